/*
 * Static helpers that read and write int and boolean values in the app's default
 * SharedPreferences. Writes use commit, which saves synchronously on the calling thread and
 * returns a success flag that these methods ignore. Reads return the given default when the key is
 * absent.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {
    public static void setPreferenceInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static void setPreferenceBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * A key saved with a different type makes the read throw ClassCastException.
     */
    public static Boolean getPreferenceBoolean(Context context, String key, boolean defValue) {
        return Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue));
    }

    public static Integer getPreferenceInt(Context context, String key, int defValue) {
        return Integer.valueOf(PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue));
    }
}
