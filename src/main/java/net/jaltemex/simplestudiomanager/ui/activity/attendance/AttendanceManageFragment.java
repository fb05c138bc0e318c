/*
 * Loads the attendance schedule list for managing and shows progress and a count in the tabTips
 * line above a swipe-refresh RecyclerView. ApiClient reports to the DataCallback methods with a
 * source tag: "up" replaces the list and "down" appends a page. onActivityCreated must run after
 * onCreateView has bound the views. It sets the loading text, builds the adapter and the client,
 * posts the first load and then attaches the listeners.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.network.DataCallback;
import net.jaltemex.simplestudiomanager.network.client.ApiClient;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

public class AttendanceManageFragment extends BaseFragment implements DataCallback<Attendances> {


    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    HashMap<String, String> params;
    ApiClient loader;
    String listUrl;
    AttendanceManageAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_attendance_manage, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listUrl = "http://api.studio.example/index.php?g=cgapig&m=attendance&a=attendanceslist";
        loader = new ApiClient(context, Attendances.class, this);

        // A successful load replaces this text with the count. A failed refresh replaces it with
        // the failure text only while the list is empty.
        tabTips.setText("加载中...");

        adapter = new AttendanceManageAdapter(null, context);

        initRefreshLayout(swipeRefreshLayout, recyclerView);
        initRecyclerView(adapter, recyclerView);

        // The first load runs from a task posted 500 ms later.
        new Handler().postDelayed(new ManageLoadDelayTask(this), 500);

        setupListeners();
    }

    private void setupListeners() {
        swipeRefreshLayout.setOnRefreshListener(new ManageRefreshListener(this));
        adapter.setUpListener(new ManageUpListener(this));
        adapter.setDownListener(new ManageDownListener(this));
    }

    public void setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void onAttendancesLoaded(Attendances attendances, String source) {
        switch (source) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                adapter.setData(attendances.getAttendances());
                // An empty refresh shows the empty view, and the count line below then reads 0.
                if (attendances.getAttendances().size() == 0) {
                    showEmpty("你还没有考勤");
                } else {
                    showContent();
                }
                break;
            case "down":
                adapter.appendData(attendances.getAttendances());
                break;
        }
        // This runs for both sources, so the count is the adapter's running total: a 10-row page
        // appended to 20 rows shows 30.
        tabTips.setText("加载成功," + adapter.getDataCount() + "个考勤");
    }

    @Override
    public void onLoadFailed(String message, String source) {
        switch (source) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // When rows are already listed, a failed refresh leaves both the data and the
                // count text as they were.
                if (adapter.getDataCount() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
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
        switch (requestCode) {
            case 100:
                // Only result code 400 for request 100 triggers a reload; the spinner starts
                // before the list is cleared and fetched again.
                if (resultCode == 400) {
                    startRefreshing(swipeRefreshLayout);
                    adapter.clear();
                    loader.load(listUrl, params);
                }
                break;
        }
    }

}
