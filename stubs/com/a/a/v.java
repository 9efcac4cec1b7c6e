// Stand-in for a parsed response under its short name: hands on to Volley's Response.success.
package com.a.a;

import com.android.volley.Cache;
import com.android.volley.Response;

public class v {
    final Response<Object> response;

    private v(Response<Object> response) {
        this.response = response;
    }

    public static v a(Object result, Cache.Entry cacheEntry) {
        return new v(Response.success(result, cacheEntry));
    }
}
