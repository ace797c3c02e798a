package com.telrilia.clock;

import com.badlogic.gdx.Game;
import com.telrilia.clock.screen.LoadingScreen;

/**
 * The clock: the loading screen first, which then switches to the clock face
 */
public class ClockGame extends Game {

   @Override
   public void create() {
      setScreen(new LoadingScreen(this));
   }
}
