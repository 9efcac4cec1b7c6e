package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Same as the font listener: the tapped position overwrites the shared selectedPosition and goes
 * to editorView.setColorIndex.
 */
class ColorItemClickListener implements AdapterView.OnItemClickListener {
    final ImageEditingMainActivity activity;

    ColorItemClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageEditingMainActivity.selectedPosition = position;
        this.activity.editorView.setColorIndex(ImageEditingMainActivity.selectedPosition);
    }
}
