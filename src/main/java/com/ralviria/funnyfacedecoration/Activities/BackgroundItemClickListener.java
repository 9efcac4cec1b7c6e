/*
 * Grid/list click handler for the background picker: it records the tapped position in the shared
 * static selectedPosition and closes the options layout and background panel. Position 0 removes
 * the background image. Any other position loads the drawable resource stored for that position in
 * backgroundList, stretched with FIT_XY.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    final ImageEditingMainActivity activity;

    BackgroundItemClickListener(ImageEditingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The static selectedPosition is also overwritten by the font, color and size listeners,
        // so it holds the last tap from any of them.
        ImageEditingMainActivity.selectedPosition = position;
        if (position == 0) {
            this.activity.optionsLayout.setVisibility(View.GONE);
            // Setting a null drawable leaves the background image view empty.
            this.activity.backgroundImage.setImageDrawable(null);
            this.activity.backgroundPanel.setVisibility(View.GONE);
        } else {
            this.activity.optionsLayout.setVisibility(View.GONE);
            this.activity.backgroundPanel.setVisibility(View.GONE);
            // Assumes backgroundList has an entry at every position the adapter shows.
            int resourceId = this.activity.backgroundList.get(position).getResourceId();
            this.activity.backgroundImage.setImageDrawable(this.activity.getResources().getDrawable(resourceId));
            this.activity.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
}
