/*
 * Saves the time-format flag into WallpaperPreferences whenever its preference changes, after
 * logging the key and new value.
 */
package com.telrilia.wallpaper.laserclock.free;

import android.preference.Preference;
import android.util.Log;

final class ShowTimeFormatListener implements Preference.OnPreferenceChangeListener{

	  final LivewallpaperSettings settings;

	  ShowTimeFormatListener(LivewallpaperSettings settings)
	  {
	    this.settings = settings;
	  }

	  @Override
	  public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) 
	  {
		  Log.d("MyApp", "Pref " + paramPreference.getKey() + " changed to " + paramObject.toString());
		  // The cast accepts only a Boolean, and a null value has already failed in the log call.
		  settings.preferences.setShowTimeFormat((Boolean)paramObject);
		  return true;
	  }

}
