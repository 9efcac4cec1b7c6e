// Stand-in for the request success listener under its short name (Volley's Response.Listener).
package com.a.a;

public interface x {
    void a(Object response);
}
