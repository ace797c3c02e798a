/*
 * Draws an analog clock face, with optional grid, date, label and digital time, on top of the
 * StageScreen base. The constructor works out the face size from the inherited screen size, places
 * twelve tick marks and builds three hands. Each hand has three segments, and each segment has a
 * tinted base sprite and a white overlay sprite. Each render clears the screen and stops there
 * while paused; otherwise it draws the grid with a ShapeRenderer, then the text, ticks and hands
 * in one SpriteBatch pass. pause and resume toggle a flag, and resume also re-reads the hand and
 * grid colours from the settings.
 */
package com.telrilia.clock.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.telrilia.clock.ClockGame;
import com.telrilia.clock.assets.ClockTextures;
import com.telrilia.a.e.scene.StageScreen;
import com.telrilia.a.e.color.ColorParser;
import com.telrilia.clock.model.TickPoint;
import com.telrilia.clock.settings.ClockSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Basic clock face
 */
public final class ClockScreen extends StageScreen {

   /**
    * Batch for rendering sprites
    */
   private SpriteBatch batch2 = new SpriteBatch();

   /**
    * 2D shape renderer
    */
   private ShapeRenderer shapeRenderer;

   /**
    * List of clock ticks
    */
   private ArrayList<TickPoint> ticks;

   /**
    * Date format
    */
   private SimpleDateFormat dateFormat;

   /**
    * Current date
    */
   private Date now;

   /**
    * Basic Java calendar
    */
   private Calendar calendar;

   /**
    * Date format (hour:minute am/pm)
    */
   private SimpleDateFormat amPmTimeFormat;

   /**
    * Date format (hour:minute)
    */
   private SimpleDateFormat hourMinuteFormat;

   /**
    * Text being drawn
    */
   private String timeText;

   /**
    * Grid line spacing
    */
   private float step;

   /**
    * Clock radius
    */
   private float radius;

   /**
    * Clock unit
    */
   private float unit;

   /**
    * Clock tick texture
    */
   private Sprite tickTexture;

   /**
    * Clock tick overlay texture
    */
   private Sprite tickOverlay;

   /**
    * Second hand start texture
    */
   private Sprite secondStart;

   /**
    * Second hand start overlay texture
    */
   private Sprite secondStartOverlay;

   /**
    * Second hand middle texture
    */
   private Sprite secondMid;

   /**
    * Second hand middle overlay texture
    */
   private Sprite secondMidOverlay;

   /**
    * Second hand end texture
    */
   private Sprite secondEnd;

   /**
    * Second hand end overlay texture
    */
   private Sprite secondEndOverlay;

   /**
    * Second time
    */
   private long secondOfMinute;

   /**
    * Second hand radians
    */
   private float secondAngle;

   /**
    * Second hand middle texture position x
    */
   private float secondTailX;

   /**
    * Second hand middle texture position y
    */
   private float secondTailY;

   /**
    * Second hand end texture position x
    */
   private float secondTipX;

   /**
    * Second hand end texture position y
    */
   private float secondTipY;

   /**
    * Minute hand start texture
    */
   private Sprite minuteStart;

   /**
    * Minute hand start overlay texture
    */
   private Sprite minuteStartOverlay;

   /**
    * Minute hand middle texture
    */
   private Sprite minuteMid;

   /**
    * Minute hand middle overlay texture
    */
   private Sprite minuteMidOverlay;

   /**
    * Minute hand end texture
    */
   private Sprite minuteEnd;

   /**
    * Minute hand end overlay texture
    */
   private Sprite minuteEndOverlay;

   /**
    * Minute time
    */
   private int minute;

   /**
    * Minute hand radians
    */
   private float minuteAngle;

   /**
    * Minute hand middle texture position x
    */
   private float minuteTailX;

   /**
    * Minute hand middle texture position y
    */
   private float minuteTailY;

   /**
    * Minute hand end texture position x
    */
   private float minuteTipX;

   /**
    * Minute hand end texture position y
    */
   private float minuteTipY;

