/*
 * Takes a sticker picked from StickerListActivity's grid: its id goes into
 * ImageEditingMainActivity's static fields, and the list activity then closes.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.widget.AdapterView;

class StickerItemClickListener implements AdapterView.OnItemClickListener {
    final StickerListActivity activity;

    StickerItemClickListener(StickerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        activity.gridView.setVisibility(View.GONE);
        ImageEditingMainActivity.stickerSelected = true;
        // The id is read before stickerIds is cleared below; finish only schedules teardown.
        ImageEditingMainActivity.selectedStickerId = (Integer) activity.stickerIds.get(pos);
        activity.finish();
        activity.stickerIds.clear();
    }
}
