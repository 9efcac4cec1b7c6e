/*
 * Feeds a ListView one row per saved-picture path. Each row reuses a recycled row_creation view
 * when one is offered and decodes the file at that path into its image view. The path list is held
 * by reference, so counts and items follow the caller's list.
 */
package com.ralviria.funnyfacedecoration.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralviria.funnyfacedecoration.R;

import java.util.ArrayList;

/**
 * One list row per saved picture, showing the picture.
 */
public class CreationAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> paths;

    public CreationAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_creation, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_Creation);
        // Decodes the whole file on every call. A path that cannot be decoded gives a null bitmap,
        // which leaves the row's image empty.
        image.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        return convertView;
    }
}
