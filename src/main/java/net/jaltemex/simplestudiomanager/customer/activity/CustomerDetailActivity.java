/*
 * Shows one customer's detail screen: header fields, a status badge and three tab fragments
 * switched by a radio group. Intent extras fill the shared mParams map (orderid, vctype, type,
 * type2), and pullToRequest posts that map on every onResume, when the second tab is chosen, and
 * on myRefresh. The first reply with code "1" builds the three fragments with one argument bundle
 * and picks the start tab. Each such reply then stores mDetailInfo, posts a summary on EventBus
 * and redraws the header through initDate. The add and edit buttons open their screens only once
 * mDetailInfo is loaded, and their visibility comes from server flags narrowed by the selected
 * tab.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.fragment.CustomerDetailFragment;
import net.jaltemex.simplestudiomanager.customer.fragment.OptionsFragment;
import net.jaltemex.simplestudiomanager.customer.fragment.TrackingDynamicFragment;
import net.jaltemex.simplestudiomanager.customer.view.MyEventBus;
import net.jaltemex.simplestudiomanager.log.Logger;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.CustomereListEntity;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 客资详情界面
 */

public class CustomerDetailActivity extends BaseActivity {

    /**
     * Container into which the three tab fragments are added and then shown or hidden.
     */
    @Bind(R.id.frameLayout)
    FrameLayout mFrameLayout;
    /**
     * Add button: visible only on the first tab, and only when the reply's add flag is "1".
     */
    @Bind(R.id.button_add)
    FrameLayout mButtonAdd;
    /**
     * Edit button: visible only on the second tab, and only when the reply's edit flag is "1".
     */
    @Bind(R.id.button_edt)
    FrameLayout mButtonEdt;
    /**
     * Status badge whose text and background initDate picks from the status string.
     */
    @Bind(R.id.tv_indicate)
    TextView mTvIndicate;
    @Bind(R.id.tv_man)
    TextView mTvMan;
    @Bind(R.id.tv_woman)
    TextView mTvWoman;
    @Bind(R.id.tv_clr)
    TextView mTvClr;
    @Bind(R.id.tv_infoservername)
    TextView mTvInfoservername;
    /**
     * Tab buttons for the dynamic, detail and options fragments, in that order.
     */
    @Bind(R.id.rb1)
    RadioButton mRb1;
    @Bind(R.id.rb2)
    RadioButton mRb2;
    @Bind(R.id.rb3)
    RadioButton mRb3;
    @Bind(R.id.radioGroup)
    RadioGroup mRadioGroup;
    /**
     * Stays null until the first successful reply, so tab switches before then do nothing.
     */
    private ArrayList<Fragment> mFragments;
    private TrackingDynamicFragment mTrackingDynamicFragment;
    private CustomerDetailFragment mCustomerDetailFragment;
    private OptionsFragment mOptionsFragment;
    /**
     * Arguments shared by all three fragments, built once from the first reply.
     */
    private Bundle mBundle;
    /**
     * Latest successful reply. While it is null, the buttons do nothing and showIcon is a no-op.
     */
    CustomerDetailInfoBean mDetailInfo;
    /**
     * Copied into mParams on each pullToRequest call, but only when non-empty.
     */
    private String mType;//获取请求url的type
    private String mType2;//获取请求url的type
    /**
     * transform maps the title and mode pair to vctype.
     */
    private String mTitle;//获取当前界面的title
    private String mMode;//获取从当前界面的title的改变的值
    /**
     * option and adddynamic only choose the start tab: adddynamic wins over option, and with
     * neither the detail tab opens.
     */
    private String mOption;
    private String adddynamic;
    /**
     * Customer from the customerInfo extra. Its orderid keys the request, and its molde value goes
     * into the fragment arguments.
     */
    public MineCustomerBean.Info mInfo;
    /**
     * Zero until the first successful reply, then 1, so fragment setup runs once.
     */
    int first;
    private String edit;
    /**
     * Sent as the vctype request param and passed to the fragments.
     */
    private String vctype;//当前客资类型
    private String status_str;//客资状态

