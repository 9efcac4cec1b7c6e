/*
 * A single static field, null until assigned; any reader sees the last bitmap stored.
 */
package com.ralviria.funnyfacedecoration.utils;

import android.graphics.Bitmap;

/**
 * Holds the bitmap of the text sticker being made.
 */
public class BitmapHolder {
    public static Bitmap bitmap;
}
