/*
 * Shows a paged list of credit log records, fetched through OrderPresenter with the action strings
 * "orderlist" and "todayCreditslog" and filtered by a keyword from the launching intent. onCreate
 * sets the layout and binds the views, then init injects the presenter, attaches the adapter and
 * starts the first load. A pull to refresh reloads with the base params and replaces the rows,
 * while a drag on the list requests the next page and appends it. Each successful response is
 * stored in mPageDefault, which the next drag reads, and updates a footer text with the total and
 * loaded counts.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import android.content.Context;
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
import net.jaltemex.simplestudiomanager.model.Credit;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;

/**
 * 积分明细
 *
 */
public class IntegralListActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar            mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView   mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView           mTabTips;
    @Inject
    OrderPresenter     mPresenter;
    private InnerAdapter mAdapter;
    /**
     * Paging state from the latest successful response; the drag listener reads its page time and
     * page number from it.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Base query reused by every refresh; drag loads copy it instead of changing it, so refreshes
     * always go out with pagetype "up".
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_list);
        // Binding must follow setContentView so the bound ids already exist in the view tree.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.integral_detail));
        init();
    }

    private void init() {
        // Injection comes first because refreshOrderList, called a few lines below, uses
        // mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        mParams.put("pagetype", "up");
        mParams.put("keyword", getIntent().getStringExtra("EXTRA"));
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        mRecyclerView.setOnDragListener(() -> {
            // A fresh copy keeps "down", pagetime and page out of mParams, which later refreshes
            // still send.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // Requests the page after the last loaded one; for example, a stored page of 1 sends
            // "2".
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Turning swipe off while the request runs keeps a second pull from starting another
        // refresh; both callbacks turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "todayCreditslog", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getCreditsLogRes());
            // Reports the size of the new page to the list; when it is zero, the empty view is
            // shown below.
            mRecyclerView.onDragState(orderForm.getCreditsLogRes().size());
            if (orderForm.getCreditsLogRes().size() == 0) {
                mRecyclerView.showEmptyView("暂无明细");
            }
            mTabTips.setText("总计" + orderForm.getResult_count() + "个明细,已加载" + mAdapter.getItemCount() + "个明细");
        }, message -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view only replaces the list when no rows are shown; otherwise the old rows
            // stay and only the toast reports the message.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(message);
            }
            showToast(message);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", "todayCreditslog", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            // Appends the new page to the rows already held, whereas refresh replaces them.
            mAdapter.loadMore(orderForm.getCreditsLogRes());
            mRecyclerView.onDragState(orderForm.getCreditsLogRes().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个明细,已加载" + mAdapter.getItemCount() + "个明细");
        }, message -> {
            // On failure, -1 is passed in place of a record count.
            mRecyclerView.onDragState(-1);
            showToast(message);
        });
    }

    public class InnerAdapter extends BaseAdapter<Credit> {
        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_integral_detail, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_integral_count)
            TextView mTvIntegralCount;
            @Bind(R.id.tv_create_date)
            TextView mTvCreateDate;
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_integral_change)
            TextView mTvIntegralChange;
            @Bind(R.id.tv_change_count)
            TextView mTvChangeCount;
            @Bind(R.id.tv_person)
            TextView mTvPerson;
            @Bind(R.id.tv_remark)
            TextView mTvRemark;

            /**
             * Binding runs once per holder, so recycled rows reuse the same TextView references.
             */
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Reads the record at this position from the adapter's mDataList. Each line pairs
                // a string-resource label with one Credit field through getColon.
                Credit credit = mDataList.get(position);
                mTvIntegralCount.setText(getColon(getString(R.string.final_integral),credit.getCreditslast()));
                mTvCreateDate.setText(getColon(getString(R.string.option_time),credit.getLogtime()));
                mTvOrderNumber.setText(getColon(getString(R.string.membership_number),credit.getOrderkey()));
                mTvName.setText(getColon(getString(R.string.name),credit.getOrdername1()));
                mTvIntegralChange.setText(getColon(getString(R.string.integral_change),credit.getCredittype_str()));
                mTvChangeCount.setText(getColon(getString(R.string.change_count),credit.getCreditschange()));
                mTvPerson.setText(getColon(getString(R.string.option_person),credit.getOperator()));
                mTvRemark.setText(getColon(getString(R.string.remark),credit.getDescr()));
            }
        }
    }
}
