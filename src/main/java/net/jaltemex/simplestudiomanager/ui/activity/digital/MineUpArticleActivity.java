/*
 * Loads today's order list through the presenter's "orderlist"/"todayGoToDigital" query and shows
 * it in a paged, pull-to-refresh list. A refresh replaces the rows with the first page. Dragging
 * at the end loads the next page, using the paging cursor saved in mPageDefault by the last
 * successful response. Each row's button asks for confirmation, then toggles that order's state
 * through upArticle, which reruns the refresh on success. mParams is the shared base query, and
 * mPageDefault is shared paging state that both the refresh and load-more paths overwrite.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;

public class MineUpArticleActivity extends BaseGraph {
    /**
     * Set by init through getActivityComponent().inject(this), so it is null until init runs and
     * must not be used before that.
     */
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
     * Base query. init sets "pagetype" to "up". Pull refresh and the post-toggle reload reuse it
     * unchanged, while load-more copies it instead of mutating it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Paging cursor from the latest successful response. It stays null until the first refresh
     * succeeds, and the drag listener reads it to build the next-page request.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_up_article);
        // Binding has to happen before init, because init and the callbacks use the bound toolbar,
        // list, swipe layout and tip view.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "今日上件");
        init();
    }

    private void init() {
        // Injection comes first so that mPresenter is set before refreshOrderList is called below.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        // The loading view stays until the first response switches the list to rows, the empty
        // view or the error view.
        mRecyclerView.showLoadingView();

        mParams.put("pagetype", "up");
        refreshOrderList(mParams);

        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        mRecyclerView.setOnDragListener(() -> {
            // Copies mParams so the base query keeps "pagetype" = "up" while this request asks for
            // "down".
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // The next page number comes from the last response. For example, if page was 1, this
            // sends page "2" together with the saved pagetime.
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Disabling the swipe while the request is in flight prevents a second pull from starting
        // an overlapping refresh. Both the success and failure callbacks re-enable it.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "todayGoToDigital", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The refresh replaces the adapter's data instead of appending. The item count used in
            // the tip below therefore reflects only this first page.
            mAdapter.refresh(orderForm.getOrders());
            // The drag state gets the number of orders in this response.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // Example: with a result_count of 35 and 10 rows loaded, the tip reports 35 in total
            // and 10 loaded.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view appears only when there are no rows to show. If earlier rows exist,
            // they stay on screen and only the toast reports the failure.
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView(s);
            showToast(s);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        // Unlike refresh, this shows no swipe indicator. mPageDefault advances only on success, so
        // a failed load-more sends the same page number again on the next drag.
        mPresenter.orderList("orderlist", "todayGoToDigital", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            // loadMore appends, so the item count in the tip below is the running total across all
            // loaded pages.
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            // On failure, the drag state gets -1 instead of a response size.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Row adapter over the BaseAdapter's mDataList, which refresh and loadMore fill in.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates each row from the item layout with no parent, and the holder binds its
            // views once in its constructor.
            View rootView = View.inflate(parent.getContext(), R.layout.item_up_article, null);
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
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_photo_date2)
            TextView mTvPhotoDate2;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_sample)
            TextView mTvSample;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.extra_price)
            TextView mExtraPrice;
            @Bind(R.id.extra_overdraft_price)
            TextView mExtraOverdraftPrice;
            @Bind(R.id.tv_up_article)
            TextView mTvUpArticle;
            @Bind(R.id.tv_up_article_date)
            TextView mTvUpArticleDate;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.up_article_state)
            Button mUpArticleState;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // position indexes mDataList, which holds the orders passed to refresh and
                // loadMore.
                Order order = mDataList.get(position);
                // Each label text is a prefix field inherited from BaseAdapter, concatenated with
                // the order's value.
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                // With no second photo date (the getter gives null), the view is cleared instead of
                // showing the prefix alone. The same rule applies to the second-sale debt below.
                mTvPhotoDate2.setText(order.getPhotodate2() == null ? "" : mRePhotoDate + order.getPhotodate2());
                mTvSample.setText(mSampler + order.getSelectPhotoWorker());
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mExtraPrice.setText(mTwiceSale + order.getTwosales());
                mExtraOverdraftPrice.setText(order.getTwoSalesDebt().isEmpty() ? "" : mTwiceArrears + order.getTwoSalesDebt());
                mTvUpArticle.setText(mUpArticle + order.getGotodigitalWorker());
                mTvUpArticleDate.setText(mUpArticleDate + order.getGotodigitaltime());
                // An isgotodigital of 0 shows the confirm style, and any other value shows the
                // cancel style. upArticle reads the same flag, so the request always matches the
                // button the user saw.
                if (order.getIsgotodigital() == 0) {
                    mUpArticleState.setText("确认上件");
                    mUpArticleState.setTextColor(mContext.getResources().getColor(R.color.white));
                    mUpArticleState.setBackgroundResource(R.drawable.button_ok_selector);
                } else {
                    mUpArticleState.setText("取消上件");
                    mUpArticleState.setTextColor(mContext.getResources().getColor(R.color.custom_red));
                    mUpArticleState.setBackgroundResource(R.drawable.button_cancel_selector);
                }
                // throttleFirst passes only the first click in each one-second window, so quick
                // repeated taps open a single dialog.
                RxView.clicks(mUpArticleState).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            showAlertDialog((dialog, which) -> {
                                // Only the positive button sends the request. The negative button
                                // and dismissal do nothing.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    upArticle(order);
                                }
                            }, getString(R.string.up_article), order.getIsgotodigital() == 0 ? "确定手动上件吗?" : "确定取消上件吗?", "确定", "取消");
                        });
            }
        }
    }

    /**
     * Sends type "1" when isgotodigital is 0 and "2" otherwise, mirroring the button label. On
     * success, it reloads from the first page using mParams so the row shows the new state, then
     * toasts the server message. On failure, it only toasts.
     */
    private void upArticle(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("type", order.getIsgotodigital() == 0 ? "1" : "2");
        mPresenter.upArticle(params, entity -> {
            refreshOrderList(mParams);
            showToast(entity.getMessage());
        }, this::showToast);
    }

}
