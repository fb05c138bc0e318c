/*
 * Shows a searchable, paged list of orders loaded through OrderPresenter with the
 * "orderlist"/"kanjingxiuindex" pair, and lets staff mark an order complete or change its times.
 * Search state lives in the shared mParams map. init fills it and loads the first page,
 * actionSearch and the date picker overwrite its type and keyword entries, and swipe-to-refresh
 * reuses it. Scrolling to the end copies mParams and adds paging fields from mPageDefault, which
 * each successful load replaces. Row buttons open ArrangeTimeDialog or KanjingxiuTimeDialog, which
 * call back into this activity to pick dates directly or through SelectCalendarActivity and then
 * post the edited order.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.LevelCommon;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.Action;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.dialog.ArrangeTimeDialog;
import net.jaltemex.simplestudiomanager.ui.dialog.KanjingxiuTimeDialog;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;

/**复查修改
 */
public class CheckFinalModifyActivity extends BaseGraph implements ArrangeTimeDialog.CallBack,KanjingxiuTimeDialog.KanjingxiuCallBack {
    /**
     * Request codes for SelectCalendarActivity. onActivityResult uses them to decide which
     * dialog's order and which fields receive the chosen slot, so the three values must stay
     * distinct.
     */
    private static final int REQ_KANBAN = 222;
    private static final int REQ_PICK_UP =333;
    private static final int REQ_KANBANNEW = 444;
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
    private InnerAdapter mAdapter;
    /**
     * Paging cursor from the last successful load; the drag listener reads its page and pagetime
     * to ask for the next page.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Current search mode, assigned only in the popup callback; its keys and value decide which
     * entries of mParams a search writes.
     */
    private SearchType mSearchType;
    /**
     * Parameters shared by first-page loads. pagetype stays "up" here, and next-page requests work
     * on a copy.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Each dialog keeps the order being edited, so onActivityResult can fetch it back with
     * getOrder after the calendar screen returns.
     */
    private ArrangeTimeDialog mDialog;
    private KanjingxiuTimeDialog mKanjingxiuDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_edition);
        ButterKnife.bind(this);
        initToolBar(mToolbar,getString(R.string.check_final_modify));
        init();
    }
    private void init() {
        // Injection has to come first, since refreshOrderList further down already calls
        // mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);
        mDialog = new ArrangeTimeDialog(mContext,getString(R.string.check_final_modify), this);
        mKanjingxiuDialog = new KanjingxiuTimeDialog(mContext,getString(R.string.check_final_modify),this);
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        // The three modes share the "keyword" and "searchtype" keys and differ in the searchtype
        // value sent; modes whose input type is 0 are filled by the date picker in showPicker
        // instead of the keyboard.
        searchTypes.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        searchTypes.add(new SearchType("看精修日期", "keyword", "searchtype", "4", 0));
        searchTypes.add(new SearchType("拍照日期", "keyword", "searchtype", "5", 0));
        // Choosing a mode clears the keyword and sets hint, keyboard type and label from it; that
        // hint is also the message actionSearch shows for an empty field.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, searchTypes, 1, new OrderSearchPopupWindow.OnItemSelectedListener() {
            @Override
            public void onItemSelect(SearchType searchType) {
                mSearchType = searchType;
                mSearchInput.setText("");
                mSearchInput.setHint("请输入" + mSearchType.getName());
                mSearchInput.setInputType(mSearchType.getInputType());
                mChoiceType.setText(mSearchType.getName());
            }
        });
        // The first load searches by today's date, formatted with Tools.mDataFormat.
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        // mSearchType is only assigned in the popup callback, so it must already be set by the
        // time this line runs.
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        mParams.put("pagetype", "up");
        // The loading view covers the list until the first response swaps it for items, the empty
        // view or the error view.
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        //事件
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        // Both a click and gaining focus open the picker, because the first tap on an unfocused
        // field usually only gives it focus. showPicker does nothing for text modes, so the
        // keyboard is used there.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showPicker());
        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean)
                showPicker();
        });
        // Only the keyboard's search action starts a search; other editor actions are filtered
        // out.
        RxTextView.editorActions(mSearchInput, integer -> integer == EditorInfo.IME_ACTION_SEARCH).subscribe(integer -> {
            actionSearch();
        });
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            actionSearch();
        });
        // Swipe refresh reuses mParams unchanged, so it repeats the last search from the first
        // page.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        // Works on a copy so "down", pagetime and page never reach mParams, where they would make
        // the next refresh ask for a later page. Example: if the last response reported page 2,
        // this requests page 3 with the same pagetime.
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
     * With an empty keyword, the field's hint is shown as a toast and no request is sent.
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
    private void showPicker() {
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                // The parts are joined without zero padding, so a one-digit month or day stays one
                // digit. The date is written to the field and searched at once, without pressing
                // search.
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mSearchInput.setText(date);
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                refreshOrderList(mParams);
            });
        }
    }
    /**
     * Loads the first page for params and replaces the list. Swiping is disabled while the request
     * runs so a second pull cannot start an overlapping load, and both callbacks turn it back on.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "kanjingxiuindex",params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(orderForm.getOrders());
            // onDragState gets the count just received, so the list can judge whether more pages
            // may follow; an empty page shows the empty view instead.
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if(orderForm.getOrders().size()==0) mRecyclerView.showEmptyView("暂无订单");
            else mRecyclerView.showItemView();
            // Compares the server's result_count with the rows held. For example, 45 results with
            // 20 loaded read 总计45个订单,已加载20个订单.
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The error view appears only when nothing is loaded, so a failed refresh keeps
            // earlier rows on screen and just toasts.
            if(mAdapter.getItemCount()==0)mRecyclerView.showErrorView(s);
            showToast(s);
        });
    }
    /**
     * Appends the next page without touching the swipe state; on failure onDragState gets -1 in
     * place of a page size.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", "kanjingxiuindex", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, s ->{
            mRecyclerView.onDragState(-1);
            showToast(s);
        });
    }

    /**
     * Posts operate=1 with the pick-up and viewing fields that the dialog and the calendar results
     * wrote into order. On success only the local copy is marked finished (kanjingxiufinishtime 1)
     * and the list is redrawn, so the row's button turns to 已完成 without a reload.
     */
    private void completeOrder(Order order) {
        HashMap<String,String> params = new HashMap<>();
        params.put("orderid",order.getOrderid());
        params.put("operate","1");
        params.put("getphotodate",order.getGetphotodate());
        params.put("getphotoareaid", order.getGetphotoareaid());
        params.put("CompareDate",order.getCompareDate());
        params.put("kanbanareaid",order.getKanbanareaid());
        mPresenter.orderState("Orderlist", "kanjingxiuindex",params, new Action<Entity>() {
            @Override
            public void call(Entity entity) {
                order.setKanjingxiufinishtime(1);
                mAdapter.notifyDataSetChanged();
            }
        }, new Action<String>() {
            @Override
            public void call(String s) {
                showToast(s);
            }
        });
    }
    /**
     * Posts the check date and viewing slot chosen in KanjingxiuTimeDialog to "orderdate_post".
     * The order was already changed in place by the picker and the calendar result, so success
     * only needs a redraw; on failure those edits stay in the local order and only a toast shows.
     */
    private void postKanjingxiuTime(Order order){
        HashMap<String,String> params = new HashMap<>();
        params.put("orderid",order.getOrderid());
        params.put("checktruing",order.getChecktruing());
        params.put("CompareDate",order.getCompareDate());
        params.put("kanbanareaid",order.getKanbanareaid());
        mPresenter.orderState("Orderlist", "orderdate_post",params, entity -> mAdapter.notifyDataSetChanged(), new Action<String>() {
            @Override
            public void call(String s) {
                showToast(s);
            }
        });
    }
    @Override
    public void clicktime(Order order,String tag) {
        Intent intent = new Intent(mContext, SelectCalendarActivity.class);
        intent.putExtra("ORDER",order);
        // Tag "1" means the pick-up slot and any other tag the viewing slot; the request code
        // carries that choice to onActivityResult.
        if("1".equals(tag)){
            intent.putExtra("Activity","取件");
            startActivityForResult(intent,REQ_PICK_UP);
        }else{
            intent.putExtra("Activity","看版");
            startActivityForResult(intent,REQ_KANBAN);
        }

    }
    @Override
    public void clicksumit(Order order) {
        completeOrder(order);
    }

    @Override
    public void clickjingxiutime(Order order,String tag) {
        // Tag "1" picks the check date with the date picker and writes it into order at once. Any
        // other tag opens the calendar for the viewing slot, answered under REQ_KANBANNEW.
        if("1".equals(tag)){
            showPickerDate(null,(year, monthOfYear, dayOfMonth) -> {
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                order.setChecktruing(date);
                // Passing the edited order back makes the dialog show the new check date.
                mKanjingxiuDialog.setData(order);
            });
        }else{
            Intent intent = new Intent(mContext, SelectCalendarActivity.class);
            intent.putExtra("ORDER",order);
            intent.putExtra("Activity","看版");
            startActivityForResult(intent,REQ_KANBANNEW);
        }
    }

    @Override
    public void clickjingxiusumit(Order order) {
        postKanjingxiuTime(order);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK with data holding a non-null "levelDuty1"; otherwise the dialog's
        // order is left as it was.
        if(resultCode==RESULT_OK&&data!=null){
            LevelCommon.LevelDuty levelDuty1 = (LevelCommon.LevelDuty) data.getSerializableExtra("levelDuty1");
            if(levelDuty1!=null){
                String date = data.getStringExtra("date");
                String id = levelDuty1.getId();
                String starttime = levelDuty1.getStarttime();
                String startmin = levelDuty1.getStartmin();
                switch (requestCode){
                    case REQ_KANBAN:{
                        Order order = mDialog.getOrder();
                        order.setCompareDate(date);
                        order.setKanbanareaid(id);
                        // An empty date clears the slot label but still stores the id. Otherwise
                        // the label joins start hour and minute, so 9 and 30 give 9点30分.
                        if(!TextUtils.isEmpty(date)){
                            order.setKanbanarea(starttime+"点"+startmin+"分");
                        }else{
                            order.setKanbanarea("");
                        }
                        mDialog.setData(order);
                        break;
                    }
                    case REQ_PICK_UP:{
                        // Same handling for the pick-up fields of the ArrangeTimeDialog order.
                        Order order = mDialog.getOrder();
                        order.setGetphotodate(date);
                        order.setGetphotoareaid(id);
                        if(!TextUtils.isEmpty(date)){
                            order.setGetphotoarea(starttime+"点"+startmin+"分");
                        }else{
                            order.setGetphotoarea("");
                        }
                        mDialog.setData(order);
                        break;
                    }
                    case REQ_KANBANNEW:{
                        // Writes the same viewing fields as REQ_KANBAN, but into the order held by
                        // the kanjingxiu dialog.
                        Order order = mKanjingxiuDialog.getOrder();
                        order.setCompareDate(date);
                        order.setKanbanareaid(id);
                        if(!TextUtils.isEmpty(date)){
                            order.setKanbanarea(starttime+"点"+startmin+"分");
                        }else{
                            order.setKanbanarea("");
                        }
                        mKanjingxiuDialog.setData(order);
                        break;
                    }
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Binds each Order in the inherited mDataList to an item_check_final_modify row; the label
     * prefixes and colours used in bindPosition are inherited as well.
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the row's layout params are not taken from the
            // RecyclerView.
            View rootView = View.inflate(parent.getContext(), R.layout.item_check_final_modify, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder holder = ((ViewHolder) viewHolder);
            holder.bindPosition(position);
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
            @Bind(R.id.tv_primary_modify)
            TextView mTvPrimaryModify;
            @Bind(R.id.tv_sample)
            TextView mTvSample;
            @Bind(R.id.tv_sample_date)
            TextView mTvSampleDate;
            @Bind(R.id.tv_sample_complete_date)
            TextView mTvSampleCompleteDate;
            @Bind(R.id.final_modify)
            TextView mTvFinalModify;
            @Bind(R.id.tv_check_final_modify_date)
            TextView mTvCheckFinalModifyDate;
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
            @Bind(R.id.btn_complete_state)
            Button mBtnCompleteState;
            @Bind(R.id.btn_kan_jing_time)
            Button mBtnKanjingxiuTime;
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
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
                // Debt uses INVISIBLE so the row keeps its space when empty; photodate2 is handled
                // the same way but tested for null rather than empty.
                mTvTwiceArrears.setVisibility(order.getDebt().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvPrimaryModify.setText(mPrimaryModify + order.getTiaoxiu());
                mTvSample.setText(mSampler + order.getXuanyang());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvPhotoDate2.setText(mRePhotoDate + order.getPhotodate2());
                mTvPhotoDate2.setVisibility(order.getPhotodate2() != null ? View.VISIBLE : View.INVISIBLE);
                mTvSampleDate.setText(mSampleDate + order.getSelectphotodate());
                mTvSampleCompleteDate.setText(mCompleteDate + order.getSelectphototime());
                mTvFinalModify.setText(mFinalModify + order.getTiaoxiu2());
                mTvCheckFinalModifyDate.setText(mCheckFinalModifyDate + order.getChecktruing());
                mTvExpressDate.setText(mExpressDate + order.getGetphotodate());
                mTvExpressTime.setText(mExpressTimeInterval + order.getGetphotoarea());
                mTvUrgentExpressDate.setText(mUrgentExpressDate + order.getUrgentdate());
                mTvUrgentExpressTime.setText(mUrgentEExpressTimeInterval + order.getUrgentdatearea());
                // The urgent block uses GONE, so the row collapses when urgentdate is empty.
                mLlUrgentExpress.setVisibility(order.getUrgentdate().isEmpty() ? View.GONE : View.VISIBLE);
                // kanjingxiufinishtime 0 means unfinished and shows 未完成 in red on the cancel
                // background; any other value shows 已完成 in white.
                mBtnCompleteState.setText(order.getKanjingxiufinishtime()==0?"未完成":"已完成");
                mBtnCompleteState.setTextColor(order.getKanjingxiufinishtime()==0?mCustomRed:mWhite);
                mBtnCompleteState.setBackgroundResource(order.getKanjingxiufinishtime()==0
                        ?R.drawable.button_cancel_selector:R.drawable.button_ok_selector);

                mBtnKanjingxiuTime.setBackgroundResource(R.drawable.button_ok_selector);
                // The complete button opens ArrangeTimeDialog only for unfinished orders, and that
                // dialog reports back through clicktime and clicksumit. The other button always
                // opens KanjingxiuTimeDialog, which answers through clickjingxiutime and
                // clickjingxiusumit.
                RxView.clicks(mBtnCompleteState).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
                    if(order.getKanjingxiufinishtime()==0){
                        mDialog.setData(order);
                    }
                });
                RxView.clicks(mBtnKanjingxiuTime).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
                    mKanjingxiuDialog.setData(order);
                });
            }
        }
    }
}
