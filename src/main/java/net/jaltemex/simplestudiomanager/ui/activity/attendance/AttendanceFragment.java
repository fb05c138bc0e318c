/*
 * Shows the signed-in user's attendance records in a swipe-refresh list and drives the sign-on
 * flow. ApiClient reports results through the DataCallback methods with a source tag: "up"
 * replaces the list and "down" appends a page, and every successful load is also forwarded to the
 * hosting AttendanceHost. The selected Attendance, location, times and title arrive as fragment
 * arguments or through setLocation. openSignOn hands them back to the host as a Bundle, and after
 * the image picker returns they travel on to SignOnWorkActivity. Views are bound in onCreateView
 * before onActivityCreated builds the client and adapter, posts the first load and attaches the
 * listeners.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.app.Activity;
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
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvazo.imageselector.ImageActivity;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.network.DataCallback;
import net.jaltemex.simplestudiomanager.network.client.ApiClient;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.model.entity.Contacts;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;
import net.jaltemex.simplestudiomanager.util.DateUtils;

/**
 * Fragment:显示当日打卡状态等信息
 *
 * @see SignOnWorkActivity
 */
public class AttendanceFragment extends BaseFragment implements DataCallback<Attendances> {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    // 当前登录用户未加入考勤
    @Bind(R.id.no_attendance)
    LinearLayout noAttendance;

    HashMap<String, String> params;
    ApiClient request;
    String attendanceUrl;
    AttendanceAdapter adapter;

    // 考勤信息
    Attendances.Attendance attendance;
    // 地址
    String address;
    // 考勤时间
    String[] times;
    // 经度
    double longitude;
    // 纬度
    double latitude;
    // 当前登录用户
    Contacts.Department.Employee employee;
    String title;
    // 父 Activity
    AttendanceHost host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting Activity must implement AttendanceHost; any other host makes this cast throw
        // ClassCastException as soon as the fragment attaches.
        host = (AttendanceHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate()");
        // Without arguments every field keeps its default, either null or 0.0, and a missing
        // double key also reads as 0.0. The keys read here are the same ones openSignOn writes.
        Bundle arguments = getArguments();
        if (arguments != null) {
            attendance = (Attendances.Attendance) arguments.getSerializable("Attendance");
            address = arguments.getString("address");
            times = arguments.getStringArray("times");
            longitude = arguments.getDouble("longitude");
            latitude = arguments.getDouble("latitude");
            title = arguments.getString("ACTIVITY_TITLE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance, container, false);
        Log.i(TAG, "onCreateView()");
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        attendanceUrl = "http://api.studio.example/index.php?g=cgapig&m=attendance&a=myattendance";
        employee = MyApplication.instance.getSession().getUser();
        // The client reports back to this fragment through onAttendancesLoaded and onLoadFailed.
        request = new ApiClient(context, Attendances.class, this);

        // The adapter starts with no data; the first load fills it.
        adapter = new AttendanceAdapter(null, context);

        initRefreshLayout(swipeRefreshLayout, recyclerView);
        initRecyclerView(adapter, recyclerView);

        // The first load runs from a task posted 500 ms later on this thread's looper, so
        // setupListeners below has already run by then.
        new Handler().postDelayed(new LoadDelayTask(this), 500);

        setupListeners();
    }

    private void setupListeners() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        adapter.setUpListener(new UpListener(this));
        adapter.setDownListener(new DownListener(this));
    }

    /**
     * 打开打卡界面
     */
    final void openSignOn() {
        // The bundle uses exactly the keys onCreate reads.
        Bundle args = new Bundle();
        args.putSerializable("Attendance", attendance);
        args.putString("address", address);
        args.putStringArray("times", times);
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        args.putString("ACTIVITY_TITLE", title);
        host.onSignOnBundle(args);
        // Request code 200 routes the picker's result into onActivityResult, which then opens
        // SignOnWorkActivity with the chosen photo.
        if (DateUtils.isSdcardAvailable()) {
            startActivityForResult(ImageActivity.newIntent(context, true), 200);
        } else {
            showToast(R.string.no_checked_sdcard);
        }
    }

    /**
     * 设置定位信息
     */
    public void setLocation(double longitude, double latitude, String address) {
        // These values replace the ones taken from the arguments, and they are what openSignOn and
        // the sign-on intent send later.
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @OnClick(R.id.create_attendance)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.create_attendance:
                Intent intent = new Intent(context, EditAttendanceActivity.class);
                // The title is passed as a string resource id, which is an int.
                intent.putExtra("ACTIVITY_TITLE", R.string.create_attendance);
                startActivity(intent);
                break;
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void onAttendancesLoaded(Attendances attendances, String source) {
        // The host sees every successful result, from either source, before the list is updated.
        host.onAttendancesLoaded(attendances);
        // A source other than "up" or "down" only reaches the host.
        switch (source) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // An "up" result replaces the whole list. For example, 5 rows from a pull discard
                // all 20 rows shown before.
                adapter.setData(attendances.getAttendances());
                if (attendances.getAttendances().size() == 0) {
                    showTip(attendances.getMessage());
                    // With an empty list the server message is always shown as a tip. isattandce()
                    // then chooses between the noAttendance panel and the generic empty view.
                    if (attendances.isattandce()) {
                        noAttendance.setVisibility(View.VISIBLE);
                    } else {
                        showEmpty("你还没有考勤");
                    }
                } else {
                    showContent();
                }
                break;
            case "down":
                // A "down" result appends a page and leaves the refresh state and the empty views
                // untouched.
                adapter.appendData(attendances.getAttendances());
                break;
        }
    }

    @Override
    public void onLoadFailed(String message, String source) {
        switch (source) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh shows the error view only when nothing is listed; rows that are
                // already shown stay visible.
                if (adapter.getDataCount() == 0) {
                    showError(message);
                }
                break;
            case "down":
                adapter.appendData((ArrayList) null);
                showTip(message);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Intent intent;
        switch (requestCode) {
            case 200:
                // 选图返回
                if (resultCode == Activity.RESULT_OK) {
                    // The picker must return at least one path, and only the first is used as the
                    // sign-on photo.
                    ArrayList<String> select = data.getStringArrayListExtra("EXTRA_RESULT");
                    String photo = select.get(0);
                    // The sign-on screen receives the same state as openSignOn's bundle plus
                    // imagePath, and its result comes back under request code 100.
                    intent = new Intent(context, SignOnWorkActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", title);
                    intent.putExtra("Attendance", attendance);
                    intent.putExtra("address", address);
                    intent.putExtra("times", times);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("imagePath", photo);
                    startActivityForResult(intent, 100);
                }
                break;
            case 100:
                // 打卡完成后重新加载
                if (resultCode == Activity.RESULT_OK) {
                    // Clearing the list first means that if the reload fails as an "up" load,
                    // getDataCount() is 0 and the error view appears.
                    adapter.clear();
                    startRefreshing(swipeRefreshLayout);
                    request.load(attendanceUrl, params);
                }
                break;
        }
    }

}
