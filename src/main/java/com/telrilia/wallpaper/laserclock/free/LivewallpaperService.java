/*
 * Android live wallpaper service that, when the system creates it, starts the clock game under
 * libGDX's wallpaper backend with a default configuration.
 */
package com.telrilia.wallpaper.laserclock.free;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.telrilia.clock.ClockGame;

/**
 * The wallpaper the system starts: it runs the clock
 */
public final class LivewallpaperService extends AndroidLiveWallpaperService {

   @Override
   public void onCreateApplication() {
      super.onCreateApplication();
      initialize(new ClockGame(), new AndroidApplicationConfiguration());
   }
}
