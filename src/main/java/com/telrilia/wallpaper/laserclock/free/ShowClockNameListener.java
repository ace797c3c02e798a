/*
 * Saves the clock-name visibility flag into WallpaperPreferences whenever its preference changes,
 * after logging the key and new value.
 */
package com.telrilia.wallpaper.laserclock.free;

import android.preference.Preference;
import android.util.Log;

final class ShowClockNameListener implements Preference.OnPreferenceChangeListener{

	  final LivewallpaperSettings settings;

	  ShowClockNameListener(LivewallpaperSettings settings)
	  {
	    this.settings = settings;
	  }

	  @Override
	  public final boolean onPreferenceChange(Preference paramPreference,
			                           Object paramObject) 
	  {
		  Log.d("MyApp", "Pref " + paramPreference.getKey() + " changed to " + paramObject.toString());
		  // The cast accepts only a Boolean, and a null value has already failed in the log call.
		  settings.preferences.setShowClockName((Boolean)paramObject);
		  return true;
	  }

}
