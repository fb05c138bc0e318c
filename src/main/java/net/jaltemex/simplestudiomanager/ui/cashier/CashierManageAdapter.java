/*
 * Connects the order list to its rows: it creates one CashierManageAdapter$ViewHolder per row view
 * from item_cashier_manage. On each bind it asks that holder to fill itself from the given
 * position. The item storage and click listener live in BaseRecyclerAdapter, which the holder
 * reads directly.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseRecyclerAdapter;

public class CashierManageAdapter extends BaseRecyclerAdapter {
    public CashierManageAdapter(ArrayList items, Context context) {
        super(items, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with a null parent, so the row's layout parameters are not resolved against the
        // RecyclerView.
        return new CashierManageAdapter$ViewHolder(this, View.inflate(viewGroup.getContext(), R.layout.item_cashier_manage, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((CashierManageAdapter$ViewHolder) viewHolder).bindOrder(position);
    }
}
