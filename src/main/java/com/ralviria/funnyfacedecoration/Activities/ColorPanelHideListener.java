/*
 * Click handler that closes the editing screen's color panel: it starts the panel's push-up
 * animations and then sets the panel GONE.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;

class ColorPanelHideListener implements View.OnClickListener {

    final ImageEditingMainActivity activity;

    ColorPanelHideListener(final ImageEditingMainActivity paramImageEditorActivity) {
        this.activity = paramImageEditorActivity;
    }

    public void onClick(View paramView) {
        this.activity.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
        this.activity.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
        // GONE, unlike INVISIBLE, also frees the panel's layout space; EditPanelToggleListener
        // hides this same panel without animating it.
        this.activity.colorPanel.setVisibility(View.GONE);
    }
}
