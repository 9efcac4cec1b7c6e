/*
 * Crop widget that stacks an ImageView and a CropOverlayView in one FrameLayout. Whenever the
 * bitmap or the view size changes, updateBitmapRect works out where FIT_CENTER shows the bitmap
 * and passes that rectangle and a scaled copy to the overlay. getCroppedImage later maps the
 * shared CropEdge coordinates back through the same rectangle to bitmap pixels.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The image, fitted and centered, under a CropOverlayView of the same size.
 */
public class CropImageView extends FrameLayout {
	private ImageView imageView;
	private CropOverlayView cropOverlayView;
	private Bitmap bitmap;
	private Rect bitmapRect = new Rect();

	public CropImageView(Context context) {
		super(context);
		init(context);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Added first, so the overlay added next draws on top of it.
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		cropOverlayView = new CropOverlayView(context);
		addView(cropOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		imageView.setImageBitmap(bitmap);
		// Before the first layout the width is 0, and onSizeChanged computes the rect instead.
		if (getWidth() > 0)
			updateBitmapRect(getWidth(), getHeight());
	}

	/**
	 * Runs before the children are laid out, so the overlay has its bitmap rect by its own first
	 * onSizeChanged.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateBitmapRect(w, h);
	}

	/**
	 * Where FIT_CENTER draws the bitmap in a view of this size (empty while there is no bitmap),
	 * handed to the overlay with the loupe bitmap.
	 */
	private void updateBitmapRect(int width, int height) {
		bitmapRect = new Rect();
		if (bitmap != null) {
			// Worked case: a 2000 x 1000 bitmap in a 1000 x 1000 view gives scale min(0.5, 1.0) =
			// 0.5 and a shown size of 1000 x 500. With left 0 and top 250, the rect is (0, 250,
			// 1000, 750).
			float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
			int shownWidth = Math.round(bitmap.getWidth() * scale);
			int shownHeight = Math.round(bitmap.getHeight() * scale);
			int left = (width - shownWidth) / 2;
			int top = (height - shownHeight) / 2;
			bitmapRect.set(left, top, left + shownWidth, top + shownHeight);
			// The loupe reads its bitmap in view pixels from the bitmap rect, so it gets the shown size.
			if (!bitmapRect.isEmpty())
				cropOverlayView.setShaderBitmap(Bitmap.createScaledBitmap(bitmap, shownWidth, shownHeight, true));
		}
		cropOverlayView.setBitmapRect(bitmapRect);
		cropOverlayView.invalidate();
	}

	/**
	 * Fixes the crop frame to x:y (width:height).
	 */
	public void setAspectRatio(int x, int y) {
		cropOverlayView.setAspectRatioX(x);
		cropOverlayView.setAspectRatioY(y);
		cropOverlayView.setFixedAspectRatio(true);
	}

	/**
	 * Cuts the bitmap at the crop edges, mapped from view pixels back to bitmap pixels. Kept inside
	 * the bitmap, since the frame is centered on the view and may overhang the image by rounding.
	 */
	public Bitmap getCroppedImage() {
		// The scales are bitmap pixels per view pixel. In the case above both are 2.0, so edges at
		// LEFT 100 and TOP 300 map to x 200 and y 100.
		float scaleX = (float) bitmap.getWidth() / bitmapRect.width();
		float scaleY = (float) bitmap.getHeight() / bitmapRect.height();
		int x = Math.max(0, (int) ((CropEdge.LEFT.getCoordinate() - bitmapRect.left) * scaleX));
		int y = Math.max(0, (int) ((CropEdge.TOP.getCoordinate() - bitmapRect.top) * scaleY));
		// Width and height are clamped to the bitmap left past x and y, and the casts truncate
		// toward zero.
		int width = Math.min(bitmap.getWidth() - x, (int) (CropEdge.getWidth() * scaleX));
		int height = Math.min(bitmap.getHeight() - y, (int) (CropEdge.getHeight() * scaleY));
		return Bitmap.createBitmap(bitmap, x, y, width, height);
	}
}
