/*
 * Lists shooting orders fetched from the API page by page and reacts to row clicks. onAttach takes
 * the host as a ManageCallback, onCreate reads the request params and builds an ApiClient that
 * reports back to this fragment, and onActivityCreated sets up the list and starts the first load
 * after a short delay. Responses arrive in onDataLoaded or onLoadError tagged "up" (replace the
 * list, refresh the host's levels) or "down" (append a page). Those are the same values put under
 * "pagetype". pageDefault from the latest response drives the next page request, and a successful
 * schedule arrangement clears and reloads the list.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.network.DataCallback;
import net.jaltemex.simplestudiomanager.network.request.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm.PageDefault;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.ArrangeScheduleActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.LoadType;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

/**
 * Description: 拍摄管理的Fragment
 */
public class ShootingManageFragment extends BaseFragment implements DataCallback<OrderForm> {
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Assigned in onAttach; receives the levels and top type from every successful "up" load.
     */
    ManageCallback listener;
    private ApiClient loader;
    private String url;
    private ShootingManageAdapter adapter;
    /**
     * Replaced on every successful response; loadMore reads it, so a page request before the first
     * success would find it null.
     */
    private PageDefault pageDefault;
    /**
     * Shared request map: loadNewer writes pagetype "up" into it and reload and onActivityResult
     * resend it unchanged, while loadMore works on a copy.
     */
    private HashMap<String, String> params;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host context does not implement
        // ManageCallback.
        listener = (ManageCallback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must carry a serializable map under "params"; loadNewer later writes into it,
        // so it cannot be null.
        params = (HashMap<String, String>) getArguments().getSerializable("params");
        Log.i(tag, "mPrams:" + params);
        url = "http://api.example/index.php?g=cgapig&m=Orderlist&a=realitypat";
        loader = new ApiClient(context, OrderForm.class, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shooting_manage, container, false);
        // Fields are bound here, before onActivityCreated touches tabTips, recyclerView and
        // swipeRefreshLayout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first because bindListeners attaches listeners to the adapter it
        // creates.
        initViews();
        bindListeners();
    }

    private void initViews() {
        tabTips.setText("加载中...");
        adapter = new ShootingManageAdapter(null, context);
        setupList(swipeRefreshLayout, recyclerView);
        setupAdapter(adapter, recyclerView);
        // The first load is posted 500 ms later on this thread's Handler.
        new Handler().postDelayed(this::loadNewer, 500);
    }

    /**
     * 加载最新数据
     */
    final void loadNewer() {
        showRefresh(swipeRefreshLayout);
        // This entry stays in the shared params, so later reload calls also send pagetype "up"
        // only once this method has run.
        params.put("pagetype", "up");
        loader.load(url, params);
    }

    private void bindListeners() {
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * 强制刷新
     */
    final void reload() {
        // Swipe is disabled while loading so a second refresh cannot start; the "up" branches of
        // onDataLoaded and onLoadError re-enable it.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        loader.load(url, params);
    }

    private void loadMore(Object target, LoadType type) {
        // A copy is used so the "down" pagetype and page values do not leak into the shared params
        // that reload sends.
        HashMap<String, String> d = new HashMap<>();
        d.putAll(params);
        d.put("pagetype", "down");
        d.put("pagetime", pageDefault.getPagetime());
        d.put("page", pageDefault.getPage() + 1 + "");
        loader.load(url, d);
        // The FAULT load type also puts the adapter's footer into its error state, after the
        // request has already been issued.
        if (type == LoadType.FAULT)
            adapter.showFooterError();
    }

    private void onItemClick(View view, int position) {
        // The position comes from the holder's stored value, and the item is cast to Order.
        Order order = (Order) adapter.getItem(position);
        // The clicked view's id picks the action: the extra name opens remarks, the body opens
        // details, and the schedule text opens scheduling.
        switch (view.getId()) {
            case R.id.tv_extra_name:
                Intent intent = new Intent(context, RemarkOrderActivity.class);
                intent.putExtra("ACTIVITY_TITLE", R.string.home_shooting_manage);
                intent.putExtra("ORDER_ID", order.getOrderid());
                startActivity(intent);
                break;
            case R.id.ll_order_item_body:
                intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("ORDER_ID", order.getOrderid());
                startActivity(intent);
                break;
            case R.id.tv_arrange_schedule:
                // Scheduling needs a photo level, so an order with an empty one only shows a
                // message and opens nothing.
                if (order.getPhotolevel().isEmpty()) {
                    showMessage("该订单无拍摄等级,请先设置拍摄等级");
                    break;
                }
                intent = new Intent(context, ArrangeScheduleActivity.class);
                intent.putExtra("ORDER", order);
                // Request code 222 is matched in onActivityResult to reload the list after a
                // successful arrangement.
                startActivityForResult(intent, 222);
                break;
        }
    }

    @Override
    public void onDataLoaded(OrderForm data, String type) {
        pageDefault = data.getPageDefault();
        switch (type) {
            case "up":
                // Only "up" responses refresh the host's levels and replace the list; both
                // branches update pageDefault above.
                listener.onLevelsLoaded(data.getLevels(), data.getToptype());
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                adapter.setData(data.getOrders());
                // An empty first page shows a toast and leaves the content view as it was;
                // otherwise the list is shown.
                if (data.getOrders().size() == 0) {
                    showToast("你还没有订单");
                } else {
                    showContent();
                }
                break;
            case "down":
                adapter.addData(data.getOrders());
                break;
        }
        // For example, a response with result_count 50 after two pages of 10 shows
        // "共50个订单,已加载20个订单".
        tabTips.setText("共" + data.getResult_count() + "个订单,已加载" + adapter.getDataCount() + "个订单");
    }

    @Override
    public void onLoadError(String msg, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The retry view appears only when nothing is loaded yet; a failed refresh over
                // existing rows keeps them visible.
                if (adapter.getData().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showRetry(msg);
                }
                break;
            // A failed page request keeps the rows already loaded and reports the message.
            case "down":
                adapter.addData((ArrayList<Order>) null);
                showMessage(msg);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 222:
                // Unlike reload, this path leaves swipe enabled and clears the adapter before
                // resending the shared params.
                if (resultCode == Activity.RESULT_OK) {
                    adapter.clearData();
                    tabTips.setText("加载中...");
                    showRefresh(swipeRefreshLayout);
                    loader.load(url, params);
                }
                break;
        }
    }
}
