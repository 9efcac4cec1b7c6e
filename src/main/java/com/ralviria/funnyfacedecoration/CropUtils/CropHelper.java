/*
 * Hit-tests a touch against a crop rectangle and names the part touched as a CropHandle, or
 * returns null. Every method is static; the size check reads the shared CropEdge coordinates
 * through CropOverlayView.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

import android.content.Context;
import android.util.TypedValue;

public class CropHelper
{
  private static int[] spareBuffer = null;

  /**
   * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 24 dp becomes 48 px at a density of 2.
   */
  public static float getTouchTolerance(Context paramContext)
  {
    return TypedValue.applyDimension(1, 24.0F, paramContext.getResources().getDisplayMetrics());
  }

  /**
   * The first match wins, in this order: corners, then the center while the crop is too small to
   * grab its sides, then the top, bottom, left and right sides, then the center. Example with
   * tolerance 48 and rect (100,100,400,400): touch (110,130) lies within 48 of (100,100), so
   * TOP_LEFT is returned before the left side is tested.
   */
  public static CropHandle findHandleAt(float touchX, float touchY, float left, float top, float right, float bottom, float touchTolerance) {
	if (isNearPoint(touchX, touchY, left, top, touchTolerance))
		return CropHandle.TOP_LEFT;
	else if (isNearPoint(touchX, touchY, right, top, touchTolerance))
		return CropHandle.TOP_RIGHT;
	else if (isNearPoint(touchX, touchY, left, bottom, touchTolerance))
		return CropHandle.BOTTOM_LEFT;
	else if (isNearPoint(touchX, touchY, right, bottom, touchTolerance))
		return CropHandle.BOTTOM_RIGHT;
	else if (isInsideRect(touchX, touchY, left, top, right, bottom) && (isCropTooSmall()))
		return CropHandle.CENTER;
	else if (isOnHorizontalEdge(touchX, touchY, left, right, top, touchTolerance))
		return CropHandle.TOP;
	else if (isOnHorizontalEdge(touchX, touchY, left, right, bottom, touchTolerance))
		return CropHandle.BOTTOM;
	else if (isOnVerticalEdge(touchX, touchY, left, top, bottom, touchTolerance))
		return CropHandle.LEFT;
	else if (isOnVerticalEdge(touchX, touchY, right, top, bottom, touchTolerance))
		return CropHandle.RIGHT;
	else if (isInsideRect(touchX, touchY, left, top, right, bottom) && (!isCropTooSmall()))
		return CropHandle.CENTER;
	return null;
  }

	/**
	 * Uses the CropEdge coordinates, not the rectangle passed to findHandleAt.
	 */
	private static boolean isCropTooSmall() {
		return !CropOverlayView.isCropLargeEnough();
	}

	/**
	 * A box test, not a circle: each axis may differ by up to the tolerance, with the limit itself
	 * included.
	 */
	private static boolean isNearPoint(float touchX, float touchY, float pointX, float pointY, float touchTolerance) {
		if ((Math.abs(touchX - pointX) > touchTolerance) || (Math.abs(touchY - pointY) > touchTolerance))
			return false;
		return true;
	}

	/**
	 * Left and right are strict bounds, so a touch exactly at a corner's x does not count for the
	 * side.
	 */
	private static boolean isOnHorizontalEdge(float touchX, float touchY, float left, float right, float edgeY,
			float touchTolerance) {

		if ((touchX <= left) || (touchX >= right) || (Math.abs(touchY - edgeY) > touchTolerance))
			return false;
		return true;
	}

	/**
	 * Top and bottom are strict bounds, so a touch exactly at a corner's y does not count for the
	 * side.
	 */
	private static boolean isOnVerticalEdge(float touchX, float touchY, float edgeX, float top, float bottom,
			float touchTolerance) {
		if ((Math.abs(touchX - edgeX) > touchTolerance) || (touchY <= top) || (touchY >= bottom))
			return false;
		return true;
	}

	/**
	 * Strict on all four sides, so a touch on the border counts as outside.
	 */
	private static boolean isInsideRect(float touchX, float touchY, float left, float top, float right, float bottom) {
		if ((touchX <= left) || (touchX >= right) || (touchY <= top) || (touchY >= bottom))
			return false;
		return true;
	}
}
