// Stand-in for the request error under its short name: wraps Volley's VolleyError; a is the
// network response, null when none came.
package com.a.a;

import com.android.volley.VolleyError;

public class ac extends Exception {
    public final n a;

    public ac(VolleyError error) {
        super(error.getMessage(), error);
        this.a = error.networkResponse == null ? null : new n(error.networkResponse);
    }
}
