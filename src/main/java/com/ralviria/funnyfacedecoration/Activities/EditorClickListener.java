package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

/**
 * Any click here only refreshes the editor's sticker views.
 */
class EditorClickListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    EditorClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateStickerViews();
    }
}
