/*
 * Shows a grid of sticker images for one category and hands item taps to StickerItemClickListener.
 * onCreate sets the layout and then calls initGrid. initGrid reads the editor's static
 * stickerCategory, runs the matching load method to fill stickerIds with drawable ids, and wraps
 * that list in a StickerAdapter. A back press clears the editor's static isStickerListOpen flag
 * before the activity closes. No ad is created here even though the class extends AdActivity.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.os.Bundle;
import android.widget.GridView;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.adapters.StickerAdapter;

import java.util.ArrayList;

public class StickerListActivity extends AdActivity {
    GridView gridView;
    /**
     * Each instance starts with null; for a category outside 0 to 8 no branch assigns it, so
     * setAdapter receives null.
     */
    private StickerAdapter adapter;
    /**
     * Raw list of boxed drawable ids. The order of the adds is the order of cells in the grid, so
     * position 0 is the first id added.
     */
    ArrayList stickerIds;

    // Fills the grid with the sticker category chosen in the editor
    private void initGrid() {
        // Requires setContentView to have run, or findViewById finds no grid.
        gridView = (GridView) findViewById(R.id.grid_Sticker_List);
        if (ImageEditingMainActivity.stickerCategory == 0) {
            loadCapStickers();
            adapter = new StickerAdapter(this, stickerIds);
        } else if (ImageEditingMainActivity.stickerCategory == 1) {
            loadGlassStickers();
            adapter = new StickerAdapter(this, stickerIds);
        } else if (ImageEditingMainActivity.stickerCategory == 2) {
            loadLipStickers();
            adapter = new StickerAdapter(this, stickerIds);
        } else if (ImageEditingMainActivity.stickerCategory == 3) {
            loadWigStickers();
            adapter = new StickerAdapter(this, stickerIds);
        } else if (ImageEditingMainActivity.stickerCategory == 4) {
            loadTieStickers();
            adapter = new StickerAdapter(this, stickerIds);
        } else if (ImageEditingMainActivity.stickerCategory == 5) {
            loadMoustacheStickers();
            adapter = new StickerAdapter(this, stickerIds);
        } else if (ImageEditingMainActivity.stickerCategory == 6) {
            loadWigGStickers();
            adapter = new StickerAdapter(this, stickerIds);
        } else if (ImageEditingMainActivity.stickerCategory == 7) {
            loadNoseStickers();
            adapter = new StickerAdapter(this, stickerIds);
        } else if (ImageEditingMainActivity.stickerCategory == 8) {
            loadEyeStickers();
            adapter = new StickerAdapter(this, stickerIds);
        }
        gridView.setAdapter(adapter);
        // A new listener is made on every initGrid call, and it receives this activity.
        gridView.setOnItemClickListener(new StickerItemClickListener(this));
    }

    /**
     * Category 0: 16 ids, cap1 to cap16 in order.
     */
    void loadCapStickers() {
        // Each loader builds a new list instead of appending, so ids from two categories never end
        // up together.
        stickerIds = new ArrayList();
        stickerIds.add(Integer.valueOf(R.drawable.cap1));
        stickerIds.add(Integer.valueOf(R.drawable.cap2));
        stickerIds.add(Integer.valueOf(R.drawable.cap3));
        stickerIds.add(Integer.valueOf(R.drawable.cap4));
        stickerIds.add(Integer.valueOf(R.drawable.cap5));
        stickerIds.add(Integer.valueOf(R.drawable.cap6));
        stickerIds.add(Integer.valueOf(R.drawable.cap7));
        stickerIds.add(Integer.valueOf(R.drawable.cap8));
        stickerIds.add(Integer.valueOf(R.drawable.cap9));
        stickerIds.add(Integer.valueOf(R.drawable.cap10));
        stickerIds.add(Integer.valueOf(R.drawable.cap11));
        stickerIds.add(Integer.valueOf(R.drawable.cap12));
        stickerIds.add(Integer.valueOf(R.drawable.cap13));
        stickerIds.add(Integer.valueOf(R.drawable.cap14));
        stickerIds.add(Integer.valueOf(R.drawable.cap15));
        stickerIds.add(Integer.valueOf(R.drawable.cap16));
    }

    /**
     * Category 1: 18 ids. The numbers are not in sequence; for example glass15 fills the tenth
     * cell, between glass10 and glass12.
     */
    void loadGlassStickers() {
        stickerIds = new ArrayList();
        stickerIds.add(Integer.valueOf(R.drawable.glass1));
        stickerIds.add(Integer.valueOf(R.drawable.glass2));
        stickerIds.add(Integer.valueOf(R.drawable.glass3));
        stickerIds.add(Integer.valueOf(R.drawable.glass4));
        stickerIds.add(Integer.valueOf(R.drawable.glass5));
        stickerIds.add(Integer.valueOf(R.drawable.glass6));
        stickerIds.add(Integer.valueOf(R.drawable.glass7));
        stickerIds.add(Integer.valueOf(R.drawable.glass8));
        stickerIds.add(Integer.valueOf(R.drawable.glass10));
        stickerIds.add(Integer.valueOf(R.drawable.glass15));
        stickerIds.add(Integer.valueOf(R.drawable.glass12));
        stickerIds.add(Integer.valueOf(R.drawable.glass13));
        stickerIds.add(Integer.valueOf(R.drawable.glass14));
        stickerIds.add(Integer.valueOf(R.drawable.glass16));
        stickerIds.add(Integer.valueOf(R.drawable.glass17));
        stickerIds.add(Integer.valueOf(R.drawable.glass18));
        stickerIds.add(Integer.valueOf(R.drawable.glass19));
        stickerIds.add(Integer.valueOf(R.drawable.glass20));
    }

    /**
     * Category 2: 7 ids, lip1 to lip8 without lip4.
     */
    void loadLipStickers() {
        stickerIds = new ArrayList();
        stickerIds.add(Integer.valueOf(R.drawable.lip1));
        stickerIds.add(Integer.valueOf(R.drawable.lip2));
        stickerIds.add(Integer.valueOf(R.drawable.lip3));
        stickerIds.add(Integer.valueOf(R.drawable.lip5));
        stickerIds.add(Integer.valueOf(R.drawable.lip6));
        stickerIds.add(Integer.valueOf(R.drawable.lip7));
        stickerIds.add(Integer.valueOf(R.drawable.lip8));
    }

    /**
     * Category 3: 17 ids, wig_1 to wig_18 without wig_8.
     */
    void loadWigStickers() {
        stickerIds = new ArrayList();
        stickerIds.add(Integer.valueOf(R.drawable.wig_1));
        stickerIds.add(Integer.valueOf(R.drawable.wig_2));
        stickerIds.add(Integer.valueOf(R.drawable.wig_3));
        stickerIds.add(Integer.valueOf(R.drawable.wig_4));
        stickerIds.add(Integer.valueOf(R.drawable.wig_5));
        stickerIds.add(Integer.valueOf(R.drawable.wig_6));
        stickerIds.add(Integer.valueOf(R.drawable.wig_7));
        stickerIds.add(Integer.valueOf(R.drawable.wig_9));
        stickerIds.add(Integer.valueOf(R.drawable.wig_10));
        stickerIds.add(Integer.valueOf(R.drawable.wig_11));
        stickerIds.add(Integer.valueOf(R.drawable.wig_12));
        stickerIds.add(Integer.valueOf(R.drawable.wig_13));
        stickerIds.add(Integer.valueOf(R.drawable.wig_14));
        stickerIds.add(Integer.valueOf(R.drawable.wig_15));
        stickerIds.add(Integer.valueOf(R.drawable.wig_16));
        stickerIds.add(Integer.valueOf(R.drawable.wig_17));
        stickerIds.add(Integer.valueOf(R.drawable.wig_18));
    }

    /**
     * Category 4: 12 ids, starting with tie1 and tie3.
     */
    void loadTieStickers() {
        stickerIds = new ArrayList();
        stickerIds.add(Integer.valueOf(R.drawable.tie1));
        stickerIds.add(Integer.valueOf(R.drawable.tie3));
        stickerIds.add(Integer.valueOf(R.drawable.tie4));
        stickerIds.add(Integer.valueOf(R.drawable.tie5));
        stickerIds.add(Integer.valueOf(R.drawable.tie6));
        stickerIds.add(Integer.valueOf(R.drawable.tie10));
        stickerIds.add(Integer.valueOf(R.drawable.tie11));
        stickerIds.add(Integer.valueOf(R.drawable.tie12));
        stickerIds.add(Integer.valueOf(R.drawable.tie14));
        stickerIds.add(Integer.valueOf(R.drawable.tie15));
        stickerIds.add(Integer.valueOf(R.drawable.tie16));
        stickerIds.add(Integer.valueOf(R.drawable.tie17));
    }

    /**
     * Category 5: 22 ids, the 11 moustacheN images followed by the 11 moustaches_N images.
     */
    void loadMoustacheStickers() {
        stickerIds = new ArrayList();
        stickerIds.add(Integer.valueOf(R.drawable.moustache2));
        stickerIds.add(Integer.valueOf(R.drawable.moustache4));
        stickerIds.add(Integer.valueOf(R.drawable.moustache10));
        stickerIds.add(Integer.valueOf(R.drawable.moustache11));
        stickerIds.add(Integer.valueOf(R.drawable.moustache12));
        stickerIds.add(Integer.valueOf(R.drawable.moustache13));
        stickerIds.add(Integer.valueOf(R.drawable.moustache14));
        stickerIds.add(Integer.valueOf(R.drawable.moustache16));
        stickerIds.add(Integer.valueOf(R.drawable.moustache17));
        stickerIds.add(Integer.valueOf(R.drawable.moustache18));
        stickerIds.add(Integer.valueOf(R.drawable.moustache21));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_7));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_8));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_11));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_12));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_24));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_27));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_28));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_31));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_32));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_33));
        stickerIds.add(Integer.valueOf(R.drawable.moustaches_34));
    }

    /**
     * Category 6: 23 ids from the "g" wig set, in increasing number from wig_2g to wig_67g.
     */
    void loadWigGStickers() {
        stickerIds = new ArrayList();
        stickerIds.add(Integer.valueOf(R.drawable.wig_2g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_13g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_21g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_26g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_29g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_31g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_33g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_36g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_37g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_41g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_42g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_45g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_46g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_52g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_53g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_55g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_56g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_57g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_60g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_62g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_65g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_66g));
        stickerIds.add(Integer.valueOf(R.drawable.wig_67g));
    }

    /**
     * Category 7: 9 ids, nose1 to nose9 in order.
     */
    void loadNoseStickers() {
        stickerIds = new ArrayList();
        stickerIds.add(Integer.valueOf(R.drawable.nose1));
        stickerIds.add(Integer.valueOf(R.drawable.nose2));
        stickerIds.add(Integer.valueOf(R.drawable.nose3));
        stickerIds.add(Integer.valueOf(R.drawable.nose4));
        stickerIds.add(Integer.valueOf(R.drawable.nose5));
        stickerIds.add(Integer.valueOf(R.drawable.nose6));
        stickerIds.add(Integer.valueOf(R.drawable.nose7));
        stickerIds.add(Integer.valueOf(R.drawable.nose8));
        stickerIds.add(Integer.valueOf(R.drawable.nose9));
    }

    /**
     * Category 8: 13 ids, eye1 to eye8 followed by ear1 to ear5, all in one grid.
     */
    void loadEyeStickers() {
        stickerIds = new ArrayList();
        stickerIds.add(Integer.valueOf(R.drawable.eye1));
        stickerIds.add(Integer.valueOf(R.drawable.eye2));
        stickerIds.add(Integer.valueOf(R.drawable.eye3));
        stickerIds.add(Integer.valueOf(R.drawable.eye4));
        stickerIds.add(Integer.valueOf(R.drawable.eye5));
        stickerIds.add(Integer.valueOf(R.drawable.eye6));
        stickerIds.add(Integer.valueOf(R.drawable.eye7));
        stickerIds.add(Integer.valueOf(R.drawable.eye8));
        stickerIds.add(Integer.valueOf(R.drawable.ear1));
        stickerIds.add(Integer.valueOf(R.drawable.ear2));
        stickerIds.add(Integer.valueOf(R.drawable.ear3));
        stickerIds.add(Integer.valueOf(R.drawable.ear4));
        stickerIds.add(Integer.valueOf(R.drawable.ear5));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is cleared only on this path; other ways of leaving the activity do not reset
        // it here.
        ImageEditingMainActivity.isStickerListOpen = false;

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initGrid, which looks up the grid in this layout.
        setContentView(R.layout.activity_sticker_list);
        initGrid();
    }
}
