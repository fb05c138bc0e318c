/*
 * Lists member records (Credit) fetched for a date in the search box, which starts as today's
 * date. The list can be reloaded with pull-to-refresh and extended by dragging. onCreate binds the
 * views, then init injects the presenter and starts the first load. Every load calls the
 * presenter's orderList with the shared mParams map, whose keyword holds that date.
 * refreshOrderList replaces the rows and moreOrderList appends them. Both save the returned paging
 * state in mPageDefault, which the drag listener reads to request the following page. Each row has
 * buttons that dial the member or open other activities for that member.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Credit;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.utils.Tools;

//今日结婚
public class TodayMarryActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_week)
    TextView mTvWeek;
    @Inject
    OrderPresenter mPresenter;
    private InnerAdapter mAdapter;
    /**
     * Paging state from the latest successful response. The drag listener reads its page and
     * pagetime to build the next-page request. It stays null until a load first succeeds.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Query shared by the first load, pull-to-refresh, the search button and the date picker.
     * Those last two overwrite keyword with the box text before loading, while next-page requests
     * work on a copy.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_marry);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set. It must also come before initToolBar and init, which use the bound fields.
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.today_marry));
        init();
    }

    private void init() {
        // Injection has to happen before refreshOrderList below, which calls mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        mTvWeek.setText(Tools.mWeekFormat.format(new Date()));
        mTvDate.setText(Tools.mDataFormat.format(new Date()));
        mChoiceType.setText("结婚日期");
        mChoiceType.setCompoundDrawables(null, null, null, null);
        mSearchInput.setText(Tools.mDataFormat.format(new Date()));
        // TYPE_NULL keeps the keyboard from editing the box, so its date changes only through the
        // picker that the click and focus subscriptions below open.
        mSearchInput.setInputType(InputType.TYPE_NULL);
        //参数

        mParams.put("type", "1");
        mParams.put("pagetype", "up");
        mParams.put("keyword", mSearchInput.getText().toString());


        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);

        // Pull-to-refresh reloads the first page with whatever mParams currently holds.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));
        mRecyclerView.setOnDragListener(() -> {
            // A copy is used so that pagetype down, pagetime and page never leak into mParams and
            // later refreshes. page asks for the page after the last one loaded: a stored page of
            // 2 sends "3".
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
        // throttleFirst passes the first click and drops any others in the following second, so
        // rapid taps open only one picker.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> showPicker());
        // Gaining focus opens the picker as well, even when no click happened. Losing focus is
        // ignored.
        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean) {
                showPicker();
            }
        });
        // The keyword is stored in mParams rather than passed once, so later pull-to-refresh and
        // next-page requests keep searching the same date.
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    mParams.put("keyword", mSearchInput.getText().toString());
                    refreshOrderList(mParams);
                });

    }
    /**
     * Opens the picker at the date now in the box. On a pick, it writes the date back, stores it
     * as keyword and reloads the first page. The parts are joined as year-month-day with no zero
     * padding, so a day of 5 ends the text with "-5".
     */
    private void showPicker() {
        showPickerDate(getDate(), (year, monthOfYear, dayOfMonth) -> {
            String date = year + "-" + monthOfYear + "-" + dayOfMonth;
            mSearchInput.setText(date);
            mParams.put("keyword", mSearchInput.getText().toString());
            refreshOrderList(mParams);
        });
    }
    /**
     * Parses the box text with Tools.mDataFormat to seed the picker. If parsing throws, the stack
     * trace is printed and the current date is returned instead.
     */
    private Date getDate() {
        Date dateV = new Date();
        try {
            dateV = Tools.mDataFormat.parse(mSearchInput.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateV;
    }

    public void refreshOrderList(HashMap<String, String> params) {
        // The swipe gesture is disabled while the spinner shows, so no second refresh can start
        // until one of the callbacks below turns it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        // The first lambda runs on success with the OrderForm. The second runs on failure with a
        // string that is both toasted and, when the list is empty, shown in the error view.
        mPresenter.orderList("orderlist", "todayCreditsMarryDate",
                params, orderForm -> {
                    mPageDefault = orderForm.getPageDefault();
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(orderForm.getCreditsRes());
                    // The list gets the item count of this page. A count of 0 also swaps in the
                    // empty view below.
                    mRecyclerView.onDragState(orderForm.getCreditsRes().size());
                    if (orderForm.getCreditsRes().size() == 0) {
                        mRecyclerView.showEmptyView("暂无会员");
                    }
                    // Shows the server's total next to the adapter's current count. A total of 45
                    // after a 20-row first page reads 总计45个会员,已加载20个会员.
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个会员,已加载" + mAdapter.getItemCount() + "个会员");
                }, s -> {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // On failure the error view replaces the list only when nothing is loaded.
                    // Otherwise the existing rows stay visible and only the toast reports the
                    // error.
                    if (mAdapter.getItemCount() == 0) {
                        mRecyclerView.showErrorView(s);
                    }
                    showToast(s);
                });
    }

    /**
     * Appends the next page for the drag listener. It leaves the swipe layout alone. On failure it
     * passes -1 to onDragState instead of a count and keeps the rows already loaded.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", "todayCreditsMarryDate",
                params, orderForm -> {
                    mPageDefault = orderForm.getPageDefault();
                    mAdapter.loadMore(orderForm.getCreditsRes());
                    mRecyclerView.onDragState(orderForm.getCreditsRes().size());
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个会员,已加载" + mAdapter.getItemCount() + "个会员");
                }, s -> {
                    mRecyclerView.onDragState(-1);
                    showToast(s);
                });
    }

    /**
     * It is an inner, non-static class so that rows can call the activity's own methods, such as
     * getString, showItemDialog and startActivity. Its data is BaseAdapter's mDataList, which
     * refresh and loadMore fill.
     */
    public class InnerAdapter extends BaseAdapter<Credit> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = View.inflate(parent.getContext(), R.layout.item_today_marry, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_phone)
            TextView mTvPhone;
            @Bind(R.id.tv_birthday)
            TextView mTvBirthday;
            @Bind(R.id.tv_gender)
            TextView mTvGender;
            @Bind(R.id.tv_integral)
            TextView mTvIntegral;
            @Bind(R.id.tv_marry_date)
            TextView mTvMarryDate;
            @Bind(R.id.btn_call_phone)
            Button mBtnCallPhone;
            @Bind(R.id.btn_order)
            Button mBtnOrder;
            @Bind(R.id.btn_introduce)
            Button mBtnIntroduce;
            @Bind(R.id.btn_integral)
            Button mBtnIntegral;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Each label is a string resource joined to the member's value by getColon.
                final Credit credit = mDataList.get(position);
                mTvOrderNumber.setText(getColon(getString(R.string.membership_number), credit.getCardnumber()));
                mTvName.setText(getColon(getString(R.string.name), credit.getName()));
                mTvPhone.setText(getColon(getString(R.string.phone), credit.getPhone()));
                mTvGender.setText(getColon(getString(R.string.gender), credit.getSex()));
                mTvBirthday.setText(getColon(getString(R.string.birthday), credit.getBirthday()));
                mTvIntegral.setText(getColon(getString(R.string.integral), credit.getCredits()));
                mTvMarryDate.setText(getColon(getString(R.string.marry_date), credit.getMarrydate()));

                // Each bind subscribes new click handlers that capture this row's credit.
                // RxView.clicks installs the view's single click listener, so after a holder is
                // reused the handler from the latest bind is the one that fires. The dialog lists
                // only the phone number, so which is 0 when it is chosen. ACTION_DIAL opens the
                // dialer with the number filled in and does not place the call.
                RxView.clicks(mBtnCallPhone).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showItemDialog(getString(R.string.call_phone), new String[]{credit.getPhone()}, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + credit.getPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            break;
                    }
                }));
                // The order and introduce buttons open the same OrderListActivity and are told
                // apart by DESCRIBE. For "1", EXTRA carries the phone number; for "2", it carries
                // the member id.
                RxView.clicks(mBtnOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("EXTRA", credit.getPhone());
                    intent.putExtra("DESCRIBE", "1");
                    startActivity(intent);
                });
                RxView.clicks(mBtnIntroduce).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, OrderListActivity.class);
                    intent.putExtra("EXTRA", credit.getId());
                    intent.putExtra("DESCRIBE", "2");
                    startActivity(intent);
                });
                // Passes the member id in EXTRA to IntegralListActivity.
                RxView.clicks(mBtnIntegral).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, IntegralListActivity.class);
                    intent.putExtra("EXTRA", credit.getId());
                    startActivity(intent);
                });
            }
        }
    }
}
