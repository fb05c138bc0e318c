/*
 * Shows a scrollable table of orders loaded through OrderPresenter, with pull-to-refresh,
 * page-by-page loading on drag, and a date filter chosen from the toolbar. onCreate binds the
 * views, and init then injects the presenter before the first refresh, because refreshOrderList
 * calls into it. mParams holds the shared request parameters: each refresh sends it as it is,
 * while each load-more sends a copy with paging keys taken from mPageDefault, which every
 * successful response replaces. Touches on the header or the list are forwarded to the header
 * scroll view, and its scroll changes are pushed to every registered row scroll view.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.provider.ChoiceDateProvider;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.utils.TextParser;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.simplestudiomanager.widget.FixedScrollView;

/**
 * 拍照控制表页面
 */
public class PhotographyControlTableActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.fixedScrollView)
    FixedScrollView mHeadFixedScrollView;
    @Bind(R.id.head)
    LinearLayout mHead;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView mTabTips;

    private InnerAdapter mAdapter;
    /**
     * Paging state from the latest successful response, set by both refresh and load-more; the
     * drag listener reads its page and pagetime to request the next page.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Starts as the current date formatted with Tools.mDataFormat and is shown in the date menu;
     * picking a date replaces it.
     */
    private String mCreateTime = Tools.mDataFormat.format(new Date());
    private ChoiceDateProvider mDateProvider;
    /**
     * Request parameters shared by refreshes and, as a base copy, by load-more. init sets pagetype
     * to up, and starttime2 is added once a date is picked.
     */
    HashMap<String, String> mParams = new HashMap<>();
    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_control_table);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.photo_control_query));
        init();
    }

    private void init() {
        // Injection must happen before refreshOrderList below, which calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        // The same listener type is attached to both the header and the list, so touches on either
        // one reach the header scroll view and move every row with it.
        mHead.setOnTouchListener(new HeadViewTouchListener());
        mRecyclerView.setOnTouchListener(new HeadViewTouchListener());
        mRecyclerView.showLoadingView();
        mParams.put("pagetype", "up");
        refreshOrderList(mParams);
        // Pull-to-refresh reuses mParams, so any date chosen earlier still applies.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        mRecyclerView.setOnDragListener(() -> {
            // The copy keeps the down paging keys out of mParams and so out of later refreshes.
            // For example, if the last response reported page 2, this requests page 3 with the
            // pagetime from that same response.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
    }

    /**
     * Replaces the list with the first page for the given parameters. The swipe gesture is
     * disabled while a request is in flight and re-enabled in both callbacks, so a second pull
     * cannot start a parallel refresh.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "realitypatout", params, (OrderForm orderForm) -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // Hands the list's drag handling the number of orders just received.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            // When no orders come back, the empty view shows text meaning that there are no orders
            // yet.
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            }
            // The tip reads as total N orders, M loaded, where N is the server's result count and
            // M is the adapter's item count after this update.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // On failure the error view appears only when the adapter holds no rows, so rows from
            // an earlier load stay visible; the message is shown as a toast in both cases.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * Appends the next page to the adapter and leaves the swipe layout alone. On failure it passes
     * -1 to onDragState in place of a count; this is the only negative value this class sends.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", "realitypatout", params, (OrderForm orderForm) -> {
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_provider_choice_date, menu);
        MenuItem item = menu.findItem(R.id.action_choice_date);
        // The menu item's action provider must be a ChoiceDateProvider, or this cast fails.
        // mDateProvider is assigned here and not in init because the provider exists only after
        // the menu is inflated.
        mDateProvider = (ChoiceDateProvider) MenuItemCompat.getActionProvider(item);
        mDateProvider.setDateText("拍照日期:\t" + mCreateTime);
        mDateProvider.setOnDateClick(v -> showPickerDate(null, (year,
                                                                monthOfYear, dayOfMonth) -> {
            // Builds the date as year-month-day from the picker's values and shows it. It then
            // stores the date as starttime2 in mParams, so this refresh and every later refresh or
            // load-more copy is filtered by it.
            mCreateTime = year + "-" + (monthOfYear) + "-" + dayOfMonth;
            mDateProvider.setDateText("拍照日期:\t" + mCreateTime);
            mParams.put("starttime2", mCreateTime);
            refreshOrderList(mParams);
        }));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Adapter whose rows each show one Order through ViewHolder.bindPosition.
     */
    class InnerAdapter extends BaseAdapter<net.jaltemex.simplestudiomanager.model.entity.Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_photograph_control_table, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates this ViewHolder type.
            ViewHolder h = (ViewHolder) holder;
            h.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_reserve_person)
            TextView mTvReservePerson;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.arrears)
            TextView mArrears;
            @Bind(R.id.tv_phone)
            TextView mTvPhone;
            @Bind(R.id.tv_dress)
            TextView mTvDress;
            @Bind(R.id.tv_out_place)
            TextView mTvOutPlace;
            @Bind(R.id.tv_service_person)
            TextView mTvServicePerson;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_makeup_artist_assistant)
            TextView mTvMakeupArtistAssistant;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_photography_assistant)
            TextView mTvPhotographyAssistant;
            @Bind(R.id.tv_out_place_time)
            TextView mTvOutPlaceTime;
            @Bind(R.id.tv_driver)
            TextView mTvDriver;
            @Bind(R.id.fixedScrollView)
            FixedScrollView mFixedScrollView;
            @Bind(R.id.tv_ying_pai)
            TextView mTvYingPai;
            @Bind(R.id.tv_in_place)
            TextView mTvInPlace;
            @Bind(R.id.tv_photo_number)
            TextView mTvPhotoNumber;
            @Bind(R.id.tv_photo_number_count)
            TextView mTvPhotoNumberCount;
            @Bind(R.id.tv_photography_two)
            TextView mTvPhotographyTwo;
            @Bind(R.id.tv_photography_assistant_two)
            TextView mTvPhotographyAssistantTwo;
            @Bind(R.id.tv_mark)
            TextView mTvMark;

            /**
             * Registers this row's scroll view with the header scroll view once, so the row tracks
             * the header's scroll offset.
             */
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                mHeadFixedScrollView.AddOnScrollChangedListener(new OnScrollChangedListenerImp(mFixedScrollView));
            }


            /**
             * Fills every cell from the order at this position.
             */
            public void bindPosition(int position) {
                net.jaltemex.simplestudiomanager.model.entity.Order order = mDataList.get(position);
                mTvArrivedShopDate.setText(order.getArrivearea());
                mTvServicePerson.setText(order.getServicename());
                TextParser textParser = new TextParser();
                // The order key is drawn small in the hint colour; the replacement label, when
                // present, goes on a second line in red.
                textParser.append(order.getOrderpayforkey(), mTextSmallSize, mTextColorHint);
                if (!TextUtils.isEmpty(order.getIsreplace_str()))
                    textParser.append("\n" + order.getIsreplace_str(), mTextSmallSize, mCustomRed);
                textParser.parse(mTvOrderNumber);
                mTvName.setText(order.getWname() + "\n" + order.getMname());
                mTvReservePerson.setText(order.getBooksuccess_name() + "\n" + order.getBooksuccessdate());
                // The same parser is reused for the arrears cell, and clearing it here keeps the
                // order-number text out of that cell.
                textParser.clear();
                textParser.append(order.getOrder_price(), mTextSmallSize, mTextColorHint);
                textParser.append("\n" + order.getQiankuan(), mTextSmallSize, mCustomRed);
                textParser.parse(mArrears);
                mTvPrice.setText(order.getS2_name() + "\n" + order.getServiceLevel());
                mTvPhone.setText(order.getWphone() + "\n" + order.getMphone());
                mTvDress.setText(order.getDress_count());
                mTvYingPai.setText(order.getPlanphotos());
                mTvOutPlace.setText(order.getPlaceout());
                mTvMakeupArtist.setText(order.getDresser());
                mTvMakeupArtistAssistant.setText(order.getDresser2());
                mTvPhotography.setText(order.getCameramand());
                mTvPhotographyAssistant.setText(order.getCameramand2());
                mTvDriver.setText(order.getSiji_name());
                mTvMark.setText(order.getCameraman());
                mTvOutPlaceTime.setText(order.getPhotodayarea());
                // The hyphen appears only when getIsreplacestr is non-empty, so isreplace A with
                // isreplacestr B gives A-B.
                mTvPhotoNumber.setText(order.getIsreplace() + (TextUtils.isEmpty(order.getIsreplacestr()) ? "" : "-") + order.getIsreplacestr());
                // In the same way, the slash joins cnum and repnum only when repnum is non-empty,
                // so 5 and 2 give 5/2.
                mTvPhotoNumberCount.setText(order.getCnum() + (TextUtils.isEmpty(order.getRepnum()) ? "" : "/") + order.getRepnum());
                mTvInPlace.setText(order.getPlacein());
                mTvPhotographyTwo.setText(order.getCameramandx2_name());
                mTvPhotographyAssistantTwo.setText(order.getCameramand2x2_name());
                mTvMark.setText(order.getReason());
            }
        }

        /**
         * Receives scroll changes from the header scroll view and moves one row's scroll view to
         * the same offset with smoothScrollTo.
         */
        class OnScrollChangedListenerImp implements FixedScrollView.OnScrollChangedListener {
            FixedScrollView mScrollViewArg;

            public OnScrollChangedListenerImp(FixedScrollView scrollView) {
                mScrollViewArg = scrollView;
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                mScrollViewArg.smoothScrollTo(l, t);
            }
        }
    }

    /**
     * Passes each touch on the header or list to the header scroll view. It returns false so that
     * the touched view still handles the event itself.
     */
    class HeadViewTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mHeadFixedScrollView.onTouchEvent(event);
            return false;
        }
    }
}
