/*
 * Reads the clock's options from the libGDX preferences store that the settings screen writes
 * into, one key per option. Each call fetches the current value and falls back to a fixed default
 * when the key is absent. The store is taken from Gdx.app when an instance is built, so an
 * application must be running first. Colour strings are returned unparsed, for
 * ColorParser.parseArgb to turn into Colors.
 */
package com.telrilia.clock.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Reads the settings that the wallpaper's settings screen writes. Colours are 8 hex digits AARRGGBB.
 */
public final class ClockSettings {

   /**
    * On Android this is the private preferences file of that name
    */
   private final Preferences prefs = Gdx.app.getPreferences("com.telrilia.wallpaper.laserclock.free");

   public String getTickColor() {
      return prefs.getString("PREF_CLOCK_FACE", "FFFFFFFF");
   }

   public String getHourColor() {
      return prefs.getString("PREF_HOUR_HAND", "FFFF4040");
   }

   public String getMinuteColor() {
      return prefs.getString("PREF_MINUTE_HAND", "FF40FF40");
   }

   public String getSecondColor() {
      return prefs.getString("PREF_SECONDS_HAND", "FF40A0FF");
   }

   public String getTimeColor() {
      return prefs.getString("PREF_TIME_COLOR", "FFFFFFFF");
   }

   /**
    * The default's leading 40 is its alpha, which gives a translucent green grid; every other
    * colour default here starts with FF and so is fully opaque.
    */
   public String getGridColor() {
      return prefs.getString("PREF_BACKGROUND_LINES", "4000FF00");
   }

   public String getLabelColor() {
      return prefs.getString("PREF_CLOCK_NAME_COLOR ", "FFFFFF00");
   }

   public String getDateColor() {
      return prefs.getString("PREF_DATE_COLOR", "FFFFFFFF");
   }

   public boolean isGridShown() {
      return prefs.getBoolean("PREF_SHOW_BACKGROUND_LINES", true);
   }

   public boolean isLabelShown() {
      return prefs.getBoolean("PREF_SHOW_CLOCK_NAME", true);
   }

   public boolean isDateShown() {
      return prefs.getBoolean("PREF_SHOW_DATE_COLOR", true);
   }

   /**
    * Off unless set, unlike the four show flags, which default to on.
    */
   public boolean isTwelveHourFormat() {
      return prefs.getBoolean("PREF_SHOW_TIME_FORMAT", false);
   }

   public boolean isTimeShown() {
      return prefs.getBoolean("PREF_SHOW_DIGITAL_NAME", true);
   }

   public String getLabelText() {
      return prefs.getString("PREF_CLOCK_NAME", "Clock");
   }
}
