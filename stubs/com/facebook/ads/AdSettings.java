// Plain stand-in for the Facebook Audience Network ad settings (test device registration): no-op.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
