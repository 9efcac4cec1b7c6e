/*
 * Touch handler that passes every event on its view to the GestureDetector given at construction
 * and returns that detector's result, so the detector alone decides whether the view consumes each
 * event.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {

	final ImageEditingMainActivity activity;
	final GestureDetector doubleTapDetector;

	GestureTouchListener(final ImageEditingMainActivity paramImageEditorActivity,
			final GestureDetector paramGestureDetector) {
		this.activity = paramImageEditorActivity;
		this.doubleTapDetector = paramGestureDetector;
	}

	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		return this.doubleTapDetector.onTouchEvent(paramMotionEvent);
	}
}
