/*
 * Backs a grid of stickers with a list of drawable resource ids. getItem returns the boxed id at a
 * position, and getItemId is the position itself. Each cell reuses a recycled sticker_grid_item
 * view when the grid offers one and only swaps its image.
 */
package com.ralviria.funnyfacedecoration.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralviria.funnyfacedecoration.R;

import java.util.ArrayList;

/**
 * Grid of sticker images: item n shows the drawable whose resource id is at position n.
 */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Integer> stickerIds;

    public StickerAdapter(Context context, ArrayList<Integer> stickerIds) {
        this.context = context;
        this.stickerIds = stickerIds;
    }

    @Override
    public int getCount() {
        return stickerIds.size();
    }

    @Override
    public Object getItem(int position) {
        return stickerIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sticker_grid_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.sticker_image)).setImageResource(stickerIds.get(position));
        return convertView;
    }
}
