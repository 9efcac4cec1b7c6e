// Stand-in for the support popup menu under its short name: hands on to the framework's
// android.widget.PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class eb {
    private final PopupMenu mPopup;

    public eb(Context context, View anchor) {
        mPopup = new PopupMenu(context, anchor);
    }

    public MenuInflater b() {
        return mPopup.getMenuInflater();
    }

    public Menu a() {
        return mPopup.getMenu();
    }

    public void a(final ef listener) {
        mPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return listener.a(item);
            }
        });
    }

    public void c() {
        mPopup.show();
    }
}
