/*
 * Broadcast receiver that copies the device token saved in default shared preferences into
 * AppConfig.deviceToken.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.ralviria.funnyfacedecoration.utils.AppConfig;

class DeviceTokenReceiver extends BroadcastReceiver {
    final MainActivity activity;

    DeviceTokenReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The token is read only when "sentTokenToServer" is true. Otherwise AppConfig.deviceToken
        // keeps its previous value.
        if (preferences.getBoolean("sentTokenToServer", false)) {
            // A missing "device_token" entry yields null.
            AppConfig.deviceToken = preferences.getString("device_token", null);
            Log.d("TAG", "onReceive() called with: DEVICE_ID received");
        }
    }
}
