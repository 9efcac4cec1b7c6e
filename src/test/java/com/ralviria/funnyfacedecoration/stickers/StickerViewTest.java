/*
 * Drives sticker views with raw touch events in a bare Robolectric activity. Each sticker sits at
 * the top left of a FrameLayout, so container and sticker coordinates coincide, and every event
 * goes through the container's dispatch to whichever child its point hits. Two counters record
 * listener callbacks (actions) and plain clicks; JUnit builds a new instance per test, so both
 * start at zero.
 */
package com.ralviria.funnyfacedecoration.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.stickerview.BitmapStickerView;
import com.ralviria.funnyfacedecoration.stickerview.StickerActionCallback;
import com.ralviria.funnyfacedecoration.stickerview.StickerImageView;
import com.ralviria.funnyfacedecoration.stickerview.StickerListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private Activity activity;
    private FrameLayout container;
    private int actions;
    private int clicks;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void place(View sticker) {
        sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicks++;
            }
        });
        // Placed as the editor places a picked sticker: no layout params, at the top left.
        container.addView(sticker);
        // The idle lets the layout pass run, which gives the sticker the width the resize test
        // reads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int action, float x, float y) {
        container.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Children 1 to 3 are the control items: frame, delete corner, resize corner.
    private void assertControls(int visibility, StickerImageView sticker) {
        for (int i = 1; i < 4; i++) {
            assertEquals(visibility, sticker.getChildAt(i).getVisibility());
        }
    }

    private StickerImageView placeImageSticker() {
        StickerImageView sticker = new StickerImageView(activity, new StickerListener() {
            @Override
            public void onStickerAction() {
                actions++;
            }
        });
        sticker.setImageResource(R.drawable.cap1);
        place(sticker);
        return sticker;
    }

    @Test
    public void touchTellsListenerShowsControlsAndDragMoves() {
        StickerImageView sticker = placeImageSticker();
        // Hidden first so the VISIBLE check proves the touch showed them again.
        sticker.setControlItemsHidden(true);
        assertControls(View.GONE, sticker);

        touch(MotionEvent.ACTION_DOWN, 60, 60);
        assertEquals(1, actions);
        assertControls(View.VISIBLE, sticker);
        touch(MotionEvent.ACTION_MOVE, 100, 90);
        touch(MotionEvent.ACTION_UP, 100, 90);

        // The pointer moved from (60, 60) to (100, 90), so the sticker moved by 40 and 30 from its
        // place at 0, 0.
        assertEquals(40f, sticker.getX(), 0.01f);
        assertEquals(30f, sticker.getY(), 0.01f);
        // A press that moved before release counts as a drag and must not reach the click
        // listener.
        assertEquals(0, clicks);
    }

    @Test
    public void cornerHandleResizesAndDeleteCornerRemoves() {
        StickerImageView sticker = placeImageSticker();
        int size = sticker.getWidth();

        touch(MotionEvent.ACTION_DOWN, size - 10, size - 10);
        touch(MotionEvent.ACTION_MOVE, size + 20, size);
        touch(MotionEvent.ACTION_UP, size + 20, size);
        // Width and height follow the pointer's x and y shifts separately. x grew by 30 and y by
        // 10, so a 200-pixel sticker becomes 230 × 210.
        assertEquals(size + 30, sticker.getWidth());
        assertEquals(size + 10, sticker.getHeight());

        // Never smaller than its two corner controls.
        touch(MotionEvent.ACTION_DOWN, size + 20, size);
        touch(MotionEvent.ACTION_MOVE, -200, -200);
        // After the pull far into negative coordinates, both sides stop at one common floor, so
        // width equals height even though the pull was uneven.
        assertTrue(sticker.getWidth() > 0 && sticker.getWidth() == sticker.getHeight());
        // Child 2, the delete corner, must end at or to the left of child 3, the resize corner, so
        // the two never overlap.
        assertTrue(sticker.getChildAt(2).getRight() <= sticker.getChildAt(3).getLeft());

        // The previous gesture had no ACTION_UP; this ACTION_DOWN starts a new one at the top
        // left, where the delete corner sits.
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void tapWithoutDragReachesClickListener() {
        BitmapStickerView sticker = new BitmapStickerView(activity, new StickerActionCallback() {
            @Override
            public void onStickerAction() {
                actions++;
            }
        });
        // The bitmap is only 50 × 20, yet the touch at (60, 60) must land on the sticker, so the
        // sticker's bounds reach past the bitmap's size.
        sticker.setImageBitmap(Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888));
        place(sticker);

        touch(MotionEvent.ACTION_DOWN, 60, 60);
        // A 1-pixel shift must still count as a tap, so the event reaches the click listener as
        // well as the action callback.
        touch(MotionEvent.ACTION_UP, 61, 61);

        assertEquals(1, actions);
        assertEquals(1, clicks);
    }
}
