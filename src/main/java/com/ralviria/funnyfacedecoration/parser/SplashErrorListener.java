/*
 * Turns any Volley failure of a splash-config request into onSplashParsed(null) on the context,
 * which must implement AppConfigCallback or the cast throws ClassCastException.
 */
package com.ralviria.funnyfacedecoration.parser;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashErrorListener implements Response.ErrorListener {
    final AppConfigLoader owner;
    final Context context;
    SplashErrorListener(AppConfigLoader loader,Context context) {owner=loader;this.context=context;}
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error", "Error: " + error.getMessage());
        owner.listener=(AppConfigCallback)context;
        owner.listener.onSplashParsed(null);
    }
}
