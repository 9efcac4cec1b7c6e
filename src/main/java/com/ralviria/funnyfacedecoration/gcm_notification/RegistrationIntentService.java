/*
 * Runs on the IntentService worker thread, one intent at a time, so the blocking token request
 * never stalls the UI. Both outcomes write to the default shared preferences. The broadcast is
 * sent in either case, so a receiver must read sentTokenToServer to tell success from failure.
 */
package com.ralviria.funnyfacedecoration.gcm_notification;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;

/**
 * Fetches this install's push token, stores it as device_token with sentTokenToServer set, and
 * then sends the local "registrationComplete" broadcast. On failure sentTokenToServer is false.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // getToken blocks for a network round trip. The package name is passed as the
            // authorized entity and "GCM" as the scope.
            String token = InstanceID.getInstance(this).getToken(getPackageName(), "GCM");
            preferences.edit().putString("device_token", token).putBoolean("sentTokenToServer", true).apply();
        } catch (Exception e) {
            Log.d("RegistrationService", "Failed to get the token", e);
            preferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
