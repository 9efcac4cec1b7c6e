/*
 * StickerView variant whose image comes from a Bitmap. Its touch hook forwards to the
 * StickerActionCallback given at construction, so a null callback makes the first touch throw.
 */
package com.ralviria.funnyfacedecoration.stickerview;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A sticker showing a bitmap (the editor's text stickers).
 */
public class BitmapStickerView extends StickerView {
    private final StickerActionCallback callback;

    public BitmapStickerView(Context context, StickerActionCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    void onStickerAction() {
        callback.onStickerAction();
    }
}
