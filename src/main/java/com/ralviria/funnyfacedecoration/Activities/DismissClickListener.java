/*
 * Closes the image editor's editorDialog when the bound view is tapped, leaving the editing
 * activity itself open underneath.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    DismissClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editorDialog.dismiss();
    }
}
