/*
 * Draws an overlay above a bitmap area: shade outside the crop edges, optional thirds guidelines,
 * two draggable 80 px square handles, and a 3x loupe while a handle is dragged. The crop bounds
 * live in the shared static CropEdge coordinates, which updateCropRect sets from bitmapRect
 * whenever the rect, the view size, the ratio settings or the guideline mode change. A touch goes
 * on DOWN to selectHandleAt, which picks at most one handle through CropHelper, on MOVE to
 * moveHandle, which clamps and moves that handle, and on UP or CANCEL to releaseHandle.
 * setBitmapRect must run before any drawing, sizing or touch, since all of them read bitmapRect
 * and the handle rects.
 */
package com.ralviria.funnyfacedecoration.CropUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.edmodo.cropper.util.AspectRatioUtil;
import com.edmodo.cropper.util.PaintUtil;

public class CropOverlayView extends View {
	private static final float cornerThickness = PaintUtil.getCornerThickness();
	private static final float lineThickness = PaintUtil.getLineThickness();
	/**
	 * Distance in dp from the line to the inner side of a corner mark; init converts this value
	 * and outerCornerOffset to pixels.
	 */
	private static final float innerCornerOffset = cornerThickness / 2
			- lineThickness / 2;
	/**
	 * This works out to cornerThickness - lineThickness / 2. For a corner thickness of 10 and a
	 * line thickness of 2, inner is 4 and outer is 9, both in dp.
	 */
	private static final float outerCornerOffset = cornerThickness / 2
			+ innerCornerOffset;
	/**
	 * Loupe center, relative to bitmapRect's top-left, taken from the dragged handle's center in
	 * moveHandle.
	 */
	private PointF loupeCenter;
	private Paint borderPaint;
	private Rect bitmapRect;
	private float handleCornerRadius;
	private float handleInnerOffset;
	private float handleOuterOffset;
	private float handleTouchRadius;
	private BitmapShader shader;
	/**
	 * Reused for every loupe draw and reset first, so scales never pile up from one frame to the
	 * next.
	 */
	private Matrix shaderMatrix;
	/**
	 * The part of the left or right handle rect hit on DOWN; selectHandleAt leaves at most one of
	 * the two non-null, and moveHandle drags whichever one is set.
	 */
	private CropHandle leftHandleHit;
	private CropHandle rightHandleHit;
	/**
	 * Squares of 80 px (center plus or minus 40) built by updateCropRect's free-ratio branch; a
	 * fixed ratio runs that branch once when they are missing, so both exist after the first
	 * setBitmapRect.
	 */
	public Rect leftHandleRect;
	public Rect rightHandleRect;
	private Paint loupeFramePaint;
	private Paint loupePaint;
	private Paint guidelinePaint;
	/**
	 * 0 draws no guidelines, 1 draws them only while a handle is pressed, and 2 draws them always.
	 */
	private int guidelineMode;
	private Paint overlayPaint;
	private Paint handlePaint;
	private CropHandle pressedHandle;
	private float touchTolerance;
	/**
	 * Set by the first updateCropRect; setters called before then only store their value.
	 */
	private boolean initialized = false;
	private int aspectRatioX = 1;
	private int aspectRatioY = 1;
	private boolean fixedAspectRatio = false;
	/**
	 * Width over height kept by a fixed-ratio crop; updateCropRect rewrites it when the crop is
	 * held at the 100 px minimum.
	 */
	private float targetAspectRatio = (float) aspectRatioX / aspectRatioY;

	private double distance(PointF paramPointF1, PointF paramPointF2) {
		return Math.sqrt(Math.pow(paramPointF1.x - paramPointF2.x, 2.0D)
				+ Math.pow(paramPointF1.y - paramPointF2.y, 2.0));
	}

