package com.ralviria.funnyfacedecoration.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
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
        for (int n = 0; n < table.length; n++) {
            GridView grid = grid(launch(n));
            assertEquals("category " + n, table[n][0], grid.getAdapter().getCount());
            assertEquals("category " + n, table[n][1], grid.getAdapter().getItem(0));
            assertEquals("category " + n, table[n][2], grid.getAdapter().getItem(table[n][0] - 1));
        }
        assertNull(grid(launch(9)).getAdapter());
    }

    @Test
    public void tapOnStickerHandsItToTheEditorAndFinishes() {
        ImageEditingMainActivity.stickerSelected = false;
        StickerListActivity activity = launch(2);
        GridView grid = grid(activity);
        ImageView item = (ImageView) grid.getChildAt(3);
        assertEquals(R.drawable.lip5, shadowOf(item.getDrawable()).getCreatedFromResId());

        grid.performItemClick(item, 3, 3);

        assertTrue(ImageEditingMainActivity.stickerSelected);
        assertEquals(R.drawable.lip5, (int) ImageEditingMainActivity.selectedStickerId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClearsTheOpenFlag() {
        ImageEditingMainActivity.isStickerListOpen = true;
        StickerListActivity activity = launch(0);

        activity.onBackPressed();

        assertFalse(ImageEditingMainActivity.isStickerListOpen);
        assertTrue(activity.isFinishing());
    }
}
