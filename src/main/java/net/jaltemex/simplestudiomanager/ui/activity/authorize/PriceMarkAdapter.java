/*
 * Feeds a ListView with the authorize log entries of an order, one platform two-line row per
 * entry. The list is kept by reference, not copied: the constructor turns null into an empty list,
 * setLogs swaps in a new list and asks the view to redraw, and getCount, getItem and getView all
 * read whichever list is current.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.model.entity.OrderDetail.AuthorizeLog;

/**
 * The price changes of OrderAuthorizePriceActivity: who and what price on the first line, the
 * remark and time on the second.
 */
public class PriceMarkAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private ArrayList<AuthorizeLog> logs;

    public PriceMarkAdapter(Context context, ArrayList<AuthorizeLog> logs) {
        inflater = LayoutInflater.from(context);
        // A null list becomes empty, so getCount returns 0 before any data arrives instead of
        // failing.
        this.logs = logs == null ? new ArrayList<>() : logs;
    }

    public void setLogs(ArrayList<AuthorizeLog> logs) {
        // Swapping the reference alone would leave the old rows on screen; notifyDataSetChanged
        // makes the list ask getCount and getView again.
        this.logs = logs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return logs.size();
    }

    @Override
    public Object getItem(int position) {
        return logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_2 is the platform layout with text1 and text2; a recycled row
            // already has it, so only the texts are reset below.
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Both texts are set on every call because a recycled row still shows the previous entry;
        // admin and price are joined by a tab, as are message and time.
        AuthorizeLog log = logs.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(log.getAdmin() + "\t" + log.getPrice());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(log.getMessage() + "\t" + log.getCreatetime());
        return convertView;
    }
}
