// Plain stand-in for the Facebook Audience Network MediaView: a blank grey area.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        // Only greys the view; the Audience Network MediaView shows the ad's image or video.
        setBackgroundColor(Color.LTGRAY);
    }
}
