/*
 * Shows a searchable, paged list of dress-dispatch orders and lets staff act on each one. onCreate
 * binds the views and calls init, which wires the search-type popup, the keyword field, the search
 * button, pull-to-refresh and drag-to-load-more onto the shared mParams map. refreshOrderList
 * replaces the list and moreOrderList appends the next page; both go through
 * OrderPresenter.orderList with the same two fixed strings. The first successful response also
 * builds the grade tabs once, and each tab adds or removes a photolevel filter. Row buttons open
 * other screens, and onActivityResult either patches the cached order in place or reloads with the
 * current filters.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import net.jaltemex.simplestudiomanager.model.LevelCommon;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.TabLayout;

import rx.Observable;

/**
 * 礼服调度
 */
public class DressDispatchActivity extends BaseGraph {

    /**
     * Request codes sent with startActivityForResult and matched in onActivityResult. A
     * REQ_SETDATE result patches rows in place, while REQ_DRESSER and REQ_DRESS_DATE results
     * reload the whole list.
     */
    private static final int REQ_DRESS_DATE = 222;
    private static final int REQ_DRESSER = 333;
    private static final int REQ_SETDATE = 444;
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

    /**
     * Injected at the start of init through getActivityComponent().inject, so it is null before
     * init runs.
     */
    @Inject
    OrderPresenter mPresenter;
    /**
     * Set only by the popup callback. showPicker and actionSearch read it to choose the parameter
     * keys and to decide whether the field opens a date picker.
     */
    private SearchType mSearchType;
    /**
     * Request filters shared by search, tabs, refresh and paging. Each search overwrites the same
     * keys and a tab adds or removes photolevel, so filters build up until a refresh with an empty
     * keyword clears them all.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private InnerAdapter mAdapter;
    /**
     * Paging cursor from the latest response; the drag listener reads pagetime and page from it to
     * ask for the next page.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Grade list from the first response that reached initTab. A non-null value means the tabs
     * already exist, so they are built only once.
     */
    ArrayList<BuildOrder.Grade> mGrades;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must come before init,
        // because init touches the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_list);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.dress_dispatch));
        init();
    }

    private void init() {
        // Injection comes first because the initial load at the end of init calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        // Three search modes for the popup. The popup callback and showPicker treat an input type
        // of 0 as a date mode and any other value as typed text.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("拍照日期", "keyword", "searchtype", "4", 0));
        dataList.add(new SearchType("预选礼服日期", "keyword", "searchtype", "5", 0));

        // Switching mode clears the old keyword so a date does not carry over into a text search.
        // The hint is prefixed with "select" or "enter" to match the mode, and the tabs show only
        // in date modes. Passing 0 to setInputType is InputType.TYPE_NULL, which stops the
        // keyboard from typing, so the field is filled only by the picker.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, searchType -> {
            mSearchType = searchType;
            mInputKeyword.setText("");
            mInputKeyword.setHint(new StringBuilder(mSearchType.getInputType() == 0 ? "请选择" : "请输入").append(mSearchType.getName()).toString());
            mTabs.setVisibility(mSearchType.getInputType() == 0 ? View.VISIBLE : View.GONE);
            mInputKeyword.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });
        // throttleFirst drops repeat taps within one second, so the popup and the picker cannot
        // open twice from a double tap.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        RxView.clicks(mInputKeyword).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showPicker());
        // Focus changes also open the picker, so a date field reached without a tap still shows
        // it.
        RxView.focusChanges(mInputKeyword).subscribe(aBoolean -> {
            if (aBoolean) showPicker();
        });
        // The keyboard's search action behaves the same as the search button.
        RxTextView.editorActions(mInputKeyword, integer -> integer == EditorInfo.IME_ACTION_SEARCH).subscribe(integer -> actionSearch());
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> actionSearch());
        // With an empty keyword, a pull drops every filter, including the search type and
        // photolevel, and restarts from the first page. With a keyword, it repeats the current
        // query unchanged.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mInputKeyword.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
            }
            refreshOrderList(mParams);
        });
        // Load-more works on a copy of mParams, so pagetype=down, pagetime and page never leak
        // into later refreshes. For example, if the last response reported page 2, this asks for
        // page 3 with the same pagetime.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });

        // The first load asks for the first page with no filters and shows the loading view until
        // a response arrives.
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
    }

    /**
     * Acts only in date modes. It hides the keyboard and seeds the picker with the field's current
     * date, or with now. Picking a date runs the search at once, so the search button is not
     * needed.
     */
    private void showPicker() {
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            showPickerDate(getDate(mInputKeyword.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                // The parts are joined without zero padding, so single-digit values stay one digit
                // in the string.
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mInputKeyword.setText(date);
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put(mSearchType.getKeywordKey(), mInputKeyword.getText().toString());
                refreshOrderList(mParams);
            });
        }
    }

    private void actionSearch() {
        // An empty keyword shows the hint as a toast instead of sending a request.
        if (mInputKeyword.getText().toString().isEmpty()) {
            showToast(mInputKeyword.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mInputKeyword.getText().toString());
            refreshOrderList(mParams);
        }
    }

    /**
     * Returns the current time when the text is empty or does not match Tools.mDataFormat, so the
     * picker opens on today. The parse error is only printed.
     */
    private Date getDate(String text) {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // The swipe layout is disabled while the request runs so a second pull cannot start a
        // parallel refresh. Both callbacks re-enable it.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("FullDress", "dressdiaodu", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            initTab(orderForm);
            // On success the adapter contents are replaced, not appended, and the tabs are built
            // from this response if they do not exist yet.
            mAdapter.refresh(orderForm.getOrders());
            // Tells the list how many rows this page brought; moreOrderList passes -1 on failure.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // Shows the server's total against the rows loaded so far. For example, a total of 45
            // after a first page of 20 reads "总计45个订单,已加载20个订单".
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单," + "已加载" + mAdapter.getItemCount() + "个订单");

        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // On failure the old rows stay on screen, and the error view appears only when nothing
            // was loaded; the message is always toasted.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(s);
            }
            showToast(s);
        });
    }

    /**
     * Tab 0 is "全部" (all) and each grade sits at its list index plus one. For example, levels [A,
     * B] give ["全部", "A", "B"], and tapping position 2 sets photolevel to B's id, while position 0
     * removes the filter.
     */
    private void initTab(OrderForm orderForm) {
        if (mGrades == null) {
            mGrades = orderForm.getLevels();
            String[] titles = new String[mGrades.size() + 1];
            titles[0] = "全部";
            Observable.from(mGrades).subscribe(taskGroup -> titles[mGrades.indexOf(taskGroup) + 1] = taskGroup.getName());
            mTabs.setTitle(titles, 0, false, (position, tabTitle) -> {
                if (position == 0) {
                    mParams.remove("photolevel");
                } else {
                    mParams.put("photolevel", mGrades.get(position - 1).getId());
                }
                refreshOrderList(mParams);
            });
        }
    }

    /**
     * Appends the next page without touching the swipe layout. A failure reports -1 to the list
     * and leaves the loaded rows as they are.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("FullDress", "dressdiaodu", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单," + "已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Row adapter over the mDataList it inherits from BaseAdapter. refreshOrderList fills it
     * through refresh and moreOrderList through loadMore.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_dress, null);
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
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_makeup_artist_extra)
            TextView mTvMakeupArtistExtra;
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
            @Bind(R.id.tv_dresser)
            TextView mTvDresser;
            @Bind(R.id.tv_photography_mark)
            TextView mTvPhotographyMark;
            @Bind(R.id.btn_dress_date)
            Button mBtnDressDate;
            @Bind(R.id.btn_dresser)
            Button mBtnDresser;
            @Bind(R.id.btn_choice_dress)
            Button mBtnChoiceDress;
            @Bind(R.id.btn_mark)
            Button mBtnMark;
            @Bind(R.id.ll_option)
            LinearLayout mLlOption;
            @Bind(R.id.btn_call)
            Button mBtnCall;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Rows are rebuilt from the Order each time a holder is bound, and the listeners
                // below capture this order.
                final Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPhotoGrade.setText(mPhotoLevel + order.getLevelName());
                mTvPrice.setText(mPrice + order.getOrder_price());
                // The debt line stays blank when the debt string is empty.
                mOverdraft.setText(order.getPackageDebt().isEmpty() ? "" : mArrears + order.getPackageDebt());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());

                //正补
                mTvExtraPhotoDate.setText(mRePhotoDate + order.getPhotodate2());
                // The extra photo date line is hidden only when photodate2 is null; an empty
                // string still shows the label.
                mTvExtraPhotoDate.setVisibility(order.getPhotodate2() == null ? View.GONE : View.VISIBLE);
                mTvWomanDress.setText(mWomanDress + order.getWoman());
                mTvManDress.setText(mManDress + order.getMan());
                mTvOutDress.setText("外景服装数:\t" + order.getOutdoor());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtistExtra.setText(mMakeupArtist + order.getDresser());

                //礼服信息
                mTvDressDate.setText("预选礼服日期:\t" + order.getBookdressdate());
                mTvDressTime.setText("预选礼服时间:\t" + order.getBookDressDayArea());
                mTvDresser.setText("礼服师:\t" + order.getFullDressWorker());
                mTvPhotographyMark.setText(mPhotographyMark + order.getCameraman());

                // The action bar shows only for orders that are not closed, finished or refunded
                // ("已结单", "已完结", "已退单") and whose finishphotodate is "未完成". Within it, the dresser
                // and dress-choice buttons are hidden while photodate is "未安排".
                if (!"已结单".equals(order.getOrderStatus()) && !"已完结".equals(order.getOrderStatus()) && !"已退单".equals(order.getOrderStatus())
                        && "未完成".equals(order.getFinishphotodate())) {
                    mLlOption.setVisibility(View.VISIBLE);
                    if ("未安排".equals(order.getPhotodate())) {
                        mBtnDresser.setVisibility(View.GONE);
                        mBtnChoiceDress.setVisibility(View.GONE);
                    } else {
                        mBtnDresser.setVisibility(View.VISIBLE);
                        mBtnChoiceDress.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLlOption.setVisibility(View.GONE);
                }

                mBtnCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each item is a label, a colon and tabs before the number, so the number
                        // can be cut back out of the item that was tapped.
                        final String[] items = new String[]{"女士:\t\t" + order.getWphone(), "男士:\t\t" + order.getMphone()};
                        DressDispatchActivity.this.showItemDialog("点击拨打电话", items, new ItemDialogFragment.ItemDialogFragmentCallBack() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A negative which is ignored. The text after the first colon,
                                // once trimmed, must be digits with at most one dot, so
                                // "男士:\t\t12345" dials 12345, while an empty number fails the
                                // regex and does nothing.
                                if (which >= 0) {
                                    String phone = items[which].substring(items[which].indexOf(":") + 1, items[which].length()).trim();
                                    Log.i("BaseAdapter", "phone:" + phone);
                                    String regex = "\\d+\\.{0,1}\\d*";
                                    if (phone.matches(regex)) {
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // but does not place the call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        DressDispatchActivity.this.startActivity(intent);
                                    }
                                }
                            }
                        });
                    }
                });

                // Opens the calendar for this order; a REQ_SETDATE result patches the row in
                // place.
                RxView.clicks(mBtnDressDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, SelectCalendarActivity.class);
                    intent.putExtra("Activity", DressDispatchActivity.this.getString(R.string.dress_dispatch));
                    intent.putExtra("ORDER", order);
                    DressDispatchActivity.this.startActivityForResult(intent, REQ_SETDATE);
                });
                // Opens the dresser screen with the order id and booked dress date; a REQ_DRESSER
                // result reloads the list.
                RxView.clicks(mBtnDresser).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, ArrangeDresserActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    intent.putExtra("bookdressdate", order.getBookdressdate());
                    DressDispatchActivity.this.startActivityForResult(intent, REQ_DRESSER);
                });
                // The dress-choice and remark screens start without a result, so the list is not
                // refreshed when they return.
                RxView.clicks(mBtnChoiceDress).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, ChoiceDressActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    DressDispatchActivity.this.startActivity(intent);
                });
                RxView.clicks(mBtnMark).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", order.getOrderid());
                    DressDispatchActivity.this.startActivity(intent);
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK with a REQ_SETDATE code, data is read without a null check.
        switch (requestCode) {
            case REQ_SETDATE:
                if (resultCode == RESULT_OK) {
                    LevelCommon.LevelDuty levelDuty1 = (LevelCommon.LevelDuty) data.getSerializableExtra("levelDuty1");
                    String orderid = data.getStringExtra("orderid");
                    String date = data.getStringExtra("date");
                    // Every loaded row with the returned orderid gets the new date and a time
                    // built from the duty slot. For example, starttime 14 and startmin 30 become
                    // "14点30分".
                    if (levelDuty1 != null) {
                        for (Order order : mAdapter.getDataList()) {
                            if (orderid.equals(order.getOrderid())) {
                                order.setBookdressdate(date);
                                //预选礼服时间：
                                order.setBookDressDayArea(levelDuty1.getStarttime() + "点" + levelDuty1.getStartmin() + "分");
                            }
                        }
                    }
                    // The redraw runs even when no duty slot came back.
                    mAdapter.notifyDataSetChanged();
                }
                break;
            // Both codes reload with the current filters when the result is OK.
            case REQ_DRESS_DATE:
            case REQ_DRESSER:
                if (resultCode == RESULT_OK) {
                    refreshOrderList(mParams);
                }
                break;
        }
    }
}
