/*
 * Hosts the app's main screen: a four-page ViewPager driven by a radio-button tab bar, plus a side
 * drawer showing the signed-in user and links to profile, password, settings and sign-out.
 * onCreate binds the views, then initView injects the presenter, sets up the pager, binds
 * CommonService and wires a version-upgrade dialog to the presenter's initMain callback. After
 * that, initLeftView fills the drawer and addListener keeps tabs and pages in step. Tab taps and
 * page swipes both route through OnClick, with mCheckId recording the checked tab so the two paths
 * do not call each other repeatedly. The back key closes the drawer or, pressed twice within two
 * seconds, finishes the app, and server option lists are fetched once and stored in preferences.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.customer.callback.PullDownInfoCallBack;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.PullDownInfo;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.service.CommonService;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.fragment.ContactFragment;
import net.jaltemex.simplestudiomanager.ui.fragment.FunctionFragment;
import net.jaltemex.simplestudiomanager.ui.fragment.HomeFragment;
import net.jaltemex.simplestudiomanager.ui.fragment.MessageFragment;
import net.jaltemex.simplestudiomanager.ui.login.LoginActivity;
import net.jaltemex.simplestudiomanager.utils.AppManager;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * APP主界面
 */
public class MainActivity extends BaseActivity implements HomeFragment.HomeFragmentCallBack {

    /**
     * Static handle to the most recently created instance; it is set in onCreate and cleared
     * in onDestroy.
     */
    public static MainActivity mainInstance;
    @Bind(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    /**
     * Indexed by pager page, so element i is the tab for page i; both OnClick and the page
     * listener rely on this order.
     */
    @Bind({R.id.rb_home, R.id.rb_contact, R.id.rb_message, R.id.rb_function})
    RadioButton[] radioButtons;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.vp_main)
    ViewPager vpMain;
    @Bind(R.id.nav_user_photo)
    CircleImageView mNavUserPhoto;
    @Bind(R.id.nav_username)
    TextView mNavUsername;
    @Bind(R.id.nav_department_post)
    TextView mNavDepartmentPost;
    @Bind(R.id.tv_edit_information)
    TextView mTvEditInformation;
    @Bind(R.id.tv_edit_password)
    TextView mTvEditPassword;
    @Bind(R.id.tv_setting)
    TextView mTvSetting;
    @Bind(R.id.tv_sign_out)
    TextView mTvSignOut;
    @Bind(R.id.nav_left)
    NavigationView mNavLeft;
    private FragmentAdapter mVpAdapter;
    /**
     * Static, so it is shared by all instances, and written from the Timer thread in exitBy2Click;
     * true means a first back press happened less than two seconds ago.
     */
    private static volatile Boolean isExit = false;
    @Inject
    UserPresenter mPresenter;
    /**
     * Id of the currently checked tab, set in OnClick; the page listener compares against it so a
     * page change caused by OnClick does not call OnClick again.
     */
    private int mCheckId;
    /**
     * Results arriving with this request code are treated by onActivityResult as image-picker
     * results.
     */
    private static final int PHOTO_REQUEST_CODE = 222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainInstance = this;

