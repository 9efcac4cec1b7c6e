/*
 * Click handler that takes the drawing editor off the screen, clears it and marks it removed.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class RemoveEditorClickListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    RemoveEditorClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.editorContainer.removeView(this.activity.editorView);
        this.activity.editorBackground.setBackgroundDrawable(null);
        this.activity.optionsLayout.setVisibility(View.GONE);
        // The view is cleared after it leaves the container.
        this.activity.editorView.clear();
        // Records the removal in an activity flag that other code can check.
        this.activity.editorRemoved = true;
    }
}
