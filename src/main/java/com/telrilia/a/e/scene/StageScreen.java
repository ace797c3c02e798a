package com.telrilia.a.e.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.telrilia.clock.ClockGame;

/**
 * Base of the clock's screens: a camera over the whole window, y growing downward
 */
public abstract class StageScreen implements Screen {

   protected final ClockGame game;

   protected final OrthographicCamera camera;

   protected final float width;

   protected final float height;

   protected final float halfWidth;

   protected final float halfHeight;

   protected StageScreen(ClockGame game) {
      this.game = game;
      width = Gdx.graphics.getWidth();
      height = Gdx.graphics.getHeight();
      halfWidth = width / 2;
      halfHeight = height / 2;
      camera = new OrthographicCamera();
      camera.setToOrtho(true, width, height);
   }

   @Override
   public void render(float delta) {
      camera.update();
   }

   @Override
   public void pause() {
   }

   @Override
   public void resume() {
   }

   @Override
   public void show() {
   }

   @Override
   public void resize(int width, int height) {
   }

   @Override
   public void hide() {
      // A screen that is left is not shown again, and the game's dispose only hides its screen.
      dispose();
   }

   @Override
   public void dispose() {
   }
}
