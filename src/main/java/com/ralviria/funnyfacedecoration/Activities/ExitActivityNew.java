/*
 * Exit confirmation screen with a strip of exit apps. onNetworkChanged refreshes the strip: it
 * runs once in onCreate, and it is public so the NetworkChangeReceiver, which is built with this
 * activity, can reach it. That receiver is registered for connectivity broadcasts only between
 * onResume and onPause.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.adapter.AppAdapter;
import com.ralviria.funnyfacedecoration.parser.NetworkChangeReceiver;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

/**
 * Asks whether to leave the app and shows the exit apps. Yes finishes with RESULT_OK, so the home
 * screen closes too; no just returns.
 */
public class ExitActivityNew extends android.support.v7.app.AppCompatActivity {
    private RecyclerView exitAppList;
    private NetworkChangeReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        exitAppList = (RecyclerView) findViewById(R.id.rvExitApps);
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        exitAppList.setLayoutManager(new GridLayoutManager(this, 1, OrientationHelper.HORIZONTAL, false));
        findViewById(R.id.btnYes).setOnClickListener(new ExitYesClickListener(this));
        findViewById(R.id.btnNo).setOnClickListener(new ExitClickListener(this));
        onNetworkChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is made on each resume and paired with the unregister in onPause.
        // unregisterReceiver throws for a receiver that was never registered, so the two calls
        // must stay in these matching callbacks.
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    /**
     * The exit apps show only while online, since their icons come from the network.
     */
    public void onNetworkChanged() {
        // A new AppAdapter is set on every check, so the list shows the current exitApps contents;
        // when there are no apps the strip stays hidden even while online.
        if (AppConfig.isOnline(this) && AppConfig.exitApps.size() > 0) {
            exitAppList.setAdapter(new AppAdapter(this, AppConfig.exitApps));
            exitAppList.setVisibility(View.VISIBLE);
        } else {
            exitAppList.setVisibility(View.GONE);
        }
    }
}
