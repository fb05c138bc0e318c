/*
 * Shows attendance rules in a paged list with swipe-to-delete, and lets the user create, edit and
 * delete them. onCreate binds the views and runs initView, which injects the presenter and starts
 * the first load. refreshList replaces the list, and a drag at the list's end calls moreList to
 * append the next page; both keep mPageDefault as the paging cursor and update the totals line.
 * Create and edit open EditAttendanceActivity for a result, and a successful result reloads the
 * list, while delete posts to the server directly and reloads on success.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipe;
import cn.we.swipe.helper.WeSwipeHelper;

import com.jakewharton.rxbinding.view.RxView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.presenter.AttendancePresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.widget.RecycleViewDivider;

public class AttendanceManageActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @Bind(R.id.create_attendance)
    ImageView mCreateAttendance;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.tab_tips)
    TextView mTabTips;

    /**
     * Create and edit share this one request code, so onActivityResult treats both the same way.
     */
    private static final int REQ_EDIT_ATTENDANCE = 222;
    @Inject
    AttendancePresenter mPresenter;
    private InnerAdapter mAdapter;
    /**
     * Paging cursor from the most recent successful response. It is null until the first load
     * succeeds, and the drag listener reads it to build the next-page request.
     */
    private Attendances.PageDefault mPageDefault;
    /**
     * Last vertical offset of the app bar, which is 0 when the bar is fully expanded and negative
     * as it collapses.
     */
    private int index;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_manage);
        // Views must be bound before initToolBar and initView run, because both read the bound
        // fields.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.attendance_manage));
        initView();
    }

    private void initView() {
        mGsonRequest = new GsonRequest(mContext);
        // Injection must come before refreshList below, which calls mPresenter; moving it later
        // would leave the presenter null at that call.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        mRecyclerView.showLoadingView();
        refreshList();
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.line_color)));
        WeSwipe.attach(mRecyclerView);
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap opens only one editor. No attendance is passed here, unlike the edit path in
        // bindPosition.
        RxView.clicks(mCreateAttendance).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = EditAttendanceActivity.paramsIntent(mContext, R.string.create_attendance, null);
            startActivityForResult(intent, REQ_EDIT_ATTENDANCE);
        });
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshList);
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap();
            // Asks for the page after the one held in mPageDefault, keyed by that page's pagetime,
            // with the "down" direction. This relies on a load having already succeeded and set
            // the cursor.
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", mPageDefault.getPage() + 1 + "");
            params.put("pagetype", "down");
            moreList(params);
        });
    }

    /**
     * Sends an "up" request with no page or time, which reloads the list from the start. The swipe
     * gesture is disabled while the request runs so that a second pull cannot start an overlapping
     * load; both callbacks turn it back on and stop the spinner.
     */
    public void refreshList() {
        HashMap<String, String> params = new HashMap();
        params.put("pagetype", "up");
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.attendanceList(params, attendances1 -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // Replaces the rows instead of appending them, and resets the cursor from this
            // response, so later drags continue from the fresh first page.
            mAdapter.refresh(attendances1.getAttendances());
            mPageDefault = attendances1.getPageDefault();
            mRecyclerView.onDragState(attendances1.getAttendances().size());
            if (attendances1.getAttendances().size() == 0) {
                String msg = "尚未创建考勤";
                showToast(msg);
                mRecyclerView.showEmptyView(msg);
            } else {
                mRecyclerView.showItemView();
            }
            // The loaded figure is the adapter's count after the update, not the size of this
            // page. For example, a server count of 30 with 10 rows returned shows 30 in total and
            // 10 loaded.
            mTabTips.setText("总计" + attendances1.getCount() + "个考勤,已加载" + mAdapter.getItemCount() + "个考勤");
        }, error -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view only replaces an empty list; rows from an earlier load stay visible,
            // and only a toast reports the failure.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(error);
            }
            showToast(error);
        });
    }

    /**
     * Appends a page to the list. The cursor advances only on success, so after a failure the next
     * drag asks for the same page again. On error, -1 is passed to onDragState instead of a count.
     */
    public void moreList(HashMap<String, String> params) {
        mPresenter.attendanceList(params, attendances1 -> {
            mAdapter.loadMore(attendances1.getAttendances());
            mRecyclerView.onDragState(attendances1.getAttendances().size());
            mPageDefault = attendances1.getPageDefault();
            mTabTips.setText("总计" + attendances1.getCount() + "个考勤,已加载" + mAdapter.getItemCount() + "个考勤");
        }, error -> {
            mRecyclerView.onDragState(-1);
            showToast(error);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered only between onStart and onStop, so index keeps its last
        // value while the activity is hidden.
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs at the start and end of each gesture, before super dispatches the event,
        // so SwipeRefreshLayout sees one enabled state for the whole gesture; move events keep
        // whatever was set at the down event.
        int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // pull-to-refresh only while the app bar is fully expanded
                if (index == 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        index = verticalOffset;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_EDIT_ATTENDANCE:
                // A cancelled editor leaves the list as it was; only RESULT_OK triggers a reload.
                if (resultCode == RESULT_OK) {
                    refreshList();
                }
                break;
        }
    }

    /**
     * Builds each row from mDataList, which is held by BaseAdapter.
     */
    class InnerAdapter extends BaseAdapter<Attendances.Attendance> {

        /**
         * Fixed display order of the weekdays, Monday to Sunday, used by bindPosition to sort a
         * row's days.
         */
        ArrayList<String> mWeekArray = new ArrayList<>();
        /**
         * Indexed directly by attendance.getType(), so the type must be 0 to 4; any other value
         * throws ArrayIndexOutOfBoundsException while binding.
         */
        String[] workType = {"早班", "中班", "晚班", "夜班", "正常"};

        public InnerAdapter(Context context) {
            super(context);
            mWeekArray.add("星期一");
            mWeekArray.add("星期二");
            mWeekArray.add("星期三");
            mWeekArray.add("星期四");
            mWeekArray.add("星期五");
            mWeekArray.add("星期六");
            mWeekArray.add("星期日");
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_addendance_manage, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bindPosition(position);
        }


        /**
         * Supplies WeSwipe with the row's sliding layout and how far it may slide.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

            @Bind(R.id.swipe_container)
            LinearLayout mSwipeContainer;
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
            @Bind(R.id.btn_delete)
            Button mBtnDelete;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public float getSwipeWidth() {
                return mBtnDelete.getWidth();
            }

            @Override
            public View needSwipeLayout() {
                // The same container serves as both the sliding layout and the on-screen view.
                return mSwipeContainer;
            }

            @Override
            public View onScreenView() {
                return mSwipeContainer;
            }

            public void bindPosition(int position) {
                Attendances.Attendance attendance = mDataList.get(position);
                mDescribe.setText(workType[attendance.getType()]);
                mOnWorkTime.setText(attendance.getStarttime());
                mOffWorkTime.setText(attendance.getEndtime());
                mDepartment.setText(attendance.getName());
                ArrayList<String> weeks = new ArrayList<>();
                // Walking mWeekArray, rather than the stored days, makes the output always run
                // Monday to Sunday, in ArrayList.toString's "[a, b]" form. For example, stored
                // Friday and Monday show as Monday, then Friday. Stored entries that match no name
                // in mWeekArray are not shown.
                for (String week : mWeekArray) {
                    if (attendance.getWeeks().contains(week)) {
                        weeks.add(week);
                    }
                }
                mWeeks.setText(weeks.toString());
                // Opens the editor with this row's attendance, using the shared request code, so a
                // successful save reloads the list.
                RxView.clicks(mSwipeContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                    Intent intent = EditAttendanceActivity.paramsIntent(mContext, R.string.edit_attendance, attendance);
                    startActivityForResult(intent, REQ_EDIT_ATTENDANCE);
                });
                RxView.clicks(mBtnDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
                    completeAttendance(attendance);
                });
            }
        }
    }

    /**
     * Shows a progress dialog and posts the attendance's id to the delete endpoint; the dialog is
     * dismissed on both paths. A response code of 1 counts as success and triggers a full
     * refreshList. Any other code shows the server's message and leaves the list untouched.
     */
    private void completeAttendance(Attendances.Attendance attendance) {
        showLoadingProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        String server = "https://api.studio.example/index.php?g=Cgapiz&m=attendance&a=attendancesdel";
        params.put("attendancesid", attendance.getId());
        mGsonRequest.function(server, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    refreshList();
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }
}
