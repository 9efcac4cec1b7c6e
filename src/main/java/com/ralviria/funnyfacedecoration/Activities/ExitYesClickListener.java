package com.ralviria.funnyfacedecoration.Activities;

import android.app.Activity;
import android.view.View;

/**
 * Confirms exit by finishing with RESULT_OK for the calling activity.
 */
class ExitYesClickListener implements View.OnClickListener {
    final ExitActivityNew activity;

    ExitYesClickListener(ExitActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
