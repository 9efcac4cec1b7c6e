/*
 * Single-method hook that a StickerImageView calls on every touch down.
 */
package com.ralviria.funnyfacedecoration.stickerview;

/**
 * Told by a StickerImageView when the user touches it, before it shows its own controls.
 */
public interface StickerListener {
    void onStickerAction();
}
