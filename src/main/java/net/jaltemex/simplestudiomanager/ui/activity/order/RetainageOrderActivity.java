/*
 * Collects a photo type, package, price, valid date and remarks for an order and posts them.
 * onCreate reads orderid, s1 and s1_name from the intent and puts orderid into mParams; obtainData
 * then loads the package types, and initView wires throttled clicks. Picking a photo type replaces
 * mModelList and resets the package choice, while picking a package sets s2, price and the budget
 * field. requestNetWork adds the form values to the same mParams map and posts it, closing the
 * screen when the reply code is "1".
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.SinglePopupWindow;

import okhttp3.Call;
import okhttp3.Response;

public class RetainageOrderActivity extends BaseActivity implements NetWorkConstant{

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_indate)
    TextView mTvIndate;
    @Bind(R.id.et_mark)
    EditText mEtMark;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.activity_retainage_order)
    LinearLayout mActivityRetainageOrder;
    private String orderid;
    /**
     * Filled by getActivityComponent().inject in onCreate, after view binding.
     */
    @Inject
    OrderPresenter presenter;
    @Bind(R.id.tv_intent_hitch)
    TextView mTvIntentHitch;
    @Bind(R.id.tv_budget_money)
    EditText mTvBudgetMoney;
    @Bind(R.id.tv_photo_type)
    TextView mTvPhotoType;
    /**
     * Holds the package types that both pickers read from.
     */
    private BuildOrder mBuildOrder;
    private BuildOrder.PackageType mPackageType;
    private BuildOrder.PackageType.PackageModel mPackageMode;
    @Bind(R.id.view)
    View mRootView;
    /**
     * s1 and s2 are the chosen type id and package id; s1 starts from the intent and is replaced
     * by the type picker.
     */
    private String s1;
    private String s2;
    private String s1_name;
    private String price;
    /**
     * Packages of the current type: obtainData sets it for the type whose id equals s1, and each
     * type pick replaces it.
     */
    private ArrayList<BuildOrder.PackageType.PackageModel> mModelList;
    /**
     * Last chosen indexes, handed back to showPopup when a picker reopens.
     */
    private int mTypePosition;
    private int mModePosition;
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retainage_order);
        ButterKnife.bind(this);
        // Injection fills presenter before obtainData and initView run.
        getActivityComponent().inject(this);
        initToolBar(mToolbar,"转为保留金订单");
        orderid = getIntent().getStringExtra("orderid");
        s1_name = getIntent().getStringExtra("s1_name");
        s1 = getIntent().getStringExtra("s1");

        // orderid goes into mParams once here; requestNetWork later adds its fields to the same
        // map, so both requests carry it.
        if (orderid != null){
            mParams.put("orderid",orderid);
        }
        obtainData();
        initView();

    }

    /**
     * The response is only kept when code is 1. Code 999 shows the message and leaves the screen.
     * Until a code-1 response arrives, mBuildOrder stays null, and the type picker does not
     * open.
     */
    private void obtainData() {

        String url = "https://api.studio.example/index.php?g=Cgapiz&m=OrderManager&a=add&token=YOUR_API_TOKEN";
        OkHttpUtils
                .post()
                .url(url)
                .params(mParams)
                .build()
                .execute(new Callback<BuildOrder>() {
            @Override
            public BuildOrder parseNetworkResponse(Response response, int id) throws Exception {
                // The body string is read once and parsed with a new Gson into BuildOrder, which
                // onResponse then receives.
                String string = response.body().string();
                return new Gson().fromJson(string, BuildOrder.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showMessage("数据请求失败");
            }

            @Override
            public void onResponse(BuildOrder buildOrder, int id) {
                // Any code other than 999 or 1 is dropped without a message.
                if (999 == buildOrder.getCode()) {
                    ToastUtil.showMessage(buildOrder.getMessage());
                    exit();
                } else if (1 == buildOrder.getCode()) {
                    if (buildOrder != null) {
                        mBuildOrder = buildOrder;
                        // When several types share the id s1 the last match wins, and when none
                        // matches mModelList keeps its current value.
                        for (BuildOrder.PackageType packageType : mBuildOrder.getPackage_types()) {
                            if (packageType.getId().equals(s1))
                                mModelList = packageType.getPackage_src();
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        mTvPhotoType.setText(s1_name);
        // Each click stream takes the first click per second and drops the rest, so a double tap
        // opens one picker or sends one request.
        RxView
                .clicks(mTvIndate)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
                        // The parts are joined as received with no zero padding; for example,
                        // month 3 and day 7 end as "-3-7".
                        String s = year + "-" + monthOfYear + "-" + dayOfMonth;
                        mTvIndate.setText(s);
                    });
                });

        RxView
                .clicks(mBtnSubmit)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    requestNetWork();
                });

        RxView
                .clicks(mTvPhotoType)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mBuildOrder == null) return;
                    // Picking a type swaps in that type's package list and clears the package
                    // text, mPackageMode and the budget field; s2 and price keep their last
                    // values.
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        mTypePosition = position;
                        mPackageType = mBuildOrder.getPackage_types().get(position);
                        s1 = mPackageType.getId();
                        mTvPhotoType.setText(mPackageType.getName());
                        mModelList = mPackageType.getPackage_src();
                        mTvIntentHitch.setText("");
                        mPackageMode = null;
                        mTvBudgetMoney.setText("");
                    }, "拍照类型", mContext, mBuildOrder.getPackage_types()).showPopup(mRootView, mTypePosition);
                });
        RxView
                .clicks(mTvIntentHitch)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // This picker reads mModelList as it stands, which is whichever list
                    // obtainData or the last type pick left there.
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        mModePosition = position;
                        mPackageMode = mModelList.get(position);
                        price = mPackageMode.getPrice();
                        s2 = mPackageMode.getPackageid();
                        mTvIntentHitch.setText(mPackageMode.getName());
                        // The package price fills the budget field, which stays editable, so the
                        // posted order_price is whatever the field holds at submit.
                        mTvBudgetMoney.setText(price);
                    }, "意向套系", mContext, mModelList).showPopup(mRootView, mModePosition);
                });
    }

    /**
     * Adds each form value only when present: the date when its text is non-empty, s1 and s2 when
     * non-null, and remarks and order_price when non-empty after trimming. Entries are only put
     * and never removed, so keys set in onCreate or by an earlier submit stay in mParams.
     */
    private void requestNetWork() {

        if (!TextUtils.isEmpty(mTvIndate.getText().toString())){
            mParams.put("validdate",mTvIndate.getText().toString());
        }
        if (s1 != null){
            mParams.put("s1",s1);
        }
        if (s2 != null){
            mParams.put("s2",s2);
        }
        String etMake = mEtMark.getText().toString().trim();
        if(!TextUtils.isEmpty(etMake)){
            mParams.put("remarks",etMake);
        }
        String order_price = mTvBudgetMoney.getText().toString().trim();
        if(!TextUtils.isEmpty(order_price)){
            mParams.put("order_price",order_price);
        }

        String url = "https://api.studio.example/index.php?g=Cgapiz&m=Cim&a=customer_turn_retention_post&token=YOUR_API_TOKEN";
        OkHttpUtils
                .post()
                .url(url)
                .params(mParams)
                .build()
                .execute(new Callback<CustomerDetailInfoBean>() {
                    @Override
                    public CustomerDetailInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();
                        return new Gson().fromJson(string, CustomerDetailInfoBean.class);
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showMessage("提交失败");
                    }
                    @Override
                    public void onResponse(CustomerDetailInfoBean response, int id) {
                        // The code is compared as the string "1"; any other reply shows nothing
                        // and keeps the screen open.
                        if ("1".equals(response.getCode())){
                            ToastUtil.showMessage("提交成功");
                            finish();
                        }
                    }
                });
    }

}
