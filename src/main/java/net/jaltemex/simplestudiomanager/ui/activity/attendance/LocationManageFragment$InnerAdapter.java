/*
 * Adapter for the attendance location list: each row is inflated from the item layout into an
 * ItemViewHolder, then bound with the location's address, a divider whose visibility depends on
 * position, and a click listener. Rows are read from the dataList kept by CommonAdapter.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.MapLocation;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

public final class LocationManageFragment$InnerAdapter extends CommonAdapter<MapLocation.Location> {
    final LocationManageFragment fragment;

    protected LocationManageFragment$InnerAdapter(LocationManageFragment fragment, ArrayList<MapLocation.Location> entities, Context context) {
        super(entities, context);
        this.fragment = fragment;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_location, null);
        LocationManageFragment$InnerAdapter$ItemViewHolder viewHolder = new LocationManageFragment$InnerAdapter$ItemViewHolder(this,itemView);
        return viewHolder;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationManageFragment$InnerAdapter$ItemViewHolder vh = (LocationManageFragment$InnerAdapter$ItemViewHolder) holder;
        MapLocation.Location location = dataList.get(position);
        vh.tvName.setText(location.getAddress());
        // the last item hides its divider
        if (position == dataList.size() - 1) {
            vh.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            // Rows are recycled, so a row that was once last must show its divider again; with 3
            // items only position 2 hides it.
            vh.bottomLine.setVisibility(View.VISIBLE);
        }
        // A fresh listener is created on every bind so it captures this adapter, the holder and
        // the position being bound now.
        vh.itemView.setOnClickListener(new ItemClickListener(this, vh, position));
    }


}
