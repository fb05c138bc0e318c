/*
 * Lists attendance records page by page in a refreshable list split over two tabs, lets the user
 * tick records, and opens AttendanceCountDetailActivity with the ticked ids. Selecting a tab
 * stores its index as "isdelete" in the shared mParams and sends a request with pagetype "up".
 * Pull-to-refresh resends the same params. The adapter's load-more sends a copy with pagetype
 * "down" and the id of the given item. GsonRequest answers through onResponse or onFailure with a
 * type string; "up" replaces the list and "down" appends to it.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.widget.TabLayout;

import org.json.JSONArray;

public class AttendanceCountActivity extends BaseActivity implements ListCallBack<Attendances> {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.tv_department)
    TextView mTvDepartment;
    @Bind(R.id.btn)
    Button mBtn;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    private GsonRequest mGsonRequest;
    private InnerAdapter mAdapter;
    /**
     * Shared request parameters. "pagetype" is set to "up" once and "isdelete" changes with the
     * tab. Load-more copies this map instead of editing it, so later refreshes stay "up".
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_count, R.string.count);
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=attendance&a=attendanceslist";
        mGsonRequest = new GsonRequest(mContext, Attendances.class, this);
        tabTips.setText("加载中...");
        // Starts with no list; rows arrive through refresh in onResponse.
        mAdapter = new InnerAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // Both controls stay hidden until the first successful "up" response makes them visible.
        mTvDepartment.setVisibility(View.INVISIBLE);
        mBtn.setVisibility(View.INVISIBLE);
        mParams.put("pagetype", "up");
        // For a tab selection, position 0 or 1 becomes "isdelete". The list is emptied first so
        // rows from the other tab are not shown while the new request runs.
        mTabs.setTitle(new String[]{"未删除", "已删除"}, 0, true, (position, tabTitle) -> {
            mParams.put("isdelete", "" + position);
            mAdapter.refresh(new ArrayList<>());
            // show the loading state before the request is sent
            showEmptyLoading(swipeRefreshLayout);
            mGsonRequest.obtainList(mUrl, mParams);
        });

    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Swiping is disabled while the request runs so a second refresh cannot start. Both
            // the "up" success path and the "up" failure path enable it again.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mParams);
        });
        // The item passed in is cast to Attendance and its id is sent as "id" with pagetype
        // "down". The copied map keeps the current tab's "isdelete".
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            Attendances.Attendance attendance = (Attendances.Attendance) object;
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("id", attendance.getId());
            params.put("pagetype", "down");
            mGsonRequest.obtainList(mUrl, params);
            // After a failed page, the footer is set back to the loading state because this call
            // starts a retry.
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });
        // Opens the detail screen with an empty "array" string, not a JSON array.
        mTvDepartment.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AttendanceCountDetailActivity.class);
            intent.putExtra("array", "");
            startActivity(intent);
        });
        mBtn.setOnClickListener(v -> {
            // Collects the ids of ticked rows. For example, ticked ids "3" and "7" give the extra
            // ["3","7"], and no ticked rows give [].
            JSONArray array = new JSONArray();
            for (Attendances.Attendance att : mAdapter.getDataList()) {
                if (att.isChecked()) array.put(att.getId());
            }

            Intent intent = new Intent(mContext, AttendanceCountDetailActivity.class);
            intent.putExtra("array", array.toString());
            startActivity(intent);
        });

    }

    @Override
    public void onResponse(Attendances attendances, String type) {
        switch (type) {
            case "up":
                mTvDepartment.setVisibility(View.VISIBLE);
                mBtn.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(attendances.getAttendances());
                if (attendances.getAttendances().size() == 0) {
                    showEmptyEmpty("你还没有考勤");
                } else showItemView();
                break;
            case "down":
                mAdapter.loadMore(attendances.getAttendances());
                break;
        }
        tabTips.setText("总计" + attendances.getCount() + "个考勤,已加载" + mAdapter.getDataSize() + "个考勤");


    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                if (mAdapter.getDataSize() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    public class InnerAdapter extends CommonAdapter<Attendances.Attendance> {

        /**
         * Indexed by attendance.getType(), so the type must be 0 to 4. For example, type 4 shows
         * the last label.
         */
        String[] workType = {"早班", "中班", "晚班", "夜班", "正常"};
        /**
         * Fixed Monday-to-Sunday order that bindPosition uses to order each row's weekdays.
         */
        ArrayList<String> mWeekArray = new ArrayList<>();

        public InnerAdapter(ArrayList<Attendances.Attendance> orders, Context context) {
            super(orders, context);
            mWeekArray.add("星期一");
            mWeekArray.add("星期二");
            mWeekArray.add("星期三");
            mWeekArray.add("星期四");
            mWeekArray.add("星期五");
            mWeekArray.add("星期六");
            mWeekArray.add("星期日");
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_addendance_roster, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.box)
            CheckBox mBox;
            @Bind(R.id.describe)
            TextView mDescribe;
            @Bind(R.id.on_work_time)
            TextView mOnWorkTime;
            @Bind(R.id.off_work_time)
            TextView mOffWorkTime;
            @Bind(R.id.department)
            TextView mDepartment;
            @Bind(R.id.weeks)
            TextView mWeeks;
            @Bind(R.id.item)
            LinearLayout mItem;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Weekdays are emitted in mWeekArray order, not in the order getWeeks() holds them,
             * and each appears at most once. For example, weeks containing Friday and Monday print
             * as [星期一, 星期五].
             */
            public void bindPosition(int position) {
                Attendances.Attendance attendance = mDataList.get(position);
                mDescribe.setText(workType[attendance.getType()]);
                mOnWorkTime.setText(attendance.getStarttime());
                mOffWorkTime.setText(attendance.getEndtime());
                mDepartment.setText(attendance.getName());
                ArrayList<String> weeks = new ArrayList<>();
                for (String week : mWeekArray) {
                    if (attendance.getWeeks().contains(week)) {
                        weeks.add(week);
                    }
                }
                mWeeks.setText(weeks.toString());
                // The tick state lives in the Attendance object, not the view, so a recycled
                // holder must restore it on every bind.
                mBox.setChecked(attendance.isChecked());
                mItem.setOnClickListener(v -> {
                    // The new state is taken from the checkbox and written to the model first,
                    // then copied back to the box so both agree.
                    attendance.setChecked(!mBox.isChecked());
                    mBox.setChecked(attendance.isChecked());
                });
            }
        }
    }

}
