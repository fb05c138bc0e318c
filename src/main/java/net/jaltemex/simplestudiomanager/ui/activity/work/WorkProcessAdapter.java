package net.jaltemex.simplestudiomanager.ui.activity.work;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

public class WorkProcessAdapter extends CommonAdapter {

    public WorkProcessAdapter(ArrayList<Order> orders, Context context) {
        super(orders, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root view's layout params from
        // the XML, so the item's width and height match the layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_process, parent, false);
        // The holder keeps this adapter so its click handler can reach the listener and data list
        // when clicked.
        return new WorkProcessAdapter$ItemViewHolder(this, view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((WorkProcessAdapter$ItemViewHolder) holder).bindOrder(position);
    }
}
