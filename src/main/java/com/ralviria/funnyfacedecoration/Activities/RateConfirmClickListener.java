/*
 * Acts on the star rating when the first rate dialog's confirm control is tapped. Three stars or
 * fewer replaces that dialog with a second one that offers to email support, wired to
 * EmailNoClickListener and EmailYesClickListener. More than three stars stores true under
 * "SetRateUs" and opens the store page.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralviria.funnyfacedecoration.R;

class RateConfirmClickListener implements View.OnClickListener {
    /**
     * The first rating dialog, closed on both paths.
     */
    final Dialog dialog;
    final RatingBar ratingBar;
    /**
     * Gives access to the ShareActivity for contexts, preferences and the store page; the email
     * listeners reach it through this field.
     */
    final RateDialogRunnable rateRunnable;

    RateConfirmClickListener(RateDialogRunnable rateRunnable, RatingBar ratingBar, Dialog dialog) {
        this.rateRunnable = rateRunnable;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // At the boundary, exactly 3.0 stars goes to the email dialog, while 3.5 goes to the
        // store.
        if (ratingBar.getRating() <= 3.0f) {
            dialog.dismiss();
            Dialog rateDialog2 = new Dialog(rateRunnable.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            rateDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rateDialog2.setContentView(R.layout.rate_dialog2);
            // A transparent window background leaves only rate_dialog2's own views visible.
            rateDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rateDialog2.setCanceledOnTouchOutside(true);
            TextView emailNo = (TextView) rateDialog2.findViewById(R.id.emailNo);
            TextView emailYes = (TextView) rateDialog2.findViewById(R.id.emailYes);
            emailNo.setOnClickListener(new EmailNoClickListener(this, rateDialog2));
            emailYes.setOnClickListener(new EmailYesClickListener(this, rateDialog2));
            rateDialog2.show();
        } else {
            PrefsHelper.setPreferenceBoolean(rateRunnable.activity.getApplicationContext(), "SetRateUs", true);
            dialog.cancel();
            rateRunnable.activity.openMarketPage();
        }
        dialog.cancel();
    }
}
