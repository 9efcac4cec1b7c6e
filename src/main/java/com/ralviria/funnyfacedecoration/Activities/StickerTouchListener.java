/*
 * Click handler attached to each new text sticker.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;

class StickerTouchListener implements View.OnClickListener {
    final AddStickerClickListener parent;

    StickerTouchListener(AddStickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // Acts on the activity's selectedSticker, which may differ from the view that was clicked,
        // and shows its control items.
        this.parent.activity.selectedSticker.setControlItemsHidden(false);
    }
}
