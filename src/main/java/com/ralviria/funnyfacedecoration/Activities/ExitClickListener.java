/*
 * Closes the exit screen without setting a result. Unless a result was set earlier, the calling
 * activity therefore receives RESULT_CANCELED.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final ExitActivityNew activity;

    ExitClickListener(ExitActivityNew activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        activity.finish();
    }
}
