/*
 * Click handler that ConfirmDialogGestureListener sets on the dialog's yes view; it keeps that
 * listener, whose activity field leads back to the editing screen.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class DialogYesListener implements View.OnClickListener {

    final com.ralviria.funnyfacedecoration.Activities.ConfirmDialogGestureListener listener;

    DialogYesListener(ConfirmDialogGestureListener paramConfirmDialogGestureListener) {
        super();
        this.listener = paramConfirmDialogGestureListener;
    }

    public void onClick(View paramView) {
    }
}
