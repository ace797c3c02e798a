package com.telrilia.clock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.telrilia.clock.ClockGame;

import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The clock face in a desktop window (under Xvfb here), read back pixel by pixel
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ClockScreenTest {

   private static final int WIDTH = 480;

   private static final int HEIGHT = 800;

   private static final ProbedClock clock = new ProbedClock();

   private static Preferences prefs;

   private static Thread window;

   /**
    * The clock, which can run an action before one of its frames and hand that frame back
    */
   private static final class ProbedClock extends ClockGame {

      volatile Runnable action;

      volatile CompletableFuture<Pixmap> frame;

      @Override
      public void create() {
         prefs = Gdx.app.getPreferences("com.telrilia.wallpaper.laserclock.free");
         prefs.putString("PREF_CLOCK_FACE", "FFFF00FF");
         prefs.putString("PREF_BACKGROUND_LINES", "FF00FFFF");
         prefs.putString("PREF_HOUR_HAND", "FFFF8000");
         prefs.putString("PREF_MINUTE_HAND", "FF0080FF");
         super.create();
      }

      @Override
      public void render() {
         CompletableFuture<Pixmap> wanted = frame;
         if (wanted != null && getScreen() instanceof ClockScreen) {
            frame = null;
            action.run();
            super.render();
            wanted.complete(Pixmap.createFromFrameBuffer(0, 0, WIDTH, HEIGHT));
         } else {
            super.render();
         }
      }
   }

   @BeforeClass
   public static void openWindow() throws Exception {
      Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
      config.setWindowedMode(WIDTH, HEIGHT);
      config.disableAudio(true);
      config.setPreferencesConfig(Files.createTempDirectory("prefs").toString(), FileType.Absolute);
      window = new Thread(() -> new Lwjgl3Application(clock, config));
      window.setDaemon(true);
      window.start();
   }

   private static Pixmap frameAfter(Runnable action) throws Exception {
      CompletableFuture<Pixmap> wanted = new CompletableFuture<>();
      clock.action = action;
      clock.frame = wanted;
      return wanted.get(60, TimeUnit.SECONDS);
   }

   /**
    * Red, green and blue at x, y from the window's top left (the frame's row 0 is its bottom)
    */
   private static int rgb(Pixmap frame, int x, int y) {
      return frame.getPixel(x, HEIGHT - 1 - y) >>> 8;
   }

   /**
    * Whether the colour is within a few pixels of where a hand of that reach and angle is centred
    */
   private static boolean near(Pixmap frame, int colour, double angle, double reach) {
      int x = (int) (WIDTH / 2 + Math.sin(angle) * reach);
      int y = (int) (HEIGHT / 2 + Math.cos(angle) * reach);
      for (int dx = -3; dx <= 3; dx++) {
         for (int dy = -3; dy <= 3; dy++) {
            if (rgb(frame, x + dx, y + dy) == colour) {
               return true;
            }
         }
      }
      return false;
   }

   @Test
   public void faceShowsTicksHandsAndGridInTheirColours() throws Exception {
      Pixmap frame = frameAfter(() -> { });
      Calendar now = Calendar.getInstance();

      // 12 o'clock tick: 216 px above the centre, its overlay stripe down the middle
      assertEquals(0xFF00FF, rgb(frame, 237, 184));
      // a grid line away from the face
      assertEquals(0x00FFFF, rgb(frame, 24, 20));
      // unit 48: the hour hand's end 2.5 units out, the minute hand's 3.5, turning clockwise from 12
      float hours = now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60f;
      assertTrue(near(frame, 0xFF8000, Math.PI * (1 - hours / 6), 120));
      assertTrue(near(frame, 0x0080FF, Math.PI * (1 - now.get(Calendar.MINUTE) / 30.0), 168));
   }

   @Test
   public void pauseShowsAnEmptyFrameAndResumeRereadsTheGridColour() throws Exception {
      Pixmap paused = frameAfter(clock::pause);
      for (int x = 0; x < WIDTH; x++) {
         for (int y = 0; y < HEIGHT; y++) {
            assertEquals(0, rgb(paused, x, y));
         }
      }

      Pixmap resumed = frameAfter(() -> {
         prefs.putString("PREF_BACKGROUND_LINES", "FFFFFF00");
         clock.resume();
      });
      assertEquals(0xFFFF00, rgb(resumed, 24, 20));
   }

   @Test
   public void screensReleaseTheirBatchesWhenLeft() throws Exception {
      String[] status = new String[1];
      frameAfter(() -> status[0] = Mesh.getManagedStatus());
      // the clock's sprite batch and shape renderer; the loading screen's batch is gone
      assertEquals("Managed meshes/app: { 2 }", status[0]);

      frameAfter(() -> Gdx.app.exit());
      window.join(60000);
      assertEquals("Managed meshes/app: { 0 }", Mesh.getManagedStatus());
   }
}
