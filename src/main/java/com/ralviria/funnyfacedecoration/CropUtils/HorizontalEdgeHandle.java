/*
 * Handle for the top or bottom side; its edge goes into BaseHandle's first slot.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

class HorizontalEdgeHandle extends BaseHandle
{
  private CropEdge edge;

  HorizontalEdgeHandle(CropEdge paramCropEdge)
  {
    super(paramCropEdge,null);
    this.edge = paramCropEdge;
  }
}
