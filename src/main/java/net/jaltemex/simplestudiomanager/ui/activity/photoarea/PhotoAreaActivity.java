/*
 * Shows a paged list of order reports fetched from a server and filtered by tab, search type, and
 * keyword or date range. The title resource id passed in the intent selects the endpoint action,
 * and initView builds the request URL and schedules the first load. Tab changes, searches,
 * pull-to-refresh and load-more all edit the shared mParams map or a copy of it and call
 * mGsonRequest.obtainList. Results come back through onResponse or onFailure tagged "up", which
 * replaces the list, or "down", which appends a page. postion tracks the selected tab, and
 * mPageDefault from the last response drives the next page request. Opening a row starts
 * ReportDetailsActivity for a result, and RESULT_OK marks that row as handled in place.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photoarea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.TabLayout;

/**
 * 样片区
 */
public class PhotoAreaActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm>, TabLayout.OnTabSelectedListener {

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.searchFrame)
    RelativeLayout mSearchFrame;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.timeFrame)
    LinearLayout mTimeFrame;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    /**
     * Page info from the most recent response. Load-more reads its page and pagetime, so a
     * response must arrive before the first load-more.
     */
    private OrderForm.PageDefault mPageDefault;
    private String[] mTitles;
    private SampleEngineerAdapter mAdapter;
    private GsonRequest mGsonRequest;
    private OrderSearchPopupWindow mPopupWindow;
    private SearchType mPopData;
    /**
     * Holds a string resource id, not text. It picks mM/mA in initView and is passed to
     * setContentView together with the layout.
     */
    private int activityName;
    private String mUrl;
    /**
     * mM and mA become the m and a query values of mUrl. If the title id matches none of the cases
     * in initView, mA stays empty.
     */
    private String mM = "Cimreport";
    private String mA = "";
    /**
     * Selected tab as a string "0", "1" or "2". Tab, search and refresh each map it to type "1",
     * "2" or "3".
     */
    private String postion = "0";
    /**
     * Request code that lets onActivityResult recognise results from ReportDetailsActivity.
     */
    private static final int REQ_PRODUCT = 222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, this falls back to R.string.app_name, which matches no case in
        // initView.
        activityName = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name);
        setContentView(R.layout.activity_photo_area, activityName);
        // Binding must follow setContentView so the ids resolve, and must precede initView, which
        // uses the bound views.
        ButterKnife.bind(this);
        initView();
        addListener();
    }


    protected void initView() {

        //初始化下拉popupWindow的数据
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        // all_remind and out_time add a fourth option whose input type is 0, which the search code
        // treats as a date-range search. today_remind offers only the three text options.
        switch (activityName) {
            case R.string.all_remind:
                mM = "Cimreport";
                mA = "repeotall";
                dataList.add(new SearchType("提示日期", "keyword", "searchtype", "4", 0));
                break;
            case R.string.out_time:
                // out_time hides the tabs and the view beside them, so that list stays on type 1
                // from the first load.
                mTabs.setVisibility(View.GONE);
                mView.setVisibility(View.GONE);
                mM = "Cimreport";
                mA = "overdue";
                dataList.add(new SearchType("提示日期", "keyword", "searchtype", "4", 0));
                break;
            case R.string.today_remind:
                mM = "Cimreport";
                mA = "repeotday";
                break;
        }
        // Every request in this activity goes to this single URL. Only mParams varies between
        // requests.
        mUrl = "https://erp.studio.example/index.php?g=Cgapiz&m=" + mM + "&a=" + mA;
        // The adapter starts with no data. Rows arrive through refresh and loadMore in onResponse.
        mAdapter = new SampleEngineerAdapter(null, mContext);
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // Parses each response into OrderForm and reports back to this activity's onResponse or
        // onFailure.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);

        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        // The first load runs 500 ms later and rebuilds mParams there; until then mParams holds
        // only the "up" page type.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams = new HashMap<>();
            mParams.put("pagetype", "up");
            // If a tab was selected before the delay ran out, postion is no longer "0" and this
            // initial request is skipped. The tab's own request has already been sent.
            if (postion.equals("0")) {
                mParams.put("type", "1");
                mParams.put("page", "1");
                mGsonRequest.obtainList(mUrl, mParams);
            }
        }, 500);
        // Tab index 0 is selected at start, matching type "1" in the delayed first load.
        mTitles = new String[]{"全部", "已处理", "未处理"};
        mTabs.setTitle(mTitles, 0, false, this);
    }

    protected void addListener() {
        // The picked date is written as unpadded year-month-day text. The search button later
        // sends it unchanged as starttime or endtime.
        mTvStartTime.setOnClickListener(v -> showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            mTvStartTime.setText(pickerDate);
        }));
        mTvEndTime.setOnClickListener(v -> showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            mTvEndTime.setText(pickerDate);
        }));

        //下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe stays disabled until an "up" response or failure re-enables it, so a
            // second pull cannot start while the first is loading.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            // An empty keyword box removes the keyword parameter, so the refresh is not filtered
            // by old text. Date-range parameters are kept.
            if (inputKeyword.getText().toString().isEmpty()) {
                mParams.remove(mPopData.getKeywordKey());
            }
            // "up" makes the response replace the list instead of appending to it.
            mParams.put("pagetype", "up");
            if (postion.equals("0")) {
                mParams.put("type", "1");
            } else if (postion.equals("1")) {
                mParams.put("type", "2");
            } else if (postion.equals("2")) {
                mParams.put("type", "3");
            }
            mGsonRequest.obtainList(mUrl, mParams);
        });

        //上拉加载监听
        mAdapter.setOnLoadMoreListener((object, footState) -> {
            // Load-more works on a copy, so "down", pagetime and page never leak into later
            // refresh, tab or search requests made with mParams.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // For example, if the last response reported page 2, this asks for page 3 with the
            // same pagetime.
            params.put("page", "" + (mPageDefault.getPage() + 1));
            mGsonRequest.obtainList(mUrl, params);
            // After a failed footer state, the footer is switched back to loading for the retried
            // request.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
        });
        //adapter item点击监听
        mAdapter.setOnItemClickListener((view, position) -> {
            // The button and the row body both open the same detail screen with the item's id and
            // its prosude state.
            OrderForm.Creditses item = mAdapter.getItem(position);
            switch (view.getId()) {
                //处理
                case R.id.btn_submit:
                    Intent intent = new Intent(PhotoAreaActivity.this, ReportDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", item.getProsude());
                    startActivityForResult(intent, REQ_PRODUCT);
                    break;
                //进入详情
                case R.id.ll_order_body:
                    intent = new Intent(PhotoAreaActivity.this, ReportDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", item.getProsude());
                    startActivityForResult(intent, REQ_PRODUCT);
                    break;
            }
        });
    }

    /**
     * The view binder routes clicks on both ids here. The switch tells them apart.
     */
    @OnClick({R.id.choice_type, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.btn_search:
                // A fresh map drops the keyword or dates of any earlier search. It also drops the
                // page parameter that the first load set.
                mParams = new HashMap<>();
                if (postion.equals("0")) {
                    mParams.put("type", "1");
                } else if (postion.equals("1")) {
                    mParams.put("type", "2");
                } else if (postion.equals("2")) {
                    mParams.put("type", "3");
                }
                mParams.put("pagetype", "up");
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                // Input type 0 means a date search. It sends the start and end label text, even if
                // no date was picked.
                if (mPopData.getInputType() == 0) {
                    mParams.put("starttime", mTvStartTime.getText().toString());
                    mParams.put("endtime", mTvEndTime.getText().toString());
                } else {
                    String keyword = inputKeyword.getText().toString();
                    // An empty keyword stops the search before the list is cleared, so the current
                    // rows stay visible.
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索关键字不能为空");
                        return;
                    } else
                        hideKeyboard(inputKeyword);
                    mParams.put(mPopData.getKeywordKey(), keyword);
                }
                // The list is cleared before the request, so the "up" response fills it from
                // scratch.
                mAdapter.clear();
                tabTips.setText("加载中...");
                showEmptyLoading(swipeRefreshLayout);
                mGsonRequest.obtainList(mUrl, mParams);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with whatever mParams the last tab, search or refresh left behind.
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mParams);
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        // A date option swaps the keyword box for the start/end date row.
        if (data.getInputType() == 0) {
            choiceType.setText(data.getName());
            mTimeFrame.setVisibility(View.VISIBLE);
            inputKeyword.setVisibility(View.GONE);
        } else {
            mTimeFrame.setVisibility(View.GONE);
            inputKeyword.setVisibility(View.VISIBLE);
            inputKeyword.setText("");
            inputKeyword.setHint("请输入" + data.getName());
            choiceType.setText(data.getName());
            // The keyboard follows the option's input type, for example a phone keypad for the
            // phone option.
            inputKeyword.setInputType(mPopData.getInputType());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_PRODUCT:
                // On RESULT_OK, every row whose id equals the returned "id" gets prosude "1".
                // bindPosition then shows it as handled without a server reload.
                if (resultCode == Activity.RESULT_OK) {
                    String id = data.getStringExtra("id");
                    for (OrderForm.Creditses creditses : mAdapter.getDataList()) {
                        if (creditses.getId().equals(id))
                            creditses.setProsude("1");
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Stored before the switch, so both "up" and "down" responses update the paging state.
        mPageDefault = orderForm.getPage();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(orderForm.getCreditses());
                // An empty first page shows the empty-state view in place of the list.
                if (orderForm.getCreditses().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else
                    showItemView();
                break;
            case "down":
                mAdapter.loadMore(orderForm.getCreditses());
                break;
        }
        // Code 1000 only adds a toast of the server message. The list has already been updated
        // above.
        if (1000 == orderForm.getCode()) {
            ToastUtil.showMessage(orderForm.getMessage());
        }
        // Compares the server's total with the rows held locally, for example a total of 35 with
        // 20 loaded after one page.
        tabTips.setText("总计" + orderForm.getCount() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh shows the error screen only when there are no rows. Otherwise
                // the old rows stay.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // A failed page is passed to the adapter as null, and the error is then toasted.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    // Tab切换
    @Override
    public void onTabSelected(int position, String tabTitle) {
        // Tab index i sets postion to i and type to i+1, then reloads. The other entries in
        // mParams, such as a keyword or the "up" page type, are kept.
        switch (position) {
            case 0:
                postion = "0";
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                mParams.put("type", "1");
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case 1:
                postion = "1";
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                mParams.put("type", "2");
                mGsonRequest.obtainList(mUrl, mParams);
                break;
            case 2:
                postion = "2";
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                mParams.put("type", "3");
                mGsonRequest.obtainList(mUrl, mParams);
                break;
        }
    }

    /**
     * Shows the activity's orders as rows. Being an inner class lets it call the activity's
     * getResources for the button colours.
     */
    public class SampleEngineerAdapter extends CommonAdapter<OrderForm.Creditses> {

        public SampleEngineerAdapter(ArrayList<OrderForm.Creditses> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_photo_area, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // All per-row filling is done by the holder, using the adapter's list at that
            // position.
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_bride_phone)
            TextView mTvBridePhone;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_groom_phone)
            TextView mTvGroomPhone;
            @Bind(R.id.tv_report_man)
            TextView mTvReportMan;
            @Bind(R.id.tv_report_time)
            TextView mTvReportTime;
            @Bind(R.id.tv_responsible_man)
            TextView mTvResponsibleMan;
            @Bind(R.id.tv_remind_time)
            TextView mTvRemindTime;
            @Bind(R.id.tv_chuli_man)
            TextView mTvChuliMan;
            @Bind(R.id.tv_chuli_time)
            TextView mTvChuliTime;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.btn_submit)
            Button mBtnSubmit;

            ItemViewHolder(View view) {
                super(view);
                // Fills the @Bind fields from this row's view rather than from the activity.
                ButterKnife.bind(this, view);

            }

            public void bindPosition(int position) {
                // Reads the row from the adapter's mDataList, so position must be within the
                // current list size.
                OrderForm.Creditses creditses = mDataList.get(position);
                mTvOrderNumber.setText("订单号:" + creditses.getOrderpayforkey());
                mTvOrderState.setText(creditses.getProsudetitle());
                mTvReportMan.setText("报备人:" + creditses.getBaobeirnename());
                mTvReportTime.setText("报备时间:" + creditses.getBaobeiaddtime());
                mTvResponsibleMan.setText("负责人:" + creditses.getLiablename());
                mTvRemindTime.setText("提醒时间:" + creditses.getRemindertime());
                mTvChuliMan.setText("处理人:" + creditses.getSudemanagername());
                mTvChuliTime.setText("处理时间:" + creditses.getSudetime());
                mTvBride.setText(creditses.getWname());
                mTvBridePhone.setText(creditses.getWphone());
                mTvGroom.setText(creditses.getMname());
                mTvGroomPhone.setText(creditses.getMphone());
                // Only prosude "0" shows the unhandled label in the accent colour. Any other
                // value, including null, shows the handled label in gray.
                if ("0".equals(creditses.getProsude())) {
                    mBtnSubmit.setText("未处理");
                    mBtnSubmit.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                } else {
                    mBtnSubmit.setText("已处理");
                    mBtnSubmit.setBackgroundColor(getResources().getColor(R.color.press_gray));
                }

                // Listeners are replaced on every bind and capture this position, reporting to the
                // item listener set in addListener.
                mBtnSubmit.setOnClickListener(v -> mOnItemClickListener.onItemClick(mBtnSubmit, position));
                mLlOrderBody.setOnClickListener(v -> mOnItemClickListener.onItemClick(mLlOrderBody, position));
            }
        }
    }
}
