/*
 * Click handler for a sticker's delete corner: it detaches the whole sticker, not the corner, from
 * the ViewGroup holding it. The sticker must still have a parent when tapped.
 */
package com.ralviria.funnyfacedecoration.stickerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * The delete corner: takes the sticker out of its parent.
 */
class DeleteClickListener implements View.OnClickListener {
    final StickerView sticker;

    DeleteClickListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        ((ViewGroup) sticker.getParent()).removeView(sticker);
    }
}