    /**
     * Each return to this screen, such as back from the add or edit screens, re-requests the
     * detail. The first resume also sends the initial request, because onCreate sends none.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pullToRequest();
    }

    /**
     * Views must be bound before the listeners are set, and mParams gets orderid and vctype here
     * before onResume sends the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail, R.string.customer_detail);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, no orderid is put into mParams.
        if (bundle != null) {
            mInfo = (MineCustomerBean.Info) bundle.getSerializable("customerInfo");
            mParams.put("orderid", mInfo.getOrderid());
        }
        mType = getIntent().getStringExtra("type");
        mType2 = getIntent().getStringExtra("type2");
        mTitle = getIntent().getStringExtra("title");
        mMode = getIntent().getStringExtra("mode");
        mOption = getIntent().getStringExtra("option");
        adddynamic = getIntent().getStringExtra("adddynamic");
        edit = getIntent().getStringExtra("edit");
        transform();
        // Each branch calls showIcon first to restore the server-allowed buttons, then hides those
        // that do not belong to that tab; reversing the order would show them again. The detail
        // tab also re-sends the request.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    selectFragment(0);
                    showIcon();
                    mButtonEdt.setVisibility(View.GONE);
                    break;
                case R.id.rb2:
                    selectFragment(1);
                    pullToRequest();
                    showIcon();
                    mButtonAdd.setVisibility(View.GONE);
                    break;
                case R.id.rb3:
                    selectFragment(2);
                    showIcon();
                    mButtonAdd.setVisibility(View.GONE);
                    mButtonEdt.setVisibility(View.GONE);
                    break;
            }
        });

        // Does nothing while no detail has loaded. Otherwise the next screen gets the whole reply
        // as the DetailInfo parcel plus the type extra.
        mButtonAdd.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddDynamicActivity.class);
            if (mDetailInfo != null) {
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("DetailInfo", mDetailInfo);
                intent.putExtra("type", mType);
                intent.putExtras(bundle1);
                startActivity(intent);
            }

        });
        // Same handoff as the add button, but to the edit screen.
        mButtonEdt.setOnClickListener(view -> {
            Intent intent = new Intent(this, CustomerEdit.class);
            if (mDetailInfo != null) {
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("DetailInfo", mDetailInfo);
                intent.putExtra("type", mType);
                intent.putExtras(bundle1);
                startActivity(intent);
            }
        });

    }

    /**
     * Maps the title and mode pair to a list code from "1" to "17"; for example title 我的客资 with
     * mode 我邀约的客资 gives "2". The titles 所有客资 and 今日需联系客资 give a code whatever the mode is, but
     * mode must still be non-null for any mapping to happen.
     */
    private void transform() {
        //获取当前客资类型
        if (mTitle != null && mMode != null) {
            switch (mTitle) {
                case "我的客资":
                    switch (mMode) {
                        case "我创建的客资":
                            vctype = "1";
                            break;
                        case "我邀约的客资":
                            vctype = "2";
                            break;
                        case "我预约的客资":
                            vctype = "3";
                            break;
                    }
                    break;
                case "部门客资":
                    switch (mMode) {
                        case "部门创建的客资":
                            vctype = "4";
                            break;
                        case "部门邀约的客资":
                            vctype = "5";
                            break;
                        case "部门预约的客资":
                            vctype = "6";
                            break;
                    }
                    break;
                case "所有客资":
                    vctype = "7";
                    break;
                case "未分配客资":
                    switch (mMode) {
                        case "我的未分配客资":
                            vctype = "8";
                            break;
                        case "部门未分配客资":
                            vctype = "9";
                            break;
                        case "所有未分配客资":
                            vctype = "10";
                            break;
                    }
                    break;
                case "待处理客资":
                    switch (mMode) {
                        case "我的待处理客资":
                            vctype = "11";
                            break;
                        case "部门待处理的客资":
                            vctype = "12";
                            break;
                        case "所有待处理的客资":
                            vctype = "13";
                            break;
                    }
                    break;
                case "今日需联系客资":
                    vctype = "14";
                    break;
                case "七天未联系客资":
                    switch (mMode) {
                        case "我的七天未联系客资":
                            vctype = "15";
                            break;
                        case "部门七天未联系客资":
                            vctype = "16";
                            break;
                        case "所有七天未联系客资":
                            vctype = "17";
                            break;
                    }

                    break;
            }
            // A title or mode that matches no case leaves vctype null and the param unset.
            if (vctype != null)
                mParams.put("vctype", vctype);
        }
    }

    /**
     * Cancels every request tagged with this activity, so no callback reaches it after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /*
     *fragment切换
     * @param position 位置判断
     */
    int location;

