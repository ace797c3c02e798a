/*
 * Stand-in for the colour picker preference library, which no package registry serves: a small working
 * replacement with only what this project calls. Clicking it asks for the colour as 8 hex digits AARRGGBB.
 */
package net.margaritov.preference.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.widget.EditText;

public class ColorPickerPreference extends Preference {

   public ColorPickerPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * The colour as #AARRGGBB
    */
   public static String b(int color) {
      return String.format("#%08X", color);
   }

   @Override
   protected void onClick() {
      final EditText field = new EditText(getContext());
      field.setText(b(getPersistedInt(0xFFFFFFFF)).substring(1));
      new AlertDialog.Builder(getContext())
            .setTitle(getTitle())
            .setView(field)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
               Integer color = Integer.valueOf((int) Long.parseLong(field.getText().toString(), 16));
               if (callChangeListener(color)) {
                  persistInt(color);
               }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .show();
   }
}
