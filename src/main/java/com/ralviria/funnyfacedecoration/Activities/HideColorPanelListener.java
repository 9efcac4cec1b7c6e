/*
 * Closes the colour panel with the push-up-out animation when its close control is clicked.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;

class HideColorPanelListener implements View.OnClickListener {
    final ImageEditingMainActivity editor;

    HideColorPanelListener(ImageEditingMainActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // startAnimation replaces any animation already running, so push_up_out is the one that
        // plays.
        editor.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_in));
        editor.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.editor.getApplicationContext(), R.anim.push_up_out));
        // Visibility becomes GONE in the same call, so the next click on ToggleColorPanelListener
        // sees GONE and opens the panel again.
        editor.colorPanel.setVisibility(View.GONE);
    }
}
