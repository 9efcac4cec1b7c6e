/*
 * Handles a successful splash-config response: it caches the raw JSON under "splash1_json", copies
 * privacy_link and ac_link into AppConfig, and then reports the parsed "data" apps through the
 * context's onSplashParsed.
 */
package com.ralviria.funnyfacedecoration.parser;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

class SplashResponseListener implements Response.Listener<JSONObject> {
    final AppConfigLoader owner;
    final Context context;
    SplashResponseListener(AppConfigLoader loader,Context context) {owner=loader;this.context=context;}
    @Override
    public void onResponse(JSONObject jsonObject) {
        handleSplashResponse(jsonObject);
    }
    public void handleSplashResponse(JSONObject response) {
        try {
            Log.e("reponse v splash", response.toString());
            if (response != null) {
                // The JSON is written to prefs before any key is read, so a response that lacks
                // ac_link is still cached.
                owner.prefs.putString("splash1_json", response.toString());
                AppConfig.privacyLink=response.getString("privacy_link");
                AppConfig.acLink=response.getString("ac_link");
                JSONArray postArray = response.getJSONArray("data");
                if (postArray != null) {
                    owner.listener=(AppConfigCallback)context;
                    // parseApps returns null if any entry is malformed, so null here means bad
                    // data as well as a failed request.
                    owner.listener.onSplashParsed(owner.parseApps(postArray));
                }
            } else {
                owner.listener=(AppConfigCallback)context;
                owner.listener.onSplashParsed(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            owner.listener=(AppConfigCallback)context;
            owner.listener.onSplashParsed(null);
        }
    }
}
