/*
 * Shows a list of orders inside a fragment, loaded one page at a time, with a status line that
 * follows it. onCreate reads the arguments and builds an ApiClient that reports back to this
 * fragment through onLoaded and onFailure. onCreateView binds the views, sets up the adapter and
 * schedules the first load. search rebuilds the request parameters and reloads from scratch. Each
 * result is routed by its page type: "up" replaces the list and chooses the content or empty view,
 * and "down" appends a further page.
 */
package net.jaltemex.simplestudiomanager.ui.activity.work;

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
import net.jaltemex.simplestudiomanager.data.DataCallback;
import net.jaltemex.simplestudiomanager.data.api.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.fragment.BaseFragment;

public class WorkLogFragment extends BaseFragment implements DataCallback<OrderForm> {

    @Bind(R.id.tab_tips)
    TextView tabTips;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    WorkLogAdapter adapter;

    ApiClient loader;

    OrderForm.PageDefault pageDefault;

    /**
     * Taken from the "position" argument and sent as the "type" request parameter on each search.
     */
    String position;
    String url;
    /**
     * Parameters of the latest search; search replaces this map on every call rather than merging
     * into it.
     */
    HashMap<String, String> params;
    private String describe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments Bundle is expected to hold "describe" and "position"; a missing key leaves
        // that field null.
        Bundle bundle = getArguments();
        describe = bundle.getString("describe");
        position = bundle.getString("position");
        url = "http://api.example/index.php?g=cgapig&m=OrderManager&a=myordersnew";
        loader = new ApiClient(context, OrderForm.class, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_log, container, false);
        // Binding has to come before initView, which writes to tabTips and hands
        // swipeRefreshLayout and recyclerView to the base-class helpers.
        ButterKnife.bind(this, view);
        initView();
        initListeners();
        return view;
    }

    private void initView() {
        tabTips.setText("加载中...");
        adapter = new WorkLogAdapter(null, context);
        initSwipeRefresh(swipeRefreshLayout, recyclerView);
        initRecyclerView(adapter, recyclerView);
        // The first load is not started here but by an InitLoadTask posted to a Handler with a 500
        // ms delay.
        new Handler().postDelayed(new InitLoadTask(this), 500);
    }

    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        adapter.setOnLoadMoreListener(new LoadMoreListener(this));
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    public void search(SearchType type,String keyword) {
        params = new HashMap<>();
        params.put("pagetype", "up");
        params.put("type", position);
        params.put("keyword",keyword);
        // The SearchType entry is put last, so a type key equal to "pagetype", "type" or "keyword"
        // would replace that value.
        params.put(type.getTypeKey(),type.getTypeValue());
        // Clearing first leaves adapter.getData() empty while the request runs, so a failed "up"
        // load will show the error view.
        adapter.clear();
        tabTips.setText("加载中...");
        showRefreshing(swipeRefreshLayout);
        loader.load(url, params);
    }

    @Override
    public void onLoaded(OrderForm data, String pageType) {
        pageDefault = data.getPageDefault();
        // Page types other than "up" and "down" skip the switch and only refresh the status line.
        switch (pageType) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                adapter.setData(data.getOrders());
                if (data.getOrders().size() == 0) {
                    showEmptyView("你还没有订单");
                } else
                    showContentView();
                break;
            case "down":
                adapter.addData(data.getOrders());
                break;
        }
        // For example, a result count of 45 with 20 orders in the adapter shows "共45个订单,已加载20个订单"
        // (45 orders in all, 20 loaded).
        tabTips.setText("共" + data.getResult_count()+"个订单,已加载" + adapter.getDataCount() +"个订单");
    }

    @Override
    public void onFailure(String throwable, String pageType) {
        switch (pageType) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The error view replaces the screen only when nothing is listed, so a failed
                // refresh keeps the orders already shown.
                if (adapter.getData().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showErrorView(throwable);
                }
                break;
            case "down":
                // A failed further page still calls addData, with a null list, and reports the
                // error as a toast instead of the error view.
                adapter.addData((ArrayList<Order>) null);
                showToast(throwable);
                break;
        }
    }

}
