/*
 * Starts the clock game in an LWJGL3 desktop window; the Lwjgl3Application constructor runs the
 * main loop, so main returns only after the window closes.
 */
package com.telrilia.clock.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.telrilia.clock.ClockGame;

/**
 * Opens the clock face in a phone-shaped window
 */
public final class DesktopLauncher {

   public static void main(String[] args) {
      Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
      config.setWindowedMode(480, 800);
      config.disableAudio(true);
      new Lwjgl3Application(new ClockGame(), config);
   }
}
