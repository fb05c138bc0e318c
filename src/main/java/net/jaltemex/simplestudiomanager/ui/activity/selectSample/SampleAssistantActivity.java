/*
 * Shows a paged, searchable order list for the sample assistant, loaded from one endpoint through
 * `GsonRequest`. Results come back to `onResponse` and `onFailure` tagged "up" for a fresh first
 * page or "down" for a following page. The current request parameters live in `mParams`. They are
 * rebuilt by the first load and by each search, and reused by pull-to-refresh, `onNewIntent` and
 * the returns from the arrange screens, so a reload repeats the last search. The search type
 * picked in the popup sets `mPopData`, which decides the parameter names a search sends.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.content.Intent;
import android.net.Uri;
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
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;

public class SampleAssistantActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm> {
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Lists the search types; passing this activity as listener routes each choice to
     * `onItemSelect`.
     */
    private OrderSearchPopupWindow mPopupWindow;
    private SampleAssistantAdapter mAdapter;
    private GsonRequest mGsonRequest;
    /**
     * Paging info from the latest response; load-more reads its pagetime and page number from
     * here.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Parameters of the latest first-page request; load-more copies them rather than changing
     * them.
     */
    HashMap<String, String> mParams;
    /**
     * Search type last chosen in the popup; it stays null until `onItemSelect` first runs.
     */
    private SearchType mPopData;
    private String mUrl;
    /**
     * The two request codes only tell results apart; each one leads to the same reload in
     * `onActivityResult`.
     */
    private static final int REQUEST_CODE_SAMPLE_DATE = 22;//选样日期
    private static final int REQUEST_CODE_SAMPLE_ENGINEER = 33;//选样师



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sample_work, R.string.sample_assistant);
        // Binding must come before `initView`, which uses the bound fields at once.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    protected void initView() {
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=Orderlist&a=taskgroupindex";
        ArrayList<SearchType> dataList = new ArrayList<>();
        // The date entries use the same "datevalue"/"datetype" names the initial request sends,
        // and the first of them, "选样日期", also has the type value "1" sent there.
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("选样师", "keyword", "searchtype", "4", 1));
        dataList.add(new SearchType("选样日期", "datevalue", "datetype", "1", 0));
        dataList.add(new SearchType("拍照日期", "datevalue", "datetype", "2", 0));
        dataList.add(new SearchType("取件日期", "datevalue", "datetype", "3", 0));
        // The adapter starts with no data; the first "up" response fills it through `refresh`.
        mAdapter = new SampleAssistantAdapter(null, mContext);
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 2, this);
        //设置默认时间为本天
        inputKeyword.setText(Tools.mDataFormat.format(new Date()));

        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);
        mParams = new HashMap<>();
        // Until the delayed load below replaces this map, a pull-to-refresh sends only this
        // pagetype.
        mParams.put("pagetype", "up");
        //请求刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showEmptyLoading(swipeRefreshLayout);
                mParams = new HashMap<>();
                mParams.put("datevalue", inputKeyword.getText().toString());
                mParams.put("datetype", "1");
                mParams.put("pagetype", "up");
                mGsonRequest.obtainList(mUrl, mParams);
            }
        }, 500);
    }

    protected void addListener() {
        //搜索条件为时间时，点击输入框弹出时间选择器
        inputKeyword.setOnClickListener(v -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    inputKeyword.setText(pickerDate);
                });
            }
        });
        // The focus listener also opens the picker when the box gains focus without a click, e.g.
        // by keyboard navigation.
        inputKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus) {
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    inputKeyword.setText(pickerDate);
                });
            }
        });
        //刷新订单数据
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Disabling the layout blocks another pull until the "up" branch of `onResponse` or
            // `onFailure` enables it again.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            mGsonRequest.obtainList(mUrl, mParams);
        });
        //加载更多
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            // A copy keeps "down", pagetime and page out of `mParams`, so a later refresh still
            // asks for the first page. If `mPageDefault` holds page 2, the request asks for page
            // "3".
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mGsonRequest.obtainList(mUrl, params);
            // A footer left in the failed state is switched back to loading, since a new request
            // has just been sent.
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            public Intent intent;

            @Override
            public void onItemClick(View view, int position) {
                // One listener serves several child views of an item, and the clicked view's id
                // picks the action.
                Order order = (Order) mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_order_body:
                        intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("ORDER", order);
                        startActivity(intent);
                        break;
                    case R.id.call_phone://联系电话
                        String[] items = {"女士:\t\t" + order.getWphone(), "男士:\t\t" + order.getMphone()};
                        showItemDialog("点击拨打电话", items, (dialog, which) -> {
                            // The check on `which` skips any negative value, so only a value of 0
                            // or more leads to dialing.
                            if (which >= 0) {
                                String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                                // Only digits with at most one dot pass, so an empty number or one
                                // with spaces or dashes opens no dialer.
                                if (phone.matches("\\d+\\.{0,1}\\d*")) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }
                        });
                        break;
                    case R.id.tv_mark://编辑备注
                        intent = new Intent(mContext, RemarkOrderActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(intent);
                        break;
                    case R.id.tv_arrange_select://选择选样师
                        intent = new Intent(mContext, ArrangeSampleEngineerActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        // An `RESULT_OK` result from this screen reloads the list in
                        // `onActivityResult`.
                        startActivityForResult(intent, REQUEST_CODE_SAMPLE_ENGINEER);
                        break;
                    case R.id.tv_arrange_select_date://选择选样日期
                        intent=new Intent(mContext,SelectCalendarActivity.class);
                        intent.putExtra("ORDER_ID",order.getOrderid());
                        intent.putExtra("ORDER",order);
                        intent.putExtra("Activity","选样经理");
                        startActivityForResult(intent,REQUEST_CODE_SAMPLE_DATE);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                // An empty box stops the search before `mParams` is replaced, so the previous
                // search stays in force for refreshes.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索关键字不能为空");
                    return;
                }
                hideKeyboard(inputKeyword);//关闭软键盘
                // A fresh map drops keys from the previous search, such as a datevalue when
                // switching to a keyword type. Refreshes and `onNewIntent` then repeat this new
                // search.
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                // The parameter names and type value come from the popup choice held in
                // `mPopData`.
                mParams.put(mPopData.getKeywordKey(), keyword);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                // Clearing the list first lets the "up" branch of `onResponse` show either the new
                // rows or the empty view.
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Delivering a new intent to this activity clears the list and reruns the current
        // `mParams` request.
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mParams);
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;//重置搜索选项，方便于搜索时使用
        inputKeyword.setText("");//清空搜索框内容
        inputKeyword.setHint("请输入" + data.getName());
        // The chosen type's input type decides whether the box takes typed text or, at
        // `TYPE_NULL`, opens the date picker from the listeners in `addListener`.
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Paging info is stored before branching, so the next load-more always uses the newest
        // page.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                // A code other than 1 shows the server message, but the list is still refreshed
                // with whatever orders came back.
                if (orderForm.getCode() != 1) {
                    showToast(orderForm.getMessage());
                }
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(orderForm.getOrders());
                if (orderForm.getOrders().size() == 0)
                    showEmptyEmpty("暂无订单");
                else
                    showItemView();
                break;
            case "down":
                // A following page is appended; the empty view is left alone because rows already
                // show.
                mAdapter.loadMore(orderForm.getOrders());
                break;
        }
        // Shows the server's total against the rows held. With 40 orders in total and one page of
        // 20 loaded, it reads "总计40个订单,已加载20个订单".
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh keeps any rows already shown; the error view appears only when
                // the list is empty.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // No orders are appended, and the error goes to a toast instead of the empty view.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results reload with the current `mParams`, keeping the active search, and only on
        // `RESULT_OK`.
        switch (requestCode) {
            case REQUEST_CODE_SAMPLE_DATE://选样日期
                if(resultCode==RESULT_OK) {
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(true);
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                break;
            case REQUEST_CODE_SAMPLE_ENGINEER://选样师
                if(resultCode==RESULT_OK) {
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(true);
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                break;
        }

    }
}
