package com.telrilia.clock.model;

/**
 * Position and angle of one clock tick
 */
public final class TickPoint {

   public float x;

   public float y;

   public float angle;
}
