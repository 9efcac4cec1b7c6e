package com.ralviria.funnyfacedecoration.Activities;

/**
 * Interstitial ad callbacks. Only the displayed and dismissed calls act, setting the activity's ads flag.
 */
class AdListener implements com.facebook.ads.InterstitialAdListener {
    final AdActivity ad;

    AdListener(AdActivity ad) {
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
        ad.setAdsEnabled(true);
    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad fbAd) {
        // After dismissal the flag is cleared and the next interstitial is requested.
        ad.setAdsEnabled(false);
        if (!ad.getAdsEnabled()) {
            ad.loadFbInterstitial();
        }
    }
}
