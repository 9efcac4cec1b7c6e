// Stand-in for the request queue under its short name: hands on to Volley's RequestQueue.
package com.a.a;

import com.android.volley.RequestQueue;

public class t {
    private final RequestQueue queue;

    public t(RequestQueue queue) {
        this.queue = queue;
    }

    public q a(q request) {
        queue.add(request);
        return request;
    }
}
