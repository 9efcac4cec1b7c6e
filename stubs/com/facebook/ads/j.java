// Plain stand-in for the Facebook Audience Network ad settings (test device registration): no-op.
package com.facebook.ads;

public class j {
    public static void a(String deviceHash) {
    }
}
