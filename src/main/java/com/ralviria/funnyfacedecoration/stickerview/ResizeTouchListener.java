/*
 * ACTION_DOWN records the finger position and the sticker's current size. Each ACTION_MOVE then
 * sets the size to that start size plus the travel since the down, written through layout params
 * so the parent lays the sticker out again. The handler consumes every event, so the sticker's own
 * drag handling never sees a resize gesture.
 */
package com.ralviria.funnyfacedecoration.stickerview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The resize corner (bottom right): dragging it grows or shrinks the sticker by the finger's
 * travel while the top left corner stays put.
 */
class ResizeTouchListener implements View.OnTouchListener {
    final StickerView sticker;
    private float downX;
    private float downY;
    private int startWidth;
    private int startHeight;

    ResizeTouchListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @Override
    public boolean onTouch(View handle, MotionEvent event) {
        // The finger in the sticker's own coordinates, which a resize leaves in place.
        float x = event.getX() + handle.getX();
        float y = event.getY() + handle.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            startWidth = sticker.getWidth();
            startHeight = sticker.getHeight();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Never smaller than two corners, so the controls stay apart and the size positive.
            int min = 2 * sticker.handleSize;
            ViewGroup.LayoutParams params = sticker.getLayoutParams();
            // Example with handleSize 24: a 120px sticker dragged 30px right and 200px up becomes
            // 150 wide and max(48, -80) = 48 high.
            params.width = Math.max(min, startWidth + (int) (x - downX));
            params.height = Math.max(min, startHeight + (int) (y - downY));
            sticker.setLayoutParams(params);
        }
        return true;
    }
}
