// Stand-in for the cache header parser under its short name: hands on to Volley's HttpHeaderParser.
package com.a.a.a;

import com.android.volley.Cache;
import com.android.volley.toolbox.HttpHeaderParser;

public class j {
    public static Cache.Entry a(com.a.a.n response) {
        return HttpHeaderParser.parseCacheHeaders(response.response());
    }
}
