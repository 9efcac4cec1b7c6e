// Stand-in for the queue factory under its short name: hands on to Volley.newRequestQueue.
package com.a.a.a;

import android.content.Context;

import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.Volley;

public class q {
    public static com.a.a.t a(Context context) {
        return a(context, new l());
    }

    public static com.a.a.t a(Context context, HttpStack stack) {
        return new com.a.a.t(Volley.newRequestQueue(context, stack));
    }
}
