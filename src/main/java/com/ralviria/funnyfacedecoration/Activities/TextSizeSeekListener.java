/*
 * SeekBar listener that applies the bar's progress as the text size of the preview.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditingMainActivity activity;

    TextSizeSeekListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Keeps the raw progress in the activity so other code can read the current size.
        this.activity.textSize = progress;
        // TextView.setTextSize(float) reads the value as scaled pixels (sp), so a progress of 0
        // gives zero-size text.
        this.activity.textPreview.setTextSize(this.activity.textSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
