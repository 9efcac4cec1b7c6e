package com.ralviria.funnyfacedecoration.Activities;

/**
 * Interstitial ad callbacks. Only d and e act, setting the activity's ads flag.
 */
class AdListener implements com.facebook.ads.z {
    final AdActivity ad;

    AdListener(AdActivity ad) {
        this.ad = ad;
    }

    @Override
    public void a(com.facebook.ads.a_2 fbAd) {
    }

    @Override
    public void a(com.facebook.ads.a_2 fbAd, com.facebook.ads.h error) {
    }


    @Override
    public void b(com.facebook.ads.a_2 fbAd) {
    }

    @Override
    public void c(com.facebook.ads.a_2 fbAd) {
    }

    @Override
    public void d(com.facebook.ads.a_2 fbAd) {
        ad.setAdsEnabled(true);
    }

    @Override
    public void e(com.facebook.ads.a_2 fbAd) {
        // After e the flag is cleared and the next interstitial is requested.
        ad.setAdsEnabled(false);
        if (!ad.getAdsEnabled()) {
            ad.loadFbInterstitial();
        }
    }
}
