package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard for the view's window. Flag 2 is HIDE_NOT_ALWAYS.
 */
final class HideKeyboardRunnable
        implements Runnable {
    final View view;

    HideKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.view.getWindowToken(), 2);
    }
}
