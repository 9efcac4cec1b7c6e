/*
 * Handles "no" on the follow-up email dialog: it stores false under "SetRateUs" in the default
 * preferences and closes that dialog.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.view.View;

class EmailNoClickListener implements View.OnClickListener {
    final Dialog dialog;
    /**
     * Used only to reach the ShareActivity, through rateRunnable.activity.
     */
    final RateConfirmClickListener rateConfirm;

    EmailNoClickListener(RateConfirmClickListener rateConfirm, Dialog dialog) {
        this.rateConfirm = rateConfirm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrefsHelper.setPreferenceBoolean(rateConfirm.rateRunnable.activity.getApplicationContext(), "SetRateUs", false);
        dialog.dismiss();
    }
}