   /**
    * Hour hand start texture
    */
   private Sprite hourStart;

   /**
    * Hour hand start overlay texture
    */
   private Sprite hourStartOverlay;

   /**
    * Hour hand middle texture
    */
   private Sprite hourMid;

   /**
    * Hour hand middle overlay texture
    */
   private Sprite hourMidOverlay;

   /**
    * Hour hand end texture
    */
   private Sprite hourEnd;

   /**
    * Hour hand end overlay texture
    */
   private Sprite hourEndOverlay;

   /**
    * Hour time
    */
   private float hourOfDay;

   /**
    * Hour hand radians
    */
   private float hourAngle;

   /**
    * Hour hand middle texture position x
    */
   private float hourTailX;

   /**
    * Hour hand middle texture position y
    */
   private float hourTailY;

   /**
    * Hour hand end texture position x
    */
   private float hourTipX;

   /**
    * Hour hand end texture position y
    */
   private float hourTipY;

   /**
    * Grid line color
    */
   private Color gridColor;

   /**
    * Whether the screen is paused
    */
   private boolean paused;
   
   /**
    * Clock settings for the default clock
    */
   private ClockSettings settings;

   /**
    * Construct the clock game screen
    */
   public ClockScreen(ClockGame game) {
      // The fields width, height, halfWidth, halfHeight and camera are not declared in this class,
      // so they come from StageScreen; the code below reads them only after this super call.
      super(game);

      ticks = new ArrayList<TickPoint>();
      shapeRenderer = new ShapeRenderer();
      dateFormat = new SimpleDateFormat("dd / MM / yyyy");
      now = new Date();
      calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
      amPmTimeFormat = new SimpleDateFormat("hh:mm aa");
      hourMinuteFormat = new SimpleDateFormat("HH:mm");
      settings = new ClockSettings();
      // Grid spacing is a twentieth of the width, so a screen 800 wide gets lines every 40 units.
      step = width / 20;

      // Create ticks list

      if (width < height) {
         // The radius is half the shorter side, so the face fits the screen in both directions;
         // 800 by 480 gives a radius of 240.
         radius = width / 2;
      } else {
         radius = height / 2;
      }

      // Every length on the face is a multiple of this unit: ticks sit at 4.5 units and the
      // longest hands reach 4.0, with the radius at 5. In the 800 by 480 example, unit is 48 and
      // ticks sit 216 from the centre.
      unit = radius / 5;

      // All 60 minute positions are walked, but only multiples of 5 are kept, giving 12 ticks. The
      // angle is 2π·i/60, so i = 15 gives π/2.
      for (int i = 0; i < 60; i++) {
         boolean major = (i % 5) == 0;
         float angle = (float) (2 * Math.PI * ((i) / 60f));

         if (major) {
            TickPoint p = new TickPoint();
            // Positions use x = sin and y = cos, so angle 0 lies along +y from the centre and π/2
            // lies along +x; drawHand and the tick drawing rely on this same convention.
            p.x = (float) (halfWidth + Math.sin(angle) * (unit * 4.5f));
            p.y = (float) (halfHeight + Math.cos(angle) * (unit * 4.5f));
            p.angle = angle;
            ticks.add(p);
         }
      }

      // Ticks reuse the end cap textures of the hands and keep their texture size; only the hand
      // sprites are resized below.
      tickTexture = new Sprite(ClockTextures.end1);
      tickOverlay = new Sprite(ClockTextures.end2);

      secondStart = new Sprite(ClockTextures.start1);
      secondStartOverlay = new Sprite(ClockTextures.start2);
      secondMid = new Sprite(ClockTextures.mid1);
      secondMidOverlay = new Sprite(ClockTextures.mid2);
      secondEnd = new Sprite(ClockTextures.end1);
      secondEndOverlay = new Sprite(ClockTextures.end2);
      
      // Only the height is changed, because a segment's length runs along its height. Segments are
      // centred at 0, 1.75 and 3.5 units, so they cover -0.5 to 0.5, 0.5 to 3.0 and 3.0 to 4.0
      // units and join without gaps.
      secondStart.setSize(secondStart.getWidth(), unit * 1f);
      secondStartOverlay.setSize(secondStartOverlay.getWidth(), unit * 1f);
      secondMid.setSize(secondMid.getWidth(), unit * 2.5f);
      secondMidOverlay.setSize(secondMidOverlay.getWidth(), unit * 2.5f);
      secondEnd.setSize(secondEnd.getWidth(), unit * 1f);
      secondEndOverlay.setSize(secondEndOverlay.getWidth(), unit * 1f);
      
      // The origin is set after setSize because getHeight now returns the new length. A centred
      // origin makes setRotation turn each sprite about the same point that drawHand positions.
      secondStart.setOrigin(secondStart.getWidth() / 2f, secondStart.getHeight() / 2f);
      secondStartOverlay.setOrigin(secondStartOverlay.getWidth() / 2f, secondStartOverlay.getHeight() / 2f);
      secondMid.setOrigin(secondMid.getWidth() / 2f, secondMid.getHeight() / 2f);
      secondMidOverlay.setOrigin(secondMidOverlay.getWidth() / 2f, secondMidOverlay.getHeight() / 2f);
      secondEnd.setOrigin(secondEnd.getWidth() / 2f, secondEnd.getHeight() / 2f);
      secondEndOverlay.setOrigin(secondEndOverlay.getWidth() / 2f, secondEndOverlay.getHeight() / 2f);
      

      minuteStart = new Sprite(ClockTextures.start1);
      minuteStartOverlay = new Sprite(ClockTextures.start2);
      minuteMid = new Sprite(ClockTextures.mid1);
      minuteMidOverlay = new Sprite(ClockTextures.mid2);
      minuteEnd = new Sprite(ClockTextures.end1);
      minuteEndOverlay = new Sprite(ClockTextures.end2);
      
      minuteStart.setSize(minuteStart.getWidth(), unit * 1f);
      minuteStartOverlay.setSize(minuteStartOverlay.getWidth(), unit * 1f);
      minuteMid.setSize(minuteMid.getWidth(), unit * 2.5f);
      minuteMidOverlay.setSize(minuteMidOverlay.getWidth(), unit * 2.5f);
      minuteEnd.setSize(minuteEnd.getWidth(), unit * 1f);
      minuteEndOverlay.setSize(minuteEndOverlay.getWidth(), unit * 1f);
      
      minuteStart.setOrigin(minuteStart.getWidth() / 2f, minuteStart.getHeight() / 2f);
      minuteStartOverlay.setOrigin(minuteStartOverlay.getWidth() / 2f, minuteStartOverlay.getHeight() / 2f);
      minuteMid.setOrigin(minuteMid.getWidth() / 2f, minuteMid.getHeight() / 2f);
      minuteMidOverlay.setOrigin(minuteMidOverlay.getWidth() / 2f, minuteMidOverlay.getHeight() / 2f);
      minuteEnd.setOrigin(minuteEnd.getWidth() / 2f, minuteEnd.getHeight() / 2f);
      minuteEndOverlay.setOrigin(minuteEndOverlay.getWidth() / 2f, minuteEndOverlay.getHeight() / 2f);

      hourStart = new Sprite(ClockTextures.start1);
      hourStartOverlay = new Sprite(ClockTextures.start2);
      hourMid = new Sprite(ClockTextures.mid1);
      hourMidOverlay = new Sprite(ClockTextures.mid2);
      hourEnd = new Sprite(ClockTextures.end1);
      hourEndOverlay = new Sprite(ClockTextures.end2);

      hourStart.setSize(hourStart.getWidth(), unit * 1f);
      hourStartOverlay.setSize(hourStartOverlay.getWidth(), unit * 1f);
      // The hour middle segment is 1.5 units long, centred at 1.25. Its end cap is centred at 2.5,
      // so the hour hand reaches 3.0 units instead of 4.0.
      hourMid.setSize(hourMid.getWidth(), unit * 1.5f);
      hourMidOverlay.setSize(hourMidOverlay.getWidth(), unit * 1.5f);
      hourEnd.setSize(hourEnd.getWidth(), unit * 1f);
      hourEndOverlay.setSize(hourEndOverlay.getWidth(), unit * 1f);
      
      hourStart.setOrigin(hourStart.getWidth() / 2f, hourStart.getHeight() / 2f);
      hourStartOverlay.setOrigin(hourStartOverlay.getWidth() / 2f, hourStartOverlay.getHeight() / 2f);
      hourMid.setOrigin(hourMid.getWidth() / 2f, hourMid.getHeight() / 2f);
      hourMidOverlay.setOrigin(hourMidOverlay.getWidth() / 2f, hourMidOverlay.getHeight() / 2f);
      hourEnd.setOrigin(hourEnd.getWidth() / 2f, hourEnd.getHeight() / 2f);
      hourEndOverlay.setOrigin(hourEndOverlay.getWidth() / 2f, hourEndOverlay.getHeight() / 2f);

      // Base segments take the colour from the settings, while overlays are tinted white so their
      // texture colours show unchanged on top. The minute and second hands follow the same
      // pattern.
      hourStart.setColor(ColorParser.parseArgb(settings.getHourColor()));
      hourStartOverlay.setColor(Color.WHITE);
      hourMid.setColor(ColorParser.parseArgb(settings.getHourColor()));
      hourMidOverlay.setColor(Color.WHITE);
      hourEnd.setColor(ColorParser.parseArgb(settings.getHourColor()));
      hourEndOverlay.setColor(Color.WHITE);

      minuteStart.setColor(ColorParser.parseArgb(settings.getMinuteColor()));
      minuteStartOverlay.setColor(Color.WHITE);
      minuteMid.setColor(ColorParser.parseArgb(settings.getMinuteColor()));
      minuteMidOverlay.setColor(Color.WHITE);
      minuteEnd.setColor(ColorParser.parseArgb(settings.getMinuteColor()));
      minuteEndOverlay.setColor(Color.WHITE);

      secondStart.setColor(ColorParser.parseArgb(settings.getSecondColor()));
      secondStartOverlay.setColor(Color.WHITE);
      secondMid.setColor(ColorParser.parseArgb(settings.getSecondColor()));
      secondMidOverlay.setColor(Color.WHITE);
      secondEnd.setColor(ColorParser.parseArgb(settings.getSecondColor()));
      secondEndOverlay.setColor(Color.WHITE);

      // The scale is set on the shared static font, so it also applies wherever else
      // ClockTextures.font is drawn.
      ClockTextures.font.getData().setScale(1f / 2f);

      // The grid colour is held in its own Color instance so that resume can overwrite it in place
      // with set.
      gridColor = new Color(ColorParser.parseArgb(settings.getGridColor()));
   }

