/*
 * Shows attendance counts for the ids passed in "array" under two tabs for a chosen date. Each
 * count view is a new AttendanceCountDetailFragment placed in fragment_container. Selecting a tab
 * and picking a date both build the fragment with the same four arguments: type, array, createTime
 * and position. The position comes from the last fragment's callback, so a rebuilt fragment
 * receives the inner tab the previous one reported.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Date;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.provider.ChoiceDateProvider;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.TabLayout;

public class AttendanceCountDetailActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, AttendanceCountDetailFragment.CountDetailTabSelectedCallBack {

    @Bind(R.id.tabs)
    TabLayout tabs;
    /**
     * Starts as today in Tools.mDataFormat; the date picker overwrites it.
     */
    private String mCreateTime = Tools.mDataFormat.format(new Date());
    private String mArray;
    private int mPosition;
    private FragmentManager mFragmentManager;
    private ChoiceDateProvider mDateProvider;
    private int mTabPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_count_detail, R.string.count);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A JSON array of ids, or an empty string when opened from the department link.
        mArray = getIntent().getStringExtra("array");
        mFragmentManager = getSupportFragmentManager();
        String[] titles = {"上班", "下班"};
        tabs.setTitle(titles, 0, true, this);
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        mPosition = position;
        AttendanceCountDetailFragment fragment = new AttendanceCountDetailFragment();
        Bundle bundle = new Bundle();
        // The fragment's type is the tab index plus one, so the first tab sends "1" and the second
        // sends "2".
        bundle.putString("type", String.valueOf(mPosition + 1));
        bundle.putString("array", mArray);
        bundle.putString("createTime", mCreateTime);
        bundle.putInt("position",mTabPosition);
        fragment.setArguments(bundle);
        // replace keeps only one fragment in the container for each tab or date change.
        mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_provider_choice_date, menu);
        MenuItem item = menu.findItem(R.id.action_choice_date);
        mDateProvider = (ChoiceDateProvider) MenuItemCompat.getActionProvider(item);
        mDateProvider.setDateText(mCreateTime);
        mDateProvider.setOnDateClick(v ->
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    // The date is joined without zero-padding, so month 3 and day 5 give "-3-5".
                    // This form may differ from the initial value produced by Tools.mDataFormat.
                    mCreateTime = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mDateProvider.setDateText(mCreateTime);
                    AttendanceCountDetailFragment fragment = new AttendanceCountDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", String.valueOf(mPosition + 1));
                    bundle.putString("array", mArray);
                    bundle.putString("createTime", mCreateTime);
                    bundle.putInt("position",mTabPosition);
                    fragment.setArguments(bundle);
                    mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
                }));


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCountDetailTabSelected(int position) {
        mTabPosition = position;
    }
}
