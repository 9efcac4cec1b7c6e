/*
 * Builds a new dialog from the confirm_edit_dialog layout on every double tap. It wires the
 * dialog's yes and no views to listeners that keep this object, and through its activity field
 * they can reach the editing screen.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.TextView;

import com.ralviria.funnyfacedecoration.R;

/**
 * Shows the edit confirmation dialog on double tap.
 */
class ConfirmDialogGestureListener extends GestureDetector.SimpleOnGestureListener {

	final ImageEditingMainActivity activity;

	ConfirmDialogGestureListener(final ImageEditingMainActivity paramImageEditorActivity) {
		super();
		this.activity = paramImageEditorActivity;
	}

	public boolean onDoubleTap(MotionEvent paramMotionEvent) {
		// A fresh dialog is built on each double tap; no earlier dialog is reused.
		Dialog dialog = new Dialog(this.activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.confirm_edit_dialog);
		// A transparent window background leaves only the layout's own drawing visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touches outside the dialog do not close it.
		dialog.setCanceledOnTouchOutside(false);
		TextView noView = (TextView) dialog.findViewById(R.id.dial_no);
		TextView yesView = (TextView) dialog.findViewById(R.id.dial_yes);

		yesView.setOnClickListener(new DialogYesListener(this));

		noView.setOnClickListener(new DialogNoListener(this));

		dialog.show();
		// Returning true reports the double tap as handled.
		return true;
	}
}
