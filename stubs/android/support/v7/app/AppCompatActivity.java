// Stand-in for the support library's AppCompatActivity: the app's screens need nothing beyond
// the framework Activity.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
