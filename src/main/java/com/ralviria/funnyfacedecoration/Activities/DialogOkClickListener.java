package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.view.View;

import com.ralviria.funnyfacedecoration.model.AdItem;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

/**
 * Opens the link of the ad at adIndex and then dismisses the dialog. adIndex must be within
 * adList's bounds.
 */
class DialogOkClickListener implements View.OnClickListener {
    final Dialog dialog;
    final MainActivity activity;

    DialogOkClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.openLink(((AdItem) AppConfig.adList.get(MainActivity.adIndex)).getLink());
        this.dialog.dismiss();
    }
}
