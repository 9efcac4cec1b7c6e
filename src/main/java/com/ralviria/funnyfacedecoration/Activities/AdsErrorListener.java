/*
 * Error callback for the ad request: it only logs the Volley error message and changes no state.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    AdsErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error", "Error: " + error.getMessage());
    }
}
