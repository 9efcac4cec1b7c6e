package com.ralviria.funnyfacedecoration.parser;

import android.content.Context;
import android.util.Log;

import com.a.a.ac;
import com.a.a.w;

/**
 * Any request error is reported as a null exit list.
 */
class ExitErrorListener implements w {
    final AppConfigLoader owner;
    final Context context;
    ExitErrorListener(AppConfigLoader loader,Context context) {owner=loader;this.context=context;}
    @Override
    public void a(ac error) {
        Log.e("Error", "Error: " + error.getMessage());
        // The context must implement AppConfigCallback, or this cast throws.
        owner.listener=(AppConfigCallback)context;
        owner.listener.onExitParsed(null);
    }
}
