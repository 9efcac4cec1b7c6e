/*
 * Routes the main popup menu's choices. Rating opens the store page, and sharing first goes
 * through a storage-permission check. The "more" and privacy items each need a network connection
 * and a non-null link from AppConfig before they act. Every path returns true, so the popup treats
 * every choice as handled.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

class MainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final MainActivity activity;

    MainMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {


            case R.id.rate:
                activity.openMarketPage();
                break;
            case R.id.share:
                // From Android 6.0, storage access is a runtime permission; earlier versions grant
                // it at install, so they fall through to share directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        activity.shareImage();
                        break;
                    } else if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Without the permission, this tap only asks for it with request code 1;
                        // nothing is shared here, and the answer arrives in the activity's
                        // permission-result callback.
                        activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                    break;
                }
                activity.shareImage();
                break;
            case R.id.more:
                // A missing connection and a null acLink both show the same no-connection toast.
                if (AppConfig.isOnline(activity) && AppConfig.acLink != null) {
                        activity.openStoreLink();
                    return true;

                } else {
                    Toast.makeText(activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.privacy_policy:
                // The privacy item opens WebActivity under the same check, this time on
                // privacyLink.
                if (AppConfig.isOnline(activity) && AppConfig.privacyLink != null) {
                    activity.startActivity(new Intent(activity, WebActivity.class));
                    return true;
                } else {
                    Toast.makeText(activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;
        }
        return true;
    }
}
