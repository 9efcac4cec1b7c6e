/*
 * Closes the font panel with the push-up-out animation when its close control is clicked.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;

class HideFontPanelListener implements View.OnClickListener {
    final ImageEditingMainActivity editor;

    HideFontPanelListener(ImageEditingMainActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // startAnimation replaces any animation already running, so push_up_out is the one that
        // plays.
        editor.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_in));
        editor.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_out));
        // Setting GONE here is what makes ToggleFontPanelListener take its opening branch on the
        // next click.
        editor.fontPanel.setVisibility(View.GONE);
    }
}
