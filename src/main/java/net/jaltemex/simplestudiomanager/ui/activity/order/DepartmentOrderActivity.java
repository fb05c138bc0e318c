/*
 * Shows a paged list of a department's orders in three tabs, with search, pull-to-refresh,
 * load-more and per-order actions. init injects the presenter, sets up the adapter, and wires the
 * tab, refresh, drag and search handlers around one shared query map, mParams. refreshOrderList
 * replaces the list with the first page and stores the paging state and task groups. moreOrderList
 * uses that stored state to append the next page. Edit and package modification screens return
 * through onActivityResult, which reloads with the current query. A search result first merges its
 * parameters into that query.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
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
import net.jaltemex.simplestudiomanager.ui.activity.authorize.OrderAuthorizeDetailActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.cashier.CashierActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.TabLayout;

public class DepartmentOrderActivity extends BaseGraph {

    /**
     * Request codes let onActivityResult tell the edit, package modification and search screens
     * apart when they return.
     */
    private static final int REQUEST_ORDER_MODIFY = 0x21;
    private static final int REQUEST_EDIT_ORDER = 0x2C;
    private static final int REQ_SEARCH = 0x37;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.input_keyword)
    TextView mInputKeyword;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.input_frame)
    FrameLayout mInputFrame;

    @Inject
    net.jaltemex.simplestudiomanager.presenter.OrderPresenter mPresenter;

    /**
     * Selected tab, from 0 to 2. The employeetype sent is 3 minus this value, so tab 1 sends "2".
     */
    private int mTabPosition;
    /**
     * Query for the first page, shared by tab switching, pull-to-refresh and search results; drag
     * paging copies it instead of changing it.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private InnerAdapter mAdapter;
    /**
     * Paging state from the last successful response. Drag paging reads its page time and page
     * number from it, and it is null until a first load succeeds.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Task groups from the last successful refresh, which are handed to the search screen.
     */
    private ArrayList<OrderForm.TaskGroup> mTaskGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and view binding must come before init, because init uses the bound views.
        setContentView(R.layout.activity_order_department);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.department_order));
        init();
    }

    private void init() {
        // Injection fills mPresenter before refreshOrderList uses it further down.
        getActivityComponent().inject(this);

        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        // The search box stays invisible until a refresh succeeds, so the search screen opens only
        // after mTaskGroups has been set from a response.
        mInputFrame.setVisibility(View.INVISIBLE);
        // The loading view stays until the first response replaces it with items, the empty view
        // or the error view.
        mRecyclerView.showLoadingView();

        // Tabs 0..2 map to employee types 3..1
        mTabs.setTitle(new String[]{"部门服务订单", "部门预约订单", "部门邀约订单"}, 0, false, (position, tabTitle) -> {
            // Switching tabs drops any search keyword: the text box is emptied and the map
            // cleared, so only the tab's employee type and the first-page type remain.
            mTabPosition = position;
            mInputKeyword.setText("");
            mParams.clear();
            mParams.put("employeetype", (3 - mTabPosition) + "");
            mParams.put("pagetype", "up");
            refreshOrderList(mParams);
        });
        // Seeds the first request with tab 0's values, employeetype "3" and pagetype "up".
        mParams.put("employeetype", (3 - mTabPosition) + "");
        mParams.put("pagetype", "up");

        // When the caller passes a search type, the screen starts already filtered. The box then
        // shows its name, a colon, then its key.
        SearchType searchType = (SearchType) getIntent().getSerializableExtra("OTHER");
        if (searchType != null) {
            mInputKeyword.setText(searchType.getName() + ":" + searchType.getTypeKey());
            mParams.put("keyword", searchType.getTypeKey());
            mParams.put("keywordtype", searchType.getTypeValue());
        }
        refreshOrderList(mParams);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The map is cleared only when the search box is empty. A refresh after a search keeps
            // its keyword filters, while a refresh without one drops leftover keys.
            if (mInputKeyword.getText().toString().isEmpty()) mParams.clear();
            mParams.put("employeetype", (3 - mTabPosition) + "");
            mParams.put("pagetype", "up");
            refreshOrderList(mParams);
        });

        mRecyclerView.setOnDragListener(() -> {
            // The copy keeps the next-page keys out of mParams; otherwise the page time and page
            // number would stay in it and be sent with later first-page requests.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // Asks for the page after the last one loaded, with the page time from the last
            // response; for example, page 2 loaded gives page "3".
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });

        // throttleFirst passes only the first click in each one-second window, so a double tap
        // opens one search screen.
        RxView.clicks(mInputFrame).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, DepartmentOrderSearchActivity.class);
            // The search screen gets the current tab and the task groups from the last refresh,
            // and its reply comes back as REQ_SEARCH.
            intent.putExtra("ACTION", mTabPosition);
            intent.putExtra("OTHER", mTaskGroups);
            startActivityForResult(intent, REQ_SEARCH);
        });
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Pull-to-refresh is turned off while the request runs, so another pull cannot start a
        // second request; both callbacks turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("Departmentorders", "index", params, orderForm -> {
            mInputFrame.setVisibility(View.VISIBLE);
            // Every successful refresh replaces the paging state and task groups, which
            // moreOrderList and the search box then use.
            mPageDefault = orderForm.getPageDefault();
            mTaskGroups = orderForm.getMembers();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The permission is set before the data is refreshed, so rows drawn for the new data
            // already use it.
            mAdapter.editPermission(orderForm.getIshave_editorder());
            mAdapter.refresh(orderForm.getOrders());
            // Tells the drag list how many orders this page returned.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            // An empty result shows a toast and the empty view instead of items.
            if (orderForm.getOrders().size() == 0) {
                ToastUtil.showMessage(mContext, "暂无订单");
                mRecyclerView.showEmptyView("暂无订单");
            } else mRecyclerView.showItemView();
            // Shows the server's total against the number of rows the adapter holds, e.g. total 45
            // with 20 loaded.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // On failure, the error view replaces the list only when nothing is loaded. If rows
            // are already shown they stay, and only a toast appears.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            ToastUtil.showMessage(mContext, s);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("Departmentorders", "index", params, orderForm -> {
            // Storing the new paging state makes the next drag ask for the page after this one.
            mPageDefault = orderForm.getPageDefault();
            // Rows are appended, not replaced, so the loaded count in the tips grows with each
            // page.
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            // On failure, -1 is passed instead of a count, and the rows already loaded stay.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ORDER_MODIFY:
                // Both edit screens are started for a result, and only RESULT_OK reloads. The
                // reload uses the current query, so the tab and search filters stay.
                if (resultCode == RESULT_OK) refreshOrderList(mParams);
                break;
            case REQUEST_EDIT_ORDER:
                if (resultCode == RESULT_OK) refreshOrderList(mParams);
                break;
            case REQ_SEARCH:
                if (resultCode == RESULT_OK) {
                    // The search screen returns its query keys and a description. putAll
                    // overwrites the keys the reply sets and keeps the other keys already in
                    // mParams, such as employeetype.
                    HashMap<String, String> params = (HashMap<String, String>) data.getSerializableExtra("MAP_PARAMS");
                    mInputKeyword.setText(data.getStringExtra("DESCRIBE"));
                    mParams.putAll(params);
                    refreshOrderList(mParams);
                }
                break;
        }
    }

    public class InnerAdapter extends BaseAdapter<Order> {

        /**
         * Edit permission from the last refresh; only the value 1 shows the basic information
         * button.
         */
        private int mEditPermission;

        public InnerAdapter(Context context) {
            super(context);
        }

        public void editPermission(int permission) {
            mEditPermission = permission;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but not attaching lets the row take its layout parameters
            // from the list without being added twice.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_department_order, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Binding is handed to the holder, which reads the order at this position from the
            // adapter's list.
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
            @Bind(R.id.tv_arrearage)
            TextView mTvArrearage;
            @Bind(R.id.ll_arrearage)
            LinearLayout mLlArrearage;
            @Bind(R.id.tv_invite)
            TextView mTvInvite;
            @Bind(R.id.tv_reserve)
            TextView mTvReserve;
            @Bind(R.id.tv_service)
            TextView mTvService;
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_photo_date2)
            TextView mTvPhotoDate2;
            @Bind(R.id.ll_photo_date2)
            LinearLayout mLlPhotoDate2;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_sample_time)
            TextView mTvSampleTime;
            @Bind(R.id.tv_check_edition_date)
            TextView mTvCheckEditionDate;
            @Bind(R.id.tv_check_final_modify_date)
            TextView mTvCheckFinalModifyDate;
            @Bind(R.id.ll_digital_date)
            LinearLayout mLlDigitalDate;
            @Bind(R.id.tv_express_date)
            TextView mTvExpressDate;
            @Bind(R.id.tv_express_time)
            TextView mTvExpressTime;
            @Bind(R.id.tv_urgent_express_date)
            TextView mTvUrgentExpressDate;
            @Bind(R.id.tv_urgent_express_time)
            TextView mTvUrgentExpressTime;
            @Bind(R.id.ll_urgent_express)
            LinearLayout mLlUrgentExpress;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.basic_information)
            Button mBasicInformation;
            @Bind(R.id.package_modify)
            Button mPackageModify;
            @Bind(R.id.progress_query)
            Button mProgressQuery;
            @Bind(R.id.cashier)
            Button mCashier;
            @Bind(R.id.mark)
            Button mMark;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                // Each text is a label field followed by the order value; the state line joins two
                // values with a tab.
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getIsreplace_str() + "\t" + order.getFinishphoto());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvArrearage.setText(mArrears + order.getQiankuan());
                // The arrearage and second photo date containers are removed when their value is
                // null.
                mLlArrearage.setVisibility(order.getQiankuan() == null ? View.GONE : View.VISIBLE);
                mTvInvite.setText(mInvitePerson + order.getInviter());
                mTvReserve.setText(mReservePerson + order.getBooksuccess());
                mTvService.setText(mServicePerson + order.getService());
                mTvReserveDate.setText(mReserveDate + order.getBooksuccessdate());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvPhotoDate2.setText(mRePhotoDate + order.getPhotodate2());
                mLlPhotoDate2.setVisibility(order.getPhotodate2() == null ? View.GONE : View.VISIBLE);
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSampleTime.setText(mSamplePeriod + order.getSelectphotoarea());
                mTvCheckEditionDate.setText(mCheckEditionDate + order.getCompareDate());
                mTvCheckFinalModifyDate.setText(mCheckFinalModifyDate + order.getChecktruing());
                // INVISIBLE keeps the space of an empty check date. The shared container is
                // removed only when both dates are empty.
                mTvCheckEditionDate.setVisibility(order.getCompareDate().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                mTvCheckFinalModifyDate.setVisibility(order.getChecktruing().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                mLlDigitalDate.setVisibility((order.getCompareDate().isEmpty() && order.getChecktruing().isEmpty()) ? View.GONE : View.VISIBLE);
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                mTvExpressTime.setText(mExpressTimeInterval + order.getGetphotoarea());
                mTvUrgentExpressDate.setText(mUrgentExpressDate + order.getUrgentdate());
                mTvUrgentExpressTime.setText(mUrgentEExpressTimeInterval + order.getUrgentdatearea());

                // The urgent express row shows only when its date is neither empty nor the
                // placeholder text compared here.
                mLlUrgentExpress.setVisibility(!order.getUrgentdate().isEmpty() && !"未安排".equals(order.getUrgentdate()) ? View.VISIBLE : View.GONE);
                mBasicInformation.setVisibility(mEditPermission == 1 ? View.VISIBLE : View.GONE);

                // Each handler captures the order bound at this position, so after a rebind the
                // row's actions use the new order. Every click stream is throttled to one click
                // per second.
                RxView.clicks(mLlOrderBody).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                // Edit and package modification use startActivityForResult, so a RESULT_OK return
                // reloads the list. The detail, progress, cashier and remark screens return
                // without a reload.
                RxView.clicks(mBasicInformation).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, BuildEditOrderActivity.class);
                    // Passes a string resource id, not the text itself.
                    intent.putExtra("ACTIVITY_TITLE", R.string.edit_order);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivityForResult(intent, REQUEST_EDIT_ORDER);
                });
                RxView.clicks(mPackageModify).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderAuthorizeDetailActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivityForResult(intent, REQUEST_ORDER_MODIFY);
                });
                RxView.clicks(mProgressQuery).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, ProgressQueryActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                RxView.clicks(mCashier).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, CashierActivity.class);
                    intent.putExtra("ORDER", order);
                    startActivity(intent);
                });
                RxView.clicks(mMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    startActivity(intent);
                });
            }
        }
    }
}
