/*
 * Launches StickerListActivity under Robolectric for each sticker category and checks the grid's
 * items, the pictures behind them, and what a tap or the back key leaves behind. The hand-off runs
 * through static fields of ImageEditingMainActivity. launch sets stickerCategory before the
 * activity is built, and the checks afterwards read the fields the activity has set. Each launch
 * idles the main looper so work posted during creation has run before anything is inspected.
 */
package com.ralviria.funnyfacedecoration.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.ralviria.funnyfacedecoration.Activities.ImageEditingMainActivity;
import com.ralviria.funnyfacedecoration.Activities.StickerListActivity;
import com.ralviria.funnyfacedecoration.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * NATIVE graphics mode makes decoded bitmaps carry the resources' real pixels, which the sameAs
 * and getPixel checks below compare.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerListActivityTest {

    private StickerListActivity launch(int category) {
        ImageEditingMainActivity.stickerCategory = category;
        StickerListActivity activity = Robolectric.buildActivity(StickerListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private GridView grid(StickerListActivity activity) {
        return (GridView) activity.findViewById(R.id.grid_Sticker_List);
    }

    /**
     * Row n belongs to category value n. Counts do not follow the names (18 glasses end at
     * glass20), so each count is checked on its own rather than worked out from the ids.
     */
    @Test
    public void eachCategoryShowsItsOwnListAndOthersShowNothing() {
        // category -> {count, first id, last id}
        int[][] table = {
                {16, R.drawable.cap1, R.drawable.cap16},
                {18, R.drawable.glass1, R.drawable.glass20},
                {7, R.drawable.lip1, R.drawable.lip8},
                {17, R.drawable.wig_1, R.drawable.wig_18},
                {12, R.drawable.tie1, R.drawable.tie17},
                {22, R.drawable.moustache2, R.drawable.moustaches_34},
                {23, R.drawable.wig_2g, R.drawable.wig_67g},
                {9, R.drawable.nose1, R.drawable.nose9},
                {13, R.drawable.eye1, R.drawable.ear5}};
        int bands = RuntimeEnvironment.getApplication().getColor(R.color.editor_screen);
        for (int n = 0; n < table.length; n++) {
            GridView grid = grid(launch(n));
            assertEquals("category " + n, table[n][0], grid.getAdapter().getCount());
            // getItem gives the drawable id boxed, and the expected int is boxed too, so both
            // sides compare as Integer objects; an item of another type, such as a Long, would
            // fail even with the same number.
            assertEquals("category " + n, table[n][1], grid.getAdapter().getItem(0));
            // The last position is count - 1, for example 15 for category 0, whose item there must
            // be cap16.
            assertEquals("category " + n, table[n][2], grid.getAdapter().getItem(table[n][0] - 1));
            // Each placeholder carries its own word, so no two of a category look alike, and its
            // shape stands out from the editor's dark bands.
            List<Bitmap> seen = new ArrayList<Bitmap>();
            for (int i = 0; i < table[n][0]; i++) {
                Bitmap sticker = BitmapFactory.decodeResource(grid.getResources(), (Integer) grid.getAdapter().getItem(i));
                // Each new bitmap is compared with every earlier one, so a list of 23 makes 23 ×
                // 22 / 2 = 253 comparisons.
                for (Bitmap other : seen) assertFalse(sticker.sameAs(other));
                seen.add(sticker);
                // Samples the middle column one twelfth of the way down; with integer division, a
                // bitmap 120 pixels high is sampled at row 10.
                int shape = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 12);
                // The score is the sum of the absolute red, green and blue differences, with alpha
                // ignored, and it must be strictly above 96. A pixel 32 higher than the bands in
                // each channel scores exactly 96 and fails.
                assertTrue(Math.abs(Color.red(shape) - Color.red(bands)) + Math.abs(Color.green(shape) - Color.green(bands))
                        + Math.abs(Color.blue(shape) - Color.blue(bands)) > 96);
            }
        }
        // Category 9 has no row in the table, and its grid must be left with no adapter at all.
        assertNull(grid(launch(9)).getAdapter());
    }

    @Test
    public void tapOnStickerHandsItToTheEditorAndFinishes() {
        ImageEditingMainActivity.stickerSelected = false;
        StickerListActivity activity = launch(2);
        GridView grid = grid(activity);
        // Child 3 is position 3 only while the grid shows its items from position 0, as it does
        // right after launch.
        ImageView item = (ImageView) grid.getChildAt(3);
        // The fourth lip item is lip5, not lip4; the view at child 3 must show that same resource.
        assertEquals(R.drawable.lip5, shadowOf(item.getDrawable()).getCreatedFromResId());

        grid.performItemClick(item, 3, 3);

        assertTrue(ImageEditingMainActivity.stickerSelected);
        assertEquals(R.drawable.lip5, (int) ImageEditingMainActivity.selectedStickerId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClearsTheOpenFlag() {
        // Set first so the check after onBackPressed proves the back handling cleared it.
        ImageEditingMainActivity.isStickerListOpen = true;
        StickerListActivity activity = launch(0);

        activity.onBackPressed();

        assertFalse(ImageEditingMainActivity.isStickerListOpen);
        assertTrue(activity.isFinishing());
    }
}
