// Stand-in for the request base class under its short name: a Volley Request whose hooks carry
// the short names (l() params, a(Object) deliver, a(n) parse, a(boolean) cache).
package com.a.a;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

public abstract class q extends Request<Object> {

    public q(int method, String url, final w errorListener) {
        super(method, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorListener != null) {
                    errorListener.a(new ac(error));
                }
            }
        });
    }

    public q a(boolean shouldCache) {
        setShouldCache(shouldCache);
        return this;
    }

    protected Map l() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return l();
    }

    protected abstract void a(Object response);

    protected abstract v a(n response);

    @Override
    protected void deliverResponse(Object response) {
        a(response);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        return a(new n(response)).response;
    }
}
