/*
 * Handles "ask me later" on the first rating dialog: it stores false under "SetRateUs", the same
 * value the email "no" choice writes, and cancels the dialog.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.view.View;

class RateLaterClickListener implements View.OnClickListener {
    final Dialog dialog;
    final RateDialogRunnable rateRunnable;

    RateLaterClickListener(RateDialogRunnable rateRunnable, Dialog dialog) {
        this.rateRunnable = rateRunnable;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrefsHelper.setPreferenceBoolean(rateRunnable.activity.getApplicationContext(), "SetRateUs", false);
        dialog.cancel();
    }
}
