/*
 * Fills work log rows from a list of Order objects on top of CommonAdapter. onCreateItemViewHolder
 * inflates item_worklog and wraps it in WorkLogAdapter$ItemViewHolder. onBindItemViewHolder copies
 * order number, creation time, names, phones, package and price into the row, using label prefixes
 * from CommonAdapter. It then attaches listeners to the mark text and the row body.
 */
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

public class WorkLogAdapter extends CommonAdapter {

    public WorkLogAdapter(ArrayList<Order> datas, Context context) {
        super(datas, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false turns the row's layout_ attributes into layout
        // params without adding the view, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worklog, parent, false);
        RecyclerView.ViewHolder viewHolder = new WorkLogAdapter$ItemViewHolder(this, view);
        return viewHolder;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkLogAdapter$ItemViewHolder viewHolder = (WorkLogAdapter$ItemViewHolder) holder;
        Order order = dataList.get(position);
        viewHolder.tvOrderNumber.setText(orderNumberLabel + order.getOrderpayforkey());
        viewHolder.tvOrderCreateDate.setText(createDateLabel + order.getCreatetime());
        viewHolder.tvBride.setText(order.getWname());
        viewHolder.tvBridePhone.setText(order.getWphone());
        viewHolder.tvGroom.setText(order.getMname());
        viewHolder.tvGroomPhone.setText(order.getMphone());
        viewHolder.tvPackage.setText(packageLabel + order.getS2_name());
        viewHolder.tvPrice.setText(priceLabel + order.getOrder_price());

        // New listener objects are created on every bind with this bind's position, so a recycled
        // holder replaces the listeners of the row it showed before.
        viewHolder.tvMark.setOnClickListener(new MarkClickListener(this, viewHolder, position));
        viewHolder.llOrderBody.setOnClickListener(new OrderBodyClickListener(this, viewHolder, position));
    }
}
