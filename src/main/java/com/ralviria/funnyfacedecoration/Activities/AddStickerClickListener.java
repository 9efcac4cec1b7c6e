/*
 * Turns the text typed in the activity's preview into a bitmap sticker and adds it to the sticker
 * container. The bitmap is taken from the preview's drawing cache and passed through
 * ImageEditingMainActivity.getBitmapFromView and prepareBitmap. The result is kept in the shared
 * BitmapHolder.bitmap and wrapped in a new BitmapStickerView that gets a random non-negative id.
 * The view is registered in textStickerViewIds, and the text dialog is closed.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralviria.funnyfacedecoration.stickerview.BitmapStickerView;
import com.ralviria.funnyfacedecoration.utils.BitmapHolder;

import java.util.Random;

class AddStickerClickListener implements View.OnClickListener {
    final ImageEditingMainActivity activity;

    AddStickerClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty preview stops here with a toast. No sticker, id or container change is made,
        // and the dialog stays open.
        if (this.activity.textPreview.getText().toString().equals("")) {
            Toast.makeText(this.activity.context, "add text first", Toast.LENGTH_SHORT).show();
        } else {
            ImageView imageView = new ImageView(this.activity.getApplicationContext());
            // The cache has to be built before getDrawingCache, which supplies the bitmap of the
            // preview's current text.
            this.activity.textPreview.buildDrawingCache();
            imageView.setImageBitmap(this.activity.textPreview.getDrawingCache());
            imageView.setVisibility(View.GONE);
            // The result replaces whatever BitmapHolder.bitmap held before, so only the latest
            // sticker's bitmap stays there.
            BitmapHolder.bitmap = ImageEditingMainActivity.getBitmapFromView(imageView);
            BitmapHolder.bitmap = this.activity.prepareBitmap(BitmapHolder.bitmap);
            this.activity.textSticker = new BitmapStickerView(this.activity.getApplicationContext(), this.activity.stickerCallback);
            int height = BitmapHolder.bitmap.getHeight();
            int width = BitmapHolder.bitmap.getWidth();
            // Both sizes go through dpToPx, and the height gets 10 extra units before conversion,
            // so the frame is a little taller than the bitmap.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ImageEditingMainActivity.dpToPx(width, this.activity.getApplicationContext()), ImageEditingMainActivity.dpToPx(height + 10, this.activity.getApplicationContext()));
            this.activity.textSticker.setImageBitmap(BitmapHolder.bitmap);
            this.activity.textStickerViewId = new Random().nextInt();
            // Negative ids are turned into their positive value
            if (this.activity.textStickerViewId < 0) {
                // Example: -7 becomes -7 - (-14) = 7.
                this.activity.textStickerViewId = this.activity.textStickerViewId - this.activity.textStickerViewId * 2;
            }
            this.activity.textSticker.setId(this.activity.textStickerViewId);
            // The id is set on the view and also recorded in the activity's textStickerViewIds.
            this.activity.textStickerViewIds.add(Integer.valueOf(this.activity.textStickerViewId));
            // Gets this listener rather than the activity, so the touch handler reaches the
            // activity through parent.activity.
            this.activity.textSticker.setOnClickListener(new StickerTouchListener(this));
            this.activity.stickerContainer.addView(this.activity.textSticker, layoutParams);
            // Runs only after the sticker is in the container.
            this.activity.textDialog.dismiss();
        }
    }
}
