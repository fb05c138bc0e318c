/*
 * Feeds a ListView with an order's remark entries using the platform two-line row. The constructor
 * turns a null list into an empty one; updateList swaps in a new list by reference and triggers a
 * redraw, after which getCount, getItem and getView all read the new list.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;

/**
 * Remarks of an order: each row shows the creator and time, and the remark text below.
 */
public class RemarkAdapter extends BaseAdapter {

    private List<OrderDetail.Mark> mMarks;

    public RemarkAdapter(List<OrderDetail.Mark> marks) {
        mMarks = marks == null ? new ArrayList<>() : marks;
    }

    /**
     * The list is kept, not copied, so later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void updateList(List<OrderDetail.Mark> marks) {
        mMarks = marks;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMarks.size();
    }

    @Override
    public Object getItem(int position) {
        return mMarks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent without attaching, so the list's layout params apply;
            // recycled rows skip this.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Both lines are rewritten for every position because a recycled row still holds the
        // previous remark; creator and time are joined by a tab.
        OrderDetail.Mark mark = mMarks.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mark.getCreator() + "\t" + mark.getCreatetime());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(mark.getMessage());
        return convertView;
    }
}
