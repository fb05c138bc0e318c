/*
 * Shows a seven-day roster summary for one or more departments and lets the user step between
 * weeks. initView picks the department ids, either passed in by the caller or the user's own
 * department, and schedules obtainData. obtainData sends those ids with the Monday of the shown
 * week and fills InnerAdapter with one row per day. The arrows change the week offset and fetch
 * again. Row taps and department picks open other screens, and onActivityResult refetches when
 * they return. mArray and mStartTime are shared inputs of obtainData, so both must be set before
 * each call.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.AttendanceArrange;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.utils.Tools;

import org.json.JSONArray;

public class AttendanceArrangeActivity extends BaseActivity {
    /**
     * Request codes let onActivityResult tell the week editor's result from the department
     * chooser's.
     */
    private static final int REQ_ARRANGE_WEEK = 200;
    private static final int REQ_CHOICE_DEPARTMENT = 222;
    @Bind(R.id.previous)
    ImageView previous;
    @Bind(R.id.top_date)
    TextView topDate;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_department)
    TextView mTvDepartment;
    private InnerAdapter mAdapter;
    private GsonRequest mGsonRequest;
    /**
     * Offset in weeks from the current week: 0 at start, negative for past weeks, positive for
     * future ones.
     */
    private int mPosition;
    private Employee mEmployee;
    /**
     * Department ids sent as department_id. initView appends to it, and a department pick replaces
     * it.
     */
    JSONArray mArray = new JSONArray();
    /**
     * Formatted Monday of the shown week, sent as starttime.
     */
    private String mStartTime;
    /**
     * Stays null until a department pick returns, and is then passed back to the chooser when it
     * is opened again.
     */
    private ArrayList<String> mDepartmentIds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_arrange, R.string.attendance_arrange);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        final Attendances attendances = MyApplication.app.getAttendances();
        mEmployee = MyApplication.app.getUserForm().getUser();
        mGsonRequest = new GsonRequest(mContext);
        // mPosition is still 0 here, so this is the current week.
        List<Date> dates = dateToWeek(mPosition);
        mStartTime = Tools.mDataFormat.format(dates.get(0));
        // The department label acts as a picker only for users whose attendances grant access to
        // all departments.
        mTvDepartment.setEnabled(attendances.isattandce_all());
        //如果未授权给权限所有部门权限，设置图标不可用
        if (!attendances.isattandce_all()) {
            mTvDepartment.setCompoundDrawables(null, null, null, null);
        }
        // Ids passed by the caller come first. Otherwise a user without all-department access gets
        // their own department. An all-access user with no passed ids gets no fetch until they
        // pick departments.
        ArrayList<String> departmentIds = getIntent().getStringArrayListExtra("DepartmentIds");
        if (null != departmentIds) {
            mTvDepartment.setText(getIntent().getStringExtra("DepartmentNames"));//设置部门名字
            for (String s : departmentIds) {//设置部门id
                mArray.put(s);
            }
            //获取数据
            new Handler().postDelayed(() -> {
                obtainData();
            }, 500);
        } else if (!attendances.isattandce_all()) {//设置用户部门
            mTvDepartment.setText(MyApplication.app.getUserForm().getDepartment_array().getName());
            //获取数据
            new Handler().postDelayed(() -> {
                // The user's department id is added inside the delayed task, so mArray stays empty
                // until it runs.
                mArray.put(mEmployee.getDepartmentid());
                obtainData();
            }, 500);
        }

        // Index 0 is Monday and index 6 is Sunday, so the header reads "Monday至Sunday".
        topDate.setText(Tools.mDataFormat.format(dates.get(0)) + "至" + Tools.mDataFormat.format(dates.get(6)));

        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        mAdapter = new InnerAdapter(null, mContext);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // The tapped day's Arrange and the current department ids go to the week screen. RESULT_OK
        // from it triggers a reload.
        mAdapter.setOnItemClickListener((v, position) -> {
            AttendanceArrange.Arrange arrange = mAdapter.getItem(position);
            Intent intent = new Intent(mContext, AttendanceArrangeWeekActivity.class);
            intent.putExtra("arrange", arrange);
            intent.putExtra("array", mArray.toString());
            startActivityForResult(intent, REQ_ARRANGE_WEEK);
        });

        //选择部门
        mTvDepartment.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChoiceDepartmentActivity.class);
            intent.putExtra("TYPE", "1");
            intent.putExtra("DepartmentIds", mDepartmentIds);
            startActivityForResult(intent, REQ_CHOICE_DEPARTMENT);
        });

    }

    @OnClick({R.id.previous, R.id.next})
    public void onClick(View view) {
        List<Date> dates = null;
        switch (view.getId()) {
            case R.id.previous: //上一周
                // Both arrows refuse to move while the department label is empty, since a fetch
                // then has no department chosen.
                if (mTvDepartment.getText().toString().isEmpty()) {
                    showToast("请先选择排班部门");
                    return;
                }
                mPosition -= 1; //向前偏移一周
                dates = dateToWeek(mPosition);
                break;
            case R.id.next: //下一周
                if (mTvDepartment.getText().toString().isEmpty()) {
                    showToast("请先选择排班部门");
                    return;
                }
                mPosition += 1;//向后偏移一周
                dates = dateToWeek(mPosition);
                break;
            default:
                break;
        }
        // The icon is light only for future weeks, but the previous arrow still works at offset 0
        // and below.
        if (mPosition > 0) {
            previous.setImageResource(R.drawable.previous_light);
        } else {
            previous.setImageResource(R.drawable.previous_dark);
        }
        topDate.setText(Tools.mDataFormat.format(dates.get(0)) + "至" + Tools.mDataFormat.format(dates.get(6)));
        mStartTime = Tools.mDataFormat.format(dates.get(0));
        //获取数据
        obtainData();
    }

    /**
     * 计算当前日期所在的周从星期一到星期天的日期
     *
     * @param i 相对本周偏移的周数
     * @return 日期集合-从星期一到星期日
     */
    public List<Date> dateToWeek(int i) {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        // Adding whole weeks keeps the weekday and time of day, so only the week changes.
        cal.add(Calendar.WEEK_OF_YEAR, i);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // With Calendar, Sunday is 1 and Monday is 2. Mapping Sunday to 8 makes the week run
        // Monday to Sunday.
        if (dayOfWeek == Calendar.SUNDAY) {
            dayOfWeek = 8;
        }
        List<Date> dates = new ArrayList<>();
        Long timestamp = cal.getTime().getTime();
        // Stepping back dayOfWeek days and forward j days gives Monday at j=2. On a Wednesday (4):
        // j=2 is 2 days back, and j=8 is 4 days ahead, which is Sunday. On a Sunday (8): j=2 is 6
        // days back, and j=8 is the same day. Each Date keeps the current time of day.
        for (int j = 2; j <= 8; j++) {//通过对现在的时间毫秒数-星期的天数再加上偏移天数 获取周一到周日的毫秒数最后转成Date
            Date day = new Date();
            // The largest int product is 8 × 86,400,000 = 691,200,000, which stays below the int
            // limit before the long subtraction.
            day.setTime(timestamp - dayOfWeek * 24 * 3600 * 1000 + j * 24 * 3600 * 1000);
            dates.add(j - 2, day);
        }
        return dates;
    }

    public void obtainData() {
        // The spinner shows and the pull gesture is disabled. Both callbacks hide the spinner but
        // keep the gesture off, so only this code reloads the list.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(false);
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=attendance&a=roasterlist";
        Log.i(TAG, "mArray:" + mArray.toString());
        HashMap<String, String> map = new HashMap<>();
        // The ids are sent as JSON array text, for example ["3","5"].
        map.put("department_id", mArray.toString());
        map.put("starttime", mStartTime);
        mGsonRequest.function(url, map, AttendanceArrange.class, new CallBack<AttendanceArrange>() {
            @Override
            public void onResponse(AttendanceArrange response) {
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
                // Only code 1 replaces the rows. Other codes and failures leave the old list
                // shown.
                if (response.getCode() == 1) {
                    mAdapter.refresh(response.getInfo());
                }
            }

            @Override
            public void onFailure(String msg) {
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
            }
        });
    }

    /**
     * Starts with a null data list and gets its rows via refresh after each successful fetch.
     */
    public class InnerAdapter extends CommonAdapter<AttendanceArrange.Arrange> {
        public InnerAdapter(ArrayList<AttendanceArrange.Arrange> dataList, Context mContext) {
            super(dataList, mContext, false);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_arrange, null);
            return new ViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder vh = (ViewHolder) holder;
            final AttendanceArrange.Arrange item = mDataList.get(position);
            vh.tvWeek.setText(item.getWeek());
            vh.mondayDate.setText(item.getDatetime());
            vh.morningShift.setText("早:\t" + item.getEarly() + "人");
            vh.middleShift.setText("中:\t" + item.getNoon() + "人");
            vh.eveningShift.setText("晚:\t" + item.getEvening() + "人");
            vh.nightShift.setText("夜:\t" + item.getNight() + "人");
            vh.normalShift.setText("正常:\t" + item.getNormal() + "人");
            // The click reports the position captured at bind time to the listener set in
            // initView.
            vh.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_week)
            TextView tvWeek;
            @Bind(R.id.monday_date)
            TextView mondayDate;
            @Bind(R.id.morning_shift)
            TextView morningShift;
            @Bind(R.id.middle_shift)
            TextView middleShift;
            @Bind(R.id.evening_shift)
            TextView eveningShift;
            @Bind(R.id.night_shift)
            TextView nightShift;
            @Bind(R.id.normal_shift)
            TextView normalShift;

            ViewHolder(View view) {
                super(view);
                // Runs the holder binder, which fills the seven TextView fields from this row
                // view.
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CHOICE_DEPARTMENT://选择部门回调
                if (resultCode == RESULT_OK) {
                    // A new array discards the earlier ids, so the pick replaces the departments
                    // instead of adding to them.
                    mArray = new JSONArray();
                    mDepartmentIds = data.getStringArrayListExtra("departmentIds");
                    for (String s : mDepartmentIds) {
                        mArray.put(s);
                    }
                    ArrayList<String> names = data.getStringArrayListExtra("departmentNames");
                    // List.toString gives "[A, B]", and cutting the first and last characters
                    // leaves "A, B".
                    mTvDepartment.setText(names.toString().substring(1, names.toString().length() - 1));
                    // mStartTime is unchanged, so the new departments load for the week already
                    // shown.
                    new Handler().postDelayed(AttendanceArrangeActivity.this::obtainData, 500);
                }
                break;

            // A week edit that ends with RESULT_OK reloads the shown week.
            case REQ_ARRANGE_WEEK:
                if (resultCode == RESULT_OK) {
                    obtainData();
                }
                break;
            default:
                break;
        }
    }
}
