/*
 * Hides the editor's inputLayout when the toggle is tapped, plays the push-up animation and then
 * calls the static closeInput on the layout. A hidden layout is first made visible. The steps
 * after the if run on every tap, though, so the layout ends up GONE each time.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralviria.funnyfacedecoration.R;

class ToggleBarClickListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    ToggleBarClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // startAnimation replaces any running animation, so of each pair only the
        // second plays.
        if (activity.inputLayout.getVisibility() == View.GONE) {
            activity.inputLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.push_up_out));
            activity.inputLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.push_up_in));
            activity.inputLayout.setVisibility(View.VISIBLE);
        }
        activity.inputLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.push_up_in));
        activity.inputLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.push_up_out));
        activity.inputLayout.setVisibility(View.GONE);
        // closeInput is static and receives the layout as an argument instead of reading it from
        // the activity.
        ImageEditingMainActivity.closeInput(activity.inputLayout);
    }
}
