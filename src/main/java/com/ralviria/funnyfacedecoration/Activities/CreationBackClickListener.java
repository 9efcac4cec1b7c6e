/*
 * Closes the own-creation screen when its back control is tapped, so the user returns to the
 * activity below it in the back stack.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class CreationBackClickListener implements View.OnClickListener {
    final OwnCreationActivity activity;

    CreationBackClickListener(OwnCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
