/*
 * Checks that parseArgb takes the leading hex pair as alpha, so "80112233" gives alpha 0x80/255
 * and red 0x11/255.
 */
package com.telrilia.a.e.color;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Color;

import org.junit.Test;

public class ColorParserTest {

   @Test
   public void readsAlphaRedGreenBlueInThatOrder() {
      assertEquals(new Color(0x11 / 255f, 0x22 / 255f, 0x33 / 255f, 0x80 / 255f), ColorParser.parseArgb("80112233"));
   }
}
