// Stand-in for the support library's broadcast receiver base class under its short name.
package android.support.v4.b;

import android.content.BroadcastReceiver;

public abstract class t extends BroadcastReceiver {
}
