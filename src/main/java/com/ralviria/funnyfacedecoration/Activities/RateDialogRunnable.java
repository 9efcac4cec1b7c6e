/*
 * Builds and shows the first rating prompt on the ShareActivity. The prompt holds a rating bar
 * with confirm, "ask me later" and "no thanks" controls. Each control gets a listener that holds
 * this runnable, so it can reach the activity. Once the dialog is shown, the runnable sets
 * rateRequested on the activity.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralviria.funnyfacedecoration.R;

class RateDialogRunnable implements Runnable {
    /**
     * Activity that owns the dialog; all three listeners and the email follow-ups use it for
     * context and preferences.
     */
    final ShareActivity activity;

    RateDialogRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Dialog rateDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The no-title feature must be requested before setContentView, or the
        // call throws.
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setContentView(R.layout.rate_dialog1);
        // With a transparent window background, only rate_dialog1's views are visible; touching
        // outside cancels the dialog without writing "SetRateUs".
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialog.setCanceledOnTouchOutside(true);
        RatingBar starRating = (RatingBar) rateDialog.findViewById(R.id.ratingBar);
        TextView askMeLater = (TextView) rateDialog.findViewById(R.id.askmelater);
        TextView noThanks = (TextView) rateDialog.findViewById(R.id.nosorry);
        TextView confirm = (TextView) rateDialog.findViewById(R.id.confirm);
        askMeLater.setOnClickListener(new RateLaterClickListener(this, rateDialog));
        noThanks.setOnClickListener(new RateNoThanksClickListener(this, rateDialog));
        confirm.setOnClickListener(new RateConfirmClickListener(this, starRating, rateDialog));
        rateDialog.show();
        // Set as soon as the dialog is shown, whatever the user then picks.
        activity.rateRequested = true;
    }
}
