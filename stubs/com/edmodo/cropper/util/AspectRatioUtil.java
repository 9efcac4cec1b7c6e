package com.edmodo.cropper.util;

import android.graphics.Rect;

/**
 * Stand-in for the crop library's AspectRatioUtil (edmodo cropper).
 */
public class AspectRatioUtil {

    /** Width / height of the rect. */
    public static float calculateAspectRatio(Rect rect) {
        return (float) rect.width() / rect.height();
    }

    /** Width that a height from top to bottom has at this width/height ratio. */
    public static float calculateWidth(float top, float bottom, float ratio) {
        return (bottom - top) * ratio;
    }

    /** Height that a width from left to right has at this width/height ratio. */
    public static float calculateHeight(float left, float right, float ratio) {
        return (right - left) / ratio;
    }
}
