/*
 * Base activity for ads that subclasses extend. It holds one Google interstitial, one Facebook
 * interstitial, a static trigger interstitial shared across instances, and a Facebook native ad.
 * Each interstitial follows the same order: a create method builds the ad and its listener, a
 * request or load method fetches it, and a show method displays it. The show methods only act on
 * an ad that exists and has finished loading. Showing the trigger ad also sets
 * MainActivity.adRequestState to 1.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.ralviria.funnyfacedecoration.R;

public class AdActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Static, so the trigger ad built by one activity can be shown from any other; each
     * createTriggerInterstitial call replaces it.
     */
    public static com.google.android.gms.ads.InterstitialAd triggerInterstitialAd;
    LinearLayout nativeAdContainer;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    com.facebook.ads.NativeAd fbNativeAd;
    /**
     * Private and written only by setFbInterstitialShowing; nothing here sets it when the Facebook
     * ad opens or closes.
     */
    private boolean fbInterstitialShowing;

    /**
     * Each call replaces fbNativeAd with a new ad built on this activity; the caller's container
     * and context go to NativeAdListener.
     */
    public void loadNativeAd(Context context, LinearLayout nativeAdContainer) {
        fbNativeAd = new com.facebook.ads.NativeAd(this, getResources().getString(R.string.native_fb));
        fbNativeAd.setAdListener(new NativeAdListener(this,context,nativeAdContainer));
        fbNativeAd.loadAd();
    }

    public void setFbInterstitialShowing(boolean value){
        fbInterstitialShowing = value;
    }

    public void createInterstitial(){
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new InterstitialListener(this));
    }
    /**
     * Dereferences interstitialAd without a check, so createInterstitial must run first.
     */
    public void requestInterstitial(){
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Does nothing if the ad was never created or has not loaded yet, and it does not start a new
     * request.
     */
    public void showInterstitial(){
        if(interstitialAd!=null){
            if(interstitialAd.isLoaded()){
                interstitialAd.show();

            }
        }
    }
    public void createFbInterstitial(){

        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        fbInterstitialAd.setAdListener(new FbInterstitialListener(this));
    }
    /**
     * Needs createFbInterstitial first, because fbInterstitialAd is used unchecked.
     */
    public void loadFbInterstitial(){
        fbInterstitialAd.loadAd();
    }
    public void showFbInterstitial(){
        if(fbInterstitialAd!=null){
            if(fbInterstitialAd.isAdLoaded()){
                fbInterstitialAd.show();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public boolean isFbInterstitialShowing() {
        return fbInterstitialShowing;
    }
    public void createTriggerInterstitial(){
        triggerInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        triggerInterstitialAd.setAdUnitId(getString(R.string.trigger_interstitial_full_screen));
        triggerInterstitialAd.setAdListener(new TriggerInterstitialListener(this));
    }
    public void requestTriggerInterstitial(){
        triggerInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
    public void showTriggerInterstitial(){
        if(triggerInterstitialAd !=null){
            if(triggerInterstitialAd.isLoaded()){
                triggerInterstitialAd.show();
                // The state changes only when show() is actually reached, not when the ad is
                // missing or still loading.
                MainActivity.adRequestState = 1;
            }
        }
    }
}
