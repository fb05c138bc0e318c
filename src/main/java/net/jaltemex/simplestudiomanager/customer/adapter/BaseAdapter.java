/*
 * Keeps a RecyclerView adapter's items in its own ArrayList and reports its size as the item
 * count; subclasses supply the view holders and rows.
 */
package net.jaltemex.simplestudiomanager.customer.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> mTList;

    public BaseAdapter() {
        mTList = new ArrayList<>();
    }

    /**
     * Copies the given items into a new list; null leaves it empty.
     */
    public BaseAdapter(List<T> list) {
        mTList = new ArrayList<>();
        if (list != null) {
            mTList.clear();
            mTList.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return mTList.size();
    }

    /**
     * Null input is ignored without a redraw.
     */
    public void addMore(List<T> list) {
        if (list != null) {
            mTList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refresh(List<T> list) {
        if (list != null) {
            mTList.clear();
            mTList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
