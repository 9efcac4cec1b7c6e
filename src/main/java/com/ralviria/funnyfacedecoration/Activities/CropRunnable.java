/*
 * When run, sets the crop view's aspect ratio to 7:7, which gives a square, 1:1 crop box.
 */
package com.ralviria.funnyfacedecoration.Activities;

class CropRunnable implements Runnable {
    final CropActivity activity;

    CropRunnable(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cropImageView.setAspectRatio(7, 7);
    }
}
