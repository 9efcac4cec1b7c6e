// Stand-in for the support library's GridLayoutManager: tells the stand-in RecyclerView how many
// rows (spans) its sideways grid has.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        // orientation and reverseLayout are ignored here, unlike the support library, which
        // honours both.
        this.spanCount = spanCount;
    }
}
