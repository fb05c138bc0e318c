/*
 * Shows a paged list of orders under three tabs, with a search by keyword or by date range, and
 * sends each row's buttons to other order screens. A tab change, a pull to refresh and a search
 * all build the shared mParams map and call refreshOrderList. That call replaces the list and
 * stores the paging cursor in mPageDefault. Dragging past the end calls moreOrderList with a copy
 * of mParams set to the next page. mRefreshSeq lets a finished refresh void any load-more still in
 * flight, and screens opened for a result trigger a refresh when they return successfully.
 */
package net.jaltemex.simplestudiomanager.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.ProgressQueryActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.TabLayout;

/**
 * Listens to both the search type popup (onItemSelect) and the tabs (onTabSelected); both paths
 * end up changing mParams.
 */
public class WorkLogActivity extends BaseGraph implements OrderSearchPopupWindow.OnItemSelectedListener, TabLayout.OnTabSelectedListener {
    /**
     * Request codes for screens that may change an order; onActivityResult refreshes the list when
     * either of them returns RESULT_OK.
     */
    private static final int REQUEST_ORDER_MODIFY = 33;//订单修改界面

    private static final int REQUEST_EDIT_ORDER = 44;//编辑订单界面

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.timeFrame)
    LinearLayout mTimeFrame;

    /**
     * Filled by getActivityComponent().inject in init, so it stays null until onCreate reaches
     * init.
     */
    @Inject
    OrderPresenter mPresenter;

    private OrderSearchPopupWindow mPopupWindow;
    private InnerAdapter mAdapter;
    /**
     * Paging cursor from the last successful response. Load-more reads its pagetime and page, so a
     * drag before any successful refresh has no cursor to read.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Query parameters shared by search, tab refresh, pull to refresh and activity results. Every
     * refresh sends this same map, so keys left by an earlier search stay until REFRESH clears it.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    /**
     * Search type chosen in the popup. REFRESH and the search button read it without a null check,
     * so onItemSelect must have run first.
     */
    private SearchType mPopData;
    /**
     * Index of the selected tab; REFRESH turns it into the type parameter and the adapter's mode.
     */
    private int mPosition;
    /**
     * Counts completed refreshes so a load-more started against an older list can be ignored.
     */
    private int mRefreshSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_log);
        // Views must be bound before initToolBar and init, which both use them.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.work_log));
        init();
    }

    private void init() {
        // Injection comes first because the listeners set below call mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        ArrayList<SearchType> dataList = new ArrayList<>();
        // Each entry carries a display name, the keys for the keyword and the search type, the
        // search type value, and an input type. Input type 0 marks a date range search; any other
        // value becomes the keyboard input type of the keyword field.
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("预约日期", "keyword", "searchtype", "4", 0));
        dataList.add(new SearchType("拍照日期", "keyword", "searchtype", "5", 0));
        dataList.add(new SearchType("选样日期", "keyword", "searchtype", "6", 0));
        dataList.add(new SearchType("取件日期", "keyword", "searchtype", "9", 0));
        // This activity receives the chosen SearchType back through onItemSelect.
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);


        mRecyclerView.showLoadingView();//显示加载视图
        // First-page requests use pagetype up. Load-more copies the map and overrides this to
        // down, so mParams itself keeps up.
        mParams.put("pagetype", "up");
        mTabs.setTitle(new String[]{"我的预约", "我的邀约", "我的服务"}, 2, true, this);

        // Pull to refresh goes through REFRESH, so an entered keyword or date range stays in
        // force.
        mSwipeRefreshLayout.setOnRefreshListener(this::REFRESH);//刷新

        mRecyclerView.setOnDragListener(() -> {  //上拉加载
            // Works on a copy, so the next-page keys never leak into mParams and later refreshes
            // start again from the first page. Example: with mPageDefault at page 2, the request
            // asks for page 3 with the same pagetime.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });

        // throttleFirst lets the first tap through and drops further taps for one second; the same
        // applies to the date and search views below.
        RxView.clicks(mChoiceType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> mPopupWindow.showPopupWindow(mChoiceType));//显示搜索列表

        RxView.clicks(mTvStartTime)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showPickerDate(getDate(mTvStartTime), (year, monthOfYear, dayOfMonth) -> {
                    // Builds the text from the picker's values without padding. getDate must parse
                    // this text back with Tools.mDataFormat, otherwise it falls back to the
                    // current time.
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvStartTime.setText(pickerDate);
                }));
        RxView.clicks(mTvEndTime)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showPickerDate(getDate(mTvEndTime), (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvEndTime.setText(pickerDate);
                }));

        RxView.clicks(mBtnSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {  //搜索
                    // The search type key and value go into mParams before the checks, so a search
                    // rejected below still leaves them in the map.
                    mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                    if (mPopData.getInputType() == 0) {
                        if (mTvStartTime.getText().toString().isEmpty()) {
                            showToast("请输入起始日期");
                            return;
                        } else if (mTvEndTime.getText().toString().isEmpty()) {
                            showToast("请输入结束日期");
                            return;
                        } else if (!mTvStartTime.getText().toString().equals(mTvEndTime.getText().toString()) && getDate(mTvStartTime).getTime() - getDate(mTvEndTime).getTime() > 0) {
                            showToast("结束日期不能早于起始日期");
                            return;
                        }
                        // Dates are sent as the displayed text, not as the parsed values.
                        mParams.put("begindate", mTvStartTime.getText().toString());
                        mParams.put("enddate", mTvEndTime.getText().toString());
                    } else {
                        String keyword = mInputKeyword.getText().toString();
                        if (TextUtils.isEmpty(keyword)) {
                            // The hint set in onItemSelect also serves as the prompt shown when
                            // the keyword is empty.
                            showToast(mInputKeyword.getHint().toString());
                            return;
                        } else {
                            hideKeyboard(mBtnSearch);
                        }
                        mParams.put(mPopData.getKeywordKey(), keyword);
                    }
                    // A search keeps the current tab's type, since this path only adds keys to
                    // mParams.
                    refreshOrderList(mParams);
                });


        // Labels come from ItemViewHolder.bindPosition and must match these case strings exactly;
        // an unmatched label does nothing.
        mAdapter.setOnMultiClickListener((describe, order) -> {
            switch (describe) {
                case "基本信息":  //基本信息
                    Intent intent_basic = new Intent(mContext, BuildEditOrderActivity.class);
                    intent_basic.putExtra("ACTIVITY_TITLE", R.string.edit_order);
                    intent_basic.putExtra("ORDER_ID", order.getOrderid());
                    // Opened for a result, so an edit that returns RESULT_OK reloads the list; the
                    // cases started without a result never trigger a refresh.
                    startActivityForResult(intent_basic, REQUEST_EDIT_ORDER);
                    break;
                case "套系修改": //套系修改
                    Intent intent = new Intent(mContext, OrderAuthorizeDetailActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivityForResult(intent, REQUEST_ORDER_MODIFY);
                    break;
                case "进度查询": //进度查询
                    Intent schedule = new Intent(mContext, ProgressQueryActivity.class);
                    // Passes the whole Order rather than its id, as the detail and cashier cases
                    // also do.
                    schedule.putExtra("ORDER", order);
                    startActivity(schedule);
                    break;
                case "备注": //备注

                    Intent remark = new Intent(mContext, RemarkOrderActivity.class);
                    remark.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(remark);
                    break;
                case "订单详情": //订单详情
                    Intent order_detail = new Intent(mContext, OrderDetailActivity.class);
                    order_detail.putExtra("ORDER", order);
                    startActivity(order_detail);
                    break;
                case "收银":  //收银
                    Intent cashier = new Intent(mContext, CashierActivity.class);
                    cashier.putExtra("ORDER", order);
                    startActivity(cashier);
                    break;
            }
        });
    }

    /**
     * Returns the current time instead of throwing when the text is empty or does not match
     * Tools.mDataFormat, so callers always get a Date.
     */
    private Date getDate(TextView view) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(view.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Disabling the swipe layout during the request keeps a pull from starting a second
        // refresh; both callbacks enable it again.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("OrderManager", "myordersnew", params, orderForm -> {  //我的
            // Bumped first, so a load-more started against the previous list sees a different
            // number and drops its result.
            mRefreshSeq++;
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.editPermission(orderForm.getIshave_editorder());
            mAdapter.refresh(orderForm.getOrders());
            // Passes the returned page size to the recycler view before choosing between the empty
            // view and the item view.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // The total comes from the response, while the loaded count is the adapter's size
            // after the replace. Example: a total of 57 with 20 rows returned reads 57 orders, 20
            // loaded.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the list only when nothing is shown; otherwise the old
            // orders stay and only a toast appears.
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView(s);
            showToast(s);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        // Snapshot of the refresh counter, taken when the request is sent.
        final int seq = mRefreshSeq;
        mPresenter.orderList("OrderManager", "myordersnew", params, orderForm -> {  //我的
            // Example: a load-more sent with seq 3 returns after a pull refresh has made
            // mRefreshSeq 4, so its page is discarded instead of being appended to the new list.
            if (seq != mRefreshSeq) return;
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            if (seq != mRefreshSeq) return;
            // On failure the recycler view gets -1 instead of a page size; a stale failure is
            // dropped by the same seq check as a stale result.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes refresh with the current mParams, which keeps the active tab and
        // search; other codes and cancelled results are ignored.
        switch (requestCode) {
            case REQUEST_ORDER_MODIFY:
                if (resultCode == RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
            case REQUEST_EDIT_ORDER:  //编辑
                if (resultCode == RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
            default:

        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        // Stored for REFRESH and the search button, which both branch on its input type.
        mPopData = data;
        if (data.getInputType() == 0) {
            mInputKeyword.setVisibility(View.GONE);
            mTimeFrame.setVisibility(View.VISIBLE);
            // Switching to a date search clears both dates, so the next REFRESH sees them empty
            // and resets mParams.
            mTvStartTime.setText("");
            mTvEndTime.setText("");
        } else {
            mInputKeyword.setVisibility(View.VISIBLE);
            mTimeFrame.setVisibility(View.GONE);
            mInputKeyword.setText("");
            mInputKeyword.setHint("请输入" + data.getName());
            // The nonzero input type becomes the field's keyboard input type; the basic
            // information entry's 1 is InputType.TYPE_CLASS_TEXT.
            mInputKeyword.setInputType(mPopData.getInputType());
        }
        mChoiceType.setText(data.getName());
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        mPosition = position;
        // Every tab selection reloads from the first page with the new type.
        REFRESH();
    }

    private void REFRESH() {
        // When the active search has no input, mParams is reset to first-page defaults, which
        // drops old search keys; when input is present, the earlier search keys are kept.
        if (mPopData.getInputType() == 0) {
            if (mTvStartTime.getText().toString().isEmpty() || mTvEndTime.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put("type", "3");
            }
        } else {
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put("type", "3");
            }
        }
        // The adapter uses the same index to decide which buttons its rows show.
        mAdapter.setType(mPosition);
        // Maps the tab index to the type parameter as 0 to 1, 1 to 2 and 2 to 4; in every case
        // this overwrites the 3 put above.
        if (mPosition == 2) {
            mParams.put("type", "4");
        } else {
            mParams.put("type", String.valueOf(mPosition + 1));
        }
        refreshOrderList(mParams);//刷新列表
    }

    /**
     * Binds Order rows from mDataList. The activity sets mType and mEditPermission before it hands
     * new rows to the adapter.
     */
    public class InnerAdapter extends BaseAdapter<Order> {
        private int mType;
        private int mEditPermission;


        public InnerAdapter(Context mContext) {
            super(mContext);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worklog, parent, false);
            // Every row uses item_worklog, whose views the holder binds in its constructor.
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Hands the work to the holder, so its listeners capture the Order at this position.
            itemHolder.bindPosition(position);
        }

        public void editPermission(int editPermission) {
            // Only the value 1 makes the basic information button visible, and only when mType is
            // 2.
            mEditPermission = editPermission;
        }

        public void setType(int type) {
            mType = type;
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView tvOrderState;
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
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveState;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_express_date)
            TextView mTvExpressDate;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.basic_information)
            Button mBasicInformation;
            @Bind(R.id.package_modify)
            Button mPackageModify;
            @Bind(R.id.schedule_query)
            Button mScheduleQuery;
            @Bind(R.id.cashier)
            Button mCashier;
            @Bind(R.id.remark)
            Button mRemark;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Sets every text and visibility on each call because holders are reused for other
             * positions; any value left unset would show another order's data.
             */
            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                // Status and finish photo share one view, joined by a tab character.
                tvOrderState.setText(order.getStatus() + "\t" + order.getFinishphoto());
                mTvBride.setText(order.getWname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroom.setText(order.getMname());
                mTvGroomPhone.setText(order.getMphone());

                mTvPackage.setText(mPackage + order.getS2_name());//套系
                mTvPrice.setText(mPrice + order.getOrder_price());//价格
                mTvReserveState.setText(mReserveDate + order.getBooksuccessdate());//预约日期
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());//拍摄日期
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());//选样日期
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());//取件日期

                // Only tab index 2 shows the action buttons; on other tabs they are hidden, so
                // listeners left from an earlier bind cannot be clicked.
                if (mType == 2) {
                    mBasicInformation.setVisibility(mEditPermission == 1 ? View.VISIBLE : View.GONE);
                    mPackageModify.setVisibility(View.VISIBLE);
                    mScheduleQuery.setVisibility(View.VISIBLE);
                    mCashier.setVisibility(View.VISIBLE);
                    mBasicInformation.setOnClickListener(v -> mMultiClickListener.onMultiClick("基本信息", order));
                    mPackageModify.setOnClickListener(v -> mMultiClickListener.onMultiClick("套系修改", order));
                    mScheduleQuery.setOnClickListener(v -> mMultiClickListener.onMultiClick("进度查询", order));
                    mCashier.setOnClickListener(v -> mMultiClickListener.onMultiClick("收银", order));
                } else {
                    mBasicInformation.setVisibility(View.GONE);
                    mPackageModify.setVisibility(View.GONE);
                    mScheduleQuery.setVisibility(View.GONE);
                    mCashier.setVisibility(View.GONE);
                }
                // The body and remark clicks are bound on every tab.
                mLlOrderBody.setOnClickListener(v -> mMultiClickListener.onMultiClick("订单详情", order));
                mRemark.setOnClickListener(v -> mMultiClickListener.onMultiClick("备注", order));
            }
        }
    }
}
