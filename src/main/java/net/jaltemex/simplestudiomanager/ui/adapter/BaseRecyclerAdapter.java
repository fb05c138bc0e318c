/*
 * Holds rows and shared row styling for RecyclerView adapters whose subclasses create and bind the
 * holders. The adapter owns its row list: the constructor copies the given items in, setItems
 * replaces them and addItems appends, each followed by a full redraw. Label strings, text size and
 * the two colours are read from resources once, at construction, so subclasses format rows without
 * looking them up again.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;

/**
 * Row adapter base of the older list screens. The rows are one list, reachable as items or
 * dataList; clicks go to one listener, reachable as listener or onItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected final Context context;
    /**
     * Final and owned here, so callers' lists are copied into it, never kept; later edits to a
     * caller's list are not seen.
     */
    protected final List<T> items = new ArrayList<>();
    protected final List<T> dataList = items;
    protected OnItemClickListener listener;
    protected OnItemClickListener onItemClickListener;
    protected final String orderPrefix;
    protected final String orderNumberLabel;
    protected final String packagePrefix;
    protected final String packageLabel;
    protected final String brideLabel;
    protected final String groomLabel;
    protected final String priceLabel;
    protected final int textSize;
    protected final int labelColor;
    protected final int valueColor;

    /**
     * A null items starts empty; context is used at once for resources, so it is needed from the
     * start.
     */
    public BaseRecyclerAdapter(ArrayList<T> items, Context context) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
        // Each chained assignment gives both names the same string.
        orderPrefix = orderNumberLabel = context.getString(R.string.order_number_point);
        packagePrefix = packageLabel = context.getString(R.string.package_point);
        brideLabel = context.getString(R.string.bride_point);
        groomLabel = context.getString(R.string.groom_point);
        priceLabel = context.getString(R.string.price_point);
        textSize = (int) context.getResources().getDimension(R.dimen.text_normal_size);
        // Labels get the hint colour and values the primary colour.
        labelColor = context.getResources().getColor(R.color.text_color_hint);
        valueColor = context.getResources().getColor(R.color.colorPrimary);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Positions outside 0 to getItemCount() - 1 throw from List.get.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        this.onItemClickListener = listener;
    }

    /**
     * Copies the elements rather than keeping the list; an empty list clears every row.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows and redraws everything rather than notifying only the
     * inserted range.
     */
    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Redraws the rows after their items were changed in place.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }
}
