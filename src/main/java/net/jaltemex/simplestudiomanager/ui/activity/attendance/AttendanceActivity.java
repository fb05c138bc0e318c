/*
 * Shows today's attendance shifts for the user's department, tracks the device position, and runs
 * clock-in and clock-out from a row's button, through a photo, to the signing screen. Setup waits
 * for permissions, then injects the presenter, loads the shift list through it and starts location
 * updates, keeping each successful fix in mAMapLocation. A sign tap needs a fix: the presenter is
 * asked for time data, the distance to the shift's place is compared with its allowed distance,
 * and the camera opens, after a confirmation when out of range. The photo result starts
 * SignOnWorkActivity with the chosen shift, state, times and position, and a successful sign
 * reloads the list.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvazo.recyclerview.DragRecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.model.Attendances;
import net.jaltemex.simplestudiomanager.presenter.AttendancePresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.utils.PicSelectUtils;
import net.jaltemex.simplestudiomanager.utils.Tools;

public class AttendanceActivity extends BaseActivity {

    @Inject
    AttendancePresenter mPresenter;

    @Bind(R.id.tv_week)
    TextView mTvWeek;
    @Bind(R.id.tv_date)
    TextView mTvDate;

    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.iv_address_refresh)
    ImageView mIvAddressRefresh;
    @Bind(R.id.progressbar)
    ProgressBar mProgressbar;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private InnerAdapter mAdapter;
    /**
     * Text of the sign button tapped last. It becomes the confirm dialog's title and is passed on
     * as the next screen's title.
     */
    private String mState;
    private Attendances mAttendances;

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Last successful location fix. It stays null until the first fix with error code 0 and a
     * non-empty address, and signing is refused while it is null.
     */
    private AMapLocation mAMapLocation;

    /**
     * Times, shift and state are stored by signState's callback, so they are still known when the
     * camera result arrives. They are also saved across recreation.
     */
    private String[] mTimes;
    private Attendances.Attendance mAttendance;
    /**
     * Kept because init may run later, once permissions are granted, and onActivityResult reads
     * saved coordinates from it.
     */
    private Bundle mSavedInstanceState;
    /**
     * Request codes that tell the camera result apart from the signing screen's result in
     * onActivityResult.
     */
    private static final int REQ_CAMERA = 222, REQ_SIGN = 333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.attendance));
        // If permissions are still pending, init runs later from permissionGranted once the
        // request completes.
        if (mayMultiplePermission())
            init();
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // The count, manage and arrange items come from menus that this class inflates only after
        // mAttendances is set, so it is non-null here. With the all-count flag the summary screen
        // opens; otherwise the detail screen opens.
        toolbar.setOnMenuItemClickListener(item -> {
            Intent intent = null;
            switch (item.getItemId()) {
                case R.id.action_count:
                    if (mAttendances.isallcount())
                        intent = new Intent(mContext, AttendanceCountActivity.class);
                    else
                        intent = new Intent(mContext, AttendanceCountDetailActivity.class);
                    break;
                case R.id.action_manage:
                    intent = new Intent(mContext, AttendanceManageActivity.class);
                    break;
                case R.id.action_arrange:
                    intent = new Intent(mContext, AttendanceArrangeActivity.class);
                    break;
            }
            if (intent != null)
                startActivity(intent);
            return true;
        });
    }

    private void init() {
        // Injection happens here rather than in onCreate, so mPresenter is usable only after
        // permissions are granted. It must come before attendancePrefix, which calls the
        // presenter.
        getActivityComponent().inject(this);
        Date date = new Date();
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        mTvWeek.setText(Tools.mWeekFormat.format(date));
        mTvDate.setText(dateFm.format(date));
        mAdapter = new InnerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.showLoadingView();
        // Restores the pending sign data under the same keys that onSaveInstanceState writes. The
        // bundle holds them only if a fix existed when it was saved.
        if (mSavedInstanceState != null) {
            mAttendance = (Attendances.Attendance) mSavedInstanceState.getSerializable("Attendance");
            mTimes = mSavedInstanceState.getStringArray("times");
            mState = mSavedInstanceState.getString("ACTIVITY_TITLE");
        }
        attendancePrefix();
        setUpMap();
        // throttleFirst passes the first tap and ignores further taps for one second, so a quick
        // double tap starts only one location request. The handler reuses the client and option
        // made by setUpMap.
        RxView.clicks(mIvAddressRefresh).throttleFirst(1, TimeUnit.SECONDS).subscribe((a) -> {
            mProgressbar.setVisibility(View.VISIBLE);
            mIvAddressRefresh.setVisibility(View.INVISIBLE);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        });
        mSwipeRefreshLayout.setOnRefreshListener(this::attendancePrefix);
    }

    /**
     * Loads today's shifts into the list. Swipe refresh is disabled while the request runs, so a
     * pull cannot start a second request; both the success and the error callback turn refreshing
     * off and enable it again.
     */
    void attendancePrefix() {
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("roastertime", Tools.mDataFormat.format(new Date()));
        params.put("department_id", mPresenter.getUser().getDepartmentid());
        params.put("pagetype", "up");
        mPresenter.attendancePrefix(params, attendances -> {
            mAttendances = attendances;
            Log.i(TAG, "mAttendances:" + mAttendances);
            MyApplication.app.setAttendances(mAttendances);
            // Makes onPrepareOptionsMenu run again with the new flags, so the menu matches the
            // loaded data.
            invalidateOptionsMenu();
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            mAdapter.refresh(attendances.getAttendances());
            mRecyclerView.onDragState(9);
            // The empty view appears only when the response has no shifts.
            if (mAdapter.getItemCount() == 0)
                mRecyclerView.showEmptyView("尚未给您排班");
        }, s -> {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            // On failure, a list that was already loaded stays on screen and only the toast
            // reports the message. The error view replaces it only when nothing was loaded.
            if (mAdapter.getItemCount() == 0)
                mRecyclerView.showErrorView(s);
            showToast(s);
        });
    }

    /**
     * Creates the location client and starts a high-accuracy request. The spinner replaces the
     * refresh icon until the listener gets a result, and the listener swaps the icon back whatever
     * the outcome.
     */
    void setUpMap() {
        mProgressbar.setVisibility(View.VISIBLE);
        mIvAddressRefresh.setVisibility(View.INVISIBLE);
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationListener(aMapLocation -> {
            mProgressbar.setVisibility(View.INVISIBLE);
            mIvAddressRefresh.setVisibility(View.VISIBLE);
            // A fix counts only with error code 0 and a non-empty address. A failed retry keeps
            // the earlier fix and its address text, and the retry message shows only when no fix
            // was ever obtained.
            if (aMapLocation.getErrorCode() == 0 && !TextUtils.isEmpty(aMapLocation.getAddress())) {
                mTvAddress.setText(aMapLocation.getAddress());
                mAMapLocation = aMapLocation;
            } else {
                if (mAMapLocation == null)
                    mTvAddress.setText("未成功定位,请重试");
            }
        });
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where init never ran because permissions were not
        // granted.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationClient = null;
        }
    }

    /**
     * The menu is cleared and its items added again on every prepare call; the chosen menu
     * depends on isattandce first, then on either count flag.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Before the first load finishes, no menu is built here. The load's invalidateOptionsMenu
        // call brings this method back once the data arrives.
        if (mAttendances == null)
            return super.onPrepareOptionsMenu(menu);
        else {
            menu.clear();
            if (mAttendances.isattandce())
                getMenuInflater().inflate(R.menu.attendance, menu);
            else if (mAttendances.isallcount() || mAttendances.ispartcount())
                getMenuInflater().inflate(R.menu.attendance_count, menu);
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i(TAG, "onSaveInstanceState()");
        // All keys are written only when a fix exists. init reads back Attendance, times and
        // ACTIVITY_TITLE, and onActivityResult reads address, longitude and latitude.
        if (mAMapLocation != null) {
            outState.putString("address", mAMapLocation.getAddress());
            outState.putDouble("longitude", mAMapLocation.getLongitude());
            outState.putDouble("latitude", mAMapLocation.getLatitude());
            outState.putSerializable("Attendance", mAttendance);
            outState.putStringArray("times", mTimes);
            outState.putString("ACTIVITY_TITLE", mState);
        }
    }

    @Override
    protected void permissionGranted(String permission, boolean complete) {
        super.permissionGranted(permission, complete);
        // complete marks the end of the permission request; init runs then, in place of the direct
        // call in onCreate.
        if (complete) init();
    }

    class InnerAdapter extends BaseAdapter<Attendances.Attendance> {
        /**
         * Indexed directly by Attendance.getType(), so the type must be between 0 and 4. For
         * example, type 2 picks the third label.
         */
        String[] workType = {"早班", "中班", "晚班", "夜班", "正常班"};

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = View.inflate(parent.getContext(), R.layout.item_addendance, null);
            return new ItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_arrange_state)
            TextView arrangeState;
            @Bind(R.id.on_work_state)
            ImageView onWorkState;
            @Bind(R.id.on_work_time)
            TextView onWorkTime;
            @Bind(R.id.already_on_work)
            TextView alreadyOnWork;
            @Bind(R.id.sign_on_work)
            Button signOnWork;
            @Bind(R.id.off_work_state)
            ImageView offWorkState;
            @Bind(R.id.off_work_time)
            TextView offWorkTime;
            @Bind(R.id.already_off_work)
            TextView alreadyOffWork;
            @Bind(R.id.sign_off_work)
            Button signOffWork;

            ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills one row from the shift at position in mDataList. The on-work half follows
             * isSischeck and the off-work half follows isXischeck. When a half is checked, the
             * dark icon and the already-signed text with its time show and the sign button is
             * hidden; otherwise the light icon and the button show.
             */
            public void bindPosition(int position) {
                Attendances.Attendance attendance = mDataList.get(position);
                arrangeState.setText(workType[attendance.getType()]);

                onWorkState.setImageResource(attendance.isSischeck() ? R.drawable.on_work_dark : R.drawable.on_work_light);
                offWorkState.setImageResource(attendance.isXischeck() ? R.drawable.off_work_dark : R.drawable.off_work_light);
                alreadyOnWork.setVisibility(attendance.isSischeck() ? View.VISIBLE : View.GONE);
                signOnWork.setVisibility(attendance.isSischeck() ? View.GONE : View.VISIBLE);
                alreadyOffWork.setVisibility(attendance.isXischeck() ? View.VISIBLE : View.GONE);
                signOffWork.setVisibility(attendance.isXischeck() ? View.GONE : View.VISIBLE);

                alreadyOnWork.setText("已签到" + attendance.getClockintime());
                alreadyOffWork.setText("已签退" + attendance.getXclockintime());
                onWorkTime.setText(attendance.getStarttime());
                offWorkTime.setText(attendance.getEndtime());

                // Listeners are set again on every bind, so a recycled holder signs for the shift
                // it now shows. The button's own text becomes the state that is passed on.
                signOnWork.setOnClickListener(v -> signState(signOnWork.getText().toString(), attendance));
                signOffWork.setOnClickListener(v -> signState(signOffWork.getText().toString(), attendance));
            }
        }
    }

    /**
     * Without a fix this stops with a toast. Otherwise the presenter is asked first, and only its
     * success callback records the shift, state and returned times and measures the distance from
     * the shift's coordinates to the current fix; errors show as a toast. With an allowed distance
     * of 300 and a measured 450, the confirm dialog opens; with 120, the camera starts at once.
     */
    void signState(String state, Attendances.Attendance attendance) {
        if (mAMapLocation == null) {
            showToast("未定位成功,无法打卡");
            return;
        }
        mPresenter.signState(null, (signEntity) -> {
            mAttendance = attendance;
            double distance = Tools.judgeDistance(mAttendance.getLongitude(), mAttendance.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getLatitude());
            mState = state;
            mTimes = signEntity.getInfo();
            // Outside the allowed range the user has to confirm before taking the photo
            if (distance > mAttendance.getDistance()) {
                showAlertDialog(true, (dialog, which) -> {
                    // Only the positive button, labelled with the state, opens the camera; cancel
                    // does nothing.
                    if (DialogInterface.BUTTON_POSITIVE == which) startCamera();
                }, "定位提示", "你不在打卡范围内,确定" + mState + "?", mState, "取消");
            } else startCamera();
        }, this::showToast);
    }

    private void startCamera() {
        // The camera opens only when external storage is available, and its result comes back
        // under REQ_CAMERA.
        if (Tools.getExternalStorageState())
            PicSelectUtils.openCamera(this, REQ_CAMERA, true, 1, true, null);
        else showToast(R.string.no_checked_sdcard);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CAMERA:
                if (Activity.RESULT_OK == resultCode) {
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item's compressed path is used, so the picker result
                    // must hold at least one item.
                    LocalMedia localMedia = localMedias.get(0);
                    String filePath = localMedia.getCompressPath();
                    // Passes on the shift, state and times stored by signState. The signing
                    // screen's result returns under REQ_SIGN.
                    Intent signIntent = new Intent(mContext, SignOnWorkActivity.class);
                    signIntent.putExtra("ACTIVITY_TITLE", mState);
                    signIntent.putExtra("Attendance", mAttendance);
                    signIntent.putExtra("times", mTimes);
                    // The live fix is used when known; after recreation the saved address and
                    // coordinates stand in while mAMapLocation is still null and a new fix is
                    // pending.
                    signIntent.putExtra("address", mAMapLocation != null ? mAMapLocation.getAddress() : mSavedInstanceState.getString("address"));
                    signIntent.putExtra("longitude", mAMapLocation != null ? mAMapLocation.getLongitude() : mSavedInstanceState.getDouble("longitude"));
                    signIntent.putExtra("latitude", mAMapLocation != null ? mAMapLocation.getLatitude() : mSavedInstanceState.getDouble("latitude"));
                    signIntent.putExtra("imagePath", filePath);
                    startActivityForResult(signIntent, REQ_SIGN);
                }
                break;
            case REQ_SIGN:
                // A successful sign reloads the list so the row shows its new checked state; a
                // cancel leaves the list as it is.
                if (Activity.RESULT_OK == resultCode)
                    attendancePrefix();
                break;
        }
    }
}
