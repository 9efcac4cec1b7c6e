package com.ralviria.funnyfacedecoration.Activities;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Logs the error message together with its network response, and no state changes.
 */
class VolleyErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    VolleyErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Tag", "Volley error: " + error.getMessage() + ", code: " + error.networkResponse);
    }
}
