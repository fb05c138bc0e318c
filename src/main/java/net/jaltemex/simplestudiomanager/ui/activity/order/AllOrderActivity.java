/*
 * Shows a searchable list of all orders: onCreate binds the views, builds the search popup,
 * adapter and loader, then schedules the first load half a second later. A search, or an accepted
 * result from another screen, clears the list and reloads from listUrl with searchParams. The
 * loader reports back through onSuccess and onFailure with a type string: 'up' replaces the list
 * and ends the refresh spinner, while 'down' appends more rows. tabTips is kept in step with the
 * order count the server reports and the number of rows the adapter holds.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.data.DataCallback;
import net.jaltemex.simplestudiomanager.data.remote.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.ui.popup.SearchTypeListener;

/**
 * 加载全部订单列表
 */

public class AllOrderActivity extends BaseActivity implements DataCallback<OrderForm>, SearchTypeListener {

    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Loader built for OrderForm responses; it calls this activity back through onSuccess or
     * onFailure when a request ends.
     */
    ApiClient orderLoader;
    AllOrderAdapter orderAdapter;
    private OrderSearchPopupWindow searchPopup;
    private SearchType searchType;
    String listUrl;
    /**
     * Query map sent with every reload; it stays null until the first search, and reloads from
     * onActivityResult reuse the last search's map.
     */
    HashMap<String, String> searchParams;
    /**
     * Paging info from the latest successful response, overwritten on each onSuccess.
     */
    OrderForm.PageDefault pageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_order_authorize, R.string.home_all_order);
        // Views must be bound before initData, which writes to tabTips and hands
        // swipeRefreshLayout and recyclerView to the base class helpers.
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    protected void initData() {
        listUrl = "http://studio.example/index.php?g=cgapig&m=OrderManager&a=allorders";

        // Search categories offered in the popup; each carries the request keys and the keyboard
        // type that onSearchTypeSelected applies.
        ArrayList<SearchType> types = new ArrayList<>();
        types.add(new SearchType("订单号", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        types.add(new SearchType("姓名", "keyword", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        types.add(new SearchType("电话", "keyword", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        searchPopup = new OrderSearchPopupWindow(context, types, 0, this);

        // The adapter starts with no data; rows arrive through setData on the first successful
        // load.
        orderAdapter = new AllOrderAdapter(null, context);
        tabTips.setText("加载中...");
        initRefreshView(swipeRefreshLayout, recyclerView);
        initRecyclerView(orderAdapter, recyclerView);
        orderLoader = new ApiClient(context, OrderForm.class, this);

        // A Handler created here posts to the main thread, so DelayedLoadTask runs there 500 ms
        // after onCreate.
        new Handler().postDelayed(new DelayedLoadTask(this), 500L);
    }

    protected void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        orderAdapter.setOnLoadMoreListener(new LoadMoreListener(this));

        orderAdapter.setOnItemClickListener(new ItemClickListener(this));
        orderAdapter.setOnItemActionListener(new ItemActionListener(this));
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // Empty input stops here with a toast, so no request is sent without a keyword.
                String keyword = inputKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                    return;
                }
                hideKeyboard(inputKeyword);
                // A fresh map for each search, so keys from an earlier category never linger; it
                // relies on searchType having been set through onSearchTypeSelected.
                searchParams = new HashMap<>();
                searchParams.put("pagetype", "up");
                searchParams.put(searchType.getTypeKey(), searchType.getTypeValue());
                searchParams.put(searchType.getKeywordKey(), keyword);

                // Clearing first means that if this search fails, the empty-list check in
                // onFailure shows the error view.
                orderAdapter.clearData();
                tabTips.setText("加载中...");
                startRefreshing(swipeRefreshLayout);
                orderLoader.load(listUrl, searchParams);
                break;
            case R.id.choice_type:
                searchPopup.show(v);
                break;
        }
    }

    @Override
    public void onSearchTypeSelected(SearchType searchType) {
        // Stores the chosen category for the next search and resets the input so a keyword typed
        // for the old category is not reused.
        this.searchType = searchType;
        // 更换了搜索的类别，则清空输入框，重设hint
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + searchType.getName());
        // 按搜索类别设置键盘类型
        inputKeyword.setInputType(this.searchType.getInputType());
        choiceType.setText(this.searchType.getName());
    }

    @Override
    public void onSuccess(OrderForm model, String type) {
        pageDefault = model.getPageDefault();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // 加载数据
                orderAdapter.setData(model.getOrders());
                // An empty first page shows the empty view instead of the list.
                if (model.getOrders().size() == 0)
                    showEmptyView("你还没有订单");
                else
                    showContentView();
                break;
            case "down":
                orderAdapter.addData(model.getOrders());
                break;
            default:
                break;
        }

        // For example, a reported count of 35 with 20 rows loaded reads 共35个订单,已加载20个订单; the
        // loaded figure is read from the adapter after setData or addData.
        tabTips.setText("共" + model.getResult_count() + "个订单,已加载" + orderAdapter.getDataCount() + "个订单");
    }

    @Override
    public void onFailure(String msg, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh keeps the rows already shown; the error view and retry tip
                // appear only when the list is empty.
                if (orderAdapter.getDataCount() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showErrorView(msg);
                }
                break;
            case "down":
                orderAdapter.addData((ArrayList) null);
                showToast(msg);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three request codes share one behaviour: on RESULT_OK the list is cleared and
        // reloaded with the current searchParams; any other result leaves the list as it is.
        switch (requestCode) {
            case 22:
                if (resultCode == RESULT_OK) {
                    orderAdapter.clearData();
                    tabTips.setText("加载中...");
                    startRefreshing(swipeRefreshLayout);
                    orderLoader.load(listUrl, searchParams);
                }
                break;
            case 33:
                if (resultCode == RESULT_OK) {
                    orderAdapter.clearData();
                    tabTips.setText("加载中...");
                    startRefreshing(swipeRefreshLayout);
                    orderLoader.load(listUrl, searchParams);
                }
                break;
            case 44:
                if (resultCode == RESULT_OK) {
                    orderAdapter.clearData();
                    tabTips.setText("加载中...");
                    startRefreshing(swipeRefreshLayout);
                    orderLoader.load(listUrl, searchParams);
                }
                break;
        }
    }
}
