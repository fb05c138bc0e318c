/*
 * Lists members whose birthday falls on a chosen month and day, defaulting to today, with paging
 * and per-member actions. init wires the views and fills the shared request map mParams.
 * refreshOrderList reloads from the first page and moreOrderList appends the next one. Each
 * successful response stores the page info that the next drag-to-load reads. The date field opens
 * a month-day picker instead of a keyboard, and picking a date or pressing search writes the
 * keyword into mParams and reloads.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Credit;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.MonthDayPickerFragment;

/**
 * 今日生日会员界面
 */
public class TodayBirthdayActivity extends BaseGraph {

    /**
     * Set by the activity component in init; every list request goes through it, so injection must
     * happen before the first refresh.
     */
    @Inject
    OrderPresenter mPresenter;

    @Bind(R.id.tv_week)
    TextView mTvWeek;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;

    private InnerAdapter mAdapter;
    /**
     * Paging info from the last successful response, null until one arrives; the drag handler
     * reads its page time and page number.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Formats a date as two-digit month and day, so the fifth of March becomes "03-05".
     */
    static SimpleDateFormat mDataFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_marry);
        ButterKnife.bind(this);

        initToolBar(mToolbar, getString(R.string.today_birthday));

        init();
    }

    /**
     * Injection comes first because the initial refresh below calls mPresenter.
     */
    private void init() {
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter, true);

        mTvWeek.setText(Tools.mWeekFormat.format(new Date()));
        mTvDate.setText(mDataFormat.format(new Date()));
        mChoiceType.setText("生日日期");
        mChoiceType.setCompoundDrawables(null, null, null, null);
        mSearchInput.setText(mDataFormat.format(new Date()));
        // With TYPE_NULL no soft keyboard opens, so the field changes only through the picker.
        mSearchInput.setInputType(InputType.TYPE_NULL);

        // Base request: type "2", first page ("up"), and today's month-day as keyword. Later
        // refreshes reuse this map and change only the keyword.
        mParams.put("type", "2");
        mParams.put("pagetype", "up");
        mParams.put("keyword", mSearchInput.getText().toString());

        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);

        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));

        // Works on a copy of mParams, so "down", page time and page never leak into later
        // first-page refreshes. After a response reporting page 1, this asks for page "2".
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });

        // Throttled to one click per second, so a quick double tap opens one picker.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            showMonthDayPicker();
        });

        RxView.focusChanges(mSearchInput).subscribe(aBoolean -> {
            if (aBoolean) {
                showMonthDayPicker();
            }
        });

        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            mParams.put("keyword", mSearchInput.getText().toString());
            refreshOrderList(mParams);
        });
    }

    /**
     * Seeds the picker from the field text, which must be two integers joined by "-": "03-05"
     * opens at month 3, day 5. The pick is written back unpadded, so 3 and 5 give "3-5", which
     * still splits and parses the same way. The pick then triggers a first-page reload.
     */
    public void showMonthDayPicker() {
        String[] split = mSearchInput.getText().toString().split("-");
        MonthDayPickerFragment dialogFragment = MonthDayPickerFragment.newInstance((month, day) -> {
            mSearchInput.setText(month + "-" + day);
            mParams.put("keyword", mSearchInput.getText().toString());
            refreshOrderList(mParams);
        },Integer.valueOf(split[0]),Integer.valueOf(split[1]));
        dialogFragment.show(getSupportFragmentManager(), "MonthDayPickerFragment");
    }

    /**
     * Shared by every first-page load. Handlers read it when they run, so a keyword set by the
     * picker or search also applies to the next pull-to-refresh.
     */
    HashMap<String, String> mParams = new HashMap<>();

    public void refreshOrderList(HashMap<String, String> params) {
        // Disabling the swipe layout while the request runs stops a second pull from starting a
        // parallel reload; both callbacks re-enable it.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.orderList("orderlist", "todayCreditsMarryDate", params, orderForm -> {
                    mPageDefault = orderForm.getPageDefault();
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(orderForm.getCreditsRes());
                    // The tip line reports the response's total against the adapter's count after
                    // replacing the data.
                    mRecyclerView.onDragState(orderForm.getCreditsRes().size());
                    if (orderForm.getCreditsRes().size() == 0)
                        mRecyclerView.showEmptyView("暂无会员");
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个会员," + "已加载" + mAdapter.getItemCount() + "个会员");
                },
                s -> {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The error view only replaces the list when nothing is loaded, so earlier
                    // results stay visible and the failure shows just as a toast.
                    if (mAdapter.getItemCount() == 0) {
                        mRecyclerView.showErrorView(s);
                    }
                    showToast(s);
                });
    }

    /**
     * Unlike a refresh, this leaves the swipe layout alone and appends items. Storing the new page
     * info advances the next drag by one page. On failure the drag state gets -1 instead of a
     * count.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.orderList("orderlist", "todayCreditsMarryDate", params, orderForm -> {
                    mPageDefault = orderForm.getPageDefault();
                    mAdapter.loadMore(orderForm.getCreditsRes());
                    mRecyclerView.onDragState(orderForm.getCreditsRes().size());
                    mTabTips.setText("总计" + orderForm.getResult_count() + "个会员," + "已加载" + mAdapter.getItemCount() + "个会员");
                },
                s -> {
                    mRecyclerView.onDragState(-1);
                    showToast(s);
                });
    }

    /**
     * Renders members from the inherited data list. As an inner class it calls the activity's
     * string lookup and startActivity directly.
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

            /**
             * Fills the row for the member at position and attaches the button handlers, each
             * capturing the member bound here.
             */
            public void bindPosition(int position) {
                Credit credit = mDataList.get(position);
                mTvOrderNumber.setText(getColon(getString(R.string.membership_number), credit.getCardnumber()));
                mTvName.setText(getColon(getString(R.string.name), credit.getName()));
                mTvPhone.setText(getColon(getString(R.string.phone), credit.getPhone()));
                mTvGender.setText(getColon(getString(R.string.gender), credit.getSex()));
                mTvBirthday.setText(getColon(getString(R.string.birthday), credit.getBirthday()));
                mTvIntegral.setText(getColon(getString(R.string.integral), credit.getCredits()));
                mTvMarryDate.setText(getColon(getString(R.string.marry_date), credit.getMarrydate()));

                RxView.clicks(mBtnCallPhone).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    // The dialog lists the phone number as its only entry, so index 0 is the sole
                    // case. ACTION_DIAL opens the dialer with the number filled in but does not
                    // place the call.
                    showItemDialog(getString(R.string.call_phone), new String[]{credit.getPhone()}, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + credit.getPhone()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                        }
                    });
                });

                // Both order buttons open the same list screen, told apart by DESCRIBE: "1" passes
                // the phone number, "2" passes the member id.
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


                RxView.clicks(mBtnIntegral).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, IntegralListActivity.class);
                    intent.putExtra("EXTRA", credit.getId());
                    startActivity(intent);
                });
            }
        }
    }
}
