/*
 * Connects StickerListener callbacks from the sticker view package to ImageEditingMainActivity,
 * passing each onStickerAction call straight to hideStickerControls.
 */
package com.ralviria.funnyfacedecoration.Activities;

import com.ralviria.funnyfacedecoration.stickerview.StickerListener;

/**
 * Sticker actions hide every sticker's controls, as EditorClickListener does.
 */
class StickerDismissListener implements StickerListener {
    final ImageEditingMainActivity activity;

    StickerDismissListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerAction() {
        activity.hideStickerControls();
    }
}
