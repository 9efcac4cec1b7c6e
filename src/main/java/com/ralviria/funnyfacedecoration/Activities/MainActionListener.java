/*
 * Click handler that hands each click to the activity's openStickerList and does nothing else.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class MainActionListener implements View.OnClickListener {

	final ImageEditingMainActivity activity;

	MainActionListener(final ImageEditingMainActivity paramImageEditorActivity) {
		this.activity = paramImageEditorActivity;
	}

	public void onClick(View paramView) {
		this.activity.openStickerList();
	}
}
