/*
 * Fills in a native ad once the Facebook Audience Network SDK reports it loaded. It inflates the
 * ad_unit layout into the given LinearLayout and copies the title, social context, body and
 * call-to-action text from the activity's fbNativeAd. It also shows the icon and media, adds the
 * AdChoices view, and registers the ad for clicks. The error, click and impression callbacks do
 * nothing, so on failure the layout stays without an ad.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.ralviria.funnyfacedecoration.R;

import java.util.ArrayList;
import java.util.List;

class NativeAdListener implements com.facebook.ads.AdListener {
    /**
     * Activity that holds fbNativeAd and receives the inflated unit in nativeAdContainer.
     */
    final AdActivity ad;
    final Context context;
    /**
     * Parent that the ad unit is added to, and the view registered with the SDK for interaction.
     */
    final LinearLayout layout;

    NativeAdListener(AdActivity ad, Context context, LinearLayout layout) {
        this.ad = ad;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad fbAd) {
    }

    @Override
    public void onError(com.facebook.ads.Ad fbAd, com.facebook.ads.AdError error) {

    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad fbAd) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing attachToRoot false applies the parent's layout params but leaves attaching to
        // the explicit addView; each load adds another unit.
        ad.nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.ad_unit, layout, false);
        layout.addView(ad.nativeAdContainer);
        ImageView nativeAdIcon = (ImageView) ad.nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) ad.nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) ad.nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) ad.nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) ad.nativeAdContainer.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = (Button) ad.nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(ad.fbNativeAd.getAdTitle());
        nativeAdSocialContext.setText(ad.fbNativeAd.getAdSocialContext());
        nativeAdBody.setText(ad.fbNativeAd.getAdBody());
        nativeAdCallToAction.setText(ad.fbNativeAd.getAdCallToAction());
        com.facebook.ads.NativeAd.downloadAndDisplayImage(ad.fbNativeAd.getAdIcon(), nativeAdIcon);
        nativeAdMedia.setNativeAd(ad.fbNativeAd);
        ((LinearLayout) ad.findViewById(R.id.ad_choices_container)).addView(new com.facebook.ads.AdChoicesView(context, ad.fbNativeAd, true));
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are listed as clickable, so taps elsewhere
        // in the layout are not ad clicks.
        ad.fbNativeAd.registerViewForInteraction(layout, clickableViews);
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad fbAd) {

    }
}
