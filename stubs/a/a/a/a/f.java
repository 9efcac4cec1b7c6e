// Plain stand-in for the crash-reporting SDK's start call: reports nothing.
package a.a.a.a;

import android.content.Context;

public class f {
    public static void a(Context context, Object... kits) {
    }
}
