/*
 * Click handler that calls the activity's openEditor.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    OpenEditorClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All work happens in ImageEditingMainActivity.openEditor.
        this.activity.openEditor();
    }
}
