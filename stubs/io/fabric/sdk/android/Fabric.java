// Plain stand-in for the crash-reporting SDK's start call (Fabric.with): reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
