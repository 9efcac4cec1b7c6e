package com.ralviria.funnyfacedecoration.parser;

import com.a.a.a.j;
import com.a.a.n;
import com.a.a.q;
import com.a.a.v;
import com.a.a.w;
import com.a.a.x;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes the body to the listener as a byte array and keeps response.c in responseHeaders.
 */
public class BinaryRequest extends q {
    private Map params;

    private final x listener;
    public Map responseHeaders;


    public BinaryRequest(int method, String url, x listener, w errorListener, HashMap params) {
        super(method, url, errorListener);
        a(false);
        this.listener = listener;
        this.params=params;
    }

    @Override
    protected Map l() {
        // This is the map given to the constructor, returned as is.
        return params;
    }

    @Override
    protected void a(Object response) {
        deliverBytes((byte[]) response);
    }

    // hands the raw response body to the listener
    protected void deliverBytes(byte[] response) {
        listener.a(response);
    }

    @Override
    protected v a(n response) {
        // This is overwritten on every parse, so it holds the latest response's value.
        responseHeaders = response.c;
        return v.a(response.b, j.a(response));
    }
}
