package net.jaltemex.simplestudiomanager.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.config.Config;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.presenter.InterceptionSubscriber;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.service.DownFragment;
import net.jaltemex.simplestudiomanager.ui.activity.AlertActivity;
import net.jaltemex.simplestudiomanager.ui.activity.MainActivity;
import net.jaltemex.simplestudiomanager.ui.activity.WelcomeActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.StateRecyclerViewAdapter;
import net.jaltemex.simplestudiomanager.ui.fragment.GeneralInterface;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.simplestudiomanager.ui.login.RegisterLoginActivity;
import net.jaltemex.simplestudiomanager.utils.AppManager;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.AlertDialogFragment;
import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.LoadFragment;
import net.jaltemex.widget.ModifyFragment;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TimeFragment;

public class BaseActivity extends RxAppCompatActivity implements NetWorkConstant, GeneralInterface, Config {

    /**
     * Taken from the runtime class, so log lines carry the concrete subclass name rather than
     * BaseActivity.
     */
    protected final String TAG = getClass().getSimpleName();

    //全局数据
    protected ProgressDialog progressDialog;
    /**
     * Pixel sizes of the default display, read once in onCreate; they are not refreshed if the
     * display changes later.
     */
    protected int mScreenWidth;
    protected int mScreenHeight;
    /**
     * Display density factor, e.g. 3.0 on a screen where one dp is three pixels.
     */
    protected float mDensity;
    /**
     * Pixel values from the dimen resources, truncated to int when read.
     */
    protected int mTextSmallSize;
    protected int mTextNormalSize;
    protected int mTextLargeSize;
    protected int mCustomRed;
    protected int mTitleColor;
    protected int mTextColor;
    protected int mTextColorHint;
    /**
     * Label shown in the launcher, used to build the permission messages; getApplicationName fills
     * it in.
     */
    private String mAppName;
    protected String mOrderNumber;
    protected String mCreateDate;
    protected String mReserveDate;

    /**
     * Request parameters shared with subclasses; resetParams replaces the whole map, so any extra
     * keys a subclass added are dropped.
     */
    public HashMap<String, String> mParams;
    /**
     * Stored user from the presenter; it may be null, and then resetParams leaves mParams empty.
     */
    public Employee mUserInfo;
    protected Context mContext;

    /**
     * Filled by getActivityComponent().inject(this) in onCreate; it is null before that call.
     */
    @Inject
    UserPresenter mPresenter;

    /**
     * Builds a fresh component on each call from the application's component and an ActivityModule
     * bound to this activity, so calling it twice yields two separate graphs.
     */
    protected ActivityComponent getActivityComponent() {
        MyApplication app = (MyApplication) getApplication();
        return DaggerActivityComponent.builder()
                .appComponent(app.component())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because the next lines read mPresenter to get the user.
        getActivityComponent().inject(this);
        AppManager.getAppManager().addActivity(this);
        // Read before resetParams below, which copies the user's ids into mParams.
        mUserInfo = mPresenter.getUser();
        mContext = this;
        // getMetrics fills the passed DisplayMetrics in place, which is why an empty object is
        // created here.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        mScreenWidth = metric.widthPixels;
        mScreenHeight = metric.heightPixels;
        mDensity = metric.density;
        mTextSmallSize = (int) getResources().getDimension(R.dimen.text_small_size);
        mTextNormalSize = (int) getResources().getDimension(R.dimen.text_normal_size);
        mTextLargeSize = (int) getResources().getDimension(R.dimen.text_large_size);
        mCustomRed = getResources().getColor(R.color.custom_red);
        mTitleColor = getResources().getColor(R.color.colorPrimary);
        mTextColorHint = getResources().getColor(R.color.text_color_hint);
        mTextColor = getResources().getColor(R.color.text_color);
        // Stored here so the permission dialogs can name the app without a package lookup each
        // time.
        mAppName = getApplicationName();
        mOrderNumber = getString(R.string.order_number_point);
        mCreateDate = getString(R.string.create_date);
        mReserveDate = getString(R.string.reserve_date);
        // Last step, after mUserInfo is known, so the first request map already carries the
        // identity keys.
        resetParams();
    }

