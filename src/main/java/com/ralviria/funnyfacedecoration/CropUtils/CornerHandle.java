/*
 * Handle for a corner, passing its two crop edges, such as TOP and LEFT, to BaseHandle.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

class CornerHandle extends BaseHandle
{
  CornerHandle(CropEdge paramCropEdge1, CropEdge paramCropEdge2)
  {
    super(paramCropEdge1, paramCropEdge2);
  }
}
