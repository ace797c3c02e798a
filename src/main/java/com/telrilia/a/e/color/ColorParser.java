package com.telrilia.a.e.color;

import com.badlogic.gdx.graphics.Color;

/**
 * Reads the colours that the settings store
 */
public final class ColorParser {

   private ColorParser() {
   }

   /**
    * A colour from 8 hex digits AARRGGBB
    */
   public static Color parseArgb(String argb) {
      Color color = new Color();
      Color.argb8888ToColor(color, Integer.parseUnsignedInt(argb, 16));
      return color;
   }
}
