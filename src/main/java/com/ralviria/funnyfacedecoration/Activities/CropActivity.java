/*
 * Crop screen. It loads the picture chosen on the home screen into a CropImageView and sets up the
 * crop frame only after the first layout. Its back and done buttons get their own listener
 * classes, and an interstitial is preloaded so it is ready when cropping ends.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.os.Bundle;
import android.widget.Button;

import com.ralviria.funnyfacedecoration.CropUtils.CropImageView;
import com.ralviria.funnyfacedecoration.R;

/**
 * Shows MainActivity.selectedBitmap under a square crop frame. Done hands the crop on to the
 * editor; back closes the screen.
 */
public class CropActivity extends AdActivity {
    CropImageView cropImageView;
    private Button backButton, doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        // Shown by onCropFinished; no other screen creates this interstitial.
        createInterstitial();
        requestInterstitial();

        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.setImageBitmap(MainActivity.selectedBitmap);
        // Posted so it runs after the first layout, once the overlay has its handles.
        cropImageView.post(new CropRunnable(this));

        backButton = (Button) findViewById(R.id.btnCropBack);
        backButton.setOnClickListener(new CropBackClickListener(this));
        doneButton = (Button) findViewById(R.id.btnCropDone);
        doneButton.setOnClickListener(new CropDoneClickListener(this));
    }

    /**
     * Shows the interstitial that onCreate created and requested, so it relies on those two calls
     * having run first.
     */
    void onCropFinished() {
        showInterstitial();
    }
}