   /**
    * Draw a clock hand sprite centred on the given position and rotated by the given angle in radians
    */
   private static void drawHand(Sprite sprite, float x, float y, float angle, SpriteBatch batch) {
      // The position is offset by half the sprite size, so the given point becomes the sprite's
      // centre.
      sprite.setPosition(x - sprite.getWidth() / 2.0f, y - sprite.getHeight() / 2.0f);
      // The radian angle is scaled into degrees for setRotation. A sprite's length lies along +y,
      // and rotating it by minus the angle turns that axis to (sin angle, cos angle). That is the
      // same direction used for the positions, so each segment lines up with the radius it sits
      // on.
      sprite.setRotation(-angle * 57.288353f);
      sprite.draw(batch);
   }

   /**
    * Pause the screen
    */
   @Override
   public final void pause() {
      // While the flag is set, render only clears the screen.
      super.pause();

      paused = true;
   }

   /**
    * Render components
    */
   @Override
   public final void render(float delta) {

      // The base class render runs first, before the clear and before the paused check.
      super.render(delta);

      // Clear the screen

      Gdx.gl.glClearColor(0, 0, 0, 0);
      // The clear runs before the paused check, so a paused screen shows as fully cleared.
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

      if (paused) {
         // Returning here happens before batch2.begin, so there is no unfinished begin/end pair.
         return;
      }

      // Grid

      if (settings.isGridShown()) {
         // Blending is switched on so the alpha of the grid colour mixes with the cleared
         // background, and it is switched off again once the lines are drawn.
         Gdx.gl.glEnable(GL20.GL_BLEND);
         Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

         Gdx.gl.glLineWidth(3);
         // The shape renderer uses the same camera projection as the sprite batch, so grid lines
         // and sprites share coordinates.
         shapeRenderer.setProjectionMatrix(camera.combined);
         shapeRenderer.begin(ShapeType.Line);
         shapeRenderer.setColor(gridColor);

         // With width 800 and step 40, lines are drawn at x = 0 to 760, twenty in all. Both loops
         // need step to be positive in order to finish.
         for (float x = 0; x < width; x += step) {
            shapeRenderer.line(x, 0, x, height);
         }

         for (float y = 0; y < height; y += step) {
            shapeRenderer.line(0, y, width, y);
         }

         shapeRenderer.end();
         Gdx.gl.glDisable(GL20.GL_BLEND);
      }

      // Begin drawing

      batch2.setProjectionMatrix(camera.combined);
      // All text, ticks and hands are drawn in this single batch pass, so later draws overlap
      // earlier ones: text, then ticks, then the second, minute and hour hands.
      batch2.begin();

      // Date text

      if(settings.isDateShown()) {
         // The same Date object is reused and set to the current time each frame, then formatted
         // as day, month and year.
         now.setTime(System.currentTimeMillis());
         timeText = dateFormat.format(now);

         // Text and tick colours are parsed from the settings on every frame, so a change to them
         // shows at once. Hand and grid colours change only in the constructor or in resume.
         ClockTextures.font.setColor(ColorParser.parseArgb(settings.getDateColor()));
         // The text is centred horizontally using its layout width. Its y is halfHeight minus 2.5
         // text heights, while the time uses plus 1.5, so the date and the time sit on opposite
         // sides of the centre.
         ClockTextures.font.draw(batch2, timeText, halfWidth - new GlyphLayout(ClockTextures.font, timeText).width / 2.0F, halfHeight - new GlyphLayout(ClockTextures.font, timeText).height
               * 2.0f - new GlyphLayout(ClockTextures.font, timeText).height / 2.0F);
      }
      
      // Label text

      if(settings.isLabelShown()) {
         // timeText is reused as a scratch string, here holding the label from the settings.
         timeText = settings.getLabelText();
         
         ClockTextures.font.setColor(ColorParser.parseArgb(settings.getLabelColor()));
         // The label is placed beyond the face: its y is the centre minus the radius, minus the
         // tick sprite height, minus half the text height.
         ClockTextures.font.draw(batch2, timeText, halfWidth - new GlyphLayout(ClockTextures.font, timeText).width / 2.0F, halfHeight - radius - tickTexture.getHeight()
               - new GlyphLayout(ClockTextures.font, timeText).height / 2.0F);
      }
      
      // Time text

      calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());

