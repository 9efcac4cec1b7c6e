// Plain stand-in for the Facebook Audience Network native ad: every load is filled at once with a
// blank placeholder (empty texts, a blank image); a click on a registered view reports a click.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(NativeAd.this);
                    // The impression is reported right after loading here, whereas the Audience
                    // Network reports it once the ad's view is on screen.
                    listener.onLoggingImpression(NativeAd.this);
                }
            }
        });
    }

    public Image getAdIcon() {
        return new Image();
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdBody() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    /** Registers the views whose clicks count as ad clicks. */
    public void registerViewForInteraction(View container, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Only reports the click; the Audience Network also opens the ad's
                        // destination.
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
    }

    /** Shows a blank grey placeholder for the image. */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }

    public static class Image {
    }
}
