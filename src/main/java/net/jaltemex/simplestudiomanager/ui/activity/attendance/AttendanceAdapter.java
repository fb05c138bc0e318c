/*
 * Shows attendance records as list rows, each with a shift type, the scheduled start and end
 * times, and a sign-in and sign-out section. Each section shows either a done label with the
 * recorded time or a sign button. The adapter overrides CommonAdapter's item hooks: rows inflate
 * item_addendance and ItemViewHolder binds their views through ButterKnife. setListener stores a
 * listener in a package-visible field. Each bind creates sign click listeners that receive this
 * adapter, the row's holder and its record.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

/**
 * 考勤适配器
 */
public class AttendanceAdapter extends CommonAdapter<Attendances.Attendance>
{
    AttendanceListener listener;

    public AttendanceAdapter(ArrayList list, Context context)
    {
        super(list, context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addendance, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(itemView);
        return viewHolder;
    }


    /**
     * Indexed by Attendance.getType(), where values 0 through 4 select these five shift names in
     * order. Any other value throws ArrayIndexOutOfBoundsException in onBindItemViewHolder.
     */
    String[] arrangeTypes = new String[]{"早班", "中班", "晚班", "夜班", "正常班"};

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ItemViewHolder vh = (ItemViewHolder) holder;
        final Attendances.Attendance attendance = dataList.get(position);
        vh.arrangeState.setText(arrangeTypes[attendance.getType()]);
        // isSischeck switches the on-work side: true shows the dark image and the done label and
        // hides the button, and false shows the light image and the button. isXischeck does the
        // same for the off-work side.
        vh.onWorkState.setImageResource(attendance.isSischeck() ? R.drawable.on_work_dark : R.drawable.on_work_light);
        vh.offWorkState.setImageResource(attendance.isXischeck() ? R.drawable.off_work_dark : R.drawable.off_work_light);
        vh.alreadyOnWork.setVisibility(attendance.isSischeck() ? View.VISIBLE : View.GONE);
        vh.signOnWork.setVisibility(attendance.isSischeck() ? View.GONE : View.VISIBLE);
        vh.alreadyOffWork.setVisibility(attendance.isXischeck() ? View.VISIBLE : View.GONE);
        vh.signOffWork.setVisibility(attendance.isXischeck() ? View.GONE : View.VISIBLE);
        // These texts are set even when hidden, and the time is joined directly after the fixed
        // prefix with no separator.
        vh.alreadyOnWork.setText("已签到" + attendance.getClockintime());
        vh.alreadyOffWork.setText("已签退" + attendance.getXclockintime());
        vh.onWorkTime.setText(attendance.getStarttime());
        vh.offWorkTime.setText(attendance.getEndtime());
        // New listeners are made on every bind, so a recycled holder's buttons act on the record
        // it shows now rather than an earlier one.
        vh.signOnWork.setOnClickListener(new SignOnClickListener(this,vh,attendance));
        vh.signOffWork.setOnClickListener(new SignOffClickListener(this,vh,attendance));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.tv_arrange_state)
        TextView arrangeState;
        @Bind(R.id.on_work_state)
        ImageView onWorkState;
        @Bind(R.id.on_work_time)
        TextView onWorkTime;
        @Bind(R.id.already_on_work)
        TextView alreadyOnWork;
        @Bind(R.id.sign_on_work)
        Button signOnWork;

        @Bind(R.id.off_work_state)
        ImageView offWorkState;
        @Bind(R.id.off_work_time)
        TextView offWorkTime;
        @Bind(R.id.already_off_work)
        TextView alreadyOffWork;
        @Bind(R.id.sign_off_work)
        Button signOffWork;

        ItemViewHolder(View itemView)
        {
            super(itemView);
            // The fields stay null until this bind runs through the generated ItemViewHolder
            // binder.
            ButterKnife.bind(this, itemView);
        }

    }

    public void setListener(AttendanceListener listener)
    {
        // Replaces any earlier listener; null is stored as given.
        this.listener = listener;
    }

}
