/*
 * Android settings activity that inflates the preference screen from resources and attaches a
 * change listener to every colour picker, check box and the clock name field. Each colour picker
 * gets its own ColorPreferenceListener, told its position in COLOR_KEYS. The digital-time check
 * box and the name field write straight through the shared WallpaperPreferences.
 */
package com.telrilia.wallpaper.laserclock.free;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings screen. Each preference hands its new value to the clock's settings file.
 */
public final class LivewallpaperSettings extends PreferenceActivity {

   /**
    * Colour pickers in the order of the color index of ColorPreferenceListener
    */
   private static final String[] COLOR_KEYS = { "PREF_CLOCK_FACE", "PREF_HOUR_HAND", "PREF_MINUTE_HAND",
         "PREF_SECONDS_HAND", "PREF_TIME_COLOR", "PREF_BACKGROUND_LINES", "PREF_CLOCK_NAME_COLOR", "PREF_DATE_COLOR" };

   final WallpaperPreferences preferences = new WallpaperPreferences(this);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      addPreferencesFromResource(R.xml.settings);

      // findPreference returns null for a key missing from the settings XML, so each key here must
      // exist there or onCreate throws.
      for (int i = 0; i < COLOR_KEYS.length; i++) {
         findPreference(COLOR_KEYS[i]).setOnPreferenceChangeListener(new ColorPreferenceListener(this, i));
      }
      findPreference("PREF_SHOW_BACKGROUND_LINES").setOnPreferenceChangeListener(new ShowBackgroundLinesListener(this));
      findPreference("PREF_SHOW_CLOCK_NAME").setOnPreferenceChangeListener(new ShowClockNameListener(this));
      findPreference("PREF_SHOW_DATE_COLOR").setOnPreferenceChangeListener(new ShowDateColorListener(this));
      findPreference("PREF_SHOW_TIME_FORMAT").setOnPreferenceChangeListener(new ShowTimeFormatListener(this));
      findPreference("PREF_SHOW_DIGITAL_NAME").setOnPreferenceChangeListener((preference, value) -> {
         preferences.setShowDigitalName((Boolean) value);
         // Returning true accepts the change, so the preference also persists its own value.
         return true;
      });
      findPreference("PREF_CLOCK_NAME").setOnPreferenceChangeListener((preference, value) -> {
         preferences.setClockName((String) value);
         return true;
      });
   }
}
