/*
 * Broadcast receiver that forwards each broadcast to the activity it was built with, calling a
 * refresh method chosen by that activity's type.
 */
package com.ralviria.funnyfacedecoration.parser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralviria.funnyfacedecoration.Activities.ExitActivityNew;
import com.ralviria.funnyfacedecoration.Activities.MainActivity;
import com.ralviria.funnyfacedecoration.Activities.ShareActivity;

public class NetworkChangeReceiver extends BroadcastReceiver {
    Context hostContext;

    public NetworkChangeReceiver(Context context) {
        this.hostContext = context;
    }

    /**
     * With this constructor hostContext stays null, so onReceive does nothing, because null
     * matches no instanceof check.
     */
    public NetworkChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only MainActivity, ExitActivityNew and ShareActivity react, and any other host is
        // ignored. The context that onReceive receives is not used.
        if (this.hostContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this.hostContext;
            mainActivity.refreshLayout();

        } else if (this.hostContext instanceof ExitActivityNew) {
            ExitActivityNew exitActivitystart = (ExitActivityNew) this.hostContext;
            exitActivitystart.onNetworkChanged();

        }else if (this.hostContext instanceof ShareActivity) {
            ShareActivity shareActivity = (ShareActivity) this.hostContext;
            shareActivity.checkRateUs();

        }
    }
}
