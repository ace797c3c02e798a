/*
 * Drives the settings activity under Robolectric the way a user would, tapping rows and confirming
 * dialogs, then checks that each value comes back through ClockSettings, the reader the clock face
 * uses.
 */
package com.telrilia.wallpaper.laserclock.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.widget.EditText;
import android.widget.ListView;

import com.telrilia.clock.settings.ClockSettings;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class LivewallpaperSettingsTest {

   private LivewallpaperSettings screen;

   private ClockSettings clock;

   @Before
   public void open() {
      // The wallpaper must start first: ClockSettings fetches its store from Gdx.app when
      // constructed, and Gdx.app is null until an application runs.
      LivewallpaperServiceTest.startWallpaper();
      clock = new ClockSettings();
      screen = Robolectric.setupActivity(LivewallpaperSettings.class);
   }

   /**
    * Taps the preference's row in the list, as a user does
    */
   private Preference tap(String key) {
      Preference preference = screen.findPreference(key);
      ListView list = screen.getListView();
      // Items are matched by identity against the inflated preference; a key with no row clicks
      // nothing, and the preference is still returned.
      for (int position = 0; position < list.getAdapter().getCount(); position++) {
         if (list.getAdapter().getItem(position) == preference) {
            // The list's item click is what opens the preference's dialog or toggles its check
            // box, as a real tap would.
            list.performItemClick(null, position, position);
         }
      }
      return preference;
   }

   private static void type(EditText field, String text) {
      field.setText(text);
      ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      // Running the main looper's queued work lets the dialog's click handling finish before the
      // caller asserts.
      shadowOf(Looper.getMainLooper()).idle();
   }

   @Test
   public void eachColourPickerStoresWhatTheFaceReads() {
      String[] keys = { "PREF_CLOCK_FACE", "PREF_HOUR_HAND", "PREF_MINUTE_HAND", "PREF_SECONDS_HAND",
            "PREF_TIME_COLOR", "PREF_BACKGROUND_LINES", "PREF_CLOCK_NAME_COLOR", "PREF_DATE_COLOR" };
      List<Supplier<String>> readers = List.of(clock::getTickColor, clock::getHourColor, clock::getMinuteColor,
            clock::getSecondColor, clock::getTimeColor, clock::getGridColor, clock::getLabelColor, clock::getDateColor);

      for (int i = 0; i < keys.length; i++) {
         tap(keys[i]);
         // The suffix keeps each key's value distinct, so i = 3 types "80A1B2C3"; the assertion
         // expects that same string back, so the colour must reach the clock's store as eight hex
         // digits without the '#'.
         type((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView(), "80A1B2C" + i);

         assertEquals(keys[i], "80A1B2C" + i, readers.get(i).get());
      }
   }

   @Test
   public void checkBoxesAndClockNameReachTheFace() {
      String[] keys = { "PREF_SHOW_BACKGROUND_LINES", "PREF_SHOW_CLOCK_NAME", "PREF_SHOW_DATE_COLOR",
            "PREF_SHOW_TIME_FORMAT", "PREF_SHOW_DIGITAL_NAME" };
      List<BooleanSupplier> readers = List.of(clock::isGridShown, clock::isLabelShown, clock::isDateShown,
            clock::isTwelveHourFormat, clock::isTimeShown);

      for (int i = 0; i < keys.length; i++) {
         boolean was = ((CheckBoxPreference) screen.findPreference(keys[i])).isChecked();
         tap(keys[i]);
         // A tap flips the check box, so the reader must report the new state rather than the
         // default.
         assertEquals(keys[i], !was, readers.get(i).getAsBoolean());
      }

      type(((EditTextPreference) tap("PREF_CLOCK_NAME")).getEditText(), "Kitchen");
      assertEquals("Kitchen", clock.getLabelText());
   }
}
