/*
 * Shows the cashier list screen: a searchable, pageable list of orders loaded through
 * OrderPresenter, with per-order actions that open other screens. init wires the pieces together.
 * A search type picked from a popup decides whether the keyword box or the date pair is shown, and
 * the search button turns that choice into mParams. refreshOrderList then reloads the first page
 * from those params, and pull-to-refresh, drag-to-load and a successful return from the cashier
 * screen reuse them. mPageDefault, set by each successful load, supplies the paging values for the
 * next drag load.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.order.CashDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;

import rx.Observable;

/**
 * 收银管理
 */
public class CashierListActivity extends BaseGraph {
    /**
     * Bound by ButterKnife.bind in onCreate and usable only after that call; package-visible
     * because the binder assigns them directly.
     */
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
    @Bind(R.id.date_frame)
    LinearLayout mDateFrame;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set by getActivityComponent().inject in init; every list request goes through it.
     */
    @Inject
    OrderPresenter mPresenter;
    /**
     * The search type last picked in the popup; whether its keyword key is null separates a
     * keyword search from a date search in the search and refresh handlers.
     */
    private SearchType mSearchType;
    /**
     * Paging info from the last successful load, read by the drag listener for the page number and
     * page time.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * onActivityResult reloads the list only for this code combined with RESULT_OK.
     */
    private static final int REQUEST_CODE_CASHIER = 0xde;
    private InnerAdapter mAdapter;
    /**
     * Current request parameters shared by every load. Each reset or search puts pagetype=up back,
     * and a search adds the type key with either a keyword or a start and end time.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before init, because
        // init reads the bound views immediately.
        setContentView(R.layout.activity_cashier_manage);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.cashier_list));
        init();
    }

    private void init() {
        // Injection comes first so that mPresenter exists before the first refreshOrderList call
        // below.
        getActivityComponent().inject(this);
        mParams.put("pagetype", "up");
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        // Pull-to-refresh keeps the last search unless its input has since been cleared. For a
        // keyword search that means an empty keyword box; for a date search it means a missing
        // date, shown by a non-null button tag. In either case the query drops back to plain
        // pagetype=up; otherwise the same mParams are sent again.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mSearchType.getKeywordKey() != null) {
                if (mInputKeyword.getText().toString().isEmpty()) {
                    mParams.clear();
                    mParams.put("pagetype", "up");
                }
            } else if (mBtnSearch.getTag() != null) {
                mParams.clear();
                mParams.put("pagetype", "up");
            }
            refreshOrderList(mParams);
        });
        // Drag-to-load asks for the page after the last one loaded: for example, page 1 in
        // mPageDefault gives page=2, sent with the same page time and the current search keys.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            // The search keys are copied after page and pagetime, and pagetype is put last so that
            // it overrides the up value copied from mParams. mParams itself stays unchanged for
            // later refreshes.
            params.putAll(mParams);
            params.put("pagetype", "down");
            moreOrderList(params);
        });
        // The adapter reports a click as one of four label strings plus its order. These cases
        // must match the strings passed in bindPosition; a label that matches no case does
        // nothing.
        mAdapter.setOnMultiClickListener((describe, order) -> {
            switch (describe) {
                case "订单详情":
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                    break;
                case "收银详情":
                    Intent intent2 = new Intent(mContext, CashDetailActivity.class);
                    intent2.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent2);
                    break;
                // Only this screen is started for a result, so its RESULT_OK return triggers a
                // reload in onActivityResult.
                case "收银":
                    Intent intent3 = new Intent(mContext, CashierActivity.class);
                    intent3.putExtra("ORDER", order);
                    startActivityForResult(intent3, REQUEST_CODE_CASHIER);
                    break;
                case "备注":
                    Intent intent4 = new Intent(mContext, RemarkOrderActivity.class);
                    intent4.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent4);
                    break;
            }
        });
        // The first entry is the only one with a keyword key and text input. The three date
        // entries share the datetype key, differ by value 1, 2 or 3, and use TYPE_NULL, which the
        // popup callback checks to tell the two kinds apart.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("预约日期", null, "datetype", "1", InputType.TYPE_NULL));
        dataList.add(new SearchType("拍照日期", null, "datetype", "2", InputType.TYPE_NULL));
        dataList.add(new SearchType("选样日期", null, "datetype", "3", InputType.TYPE_NULL));
        // Picking a TYPE_NULL entry swaps the keyword box for the date frame and clears both
        // dates, which puts the missing-start-date message back on the search button tag. Picking
        // a text entry clears the keyword and shows the box with a hint built from the entry name;
        // the search handler reuses that hint as its empty-keyword toast.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, data -> {
            mSearchType = data;
            if (mSearchType.getInputType() == InputType.TYPE_NULL) {
                mDateFrame.setVisibility(View.VISIBLE);
                mInputKeyword.setVisibility(View.INVISIBLE);
                mTvEndTime.setText("");
                mTvStartTime.setText("");
            } else {
                mInputKeyword.setText("");
                mInputKeyword.setHint("请输入" + data.getName());
                mDateFrame.setVisibility(View.INVISIBLE);
                mInputKeyword.setVisibility(View.VISIBLE);
            }
            mInputKeyword.setInputType(mSearchType.getInputType());
            mChoiceType.setText(data.getName());
        });
        // throttleFirst passes only the first click in each one-second window, so quick repeat
        // taps do not open the popup, date picker or search twice.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                popupWindow.showPopupWindow(mChoiceType)
        );
        RxView.clicks(mTvStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    // The three picker values are joined with dashes as given, with no zero
                    // padding. This text is what the search later sends as starttime, and the end
                    // picker below gives endtime the same way.
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvStartTime.setText(pickerDate);
                })
        );
        RxView.clicks(mTvEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvEndTime.setText(pickerDate);
                })
        );
        // The search button's tag holds the date validation message, or null once both dates are set
        Observable.combineLatest(RxTextView.textChanges(mTvStartTime), RxTextView.textChanges(mTvEndTime),
                (c1, c2) -> c1.length() == 0 ? "请输入开始日期" : c2.length() == 0 ? "请输入结束始日期" : null
        ).subscribe(mBtnSearch::setTag);
        // A keyword search needs non-empty text, and a date search needs both dates; if either is
        // missing, a toast is shown and nothing loads. Either way mParams is rebuilt from scratch,
        // so keys from an earlier search do not carry over.
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mSearchType.getKeywordKey() != null) {
                String keyWord = mInputKeyword.getText().toString();
                if (keyWord.isEmpty()) {
                    showToast(mInputKeyword.getHint().toString());
                    return;
                }
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put(mSearchType.getKeywordKey(), keyWord);
            } else {
                if (mBtnSearch.getTag() != null) {
                    showToast(mBtnSearch.getTag().toString());
                    return;
                }
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put("starttime", mTvStartTime.getText().toString());
                mParams.put("endtime", mTvEndTime.getText().toString());
            }
            hideKeyboard(mBtnSearch);
            refreshOrderList(mParams);
        });
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Swipe is disabled while the request runs so that a pull cannot start a second refresh;
        // the spinner also shows for searches and result reloads.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("OrderManager", "payindex", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // refresh replaces the adapter content, unlike loadMore in moreOrderList; the tip then
            // compares the server total with the adapter's item count.
            mAdapter.refresh(orderForm.getOrders());

            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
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
     * Unlike refreshOrderList, this leaves the swipe layout alone and appends the page;
     * mPageDefault advances so that the next drag asks for the following page.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("OrderManager", "payindex", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());

            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            // On failure -1 goes to the drag view in place of a page size, and mPageDefault is
            // kept, so the next drag requests the same page again.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * A non-static inner class, so its holders can read the inherited data list and click
     * listener.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_cashier_manage, null);
            return new CashierListActivity.InnerAdapter.ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CashierListActivity.InnerAdapter.ViewHolder viewHolder = (CashierListActivity.InnerAdapter.ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_order_create_date)
            TextView tvOrderCreateDate;
            @Bind(R.id.tv_bride)
            TextView tvBride;
            @Bind(R.id.tv_groom)
            TextView tvGroom;
            @Bind(R.id.tv_bride_phone)
            TextView tvBridePhone;
            @Bind(R.id.tv_groom_phone)
            TextView tvGroomPhone;
            @Bind(R.id.tv_package)
            TextView tvPackage;
            @Bind(R.id.package_money)
            TextView packageMoney;
            @Bind(R.id.package_overdraft)
            TextView packageOverdraft;
            @Bind(R.id.twice_sale_money)
            TextView twiceSaleMoney;
            @Bind(R.id.twice_sale_overdraft)
            TextView twiceSaleOverdraft;
            @Bind(R.id.tv_photoDate)
            TextView tvPhotoDate;
            @Bind(R.id.tv_photoNumber)
            TextView tvPhotoNumber;
            @Bind(R.id.tv_sampleDate)
            TextView tvSampleDate;
            @Bind(R.id.ll_order_body)
            LinearLayout llOrderBody;
            @Bind(R.id.cashier_detail)
            TextView cashierDetail;
            @Bind(R.id.cashier)
            TextView cashier;
            @Bind(R.id.mark)
            TextView mark;
            int position;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Reads the order at position from the adapter's list and writes it into the row. The
             * listeners are replaced on every bind, so a recycled row reports its current order
             * rather than an earlier one.
             */
            public void bindPosition(int position) {
                this.position = position;
                Order order = mDataList.get(position);
                tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                tvOrderCreateDate.setText("预约日期:\t" + order.getBooksuccessdate());
                tvBride.setText(order.getWname());
                tvBridePhone.setText(order.getWphone());
                tvGroom.setText(order.getMname());
                tvGroomPhone.setText(order.getMphone());
                tvPackage.setText(mPackage + order.getS2_name());
                packageMoney.setText("套系总额:\t" + order.getOrder_price());
                packageOverdraft.setText("套系欠款:\t" + order.getQiankuan1());
                twiceSaleMoney.setText("二销总额:\t" + order.getTwosales());
                twiceSaleOverdraft.setText("二销欠款:\t" + order.getQiankuan2());
                tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
                tvSampleDate.setText("选样日期:\t" + order.getSelectphotodate());
                tvPhotoNumber.setText("拍摄张数:\t" + order.getPhotonumber());
                // Each clickable area passes a fixed label and this order to the listener set in
                // init, where the label picks the screen to open.
                llOrderBody.setOnClickListener(v -> mMultiClickListener.onMultiClick("订单详情", order));
                cashierDetail.setOnClickListener(v -> mMultiClickListener.onMultiClick("收银详情", order));
                cashier.setOnClickListener(v -> mMultiClickListener.onMultiClick("收银", order));
                mark.setOnClickListener(v -> mMultiClickListener.onMultiClick("备注", order));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload uses the current mParams, so an active search is kept.
        switch (requestCode) {
            case REQUEST_CODE_CASHIER:
                if (resultCode == Activity.RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
        }
    }
}
