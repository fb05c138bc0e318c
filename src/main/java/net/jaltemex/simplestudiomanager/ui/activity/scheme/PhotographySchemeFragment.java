/*
 * Lists orders for a photography schedule, refreshed by swipe and extended by load-more, with a
 * count line above the list. onCreate reads the arguments, onCreateView binds the views, and
 * onActivityCreated builds the adapter and listeners before a delayed first load. Requests go
 * through one ApiClient created with this fragment as callback, so list results reach onSuccess or
 * onError tagged with pageType. The tag "up" replaces the list and "down" appends to it.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import net.jaltemex.simplestudiomanager.api.DataCallback;
import net.jaltemex.simplestudiomanager.api.request.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

public class PhotographySchemeFragment extends BaseFragment implements DataCallback<OrderForm> {

    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    LevelListener listener;
    private String describe;
    ApiClient requester;
    String scheduleUrl;
    HashMap<String, String> searchParams;
    PhotographySchemeAdapter adapter;
    String position;
    String photodate;
    OrderForm.PageDefault pageDefault;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement LevelListener; any other context makes this cast throw
        // ClassCastException on attach.
        listener = (LevelListener) context;
        Log.i(logTag, "mListener:" + listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before creation; a key that is absent yields a null string.
        Bundle args = getArguments();
        describe = args.getString("describe");
        position = args.getString("position");
        photodate = args.getString("photodate");
        scheduleUrl = "http://studio.example/index.php?g=cgapig&m=Orderlist&a=diaodu";
        requester = new ApiClient(context, OrderForm.class, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_photography_sheme, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must run first, because it creates adapter and initListeners registers
        // listeners on it.
        initView();
        initListeners();
    }

    private void initView() {

        tabTips.setText("加载中...");
        adapter = new PhotographySchemeAdapter(null, context);
        initSwipeRefreshLayout(swipeRefreshLayout, recyclerView);
        initRecyclerView(adapter, recyclerView);
        // The first load is posted 500 ms later through a Handler on the main thread, not started
        // inline.
        new Handler().postDelayed(new FirstLoadRunnable(this),500);
    }

    private void initListeners() {

        swipeRefreshLayout.setOnRefreshListener(new DriveSelfCheckedListener(this));
        adapter.setOnItemClickListener(new OutPlaceClickListener(this));
        adapter.setOnLoadMoreListener(new OutPlaceLoadCallback(this));
    }

    private void updateOrderStatus(Order order) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        // Sends the opposite of the current state: isfinish 1 becomes "0", and 0 or any other
        // value becomes "1".
        params.put("isfinish", order.getIsfinish() == 1 ? "0" : "1");
        requester.requestWithCallback("http://studio.example/index.php?g=cgapig&m=OrderManager&a=updatephotostatus", params, new ViewSpotAdapter(this));
    }

    public void search(SearchType type, String keyword) {
        // A search replaces any earlier searchParams rather than merging with them. pagetype "up"
        // makes onSuccess replace the list. The type key is added only when it is non-empty, so a
        // type with an empty or null key sends the keyword alone.
        describe = "全部";
        searchParams = new HashMap<>();
        searchParams.put("pagetype", "up");
        searchParams.put(type.getKeywordKey(), keyword);
        if (!TextUtils.isEmpty(type.getTypeKey())) {
            searchParams.put(type.getTypeKey(), type.getTypeValue());
        }
        adapter.clearData();
        tabTips.setText("加载中...");
        startRefreshing(swipeRefreshLayout);
        requester.request(scheduleUrl, searchParams);
    }

    @Override
    public void onSuccess(OrderForm t, String pageType) {

        // A null pageType makes this switch throw NullPointerException. Any other unknown string
        // skips both branches but still rewrites the count line.
        pageDefault = t.getPageDefault();
        switch (pageType) {
            case "up":
                listener.onLevelsLoaded(t.getLevels());
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                adapter.setData(t.getOrders());
                if (t.getOrders().size() == 0) {
                    showEmptyView("你还没有订单");
                } else {
                    showContentView();
                }
                break;
            case "down":
                adapter.appendData(t.getOrders());
                break;
        }
        // For example, a result count of 45 with 20 rows held shows 共45个订单,已加载20个订单. After a
        // "down" page of 20 more, it reads 40 loaded.
        tabTips.setText("共" + t.getResult_count() + "个订单,已加载" + adapter.getDataCount() + "个订单");
    }

    @Override
    public void onError(String json, String pageType) {
        switch (pageType) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh shows the error view only when nothing is loaded. Rows from an
                // earlier success stay on screen, and only the spinner stops.
                if (adapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showErrorView(json);
                }
                break;
            case "down":
                // A failed next page passes null to appendData in place of orders and then toasts
                // the error text. The count line is not rewritten here.
                adapter.appendData((ArrayList) null);
                showToast(json);
                break;
        }
    }
}
