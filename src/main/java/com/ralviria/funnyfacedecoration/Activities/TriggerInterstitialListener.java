/*
 * Google Mobile Ads listener for the trigger interstitial; on close it calls
 * requestTriggerInterstitial, which keeps it apart from the ordinary interstitial's reload.
 */
package com.ralviria.funnyfacedecoration.Activities;

/**
 * Requests the next trigger interstitial once the shown one is closed.
 */
class TriggerInterstitialListener extends com.google.android.gms.ads.AdListener {
    final AdActivity ad;

    TriggerInterstitialListener(AdActivity ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClosed() {
        ad.requestTriggerInterstitial();
    }
}
