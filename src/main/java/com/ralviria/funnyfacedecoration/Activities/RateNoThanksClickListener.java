/*
 * Handles "no thanks" on the first rating dialog: it stores true under "SetRateUs", as a high
 * rating or the email "yes" choice does, then cancels the dialog.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.view.View;

class RateNoThanksClickListener implements View.OnClickListener {
    final Dialog dialog;
    final RateDialogRunnable rateRunnable;

    RateNoThanksClickListener(RateDialogRunnable rateRunnable, Dialog dialog) {
        this.rateRunnable = rateRunnable;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrefsHelper.setPreferenceBoolean(rateRunnable.activity.getApplicationContext(), "SetRateUs", true);
        dialog.cancel();
    }
}
