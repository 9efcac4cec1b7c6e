/*
 * Volley request whose body bytes reach the caller unparsed, with form parameters taken from the
 * map given at construction.
 */
package com.ralviria.funnyfacedecoration.parser;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes the body to the listener as a byte array and keeps response.headers in responseHeaders.
 */
public class BinaryRequest extends Request<byte[]> {
    private Map params;

    private final Response.Listener<byte[]> listener;
    public Map responseHeaders;


    public BinaryRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener, HashMap params) {
        super(method, url, errorListener);
        // Responses are never stored in Volley's cache, so every call goes to the network.
        setShouldCache(false);
        this.listener = listener;
        this.params=params;
    }

    @Override
    protected Map getParams() {
        // Volley encodes this map as the form body for POST or PUT. The reference is kept as
        // given, so later changes to the caller's map show up here.
        return params;
    }

    @Override
    protected void deliverResponse(byte[] response) {
        deliverBytes(response);
    }

    // hands the raw response body to the listener
    protected void deliverBytes(byte[] response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // This runs on Volley's network thread before delivery, so responseHeaders is already set
        // when the listener receives the bytes.
        responseHeaders = response.headers;
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }
}
