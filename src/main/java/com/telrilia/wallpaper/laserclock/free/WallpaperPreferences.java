/*
 * Writes wallpaper settings as strings and booleans into one private SharedPreferences file, with
 * one setter per key. The file is opened on the first write and cached for later ones. Each setter
 * commits its single change synchronously on the calling thread and ignores commit's result. The
 * preference listeners reach this class through settings.preferences.
 */
package com.telrilia.wallpaper.laserclock.free;

import android.content.Context;
import android.content.SharedPreferences;

public final class WallpaperPreferences 
{
  //fields
  private Context context;
  /**
   * Null until getPrefs first runs, so setters read it only through getPrefs.
   */
  private SharedPreferences prefs;

  public WallpaperPreferences(Context paramContext)
  {
    this.context = paramContext;
  }
  
  /**
   * Opens the file named after the package on the first call and reuses it afterwards. The context
   * passed to the constructor must be non-null by then, or this throws NullPointerException.
   */
  private SharedPreferences getPrefs() 
  {
	if (prefs == null) 
	{
	  prefs = context.getSharedPreferences("com.telrilia.wallpaper.laserclock.free", Context.MODE_PRIVATE);
	}
	return prefs;
  } 

  /**
   * Each setter builds a fresh editor and commits at once, so several changes in a row write the
   * file once each rather than in one batch. Colour strings arrive from ColorPreferenceListener
   * already upper-cased and without '#', and are stored unchanged.
   */
  public final void setClockFace(String paramString) 
  {
    getPrefs().edit().putString("PREF_CLOCK_FACE", paramString).commit();
  }

  public final void setShowDigitalName(boolean paramBoolean)
  {
    getPrefs().edit().putBoolean("PREF_SHOW_DIGITAL_NAME", paramBoolean).commit();
  }
  
  public final void setHourHand(String paramString) 
  {
	  getPrefs().edit().putString("PREF_HOUR_HAND", paramString).commit();
  }
  
  public final void setShowDateColor(boolean paramBoolean)
  {
	  getPrefs().edit().putBoolean("PREF_SHOW_DATE_COLOR", paramBoolean).commit();
  }
  
  public final void setMinuteHand(String paramString) 
  {
	  getPrefs().edit().putString("PREF_MINUTE_HAND", paramString).commit();
  }
  
  public final void setShowClockName(boolean paramBoolean)
  {
	  getPrefs().edit().putBoolean("PREF_SHOW_CLOCK_NAME", paramBoolean).commit();
  }
  
  public final void setSecondsHand(String paramString) 
  {
	  getPrefs().edit().putString("PREF_SECONDS_HAND", paramString).commit();
  }
  
  public final void setShowTimeFormat(boolean paramBoolean)
  {
	  getPrefs().edit().putBoolean("PREF_SHOW_TIME_FORMAT", paramBoolean).commit();
  }
  
  public final void setTimeColor(String paramString) 
  {
	  getPrefs().edit().putString("PREF_TIME_COLOR", paramString).commit();
  }

  public final void setShowBackgroundLines(boolean paramBoolean)
  {
	  getPrefs().edit().putBoolean("PREF_SHOW_BACKGROUND_LINES", paramBoolean).commit();
  }
 
  public final void setBackgroundLines(String paramString) 
  {
	  getPrefs().edit().putString("PREF_BACKGROUND_LINES", paramString).commit();
  }
  
  public final void setClockNameColor(String paramString) 
  {
	  getPrefs().edit().putString("PREF_CLOCK_NAME_COLOR ", paramString).commit();
  }
  
  public final void setClockName(String paramString)
  {
	  getPrefs().edit().putString("PREF_CLOCK_NAME", paramString).commit();
  }
  
  public final void setDateColor(String paramString) 
  {
	  getPrefs().edit().putString("PREF_DATE_COLOR", paramString).commit();
  }

  
}
