package com.edmodo.cropper.a;

import android.graphics.Rect;

/**
 * Stand-in for the crop library's aspect-ratio helper (edmodo cropper, obfuscated as a.a).
 */
public class a_2 {

    /** Width / height of the rect. */
    public static float a(Rect rect) {
        return (float) rect.width() / rect.height();
    }

    /** Width that a height from top to bottom has at this width/height ratio. */
    public static float a(float top, float bottom, float ratio) {
        return (bottom - top) * ratio;
    }

    /** Height that a width from left to right has at this width/height ratio. */
    public static float b(float left, float right, float ratio) {
        return (right - left) / ratio;
    }
}
