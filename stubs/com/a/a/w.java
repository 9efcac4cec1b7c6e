// Stand-in for the request error listener under its short name (Volley's Response.ErrorListener).
package com.a.a;

public interface w {
    void a(ac error);
}
