/*
 * Lists orders for one back-end retouching role, chosen by the string resource passed as
 * ACTIVITY_TITLE, with a search-type popup, a keyword or date input, three status tabs and a paged
 * pull-to-refresh list. Every list request goes through one GsonRequest to `mUrl` with the shared
 * `mParams`. Its callbacks branch on "up", which replaces the list and re-enables refresh, or
 * "down", which appends a page. The tab index kept in `poistion` becomes `classtype` 1, 2 or 0 on
 * each tab change, refresh and search. Tapping an item's status label confirms in a dialog, then
 * `completeOrder` toggles that role's completion timestamp on the server and in the local row.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.content.DialogInterface;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.TabLayout;

/**
 * 后台管理:初修，精修，调色员后台
 */
public class BackEndManageActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm>, TabLayout.OnTabSelectedListener {
    /**
     * View fields are package-private so the binder can assign them.
     */
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private BackEndManageAdapter mAdapter;//适配器
    private OrderSearchPopupWindow mPopupWindow;//下拉列表
    private SearchType mPopData;//记录当前搜索类型
    private String[] mTitles;//Tab标题
    /**
     * Built with this activity as its list callback, so list results arrive in `onResponse` and
     * `onFailure`.
     */
    private GsonRequest mGsonRequest;//链接类
    /**
     * Replaced by every successful response; load-more reads the page number and pagetime from it.
     */
    private OrderForm.PageDefault mPageDefault;//分页信息
    /**
     * Shared request parameters. Search and the first load replace the map; tabs and refresh
     * change `classtype` in place; load-more copies it.
     */
    private HashMap<String, String> mParams;//用于传递参数
    private String mUrl;
    /**
     * String resource id that serves both as the screen title and as the switch key selecting the
     * role. The default `app_name` matches no role case.
     */
    private int mActivityType;
    private Date now = new Date();
    /**
     * Date only, with a trailing space; the result is what a completed order's timestamp is set to
     * locally.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd ");
    private String format;
    /**
     * Selected tab index, 0 to 2: 0 sends `classtype` 1, 1 sends 2, and 2 sends 0.
     */
    private int poistion = 0;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before `initView`, because `initDialog` switches on it to pick the endpoint
        // and search types.
        mActivityType = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name);
        setContentView(R.layout.activity_back_end_manage, mActivityType);
        ButterKnife.bind(this);
        initView();
        addListener();
        // Computed once, so a screen left open past midnight keeps the earlier day for locally
        // marked completions.
        format = dateFormat.format(now);
    }


    protected void initView() {
        initDialog();
        tabTips.setText("加载中...");
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        // The adapter starts with no data list; rows arrive through `refresh` and `loadMore`.
        mAdapter = new BackEndManageAdapter(null, mContext, mActivityType);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        // The first load runs 500 ms later with a fresh "up" map. When an ORDER_ID extra is
        // present, it is sent as the keyword under the current search type and shown in the input.
        // `classtype` 1 matches tab 0.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams = new HashMap<>();
            mParams.put("pagetype", "up");
            String orderId = getIntent().getStringExtra("ORDER_ID");
            if (orderId != null) {
                mParams.put(mPopData.getKeywordKey(), orderId);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                inputKeyword.setText(orderId);
            }
            mParams.put("classtype", "1");
            mGsonRequest.obtainList(mUrl, mParams);
        }, 500);
        mTitles = new String[]{"未完成", "已完成", "全部"};
        mTabs.setTitle(mTitles, 0, false, this);
    }

    /**
     * 初始化popupwindow
     */
    private void initDialog() {
        // Each date entry shares the keyword key "photodate" and type key "datetype" and differs
        // only in its value, 1 to 4. The role-specific date uses 2. `TYPE_NULL` entries make the
        // input open a date picker instead of the keyboard.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("拍照日期", "photodate", "datetype", "1", InputType.TYPE_NULL));
        String a_value = "";
        switch (mActivityType) {
            case R.string.primary_modify:
                dataList.add(new SearchType("初修日期", "photodate", "datetype", "2", InputType.TYPE_NULL));
                a_value = "tiaoxiuindex";
                break;
            case R.string.debug_color:
                dataList.add(new SearchType("调色日期", "photodate", "datetype", "2", InputType.TYPE_NULL));
                a_value = "tiaoseindex";
                break;
            case R.string.final_modify:
                dataList.add(new SearchType("精修日期", "photodate", "datetype", "2", InputType.TYPE_NULL));
                a_value = "tiaoxiuindex1";
                break;
            default:
                break;
        }
        dataList.add(new SearchType("分配日期", "photodate", "datetype", "3", InputType.TYPE_NULL));
        dataList.add(new SearchType("选样时间", "photodate", "datetype", "4", InputType.TYPE_NULL));

        // `a_value` selects the role's list action. An unmatched role leaves it empty.
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=" + a_value;
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
    }

    protected void addListener() {
        // Click and focus both open the picker, because the first tap on an unfocused field only
        // gives it focus. The picked parts are joined with "-" without zero padding.
        inputKeyword.setOnClickListener(v -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    inputKeyword.setText(pickerDate);
                });
            }
        });
        inputKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus) {
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    inputKeyword.setText(pickerDate);
                });
            }
        });
        /**设置下拉刷新监听器*/
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh stays disabled until an "up" response or failure re-enables it, so pulls
            // cannot overlap.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            if (poistion == 0)
                mParams.put("classtype", "1");
            else if (poistion == 1)
                mParams.put("classtype", "2");
            else if (poistion == 2)
                mParams.put("classtype", "0");
            mGsonRequest.obtainList(mUrl, mParams);
        });
        /**设置上拉加载监听器*/
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            // Copying keeps "down", page and pagetime out of `mParams`, which refresh and tabs
            // reuse as an "up" request. For example, page 2 in `mPageDefault` requests page "3".
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mGsonRequest.obtainList(mUrl, params);
            // After a failed page the footer is put back into its loading state for the retry.
            if (footState == CommonAdapter.FootState.FAULT)
                mAdapter.setLoading();
        });
        /**Item事件*/
        mAdapter.setOnItemClickListener((view, position) -> {
            // The tapped child view's id decides whether to open details, toggle status or open
            // remarks.
            Order order = mAdapter.getItem(position);
            String message = "";
            switch (view.getId()) {
                case R.id.ll_order_body://进入订单界面
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);//进入订单详情界面
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                    break;
                case R.id.tv_extra_name://修改订单状态
                    switch (mActivityType) {
                        case R.string.primary_modify:
                            // An empty role timestamp means the order is not done, so the dialog
                            // offers completing it; otherwise it offers reverting.
                            if (TextUtils.isEmpty(order.getTiaoxiutime()))
                                message = "更改为初修已完成状态";
                            else
                                message = "更改为初修未完成状态";
                            break;
                        case R.string.debug_color:
                            if (TextUtils.isEmpty(order.getTiaosetime()))
                                message = "更改为调色已完成状态";
                            else
                                message = "更改为调色未完成状态";
                            break;
                        case R.string.final_modify:
                            if (TextUtils.isEmpty(order.getTiaoxiutime2()))
                                message = "更改为精修已完成状态";
                            else
                                message = "更改为精修未完成状态";
                            break;
                        default:
                            break;
                    }
                    // Only the positive button calls `completeOrder`; cancel does nothing.
                    showAlertDialog(true, (dialog, which) -> {
                        if (DialogInterface.BUTTON_POSITIVE == which)
                            completeOrder(order);
                    }, getString(mActivityType), message, "确定", "取消");
                    break;
                case R.id.mark://订单备注界面
                    Intent intent1 = new Intent(mContext, RemarkOrderActivity.class);//订单备注
                    intent1.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 更改完成状态,初修,精修,调色
     */
    private void completeOrder(Order order) {
        HashMap<String, String> params = new HashMap<>();
        showLoadingProgressDialog();
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=" + "over_tiaoxiuindex";
        // `state` is true when the role's timestamp is empty, which sends an empty "do" to
        // complete; otherwise "not" is sent to revert. The "tiaoxiutime" parameter names which
        // column to change. An unmatched role sends "not" with no column.
        boolean state = false;
        switch (mActivityType) {
            case R.string.primary_modify:
                state = TextUtils.isEmpty(order.getTiaoxiutime());
                params.put("tiaoxiutime", "tiaoxiutime");
                break;
            case R.string.debug_color:
                state = TextUtils.isEmpty(order.getTiaosetime());
                params.put("tiaoxiutime", "tiaosetime");
                break;
            case R.string.final_modify:
                state = TextUtils.isEmpty(order.getTiaoxiutime2());
                params.put("tiaoxiutime", "tiaoxiutime2");
                break;
            default:
                break;
        }
        params.put("do", state ? "" : "not");
        params.put("orderid", order.getOrderid());

        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // Code 1 means the server accepted the change. The local row applies the same
                // toggle: an empty timestamp becomes `format`, a set one is cleared, and the list
                // redraws. The toast is shown whatever the code.
                if (entity.getCode() == 1) {//成功更改状态
                    switch (mActivityType) {
                        case R.string.primary_modify://初修
                            order.setTiaoxiutime(TextUtils.isEmpty(order.getTiaoxiutime()) ? format : "");
                            mAdapter.notifyDataSetChanged();
                            break;
                        case R.string.debug_color://调色
                            order.setTiaosetime(TextUtils.isEmpty(order.getTiaosetime()) ? format : "");
                            mAdapter.notifyDataSetChanged();
                            break;
                        case R.string.final_modify://精修
                            order.setTiaoxiutime2(TextUtils.isEmpty(order.getTiaoxiutime2()) ? format : "");
                            mAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                }
                showToast(entity.getMessage());
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search://执行搜索
                String keyword = inputKeyword.getText().toString();
                hideKeyboard(inputKeyword);
                // A fresh map drops the keyword, type and paging of the previous search.
                // `mPopData` must already have been set by `onItemSelect`.
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                mParams.put(mPopData.getKeywordKey(), keyword);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                if (poistion == 0)
                    mParams.put("classtype", "1");
                else if (poistion == 1)
                    mParams.put("classtype", "2");
                else if (poistion == 2)
                    mParams.put("classtype", "0");
                // Clearing first lets `onFailure` see an empty list and show the error view rather
                // than stale rows.
                mAdapter.clear();
                tabTips.setText("加载中...");
                showEmptyLoading(swipeRefreshLayout);
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case R.id.choice_type://选择搜索分类
                mPopupWindow.showPopupWindow(view);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Repeats the last list request with `mParams` unchanged after clearing the list.
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mParams);
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        // Clearing the text stops a keyword typed for one search type from being sent under
        // another.
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + data.getName());
        // Switching between text and `TYPE_NULL` controls whether the listeners in `addListener`
        // open the date picker.
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Updated for both "up" and "down", so the next load-more continues from the latest page.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(orderForm.getOrders());
                if (orderForm.getOrders().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else
                    showItemView();
                break;
            case "down":
                mAdapter.loadMore(orderForm.getOrders());
                break;
            default:
                break;
        }
        // Combines the server's total with the adapter's count; for example, a total of 45 with 20
        // loaded shows both numbers.
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The error view replaces the list only when nothing is loaded; otherwise the
                // existing rows stay visible.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // Passing null adds no rows but lets the adapter end its pending load.
                mAdapter.loadMore(null);
                showToast(error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // Each case changes `classtype` in the existing `mParams`, so the current keyword and
        // search type carry over to the new tab. Refresh stays disabled until the "up" response
        // arrives.
        switch (position) {
            case 0:
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                poistion = 0;
                mParams.put("classtype", "1");
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case 1:
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                poistion = 1;
                mParams.put("classtype", "2");
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case 2:
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                poistion = 2;
                mParams.put("classtype", "0");
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            default:
                break;
        }
    }
}
