/*
 * Binds a list of ApplicationItem to rows inflated from item_app. Each bind copies the item's name
 * into the text view, hands the icon URL to Glide to load into the image view, and stores the link
 * on the holder. The holder listens for taps on the whole row and fires an ACTION_VIEW intent for
 * the stored link. When no activity can handle that intent, a long toast is shown instead of the
 * exception escaping. The list is kept by reference, so later changes to it appear once the
 * adapter is notified.
 */
package com.ralviria.funnyfacedecoration.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.model.ApplicationItem;

import java.util.ArrayList;

/**
 * Shows promoted apps as icon and name. A tap opens the app's link.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppHolder> {
    private Context context;
    private ArrayList<ApplicationItem> apps;

    public AppAdapter(Context context, ArrayList<ApplicationItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        ApplicationItem app = apps.get(position);
        // The link is rewritten on every bind because holders are recycled; a holder keeps only
        // the link of the row it last showed.
        holder.link = app.getApplicationLink();
        holder.name.setText(app.getApplicationName());
        Glide.with(context).load(app.getIconLink()).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class AppHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView icon;
        final TextView name;
        String link;

        AppHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_AppIcon);
            name = (TextView) itemView.findViewById(R.id.tv_AppName);
            // One listener per holder, registered once at creation; onClick reads whatever link
            // the latest bind stored.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
