/*
 * Click handler that calls the activity's saveImage.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    SaveClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.saveImage();
    }
}