    /**
     * Starts mParams afresh with only the user's identity keys.
     */
    protected void resetParams() {
        mParams = new HashMap<>();
        // With no stored user the map stays empty rather than holding null values.
        if (mUserInfo != null) {
            mParams.put("uuid", mUserInfo.getUuid());
            mParams.put("shopid", mUserInfo.getShopid());
            mParams.put("id", mUserInfo.getId());
            // MANAGER_ID receives the same value as id.
            mParams.put("MANAGER_ID", mUserInfo.getId());
            mParams.put("GROUP_ID", mUserInfo.getGroupid());
            mParams.put("token", "YOUR_API_TOKEN");
        }
    }

    // setContentView 包装父布局
    private StateRecyclerViewAdapter mStateRecyclerViewAdapter;
    /**
     * Views of the shared overlay inside activity_father; they stay null until
     * setContentView(layout, title) runs, and the show methods below check for that.
     */
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private TextView emptyTips;

    protected void setContentView(int layoutResID, int activityTitle) {
        setContentView(layoutResID, getResources().getString(activityTitle));
    }

    protected void setContentView(int layoutResID, String activityTitle) {
        // The shared parent is inflated first, and the subclass layout is then attached inside it.
        // With attachToRoot true, inflate returns that parent, so mergeView is the whole combined
        // tree.
        ViewGroup inflate = (ViewGroup) getLayoutInflater().inflate(R.layout.activity_father, null, false);
        View mergeView = getLayoutInflater().inflate(layoutResID, inflate, true);
        setContentView(mergeView);
        // These lookups only work after setContentView has installed the combined tree.
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        emptyTips = (TextView) findViewById(R.id.empty_tips);
        // The overlay starts hidden, so the subclass content shows until showLoad or showError is
        // called.
        showContent();
        // Requires the combined layout to contain a view with id toolbar.
        initToolBar(activityTitle);
    }

    // 初始化toolbar
    protected void initToolBar(int activityTitle) {
        initToolBar(getString(activityTitle));
    }

