/*
 * Shows a searchable, pull-to-refresh list of orders whose package can be upgraded, and opens a
 * detail screen for each order. The search criteria live in the shared mParams map, which always
 * carries pagetype=up. The search button, the refresh gesture and a successful return from the
 * detail screen all pass that map to refreshOrderList. refreshOrderList asks OrderPresenter for
 * the "Orderupgrade"/"index" list, then updates the adapter, the empty or error view and the count
 * line. The popup picks the SearchType, held in mPopData, whose keys the search writes into the
 * map.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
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
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;

public class PackageUpgradeActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.ll_explanation)
    LinearLayout mLlExplanation;

    /**
     * Request parameters shared by search, refresh and the post-upgrade reload, so a reload
     * repeats whatever search the map last held.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private InnerAdapter mAdapter;
    /**
     * Search type last picked in the popup; its keyword key and type key name the parameters the
     * search button writes. It is null until a pick is made.
     */
    private SearchType mPopData;
    private OrderSearchPopupWindow mPopupWindow;//查询弹框
    private OrderForm.PageDefault mPageDefault;
    /**
     * Request code that onActivityResult matches to recognise the detail screen's result.
     */
    private static final int REQ_UPGRADE = 222;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_upgrade);
        // Views must be bound before init runs, because init reads and wires them.
        ButterKnife.bind(this);
        initToolBar(mToolbar,getString(R.string.package_upgrade));
        init();
    }

    private void init() {
        // Injection fills mPresenter, which every list request uses, so it runs before any
        // listener below can fire.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);

        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息","keyword","searchtype","1",InputType.TYPE_CLASS_TEXT));

        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, data -> {
            mPopData = data;
            mSearchInput.setText("");
            mSearchInput.setHint("请输入" + data.getName());
            mSearchInput.setInputType(mPopData.getInputType());
            mChoiceType.setText(data.getName());
        });

        // Nothing is loaded when the screen opens; the list waits for a search or a pull.
        mRecyclerView.showEmptyView("请搜索订单");

        mParams.put("pagetype", "up");
        mRecyclerView.setOnDragListener(() -> {});

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // An empty search box on pull drops any old keyword parameters and reloads the plain
            // up list. Text left in the box keeps whatever mParams already holds.
            if (mSearchInput.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
            }
            refreshOrderList(mParams);
        });
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens the popup once.
        RxView.clicks(mChoiceType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> mPopupWindow.showPopupWindow(mChoiceType));

        // The same one-second throttle keeps a double tap from sending two identical searches.
        RxView.clicks(mBtnSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    String keyword = mSearchInput.getText().toString();
                    // With an empty keyword, the current hint is shown as the toast instead of
                    // searching. The popup callback sets that hint to a prompt naming the chosen
                    // type.
                    if (TextUtils.isEmpty(keyword)) {
                        showToast(mSearchInput.getHint().toString());
                    } else {
                        hideKeyboard(mBtnSearch);
                        mParams.put("pagetype", "up");
                        // The keyword goes under the chosen type's keyword key, and the type key
                        // is set to that type's value, so the server knows which field to match.
                        mParams.put(mPopData.getKeywordKey(), keyword);
                        mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                        mLlExplanation.setVisibility(View.GONE);
                        refreshOrderList(mParams);
                    }
                });
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // The refresh layout is disabled while the request runs, so a pull can't start an
        // overlapping load; both callbacks enable it again.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("Orderupgrade", "index", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);

            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mLlExplanation.setVisibility(View.GONE);
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // The total comes from the server's result_count, and the loaded number from the
            // adapter. For example, 35 matching orders with 10 in the adapter gives a line
            // reporting 35 total and 10 loaded.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mLlExplanation.setVisibility(View.GONE);
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // On failure the error view replaces the list only when the adapter is empty. An
            // existing list stays on screen, and the toast alone reports the message.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("Orderupgrade", "index", params, orderForm -> {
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
     * Adapter over Order rows; each row has an upgrade button that launches the detail screen for
     * that order.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_package_upgrade, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.tv_invite)
            TextView mTvInvite;
            @Bind(R.id.tv_reserve)
            TextView mTvReserve;
            @Bind(R.id.tv_service)
            TextView mTvService;
            @Bind(R.id.tv_reserve_date)
            TextView mTvReserveDate;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.package_upgrade)
            Button mPackageUpgrade;
            @Bind(R.id.ll_alter)
            LinearLayout mLlAlter;
            @Bind(R.id.line)
            View mLine;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // position indexes mDataList, the adapter's backing list, so it must be within the
                // current item count.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvInvite.setText(mInvitePerson + order.getInvitename());
                mTvReserve.setText(mReservePerson + order.getBooksuccessname());
                mTvService.setText(mServicePerson + order.getServer());
                mTvReserveDate.setText(mReserveDate + order.getBooksuccessdate());

                // Only rows whose status is one of the four listed values show the alter row and
                // its divider. Both branches set visibility because holders are recycled; without
                // that, a row would keep the previous row's state.
                if (!order.getOrderStatus().equals("正常单") &&
                        !order.getOrderStatus().equals("续拍单") &&
                        !order.getOrderStatus().equals("补拍单") &&
                        !order.getOrderStatus().equals("重拍单")) {
                    mLlAlter.setVisibility(View.GONE);
                    mLine.setVisibility(View.GONE);
                } else {
                    mLlAlter.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                }

                // The listener is replaced on every bind so it captures this row's order, not the
                // order from an earlier binding of the recycled holder.
                mPackageUpgrade.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, PackageUpgradeDetailActivity.class);
                    // The Order travels as the "ORDER" extra. startActivityForResult belongs to
                    // the enclosing activity, so the result comes back to onActivityResult below.
                    intent.putExtra("ORDER", order);
                    startActivityForResult(intent, REQ_UPGRADE);
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_UPGRADE:
                // Only RESULT_OK reloads, rerunning the current mParams search so the list shows
                // the server's view after the upgrade. A cancelled or other result leaves the list
                // as it is.
                if (resultCode == Activity.RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
        }
    }
}
