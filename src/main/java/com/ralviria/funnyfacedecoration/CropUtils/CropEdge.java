/*
 * Crop frame edges as enum constants with mutable coordinates, which makes the frame global state.
 * getWidth and getHeight subtract opposite edges, so LEFT 50 and RIGHT 250 give a width of 200.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

/**
 * The four crop edges, in view pixels. Each constant holds one coordinate shared by every view.
 */
public enum CropEdge
{
  LEFT, TOP, RIGHT, BOTTOM;

  private float coordinate;

  public float getCoordinate()
  {
    return this.coordinate;
  }

  public void setCoordinate(float coordinate)
  {
    this.coordinate = coordinate;
  }

  public static float getWidth()
  {
    return RIGHT.coordinate - LEFT.coordinate;
  }

  public static float getHeight()
  {
    return BOTTOM.coordinate - TOP.coordinate;
  }
}
