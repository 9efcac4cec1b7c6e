/*
 * Click handler for the ad banner in a MainActivity dialog. It opens the link of the current ad
 * through the activity and then closes the dialog, reading the shared static ad index only at
 * click time.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.view.View;

import com.ralviria.funnyfacedecoration.utils.AppConfig;

/**
 * Opens the link of the ad at adIndex and then dismisses the dialog. adIndex must be within
 * adList's bounds.
 */
class AdBannerClickListener implements View.OnClickListener {
    final Dialog dialog;
    final MainActivity activity;

    AdBannerClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.openLink(AppConfig.adList.get(MainActivity.adIndex).getLink());
        this.dialog.dismiss();
    }
}
