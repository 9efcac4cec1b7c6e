/*
 * Facebook interstitial listener holding an AdActivity. Load, error, click and impression events
 * are ignored; display and dismissal update the activity's showing flag, and dismissal also starts
 * loading the next ad.
 */
package com.ralviria.funnyfacedecoration.Activities;

/**
 * Facebook interstitial callbacks. Only the displayed and dismissed calls act, setting the
 * activity's showing flag.
 */
class FbInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    final AdActivity ad;

    FbInterstitialListener(AdActivity ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad fbAd) {
    }

    @Override
    public void onError(com.facebook.ads.Ad fbAd, com.facebook.ads.AdError error) {
    }


    @Override
    public void onAdClicked(com.facebook.ads.Ad fbAd) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad fbAd) {
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad fbAd) {
        // Records on the activity that the ad is now on screen.
        ad.setFbInterstitialShowing(true);
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad fbAd) {
        // After dismissal the flag is cleared and the next interstitial is requested.
        ad.setFbInterstitialShowing(false);
        if (!ad.isFbInterstitialShowing()) {
            ad.loadFbInterstitial();
        }
    }
}
