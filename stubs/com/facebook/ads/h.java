// Plain stand-in for the Facebook Audience Network AdError.
package com.facebook.ads;

public class h {
    public final int code;
    public final String message;

    public h(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
