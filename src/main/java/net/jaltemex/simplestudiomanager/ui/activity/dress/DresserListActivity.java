/*
 * Shows the dresser's order list from the "FullDress"/"fullDressWorkerIndex" endpoint, with day
 * tabs, a keyword or date search, pull-to-refresh and drag-to-load-more. Every query is built from
 * the shared mParams map. Tab changes, searches and pulls edit that map and call refreshOrderList,
 * which replaces the rows. The drag listener copies the map, adds paging fields and calls
 * moreOrderList, which appends rows. Each response stores its paging info in mPageDefault for the
 * next load-more, and row buttons can flip an order's finished state through completeOrder, which
 * then reloads with the same filters.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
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
import net.jaltemex.simplestudiomanager.ui.activity.order.OrderDetailActivity;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.TabLayout;

public class DresserListActivity extends BaseGraph {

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
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;

    /**
     * Paging info from the last successful response, whether a refresh or a load-more. The drag
     * listener reads its page and pagetime from here, and the field stays null until a response
     * arrives.
     */
    private OrderForm.PageDefault mPageDefault;
    private InnerAdapter mAdapter;
    @Inject
    OrderPresenter mPresenter;
    /**
     * Set only by the search popup's callback. It decides the box's input type and hint, whether a
     * picker opens, and which keys a search writes into mParams.
     */
    private SearchType mSearchType;
    /**
     * Index of the selected tab. It is sent as "type", and pull-to-refresh reuses it when it
     * resets the filters.
     */
    private int mPosition;
    /**
     * Current query filters shared by every refresh. Load-more copies this map instead of editing
     * it, so "down", page and pagetime never leak into a later refresh.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_list);
        // Must run before init, because init reads and wires every bound view; the fields are
        // filled by the matching view binder.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.dresser));
        init();
    }

    private void init() {
        // Injection has to come first, since init's last step already calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        // Tab 0 is selected at start. With an empty box, the filters reset to just pagetype=up,
        // which drops any old search. With text in the box, the last search keys stay and only
        // type changes. Example: empty box, tab 2 tapped, the request sends {pagetype=up, type=2}.
        mTabs.setTitle(new String[]{"全部", "今天", "明天"}, 0, false, (position, tabTitle) -> {
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
            }
            // Only tab 0 shows the search row; tabs 1 and 2 hide it.
            if (position == 1 || position == 2) {
                mLlSearch.setVisibility(View.GONE);
            } else {
                mLlSearch.setVisibility(View.VISIBLE);
            }
            mPosition = position;
            mParams.put("type", String.valueOf(mPosition));
            refreshOrderList(mParams);
        });
        ArrayList<SearchType> dataList = new ArrayList<>();
        // Search modes: type value "1" takes typed text. Value "4" uses InputType.TYPE_NULL, and
        // that input type is what later makes showPicker open a date picker instead of the
        // keyboard.
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("预选礼服日期", "keyword", "searchtype", "4", InputType.TYPE_NULL));
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, searchType -> {
            mSearchType = searchType;
            // Clears the box so a value typed for the other mode is not sent with this one.
            mInputKeyword.setText("");
            // The prefix depends on whether the mode picks or takes typed text. actionSearch also
            // shows this hint as the toast for an empty search.
            mInputKeyword.setHint((mSearchType.getInputType() == InputType.TYPE_NULL ? "请选择" : "请输入") + mSearchType.getName());
            mInputKeyword.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });
        // When started with an ORDER_ID extra, that id goes into the box and is searched at once
        // under the current search type's keys, before the default load below.
        if (getIntent().getStringExtra("ORDER_ID") != null) {
            mInputKeyword.setText(getIntent().getStringExtra("ORDER_ID"));
            mParams.put("pagetype", "up");
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mInputKeyword.getText().toString());
            refreshOrderList(mParams);
        }
        //选择日期
        RxView.clicks(mInputKeyword)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showPicker());
        // Both a tap and gaining focus lead to showPicker, which does nothing unless the date mode
        // is active. Taps are throttled, so throttleFirst drops any within one second of the last
        // one taken.
        RxView.focusChanges(mInputKeyword)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showPicker();
                    }
                });
        //选择类型
        RxView.clicks(mChoiceType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        //软键盘--搜索
        RxTextView.editorActions(mInputKeyword, integer -> integer == EditorInfo.IME_ACTION_SEARCH).subscribe(integer -> actionSearch());
        //搜索按钮
        RxView.clicks(mBtnSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> actionSearch());
        //刷新数据
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // With text in the box, the pull repeats the last search unchanged. Otherwise the
            // filters reset to the current tab only.
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("type", String.valueOf(mPosition));
                mParams.put("pagetype", "up");
            }
            refreshOrderList(mParams);
        });
        //加载更多数据
        mRecyclerView.setOnDragListener(() -> {
            // Builds its request from a copy of mParams. The page is one past the last response's
            // page, so page 2 sends "3", and pagetime is sent back exactly as received.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });
        // First load: pagetype=up with no type key, shown behind the loading view.
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
    }

    /**
     * Hides the keyboard and opens a date picker seeded from the box text. The chosen date is
     * written as year, month and day joined by hyphens, then searched immediately.
     */
    private void showPicker() {
        if (mSearchType.getInputType() == InputType.TYPE_NULL) {
            hideKeyboard(mBtnSearch);
            showPickerDate(getDate(mInputKeyword.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + (monthOfYear) + "-" + dayOfMonth;
                mInputKeyword.setText(date);
                actionSearch();
            });
        }
    }

    /**
     * Parses the box text with Tools.mDataFormat. Empty or unparsable text keeps the current time,
     * so the picker opens on now.
     */
    private Date getDate(String text) {
        Date date = new Date();
        try {
            date = Tools.mDataFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * An empty box only shows its hint as a toast and sends nothing. Otherwise the mode's
     * searchtype and keyword keys are written into mParams and the list reloads.
     */
    private void actionSearch() {
        if (mInputKeyword.getText().toString().isEmpty()) {
            showToast(mInputKeyword.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mInputKeyword.getText().toString());
            refreshOrderList(mParams);
        }
    }

    //刷新数据
    public void refreshOrderList(HashMap<String, String> params) {
        // Swiping is disabled while the request runs so a second pull cannot overlap it. Both the
        // success and the failure callbacks turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("FullDress", "fullDressWorkerIndex", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // Tells the drag list how many rows arrived, which drives its load-more state. Zero
            // rows also brings up the empty view below.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            }
            // The total comes from the server's result count; the loaded count is the adapter's
            // current size.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // This exact message gets the error view with the no_permission image. Any other
            // failure covers the list only when it has no rows, so rows already shown stay
            // visible. A toast appears in every failure case.
            if ("对不起，无权限操作！".equals(s)) {
                mRecyclerView.showErrorView(s, R.drawable.no_permission);
            } else if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    //加载更多
    public void moreOrderList(HashMap<String, String> params) {
        // Same endpoint as refreshOrderList, but the rows are appended and the swipe layout is
        // left untouched.
        mPresenter.orderList("FullDress", "fullDressWorkerIndex", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            // -1 reports the failed page to the drag list's state instead of a row count.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Sends operationType "1" when the finished time equals the unfinished marker and "2"
     * otherwise, always with type "11". On success the list reloads with the current filters so
     * the row shows its new state.
     */
    void completeOrder(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("type", "11");
        params.put("operationType", "未完成".equals(order.getLifushiFinishedtime()) ? "1" : "2");
        mPresenter.orderState("Orderlist", "shotOperation", params, entity -> {
            refreshOrderList(mParams);
            showToast(entity.getMessage());
        }, this::showToast);
    }

    /**
     * Binds Orders to item_dresser rows; mDataList and the label prefixes used below come from
     * BaseAdapter.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent view.
            View rootView = View.inflate(parent.getContext(), R.layout.item_dresser, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            InnerAdapter.ViewHolder viewHolder = (InnerAdapter.ViewHolder) holder;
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
            @Bind(R.id.tv_photo_grade)
            TextView mTvPhotoGrade;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.overdraft)
            TextView mOverdraft;
            @Bind(R.id.tv_photoDate)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_extra_photoDate)
            TextView mTvExtraPhotoDate;
            @Bind(R.id.tv_man_dress)
            TextView mTvManDress;
            @Bind(R.id.tv_out_dress)
            TextView mTvOutDress;
            @Bind(R.id.tv_woman_dress)
            TextView mTvWomanDress;
            @Bind(R.id.tv_dress_date)
            TextView mTvDressDate;
            @Bind(R.id.tv_dress_time)
            TextView mTvDressTime;
            @Bind(R.id.tv_photography_mark)
            TextView mTvPhotographyMark;
            @Bind(R.id.btn_choice_dress)
            Button mBtnChoiceDress;
            @Bind(R.id.btn_state)
            Button mBtnState;
            @Bind(R.id.btn_mark)
            Button mBtnMark;
            @Bind(R.id.ll_item_body)
            LinearLayout mLlItemBody;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills each text field, mostly as a label prefix plus the value, then wires the row's
             * buttons to this position's order.
             */
            public void bindPosition(int position) {
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPhotoGrade.setText(mPhotoLevel + order.getLevelName());
                mTvPrice.setText(mPrice + order.getOrder_price());
                // An empty debt string blanks the whole line, label included.
                mOverdraft.setText(order.getPackageDebt().isEmpty() ? "" : mArrears + order.getPackageDebt());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvExtraPhotoDate.setText(mRePhotoDate + order.getPhotodate2());
                // The second photo date line is hidden only when that value is null.
                mTvExtraPhotoDate.setVisibility(order.getPhotodate2() == null ? View.GONE : View.VISIBLE);
                mTvWomanDress.setText(mWomanDress + order.getWoman());
                mTvManDress.setText(mManDress + order.getMan());
                mTvOutDress.setText("外景服装数:\t" + order.getOutdoor());
                mTvDressDate.setText("预选礼服日期:\t" + order.getBookdressdate());
                mTvDressTime.setText("预选礼服时间:\t" + order.getBookDressDayArea());
                mTvPhotographyMark.setText(mPhotographyMark + order.getCameraman());
                //选择礼服
                RxView.clicks(mBtnChoiceDress)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            // Only the order id is passed here, while the detail screen below
                            // receives the whole Order.
                            Intent intent = new Intent(mContext, ChoiceDressActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            startActivity(intent);
                        });
                //备注
                RxView.clicks(mBtnMark)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            startActivity(intent);

                        });
                //未完成，已完成
                mBtnState.setVisibility(("未安排").equals(order.getPhotodate()) ? View.GONE : View.VISIBLE);
                // Uses the same string comparison as completeOrder and the dialog, so label,
                // colours, request and prompt all agree on the current state.
                if ("未完成".equals(order.getLifushiFinishedtime())) {
                    mBtnState.setText("未完成");
                    mBtnState.setTextColor(mCustomRed);
                    mBtnState.setBackgroundResource(R.drawable.button_cancel_selector);
                } else {
                    mBtnState.setText("已完成");
                    mBtnState.setTextColor(mWhite);
                    mBtnState.setBackgroundResource(R.drawable.button_ok_selector);
                }
                //查看详情
                RxView.clicks(mLlItemBody)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("ORDER", order);
                            startActivity(intent);
                        });
                //提交
                RxView.clicks(mBtnState)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            // Only the positive button sends the change. The prompt names the
                            // state the order will switch to.
                            showAlertDialog((dialog, which) -> {
                                if (DialogInterface.BUTTON_POSITIVE == which) completeOrder(order);
                            }, getString(R.string.dresser),
                                    "未完成".equals(order.getLifushiFinishedtime()) ? "更改订单状态为已完成" : "更改订单状态为未完成", "确定", "取消");
                        });
            }
        }
    }
}