      // calendar is rebuilt just before this check, so the text shows the current time.
      // Twelve-hour mode uses "hh:mm aa" and twenty-four-hour mode uses "HH:mm".
      if (settings.isTimeShown()) {
         if (settings.isTwelveHourFormat()) {
            timeText = amPmTimeFormat.format(calendar.getTime());
         } else {
            timeText = hourMinuteFormat.format(calendar.getTime());
         }

         ClockTextures.font.setColor(ColorParser.parseArgb(settings.getTimeColor()));
         ClockTextures.font.draw(batch2, timeText, halfWidth - new GlyphLayout(ClockTextures.font, timeText).width / 2.0F, halfHeight + new GlyphLayout(ClockTextures.font, timeText).height
               * 2.0f - new GlyphLayout(ClockTextures.font, timeText).height / 2.0F);
      }

      // Draw ticks first

      Gdx.gl.glEnable(GL20.GL_BLEND);
      // Blending is enabled so transparent parts of the tick and hand textures mix with whatever
      // was drawn under them.
      Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

      // Each tick is drawn twice at the same pose: first the base tinted with the tick colour,
      // then the white overlay.
      for (int i = 0; i < ticks.size(); i++) {

         tickTexture.setColor(ColorParser.parseArgb(settings.getTickColor()));
         tickTexture.setPosition(ticks.get(i).x - tickTexture.getWidth() / 2.0f, ticks.get(i).y - tickTexture.getHeight() / 2.0f);
         tickTexture.setRotation(-ticks.get(i).angle * 57.288353f);
         tickTexture.draw(batch2);

         tickOverlay.setColor(Color.WHITE);
         tickOverlay.setPosition(ticks.get(i).x - tickOverlay.getWidth() / 2.0f, ticks.get(i).y - tickOverlay.getHeight() / 2.0f);
         tickOverlay.setRotation(-ticks.get(i).angle * 57.288353f);
         tickOverlay.draw(batch2);
      }

