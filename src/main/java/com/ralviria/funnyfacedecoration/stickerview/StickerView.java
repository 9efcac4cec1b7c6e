/*
 * Builds each sticker in code as a FrameLayout with four children added in drawing order: the
 * image, then the frame over it, then the two corner controls on top, so the corners receive
 * touches first. The corners pass their events to DeleteClickListener and ResizeTouchListener,
 * which reach back into the sticker. Moving is done here with setX and setY, which shift the drawn
 * view without changing its layout params; resizing changes only the layout params. Subclasses
 * supply the image and the target of onStickerAction.
 */
package com.ralviria.funnyfacedecoration.stickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralviria.funnyfacedecoration.R;

/**
 * What StickerImageView and BitmapStickerView share: an image the user drags to move, with control
 * items around it (a frame, a delete corner at the top left and a resize corner at the bottom
 * right). A touch first tells the sticker's listener (the editor then hides every sticker's
 * controls) and then shows this sticker's controls; a touch that does not drag ends in
 * performClick, so the sticker's OnClickListener runs.
 */
public abstract class StickerView extends FrameLayout {
    /** Side of a corner control in pixels; the image and frame sit half a corner inside. */
    final int handleSize;
    final ImageView imageView;
    private final View frame;
    private final ImageView deleteButton;
    private final ImageView resizeButton;
    /**
     * How far in pixels a finger may wander before a press counts as a drag, scaled for the
     * screen.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    /**
     * Set once a move passes touchSlop and kept for the rest of the gesture. The sticker therefore
     * keeps following the finger even when it returns near the start, and ACTION_UP skips the
     * click.
     */
    private boolean dragged;

    StickerView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 24dp in pixels, for example 48 on a screen of density 2.
        handleSize = (int) (24 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Placed with addView(view) alone, a sticker gets this size instead of filling the parent.
        setLayoutParams(new FrameLayout.LayoutParams((int) (120 * density), (int) (120 * density)));

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Added first so it is drawn under the frame and the corners.
        addView(imageView, insideParams());
        frame = new View(context);
        frame.setBackgroundResource(R.drawable.sticker_frame);
        addView(frame, insideParams());
        deleteButton = new ImageView(context);
        deleteButton.setImageResource(R.drawable.sticker_delete);
        deleteButton.setOnClickListener(new DeleteClickListener(this));
        addView(deleteButton, new LayoutParams(handleSize, handleSize, Gravity.TOP | Gravity.LEFT));
        resizeButton = new ImageView(context);
        resizeButton.setImageResource(R.drawable.sticker_resize);
        resizeButton.setOnTouchListener(new ResizeTouchListener(this));
        addView(resizeButton, new LayoutParams(handleSize, handleSize, Gravity.BOTTOM | Gravity.RIGHT));
    }

    private LayoutParams insideParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Half a corner on each side, so each corner control overlaps the image corner by half its
        // size. For example, a 24px corner spans 0..24 while the frame starts at 12, which puts
        // the control's centre on the frame's corner.
        params.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        return params;
    }

    /** Tells the sticker's own listener that the user touched it. */
    abstract void onStickerAction();

    public void setControlItemsHidden(boolean hidden) {
        // The sticker's own size is fixed by its layout params, so GONE only stops the controls
        // drawing and taking touches; it does not shrink the sticker.
        int visibility = hidden ? View.GONE : View.VISIBLE;
        frame.setVisibility(visibility);
        deleteButton.setVisibility(visibility);
        resizeButton.setVisibility(visibility);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The finger in the parent's coordinates, which a move leaves in place.
        float x = event.getX() + getX();
        float y = event.getY() + getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The listener runs before this sticker's controls are shown, so a listener that
                // hides every sticker's controls still leaves this one's visible.
                onStickerAction();
                setControlItemsHidden(false);
                downX = x;
                downY = y;
                startX = getX();
                startY = getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example with touchSlop 8 and a down at x 100: a move to 105 does nothing, while
                // a move to 110 starts the drag and puts the sticker 10px right of startX.
                if (dragged || Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    dragged = true;
                    // Offsets are measured from the down point, not from the previous move, so
                    // rounding errors never add up over a long drag.
                    setX(startX + x - downX);
                    setY(startY + y - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // A press that never passed touchSlop counts as a tap. ACTION_CANCEL matches
                    // no case, so it never clicks.
                    performClick();
                }
                break;
        }
        // Consuming the down is what makes the later move and up events of the gesture arrive
        // here.
        return true;
    }
}
