/*
 * Grid adapter that shows each pattern drawable as a 40dp square tile, centre-cropped so a pattern
 * of any shape fills it. A tile gets its size and scale type once, when created; a recycled tile
 * only receives the resource at its new position.
 */
package com.ralviria.funnyfacedecoration.textadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of text patterns: item n shows the drawable patternIds[n].
 */
public class ShaderAdapter extends BaseAdapter {
    private final Context context;
    private final int[] patternIds;

    public ShaderAdapter(Context context, int[] patternIds) {
        this.context = context;
        this.patternIds = patternIds;
    }

    @Override
    public int getCount() {
        return patternIds.length;
    }

    @Override
    public Object getItem(int position) {
        return patternIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on convertView being one of this adapter's own ImageViews, which holds
        // while the grid recycles only views this adapter made.
        ImageView tile = (ImageView) convertView;
        if (tile == null) {
            tile = new ImageView(context);
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            tile.setLayoutParams(new AbsListView.LayoutParams(size, size));
            tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        tile.setImageResource(patternIds[position]);
        return tile;
    }
}
