/*
 * Lists attendance schedules in a RecyclerView on top of CommonAdapter, which holds dataList. Each
 * row shows a shift description chosen by the item's type, its start and end times, its name and
 * its weeks, and gets a click listener built from the holder and the position. ItemViewHolder
 * binds its TextViews once when it is created, so binding a row only sets text and the listener.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

public class AttendanceManageAdapter extends CommonAdapter<Attendances.Attendance, AttendanceManageAdapter.ItemViewHolder> {

    // 按考勤类型下标取描述
    String[] types = {"早班", "中班", "晚班", "夜班", "正常"};

    public AttendanceManageAdapter(ArrayList<Attendances.Attendance> beanList, Context context) {
        super(beanList, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addendance_manage, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type;
        Attendances.Attendance itemBean;
        ItemViewHolder itemViewHolder;
        itemViewHolder = (ItemViewHolder) holder;
        itemBean = dataList.get(position);
        type = itemBean.getType();
        itemViewHolder.describe.setText(types[type]);
        itemViewHolder.onWorkTime.setText(itemBean.getStarttime());
        itemViewHolder.offWorkTime.setText(itemBean.getEndtime());
        itemViewHolder.department.setText(itemBean.getName());
        // The weeks value is shown as whatever its toString() returns.
        itemViewHolder.weeks.setText(itemBean.getWeeks().toString());
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled row reports its current position.
        itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, itemViewHolder, position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.describe)
        TextView describe;
        @Bind(R.id.on_work_time)
        TextView onWorkTime;
        @Bind(R.id.off_work_time)
        TextView offWorkTime;
        @Bind(R.id.department)
        TextView department;
        @Bind(R.id.weeks)
        TextView weeks;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
