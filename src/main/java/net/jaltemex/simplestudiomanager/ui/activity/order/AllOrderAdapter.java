/*
 * Adapter for the all-orders list: it inflates one item_work_process row per holder and has the
 * holder fill it from the list held by CommonAdapter.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

public class AllOrderAdapter extends CommonAdapter {
    public AllOrderAdapter(ArrayList<Order> d, Context c) {
        super(d, c);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, layout params on the row's root element are not applied.
        View itemView = View.inflate(parent.getContext(), R.layout.item_work_process, null);
        return new AllOrderAdapter$ItemViewHolder(this, itemView);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AllOrderAdapter$ItemViewHolder) holder).bindData(position);
    }
}
