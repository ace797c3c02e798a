/*
 * Starts the live wallpaper under Robolectric, with ShadowAndroidGraphics passing libGDX's OpenGL
 * ES 2.0 check, and checks that the clock game becomes the running application. The settings test
 * reuses startWallpaper so that Gdx.app is set.
 */
package com.telrilia.wallpaper.laserclock.free;

import static org.junit.Assert.assertTrue;

import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.Gdx;
import com.telrilia.clock.ClockGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class LivewallpaperServiceTest {

   /**
    * Starts the wallpaper as the system does: the service, an engine and its surface
    */
   static void startWallpaper() {
      LivewallpaperService service = Robolectric.setupService(LivewallpaperService.class);
      WallpaperService.Engine engine = service.onCreateEngine();
      engine.onSurfaceCreated(engine.getSurfaceHolder());
   }

   @Test
   public void surfaceStartsTheClock() {
      startWallpaper();

      // Gdx.app is static, so it holds whichever application the service last initialised.
      assertTrue(Gdx.app.getApplicationListener() instanceof ClockGame);
   }
}
