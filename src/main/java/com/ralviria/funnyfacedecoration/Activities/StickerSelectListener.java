/*
 * Turns a pick in the sticker dialog's grid into a new sticker on the editor. The id from
 * activity.stickerList is stored in ImageEditingMainActivity's static fields, and the dialog
 * closes. A StickerImageView with a random non-negative id is then added to stickerContainer. Its
 * id is also recorded in stickerViewIds, and stickerAdded is set.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ralviria.funnyfacedecoration.stickerview.StickerImageView;

import java.util.Random;

class StickerSelectListener implements AdapterView.OnItemClickListener {
    final Dialog dialog;
    final GridView gridView;
    final StickerGridItemClickListener parent;

    StickerSelectListener(StickerGridItemClickListener parent, GridView gridView, Dialog dialog) {
        this.parent = parent;
        this.gridView = gridView;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, int position, long id) {
        gridView.setVisibility(View.GONE);

        ImageEditingMainActivity.stickerSelected = true;
        // Read before the clear below, which empties the list the adapter was showing.
        ImageEditingMainActivity.selectedStickerId = (Integer) parent.activity.stickerList.get(position);
        parent.activity.stickerList.clear();

        dialog.dismiss();
        parent.activity.hideStickerControls();
        // The flag was set true just above, so this branch runs and resets it straight away.
        if (ImageEditingMainActivity.stickerSelected) {
            ImageEditingMainActivity.stickerSelected = false;
            StickerImageView imageView = new StickerImageView(parent.activity, parent.activity.stickerViewListener);
            parent.activity.currentStickerResId = ImageEditingMainActivity.selectedStickerId;
            imageView.setImageResource(parent.activity.currentStickerResId);

            parent.activity.stickerViewId = new Random().nextInt();
            // Subtracting twice a negative value turns it positive: -5 becomes -5 - (-10) = 5. For
            // Integer.MIN_VALUE the doubling overflows to 0, so the value stays negative.
            if (parent.activity.stickerViewId < 0) {
                parent.activity.stickerViewId -= parent.activity.stickerViewId * 2;
            }
            imageView.setId(parent.activity.stickerViewId);
            parent.activity.stickerViewIds.add(Integer.valueOf(parent.activity.stickerViewId));
            imageView.setOnClickListener(new StickerTapListener(this));
            parent.activity.stickerContainer.addView(imageView);
            parent.activity.hideStickerControls();
        }
        parent.activity.stickerAdded = true;
    }
}
