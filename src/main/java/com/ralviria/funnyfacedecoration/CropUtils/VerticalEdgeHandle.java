/*
 * Handle for the left or right side; its edge goes into BaseHandle's second slot.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

class VerticalEdgeHandle extends BaseHandle
{
  private CropEdge edge;

  VerticalEdgeHandle(CropEdge paramCropEdge)
  {
    super(null,paramCropEdge);
    this.edge = paramCropEdge;
  }
}
