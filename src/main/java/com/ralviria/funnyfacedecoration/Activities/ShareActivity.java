/*
 * Shows the image the editor just saved, read from static fields of ImageEditingMainActivity. The
 * saved file can be shared through a generic chooser or sent straight to one app by its package
 * name. Home returns RESULT_OK to the caller, and back does nothing. checkRateUs posts a rate-us
 * prompt one second later, but only when online and while the "SetRateUs" preference is false. The
 * connectivity receiver is registered in onResume and unregistered in onPause.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.parser.NetworkChangeReceiver;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

import java.io.File;

public class ShareActivity extends AdActivity implements View.OnClickListener {

    private ImageView facebookButton, instagramButton, whatsappButton, shareMoreButton, homeButton;
    private ImageView showImage;
    private Bitmap shareBitmap;
    /**
     * Read again from preferences on every scheduling attempt.
     */
    private boolean rateUsShown;

    private NetworkChangeReceiver networkReceiver;
    /**
     * While true, scheduleRateUs posts nothing.
     */
    boolean rateRequested = false;


    private void scheduleRateUs() {
        rateUsShown = PrefsHelper.getPreferenceBoolean(this, "SetRateUs", false);
        if (!rateUsShown) {
            if (!rateRequested) {
                // A no-argument Handler binds to the calling thread's looper, so this must run on
                // a thread that has one, such as the UI thread. The runnable fires after 1000 ms.
                new Handler().postDelayed(new RateDialogRunnable(this), 1000l);
            }
        }
    }

    private void bindViews() {

        homeButton = (ImageView) findViewById(R.id.iv_Home);
        homeButton.setOnClickListener(this);

        instagramButton = (ImageView) findViewById(R.id.iv_instagram);
        instagramButton.setOnClickListener(this);

        whatsappButton = (ImageView) findViewById(R.id.iv_whatsapp);
        whatsappButton.setOnClickListener(this);

        facebookButton = (ImageView) findViewById(R.id.iv_facebook);
        facebookButton.setOnClickListener(this);

        shareMoreButton = (ImageView) findViewById(R.id.iv_Share_More);
        shareMoreButton.setOnClickListener(this);

        // The preview is bound last, once the buttons are wired.
        showPreview();

    }

    @Override
    public void onBackPressed() {
        // Back is disabled on this screen
    }

    @Override
    public void onClick(View v) {

        // The intent is built on every click, including Home, where it goes unused. It points at
        // the file saved under ImageEditingMainActivity.savedImagePath.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(ImageEditingMainActivity.savedImagePath)));

        switch (v.getId()) {

            case R.id.iv_Home:
                // Tells the caller that the user chose Home before this screen closes.
                setResult(Activity.RESULT_OK);
                finish();

                break;


            case R.id.iv_Share_More:
                startActivity(Intent.createChooser(share, "Share Image using"));
                break;

            case R.id.iv_instagram:
                try {
                    // setPackage limits delivery to that one app. If it is not installed,
                    // startActivity throws ActivityNotFoundException, which is caught here and
                    // shown as a toast.
                    share.setPackage("com.instagram.android");
                    startActivity(share);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.iv_whatsapp:
                try {
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.iv_facebook:
                try {
                    share.setPackage("com.facebook.katana");
                    startActivity(share);

                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share);

        bindViews();

        Log.e("ShareActivity", "onCreate: " + ImageEditingMainActivity.savedImagePath);

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the registration in onResume.
        unregisterReceiver(networkReceiver);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A failed registration is ignored, leaving the screen without connectivity updates.
        try {
            networkReceiver = new NetworkChangeReceiver(this);
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {

        }
    }

    /**
     * Any exception while checking connectivity or scheduling the prompt is swallowed.
     */
    public void checkRateUs() {

        try {

            if (AppConfig.isOnline(this)) {

                scheduleRateUs();
            }
        } catch (Exception e) {

        }
    }

    public void openMarketPage() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }

    void showPreview() {
        showImage = (ImageView) findViewById(R.id.iv_Show_Image);
        // The bitmap is shared through a static field, not passed in the intent. FIT_XY stretches
        // it to the view bounds without keeping its aspect ratio.
        shareBitmap = ImageEditingMainActivity.savedBitmap;
        showImage.setImageBitmap(shareBitmap);
        showImage.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
