/*
 * Font list click handler: stores the tapped position in the shared selectedPosition and hands it
 * to editorView.setColorIndex.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final ImageEditingMainActivity activity;

    FontItemClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageEditingMainActivity.selectedPosition = position;
        // The index goes to setColorIndex, the same call the color list uses.
        this.activity.editorView.setColorIndex(ImageEditingMainActivity.selectedPosition);
    }
}
