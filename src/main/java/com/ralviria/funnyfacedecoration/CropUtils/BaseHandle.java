package com.ralviria.funnyfacedecoration.CropUtils;

abstract class BaseHandle
{
  // Built before the edges are assigned, so both of its edges stay null
  private EdgePair edgePair = new EdgePair(this.firstEdge, this.secondEdge);
  private CropEdge firstEdge;
  private CropEdge secondEdge;

  /**
   * Stores the edges this handle drives; either may be null.
   */
  BaseHandle(CropEdge paramCropEdge1, CropEdge paramCropEdge2)
  {
    this.firstEdge = paramCropEdge1;
    this.secondEdge = paramCropEdge2;
  }
}
