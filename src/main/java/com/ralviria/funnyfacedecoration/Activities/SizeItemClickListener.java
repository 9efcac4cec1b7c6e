/*
 * List click handler for the brush size: records the position in selectedPosition and maps
 * positions 0 to 4 onto editor sizes.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.widget.AdapterView;

class SizeItemClickListener implements AdapterView.OnItemClickListener {
    final ImageEditingMainActivity activity;

    SizeItemClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageEditingMainActivity.selectedPosition = position;
        // The size is position × 5, so position 3 gives setSize(15).
        if (ImageEditingMainActivity.selectedPosition == 0) {
            this.activity.editorView.setSize(0);
        } else if (ImageEditingMainActivity.selectedPosition == 1) {
            this.activity.editorView.setSize(5);
        } else if (ImageEditingMainActivity.selectedPosition == 2) {
            this.activity.editorView.setSize(10);
        } else if (ImageEditingMainActivity.selectedPosition == 3) {
            this.activity.editorView.setSize(15);
        } else if (ImageEditingMainActivity.selectedPosition == 4) {
            // Positions above 4 still overwrite selectedPosition but make no setSize call.
            this.activity.editorView.setSize(20);
        }
    }
}
