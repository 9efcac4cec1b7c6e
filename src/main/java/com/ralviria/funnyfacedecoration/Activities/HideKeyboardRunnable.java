/*
 * Runnable that hides the soft keyboard for the window of the given view.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard for the view's window.
 */
final class HideKeyboardRunnable
        implements Runnable {
    /**
     * Supplies both the context used to look up InputMethodManager and the window token.
     */
    final View view;

    HideKeyboardRunnable(View view) {
        this.view = view;
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
     */
    @Override
    public void run() {
        ((InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