      // Second hand

      secondOfMinute = (System.currentTimeMillis() / 1000) % 60;

      // Seconds come from whole epoch seconds, so the hand steps once per second. The angle is π(1
      // − 2s/60): s = 0 gives π, 15 gives π/2 and 30 gives 0. The angle falls by 2π per minute,
      // starting half a turn from tick 0.
      secondAngle = (float) (Math.PI * (-2.f * (secondOfMinute / 60.f) + 1.0f));

      // The start segment is centred on the face centre, and every segment is followed by its
      // overlay at the same position and angle.
      drawHand(secondStart, halfWidth, halfHeight, secondAngle, batch2);
      drawHand(secondStartOverlay, halfWidth, halfHeight, secondAngle, batch2);

      // The middle segment is centred 1.75 units out along the hand's direction.
      secondTailX = (float) (halfWidth + Math.sin(secondAngle) * 1.75f * unit);
      secondTailY = (float) (halfHeight + Math.cos(secondAngle) * 1.75f * unit);

      drawHand(secondMid, secondTailX, secondTailY, secondAngle, batch2);
      drawHand(secondMidOverlay, secondTailX, secondTailY, secondAngle, batch2);

      // The end cap is centred 3.5 units out, so its 1-unit length ends at 4.0.
      secondTipX = (float) (halfWidth + Math.sin(secondAngle) * 3.5f * unit);
      secondTipY = (float) (halfHeight + Math.cos(secondAngle) * 3.5f * unit);

