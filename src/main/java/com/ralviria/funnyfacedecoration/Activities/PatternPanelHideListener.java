/*
 * Click handler that closes the pattern panel: it starts the panel's push-up animations, then sets
 * the panel GONE.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;

class PatternPanelHideListener implements View.OnClickListener {

    final ImageEditingMainActivity activity;

    PatternPanelHideListener(final ImageEditingMainActivity paramImageEditorActivity) {
        this.activity = paramImageEditorActivity;
    }

    public void onClick(View paramView) {
        this.activity.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
        this.activity.patternPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
        // GONE also frees the panel's layout space; the panel is read from the activity at click
        // time, so that field must be set before the first click.
        this.activity.patternPanel.setVisibility(View.GONE);
    }
}
