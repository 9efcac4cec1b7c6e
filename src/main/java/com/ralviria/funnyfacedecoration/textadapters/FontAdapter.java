/*
 * List adapter that builds its rows in code as centred white TextViews with a fixed sample text,
 * then gives each row the typeface loaded from the asset path at its position. Style is applied
 * once, when a view is created. A recycled view keeps that style and only has its typeface
 * replaced.
 */
package com.ralviria.funnyfacedecoration.textadapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * List of fonts: item n shows a sample written in the asset font at fontPaths[n].
 */
public class FontAdapter extends BaseAdapter {
    private final Context context;
    private final String[] fontPaths;

    public FontAdapter(Context context, String[] fontPaths) {
        this.context = context;
        this.fontPaths = fontPaths;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView sample = (TextView) convertView;
        if (sample == null) {
            sample = new TextView(context);
            sample.setGravity(Gravity.CENTER);
            sample.setTextSize(20);
            sample.setTextColor(Color.WHITE);
            // setPadding takes pixels, not dp, so the padding is 8px on every screen.
            sample.setPadding(8, 8, 8, 8);
            sample.setText("Abc");
        }
        // The typeface is loaded from the assets on every bind rather than cached. A path that is
        // not in the assets makes createFromAsset throw.
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        return sample;
    }
}
