/*
 * Grid adapter that draws each colour as a plain View square. A new view gets its size once; a
 * recycled view keeps that size and only receives a new background colour. getItem boxes the int
 * colour at the position.
 */
package com.ralviria.funnyfacedecoration.textadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Grid of colour swatches: item n is filled with colors[n].
 */
public class ColorAdapter extends BaseAdapter {
    private final Context context;
    private final int[] colors;

    public ColorAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View swatch = convertView;
        if (swatch == null) {
            swatch = new View(context);
            // 40dp in pixels, for example 120 on a density 3 screen. AbsListView params are used
            // because the view goes straight into a list-based grid.
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            swatch.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        swatch.setBackgroundColor(colors[position]);
        return swatch;
    }
}
