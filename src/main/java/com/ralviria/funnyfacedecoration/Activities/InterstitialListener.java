/*
 * Google Mobile Ads listener: when an interstitial closes, the activity requests another, so one
 * is ready for the next show.
 */
package com.ralviria.funnyfacedecoration.Activities;

/**
 * Requests the next interstitial once the shown one is closed.
 */
class InterstitialListener extends com.google.android.gms.ads.AdListener {
    final AdActivity ad;

    InterstitialListener(AdActivity ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClosed() {
        ad.requestInterstitial();
    }
}
