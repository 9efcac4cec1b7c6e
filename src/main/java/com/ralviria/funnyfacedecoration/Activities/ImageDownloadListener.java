/*
 * Volley listener for one banner download: it decodes the returned bytes into a bitmap and stores
 * it on the AdItem at its index in AppConfig.adList.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.graphics.BitmapFactory;
import android.util.Log;

import com.android.volley.Response;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

class ImageDownloadListener implements Response.Listener<byte[]> {
    /**
     * Position in AppConfig.adList that was given to requestBanner for this download.
     */
    final int index;
    final MainActivity activity;

    ImageDownloadListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResponse(byte[] response) {
        setDownloadedImage(response);
    }

    public void setDownloadedImage(byte[] bytes) {
        // A null body is ignored and the item's bitmap is left unchanged.
        if (bytes != null) {
            try {
                // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, so such
                // an item gets a null bitmap. An index no longer in adList throws and is logged
                // below.
                AppConfig.adList.get(this.index).setBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            } catch (Exception e) {
                Log.d("KEY_ERROR", "UNABLE TO DOWNLOAD FILE" + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
