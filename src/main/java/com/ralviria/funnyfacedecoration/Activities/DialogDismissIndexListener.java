/*
 * Moves MainActivity.adIndex to the next ad each time the ad dialog is dismissed, wrapping at the
 * end of AppConfig.adList.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.DialogInterface;

import com.ralviria.funnyfacedecoration.utils.AppConfig;

class DialogDismissIndexListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    DialogDismissIndexListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With 3 ads the index goes 0→1→2→0. With one ad it stays 0. With an empty list, size-1 is
        // -1 and neither branch changes the index.
        if (MainActivity.adIndex == AppConfig.adList.size() - 1) {
            MainActivity.adIndex = 0;
        } else if (AppConfig.adList.size() > 1) {
            MainActivity.adIndex = 1 + MainActivity.adIndex;
        }
    }
}
