/*
 * Shows a paged list of orders filtered by a keyword and type taken from the launching intent,
 * with pull-to-refresh, load-more when the list is dragged to its end, and a tap that opens the
 * order's detail screen. refreshOrderList reloads the first page and replaces the list, while
 * moreOrderList asks for the next page and appends it. Both store the returned page marker in
 * mPageDefault, which the load-more listener reads to build the next request.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;

public class OrderListActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    private InnerAdapter mAdapter;
    /**
     * Paging state from the most recent successful response; null until the first one arrives, and
     * read by the load-more listener.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Base request parameters shared by refresh and load-more; load-more works on a copy, so its
     * page keys never reach later refreshes.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_list);
        // Views must be bound before init, which uses the list, swipe layout and tips label
        // straight away.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.look_order));
        init();
    }

    private void init() {
        // Injection has to run before the refreshOrderList call below, which uses the presenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        //请求列表数据
        mParams.put("pagetype", "up");
        // keyword and type come from the EXTRA and DESCRIBE extras; a missing extra puts null into
        // the map.
        mParams.put("keyword", getIntent().getStringExtra("EXTRA"));
        mParams.put("type", getIntent().getStringExtra("DESCRIBE"));
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        //设置下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        mRecyclerView.setOnItemClickListener((view, position) -> {
            Order order = mAdapter.getItem(position);
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("ORDER", order);
            startActivity(intent);
        });
        //设置滑动到底部加载更多
        mRecyclerView.setOnDragListener(() -> {
            // Example: if the last response reported page 2, this request carries pagetype down,
            // that response's pagetime and page 3, plus the keyword and type from mParams.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // The swipe gesture is disabled while the request runs so a second pull cannot start
        // another refresh; both callbacks enable it again.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "todayCreditsOrders", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The adapter's contents are replaced with this page, and the page size is reported to
            // the list through onDragState.
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                // An empty first page shows the empty view with a "no orders yet" message.
                mRecyclerView.showEmptyView("暂无订单");
            }
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view replaces the list only when nothing is loaded; otherwise the earlier
            // orders stay visible and only the toast reports the failure.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        // Unlike refresh, this leaves the swipe layout alone, and a success appends through
        // loadMore instead of replacing.
        mPresenter.orderList("orderlist", "todayCreditsOrders", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            // Example: a result_count of 45 after two pages of 20 gives a label stating 45 orders
            // in total and 40 loaded.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            // On failure the list gets -1 in place of a page size, and mPageDefault keeps its old
            // value, so the next drag asks for the same page again.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_single_order, null);
            return new ViewHolder(rootView);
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

            ViewHolder(View view) {
                super(view);
                // Fields are bound once per holder; bindPosition only sets text when the holder is
                // reused for another position.
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Takes the order at this position from the adapter's list; most labels are the
                // matching adapter field followed by the order value, while state, names and
                // phones are shown as they are.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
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
            }
        }

    }
}
