/*
 * Dismiss handler for a main-screen dialog that chains into the next ad.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.DialogInterface;

import com.ralviria.funnyfacedecoration.utils.AppConfig;

/**
 * A loaded trigger interstitial takes priority on dismiss, and the ad dialog is the fallback.
 */
class MainDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    MainDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A non-null, already loaded trigger interstitial is shown. In that case the ad dialog is
        // not considered.
        if ((AdActivity.triggerInterstitialAd != null) && (AdActivity.triggerInterstitialAd.isLoaded())) {
            this.activity.showTriggerInterstitial();
        } else if ((AppConfig.adStatus != null) && (AppConfig.adStatus.matches("true")) && (AppConfig.adList != null) && (AppConfig.adList.size() > 0) && (!AppConfig.adList.get(MainActivity.adIndex).getBanner().matches(""))) {
            // Reached only when status is "true", adList is non-empty and the banner at adIndex is
            // an empty-string mismatch. matches("") is true only for the empty string.
            this.activity.showAdDialog();
        }
    }
}
