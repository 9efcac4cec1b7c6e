package com.ralviria.funnyfacedecoration.Activities;

import android.util.Log;

import com.a.a.ac;
import com.a.a.w;

/**
 * Logs the error message together with its a field, and no state changes.
 */
class VolleyErrorListener implements w {
    final MainActivity activity;

    VolleyErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ac error) {
        Log.e("Tag", "Volley error: " + error.getMessage() + ", code: " + error.a);
    }
}
