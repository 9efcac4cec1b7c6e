/*
 * Adapter that forwards sticker view callbacks to the activity's handleStickerAction.
 */
package com.ralviria.funnyfacedecoration.Activities;

import com.ralviria.funnyfacedecoration.stickerview.StickerActionCallback;

class StickerEventListener implements StickerActionCallback {
    final ImageEditingMainActivity activity;

    StickerEventListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerAction() {
        // All handling happens in ImageEditingMainActivity.
        this.activity.handleStickerAction();
    }
}
