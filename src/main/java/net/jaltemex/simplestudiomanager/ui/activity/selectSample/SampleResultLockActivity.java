/*
 * Shows a paged list of orders for the "selectphotolockresult" list and lets the user lock or
 * unlock each order's sample-selection result, one at a time or in bulk. The user can search by
 * basic information or by one of three dates. The search state lives in mParams, which the first
 * load, searches, pull-to-refresh, the date picker and the reload after locking all reuse.
 * Load-more copies mParams and adds paging fields from mPageDefault, which each successful
 * response replaces. Row lock buttons and the bulk submit both go through sampleLock, which
 * reloads the first page when it succeeds.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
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
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;

import org.json.JSONArray;

import rx.Observable;

/**
 * 选样师可以将所选样的订单的结果进行锁定
 */
public class SampleResultLockActivity extends BaseGraph {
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
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.space)
    Space mSpace;
    @Inject
    OrderPresenter mPresenter;
    /**
     * Search type the user picked. It is set only in the popup callback and read for the query key
     * names, the type value and the input type.
     */
    private SearchType mSearchType;
    /**
     * Query for the first page. Searches overwrite its type and keyword entries, and a refresh
     * with an empty field clears it down to pagetype. Load-more never writes into it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Paging cursor from the last successful response. While it is null, load-more sends no
     * pagetime or page, so the server gets only the copied query and pagetype "down".
     */
    private OrderForm.PageDefault mPageDefault;
    private InnerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_result_lock);
        // Binding must come after setContentView so the annotated views can be found, and init
        // needs them bound.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "选样结果锁定");
        init();
    }

    private void init() {
        // Injection must run before refreshOrderList below, which calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        // All four entries use the same keyword and searchtype parameter names and differ in the
        // type value sent. The three dates have input type 0.
        ArrayList<SearchType> searchTypes = new ArrayList<>();
        searchTypes.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        searchTypes.add(new SearchType("选样日期", "keyword", "searchtype", "4", 0));
        searchTypes.add(new SearchType("拍照日期", "keyword", "searchtype", "5", 0));
        searchTypes.add(new SearchType("取件日期", "keyword", "searchtype", "6", 0));
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, searchTypes, 1,
                searchType -> {
                    mSearchType = searchType;
                    // Clears the field because a keyword typed for one search type has no meaning
                    // for another.
                    mSearchInput.setText("");
                    // input type 0 marks a date search, which is picked instead of typed
                    mSearchInput.setHint((mSearchType.getInputType() == 0 ? "请选择" : "请输入") + mSearchType.getName());
                    mSearchInput.setInputType(mSearchType.getInputType());
                    mChoiceType.setText(mSearchType.getName());
                });

        // The submit button stays hidden until a load returns at least one order.
        mBtnSubmit.setVisibility(View.GONE);
        // The first query's keyword is today's date in Tools.mDataFormat, the same format getDate
        // parses back.
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
        mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
        // "up" asks for the first page. Load-more sends "down" on a copy instead.
        mParams.put("pagetype", "up");
        // The loading view stays until refreshOrderList's callbacks switch to the item, empty or
        // error view.
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);

        // throttleFirst drops repeat clicks within one second, so the popup or a request is not
        // fired twice.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> popupWindow.showPopupWindow(mChoiceType));
        // The picker opens both on click and on gaining focus. This is because the first tap on an
        // unfocused field gives it focus. showPicker does nothing for typed search types.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> showPicker());
        RxView.focusChanges(mSearchInput).subscribe(hasFocus -> {
            if (hasFocus) {
                showPicker();
            }
        });
        // Only the keyboard's search action triggers a search. Other editor actions are filtered
        // out.
        RxTextView.editorActions(mSearchInput, actionId -> actionId == EditorInfo.IME_ACTION_SEARCH)
                .subscribe(actionId -> actionSearch());
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> actionSearch());

        // With an empty field the search criteria are dropped, so the refresh reloads the
        // unfiltered first page. Otherwise the current query is reused.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mSearchInput.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
            }
            refreshOrderList(mParams);
        });
        mRecyclerView.setOnDragListener(() -> {
            // Works on a copy so pagetype "down" and the page number never leak into mParams. If
            // they leaked, a later refresh would ask for a later page. For example, after a page 1
            // response, this sends page 2 with that response's pagetime.
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            if (mPageDefault != null) {
                params.put("pagetime", mPageDefault.getPagetime());
                params.put("page", (mPageDefault.getPage() + 1) + "");
            }
            moreOrderList(params);
        });

        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
            HashMap<String, String> params = new HashMap<>();
            JSONArray array = new JSONArray();
            // Observable.from over a list emits synchronously here, so the array is filled before
            // its length is checked. The result is a JSON string such as ["12","15"].
            Observable.from(mAdapter.getDataList()).filter(Order::isSelected).subscribe(order -> array.put(order.getOrderid()));
            if (array.length() == 0) {
                showToast("请选择订单");
            } else {
                params.put("orderids", array.toString());
                sampleLock("allLockSelectPhotoResult", params);
            }
        });
    }

    private void actionSearch() {
        // An empty field shows its hint as the toast, for example "请输入基本信息". No request is sent in
        // that case.
        if (mSearchInput.getText().toString().isEmpty()) {
            showToast(mSearchInput.getHint().toString());
        } else {
            hideKeyboard(mBtnSearch);
            // Overwrites any earlier type and keyword, then reloads from the first page.
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
            refreshOrderList(mParams);
        }

    }

    private void showPicker() {
        // Only date search types (input type 0) open the picker. The keyboard is hidden so it does
        // not sit over the dialog, and the picker starts at the date currently in the field.
        if (mSearchType.getInputType() == 0) {
            hideKeyboard(mBtnSearch);
            showPickerDate(getDate(mSearchInput.getText().toString()), (year, monthOfYear, dayOfMonth) -> {
                // Builds the date by joining the three numbers with dashes and no zero padding.
                // The new date is searched right away, without pressing search.
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                mSearchInput.setText(date);
                mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());
                refreshOrderList(mParams);
            });
        }
    }

    private Date getDate(String text) {
        // Falls back to the current time when the text does not parse, for example an empty field
        // just after switching type.
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // Swipe is disabled while the request runs, so a pull cannot start a second first-page
        // load.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "selectphotolockresult", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // Replaces the rows rather than appending, then passes the received count to
            // onDragState.
            mAdapter.refresh(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            if (orderForm.getOrders().size() == 0) {
                mBtnSubmit.setVisibility(View.GONE);
                mRecyclerView.showEmptyView("暂无订单");
            } else {
                mBtnSubmit.setVisibility(View.VISIBLE);
                mRecyclerView.showItemView();
            }
            // Shows the server total beside the loaded row count, for example "总计35个订单,已加载20个订单".
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, message -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // If rows are already loaded they stay on screen and only the toast reports the
            // failure.
            if (mAdapter.getItemCount() == 0) {
                mRecyclerView.showErrorView(message);
            }
            showToast(message);
        });
    }

    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", "selectphotolockresult", params, orderForm -> {
            mPageDefault = orderForm.getPageDefault();
            // Appends the rows and moves the paging cursor forward. No swipe indicator is used
            // here.
            mAdapter.loadMore(orderForm.getOrders());
            mRecyclerView.onDragState(orderForm.getOrders().size());
            mTabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
        }, message -> {
            // Passes -1 to onDragState so the drag list leaves its loading state after a failure.
            mRecyclerView.onDragState(-1);
            showToast(message);
        });
    }

    /**
     * 发送选样结果锁定网络请求
     *
     * @param method 协议
     * @param params 参数
     */
    void sampleLock(String method, HashMap<String, String> params) {
        // On success the first page reloads with mParams, so lock states and checkboxes come from
        // the server again. A failure only shows the message.
        mPresenter.sampleLock(method, params, entity -> {
            refreshOrderList(mParams);
            showToast(entity.getMessage());
        }, this::showToast);
    }

    /**
     * 适配器
     */
    public class InnerAdapter extends BaseAdapter<Order> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from item_sample_result_lock. onCreateViewHolder creates only
            // ViewHolder, which makes the cast in onBindViewHolder hold.
            View rootView = View.inflate(parent.getContext(), R.layout.item_sample_result_lock, null);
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
            @Bind(R.id.extra_price)
            TextView mExtraPrice;
            @Bind(R.id.extra_overdraft_price)
            TextView mExtraOverdraftPrice;
            @Bind(R.id.tv_photography)
            TextView mTvPhotography;
            @Bind(R.id.tv_makeup_artist)
            TextView mTvMakeupArtist;
            @Bind(R.id.tv_select_group)
            TextView mTvSelectGroup;
            @Bind(R.id.tv_select_person)
            TextView mTvSelectPerson;
            @Bind(R.id.tv_select_date)
            TextView mTvSelectDate;
            @Bind(R.id.tv_complete_date)
            TextView mTvCompleteDate;
            @Bind(R.id.tv_up_article)
            TextView mTvUpArticle;
            @Bind(R.id.tv_up_article_date)
            TextView mTvUpArticleDate;
            @Bind(R.id.ll_order_body)
            LinearLayout mLlOrderBody;
            @Bind(R.id.lock_box)
            CheckBox mLockBox;
            @Bind(R.id.lock_state)
            Button mLockState;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Reads the row from the adapter's mDataList. The m-prefixed strings are label
                // prefixes joined to each value.
                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mExtraPrice.setText(mTwiceSale + order.getTwosales());
                // An empty debt leaves the line blank instead of showing a bare label.
                mExtraOverdraftPrice.setText(order.getTwoSalesDebt().isEmpty() ? "" : mTwiceArrears + order.getTwoSalesDebt());
                mTvPhotography.setText(mPhotographer + order.getCameramand());
                mTvMakeupArtist.setText(mMakeupArtist + order.getDresser());
                mTvSelectGroup.setText(mSampleGroup + order.getTaskgroup());
                mTvSelectPerson.setText(mSampler + order.getSelectPhotoWorker());
                mTvSelectDate.setText(mSampleDate + order.getSelectphotodate());
                mTvCompleteDate.setText(mCompleteDate + order.getSelectphototime());
                mTvUpArticle.setText(mUpArticle + order.getGotodigitalWorker());
                mTvUpArticleDate.setText("上件时间:\t" + order.getGotodigitaltime());
                // islock 1 means locked. The text and background of the button follow it.
                mLockState.setText(order.getIslock() == 1 ? "已锁定" : "未锁定");
                mLockState.setBackgroundResource(order.getIslock() == 1 ? R.drawable.button_extra_selector1 : R.drawable.button_ok_selector1);
                RxView.clicks(mLockState).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> {
                    showAlertDialog((dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("orderid",order.getOrderid());
                            // Toggles the lock: a locked order (islock 1) sends type "2", any
                            // other sends type "1". Nothing is sent unless the dialog's positive
                            // button is pressed.
                            params.put("type", order.getIslock() == 1 ? "2" : "1");
                            sampleLock("lockselectphotoresult", params);
                        }
                    }, getString(R.string.sample_result_lock), order.getIslock() == 1 ? "确定取消选样结果锁定吗?" : "确定将选样结果锁定吗?", "确定", "取消");
                });
                // Only locked orders show a checkbox for the bulk action. INVISIBLE keeps its
                // space so rows stay aligned.
                mLockBox.setVisibility(order.getIslock() == 1 ? View.VISIBLE : View.INVISIBLE);
                // The selection is kept on the Order, not the view, so a recycled row shows the
                // right check state when rebound.
                mLockBox.setChecked(order.isSelected());
                // By the time the click arrives the checkbox has already toggled, so isChecked
                // gives the new state to store.
                RxView.clicks(mLockBox).subscribe(click -> order.setSelected(mLockBox.isChecked()));
            }
        }
    }
}
