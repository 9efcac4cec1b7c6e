// Stand-in for the JSON object request under its short name: a request of the short-named base
// class that parses the body as a JSONObject, the way Volley's JsonObjectRequest does.
package com.a.a.a;

import com.a.a.v;
import com.a.a.w;
import com.a.a.x;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public class n extends com.a.a.q {
    private final x listener;
    private final JSONObject body;

    public n(int method, String url, JSONObject body, x listener, w errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.toString().getBytes();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected void a(Object response) {
        listener.a(response);
    }

    @Override
    protected v a(com.a.a.n response) {
        try {
            String json = new String(response.b, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.c));
            return v.a(new JSONObject(json), j.a(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
