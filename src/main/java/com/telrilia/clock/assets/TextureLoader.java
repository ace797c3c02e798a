package com.telrilia.clock.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Queues and fetches the clock's files; each is known by folder + name + extension
 */
public final class TextureLoader {

   public static final AssetManager assetManager = new AssetManager();

   private TextureLoader() {
   }

   /**
    * Queue a file: a .fnt as a font, flipped for the y-down camera, anything else as a texture
    */
   public static void queue(String folder, String name, String extension) {
      if (".fnt".equals(extension)) {
         BitmapFontParameter parameter = new BitmapFontParameter();
         parameter.flip = true;
         assetManager.load(folder + name + extension, BitmapFont.class, parameter);
      } else {
         assetManager.load(folder + name + extension, Texture.class);
      }
   }

   /**
    * A texture that is loaded
    */
   public static Texture loadTexture(String folder, String name, String extension) {
      return assetManager.get(folder + name + extension, Texture.class);
   }
}
