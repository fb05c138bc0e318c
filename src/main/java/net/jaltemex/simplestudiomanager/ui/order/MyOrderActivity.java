/*
 * Shows the user's orders as a paged list that can be filtered by keyword or by date range, and
 * routes each row's buttons to screens for editing, package change, remarks, progress, details and
 * cashiering. The filter lives in mParams, a shared map that the search button, pull-to-refresh
 * and the two activity results all send through refreshOrderList. Load-more sends a copy with
 * paging fields added through moreOrderList. Both calls go to OrderPresenter and store
 * mPageDefault, which the next load-more reads for its page number and page time. The popup's
 * onItemSelect decides which input is visible and which keys a search writes, and the adapter
 * reports row clicks back by a text label that init's switch matches.
 */
package net.jaltemex.simplestudiomanager.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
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
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.ProgressQueryActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;

/**
 * 描述           我的订单
 */

public class MyOrderActivity extends BaseGraph implements OrderSearchPopupWindow.OnItemSelectedListener {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.timeFrame)
    LinearLayout mTimeFrame;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private InnerAdapter mAdapter;
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * The current search choice, assigned only in onItemSelect. It must be non-null before any
     * search or pull, since both read it without a check.
     */
    private SearchType mPopData;
    /**
     * Paging state from the latest response; load-more derives its next page as this page plus
     * one.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Filter sent on every refresh. It starts with pagetype up and type 3 and keeps any keys a
     * search adds, until a pull with an empty input resets it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    @Inject
    OrderPresenter mPresenter;

    /**
     * The two request codes have distinct values so onActivityResult can tell the edit screens
     * apart, though both lead to the same refresh.
     */
    private static final int REQUEST_ORDER_MODIFY = 0X21;
    private static final int REQUEST_EDIT_ORDER = 0X2c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);
        // Binding must follow setContentView because the lookups search the inflated layout, and
        // init must follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.mine_order));
        init();
    }

    private void init() {
        // Injection comes first because refreshOrderList, called later in this method, uses
        // mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        // Only the first entry passes 1 as its last argument and the rest pass 0. onItemSelect and
        // the search button treat that 0 as a date-range search, so those types need a start and
        // an end date.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("预约日期", "keyword", "searchtype", "4", 0));
        dataList.add(new SearchType("拍照日期", "keyword", "searchtype", "5", 0));
        dataList.add(new SearchType("选样日期", "keyword", "searchtype", "6", 0));
        dataList.add(new SearchType("看精修日期", "keyword", "searchtype", "7", 0));
        dataList.add(new SearchType("看版日期", "keyword", "searchtype", "8", 0));
        dataList.add(new SearchType("取件日期", "keyword", "searchtype", "9", 0));
        // An optional SearchType from the launching intent, under key OTHER, preselects a type.
        // When present, it also fills the keyword box and filters the first load.
        SearchType searchType = (SearchType) getIntent().getSerializableExtra("OTHER");
        // A passed-in type is preselected by finding its value in the list above; with no extra
        // the first entry is preselected. The popup must call back
        // onItemSelect here, since mPopData is read just below.
        int selectedIndex = 0;
        if (searchType != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getTypeValue().equals(searchType.getTypeValue())) {
                    selectedIndex = i;
                }
            }
        }
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, selectedIndex, this);
        mRecyclerView.showLoadingView();
        //下拉刷新参数
        mParams.put("pagetype", "up");
        mParams.put("type", "3");
        if (searchType != null) {
            mInputKeyword.setText(searchType.getTypeKey());
            // The keys come from mPopData, the entry the popup reported, rather than from the
            // extra itself, so the first load uses the key names defined in the list above.
            mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            mParams.put(mPopData.getKeywordKey(), mInputKeyword.getText().toString());
        }
        refreshOrderList(mParams);
        // A pull reuses the current filter unless its input is blank. For date types either date
        // being empty resets mParams to the two base keys, and for keyword types an empty keyword
        // does, so the pull then lists all orders. A filled input is not read again here, so edits
        // made since the last search apply only after pressing search.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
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
            refreshOrderList(mParams);
        });
        //上拉加载更多
        mRecyclerView.setOnDragListener(() -> {
            // Load-more works on a copy, so pagetype down, pagetime and page never enter mParams,
            // which later pulls and searches send unchanged. For example, after a response
            // reporting page 2 this asks for page 3, using that response's pagetime.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
        // throttleFirst passes the first click and drops any others for one second, so a double
        // tap opens only one popup or picker.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> mPopupWindow.showPopupWindow(mChoiceType));
        // The picker opens on the date already shown; when that text cannot be parsed, getDate
        // supplies the current time. The chosen parts are joined with hyphens exactly as the
        // callback delivers them.
        RxView.clicks(mTvStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showPickerDate(getDate(mTvStartTime), (year, monthOfYear, dayOfMonth) -> {
            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            mTvStartTime.setText(pickerDate);
        }));
        RxView.clicks(mTvEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showPickerDate(getDate(mTvEndTime), (year, monthOfYear, dayOfMonth) -> {
            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            mTvEndTime.setText(pickerDate);
        }));
        // The type key is written first, so an early return below leaves it in mParams without
        // sending any request.
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            if (mPopData.getInputType() == 0) {
                if (mTvStartTime.getText().toString().isEmpty()) {
                    showToast("请输入起始日期");
                    return;
                }
                if (mTvEndTime.getText().toString().isEmpty()) {
                    showToast("请输入结束日期");
                    return;
                }
                // Equal texts skip the comparison, so a range whose start equals its end is
                // accepted. Otherwise the start must not parse to a later instant than the end.
                if (!mTvStartTime.getText().toString().equals(mTvEndTime.getText().toString())) {
                    if ((getDate(mTvStartTime).getTime() - getDate(mTvEndTime).getTime()) > 0) {
                        showToast("结束日期不能早于起始日期");
                        return;
                    }
                }
                // A date search sends the shown texts as begindate and enddate; a keyword key left
                // by an earlier keyword search is not removed.
                mParams.put("begindate", mTvStartTime.getText().toString());
                mParams.put("enddate", mTvEndTime.getText().toString());
            } else {
                String keyword = mInputKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    // The hint, which onItemSelect sets to a prompt naming the type, doubles as
                    // the error message.
                    showToast(mInputKeyword.getHint().toString());
                    return;
                }
                hideKeyboard(mBtnSearch);
                mParams.put(mPopData.getKeywordKey(), keyword);
            }
            refreshOrderList(mParams);
        });
        // These labels must match the strings bindPosition passes; a label with no matching case
        // falls through the switch and does nothing. Only basic information and package change are
        // started for a result, so only those two refresh the list on return.
        mAdapter.setOnMultiClickListener((describe, order) -> {
            switch (describe) {
                case "基本信息"://基本信息
                    Intent intent = new Intent(mContext, BuildEditOrderActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", R.string.edit_order);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivityForResult(intent, REQUEST_EDIT_ORDER);
                    break;
                case "套系修改"://套系修改
                    Intent modify = new Intent(mContext, OrderAuthorizeDetailActivity.class);
                    modify.putExtra("ORDER_ID", order.getOrderid());
                    startActivityForResult(modify, REQUEST_ORDER_MODIFY);
                    break;
                case "备注"://备注
                    Intent remark = new Intent(mContext, RemarkOrderActivity.class);
                    remark.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(remark);
                    break;
                case "进度查询"://进度查询
                    Intent query = new Intent(mContext, ProgressQueryActivity.class);
                    query.putExtra("ORDER", order);
                    startActivity(query);
                    break;
                case "订单详情"://订单详情
                    Intent detail = new Intent(mContext, OrderDetailActivity.class);
                    detail.putExtra("ORDER", order);
                    startActivity(detail);
                    break;
                case "收银"://收银
                    Intent cashier = new Intent(mContext, CashierActivity.class);
                    cashier.putExtra("ORDER", order);
                    startActivity(cashier);
                    break;
            }
        });
    }

    /**
     * Parses the view's text with Tools.mDataFormat. If parsing throws, it prints the trace and
     * returns the current time, so callers never receive null.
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

    /**
     * Replaces the list with the first page for params. Swiping is disabled while the request runs
     * so a second pull cannot start another, and both callbacks enable it again. On failure the
     * error view replaces the list only when no rows are loaded; otherwise the old rows stay and
     * only a toast shows the message.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("OrderManager", "myordersnew", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.editPermission(orderForm.getIshave_editorder());
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // Pairs the server's total with the adapter's row count. For example, a total of 45
            // after a first page of 20 rows reads 总计45个订单,已加载20个订单.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * Appends the next page without touching the swipe state; on failure the rows already shown
     * stay in place.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("OrderManager", "myordersnew", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Both edit screens trigger a refresh with the current filter only when they return RESULT_OK;
     * a cancel, or any other request code, leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ORDER_MODIFY: //修改订单 刷新
                if (resultCode == RESULT_OK)
                    refreshOrderList(mParams);
                break;
            case REQUEST_EDIT_ORDER: //基本信息
                if (resultCode == RESULT_OK)
                    refreshOrderList(mParams);
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        // Switching type clears both inputs, so an old keyword or range is never shown under a new
        // type. mParams itself is not changed until the next search.
        mPopData = data;
        if (data.getInputType() == 0) {
            mInputKeyword.setVisibility(View.GONE);
            mTimeFrame.setVisibility(View.VISIBLE);
            mTvStartTime.setText("");
            mTvEndTime.setText("");
        } else {
            mInputKeyword.setVisibility(View.VISIBLE);
            mTimeFrame.setVisibility(View.GONE);
            mInputKeyword.setText("");
            mInputKeyword.setHint("请输入" + data.getName());
            // A nonzero value here is applied as the EditText's input type, so the same number
            // that picks keyword mode also sets the kind of input the field accepts.
            mInputKeyword.setInputType(mPopData.getInputType());
        }
        mChoiceType.setText(data.getName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the toolbar's up arrow, opens MainActivity and closes this
        // screen; returning true marks the item as handled.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back also leads to MainActivity, matching the toolbar behaviour.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        super.onBackPressed();
    }

    /**
     * Row adapter over the inherited data list. Rows read the edit permission that each refresh
     * stores, so the latest response's value applies to every row bound after it.
     */
    public class InnerAdapter extends BaseAdapter<Order> {
        private int mEditPermission;

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_work_process, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder this adapter creates is an ItemViewHolder, so this cast holds for all
            // of them.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        /**
         * Stores the flag from the refresh response; only the value 1 shows the basic information
         * button.
         */
        public void editPermission(int editPermission) {
            mEditPermission = editPermission;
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
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_express_date)
            TextView mTvExpressDate;
            @Bind(R.id.tv_check_edition_date)
            TextView mTvCheckEditionDate;
            @Bind(R.id.tv_check_final_modify_date)
            TextView mTvCheckFinalModifyDate;
            @Bind(R.id.ll_digital_date)
            LinearLayout mLlDigitalDate;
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

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Binds through the ItemViewHolder ViewBinder with itemView as the source, so all
                // lookups stay within this row.
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                // Reads the row's order from the inherited list at this adapter position.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(getString(R.string.colon, getString(R.string.order_number), order.getOrderpayforkey()));
                mTvOrderState.setText(order.getStatus() + "\t" + order.getFinishphoto());
                mTvBride.setText(order.getWname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroom.setText(order.getMname());
                mTvGroomPhone.setText(order.getMphone());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvReserveDate.setText(mReserveDate + order.getBooksuccessdate());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                mTvCheckEditionDate.setText(mCheckEditionDate + order.getCompareDate());
                mTvCheckFinalModifyDate.setText(mCheckFinalModifyDate + order.getChecktruing());
                // INVISIBLE keeps an empty date's space, so the other date in the same row stays
                // in place. When both dates are empty, GONE removes the whole digital-date row
                // instead.
                mTvCheckEditionDate.setVisibility(order.getCompareDate().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                mTvCheckFinalModifyDate.setVisibility(order.getChecktruing().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                mLlDigitalDate.setVisibility(order.getCompareDate().isEmpty() && order.getChecktruing().isEmpty() ? View.GONE : View.VISIBLE);
                mBasicInformation.setVisibility(mEditPermission == 1 ? View.VISIBLE : View.GONE);
                // Listeners are set again on every bind, so a recycled holder reports the order it
                // now shows rather than the one it was created for. Each passes a label that
                // init's switch maps to a screen.
                mLlOrderBody.setOnClickListener(v -> mMultiClickListener.onMultiClick("订单详情", order));
                mBasicInformation.setOnClickListener(v -> mMultiClickListener.onMultiClick("基本信息", order));
                mPackageModify.setOnClickListener(v -> mMultiClickListener.onMultiClick("套系修改", order));
                mScheduleQuery.setOnClickListener(v -> mMultiClickListener.onMultiClick("进度查询", order));
                mCashier.setOnClickListener(v -> mMultiClickListener.onMultiClick("收银", order));
                mRemark.setOnClickListener(v -> mMultiClickListener.onMultiClick("备注", order));
            }
        }
    }
}
