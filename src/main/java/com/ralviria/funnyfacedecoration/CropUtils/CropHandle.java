/*
 * Names the nine parts of a crop that a touch can grab: four corners, four sides and the center.
 * Each constant wraps a handle built from the crop edges it involves, with none for CENTER, and
 * CropHelper.findHandleAt returns these constants.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

public enum CropHandle
{
  TOP_LEFT(new CornerHandle(CropEdge.TOP, CropEdge.LEFT)), TOP_RIGHT(new CornerHandle(CropEdge.TOP, CropEdge.RIGHT)), BOTTOM_LEFT(new CornerHandle(CropEdge.BOTTOM,
		CropEdge.LEFT)), BOTTOM_RIGHT(new CornerHandle(CropEdge.BOTTOM, CropEdge.RIGHT)), LEFT(new VerticalEdgeHandle(CropEdge.LEFT)), TOP(new HorizontalEdgeHandle(CropEdge.TOP)), RIGHT(new VerticalEdgeHandle(CropEdge.RIGHT)), BOTTOM(
		new HorizontalEdgeHandle(CropEdge.BOTTOM)), CENTER(new CenterHandle());

	private BaseHandle handle;

  private CropHandle(BaseHandle handle)
  {
    this.handle = handle;
  }
}
