/*
 * Finishes cropping: the crop view's result goes into the static MainActivity.selectedBitmap, is
 * scaled down when it is too large, and the image editing screen is then started. Scaling
 * re-encodes the crop as JPEG and reads back only its bounds. It then fits a 612 by 816 target box
 * to the crop's aspect ratio and lets BitmapSampler.calculateInSampleSize choose the decode sample
 * size. The final decode is copied into a mutable ARGB_8888 bitmap. Smaller crops skip all of this
 * and go to the editor unchanged.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.ralviria.funnyfacedecoration.CropUtils.BitmapSampler;

import java.io.ByteArrayOutputStream;

class CropDoneClickListener implements View.OnClickListener {
    /**
     * Crop screen whose cropImageView supplies the bitmap; it is finished once editing starts.
     */
    final CropActivity activity;

    CropDoneClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.selectedBitmap = activity.cropImageView.getCroppedImage();
        // Crops wider than 612 or taller than 816 are resampled. A crop within both limits passes
        // through at full size.
        if (MainActivity.selectedBitmap.getWidth() > 612 || MainActivity.selectedBitmap.getHeight() > 816) {
            BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
            sizeOptions.inJustDecodeBounds = true;
            // Compressing at quality 100 and then decoding with inJustDecodeBounds fills outWidth
            // and outHeight without allocating a second pixel buffer.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            MainActivity.selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] jpgByteArray = baos.toByteArray();
            BitmapFactory.decodeByteArray(jpgByteArray, 0, jpgByteArray.length, sizeOptions);
            int photoHeight = sizeOptions.outHeight;
            int photoWidth = sizeOptions.outWidth;
            // Width over height; the target box's ratio is 612 / 816 = 0.75.
            float aspectRatio = (float) sizeOptions.outWidth / sizeOptions.outHeight;
            float targetHeight = 816.0f;
            float targetWidth = 612.0f;
            if (!(photoHeight <= 816.0f && photoWidth <= 612.0f)) {
                // A crop taller than 3:4 keeps the height at 816 and scales the width: a 1000 by
                // 2000 crop has ratio 0.5, so the width becomes 1000 × 816 / 2000 = 408.
                if (aspectRatio < targetWidth / targetHeight) {
                    targetWidth = photoWidth * (targetHeight / photoHeight);
                } else if (aspectRatio > targetWidth / targetHeight) {
                    targetHeight = photoHeight * (targetWidth / photoWidth);
                } else {
                    targetHeight = 816.0f;
                    targetWidth = 612.0f;
                }
            } else {
                // small enough: sample against the photo's own size
                targetHeight = photoHeight;
                targetWidth = photoWidth;
            }
            // The casts truncate the float targets, so 408.9 would become 408.
            sizeOptions.inSampleSize = BitmapSampler.calculateInSampleSize(sizeOptions, (int) targetWidth, (int) targetHeight);
            // The second decode must have inJustDecodeBounds off to return pixels; inTempStorage
            // gives the decoder a 16 KB scratch buffer.
            sizeOptions.inJustDecodeBounds = false;
            sizeOptions.inDither = false;
            sizeOptions.inPurgeable = true;
            sizeOptions.inInputShareable = true;
            sizeOptions.inTempStorage = new byte[16384];
            try {
                // Decoded bitmaps are immutable by default; copying with the mutable flag set
                // yields one that can be drawn on.
                MainActivity.selectedBitmap = BitmapFactory.decodeByteArray(jpgByteArray, 0, jpgByteArray.length, sizeOptions).copy(Bitmap.Config.ARGB_8888, true);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        activity.startActivityForResult(new Intent(activity, ImageEditingMainActivity.class), 111);
        activity.finish();
        // finish only schedules teardown, so this call still reaches a live activity.
        activity.onCropFinished();
    }
}
