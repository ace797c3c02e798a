package com.telrilia.clock.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telrilia.clock.ClockGame;
import com.telrilia.clock.assets.ClockTextures;
import com.telrilia.clock.assets.TextureLoader;
import com.telrilia.a.e.scene.StageScreen;

/**
 * Preloading screen
 */
public final class LoadingScreen extends StageScreen {

	/**
	 * Batch to render sprites
	 */
   private SpriteBatch batch3 = new SpriteBatch();
   
   /**
    * Loading text.
    */
   private String loadingText;

   /**
    * Construct the loading game screen
    */
   public LoadingScreen(ClockGame game) {
      super(game);

      System.out.println("value " + TextureLoader.assetManager.update());
      
      // Load the font
      
      TextureLoader.queue("data/fonts/", "whitetext", ".png");
      TextureLoader.queue("data/fonts/", "whitetext", ".fnt");
      
      // Each group of files is queued, then finishLoading() runs, and only then is the group
      // fetched. The font group comes first so that render has a font to draw with.
      TextureLoader.assetManager.finishLoading();
      
      ClockTextures.fontTexture = TextureLoader.loadTexture("data/fonts/", "whitetext", ".png");
      // The lookup key joins the same folder, name and extension that were queued.
      ClockTextures.font = TextureLoader.assetManager.get("data/fonts/" + "whitetext" + ".fnt", BitmapFont.class);
      
      TextureLoader.queue("data/textures/", "start1", ".png");
      TextureLoader.queue("data/textures/", "start2", ".png");
      TextureLoader.queue("data/textures/", "mid1", ".png");
      TextureLoader.queue("data/textures/", "mid2", ".png");
      TextureLoader.queue("data/textures/", "end1", ".png");
      TextureLoader.queue("data/textures/", "end2", ".png");
      
      TextureLoader.assetManager.finishLoading();
      
      ClockTextures.start1 = TextureLoader.loadTexture("data/textures/", "start1", ".png");
      // Linear filtering keeps the hand pieces smooth when they are scaled and rotated.
      ClockTextures.start1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
      ClockTextures.start2 = TextureLoader.loadTexture("data/textures/", "start2", ".png");
      ClockTextures.start2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
      ClockTextures.mid1 = TextureLoader.loadTexture("data/textures/", "mid1", ".png");
      ClockTextures.mid1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
      ClockTextures.mid2 = TextureLoader.loadTexture("data/textures/", "mid2", ".png");
      ClockTextures.mid2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
      ClockTextures.end1 = TextureLoader.loadTexture("data/textures/", "end1", ".png");
      ClockTextures.end1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
      ClockTextures.end2 = TextureLoader.loadTexture("data/textures/", "end2", ".png");
      ClockTextures.end2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
      
      
      // This sets the manager libGDX uses to reload managed textures after the graphics context is
      // lost.
      Texture.setAssetManager(TextureLoader.assetManager);
   }

   /**
    * Render the loading screen and print the loading percentage
    */
   @Override
   public final void render(float delta) {

      // Clear the screen

      Gdx.gl.glClearColor(0, 0, 0, 0);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

      // Begin drawing

      batch3.begin();

      batch3.setProjectionMatrix(camera.combined);

      // Draw loading text

      loadingText = "Loading..." + (int) (TextureLoader.assetManager.getProgress() * 100) + "%";
      // The int cast truncates, so 0.995 shows as 99%.
      ClockTextures.font.draw(batch3, loadingText, halfWidth - new GlyphLayout(ClockTextures.font, loadingText).width / 2.0F, halfHeight - new GlyphLayout(ClockTextures.font, loadingText).height / 2.0F);

      // Stop drawing

      batch3.end();

      // Start main loop once all assets are done

      if (TextureLoader.assetManager.update()) {
         // This frame is drawn before the switch. ClockScreen's constructor relies on the textures
         // fetched in this constructor.
         game.setScreen(new ClockScreen(game));
      }
   }

   /**
    * Release the sprite batch
    */
   @Override
   public final void dispose() {
      batch3.dispose();
   }
}
