package com.ralviria.funnyfacedecoration.Activities;

import com.ralviria.funnyfacedecoration.stickerview.StickerListener;

/**
 * Sticker actions trigger the same sticker-view refresh as EditorClickListener.
 */
class StickerDismissListener implements StickerListener {
    final ImageEditingMainActivity activity;

    StickerDismissListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerAction() {
        activity.updateStickerViews();
    }
}
