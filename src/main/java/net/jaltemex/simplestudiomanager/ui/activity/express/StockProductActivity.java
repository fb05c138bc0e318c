/*
 * Shows a paged list of today's stock-in or stock-out products, chosen by the ACTIVITY_TITLE
 * extra, and lets each row mark or unmark a product. onCreate binds the views and then calls init.
 * init picks the request value, injects the presenter and loads page one. Pull-to-refresh reloads
 * page one, and dragging past the end asks for the next page using the paging state saved from the
 * last response. Row buttons call completeProduct, which reloads the whole list when the call
 * succeeds.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;

/**
 * Describe:入库/出库产品
 */
public class StockProductActivity extends BaseGraph {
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

    /**
     * Holds the loaded rows. Its item count feeds the loaded-count text and decides whether a
     * failed refresh shows the error view.
     */
    private InnerAdapter mAdapter;
    /**
     * Paging state from the latest successful response, whether refresh or load-more. The
     * next-page request reads its pagetime and page from here.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Base parameters for every refresh. They hold only pagetype up; load-more copies them instead
     * of editing them, so later refreshes still ask for the first page.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Request value sent with every list call, set once in init.
     */
    String mAvaule;//获取数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_up_article);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getIntent().getStringExtra("ACTIVITY_TITLE"));
        init();
    }

    private void init() {

        // Only the exact title 今日入库 selects the stock-in list. Any other title, including a
        // missing one, selects the stock-out list.
        mAvaule = "今日入库".equals(getIntent().getStringExtra("ACTIVITY_TITLE")) ?
                "getTodayInGoods" : "getTodayOutedGoods";
        // Injection must run before refreshOrderList below, which uses mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        mRecyclerView.showLoadingView();

        mParams.put("pagetype", "up");
        refreshOrderList(mParams);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        // Load-more copies the base parameters, switches pagetype to down and asks for the page
        // after the saved one. For example, a saved page of 2 sends page 3 with the saved
        // pagetime.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
    }

    /**
     * Reloads the first page and replaces the adapter contents. The swipe layout is disabled
     * during loading so a second pull cannot start another request, and both callbacks re-enable
     * it. An empty result shows the empty view. A failure shows the error view only when no rows
     * are loaded; otherwise the existing rows stay and only a toast appears.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", mAvaule, params, orderForm -> {
                    mPageDefault = orderForm.getPageDefault();
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(orderForm.getGoods());
                    mRecyclerView.onDragState(orderForm.getGoods().size());
                    if (orderForm.getGoods().size() == 0) {
                        mRecyclerView.showEmptyView("暂无产品");
                    } else {
                        mRecyclerView.showItemView();
                    }
                    // After a refresh the loaded count equals this page's size, for example a
                    // total of 45 with 20 loaded.
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个产品," + "已加载" + mAdapter.getItemCount() + "个产品");
                }, s -> {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (mAdapter.getItemCount() == 0) {
                        mRecyclerView.showErrorView(s);
                    }
                    showToast(s);
                }
        );
    }

    /**
     * Appends the next page without touching the swipe layout. On failure it passes -1 to
     * onDragState and keeps the rows already shown.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", mAvaule, params, orderForm -> {
                    mPageDefault = orderForm.getPageDefault();
                    //加载更多
                    mAdapter.loadMore(orderForm.getGoods());
                    //根据返回的数据数量刷新列表状态
                    mRecyclerView.onDragState(orderForm.getGoods().size());
                    // The adapter count now includes this page, so 20 earlier rows plus 20 new
                    // rows shows 40 loaded.
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个产品," + "已加载" + mAdapter.getItemCount() + "个产品");
                }, s -> {
                    mRecyclerView.onDragState(-1);
                    showToast(s);
                }
        );
    }

    /***
     * 标记入库/出库或取消标记
     */
    void completeProduct(String productId, String type, String aValue) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", productId);
        params.put("typeid", type);// 1：尚未标记时 2：已标记时
        // On success the list is reloaded from page one with the base parameters, which drops any
        // extra pages, so the row labels show the new state.
        mPresenter.orderState("Orderdetail", aValue, params, entity -> {
            refreshOrderList(mParams);
        }, this::showToast);
    }

    public class InnerAdapter extends BaseAdapter<BuildOrder.PackageType.PackageModel.CommodityReplace> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_stock_product, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.goodName)
            TextView mGoodName;
            @Bind(R.id.goodSize)
            TextView mGoodSize;
            @Bind(R.id.goodType)
            TextView mGoodType;
            @Bind(R.id.goodNumber)
            TextView mGoodNumber;
            @Bind(R.id.goodP)
            TextView mGoodP;
            @Bind(R.id.expressDate)
            TextView mExpressDate;
            @Bind(R.id.urgent_expressDate)
            TextView mUrgentExpressDate;
            @Bind(R.id.in_storehouseTime)
            TextView mInStorehouseTime;
            @Bind(R.id.out_storehouseTime)
            TextView mOutStorehouseTime;
            @Bind(R.id.remark)
            TextView mRemark;
            @Bind(R.id.in_storehouse)
            Button mInStorehouse;
            @Bind(R.id.out_storehouse)
            Button mOutStorehouse;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Every view is set on each bind, including clearing mUrgentExpressDate, because
             * holders are reused for other rows.
             */
            public void bindPosition(int position) {
                BuildOrder.PackageType.PackageModel.CommodityReplace commodityReplace = mDataList.get(position);
                mGoodName.setText("名称:\t" + commodityReplace.getGoodname());
                mGoodSize.setText("尺寸:\t" + commodityReplace.getGoodsizename());
                mGoodType.setText("类别:\t" + commodityReplace.getGoodtype());
                mGoodNumber.setText("数量:\t" + commodityReplace.getNumber());
                // A P count of 0 hides the P line; any other value shows it.
                mGoodP.setVisibility(commodityReplace.getPnumber() == 0 ? View.GONE : View.VISIBLE);
                mGoodP.setText("P数:\t" + commodityReplace.getPnumber());
                // An isurgent value of 1 marks the pickup date as urgent in both the label and the
                // colour.
                mExpressDate.setText(commodityReplace.getIsurgent() == 1 ? "加急取件日期:\t" + commodityReplace.getGetgooddate() : "取件日期:\t" + commodityReplace.getGetgooddate());
                mUrgentExpressDate.setText("");
                mExpressDate.setTextColor(commodityReplace.getIsurgent() == 1 ? mCustomRed : mTextColorHint);
                mInStorehouseTime.setText("入库时间:\t" + commodityReplace.getIsindate());
                mOutStorehouseTime.setText("出库时间:\t" + commodityReplace.getIsoutdate());
                mRemark.setText("备注:\t" + commodityReplace.getRemarks());
                // An empty in-date offers marking, and any other value offers cancelling. The
                // click handler below sends typeid 1 or 2 using the same test.
                mInStorehouse.setText(commodityReplace.getIsindate().isEmpty() ? "入库" : "取消入库");
                mOutStorehouse.setText(commodityReplace.getIsoutdate().isEmpty() ? "出库" : "取消出库");
                // throttleFirst passes the first click and drops the rest for one second, so a
                // double tap sends only one request.
                RxView.clicks(mInStorehouse).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    completeProduct(commodityReplace.getId(), commodityReplace.getIsindate().isEmpty() ? "1" : "2", "goodisin");
                });
                RxView.clicks(mOutStorehouse).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    completeProduct(commodityReplace.getId(), commodityReplace.getIsoutdate().isEmpty() ? "1" : "2", "goodisout");
                });
            }
        }
    }
}
