// Stand-in for the network response under its short name: b is the body, c the headers of
// Volley's NetworkResponse.
package com.a.a;

import com.android.volley.NetworkResponse;

import java.util.Map;

public class n {
    public final byte[] b;
    public final Map c;
    final NetworkResponse response;

    public n(NetworkResponse response) {
        this.response = response;
        this.b = response.data;
        this.c = response.headers;
    }

    public NetworkResponse response() {
        return response;
    }
}
