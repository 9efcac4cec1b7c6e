/*
 * Handles "yes" on the follow-up email dialog: it stores true under "SetRateUs", closes the
 * dialog, and opens a chooser for sending mail to a fixed support address.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class EmailYesClickListener implements View.OnClickListener {
    final Dialog dialog;
    final RateConfirmClickListener rateConfirm;

    EmailYesClickListener(RateConfirmClickListener rateConfirm, Dialog dialog) {
        this.rateConfirm = rateConfirm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrefsHelper.setPreferenceBoolean(rateConfirm.rateRunnable.activity.getApplicationContext(), "SetRateUs", true);
        dialog.dismiss();

        String[] recipients = new String[]{"support@mail.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);

        // If no activity accepts the chooser intent, a short toast is shown and the exception does
        // not end the tap.
        try {
            rateConfirm.rateRunnable.activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(rateConfirm.rateRunnable.activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
