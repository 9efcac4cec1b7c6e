package com.edmodo.cropper.util;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Stand-in for the crop library's PaintUtil (edmodo cropper): the paints and corner sizes
 * CropOverlayView draws with.
 */
public class PaintUtil {

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Loupe frame: a white stroke. */
    public static Paint newBorderPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(dp(context, 3.0F));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /** Guideline: a thin half-white stroke. */
    public static Paint newGuidelinePaint() {
        Paint paint = new Paint();
        paint.setColor(0xAAFFFFFF);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /** Shade outside the crop: translucent black fill. */
    public static Paint newSurroundingAreaOverlayPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(0xB0000000);
        return paint;
    }

    /** Handle: a half-white fill. */
    public static Paint newCornerPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(0x88FFFFFF);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Corner thickness in dp. */
    public static float getCornerThickness() {
        return 10.0F;
    }

    /** Line thickness in dp. */
    public static float getLineThickness() {
        return 2.0F;
    }
}
