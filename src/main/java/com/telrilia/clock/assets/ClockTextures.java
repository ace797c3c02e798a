package com.telrilia.clock.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * The font and the hand pieces, set by the loading screen
 */
public final class ClockTextures {

   public static BitmapFont font;

   public static Texture fontTexture;

   public static Texture start1;

   public static Texture start2;

   public static Texture mid1;

   public static Texture mid2;

   public static Texture end1;

   public static Texture end2;

   private ClockTextures() {
   }
}
