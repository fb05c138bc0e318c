/*
 * Row holder for the location list: it keeps a reference to its adapter and binds its name text
 * and divider through ButterKnife as soon as it is constructed.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class LocationManageFragment$InnerAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_name)
    TextView tvName;//名字
    @Bind(R.id.bottom_line)
    View bottomLine;
    final LocationManageFragment$InnerAdapter adapter;
    LocationManageFragment$InnerAdapter$ItemViewHolder(LocationManageFragment$InnerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Runs the matching ViewBinder, so the item view must contain tv_name and bottom_line or
        // construction fails.
        ButterKnife.bind(this, itemView);
    }
}
