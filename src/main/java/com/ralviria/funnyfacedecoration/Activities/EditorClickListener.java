package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

/**
 * Any click here only hides the controls of the editor's stickers.
 */
class EditorClickListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    EditorClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideStickerControls();
    }
}
