/*
 * Lists orders for one of three workflow stages, chosen by the string resource id passed as
 * ACTIVITY_TITLE, and lets the user search, page through and toggle an order's completion.
 * initDialog uses that id to pick the endpoint and the search types. Every list request goes
 * through mGsonRequest.obtainList with the shared mParams map, whose pagetype and classtype
 * entries are rewritten by the search button, the tabs and pull-to-refresh. Results come back to
 * onResponse or onFailure, where an "up" tag replaces the list and a "down" tag appends to it.
 * Load-more copies mParams and adds paging values from the last response's mPageDefault.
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
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TabLayout;

public class MiddleEndManageActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm>
        , TabLayout.OnTabSelectedListener {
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
    /**
     * String resource id that serves as the screen title and also selects the stage-specific URL
     * action, search types and order time fields. It stays R.string.app_name when the extra is
     * absent, and then none of the stage switch cases match.
     */
    private int mActivityType;
    private GsonRequest mGsonRequest;
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Search type last chosen in the popup; it supplies the keyword key, type key and type value
     * for a search, so it must be set before a search or an ORDER_ID load runs.
     */
    private SearchType mPopData;
    /**
     * Request parameters shared by refresh, tab changes and load-more. The search button and the
     * delayed first load replace the map, while the tab and refresh handlers only overwrite
     * classtype.
     */
    private HashMap<String, String> mParams;
    /**
     * Paging info from the most recent response of either kind; load-more reads its pagetime and
     * page, so at least one response must have arrived first.
     */
    private OrderForm.PageDefault mPageDefault;
    private String mUrl;
    private MiddleEndManageAdapter mAdapter;
    private String[] mTitles;
    private Date now = new Date();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Timestamp text taken once in onCreate. A successful qc completion writes it into the order's
     * time field, so every such toggle in one activity instance gets the same value.
     */
    private String format;
    /**
     * Selected tab index, 0 to 2; the refresh handler and the search button map it to classtype 1,
     * 2 and 0.
     */
    private int poistion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent, getIntExtra falls back to R.string.app_name, which matches no
        // stage case in initDialog, so a_value stays empty.
        mActivityType = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name);
        setContentView(R.layout.activity_middle_end_manage, mActivityType);
        // Views must be bound before initView, which writes to tabTips and wires the RecyclerView.
        ButterKnife.bind(this);
        format = dateFormat.format(now);
        initView();
        addListener();
    }

    protected void initView() {
        initDialog();
        tabTips.setText("加载中...");

        // The activity itself is the ListCallBack, so every obtainList result lands in onResponse
        // or onFailure.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        // The adapter starts with no data; its rows arrive through refresh on the first "up"
        // response.
        mAdapter = new MiddleEndManageAdapter(null, mContext, mActivityType);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        // The first load is posted 500 ms later and rebuilds mParams there; until it runs mParams
        // holds only the "up" page type. mPopData must already be set by the popup's selection of
        // item 0 when an "ORDER_ID" extra is present.
        new Handler().postDelayed(() -> {
            // classtype 1 here matches the initially selected tab 0, which is also where poistion
            // starts.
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
        }, 500L);

        mTitles = new String[]{"未完成","已完成","全部"};
        // The title order follows the tab index mapping in onTabSelected: index 0, 1 and 2 send
        // classtype 1, 2 and 0.
        mTabs.setTitle(mTitles, 0, false, this);
    }

    private void initDialog() {
        // The first two search types are shared by all stages: a text keyword search and a photo
        // date search. The date search's TYPE_NULL input type later routes taps to the date
        // picker.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("拍照日期", "photodate", "datetype", "1", InputType.TYPE_NULL));
        String a_value = "";
        // Each stage adds its own date types and picks the URL action. transmit_archives and qa
        // end up with three popup entries, and qc with seven.
        switch (mActivityType) {
            case R.string.transmit_archives:
                a_value = "zhuandangindex";
                dataList.add(new SearchType("转档日期", "photodate", "datetype", "2", InputType.TYPE_NULL));
                break;
            case R.string.qa:
                dataList.add(new SearchType("质检日期", "photodate", "datetype", "2", InputType.TYPE_NULL));
                a_value = "chupianzhijianindex";
                break;
            case R.string.qc:
                dataList.add(new SearchType("质检日期", "photodate", "datetype", "2", InputType.TYPE_NULL));
                dataList.add(new SearchType("初修日期", "photodate", "datetype", "3", InputType.TYPE_NULL));
                dataList.add(new SearchType("精修日期", "photodate", "datetype", "4", InputType.TYPE_NULL));
                dataList.add(new SearchType("调色日期", "photodate", "datetype", "5", InputType.TYPE_NULL));
                dataList.add(new SearchType("选样日期", "photodate", "datetype", "6", InputType.TYPE_NULL));
                a_value = "tiaoxiuzhijianindex";
                break;
        }
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=orderManager&a=" + a_value;
        // Selections made in the popup come back through onItemSelect.
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
    }

    protected void addListener() {
        inputKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only date search types use TYPE_NULL, so for them a tap opens the date picker
                // instead of editing; text types keep normal keyboard input.
                if (inputKeyword.getInputType() == InputType.TYPE_NULL)
                    showPickerDate(null, pickerCallBack);
            }
        });
        // The focus listener also opens the picker when a tap first gives the field focus, not
        // only on a click.
        inputKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus)
                    showPickerDate(null, pickerCallBack);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The gesture stays disabled until the "up" branch of onResponse or onFailure
                // re-enables it, so a second pull cannot start a parallel reload.
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                // Only classtype is reset here; the keyword and type entries from the last search
                // stay in mParams.
                if (poistion == 0){
                    mParams.put("classtype", "1");
                }else if (poistion == 1){
                    mParams.put("classtype", "2");
                }else if (poistion == 2){
                    mParams.put("classtype", "0");
                }
                mGsonRequest.obtainList(mUrl, mParams);
            }
        });
        mAdapter.setOnLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(Object object, CommonAdapter.FootState state) {
                // Working on a copy leaves mParams at pagetype "up", so later refreshes and tab
                // changes still reload from the first page. Example: if the last response reported
                // page 2, this request asks for page "3" with that response's pagetime.
                HashMap<String, String> params = new HashMap<>();
                params.putAll(mParams);
                params.put("pagetype", "down");
                params.put("pagetime", mPageDefault.getPagetime());
                params.put("page", mPageDefault.getPage() + 1 + "");
                mGsonRequest.obtainList(mUrl, params);

                // After a failed footer, setLoading switches it back to loading while the retry
                // request is in flight.
                if (state == CommonAdapter.FootState.FAULT)
                    mAdapter.setLoading();
            }
        });

        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter holds Order rows, and the clicked child view's id picks the action.
                Order order = (Order) mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.mark:
                        Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(intent);
                        break;
                    case R.id.ll_order_body:
                        intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("ORDER", order);
                        startActivity(intent);
                        break;
                    // An empty stage time counts as not done, so the dialog text offers the
                    // opposite of the order's current state.
                    case R.id.tv_extra_name:

                        String message = "";
                        switch (mActivityType) {
                            case R.string.transmit_archives:
                                if (TextUtils.isEmpty(order.getZhuandangtime()))
                                    message = "更改订单状态为已完成";
                                else
                                    message = "更改订单状态为未完成";
                                break;
                            case R.string.qa:
                                if (TextUtils.isEmpty(order.getChupianzhijiantime()))
                                    message = "更改订单状态为已完成";
                                else
                                    message = "更改订单状态为未完成";
                                break;
                            case R.string.qc:
                                if (TextUtils.isEmpty(order.getTiaoxiuzhijiantime()))
                                    message = "更改订单状态为已完成";
                                else
                                    message = "更改订单状态为未完成";
                                break;
                        }
                        // Only the positive button acts. optype is "1" when the stage time is
                        // empty and "2" otherwise, and the type code is "1" for transmit_archives,
                        // "3" for qa and "2" for qc.
                        showAlertDialog(true, (dialog, which) -> {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        switch (mActivityType) {
                                            case R.string.transmit_archives:
                                                completeOrder(TextUtils.isEmpty(order.getZhuandangtime()) ? "1" : "2", "1", order.getOrderid(), order);
                                                break;
                                            case R.string.qa:
                                                completeOrder(TextUtils.isEmpty(order.getChupianzhijiantime()) ? "1" : "2", "3", order.getOrderid(), order);
                                                break;
                                            case R.string.qc:
                                                completeOrder(TextUtils.isEmpty(order.getTiaoxiuzhijiantime()) ? "1" : "2", "2", order.getOrderid(), order);
                                                break;
                                        }
                                    }
                                }
                                , new String[]{getString(mActivityType), message, "确定", "取消"});
                        break;
                }

            }
        });
    }

    PickerFragment.PickerFragmentCallBack pickerCallBack = new PickerFragment.PickerFragmentCallBack() {
        @Override
        public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
            // The parts are joined with hyphens exactly as the picker hands them over; no padding
            // is added here.
            String date = year + "-" + monthOfYear + "-" + dayOfMonth;
            inputKeyword.setText(date);
        }
    };

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                hideKeyboard(inputKeyword);
                // A fresh map drops the paging values and any older search entries, so each search
                // starts from the first page with only the current keyword and type.
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                mParams.put(mPopData.getKeywordKey(), keyword);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());

                if (poistion == 0){
                mParams.put("classtype", "1");
                }else if (poistion == 1){
                    mParams.put("classtype", "2");
                }else if (poistion == 2){
                    mParams.put("classtype", "0");
                }
                // Clearing first means a failed search leaves an empty list, which makes onFailure
                // show the error view.
                mAdapter.clear();
                tabTips.setText("加载中...");
                showEmptyLoading(swipeRefreshLayout);
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
        }
    }

    private void completeOrder(String optype, String type, String orderid, Order order) {
        String url = "https://erp.studio.example/index.php?g=Cgapiz&m=orderManager&a=updateorderstatus";
        HashMap<String, String> params = new HashMap<>();
        // The progress dialog is dismissed in both the response and the failure callback.
        showLoadingProgressDialog();
        params.put("orderid", orderid);
        params.put("type", type);
        params.put("optype", optype);
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // Only code 1 changes the local order, and it mirrors the server change without a
                // reload. A non-empty stage time becomes empty, and an empty one becomes "1", or
                // the saved format text for qc. notifyDataSetChanged then redraws the row. The
                // server message is shown as a toast in every case.
                if (entity.getCode() == 1) {
                    switch (mActivityType) {
                        case R.string.transmit_archives:
                            order.setZhuandangtime(!TextUtils.isEmpty(order.getZhuandangtime()) ? "" : "1");
                            mAdapter.notifyDataSetChanged();
                            break;
                        case R.string.qa:
                            order.setChupianzhijiantime(!TextUtils.isEmpty(order.getChupianzhijiantime()) ? "" : "1");
                            mAdapter.notifyDataSetChanged();
                            break;
                        case R.string.qc:
                            order.setTiaoxiuzhijiantime(!TextUtils.isEmpty(order.getTiaoxiuzhijiantime()) ? "" : format);
                            mAdapter.notifyDataSetChanged();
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

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads with the current mParams, keeping the last search and tab; the new intent's
        // extras are not read here.
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mParams);
    }

    @Override
    public void onItemSelect(SearchType data) {
        // Clears the keyword field and switches its input type, so a date type opens the picker
        // instead of the keyboard. mParams still holds the previous search until the search button
        // runs.
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onResponse(OrderForm object, String utilString) {
        // mPageDefault is replaced on every response, so the next load-more continues from the
        // latest page returned.
        mPageDefault = object.getPageDefault();
        switch (utilString) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // An "up" result replaces all rows; zero orders shows the empty view instead of
                // the list.
                mAdapter.refresh(object.getOrders());
                if (object.getOrders().size() == 0)
                    showEmptyEmpty("暂无订单");
                else
                    showItemView();
                break;
            case "down":
                // A "down" result appends rows; the swipe state is left untouched because
                // load-more never disabled it.
                mAdapter.loadMore(object.getOrders());
                break;
        }
        // Combines the server's total with the adapter's current size; for example, a total of 45
        // with 40 rows loaded reports 45 and 40.
        tabTips.setText("总计" + object.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String utilString) {
        switch (utilString) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // When rows are already shown, a failed reload keeps them and shows no error view.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // Passing null hands the failure to the adapter's footer handling, and the error
                // is also shown as a toast.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    @Override
    public void onTabSelected(int position, String title) {
        // Each tab records poistion for later refreshes and searches. It then puts its classtype
        // into the shared mParams in place, keeping any search entries, and reloads while the
        // swipe gesture stays disabled until the "up" callback.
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
        }
    }
}
