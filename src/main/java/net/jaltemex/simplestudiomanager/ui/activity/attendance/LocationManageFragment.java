/*
 * Shows the attendance locations in a swipe-to-refresh list with a status line above it. Once the
 * activity is created, it builds the loader and adapter, schedules the first load half a second
 * later and wires the refresh and item listeners. Loaded data comes back through onLoadResult or
 * onLoadError, where the tag chooses between replacing the list ("up") and appending to it
 * ("down"). Results that arrive after onDestroyView are dropped, because unbinding nulls the views
 * those callbacks check.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.MapLocation;
import net.jaltemex.simplestudiomanager.network.DataCallback;
import net.jaltemex.simplestudiomanager.network.request.ApiClient;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

public class LocationManageFragment extends BaseFragment implements DataCallback<MapLocation> {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView tabTips;

    /**
     * adapter and loader are created in onActivityCreated, so the callbacks and onActivityResult
     * depend on that having run first.
     */
    LocationManageFragment$InnerAdapter adapter;
    ApiClient loader;
    String listUrl;
    HashMap<String, String> params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_manage, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listUrl = "http://api.studio.example/index.php?g=cgapig&m=attendance&a=signplacelist";
        // Passing this as the callback routes responses to onLoadResult and onLoadError.
        loader = new ApiClient(context, MapLocation.class, this);
        // The adapter starts with a null list; the load callbacks fill it later.
        adapter = new LocationManageFragment$InnerAdapter(this, null, context);
        setupRefreshLayout(swipeRefreshLayout, recyclerView);
        setupRecyclerView(adapter, recyclerView);
        // The first load runs 500 ms later on the main thread's handler, after the layout setup
        // above is done.
        new Handler().postDelayed(new LoadDelayTask(this), 500);
        // This must come after the adapter is created, because it registers listeners on the
        // adapter.
        bindListeners();
    }

    private void bindListeners() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        adapter.setItemSelectListener(new ItemSelectListener(this));
        adapter.setItemLongClickListener(new ItemLongClickListener(this));
    }

    public void setRefreshEnabled(boolean enable){
        swipeRefreshLayout.setEnabled(enable);
    }

    @Override
    public void onLoadResult(MapLocation result, String tag) {
        // ButterKnife.unbind in onDestroyView nulls these views, so a late response is ignored
        // instead of touching a released view.
        if (swipeRefreshLayout == null || tabTips == null) return;
        switch (tag){
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                adapter.setDataList(result.getInfo());
                if (result.getInfo().size() == 0) showEmptyView("你还没有考勤地点");else showContentView();
                break;
            case "down":
                adapter.appendDataList(result.getInfo());
                break;
        }
        // The count reflects what the adapter holds after the replace or append above.
        tabTips.setText("加载成功," + adapter.getDataCount() + "个考勤地点");
    }

    @Override
    public void onLoadError(String error, String tag) {
        if (swipeRefreshLayout == null || tabTips == null) return;
        switch (tag){
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed replace keeps any list already shown; the error view and retry hint
                // appear only when nothing has loaded.
                if (adapter.getDataCount() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showErrorView(error);
                }
                break;
            case "down":
                adapter.appendDataList((ArrayList<MapLocation.Location>) null);
                showToast(error);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG,"onActivityResult()");
        switch (requestCode) {
            case 100:
                // Only request 100 returning result code 300 triggers a reload: the spinner turns
                // on, the adapter is cleared and the list is fetched again.
                if (resultCode == 300) {
                    showRefreshing(swipeRefreshLayout);
                    adapter.reset();
                    loader.load(listUrl, params);
                }
                break;
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the null checks in the load callbacks rely on.
        ButterKnife.unbind(this);
    }


}
