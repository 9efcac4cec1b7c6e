/*
 * StickerView variant whose image is a drawable resource. Every touch down calls the
 * StickerListener passed to the constructor, which must not be null.
 */
package com.ralviria.funnyfacedecoration.stickerview;

import android.content.Context;

/**
 * A sticker showing a drawable resource.
 */
public class StickerImageView extends StickerView {
    private final StickerListener listener;

    public StickerImageView(Context context, StickerListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }

    @Override
    void onStickerAction() {
        listener.onStickerAction();
    }
}
