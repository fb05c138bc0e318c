/*
 * Shows a paged list of orders from the "kanbanindex" list call and lets staff search it, set a
 * kanban slot and set a pick-up slot for each order. Every list load goes through mPresenter with
 * the shared mParams map. init seeds that map with today's date and loads the first page; searches
 * and date picks rewrite the keyword and reload; dragging copies the map and asks for the next
 * page using mPageDefault. Row buttons hand an order and a status to the single mDialog, whose
 * callbacks are clicktime and clicksumit. clicktime opens SelectCalendarActivity, and
 * onActivityResult writes the chosen slot into the dialog's order. clicksumit then posts that slot
 * according to the status.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.LevelCommon;
import net.jaltemex.simplestudiomanager.model.ScheduleCommon;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.Action;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.dialog.ArrangeTimeDialog;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;

/**
 * Implements the dialog's CallBack, so clicktime and clicksumit arrive here from the mDialog built
 * in init with this activity as its callback.
 */
public class CheckEditionActivity extends BaseGraph implements ArrangeTimeDialog.CallBack {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    OrderPresenter mPresenter;
    /**
     * Query map shared by the first load, search, date pick and pull-to-refresh. Each of these
     * overwrites keys in place, so the last search type and keyword stay until they are replaced.
     * Paging copies the map, so "pagetype" here stays "up".
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Current search type. Its only assignment is the popup callback in init, and every search
     * path reads its keys, value and input type.
     */
    private SearchType mSearchType;
    private InnerAdapter mAdapter;
    List<ScheduleCommon.Schedule> mScheduleList = new ArrayList<>();
    Date mDate = new Date();

    /**
     * Paging data from the last successful response. The drag listener reads its pagetime and
     * page, so loading more needs at least one successful load first.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * One dialog reused for every row. Its status and order carry a row's choice from the button
     * click, through the calendar screen, to clicksumit.
     */
    ArrangeTimeDialog mDialog;

