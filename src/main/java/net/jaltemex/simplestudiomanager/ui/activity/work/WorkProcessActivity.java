/*
 * Lets the user search their orders and act on each one from a list. onCreate sets the layout and
 * title and binds the views. initData then builds the ApiClient, the three search types offered by
 * the popup and the adapter, and schedules the first load, before initListeners wires refresh,
 * load-more and item clicks. A search, or a successful return from an edit screen, reloads with
 * page type "up". onLoaded and onFailure handle results as the work log fragment does: "up"
 * replaces the list and "down" appends a page. Item clicks open the matching order screen.
 */
package net.jaltemex.simplestudiomanager.ui.activity.work;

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
import net.jaltemex.simplestudiomanager.data.api.ApiClient;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.ProgressQueryActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.ui.popup.SearchTypeListener;

public class WorkProcessActivity extends BaseActivity implements DataCallback<OrderForm>, SearchTypeListener {

    @Bind(R.id.tab_tips)
    TextView tabTips;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;

    WorkProcessAdapter adapter;

    ApiClient loader;

    OrderForm.PageDefault pageDefault;

    private SearchType searchType;
    private OrderSearchPopupWindow popupWindow;
    String url;
    /**
     * Parameters of the last search; onActivityResult sends them again, so a reload after editing
     * repeats that search.
     */
    HashMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_work_process, R.string.home_work_process);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    protected void initData() {
        url = "http://api.example/index.php?g=cgapig&m=OrderManager&a=myordersnew";
        loader = new ApiClient(context, OrderForm.class, this);
        ArrayList<SearchType> list = new ArrayList<>();
        // All three types share the key "searchtype" and differ only in its value, 1 to 3; the
        // phone type also switches the keyboard through its input type.
        list.add(new SearchType("订单号", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        list.add(new SearchType("姓名", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        list.add(new SearchType("电话", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        // The popup gets the list, the number 0 and this activity as SearchTypeListener, so
        // choices made in it arrive in onSearchTypeChanged.
        popupWindow = new OrderSearchPopupWindow(context, list, 0, this);

        tabTips.setText("加载中...");
        adapter = new WorkProcessAdapter(null, context);
        initSwipeRefresh(swipeRefreshLayout, recyclerView);
        initRecyclerView(adapter, recyclerView);
        // As in the fragment, the first load comes from a task posted with a 500 ms delay, here an
        // InitLoadTask2.
        new Handler().postDelayed(new InitLoadTask2(this), 500);
    }

    protected void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener2(this));
        adapter.setOnLoadMoreListener(new LoadMoreListener2(this));
        // Item clicks carry the clicked child view and the adapter position; onChildClick branches
        // on the child's ID.
        adapter.setOnItemChildClickListener((view, position) -> onChildClick(view, position));
    }

    /**
     * Each branch reads the order at the clicked position, and child IDs not listed do nothing.
     * Screens started for a result use request codes 33 and 22, which onActivityResult turns into
     * a reload.
     */
    private void onChildClick(View view, int position) {
        Order order = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.ll_order_body:
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("ORDER_ID", order.getOrderid());
                startActivity(intent);
                break;
            case R.id.cashier:
                intent = new Intent(context, CashierActivity.class);
                // The whole Order goes into the Intent here and for the progress query, so Order
                // must be Serializable or Parcelable for putExtra to accept it; the other screens
                // get only the order ID.
                intent.putExtra("ORDER", order);
                startActivity(intent);
                break;
            case R.id.remark:
                intent = new Intent(context, RemarkOrderActivity.class);
                intent.putExtra("ORDER_ID", order.getOrderid());
                startActivity(intent);
                break;
            case R.id.basic_information:
                intent = new Intent(context, BuildEditOrderActivity.class);
                // ACTIVITY_TITLE carries a string resource ID, an int, not the title text.
                intent.putExtra("ACTIVITY_TITLE",
                        R.string.edit_order);
                intent.putExtra("ORDER_ID",
                        order.getOrderid());
                startActivityForResult(intent, 33);
                break;
            case R.id.package_modify:
                intent = new Intent(context,
                        OrderAuthorizeDetailActivity.class);
                intent.putExtra("ORDER_ID",
                        order.getOrderid());
                intent.putExtra("ACTIVITY_TITLE",
                        R.string.home_work_process);
                startActivityForResult(intent, 22);
                break;
            case R.id.schedule_query:
                intent = new Intent(context, ProgressQueryActivity.class);
                intent.putExtra("ORDER", order);
                startActivity(intent);
                break;
        }
    }

    /**
     * Handles both the search button and the type label, told apart by view ID; the binder routes
     * both clicks here.
     */
    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        String key;
        switch (view.getId()) {
            case R.id.btn_search:
                key = inputKeyword.getText().toString();
                // An empty keyword stops here with a toast, so no request is sent and the list is
                // left as it is.
                if (TextUtils.isEmpty(key)) {
                    showToast("搜索关键字不能为空");
                    return;
                }
                hideKeyboard(inputKeyword);
                // A new map each time drops the previous search; "type" is fixed at "3" here,
                // where the fragment takes it from its argument.
                params = new HashMap<>();
                params.put("keyword", key);
                // searchType is the one last chosen in the popup and stored by
                // onSearchTypeChanged.
                params.put(searchType.getTypeKey(), searchType.getTypeValue());
                params.put("type","3");
                params.put("pagetype", "up");
                // Clearing before the load means a failed search shows the error view, since
                // onFailure does so only when the list is empty.
                adapter.clear();
                tabTips.setText("加载中...");
                showRefreshing(swipeRefreshLayout);
                loader.load(url, params);
                break;
            case R.id.choice_type:
                // Passes the label to the popup; the chosen type comes back through
                // onSearchTypeChanged.
                popupWindow.show(view);
                break;
        }
    }

    @Override
    public void onSearchTypeChanged(SearchType searchType) {
        this.searchType = searchType;
        // The old keyword is cleared because the input type changes with the search type, for
        // example from text to phone. The hint becomes "请输入" plus the type name, such as "请输入电话"
        // (please enter phone).
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + searchType.getName());
        inputKeyword.setInputType(this.searchType.getInputType());
        choiceType.setText(searchType.getName());
    }

    @Override
    public void onLoaded(OrderForm data, String pageType) {
        pageDefault = data.getPageDefault();
        switch (pageType) {
            // A first page ends the refresh and replaces the list; an empty order list shows the
            // empty view with "你还没有订单" (you have no orders yet).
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
        // For 30 results with 10 loaded, the status line reads "共30个订单,已加载10个订单".
        tabTips.setText("共" + data.getResult_count()+"个订单,已加载" + adapter.getDataCount() +"个订单");
    }

    @Override
    public void onFailure(String throwable, String pageType) {
        switch (pageType) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The error view replaces the screen only when no orders are listed; otherwise the
                // list stays and the status line is not changed.
                if (adapter.getData().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showErrorView(throwable);
                }
                break;
            // A failed further page is passed to addData as a null list and reported by toast.
            case "down":
                adapter.addData((ArrayList<Order>) null);
                showToast(throwable);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 22 (package change) and 33 (edit order) reload only on RESULT_OK, clearing
        // the list and sending the saved params again, so a cancelled screen leaves the list as it
        // was.
        switch (requestCode) {
            case 22:
                if (resultCode == RESULT_OK) {
                    adapter.clear();
                    tabTips.setText("加载中...");
                    showRefreshing(swipeRefreshLayout);
                    loader.load(url, params);
                }
                break;
            case 33:
                if (resultCode == RESULT_OK) {
                    adapter.clear();
                    tabTips.setText("加载中...");
                    showRefreshing(swipeRefreshLayout);
                    loader.load(url, params);
                }
                break;
        }
    }


}