	/**
	 * Hit-tests the touch against each handle rect with CropHelper. If both match, the handle
	 * whose center is nearer keeps its hit: with the touch at (200,200) and centers at (180,200)
	 * and (230,200), the distances 20 and 30 clear rightHandleHit. A tie also clears
	 * rightHandleHit.
	 */
	private void selectHandleAt(float paramFloat1, float paramFloat2) {
		this.leftHandleHit = CropHelper.findHandleAt(
				paramFloat1, paramFloat2, this.leftHandleRect.left,
				this.leftHandleRect.top, this.leftHandleRect.right,
				this.leftHandleRect.bottom, this.touchTolerance);
		this.rightHandleHit = CropHelper.findHandleAt(
				paramFloat1, paramFloat2, this.rightHandleRect.left,
				this.rightHandleRect.top, this.rightHandleRect.right,
				this.rightHandleRect.bottom, this.touchTolerance);
		// When both handles are hit, keep only the one nearer to the touch point
		if ((this.leftHandleHit != null) && (this.rightHandleHit != null)) {
			if (distance(
					new PointF(this.leftHandleRect.centerX(),
							this.leftHandleRect.centerY()),
					new PointF(paramFloat1, paramFloat2)) > distance(
					new PointF(this.rightHandleRect.centerX(),
							this.rightHandleRect.centerY()), new PointF(
							paramFloat1, paramFloat2)))
				this.leftHandleHit = null;
			else
				this.rightHandleHit = null;
		}
		this.pressedHandle = this.leftHandleHit != null ? this.leftHandleHit : this.rightHandleHit;
		// A miss redraws at once; a hit is redrawn when the following MOVE or UP arrives.
		if ((this.leftHandleHit == null) && (this.rightHandleHit == null))
			invalidate();
	}

	public CropOverlayView(Context paramContext) {
		super(paramContext);
		init(paramContext);
	}

