/*
 * Stores a colour picked in the settings screen into WallpaperPreferences, with one listener
 * instance per colour slot chosen by its index. The picker's new value is parsed as an integer and
 * passed through ColorPickerPreference.b. The result is upper-cased and stripped of any '#' before
 * the matching setter on settings.preferences stores it.
 */
package com.telrilia.wallpaper.laserclock.free;

import android.preference.Preference;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

final class ColorPreferenceListener implements Preference.OnPreferenceChangeListener 
{

	  final LivewallpaperSettings settings;
	  /**
	   * Selects the stored key: 0 clock face, 1 hour hand, 2 minute hand, 3 seconds hand, 4 time,
	   * 5 background lines, 6 clock name, 7 date; any other index stores nothing.
	   */
	  private final int   colorIndex;

	  //Constructor with settings object and color index which signifies which color has changed
	  ColorPreferenceListener(LivewallpaperSettings paramWallpaperSettings, int colorIndex)
	  {
	    this.settings = paramWallpaperSettings;
	    this.colorIndex = colorIndex;
	  }

	  @Override
	  public final boolean onPreferenceChange(Preference preference,
	                                    Object paramObject)
	  {
		// The value goes through its string form and Integer.valueOf, so a null or non-numeric
		// value throws NumberFormatException. At most one branch runs, because each branch tests a
		// different index.
		if (this.colorIndex == 0)
		{
		    settings.preferences.setClockFace(ColorPickerPreference.b(Integer.valueOf(String.valueOf(paramObject)).intValue())
	    		.toUpperCase().replace("#", ""));
		}
		if (this.colorIndex == 1)
		{
			settings.preferences.setHourHand(ColorPickerPreference.b(Integer.valueOf(String.valueOf(paramObject)).intValue())
	    		.toUpperCase().replace("#", ""));
		}
		if (this.colorIndex == 2)
		{
			settings.preferences.setMinuteHand(ColorPickerPreference.b(Integer.valueOf(String.valueOf(paramObject)).intValue())
	    		.toUpperCase().replace("#", ""));
		}
		if (this.colorIndex == 3)
		{
			settings.preferences.setSecondsHand(ColorPickerPreference.b(Integer.valueOf(String.valueOf(paramObject)).intValue())
	    		.toUpperCase().replace("#", ""));
		}
		if (this.colorIndex == 4)
		{
		    settings.preferences.setTimeColor(ColorPickerPreference.b(Integer.valueOf(String.valueOf(paramObject)).intValue())
		    		.toUpperCase().replace("#", ""));
		}
		if (this.colorIndex == 5)
		{
		    settings.preferences.setBackgroundLines(ColorPickerPreference.b(Integer.valueOf(String.valueOf(paramObject)))
		    		.toUpperCase().replace("#", ""));
		}
		if (this.colorIndex == 6)
		{
		    settings.preferences.setClockNameColor(ColorPickerPreference.b(Integer.valueOf(String.valueOf(paramObject)))
		    		.toUpperCase().replace("#", ""));
		}
		if (this.colorIndex == 7)
		{
		    settings.preferences.setDateColor(ColorPickerPreference.b(Integer.valueOf(String.valueOf(paramObject)))
		    		.toUpperCase().replace("#", ""));
		}

		// Returning true lets the preference keep the new value, even when the index matched no
		// branch.
		return true;
	  }
 }
