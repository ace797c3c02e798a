package com.telrilia.wallpaper.laserclock.free;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-side stand-in for the device's GPU: libGDX's OpenGL ES 2.0 check passes
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

   @Implementation
   protected boolean checkGL20() {
      return true;
   }
}