      drawHand(secondEnd, secondTipX, secondTipY, secondAngle, batch2);
      drawHand(secondEndOverlay, secondTipX, secondTipY, secondAngle, batch2);

      // Minute hand

      calendar = Calendar.getInstance();
      // The minute is a whole number from a new Calendar, so the minute hand steps once a minute.
      // It uses the same formula as the second hand: minute 15 gives π/2.
      minute = calendar.get(Calendar.MINUTE);

      minuteAngle = (float) (Math.PI * (-2.f * (minute / 60.f) + 1.0f));

      drawHand(minuteStart, halfWidth, halfHeight, minuteAngle, batch2);
      drawHand(minuteStartOverlay, halfWidth, halfHeight, minuteAngle, batch2);

      minuteTailX = (float) (halfWidth + Math.sin(minuteAngle) * 1.75f * unit);
      minuteTailY = (float) (halfHeight + Math.cos(minuteAngle) * 1.75f * unit);

      drawHand(minuteMid, minuteTailX, minuteTailY, minuteAngle, batch2);
      drawHand(minuteMidOverlay, minuteTailX, minuteTailY, minuteAngle, batch2);

      minuteTipX = (float) (halfWidth + Math.sin(minuteAngle) * 3.5f * unit);
      minuteTipY = (float) (halfHeight + Math.cos(minuteAngle) * 3.5f * unit);

