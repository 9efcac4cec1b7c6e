/*
 * Shows a short "hello" toast when an added sticker is tapped, reaching the editor activity
 * through the selection listener and then its grid listener.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.widget.Toast;

class StickerTapListener implements View.OnClickListener {
    final StickerSelectListener parent;

    StickerTapListener(StickerSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(parent.parent.activity, "hello", Toast.LENGTH_SHORT).show();
    }
}
