/*
 * Sends a tap on the crop screen's back control through onBackPressed, so any back handling the
 * crop activity overrides runs just as for the system back key.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class CropBackClickListener implements View.OnClickListener {
    final CropActivity activity;

    CropBackClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
