/*
 * Click handler that ConfirmDialogGestureListener sets on the dialog's no view; it keeps that
 * listener, whose activity field leads back to the editing screen.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class DialogNoListener implements View.OnClickListener {

    final com.ralviria.funnyfacedecoration.Activities.ConfirmDialogGestureListener listener;

    DialogNoListener(com.ralviria.funnyfacedecoration.Activities.ConfirmDialogGestureListener paramConfirmDialogGestureListener) {
        super();
        this.listener = paramConfirmDialogGestureListener;
    }

    public void onClick(View paramView) {
    }
}