    /**
     * Stores the tab in location before switching: 0, 1, and 3 for the third tab. Because initDate
     * tests location against 0 and 1, the third tab hides both buttons. Any other position does
     * nothing.
     */
    public void selectFragment(int position) {
        switch (position) {
            case 0:
                location = 0;
                switchContent(mTrackingDynamicFragment);
                break;
            case 1:
                location = 1;
                switchContent(mCustomerDetailFragment);
                break;
            case 2:
                location = 3;
                switchContent(mOptionsFragment);
                break;
        }
    }


    /*
     *Fragment的切换
     */
    public void switchContent(Fragment to) {
        // Hides all fragments and shows only the target in one transaction.
        // commitAllowingStateLoss lets this run even after state is saved, at the cost of the
        // change being lost if the activity is restored.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Before the first reply there are no fragments, so the call is dropped.
        if (mFragments != null) {
            for (Fragment f : mFragments) {
                transaction.hide(f);
            }
            transaction.show(to).commitAllowingStateLoss();
        }
    }

    /**
     * Posts mParams with the activity as the tag, so onDestroy can cancel the request. Entries
     * stay in the map between calls, so each request also carries the values put by earlier steps.
     */
    private void pullToRequest() {
        if (!TextUtils.isEmpty(mType)) {
            Logger.i("mtype=" + mType);
            mParams.put("type", mType);
        }
        if (!TextUtils.isEmpty(mType2)) {
            Logger.i("mtype=" + mType);
            mParams.put("type2", mType2);
        }
        OkHttpUtils.post().tag(this)
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=infoDetail&token=YOUR_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback<CustomerDetailInfoBean>() {
                    @Override
                    public CustomerDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                        // Reads the whole body as a string and maps it onto CustomerDetailInfoBean
                        // with Gson.
                        String result = response.body().string();//获取到服务器返回的数据
                        return new Gson().fromJson(result, CustomerDetailInfoBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only logs and shows a toast; the screen keeps what it already
                        // showed.
                        e.printStackTrace();
                        ToastUtil.showMessage(CustomerDetailActivity.this, "网络请求失败");
                    }

                    @Override
                    public void onResponse(CustomerDetailInfoBean response, int id) {

                        // Code "999" shows the server message and leaves through exit(). Code "1"
                        // is success. Any other code is ignored.
                        if (response.getCode().equals(String.valueOf(999))) {
                            ToastUtil.showMessage(CustomerDetailActivity.this, response.getMessage());
                            exit();
                        } else if (response.getCode().equals(String.valueOf(1))) {
                            mDetailInfo = response;
                            CustomerDetailInfoBean.Info info = response.getInfo();
                            ArrayList<CustomereListEntity> list = new ArrayList<>();
                            // Builds a one-item summary list from the reply and broadcasts it on
                            // EventBus, so subscribers can pick up the new names and status.
                            CustomereListEntity postBack = new CustomereListEntity(info.getOrderid(),
                                    info.getMname(),
                                    info.getWname(),
                                    info.getCreatermember(),
                                    info.getStatus_str(),
                                    info.getInfoservername(),
                                    info.getInvitename(),
                                    info.getBooksuccessname(),
                                    info.getIntoshop());
                            list.add(postBack);
                            EventBus.getDefault().post(new MyEventBus(list));
                            // Only the first successful reply builds the fragments. Later replies,
                            // such as those from onResume or myRefresh, go straight to initDate.
                            if (first == 0) {
                                first++;
                                // All three fragments share this bundle, so each sees the first
                                // reply and the extras. The bundle is not rebuilt on later
                                // replies.
                                mBundle = new Bundle();
                                mBundle.putParcelable("detailInfo", mDetailInfo);
                                mBundle.putString("type", mType);
                                mBundle.putString("type2", mType2);
                                mBundle.putString("title", mTitle);
                                mBundle.putString("mode", mMode);
                                mBundle.putInt("molde", mInfo.getMolde());
                                mBundle.putString("vctype", vctype);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                mFragments = new ArrayList<>();
                                mTrackingDynamicFragment = TrackingDynamicFragment.newInstance();
                                mCustomerDetailFragment = CustomerDetailFragment.newInstance();
                                mOptionsFragment = OptionsFragment.newInstance();
                                mTrackingDynamicFragment.setArguments(mBundle);
                                mCustomerDetailFragment.setArguments(mBundle);
                                mOptionsFragment.setArguments(mBundle);
                                mFragments.add(mTrackingDynamicFragment);
                                mFragments.add(mCustomerDetailFragment);
                                mFragments.add(mOptionsFragment);
                                // All three fragments go into the same container in one
                                // transaction and are afterwards shown or hidden, never replaced,
                                // so each keeps its state across tab changes.
                                transaction.add(R.id.frameLayout, mTrackingDynamicFragment);
                                transaction.add(R.id.frameLayout, mCustomerDetailFragment);
                                transaction.add(R.id.frameLayout, mOptionsFragment).commitAllowingStateLoss();
                                // setChecked also fires the radio group listener when it changes
                                // the check. That repeats the switch and, for the detail tab,
                                // sends another request, whose reply skips this block because
                                // first is now 1.
                                if (!TextUtils.isEmpty(adddynamic)) {
                                    selectFragment(0);
                                    mRb1.setChecked(true);
                                } else if (!TextUtils.isEmpty(mOption)) {
                                    selectFragment(2);
                                    mRb3.setChecked(true);
                                } else {
                                    selectFragment(1);
                                    mRb2.setChecked(true);
                                }
                            }
                            initDate();
                        }
                    }
                });
    }

    /**
     * Reads mDetailInfo throughout, so it must run only after a successful reply has set it.
     */
    private void initDate() {

        mTvMan.setText(mDetailInfo.getInfo().getMname());
        mTvWoman.setText(mDetailInfo.getInfo().getWname());
        mTvClr.setText("处理人:");
        mTvInfoservername.setText(mDetailInfo.getInfo().getInfoservername());
        // The badge comes from the first substring that matches, checked in this order; anything
        // else gets the default badge at the end. For example, a status of 已分配待定 fails the first
        // six checks and matches 待定.
        String state = mDetailInfo.getInfo().getStatus_str();
        if (state.contains("新创建")) {
            mTvIndicate.setText("新创建");
            mTvIndicate.setBackgroundResource(R.drawable.customer_state_create);
        } else if (state.contains("已分配待处理")) {
            mTvIndicate.setText("已分配\n待处理");
            mTvIndicate.setBackgroundResource(R.drawable.customer_state_untreated);
        } else if (state.contains("已分配未成交")) {
            mTvIndicate.setText("已分配\n未成交");
            mTvIndicate.setBackgroundResource(R.drawable.customer_state_none_transaction);
        } else if (state.contains("无效")) {
            mTvIndicate.setText("无效");
            mTvIndicate.setBackgroundResource(R.drawable.customer_state_invalid);
        } else if (state.contains("走单")) {
            mTvIndicate.setText("走单");
            mTvIndicate.setBackgroundResource(R.drawable.customer_state_unknockdown);
        } else if (state.contains("保留金")) {
            mTvIndicate.setText("转保\n留金");
            mTvIndicate.setBackgroundResource(R.drawable.customer_state_retainage);
        } else if (state.contains("待定")) {
            mTvIndicate.setText("已分配\n待定");
            mTvIndicate.setBackgroundResource(R.drawable.customer_state_undetermined);
        } else {
            mTvIndicate.setText("已成交");
            mTvIndicate.setBackgroundResource(R.drawable.customer_state_knockdown);
        }
        // showIcon applies the server flags first. The location tests then hide the add button
        // outside tab 0 and the edit button outside tab 1.
        showIcon();
        if (location != 0) {
            mButtonAdd.setVisibility(View.GONE);
        }
        if (location != 1) {
            mButtonEdt.setVisibility(View.GONE);
        }
    }

    /**
     * Shows each button only when its flag in the reply equals "1"; any other value hides it.
     * Before the first reply it changes nothing, so the layout's default visibility stays.
     */
    public void showIcon() {
        if (mDetailInfo != null) {
            //显示或隐藏新增图标
            if (mDetailInfo.getIs_add_button().equals("1")) {
                mButtonAdd.setVisibility(View.VISIBLE);
            } else {
                mButtonAdd.setVisibility(View.GONE);
            }
            //显示或隐藏编辑图标
            if (mDetailInfo.getIs_edit_button().equals("1")) {
                mButtonEdt.setVisibility(View.VISIBLE);
            } else {
                mButtonEdt.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The home arrow closes the screen and consumes the event; other items go to BaseActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    /**
     * Public hook that re-sends the detail request. The reply refreshes the header and
     * rebroadcasts the summary, but does not rebuild the fragments.
     */
    public void myRefresh() {
        pullToRequest();
    }
}
