// Stand-in for the image loader under its short name: hands on to Glide 3.7.0
// (b = with, a(String) = load, a(ImageView) = into).
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class h_2 {
    private final RequestManager manager;
    private DrawableTypeRequest<String> request;

    private h_2(RequestManager manager) {
        this.manager = manager;
    }

    public static h_2 b(Context context) {
        return new h_2(Glide.with(context));
    }

    public h_2 a(String url) {
        request = manager.load(url);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
