/*
 * Thin wrapper over a private SharedPreferences file named notification_prefs. getInstance builds
 * a new wrapper on each call from the application context, so no activity is held, and all
 * wrappers share the same file. Writes use apply, so they show in memory at once and reach disk
 * later.
 */
package com.ralviria.funnyfacedecoration.gcm_notification;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps strings, such as the last splash and exit JSON, in the app's private preferences.
 */
public class NotificationPrefs {
    private final SharedPreferences preferences;

    private NotificationPrefs(Context context) {
        preferences = context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
    }

    public static NotificationPrefs getInstance(Context context) {
        return new NotificationPrefs(context.getApplicationContext());
    }

    /**
     * Returns null for a key never stored.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
