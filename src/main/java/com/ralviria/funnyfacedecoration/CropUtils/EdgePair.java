/*
 * A plain holder for two crop edges, kept as public mutable fields.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

public class EdgePair
{
  public CropEdge first;
  public CropEdge second;

  public EdgePair(CropEdge paramCropEdge1, CropEdge paramCropEdge2)
  {
    this.first = paramCropEdge1;
    this.second = paramCropEdge2;
  }
}
