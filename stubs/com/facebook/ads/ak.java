// Plain stand-in for the Facebook Audience Network image helper: shows a blank grey placeholder.
package com.facebook.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class ak {
    public static void a(NativeAd.Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }
}
