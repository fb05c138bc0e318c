/*
 * Activity that shows a calendar of schedules for four tab categories and loads them over the
 * network through GsonRequest. The tab position picks the URL, while the shared mParams map
 * carries the month. obtainSchedule builds a CalendarFragment on the first load and refreshes it
 * later. Tapping a day calls obtainLevelDuty, which opens a popup for that date. Tab changes,
 * calendar month paging and the toolbar refresh all reuse the current position and month.
 */
package net.jaltemex.simplestudiomanager.ui.activity.schedule;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.LevelCommon;
import net.jaltemex.simplestudiomanager.model.ScheduleCommon;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.LevelDutyPopupWindow;
import net.jaltemex.widget.CalendarFragment;
import net.jaltemex.widget.LoadFragment;
import net.jaltemex.widget.TabLayout;

public class ScheduleQueryActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, CalendarFragment.CalendarFragmentCallBack {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.layout)
    LinearLayout layout;
    /* 网络请求 */
    GsonRequest mGsonRequest;
    /**
     * Shared query parameters for every schedule request. The "month" key is overwritten before
     * fetches, so a month chosen through loadCalendarMonth stays until a tab switch resets it to
     * mDefaultMonth.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /* 默认月份 */
    String mDefaultMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance(Locale.CHINA).getTime());


    /**
     * Index of the selected tab, starting at 0. It indexes both SCHEDULE_QUERY_URLS and
     * SCHEDULE_LEVEL_URLS, so the two arrays must line up with the tab titles.
     */
    private int mPosition;
    private CalendarFragment mCalendarFragment;
    private String mTabTitle = "礼服档期";

    private String mNull = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_schedule_query, R.string.schedule_query);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        mGsonRequest = new GsonRequest(mContext);

        mParams.put("month", mDefaultMonth);
        tabs.setTitle(new String[]{"礼服档期", "拍摄档期", "选样档期", "取件档期"}, 0, false, this);
        // The response callbacks in obtainSchedule check for a LoadFragment in fragment_container
        // to tell a first load from a refresh.
        showHierarchyLoadDialog(R.id.fragment_container, "LOAD", "加载中...");

        // The first fetch runs 500 ms later on a Handler tied to the main thread.
        new Handler().postDelayed(() -> {
            mParams.put("month", mDefaultMonth);
            obtainSchedule(mPosition);
        }, 500);
    }


    @Override
    public void onTabSelected(int position, String tabTitle) {
        mPosition = position;
        mTabTitle = tabTitle;
        // Putting the loading placeholder back makes the next response build a new
        // CalendarFragment for this tab instead of refreshing the old one.
        showHierarchyLoadDialog(R.id.fragment_container, "LOAD", "加载中...");
        mParams.put("month", mDefaultMonth);
        obtainSchedule(mPosition);
    }

    @Override
    public void calendarItemClick(String date) {
        Log.i(TAG, "date:" + date);
        obtainLevelDuty(mPosition, date);
    }

    @Override
    public void loadCalendarMonth(String month) {
        mParams.put("month", month);
        obtainSchedule(mPosition);
    }

    /**
     * 数据加载   档期
     *
     * @param position
     */
    private void obtainSchedule(int position) {
        showLoadingProgressDialog();
        mGsonRequest.function(SCHEDULE_QUERY_URLS[position], mParams, ScheduleCommon.class, new CallBack<ScheduleCommon>() {
            @Override
            public void onResponse(ScheduleCommon response) {
                dismissProgressDialog();

                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

                // Case one: the placeholder is still shown, so a new calendar replaces it. Case
                // two: a calendar already exists and only its data is refreshed.
                if (fragment instanceof LoadFragment) {
                    //第一次加载数据
                    mCalendarFragment = CalendarFragment.newInstance(response.getAndroid(), mNull);
                    showHierarchyFragment(mCalendarFragment, R.id.fragment_container);
                } else if (mCalendarFragment != null) {
                    mCalendarFragment.refreshDate(response.getAndroid());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

                // If the first load fails, the error stays inside the placeholder. Later failures
                // keep the existing calendar and only show a toast.
                if (fragment instanceof LoadFragment) {
                    //第一次加载数据报错
                    showHierarchyLoadDialog(R.id.fragment_container, "ERROR", error);

                } else {
                    showToast(error);
                }
            }
        });
    }

    /**
     * 数据加载   具体某天
     *
     * @param position
     */
    private void obtainLevelDuty(int position, String date) {
        // A fresh map is used here, so "day" never leaks into mParams.
        HashMap<String, String> params = new HashMap<>();
        params.put("day", date);
        showLoadingProgressDialog();
        mGsonRequest.function(SCHEDULE_LEVEL_URLS[position], params, LevelCommon.class, new CallBack<LevelCommon>() {
            @Override
            public void onResponse(LevelCommon response) {
                dismissProgressDialog();

                // The popup opens only when the day has entries, anchored to layout. Otherwise the
                // server's message is shown as a toast.
                if (response.getLevelDuty().size()>0){
                    //当日详情
                    LevelDutyPopupWindow popupWindow = new LevelDutyPopupWindow(mContext, mTabTitle, date, response.getLevelDuty());
                    popupWindow.showPopup(layout);
                }else {
                    showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        // The refresh reuses the month last stored in mParams, which may be a paged month rather
        // than the default.
        obtainSchedule(mPosition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
