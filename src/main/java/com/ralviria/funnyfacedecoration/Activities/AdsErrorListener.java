package com.ralviria.funnyfacedecoration.Activities;

import android.util.Log;

import com.a.a.ac;
import com.a.a.w;

/**
 * A failed request is only logged, and adList and the ad views are left as they are.
 */
class AdsErrorListener implements w {
    final MainActivity activity;

    AdsErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ac error) {
        Log.e("Error", "Error: " + error.getMessage());
    }
}
