/*
 * Opens the sticker picker for a tapped category. It hides the category strip, clears the
 * backgrounds of the stickers and background tool buttons, and stores the position in the static
 * stickerCategory. It then shows a translucent full-screen dialog with a grid of that category's
 * stickers. The activity's loader method fills activity.stickerList, and a new StickerAdapter
 * wraps it. StickerSelectListener handles the pick from that grid and reaches the activity back
 * through this listener. The dialog is built anew on each tap.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.adapters.StickerAdapter;

class StickerGridItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Editor whose views, sticker list and adapter are shared with the dialog and with
     * StickerSelectListener.
     */
    final ImageEditingMainActivity activity;

    StickerGridItemClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        activity.stickerCategoryLayout.setVisibility(View.GONE);

        // setBackground(null) and setBackgroundDrawable(null) both remove a view's background
        // drawable; setBackground requires API 16.
        activity.stickersToolButton.setBackground(null);
        // A static field, so it is shared by every ImageEditingMainActivity instance; the chain
        // below reads it rather than pos.
        ImageEditingMainActivity.stickerCategory = pos;
        activity.backgroundToolButton.setBackgroundDrawable(null);
        Dialog stickerDialog = new Dialog(activity, android.R.style.Theme_Translucent);
        // The display's pixel size is read so the dialog window can be stretched to it; on a 1080
        // by 1920 display the window is set to 1080 by 1920.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // The no-title feature must precede setContentView. FLAG_FULLSCREEN hides the status bar.
        stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stickerDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        stickerDialog.setContentView(R.layout.activity_sticker_list);
        // setLayout must come after setContentView here, because the content would otherwise
        // decide the window size.
        stickerDialog.getWindow().setLayout(width, height);
        stickerDialog.setCanceledOnTouchOutside(true);
        GridView stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_Sticker_List);
        // Each of the nine positions loads its category's stickers.
        if (ImageEditingMainActivity.stickerCategory == 0) {
            activity.loadFirstCategoryStickers();
            activity.stickerAdapter = new StickerAdapter(activity.getApplication(), activity.stickerList);
        } else if (ImageEditingMainActivity.stickerCategory == 1) {
            activity.loadSecondCategoryStickers();
            activity.stickerAdapter = new StickerAdapter(activity.getApplication(), activity.stickerList);
        } else if (ImageEditingMainActivity.stickerCategory == 2) {
            activity.loadThirdCategoryStickers();
            activity.stickerAdapter = new StickerAdapter(activity.getApplication(), activity.stickerList);
        } else if (ImageEditingMainActivity.stickerCategory == 3) {
            activity.loadFourthCategoryStickers();
            activity.stickerAdapter = new StickerAdapter(activity.getApplication(), activity.stickerList);
        } else if (ImageEditingMainActivity.stickerCategory == 4) {
            activity.loadFifthCategoryStickers();
            activity.stickerAdapter = new StickerAdapter(activity.getApplication(), activity.stickerList);
        } else if (ImageEditingMainActivity.stickerCategory == 5) {
            activity.loadSixthCategoryStickers();
            activity.stickerAdapter = new StickerAdapter(activity.getApplication(), activity.stickerList);
        } else if (ImageEditingMainActivity.stickerCategory == 6) {
            activity.loadSeventhCategoryStickers();
            activity.stickerAdapter = new StickerAdapter(activity.getApplication(), activity.stickerList);
        } else if (ImageEditingMainActivity.stickerCategory == 7) {
            activity.loadEighthCategoryStickers();
            activity.stickerAdapter = new StickerAdapter(activity.getApplication(), activity.stickerList);
        } else if (ImageEditingMainActivity.stickerCategory == 8) {
            activity.loadNinthCategoryStickers();
            activity.stickerAdapter = new StickerAdapter(activity.getApplication(), activity.stickerList);
        }
        // For a position outside 0 to 8, no branch runs, so the grid gets the adapter left over
        // from an earlier pick, or null if there was none.
        stickerGrid.setAdapter(activity.stickerAdapter);
        // Passing this lets the selection listener reach the activity, its stickerList and this
        // dialog, which it dismisses.
        stickerGrid.setOnItemClickListener(new StickerSelectListener(this, stickerGrid, stickerDialog));
        stickerDialog.show();
    }
}
