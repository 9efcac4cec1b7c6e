// Plain stand-in for the Facebook Audience Network native ad: every load is filled at once with a
// blank placeholder (empty texts, a blank image); a click on a registered view reports b(clicked).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements a_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private i listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(i listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(NativeAd.this);
                    listener.c(NativeAd.this);
                }
            }
        });
    }

    /** The ad's icon. */
    public Image d() {
        return new Image();
    }

    /** Title. */
    public String f() {
        return "";
    }

    /** Body. */
    public String g() {
        return "";
    }

    /** Call to action. */
    public String h() {
        return "";
    }

    /** Social context. */
    public String i() {
        return "";
    }

    /** Registers the views whose clicks count as ad clicks. */
    public void a(View container, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.b(NativeAd.this);
                    }
                }
            });
        }
    }

    public static class Image {
    }
}
