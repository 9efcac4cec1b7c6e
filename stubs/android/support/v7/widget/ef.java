// Stand-in for the support popup menu's item click listener under its short name.
package android.support.v7.widget;

import android.view.MenuItem;

public interface ef {
    boolean a(MenuItem item);
}
