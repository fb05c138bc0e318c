/*
 * Shows a paged, pull-to-refresh list of orders and lets the user search them, filter them by tab
 * and act on each row. Every load goes through mGsonRequest.obtainList. Results come back to
 * onResponse or onFailure, where the "up" branch replaces the list and the "down" branch appends a
 * page. The refresh, search and load-more paths share state: the search type from the popup
 * (mPopData), the tab choice (postion and classtype) and the last response's paging data
 * (mPageDefault). onCreate must run initView before addListener, because the listeners attach to
 * the adapter that initView creates.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
 * 选样管理 选样师
 */

public class SampleEngineerActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<OrderForm>, TabLayout.OnTabSelectedListener {
    /**
     * Request code that lets onActivityResult recognise a return from SampleProductActivity, which
     * is the only screen started for a result here.
     */
    private static final int REQ_PRODUCT = 222;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.searchFrame)
    RelativeLayout mSearchFrame;
    /**
     * Shown and hidden together with mSearchFrame when the tab changes.
     */
    @Bind(R.id.view)
    View view;
    private OrderSearchPopupWindow mPopupWindow;
    private SampleEngineerAdapter mAdapter;
    private GsonRequest mGsonRequest;
    private String mUrl;
    private String[] mTitles;
    /**
     * The currently selected search type; its keyword key, type key and type value name the
     * request parameters, so searches, refreshes and the ORDER_ID preload all read it.
     */
    private SearchType mPopData;
    /**
     * Paging data from the latest response; the load-more request takes its pagetime and next page
     * number from it.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Parameters for first-page loads. Every assignment sets pagetype to "up" and load-more works
     * on a copy, so this map never carries "down" or a page number.
     */
    HashMap<String, String> mParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_engineer, R.string.sample_teacher);
        // Views must be bound before initView, which configures the swipe layout, recycler view
        // and tabs through these fields.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    protected void initView() {
        mUrl = "https://erp.studioapi.example/index.php?g=Cgapiz&m=Orderlist&a=selectphotoindex";
        ArrayList<SearchType> dataList = new ArrayList<>();
        // The two date entries share the datetype key and differ only in their type value, "2" or
        // "1".
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("拍照日期", "datevalue", "datetype", "2", 0));
        dataList.add(new SearchType("选样日期", "datevalue", "datetype", "1", 0));
        // The adapter starts with no list; rows arrive through refresh and loadMore in onResponse.
        mAdapter = new SampleEngineerAdapter(null, mContext);
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // This activity is passed as the ListCallBack, so its onResponse and onFailure receive the
        // results of obtainList.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, this);

        mParams = new HashMap<>();
        mParams.put("pagetype", "up");
        // The first load runs 500 ms later and rebuilds mParams from scratch; because it reads
        // mPopData, the search type must be set by the time it runs.
        new Handler().postDelayed(() -> {
            showEmptyLoading(swipeRefreshLayout);
            mParams = new HashMap<>();
            mParams.put("pagetype", "up");
            // An ORDER_ID extra turns the first load into a search for that id under the current
            // search type's keys, and the id is shown in the input.
            String orderId = getIntent().getStringExtra("ORDER_ID");
            if (orderId!=null){
                mParams.put(mPopData.getKeywordKey(), orderId);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                inputKeyword.setText(orderId);
            }
            // If another tab was chosen during the delay, this initial load is skipped and that
            // tab's own request stands.
            if (postion.equals("0")) {
                mGsonRequest.obtainList(mUrl, mParams);
            }
        }, 500);
        mTitles = new String[]{"全部", "今天", "明天"};
        // The three titles map to positions 0, 1 and 2 in onTabSelected.
        mTabs.setTitle(mTitles, 0, false, this);
    }


    @SuppressWarnings("all")
    protected void addListener() {
        inputKeyword.setOnClickListener(v -> {
            // 有选择项点击或获取焦点时, 显示选择日期对话框
            if (inputKeyword.getInputType() == InputType.TYPE_NULL) {
                // The picked parts are joined with hyphens and no padding, so month 7 and day 5
                // end the text in "-7-5"; whatever month numbering showPickerDate delivers passes
                // through unchanged.
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    inputKeyword.setText(pickerDate);
                });
            }
        });

        // Focus opens the same picker, so reaching a date field without a tap behaves like a tap.
        inputKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (inputKeyword.getInputType() == InputType.TYPE_NULL && hasFocus) {
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    inputKeyword.setText(pickerDate);
                });
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Disabling the layout blocks a second pull until the "up" branch of onResponse or
            // onFailure enables it again.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            // An empty input drops the keyword parameter. A non-empty input keeps the keyword sent
            // by the last search, which need not match what is typed now.
            if (inputKeyword.getText().toString().isEmpty())
                mParams.remove(mPopData.getKeywordKey());
            mParams.put("pagetype", "up");
            if (postion.equals("0")) {
                mParams.remove("classtype");
            } else if (postion.equals("1")) {
                mParams.put("classtype", "1");
            } else if (postion.equals("2")) {
                mParams.put("classtype", "2");
            }
            mGsonRequest.obtainList(mUrl, mParams);
        });

        mAdapter.setOnLoadMoreListener((Object object, CommonAdapter.FootState footState) -> {
            // A copy is used so that pagetype "down", pagetime and page stay out of mParams, which
            // later first-page loads reuse.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // The next page is one past the last page received, so after page 2 arrives this asks
            // for "3".
            params.put("page", "" + (mPageDefault.getPage() + 1));
            mGsonRequest.obtainList(mUrl, params);
            // A FAULT footer means the previous page request failed; setting it back to loading
            // shows that this retry is in progress.
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });

        mAdapter.setOnItemClickListener((View view, int position) -> {
            // The adapter reports the clicked child view, and its id picks the action for this
            // row's order.
            Order order = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.mark:
                    Intent mark = new Intent(mContext, RemarkOrderActivity.class);
                    mark.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(mark);
                    break;
                case R.id.ll_order_body:
                    Intent partition = new Intent(mContext, OrderDetailActivity.class);
                    partition.putExtra("ORDER", order);
                    startActivity(partition);
                    break;
                case R.id.call_phone:
                    // Each entry is a label, a colon, two tabs and the phone number; the number is
                    // recovered below by cutting after the first colon.
                    String[] items = new String[]{"女士:\t\t" + order.getWphone(),
                            "男士:\t\t" + order.getMphone()};
                    showItemDialog("点击拨打电话", items, (dialog, which) -> {
                        if (which >= 0) {
                            // For an entry ending in ":\t\t12345", this yields "12345" after trim.
                            String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                            // Only digits, optionally followed by one dot and more digits, reach
                            // the dialer; an empty number, or the text "null" from a missing one,
                            // is skipped.
                            if (phone.matches("\\d+\\.{0,1}\\d*")) {
                                // ACTION_DIAL opens the dialer with the number filled in and does
                                // not place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    });
                    break;
                case R.id.sample_result:
                    // Status 1 opens the product screen for a result, so the list reloads on
                    // return; any other status opens the completed screen without a result.
                    if (order.getSelectphoto_status() == 1) {
                        Intent intent = new Intent(mContext, SampleProductActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        intent.putExtra("ORDER", order);
                        startActivityForResult(intent, REQ_PRODUCT);
                    } else {
                        Intent intent = new Intent(mContext, SampleCompleteActivity.class);
                        intent.putExtra("ORDER_ID", order.getOrderid());
                        startActivity(intent);
                    }
                    break;
            }
        });
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                hideKeyboard(inputKeyword);
                // A search starts from a new map, so classtype is dropped; the search frame
                // holding this button is only visible on tab 0, which sends no classtype anyway.
                mParams = new HashMap<>();
                mParams.put("pagetype", "up");
                mParams.put(mPopData.getKeywordKey(), keyword);
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                // Rows are cleared first so the loading state shows instead of stale results.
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
        // Reloads the first page with the current mParams, clearing rows first as a search does.
        mAdapter.clear();
        tabTips.setText("加载中...");
        showEmptyLoading(swipeRefreshLayout);
        mGsonRequest.obtainList(mUrl, mParams);
    }

    @Override
    public void onItemSelect(SearchType data) {
        // The next search sends the keyword under this type's keys; the input is emptied and gets
        // this type's hint and input type.
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_PRODUCT:
                // Only a RESULT_OK return reloads; mParams still holds pagetype "up", so the list
                // is replaced by a fresh first page.
                if (resultCode == Activity.RESULT_OK) {
                    swipeRefreshLayout.setRefreshing(true);
                    swipeRefreshLayout.setEnabled(false);
                    mGsonRequest.obtainList(mUrl, mParams);
                }
                break;
        }
    }

    @Override
    public void onResponse(OrderForm orderForm, String type) {
        // Paging data is stored for both branches so the next load-more continues from the latest
        // page.
        mPageDefault = orderForm.getPageDefault();
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A refresh replaces all rows with the first page, and an empty page switches to
                // the empty state instead of the list.
                mAdapter.refresh(orderForm.getOrders());
                if (orderForm.getOrders().size() == 0) {
                    showEmptyEmpty("暂无订单");
                } else {
                    showItemView();
                }
                break;
            case "down":
                mAdapter.loadMore(orderForm.getOrders());
                break;
        }
        // The line uses the server total and the adapter's loaded count; for example, result_count
        // 45 with two pages of 20 loaded shows 45 and 40.
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
    }

    @Override
    public void onFailure(String error, String type) {
        switch (type) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed first-page load keeps any rows already shown and switches to the error
                // state only when the list is empty.
                if (mAdapter.getDataList().size() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                // A next-page failure never switches to the error state; the message goes to a
                // toast instead.
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    // Selected tab index, used to restore "classtype" on refresh
    private String postion = "0";

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // Each tab shows the spinner, blocks pull-to-refresh until the response, changes only
        // classtype in mParams and reloads, so keyword and search-type entries already in mParams
        // go along. Tabs 1 and 2 hide the search frame and view, so searching is only reachable on
        // tab 0.
        switch (position) {
            case 0:
                postion = "0";
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                mParams.remove("classtype");
                mGsonRequest.obtainList(mUrl, mParams);
                mSearchFrame.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                break;
            case 1:
                postion = "1";
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                mParams.put("classtype", "1");
                mGsonRequest.obtainList(mUrl, mParams);
                mSearchFrame.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                break;
            case 2:
                postion = "2";
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                mParams.put("classtype", "2");
                mGsonRequest.obtainList(mUrl, mParams);
                mSearchFrame.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Row adapter for orders; each row's content and click routing come from
     * ItemViewHolder.bindPosition.
     */
    public class SampleEngineerAdapter extends CommonAdapter<Order> {

        public SampleEngineerAdapter(ArrayList<Order> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_sample_engineer, null);
            return new ItemViewHolder(view);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // All row content, visibility and listeners are set in bindPosition, so a recycled
            // holder is fully rewritten each time it is bound.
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
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.extra_price)
            TextView mExtraPrice;
            @Bind(R.id.extra_overdraft_price)
            TextView mExtraOverdraftPrice;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_photo_date2)
            TextView mTvPhotoDate2;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_select_date)
            TextView mTvSelectDate;
            @Bind(R.id.tv_select_time)
            TextView mTvSelectTime;
            @Bind(R.id.tv_express_time)
            TextView mTvExpressTime;
            @Bind(R.id.tv_express_date)
            TextView mTvExpressDate;
            @Bind(R.id.tv_urgentdate)
            TextView mTvUrgentdate;
            @Bind(R.id.tv_urgentdate_time)
            TextView mTvUrgentdateTime;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.sample_result)
            Button mSampleResult;
            @Bind(R.id.call_phone)
            Button mCallPhone;
            @Bind(R.id.mark)
            Button mMark;
            @Bind(R.id.tv_gradle)
            TextView mTvGradle;
            @Bind(R.id.tv_price_debt)
            TextView mTvPriceDebt;
            @Bind(R.id.express_date_frame)
            LinearLayout express_date_frame;
            @Bind(R.id.urgent_date_frame)
            LinearLayout urgent_date_frame;

            ItemViewHolder(View view) {
                super(view);
                // Fields are filled from the row view once per holder; bindPosition then only
                // writes data into them.
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // position indexes the adapter's list directly, so it must be within the current
                // data size.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getIsreplace());
                mTvBride.setText(order.getWname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroom.setText(order.getMname());
                mTvGroomPhone.setText(order.getMphone());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvGradle.setText("拍摄等级:\t" + order.getPhotolevel());
                mTvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
                // A missing second photo date blanks the line instead of showing a label followed
                // by "null".
                mTvPhotoDate2.setText((order.getPhotodate2() == null) ? "" : ("续拍日期:\t" + order.getPhotodate2() + ""));
                mTvSelectDate.setText("选样日期:\t" + order.getSelectphotodate());
                mTvSelectTime.setText("选样时段:\t" + order.getSelectphotoarea());
                mTvPhotography.setText("摄影师:\t" + order.getCameramand());
                mTvMakeupArtist.setText("化妆师:\t" + order.getDresser());
                mExtraPrice.setText("二销总额:\t" + order.getTwosales());
                // TextUtils.isEmpty treats null and "" alike, so either one hides the debt line;
                // its text is still set below in every case.
                if (TextUtils.isEmpty(order.getTaoxiqiankuan())) {
                    mTvPriceDebt.setVisibility(View.GONE);
                } else {
                    mTvPriceDebt.setVisibility(View.VISIBLE);
                }
                mTvPriceDebt.setText("套系欠款" + "\t" + order.getTaoxiqiankuan());
                // The second debt is blank when it is empty or "0"; for example, "150" shows the
                // label followed by 150.
                mExtraOverdraftPrice.setText(order.getQiankuan2().isEmpty() ? "" : "0".equals(order.getQiankuan2()) ? ""
                        : "二销欠款:\t" + order.getQiankuan2());
                // The express frame depends on the all-urgent flag being 1, and the urgent frame
                // depends on urgentdate being non-empty; the texts inside both are set regardless.
                express_date_frame.setVisibility((order.getIsAllUrgent() == 1) ? View.VISIBLE : View.GONE);
                urgent_date_frame.setVisibility((!order.getUrgentdate().isEmpty()) ? View.VISIBLE : View.GONE);
                mTvExpressDate.setText("取件日期:\t" + order.getGetphotodate());
                mTvExpressTime.setText("取件时间段:\t" + order.getGetphotodatearea());
                mTvUrgentdate.setText("加急取件日期:\t" + order.getUrgentdate());
                mTvUrgentdateTime.setText("加急取件时间段:\t" + order.getUrgentdatearea());
                mSampleResult.setText(order.getSelectphoto_status_str());

                // Listeners are replaced on every bind and capture this position, and each passes
                // its own view so the activity's click switch can tell which button was hit.
                mMark.setOnClickListener(v -> mOnItemClickListener.onItemClick(mMark, position));
                mCallPhone.setOnClickListener(v -> mOnItemClickListener.onItemClick(mCallPhone, position));
                mLlOrderBody.setOnClickListener(v -> mOnItemClickListener.onItemClick(mLlOrderBody, position));
                mSampleResult.setOnClickListener(v -> mOnItemClickListener.onItemClick(mSampleResult, position));
            }
        }
    }
}