    private Calendar mCalendar;
    private int mSelectPosition;
    private String mArriveareaId;
    private static final int REQ_KANBAN = 222;//看版日期时间反馈码
    private static final int REQ_PICK_UP = 333;//取件时间反馈码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_edition);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.check_edition));
        init();
    }

    /**
     * Order matters here: the dialog and adapter exist before any click can reach them, and
     * injection must come before refreshOrderList first uses mPresenter.
     */
    private void init() {

        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTime(mDate);
        mDialog = new ArrangeTimeDialog(mContext, "看版管理", this);
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        searchTypes.add(new SearchType("看版日期", "keyword", "searchtype", "4", 0));
        searchTypes.add(new SearchType("拍照日期", "keyword", "searchtype", "5", 0));
        // The popup starts on index 1. Picking a type clears the keyword and updates the hint,
        // input type and label, so text typed for one type is never sent under another.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, searchTypes, 1, searchType -> {
            mSearchType = searchType;
            mSearchInput.setText("");
            mSearchInput.setHint("请输入" + mSearchType.getName());
            mSearchInput.setInputType(mSearchType.getInputType());
            mChoiceType.setText(mSearchType.getName());
        });
        // Prefills today's date in Tools.mDataFormat, the same format getDate parses back.
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        // mSearchType must already be non-null here, although its only assignment is in the popup
        // callback above.
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        // "up" marks a first-page request; the drag listener sends "down" with page data instead.
        mParams.put("pagetype", "up");
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        // throttleFirst keeps only the first click in each second, so a double tap opens the popup
        // once.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        // The picker opens on a click and also on gaining focus, because the first tap only
        // focuses the field.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showPicker());
        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean) {
                showPicker();
            }
        });
        // Only the keyboard's search action starts a search; other editor actions are filtered
        // out.
        RxTextView.editorActions(mSearchInput, integer -> integer == EditorInfo.IME_ACTION_SEARCH).subscribe(integer -> actionSearch());
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> actionSearch());
        // Pull-to-refresh reloads with the current mParams, so it repeats the last search.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        // Copies mParams so the "down" paging keys never leak into later refreshes. Example: if
        // the last response reported page 2, this asks for page "3" with the same pagetime.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
    }

    /**
     * An empty keyword shows its hint as a toast instead of searching. Otherwise the current type
     * and keyword go into mParams and the first page reloads.
     */
    private void actionSearch() {
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
            refreshOrderList(mParams);
        }
    }

    /**
     * Only types with input type 0 open the date picker; other types keep the keyboard. The picker
     * starts at the field's current date. A pick writes year-month-day without zero padding,
     * stores it in mParams and reloads at once, with no need to press search.
     */
    private void showPicker() {
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            showPickerDate(getDate(mSearchInput.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mSearchInput.setText(date);
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                refreshOrderList(mParams);
            });
        }

    }

    /**
     * Parses with Tools.mDataFormat. On a ParseException, such as an empty or hand-typed field, it
     * prints the trace and returns the current time, so the picker opens on today.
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

    /**
     * Loads the first page and replaces the adapter's contents. The swipe layout is disabled while
     * the request runs, so a pull cannot start a second refresh on top of it; both callbacks
     * enable it again.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "kanbanindex", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // Reports how many orders came back, so the list can update its drag state.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mRecyclerView.showItemView();
            }
            // The loaded count is the adapter size after the refresh, shown beside the server's
            // total from getResult_count.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // On failure the error view replaces the list only when nothing is loaded. If rows are
            // already shown they stay, and only a toast appears.
            if (mAdapter.getItemCount() == 0) mRecyclerView.showErrorView(s);
            showToast(s);
        });
    }

    /**
     * Appends the next page and leaves the swipe layout alone. mPageDefault is replaced, so the
     * next drag asks for the page after this one.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", "kanbanindex", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            // On failure the list gets -1 in place of a count.
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Posts the kanban date and slot id that onActivityResult stored in the order. On success only
     * the rows are redrawn, because the order's fields were already changed on this side.
     */
    private void postKanban(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("CompareDate", order.getCompareDate());
        params.put("kanbanareaid", order.getKanbanareaid());
        mPresenter.orderState("Orderlist", "addkanban_post", params, entity -> mAdapter.notifyDataSetChanged(), new Action<String>() {
            @Override
            public void call(String s) {
                showToast(s);
            }
        });
    }

    /**
     * Posts the pick-up date and slot id that onActivityResult stored. On success kanbanfinishtime
     * becomes 1, so on redraw bindPosition shows the completion block and disables the complete
     * button for this order.
     */
    private void postPickUpTime(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("getphotodate", order.getGetphotodate());
        params.put("getphotoareaid", order.getGetphotoareaid());
        mPresenter.orderState("schedule", "getphotodatePost", params, entity -> {
            order.setKanbanfinishtime(1);
            mAdapter.notifyDataSetChanged();
        }, new Action<String>() {
            @Override
            public void call(String s) {
                showToast(s);
            }
        });
    }

    /**
     * Type "1" opens the calendar for a pick-up slot; any other type opens it for a kanban slot.
     * The request code chosen here decides which order fields onActivityResult fills.
     */
    @Override
    public void clicktime(Order order, String type) {
        if ("1".equals(type)) {
            Intent intent = new Intent(mContext, SelectCalendarActivity.class);
            intent.putExtra("ORDER", order);
            intent.putExtra("Activity", "取件");
            startActivityForResult(intent, REQ_PICK_UP);
        } else {
            Intent intent = new Intent(mContext, SelectCalendarActivity.class);
            intent.putExtra("ORDER", order);
            intent.putExtra("Activity", "看版");
            startActivityForResult(intent, REQ_KANBAN);
        }
    }

    /**
     * Status 1 is set by the kanban button and status 2 by the complete button in bindPosition.
     * Any status other than 1 goes to the pick-up post.
     */
    @Override
    public void clicksumit(Order order) {
        int status = mDialog.getStatus();
        if (1 == status) {
            postKanban(order);

        } else {
            postPickUpTime(order);
        }
    }

    /**
     * Shows the fragment under ExpressDateFragment.TAG, the same tag getFragment looks up.
     */
    public void showExpressDateDialog(String title, String date, String time, ExpressDateFragment.FragmentCallBack callBack) {
        ExpressDateFragment fragment = ExpressDateFragment.newInstance(title, date, time, callBack);
        fragment.show(getSupportFragmentManager(), ExpressDateFragment.TAG);
    }

    /**
     * Returns null when no fragment with that tag is attached.
     */
    @Nullable
    public ExpressDateFragment getFragment() {
        return (ExpressDateFragment) getSupportFragmentManager().findFragmentByTag(ExpressDateFragment.TAG);
    }

    /**
     * Ignores cancelled results, a null intent and a missing "levelDuty1" slot. Example: starttime
     * "9" and startmin "30" give the label "9点30分". An empty date clears the label, but the slot
     * id is still stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                LevelCommon.LevelDuty levelDuty1 = (LevelCommon.LevelDuty) data.getSerializableExtra("levelDuty1");
                if (levelDuty1 == null) return;
                String date = data.getStringExtra("date");
                String id = levelDuty1.getId();
                String starttime = levelDuty1.getStarttime();
                String startmin = levelDuty1.getStartmin();
                switch (requestCode) {
                    case REQ_KANBAN:
                        // Writes into the dialog's current order and passes it back with setData,
                        // so the dialog shows the new kanban date and slot.
                        Order order2 = mDialog.getOrder();
                        order2.setCompareDate(date);
                        order2.setKanbanareaid(id);
                        if (!TextUtils.isEmpty(date)) {
                            order2.setKanbanarea(starttime + "点" + startmin + "分");

                        } else {
                            order2.setKanbanarea("");
                        }
                        mDialog.setData(order2);
                        break;
                    case REQ_PICK_UP:
                        // Same steps as the kanban case, but into the pick-up date, slot id and
                        // label that postPickUpTime sends.
                        Order order = mDialog.getOrder();
                        order.setGetphotodate(date);
                        order.setGetphotoareaid(id);
                        if (!TextUtils.isEmpty(date)) {
                            order.setGetphotoarea(starttime + "点" + startmin + "分");
                        } else {
                            order.setGetphotoarea("");
                        }
                        mDialog.setData(order);
                        break;
                }
            }
        }
    }

    /**
     * Shows Order rows from BaseAdapter's mDataList, which refreshOrderList and moreOrderList fill
     * through refresh and loadMore. Each row's buttons drive the activity's shared mDialog.
     */
    public class InnerAdapter extends BaseAdapter<Order> {
        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with no parent, so layout params declared on the item's root are not
            // applied.
            View rootView = View.inflate(parent.getContext(), R.layout.item_check_edition, null);
            return new InnerAdapter.ViewHolder(rootView);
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
            @Bind(R.id.tv_twice_money)
            TextView mTvTwiceMoney;
            @Bind(R.id.tv_twice_arrears)
            TextView mTvTwiceArrears;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_photo_date2)
            TextView mTvPhotoDate2;
            @Bind(R.id.tv_design)
            TextView mTvDesign;
            @Bind(R.id.tv_sample)
            TextView mTvSample;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_sample_complete_date)
            TextView mTvSampleCompleteDate;
            @Bind(R.id.tv_check_edition_date)
            TextView mTvCheckEditionDate;
            @Bind(R.id.tv_sample_lock)
            TextView mTvSampleLock;
            @Bind(R.id.tv_check_edition)
            TextView mTvCheckEdition;
            @Bind(R.id.tv_check_edition_complete_date)
            TextView mTvCheckEditionCompleteDate;
            @Bind(R.id.ll_check_edition)
            LinearLayout mLlCheckEdition;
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
            @Bind(R.id.ll_option)
            LinearLayout mLlOption;
            @Bind(R.id.btn_complete_state)
            Button mBtnCompleteState;
            @Bind(R.id.btn_kan_ban)
            Button mBtnKanban;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills one row and sets visibility field by field. Text views get label prefixes such
             * as mPackage. INVISIBLE hides a single text and keeps its space; GONE collapses a
             * whole block.
             */
            public void bindPosition(int position) {

                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getIsreplace_str());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvBridePhone.setText(order.getWphone());
                mTvGroomPhone.setText(order.getMphone());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvTwiceMoney.setText(mTwiceSale + order.getTwosales());
                mTvTwiceArrears.setText(mTwiceArrears + order.getDebt());
                // An empty debt string hides the arrears text but keeps its space.
                mTvTwiceArrears.setVisibility(order.getDebt().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvPhotoDate2.setText(mRePhotoDate + order.getPhotodate2());
                // The second photo date shows whenever getPhotodate2 is non-null, even if it is an
                // empty string.
                mTvPhotoDate2.setVisibility(order.getPhotodate2() != null ? View.VISIBLE : View.INVISIBLE);
                mTvDesign.setText(mDesigner + order.getSheji());
                mTvSample.setText(mSampler + order.getXuanyang());
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSampleCompleteDate.setText(mCompleteDate + order.getSelectphototime());
                mTvCheckEditionDate.setText(mCheckEditionDate + order.getCompareDate());
                mTvSampleLock.setText("选样结果:\t" + (order.getIslock() == 1 ? "锁定" : "未锁定"));
                mTvCheckEdition.setText("看版人:\t" + order.getKanbanWorker());
                mTvCheckEditionCompleteDate.setText(mCompleteDate + order.getKanbanfinishtime_str());
                // The completion block appears only once kanbanfinishtime is non-zero;
                // postPickUpTime sets it to 1.
                mLlCheckEdition.setVisibility(order.getKanbanfinishtime() == 0 ? View.GONE : View.VISIBLE);
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                mTvExpressTime.setText(mExpressTimeInterval + order.getGetphotoarea());
                mTvUrgentExpressDate.setText(mUrgentExpressDate + order.getUrgentdate());
                mTvUrgentExpressTime.setText(mUrgentEExpressTimeInterval + order.getUrgentdatearea());
                // The urgent block collapses when getUrgentdate is empty.
                mLlUrgentExpress.setVisibility(order.getUrgentdate().isEmpty() ? View.GONE : View.VISIBLE);
                mBtnKanban.setBackgroundResource(R.drawable.button_ok_selector);


                // kanbanfinishtime 0 means unfinished: the button stays enabled, with red text and
                // the cancel style. Any other value disables it, with white text and the ok style.
                mBtnCompleteState.setText(order.getKanbanfinishtime() == 0 ? "未完成" : "已完成");
                if (order.getKanbanfinishtime() == 0) {
                    mBtnCompleteState.setEnabled(true);
                } else {
                    mBtnCompleteState.setEnabled(false);
                }

                mBtnCompleteState.setTextColor(order.getKanbanfinishtime() == 0 ? mCustomRed : mWhite);
                mBtnCompleteState.setBackgroundResource(order.getKanbanfinishtime() == 0 ? R.drawable.button_cancel_selector : R.drawable.button_ok_selector);
                mBtnKanban.setBackgroundResource(R.drawable.button_ok_selector);

                // Orders in any of these three states show no action buttons.
                if ("已结单".equals(order.getIsreplace_str()) || "已完结".equals(order.getIsreplace_str()) || "已退单".equals(order.getIsreplace_str())) {
                    mLlOption.setVisibility(View.GONE);
                } else {
                    mLlOption.setVisibility(View.VISIBLE);
                }

                // The lambda captures this row's order. Status 1 tells clicksumit to post the
                // kanban slot.
                RxView.clicks(mBtnKanban).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    mDialog.setStatus(1);
                    mDialog.setData(order);
                });

                // Only fires while the order is unfinished, since the button is disabled
                // otherwise. If getAllowSetGetphoto is not 1 it shows a toast and opens nothing;
                // otherwise status 2 leads clicksumit to the pick-up post.
                RxView.clicks(mBtnCompleteState).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    if (order.getAllowSetGetphoto() != 1) {
                        showToast("看版已完成，如需修改取件时间，请先解锁选样结果");
                    } else {
                        mDialog.setStatus(2);
                        mDialog.setData(order);
                    }
                });

            }
        }
    }
}