    protected void initToolBar(String activityTitle) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolBar(toolbar, activityTitle);
    }

    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        toolbar.setTitle(activityTitle);
        // Making it the support action bar lets setAcitonBarTitle and the menu reach this toolbar
        // through getSupportActionBar.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        // The back arrow calls an overridable hook that by default only finishes this screen.
        toolbar.setNavigationOnClickListener(v -> onToolbarBackPressed());
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_home:
                    // Home opens MainActivity and finishes this screen, so this screen is not left
                    // on the back stack behind it.
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.action_refresh:
                    onToolbarRefreshClick();
                    break;
            }
            // Returns true for every item, including ids not matched above, so the menu click
            // counts as handled.
            return true;
        });
    }

    protected void onToolbarBackPressed() {
        finish();
    }

    /**
     * Empty by default; screens that show the refresh action override it to reload.
     */
    protected void onToolbarRefreshClick() {}

    // 初始化RecyclerView相关
    @Override
    public void initRefreshRecyclerView(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The refresh layout is optional; a null one skips the colours but still sets up the list.
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                    R.color.holo_orange_light, R.color.holo_red_light);
        }
        initRecyclerView(recyclerView);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size tells RecyclerView that item changes do not change its own size, so it can
        // skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
    }

    protected View emptyLoadingView;
    protected View emptyEmptyView;
    protected View emptyErrorView;

    /**
     * Inflates the loading, empty and error views against the list for layout params without
     * attaching them, then wraps the caller's adapter. This must run before showEmptyEmpty,
     * showEmptyError or showItemView, which use the wrapper without a null check.
     */
    @Override
    public StateRecyclerViewAdapter initStatesRecyclerViewAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        emptyLoadingView = inflater.inflate(R.layout.empty_loading_view, recyclerView, false);
        emptyEmptyView = inflater.inflate(R.layout.empty_empty_view, recyclerView, false);
        emptyErrorView = inflater.inflate(R.layout.empty_error_view, recyclerView, false);
        mStateRecyclerViewAdapter = new StateRecyclerViewAdapter(adapter, emptyLoadingView, emptyEmptyView, emptyErrorView);
        recyclerView.setAdapter(mStateRecyclerViewAdapter);
        return mStateRecyclerViewAdapter;
    }

    // 处理显示状态 (0 列表, 1 加载中, 2 空, 3 错误)
    @Override
    public void showEmptyLoading(SwipeRefreshLayout refreshLayout) {
        // Turns off pull-to-refresh while the spinner is forced on, so the user cannot start a
        // second load during this one.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(false);
            refreshLayout.setRefreshing(true);
        }
        if (mStateRecyclerViewAdapter != null) {
            mStateRecyclerViewAdapter.setState(1);
        }
    }

    @Override
    public void showEmptyEmpty(String empty) {
        // The text is handed to the adapter together with the state, e.g. a message for an empty
        // result.
        mStateRecyclerViewAdapter.setState(2, empty);
    }

    @Override
    public void showEmptyError(String error) {
        mStateRecyclerViewAdapter.setState(3, error);
    }

    @Override
    public void showItemView() {
        mStateRecyclerViewAdapter.setState(0);
    }

    @Override
    public void showLoad() {
        // The overlay methods do nothing until setContentView(layout, title) has bound
        // emptyLayout.
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(R.drawable.login_icon);
            emptyTips.setText("加载中...");
        }
    }

    @Override
    public void showError() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(R.drawable.no_network);
            emptyTips.setText("网络连接失败,请刷新重试");
        }
    }

    @Override
    public void showContent() {
        // Hides the overlay and puts back the network-failure image and text, so a later visible
        // overlay starts from that content.
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.no_network);
            emptyTips.setText("网络连接失败,请刷新重试");
        }
    }

    // progressDialog相关
    @Override
    public void showLoadingProgressDialog() {
        showProgressDialog(R.string.load_please_wait);
    }

    @Override
    public void showProgressDialog(int msg) {
        showProgressDialog(getString(msg));
    }

    @Override
    public void showProgressDialog(String msg) {
        // One ProgressDialog is reused across calls; later calls only swap the message and show it
        // again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return false;
                }
            });
            // This listener replaces the one set just above. Returning true consumes every key. On
            // back while the dialog is showing, it dismisses the dialog and calls
            // onProgressDialogBackPressed, so a screen can cancel its work.
            progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (progressDialog.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                    onProgressDialogBackPressed();
                }
                return true;
            });
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * Empty by default; override to react when the user backs out of the progress dialog.
     */
    protected void onProgressDialogBackPressed() {}

    @Override
    public void dismissProgressDialog() {
        // Skipped once mDestroyed is set. onDestroy calls this before setting the flag, so that
        // teardown dismissal still runs.
        if (progressDialog != null && !mDestroyed) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String text) {
        // Drops null, blank and literal "null" text; " null " trims to "null" and shows no toast.
        if (text != null && !TextUtils.isEmpty(text.trim()) && !"null".equals(text.trim()))
            ToastUtil.showMessage(text);
    }

    @Override
    public void showToast(int text) {
        showToast(getString(text));
    }

    @Override
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // Only asks to hide when the input method manager reports it is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Static, so the double-tap window is shared by all instances of this class and its
     * subclasses.
     */
    private static volatile Boolean twoClick = false;

    @Override
    public void onToolbarTwoClick(RecyclerView recyclerView) {
        // A first tap opens a one-second window and a timer closes it. A second tap inside that
        // window jumps the list to the top. For example, taps 400 ms apart scroll to the top,
        // while taps 1.2 s apart only restart the window.
        if (!twoClick) {
            twoClick = true;
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    twoClick = false;
                    // Cancelling ends the timer thread once the flag is reset.
                    tExit.cancel();
                }
            }, 1000);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }

    // 增加层级显示各种Dialog
    @Override
    public void showHierarchyLoadDialog(int containerViewId, String type, String tips) {
        // After onDestroy no transaction is started. commitAllowingStateLoss also lets the replace
        // go through after state has been saved instead of throwing.
        if (!mDestroyed) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // LoadFragment gets three drawables in this order: loading, empty, network failure.
            LoadFragment fragment = LoadFragment.newInstance(type, tips, new int[]{R.drawable.login_icon, R.drawable.empty, R.drawable.no_network});
            ft.replace(containerViewId, fragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void showHierarchyFragment(Fragment fragment, int containerViewId) {
        if (!mDestroyed) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(containerViewId, fragment);
            ft.commitAllowingStateLoss();
        }
    }

    // 显示各种Dialog
    @Override
    public void showAlertDialog(boolean cancelable, AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... text) {
        // Each dialog helper calls recyclerFragment with its tag before showing. Here that method
        // has an empty body, so a subclass override decides what happens to an earlier fragment
        // with the same tag.
        recyclerFragment("AlertDialogFragment");
        AlertDialogFragment fragment = AlertDialogFragment.newInstance(cancelable, callBack, text);
        fragment.show(getSupportFragmentManager(), "AlertDialogFragment");
    }

    @Override
    public void showItemDialog(String title, String[] items, ItemDialogFragment.ItemDialogFragmentCallBack callBack) {
        recyclerFragment("ItemDialogFragment");
        ItemDialogFragment fragment = ItemDialogFragment.newInstance(callBack, title, items);
        fragment.show(getSupportFragmentManager(), "ItemDialogFragment");
    }

    @Override
    public void showDownDialog(String url, String title) {
        recyclerFragment("DownFragment");
        DownFragment fragment = DownFragment.newInstance(url, title);
        fragment.show(getSupportFragmentManager(), "DownFragment");
    }

    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        // Without the flag, the picker is opened with clear set to false.
        showPickerDate(date, false, callBack);
    }

    public void showPickerDate(Date date, boolean clear, PickerFragment.PickerFragmentCallBack callBack) {
        recyclerFragment("PickerFragment");
        PickerFragment fragment = PickerFragment.newInstance(date, clear, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

    @Override
    public void showPickerTime(TimeFragment.TimeFragmentCallBack callBack) {
        // Opens the time picker with no preset time.
        showPickerTime(null, callBack);
    }

    public void showPickerTime(String time, TimeFragment.TimeFragmentCallBack callBack) {
        recyclerFragment("TimeFragment");
        TimeFragment fragment = TimeFragment.newInstance(time, callBack);
        fragment.show(getSupportFragmentManager(), "TimeFragment");
    }

    @Override
    public void showModifyDialog(String title, String hint, int inputType, ModifyFragment.ModifyFragmentCallBack callBack) {
        recyclerFragment("ModifyFragment");
        ModifyFragment fragment = ModifyFragment.newInstance(title, hint, inputType, callBack);
        fragment.show(getSupportFragmentManager(), "TimeFragment");
    }

    /**
     * Empty hook, called with the fragment tag before each dialog fragment is shown.
     */
    @Override
    public void recyclerFragment(String tag) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The push and analytics SDKs are told about each resume here and about each pause in
        // onPause, so their session tracking stays paired.
        JPushInterface.onResume(this);
        MobclickAgent.onResume(this);
        // Login, registration, gate, alert and welcome screens skip the session check, since they
        // come before or outside a login.
        if (!(this instanceof LoginActivity) && !(this instanceof RegisterLoginActivity) && !(this instanceof GateActivity) && !(this instanceof AlertActivity) && !(this instanceof WelcomeActivity)) {
            // The form comes from the application object, and a null form counts as expired. For
            // example, a login at time T seen at T + 90,000,000 ms is past the 86,400,000 ms
            // limit.
            UserForm userForm = MyApplication.app.getUserForm();
            // 登录超过一天则要求重新登录
            if (userForm == null || new Date().getTime() - userForm.getLoginTime() > 86400000L)
                InterceptionSubscriber.onAccountException(mContext, 999, "账号登录时效过期,请你重新登录");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
        MobclickAgent.onPause(this);
    }

    protected boolean mDestroyed;

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before mDestroyed is set, because dismissProgressDialog does
        // nothing once the flag is true.
        super.onDestroy();
        dismissProgressDialog();
        mDestroyed = true;
        // Removes this activity from AppManager, matching the addActivity call in onCreate.
        AppManager.getAppManager().removeActivity(this);
    }

    /************************************** 权限相关 ************************************/
    private static final int REQUEST_MULTIPLE_PERMISSIONS = 222;
    /**
     * The full set requested by mayMultiplePermission; only the ones not yet granted are asked
     * for.
     */
    private static final String[] PermissionsNeeded = new String[]{
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE};

    // 主权限申请
    public boolean mayMultiplePermission() {
        boolean result = true;
        // Below API 23, permissions are granted at install time, so the method returns true
        // without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<String>();
            for (String permissionNeed : PermissionsNeeded) {
                if (checkSelfPermission(permissionNeed) != PackageManager.PERMISSION_GRANTED)
                    permissionsList.add(permissionNeed);
            }
            // Returns false once a request is sent; the user's answer arrives later in
            // onRequestPermissionsResult.
            if (permissionsList.size() != 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_MULTIPLE_PERMISSIONS);
                result = false;
            }
        }
        return result;
    }

    // 单个权限申请
    public boolean mayMultiplePermission_new(String permissionNeed) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<String>();
            // Same flow as above for a single permission, using the same request code, so results
            // go through the same callback.
            if (checkSelfPermission(permissionNeed) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(permissionNeed);
            if (permissionsList.size() != 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_MULTIPLE_PERMISSIONS);
                result = false;
            }
        }
        return result;
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @Nullable String[] permissions,
                                           @Nullable int[] grantResults) {
        switch (requestCode) {
            case REQUEST_MULTIPLE_PERMISSIONS:
                // Walks results in order. Each granted one calls permissionGranted, with complete
                // true only at the last index. The first denial opens the settings dialog and
                // returns, so later entries are not reported. For example, storage granted and
                // then camera denied gives permissionGranted(storage, false) and then the dialog
                // for camera.
                if (permissions != null && grantResults != null) {
                    for (int i = 0; i < permissions.length; i++) {
                        //判定某个权限是否拒绝
                        String permission = permissions[i];
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            // 被拒绝时提示去设置中开启
                            String permissionDescribe = describePermission(permission);
                            showAlertDialog((dialog, which) -> {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        startApplicationDetails();
                                        // The screen finishes after opening the settings page, so
                                        // it is created again when the user comes back.
                                        finish();
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        // Passes the permission that was denied.
                                        permissionDenied(permission);
                                        break;
                                }
                            }, "权限申请", "在设置-应用-" + mAppName + "-权限中开启" + permissionDescribe,
                                    "去设置", "取消");
                            return;
                        } else {
                            permissionGranted(permission, i == permissions.length - 1);
                        }
                    }
                }
                break;
        }
    }

    private String describePermission(String permission) {
        String permissionDescribe = "应用所需权限,以正常使用" + mAppName + "功能";
        // Only storage write, fine location and camera get their own text; any other permission
        // keeps the generic text set above.
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permissionDescribe = "存储空间权限,以正常使用" + mAppName + "功能";
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                permissionDescribe = "位置信息权限,以正常使用" + mAppName + "功能";
                break;
            case Manifest.permission.CAMERA:
                permissionDescribe = "拍照权限,以正常使用" + mAppName + "功能";
                break;
        }
        return permissionDescribe;
    }

    /**
     * Default only logs; subclasses override it and can wait for complete before going on.
     */
    protected void permissionGranted(String permission, boolean complete) {
        Log.d(TAG, "permission-" + permission + "-Granted");
    }

    protected void permissionDenied(String permission) {
        Log.d(TAG, "permission-" + permission + "-Denied");
        finish();
    }

    /**
     * Needs at least four strings, in this order: title, message, positive label, negative label.
     * The same listener handles both buttons.
     */
    public void showAlertDialog(DialogInterface.OnClickListener clickListener, String... text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle(text[0]).setMessage(text[1])
                .setPositiveButton(text[2], clickListener)
                .setNegativeButton(text[3], clickListener);
        AlertDialog dialog = builder.show();
        // Set after show, so neither back nor an outside touch dismisses the dialog.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(android.R.id.message)).setTextSize(15);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参值
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        // Leaves 50 dp of margin overall. For example, a 1080 px wide screen at density 3 gives
        // 1080 - 150 = 930 px.
        lp.width = (int) (metric.widthPixels - 50 * metric.density);
        dialog.getWindow().setAttributes(lp);
    }

    private void startApplicationDetails() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI for this app, so the settings screen opens on this app's details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public String getApplicationName() {
        String applicationName;
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            applicationName = "Android Application";
        }
        return applicationName;
    }

    /********************************** 其他方法 ************************************/
    public void exit() {
        // Clears the presenter's cache and then opens login, finishing this screen.
        mPresenter.cleanCache();
        startActivity(new Intent(getApplication(), LoginActivity.class));
        finish();
    }

    /**
     * Both overloads turn on the up arrow and set the title. They do nothing when no action bar is
     * set, e.g. before initToolBar has run.
     */
    protected void setAcitonBarTitle(int title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
    }

    protected void setAcitonBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
    }
}