      drawHand(minuteEnd, minuteTipX, minuteTipY, minuteAngle, batch2);
      drawHand(minuteEndOverlay, minuteTipX, minuteTipY, minuteAngle, batch2);

      // Hour hand

      hourOfDay = calendar.get(Calendar.HOUR) + calendar.get(Calendar.MINUTE) / 60.0f;

      // Calendar.HOUR runs from 0 to 11, and the minute fraction is added so the hand moves
      // between hours. At 3:30 the value is 3.5, giving π(1 − 7/12) = 5π/12, with one full turn
      // every 12 hours.
      hourAngle = (float) (Math.PI * (-2.f * (hourOfDay / 12.f) + 1.0f));

      drawHand(hourStart, halfWidth, halfHeight, hourAngle, batch2);
      drawHand(hourStartOverlay, halfWidth, halfHeight, hourAngle, batch2);

      // The hour hand's middle and end sit at 1.25 and 2.5 units, matching its shorter middle
      // segment.
      hourTailX = (float) (halfWidth + Math.sin(hourAngle) * 1.25f * unit);
      hourTailY = (float) (halfHeight + Math.cos(hourAngle) * 1.25f * unit);

      drawHand(hourMid, hourTailX, hourTailY, hourAngle, batch2);
      drawHand(hourMidOverlay, hourTailX, hourTailY, hourAngle, batch2);

      hourTipX = (float) (halfWidth + Math.sin(hourAngle) * 2.5f * unit);
      hourTipY = (float) (halfHeight + Math.cos(hourAngle) * 2.5f * unit);

      drawHand(hourEnd, hourTipX, hourTipY, hourAngle, batch2);
      drawHand(hourEndOverlay, hourTipX, hourTipY, hourAngle, batch2);

      // Reset blend mode

      Gdx.gl.glDisable(GL20.GL_BLEND);

      // Stop drawing

      batch2.end();
   }

   /**
    * Resume the screen and reapply the configured colors
    */
   @Override
   public final void resume() {
      super.resume();

      // Only the hand and grid colours need re-reading here, because tick and text colours are
      // read from the settings on every frame.
      paused = false;
      
      hourStart.setColor(ColorParser.parseArgb(settings.getHourColor()));
      hourStartOverlay.setColor(Color.WHITE);
      hourMid.setColor(ColorParser.parseArgb(settings.getHourColor()));
      hourMidOverlay.setColor(Color.WHITE);
      hourEnd.setColor(ColorParser.parseArgb(settings.getHourColor()));
      hourEndOverlay.setColor(Color.WHITE);
  
      minuteStart.setColor(ColorParser.parseArgb(settings.getMinuteColor()));
      minuteStartOverlay.setColor(Color.WHITE);
      minuteMid.setColor(ColorParser.parseArgb(settings.getMinuteColor()));
      minuteMidOverlay.setColor(Color.WHITE);
      minuteEnd.setColor(ColorParser.parseArgb(settings.getMinuteColor()));
      minuteEndOverlay.setColor(Color.WHITE);
  
      secondStart.setColor(ColorParser.parseArgb(settings.getSecondColor()));
      secondStartOverlay.setColor(Color.WHITE);
      secondMid.setColor(ColorParser.parseArgb(settings.getSecondColor()));
      secondMidOverlay.setColor(Color.WHITE);
      secondEnd.setColor(ColorParser.parseArgb(settings.getSecondColor()));
      secondEndOverlay.setColor(Color.WHITE);
      
      // The grid colour is updated in place, so the shape renderer picks up the new value on the
      // next frame.
      gridColor.set(ColorParser.parseArgb(settings.getGridColor()));
   }

   /**
    * Release the sprite batch and the shape renderer
    */
   @Override
   public final void dispose() {
      // Only the objects created here are released; the textures and the font held in
      // ClockTextures are not disposed by this screen.
      batch2.dispose();
      shapeRenderer.dispose();
   }

}
