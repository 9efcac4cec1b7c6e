/*
 * Single-method hook that a BitmapStickerView calls on every touch down.
 */
package com.ralviria.funnyfacedecoration.stickerview;

/**
 * Told by a BitmapStickerView when the user touches it, before it shows its own controls.
 */
public interface StickerActionCallback {
    void onStickerAction();
}
