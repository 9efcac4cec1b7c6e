package com.edmodo.cropper.a;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Stand-in for the crop library's paint helper (edmodo cropper, obfuscated as a.e): the paints and
 * corner sizes CropOverlayView draws with.
 */
public class e {

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Loupe frame: a white stroke. */
    public static Paint a(Context context) {
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(dp(context, 3.0F));
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /** Guideline: a thin half-white stroke. */
    public static Paint a() {
        Paint paint = new Paint();
        paint.setColor(0xAAFFFFFF);
        paint.setStrokeWidth(1.0F);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /** Shade outside the crop: translucent black fill. */
    public static Paint b(Context context) {
        Paint paint = new Paint();
        paint.setColor(0xB0000000);
        return paint;
    }

    /** Handle: a half-white fill. */
    public static Paint c(Context context) {
        Paint paint = new Paint();
        paint.setColor(0x88FFFFFF);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Corner length in dp. */
    public static float b() {
        return 10.0F;
    }

    /** Corner thickness in dp. */
    public static float c() {
        return 2.0F;
    }
}