	/**
	 * Used when the view is inflated from layout XML; both constructors run the same init.
	 */
	public CropOverlayView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		init(paramContext);
	}

	/**
	 * Sizes are given in dp and converted with unit 1, TypedValue.COMPLEX_UNIT_DIP, so these
	 * values follow the screen density.
	 */
	private void init(Context paramContext) {
		DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();
		this.touchTolerance = com.ralviria.funnyfacedecoration.CropUtils.CropHelper
				.getTouchTolerance(paramContext);
		this.handleCornerRadius = TypedValue.applyDimension(1, 6.0F,
				localDisplayMetrics);
		this.borderPaint = new Paint();
		// A black 2 px stroke that outlines each handle square in drawHandles.
		this.borderPaint.setColor(Color.BLACK);
		this.borderPaint.setStrokeWidth(2.0F);
		this.borderPaint.setStyle(Paint.Style.STROKE);
		this.loupeFramePaint = PaintUtil.newBorderPaint(paramContext);
		this.guidelinePaint = PaintUtil.newGuidelinePaint();
		this.overlayPaint = PaintUtil.newSurroundingAreaOverlayPaint(paramContext);
		this.handlePaint = PaintUtil.newCornerPaint(paramContext);
		this.handleInnerOffset = TypedValue.applyDimension(1, innerCornerOffset,
				localDisplayMetrics);
		this.handleOuterOffset = TypedValue.applyDimension(1, outerCornerOffset,
				localDisplayMetrics);
		this.handleTouchRadius = TypedValue.applyDimension(1, 20.0F,
				localDisplayMetrics);
		// Guidelines stay off until setGuidelines picks 1 or 2.
		this.guidelineMode = 0;
		this.shaderMatrix = new Matrix();
		this.loupePaint = new Paint();
		// Only a starting point: the moveHandle call that first shows the loupe also replaces this
		// value.
		this.loupeCenter = new PointF(100.0F, 300.0F);
	}

	/**
	 * True from the first moveHandle with a hit until releaseHandle, so the loupe shows only
	 * during a drag.
	 */
	private boolean showLoupe = false;

	/**
	 * Requires setShaderBitmap to have run first; the loupe paint's shader is used directly.
	 */
	private void drawLoupe(Canvas paramCanvas) {
		if (this.showLoupe) {
			// Scaling by 3 about loupeCenter keeps the bitmap pixel at loupeCenter in place and
			// spreads its neighbours threefold, so the square shows that spot enlarged.
			this.shaderMatrix.reset();
			this.shaderMatrix.postScale(3.0F, 3.0F, this.loupeCenter.x,
					this.loupeCenter.y);
			this.loupePaint.getShader().setLocalMatrix(shaderMatrix);
			paramCanvas.save();
			// The square's top starts 200 px above bitmapRect's top, and each handle whose top is
			// within 200 px of the view's top pushes it down by the shortfall. Example:
			// bitmapRect.top 250, left handle top 150 and right handle top 300 give 50 + 50 = 100.
			int loupeTop = this.bitmapRect.top - 200;
			if (this.leftHandleRect.top <= 200)
				loupeTop += 200 - this.leftHandleRect.top;
			if (this.rightHandleRect.top <= 200)
				loupeTop += 200 - this.rightHandleRect.top;
			Log.d("check", "showtop: " + loupeTop + "getytop: " + getTop());
			// After this shift, loupeCenter is measured from bitmapRect's left and from loupeTop,
			// and a 200 px square is drawn around it; save and restore keep the shift away from
			// later drawing.
			paramCanvas.translate(this.bitmapRect.left, loupeTop);
			paramCanvas.drawRect(new RectF(this.loupeCenter.x - 100.0F,
					this.loupeCenter.y - 100.0F, this.loupeCenter.x + 100.0F,
					this.loupeCenter.y + 100.0F), this.loupePaint);
			paramCanvas.drawRect(new RectF(this.loupeCenter.x - 100.0F,
					this.loupeCenter.y - 100.0F, this.loupeCenter.x + 100.0F,
					this.loupeCenter.y + 100.0F), this.loupeFramePaint);
			// A 7 px dot marks the magnified point.
			paramCanvas.drawCircle(this.loupeCenter.x, this.loupeCenter.y, 7.0F,
					this.guidelinePaint);
			paramCanvas.restore();
		}
	}

	/**
	 * Paints four bands: full width above the top edge and below the bottom edge, then left and
	 * right strips between them, so no area is shaded twice. Example: bitmap (0,0,1000,800) with
	 * crop (100,100,900,700) shades y 0 to 100 and y 700 to 800 across the full width, plus x 0 to
	 * 100 and x 900 to 1000 for y 100 to 700.
	 */
	private void drawOutsideShade(Canvas paramCanvas, Rect paramRect) {
		float left = CropEdge.LEFT.getCoordinate();
		float top = CropEdge.TOP.getCoordinate();
		float right = CropEdge.RIGHT.getCoordinate();
		float bottom = CropEdge.BOTTOM.getCoordinate();
		paramCanvas.drawRect(paramRect.left, paramRect.top, paramRect.right,
				top, this.overlayPaint);
		paramCanvas.drawRect(paramRect.left, bottom, paramRect.right,
				paramRect.bottom, this.overlayPaint);
		paramCanvas.drawRect(paramRect.left, top, left, bottom, this.overlayPaint);
		paramCanvas.drawRect(right, top, paramRect.right, bottom, this.overlayPaint);
	}

	/**
	 * With a free ratio the crop covers the whole rect, and each handle sits 35% in from its side
	 * and 35% down: a 10% margin plus a quarter. Example: rect (0,0,1000,800) gives margins 100
	 * and 80 and quarters 250 and 200, so the left handle is Rect(310,240,390,320) and the right
	 * handle is Rect(610,240,690,320).
	 */
	private void updateCropRect(Rect paramRect) {
		if (!this.initialized)
			this.initialized = true;
		if (!this.fixedAspectRatio) {
			float marginX = paramRect.width() * 0.1F;
			float marginY = paramRect.height() * 0.1F;
			CropEdge.LEFT.setCoordinate(paramRect.left);
			CropEdge.TOP.setCoordinate(paramRect.top);
			CropEdge.RIGHT.setCoordinate(paramRect.right);
			CropEdge.BOTTOM.setCoordinate(paramRect.bottom);
			// The quarters come from the edges just set, so each is a quarter of the rect, with
			// the fraction dropped by the cast.
			int quarterWidth = (int) ((CropEdge.RIGHT.getCoordinate() - CropEdge.LEFT
					.getCoordinate()) / 4.0F);
			int quarterHeight = (int) ((CropEdge.BOTTOM.getCoordinate() - CropEdge.TOP
					.getCoordinate()) / 4.0F);
			this.leftHandleRect = new Rect((int) (paramRect.left + marginX + quarterWidth
					- 40.0F), (int) (paramRect.top + marginY + quarterHeight
					- 40.0F), (int) (paramRect.left + marginX + quarterWidth
					+ 40.0F), (int) (paramRect.top + marginY + quarterHeight
					+ 40.0F));
			this.rightHandleRect = new Rect((int) (paramRect.right - marginX - quarterWidth
					- 40.0F),
					(int) (paramRect.top + marginY + quarterHeight - 40.0F),
					(int) (paramRect.right - marginX - quarterWidth + 40.0F),
					(int) (marginY + paramRect.top + quarterHeight + 40.0F));
			return;
		}
		// A fixed ratio set before the first bitmap rect has no handles yet: they are placed as
		// the free ratio places them.
		if (this.leftHandleRect == null) {
			this.fixedAspectRatio = false;
			updateCropRect(paramRect);
			this.fixedAspectRatio = true;
		}
		// A rect wider than the target keeps its full height and centers a width of at least 100
		// px on the view's horizontal center. If the 100 px floor wins, the target becomes 100
		// over the height, for example 100 / 800 = 0.125 for a rect 800 px tall.
		if (AspectRatioUtil.calculateAspectRatio(paramRect) > targetAspectRatio) {
			CropEdge.TOP.setCoordinate(paramRect.top);
			CropEdge.BOTTOM.setCoordinate(paramRect.bottom);
			float centerX = getWidth() / 2.0F;
			float cropWidth = Math.max(100.0F, AspectRatioUtil.calculateWidth(CropEdge.TOP.getCoordinate(),
					CropEdge.BOTTOM.getCoordinate(), targetAspectRatio));
			if (cropWidth == 100.0F)
				this.targetAspectRatio = (100.0F / (CropEdge.BOTTOM
						.getCoordinate() - CropEdge.TOP.getCoordinate()));
			CropEdge.LEFT.setCoordinate(centerX - cropWidth / 2.0F);
			CropEdge.RIGHT.setCoordinate(centerX + cropWidth / 2.0F);
			return;
		}
		// Otherwise the rect keeps its full width and gets a height of at least 100 px, centered
		// on the view's vertical center; the target becomes width / 100 when the 100 px floor
		// wins.
		CropEdge.LEFT.setCoordinate(paramRect.left);
		CropEdge.RIGHT.setCoordinate(paramRect.right);
		float centerY = getHeight() / 2.0F;
		float cropHeight = Math.max(100.0F, AspectRatioUtil.calculateHeight(CropEdge.LEFT.getCoordinate(),
				CropEdge.RIGHT.getCoordinate(), targetAspectRatio));
		if (cropHeight == 100.0F)
			this.targetAspectRatio = ((CropEdge.RIGHT.getCoordinate() - CropEdge.LEFT
					.getCoordinate()) / 100.0F);
		CropEdge.TOP.setCoordinate(centerY - cropHeight / 2.0F);
		CropEdge.BOTTOM.setCoordinate(centerY + cropHeight / 2.0F);
	}

	/**
	 * Static so that CropHelper can call it; both sides must reach 100 px. Example: edges at 0 and
	 * 90 fail, edges at 0 and 100 pass.
	 */
	public static boolean isCropLargeEnough() {
		if ((Math.abs(CropEdge.LEFT.getCoordinate()
				- CropEdge.RIGHT.getCoordinate()) < 100.0F)
				|| (Math.abs(CropEdge.TOP.getCoordinate()
						- CropEdge.BOTTOM.getCoordinate()) < 100.0F))
			return false;
		return true;
	}

	/**
	 * Ends a drag: hides the loupe, clears the pressed handle and both hits, then redraws.
	 */
	private void releaseHandle() {
		this.showLoupe = false;
		this.pressedHandle = null;
		if (this.leftHandleHit != null)
			this.leftHandleHit = null;
		if (this.rightHandleHit != null)
			this.rightHandleHit = null;
		invalidate();
	}

	/**
	 * Clamps the touch, which becomes the center of the dragged handle, before moving it. For the
	 * left handle, x is at least LEFT + 40 so the square stays inside, and at most
	 * rightHandleRect.left; y stays between TOP + 40 and BOTTOM - 40. When two clamps conflict,
	 * the later one wins. Example: LEFT 0 and x 25 give x 40, so the square's left side lands on
	 * 0.
	 */
	private void moveHandle(float paramFloat1, float paramFloat2) {
		if (this.leftHandleHit != null) {
			this.showLoupe = true;
			if (paramFloat1 - 40.0F < CropEdge.LEFT.getCoordinate())
				paramFloat1 = CropEdge.LEFT.getCoordinate() + 40.0F;
			if (paramFloat1 > this.rightHandleRect.left)
				paramFloat1 = this.rightHandleRect.left;
			if (paramFloat2 - 40.0F < CropEdge.TOP.getCoordinate())
				paramFloat2 = CropEdge.TOP.getCoordinate() + 40.0F;
			if (paramFloat2 + 40.0F > CropEdge.BOTTOM.getCoordinate())
				paramFloat2 = CropEdge.BOTTOM.getCoordinate() - 40.0F;
			// offsetTo takes the new top-left corner, so subtracting 40 centers the 80 px square
			// on the clamped point.
			this.leftHandleRect.offsetTo((int) (paramFloat1 - 40.0F),
					(int) (paramFloat2 - 40.0F));
			this.loupeCenter.set(paramFloat1 - this.bitmapRect.left,
					paramFloat2 - this.bitmapRect.top);
			invalidate();
		}
		// The right handle mirrors this: x is at least leftHandleRect.right, so its center stays
		// right of the left square, and its own right side stays inside RIGHT.
		if (this.rightHandleHit != null) {
			this.showLoupe = true;
			if (paramFloat1 < this.leftHandleRect.right)
				paramFloat1 = this.leftHandleRect.right;
			if (paramFloat1 + 40.0F > CropEdge.RIGHT.getCoordinate())
				paramFloat1 = CropEdge.RIGHT.getCoordinate() - 40.0F;
			if (paramFloat2 - 40.0F < CropEdge.TOP.getCoordinate())
				paramFloat2 = CropEdge.TOP.getCoordinate() + 40.0F;
			if (paramFloat2 + 40.0F > CropEdge.BOTTOM.getCoordinate())
				paramFloat2 = CropEdge.BOTTOM.getCoordinate() - 40.0F;
			this.rightHandleRect.offsetTo((int) (paramFloat1 - 40.0F),
					(int) (paramFloat2 - 40.0F));
			this.loupeCenter.set(paramFloat1 - this.bitmapRect.left,
					paramFloat2 - this.bitmapRect.top);
			invalidate();
		}
		invalidate();
	}

	/**
	 * Each handle is a filled square with a black outline and a 3 px dot at its center.
	 */
	private void drawHandles(Canvas paramCanvas) {
		paramCanvas.drawRect(this.leftHandleRect, this.handlePaint);
		paramCanvas.drawRect(this.leftHandleRect, this.borderPaint);
		paramCanvas.drawCircle(this.leftHandleRect.centerX(),
				this.leftHandleRect.centerY(), 3.0F, this.handlePaint);
		paramCanvas.drawRect(this.rightHandleRect, this.handlePaint);
		paramCanvas.drawRect(this.rightHandleRect, this.borderPaint);
		paramCanvas.drawCircle(this.rightHandleRect.centerX(),
				this.rightHandleRect.centerY(), 3.0F, this.handlePaint);
	}

	private void drawGuidelines(Canvas paramCanvas) {
		float left = CropEdge.LEFT.getCoordinate();
		float top = CropEdge.TOP.getCoordinate();
		float right = CropEdge.RIGHT.getCoordinate();
		float bottom = CropEdge.BOTTOM.getCoordinate();
		// The lines fall a third in from each side: a width of 900 from left 100 to right 1000
		// puts them at x 400 and x 700.
		float thirdWidth = CropEdge.getWidth() / 3.0F;
		paramCanvas.drawLine(left + thirdWidth, top, left + thirdWidth, bottom, this.guidelinePaint);
		paramCanvas.drawLine(right - thirdWidth, top, right - thirdWidth, bottom, this.guidelinePaint);
		float thirdHeight = CropEdge.getHeight() / 3.0F;
		paramCanvas.drawLine(left, top + thirdHeight, right, top + thirdHeight, this.guidelinePaint);
		paramCanvas.drawLine(left, bottom - thirdHeight, right, bottom - thirdHeight, this.guidelinePaint);
	}

	@Override
	protected void onDraw(Canvas paramCanvas) {
		// Layers are drawn in this order: shade, guidelines, handles, then the loupe on top.
		// Guidelines are skipped while the crop is under 100 px on either side.
		super.onDraw(paramCanvas);
		drawOutsideShade(paramCanvas, this.bitmapRect);
		if (isCropLargeEnough())
			if (this.guidelineMode == 2)
				drawGuidelines(paramCanvas);
			else if ((this.guidelineMode == 1) && (this.pressedHandle != null))
				drawGuidelines(paramCanvas);
		drawHandles(paramCanvas);
		drawLoupe(paramCanvas);
	}

	@Override
	protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3,
			int paramInt4) {
		// Recomputes from the same bitmapRect, because the fixed-ratio branch centers the crop
		// using the current getWidth() and getHeight().
		updateCropRect(this.bitmapRect);
	}

	@Override
	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		// A disabled view reports every touch as not consumed.
		if (!isEnabled())
			return false;
		// Returning true on DOWN keeps the rest of the gesture coming here.
		switch (paramMotionEvent.getAction()) {
		// Only these action values match; getAction keeps the pointer index bits, so
		// secondary-pointer events fall through to default and are not consumed.
		default:
			return false;
		case MotionEvent.ACTION_DOWN:
			selectHandleAt(paramMotionEvent.getX(), paramMotionEvent.getY());
			return true;
		case MotionEvent.ACTION_MOVE:
			moveHandle(paramMotionEvent.getX(), paramMotionEvent.getY());
			// Stops ancestors, such as a scrolling parent, from taking over the drag; UP and
			// CANCEL hand that control back.
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			getParent().requestDisallowInterceptTouchEvent(false);
			releaseHandle();
			return true;
		}
	}

	/**
	 * Ratio parts must be positive. The target is recomputed at once, but the crop is recomputed
	 * only after the first updateCropRect.
	 */
	public void setAspectRatioX(int paramInt) {
		if (paramInt <= 0)
			throw new IllegalArgumentException(
					"Cannot set aspect ratio value to a number less than or equal to 0.");
		this.aspectRatioX = paramInt;
		this.targetAspectRatio = ((float) aspectRatioX / this.aspectRatioY);
		if (this.initialized) {
			updateCropRect(this.bitmapRect);
			invalidate();
		}
	}

	public void setAspectRatioY(int paramInt) {
		if (paramInt <= 0)
			throw new IllegalArgumentException(
					"Cannot set aspect ratio value to a number less than or equal to 0.");
		this.aspectRatioY = paramInt;
		this.targetAspectRatio = ((float) this.aspectRatioX / aspectRatioY);
		if (this.initialized) {
			updateCropRect(this.bitmapRect);
			invalidate();
		}
	}

	/**
	 * Keeps the caller's Rect object itself, not a copy, and lays out the crop and the handles
	 * from it.
	 */
	public void setBitmapRect(Rect paramRect) {
		this.bitmapRect = paramRect;
		updateCropRect(this.bitmapRect);
	}

	/**
	 * Switching back to a free ratio also returns both handles to their starting spots.
	 */
	public void setFixedAspectRatio(boolean paramBoolean) {
		this.fixedAspectRatio = paramBoolean;
		if (this.initialized) {
			updateCropRect(this.bitmapRect);
			invalidate();
		}
	}

	/**
	 * Values outside 0 to 2 throw before anything changes.
	 */
	public void setGuidelines(int paramInt) {
		if ((paramInt < 0) || (paramInt > 2))
			throw new IllegalArgumentException(
					"Guideline value must be set between 0 and 2. See documentation.");
		this.guidelineMode = paramInt;
		if (this.initialized) {
			updateCropRect(this.bitmapRect);
			invalidate();
		}
	}

	/**
	 * CLAMP repeats the bitmap's edge pixels beyond its bounds, so a loupe near a border shows
	 * stretched edge colour rather than tiles.
	 */
	public void setShaderBitmap(Bitmap bitmapOriginal) {
		this.shader = new BitmapShader(bitmapOriginal, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);
		this.loupePaint.setShader(shader);
	}
}
