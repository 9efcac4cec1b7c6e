// Plain stand-in for the Facebook Audience Network AdChoices view: an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class b extends LinearLayout {
    public b(Context context, NativeAd ad, boolean expandable) {
        super(context);
    }
}