        setContentView(R.layout.activity_main);
        // Views must be bound before initView and initLeftView touch them.
        ButterKnife.bind(this);
        // initView has to run before initLeftView because it injects mPresenter, which
        // initLeftView reads straight away.
        initView();//初始化
        initLeftView();
        addListener();//添加监听
        //请求下拉选项数据
        getPullDownInfo();

    }

    private void initLeftView() {
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) mNavLeft.getLayoutParams();
        // The drawer takes half the screen width, e.g. 540 px when mScreenWidth is 1080.
        params.width = mScreenWidth / 2;
        mNavLeft.setLayoutParams(params);
        // A null user just leaves the name blank here, and the avatar load further down falls
        // back to the default photo.
        Employee user = mPresenter.getUser();
        if (user != null) {
            mNavUsername.setText(user.getName());
        }
        // Everything inside this block, including the drawer click handlers and the avatar load,
        // is set up only when the user form carries a department name; otherwise those links get
        // no handlers and the avatar is not loaded here.
        if (mNavDepartmentPost != null && mPresenter != null && mPresenter.getUserForm() != null && mPresenter.getUserForm().getDepartment_array() != null && mPresenter.getUserForm().getDepartment_array().getName() != null) {
            mNavDepartmentPost.setText(getString(R.string.department) + "|" + mPresenter.getUserForm().getDepartment_array().getName());
            // throttleFirst passes the first click and drops any others within the next second, so
            // a quick double tap launches only one activity.
            RxView.clicks(mNavUsername)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        Intent intent = new Intent(mContext, EmployeeInfoActivity.class);
                        startActivity(intent);
                    });
            RxView.clicks(mTvEditInformation)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        Intent intent = new Intent(mContext, EditUserInfoActivity.class);
                        // EditUserInfoActivity is launched by both the information and password
                        // links; the string-resource id passed as ACTIVITY_TITLE is what tells the
                        // two launches apart.
                        intent.putExtra("ACTIVITY_TITLE", R.string.edit_information_title);
                        startActivity(intent);
                    });
            RxView.clicks(mTvEditPassword)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        Intent intent = new Intent(mContext, EditUserInfoActivity.class);
                        intent.putExtra("ACTIVITY_TITLE", R.string.edit_pass_word_title);
                        startActivity(intent);
                    });
            RxView.clicks(mTvSetting)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        Intent intent = new Intent(mContext, SettingActivity.class);
                        startActivity(intent);
                    });
            RxView.clicks(mTvSignOut)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> mPresenter.loginOut(
                            entity -> {
                                showToast("退出登录成功");
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }, this::showToast));
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.home_user_photo);
            requestOptions.error(R.drawable.home_user_photo);
            // Falls back to the default photo when there is no user or its image path is empty;
            // the placeholder and error drawables cover the loading time and failed loads.
            Glide.with(mContext).asBitmap()
                    .load(user == null || user.getImgsrc().isEmpty() ? R.drawable.home_user_photo : Uri.parse(user.getImgsrc())).apply(requestOptions).into(mNavUserPhoto);
        }
    }

    protected void initView() {
        // Injects mPresenter, so every later use of the presenter in this method and in
        // initLeftView depends on this call coming first.
        getActivityComponent().inject(this);
        mVpAdapter = new FragmentAdapter(getSupportFragmentManager());
        vpMain.setAdapter(mVpAdapter);
        // An offscreen limit equal to the page count (4) keeps every page alive, so switching tabs
        // does not recreate fragments.
        vpMain.setOffscreenPageLimit(mVpAdapter.getCount());
        vpMain.setCurrentItem(0);
        // Selects the home tab and page 0 through the same path as a user tap, which also
        // initialises mCheckId.
        OnClick(radioButtons[0]);
        mPresenter.registerDevice();
        // This binding is released in onDestroy.
        bindService(new Intent(mContext, CommonService.class), connection, Context.BIND_AUTO_CREATE);
        Employee user = mPresenter.getUser();
        // When the presenter reports an app version, an upgrade dialog is shown, and its negative
        // label is passed only when the user's id equals "13672", otherwise null; the second
        // callback is empty, so that outcome is ignored.
        mPresenter.initMain(app -> showAlertDialog(false, (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            if (Tools.getExternalStorageState()) {
                                // If the write permission is not yet held, the handler returns
                                // before dismiss and leaves the dialog open; the download starts
                                // only with storage present and the permission granted.
                                if (mayMultiplePermission_new(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    showDownDialog(app.getAppurl(), "影楼大管家");
                                } else {
                                    return;
                                }
                            } else {
                                showToast(R.string.no_checked_sdcard);
                            }
                            break;
                        default:
                            break;
                    }
                    // Reached after the download starts, after the missing-storage toast, and for
                    // any other button.
                    dialog.dismiss();
                }, "版本升级", app.getAppname() + "\n" + app.getAppdesc(), "升级", user != null && "13672".equals(user.getId()) ? "取消" : null),
                s -> {
                });
    }

    /**
     * 授权回调
     *
     * @param permission 权限名
     * @param complete   是否完成
     */
    @Override
    public void permissionGranted(String permission, boolean complete) {
        System.out.println("111111111111");
    }

    /**
     * 拒绝授权回调
     *
     * @param permission 权限名
     */
    @Override
    public void permissionDenied(String permission) {
        System.out.println("222222222");
    }

    /**
     * radioButton切换点击
     *
     * @param v
     */
    @OnClick({R.id.rb_home, R.id.rb_contact, R.id.rb_message, R.id.rb_function})
    public void OnClick(View v) {
        // Maps the tapped tab's id to its page: home 0, contact 1, message 2, function 3; an
        // unknown id falls through to page 0.
        int item = 0;
        switch (v.getId()) {
            case R.id.rb_home:
                item = 0;
                break;
            case R.id.rb_contact:
                item = 1;
                break;
            case R.id.rb_message:
                item = 2;
                break;
            case R.id.rb_function:
                item = 3;
                break;
            default:
                break;
        }
        mCheckId = v.getId();
        radioGroup.check(v.getId());
        // Switches without smooth scrolling; the resulting onPageSelected finds mCheckId already
        // equal to this tab and skips OnClick.
        vpMain.setCurrentItem(item, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration repeats each time the activity comes back to the foreground, in addition to
        // the call in initView.
        mPresenter.registerDevice();
    }

    protected void addListener() {
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping to page 1 finds radioButtons[1] (rb_contact) different from mCheckId, so
                // OnClick checks that tab; when the page change came from OnClick itself, the ids
                // match and nothing happens.
                if (mCheckId != radioButtons[position].getId()) {
                    OnClick(radioButtons[position]);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * 导航切换
     */
    @Override
    public void navigationOnClick() {
        // Called back by HomeFragment; opens the drawer and unlocks it so it can also be dragged
        // by hand.
        mDrawerLayout.openDrawer(Gravity.START);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);

    }

    @Override
    public void updateImage(String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imgsrc", url);
        // After the presenter saves the new image url, the avatar reloads from the application's
        // stored user rather than from url, falling back to the default photo when that stored
        // path is empty.
        mPresenter.updateImage(params, entity -> {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.home_user_photo);
            requestOptions.error(R.drawable.home_user_photo);
            Glide.with(mContext).asBitmap()
                    .load(MyApplication.app.getUserForm().getUser().getImgsrc().isEmpty() ? R.drawable.home_user_photo : Uri.parse(MyApplication.app.getUserForm().getUser().getImgsrc())).apply(requestOptions).into(mNavUserPhoto);
        }, this::showToast);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Every back key press goes through exitBy2Click; the method returns false for all
            // keys.
            exitBy2Click();
        }
        return false;
    }

    /**
     * 双击返回键退出系统
     */
    private void exitBy2Click() {
        // An open drawer takes the back press first and is closed without starting the exit
        // countdown.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawers();
        } else {
            if (!isExit) {
                isExit = true;
                showToast(R.string.please_press_to_exit);
                // A one-shot Timer clears isExit after 2000 ms on its own thread and then cancels
                // itself; a second press before that finishes the app.
                Timer tExit = new Timer();
                tExit.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false; // 取消退出
                        tExit.cancel();
                    }
                }, 2000); // 2秒钟后取消退出状态
            } else {
                //退出应用
                AppManager.getAppManager().finishOtherActivity(this);
                // Other activities tracked by AppManager are finished first, then this one.
                this.finish();
            }
        }
    }

    /**
     * Binding keeps CommonService alive while this activity exists; the service registers the
     * device again when the push connection comes back.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((CommonService.CommonBinder) service).getService().registerDeviceAction(s -> mPresenter.registerDevice());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer instance created before this one is
        // destroyed keeps its reference.
        if (mainInstance == this) {
            mainInstance = null;
        }
        unbindService(connection);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调，取压缩后的路径
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the compressed path of the first selected item is used, and an empty
                    // selection makes get(0) throw; the path reaches subscribers through EventBus.
                    String filePath = selectList.get(0).getCompressPath();
                    EventBus.getDefault().post(new MyEventBus(filePath));
                }
                break;
        }
    }

    public void getPullDownInfo() {
        Employee user = mPresenter.getUser();
        // Skipped when no user is signed in; mParams from the base class are posted as the form
        // fields.
        if (user != null) {

            OkHttpUtils
                    .post()
                    .url("https://erp.studio-api.example/index.php?g=Cgapiz&m=Origin&a=originInfo&token=YOUR_API_TOKEN")
                    .params(mParams)
                    .build()
                    .execute(new PullDownInfoCallBack() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Failures are only printed, leaving the stored options unchanged.
                            System.out.println("存失败了！");
                            e.printStackTrace();
                        }

                        @Override
                        public void onResponse(PullDownInfo response, int id) {
                            // Codes are compared as strings: "999" shows the server message and
                            // calls exit(), "1" stores the whole response in preferences, and any
                            // other code is ignored.
                            if (response.getCode().equals(String.valueOf(999))) {
                                ToastUtil.showMessage(MainActivity.this, response.getMessage());
                                exit();
                            } else if (response.getCode().equals(String.valueOf(1))) {
                                System.out.println("存成功了！");
                                SpUtil.putPreferences(MainActivity.this, response);
                            }

                        }
                    });


        }
    }

    /**
     * Supplies the four page fragments in tab order; they are created once in the constructor and
     * getItem returns those same instances.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentArray;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
            List<Fragment> fragmentArray = new ArrayList<>();
            fragmentArray.add(new HomeFragment());
            fragmentArray.add(new ContactFragment());
            fragmentArray.add(new MessageFragment());
            fragmentArray.add(new FunctionFragment());
            this.fragmentArray = fragmentArray;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentArray.get(position);
        }

        @Override
        public int getCount() {
            return fragmentArray.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
