/*
 * Lets the user turn a customer record into an order: the screen shows or collects an order key, a
 * price, a service charge, a package name and a responsible person, then posts them and closes
 * once a response arrives. onCreate binds the views, injects the presenter, reads the cached
 * MineCustomerBean lists and the parcelable customer info, and then fills the form through
 * initializeData. The map mParams is shared state: initializeData, the picker callbacks and the
 * submit handler all write into it, and requestNetWork adds the user identity fields last. When
 * the info already carries a pay key, that key is fixed; otherwise a toggle chooses between an
 * automatic key and a manual one.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.model.entity.MineCustomerBean;
import net.jaltemex.simplestudiomanager.presenter.UserPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.SpUtil;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class CustomerToOrder extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_order_id_left)
    TextView mTvOrderIdLeft;
    @Bind(R.id.tv_warning)
    TextView mTvWarning;
    @Bind(R.id.iv_select)
    ImageView mIvSelect;
    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;
    @Bind(R.id.et_order_id)
    EditText mEtOrderId;
    @Bind(R.id.ll_order_id)
    LinearLayout mLlOrderId;
    @Bind(R.id.line)
    View mLine;
    @Bind(R.id.et_price)
    EditText mEtPrice;
    @Bind(R.id.et_service_charge)
    EditText mEtServiceCharge;
    @Bind(R.id.tv_tx_name)
    TextView mTvTxName;
    @Bind(R.id.tv_people)
    TextView mTvPeople;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Inject
    UserPresenter mPresenter;
    /**
     * One label list is reused by whichever picker opens, and it is cleared before each fill, so
     * the index a picker returns matches the source list it was built from.
     */
    List<String> mCustomers = new ArrayList<>();
    /**
     * True means the order key is left to automatic generation; the iv_select image toggles it and
     * submit reads it.
     */
    private Boolean isSelect = true;
    /**
     * Sent as keytype only when the info has no pay key: 0 for an automatic key, 1 for a key typed
     * in et_order_id. It is kept in step with isSelect.
     */
    private int keytype = 1;
    /**
     * Request parameters collected across initializeData, the picker selections and submit; a
     * later write to the same key replaces the earlier value.
     */
    private HashMap<String, String> mParams;
    private Employee mUserInfo;
    /**
     * Customer detail taken from the intent extra beanInfo; onCreate dereferences both the extras
     * and this info without checks, so the caller must supply it.
     */
    private CustomerDetailInfoBean.Info mInfo;
    /**
     * Cached package options and employees read from shared preferences; if this is null, tapping
     * either picker field does nothing.
     */
    private MineCustomerBean mPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_to_order, R.string.customer_detail);
        ButterKnife.bind(this);
        // Injection runs after view binding and before mPresenter is used by getUser below.
        getActivityComponent().inject(this);

        mPreferences = SpUtil.getPreferences(this, MineCustomerBean.class);
        mParams = new HashMap<>();
        mIvSelect.setOnClickListener(this);
        mTvTxName.setOnClickListener(this);
        mTvPeople.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mUserInfo = mPresenter.getUser();
        mInfo = getIntent().getExtras().getParcelable("beanInfo");
        initializeData();
        mParams.put("orderid", mInfo.getOrderid());
    }

    /**
     * Picks one of two layouts based on the pay key. A null or empty key shows the warning and the
     * auto-generate toggle. A present key is shown read-only, and price, charge, package and
     * person are prefilled from the info, with their ids copied into mParams only when they are
     * non-null.
     */
    private void initializeData() {
        String orderpayforkey = mInfo.getOrderpayforkey();
        if (TextUtils.isEmpty(orderpayforkey)) {

            mTvOrderIdLeft.setText("订单编号(自动生成)");
            mTvWarning.setVisibility(View.VISIBLE);
            mIvSelect.setVisibility(View.VISIBLE);
            mTvOrderId.setVisibility(View.GONE);

            // initializeData is only called from onCreate, where isSelect is still true, so the
            // manual key row starts hidden and keytype becomes 0.
            if (isSelect) {
                mIvSelect.setImageResource(R.drawable.isselect_yes);
                mLlOrderId.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
                keytype = 0;

            } else {
                mIvSelect.setImageResource(R.drawable.isselect_no);
                mLlOrderId.setVisibility(View.VISIBLE);
                mLlOrderId.requestFocus();
                mLine.setVisibility(View.VISIBLE);
                keytype = 1;
            }

        } else {

            // Stored once here; submit only writes orderpayforkey when the info has no key, so
            // this value is sent unchanged.
            mParams.put("orderpayforkey", orderpayforkey);

            mTvOrderIdLeft.setText("订单编号");
            mTvWarning.setVisibility(View.GONE);
            mLlOrderId.setVisibility(View.GONE);
            mIvSelect.setVisibility(View.GONE);
            mTvOrderId.setVisibility(View.VISIBLE);

            mTvOrderId.setText(orderpayforkey);

            // Null fields are shown as empty text; an empty price or charge then blocks submit
            // until the user fills it in.
            mEtPrice.setText(mInfo.getOrder_price() == null ? "" : mInfo.getOrder_price());
            mEtServiceCharge.setText(mInfo.getService_charge() == null ? "" : mInfo.getService_charge());
            mTvTxName.setText(mInfo.getTarget_order_name() == null ? "" : mInfo.getTarget_order_name());

            if (mInfo.getTarget_order() != null) {
                mParams.put("target_order", mInfo.getTarget_order());
            }

            mTvPeople.setText(mInfo.getDealtpersonname() == null ? "" : mInfo.getDealtpersonname());
            if (mInfo.getDealtperson() != null) {
                mParams.put("dealtperson", mInfo.getDealtperson());
            }

        }
        if (TextUtils.isEmpty(orderpayforkey)) {
            mTvPeople.setText(mInfo.getBookeruidname() == null ? "" : mInfo.getBookeruidname());    //负责人
            mParams.put("dealtperson", mInfo.getBookeruid());
        }

    }

    /**
     * Handles the four clickable views: submit validates and sends, iv_select toggles the key
     * mode, and the two text views open single-level pickers.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:                                         //提交请求
                // keytype and the key itself are added only when the info has no pay key;
                // otherwise the key stored by initializeData is reused.
                if (TextUtils.isEmpty(mInfo.getOrderpayforkey())) {           //支付识别码是否存在
                    mParams.put("keytype", keytype + "");
                    // Automatic mode sends an empty key together with keytype 0.
                    if (isSelect) {
                        mParams.put("orderpayforkey", "");
                    } else {
                        String oriderid = mEtOrderId.getText().toString().trim();
                        // Manual mode needs a non-empty trimmed key; if it is empty, a toast is
                        // shown and nothing is sent.
                        if (TextUtils.isEmpty(oriderid)) {
                            ToastUtil.showMessage(this, "请输入订单号");
                            return;
                        } else {
                            mParams.put("orderpayforkey", oriderid);
                        }
                    }
                }
                // Price and then service charge are required, checked in that order. The first
                // empty one stops submission with a toast, and values already put into mParams
                // stay for the next attempt.
                String price = mEtPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    ToastUtil.showMessage(this, "请输入产品价格");
                    return;
                } else {
                    mParams.put("product_price", price);
                }
                String serviceCharge = mEtServiceCharge.getText().toString().trim();
                if (TextUtils.isEmpty(serviceCharge)) {
                    ToastUtil.showMessage(this, "请输入服务费");
                    return;
                } else {
                    mParams.put("service_charge", serviceCharge);
                }

                //需要选择项
                if (TextUtils.isEmpty(mTvTxName.getText().toString().trim())) {
                    ToastUtil.showMessage(this, "请选择套系名称");
                } else {
                    requestNetWork();
                }
                break;
            case R.id.iv_select:
                // Uses the same show and hide rules as initializeData, applied again because the
                // user can switch modes after the form is built.
                isSelect = !isSelect;
                if (isSelect) {
                    mIvSelect.setImageResource(R.drawable.isselect_yes);
                    mLlOrderId.setVisibility(View.GONE);
                    mLine.setVisibility(View.GONE);
                    keytype = 0;
                } else {
                    mIvSelect.setImageResource(R.drawable.isselect_no);
                    mLlOrderId.setVisibility(View.VISIBLE);
                    mLine.setVisibility(View.VISIBLE);
                    keytype = 1;
                }
                break;
            case R.id.tv_tx_name:
                // Labels are rebuilt from the cached list on every tap, so a selected index maps
                // to the entry at the same position in targetOrders; with no cache or a null list,
                // no picker opens.
                mCustomers.clear();
                if (mPreferences != null) {
                    List<MineCustomerBean.TargetOrders> targetOrders = mPreferences.getTargetOrders();
                    if (targetOrders != null) {
                        for (MineCustomerBean.TargetOrders t : targetOrders) {
                            mCustomers.add(t.getName());
                        }

                        final OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v1) -> {
                            //返回的分别是三个级别的选中位置
                            String customer = mCustomers.get(options1);
                            // Only the first-level index is used. For example, choosing the third
                            // label gives options1 = 2, so target_order becomes
                            // targetOrders.get(2).getId().
                            mParams.put("target_order", targetOrders.get(options1).getId());
                            mTvTxName.setText(String.format("%s", customer));
                        }).build();

                        pvOptions.setPicker(mCustomers);
                        pvOptions.show();

                    }
                }

                break;
            case R.id.tv_people:
                // Follows the same pattern as the package picker but uses employees; a pick
                // overwrites the dealtperson value that initializeData set.
                mCustomers.clear();
                if (mPreferences != null) {
                    ArrayList<MineCustomerBean.AllEmployees> allemployees = mPreferences.getAllemployees();

                    if (allemployees != null) {
                        for (MineCustomerBean.AllEmployees a : allemployees) {
                            mCustomers.add(a.getName());
                        }
                        final OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v1) -> {
                            //返回的分别是三个级别的选中位置
                            String customer = mCustomers.get(options1);
                            mParams.put("dealtperson", allemployees.get(options1).getId());
                            mTvPeople.setText(String.format("%s", customer));
                        })
                                .build();

                        pvOptions.setPicker(mCustomers);
                        pvOptions.show();
                    }
                }
                break;
        }
    }

    /**
     * Adds the logged-in user's uuid, shopid and id to mParams, then posts every collected
     * parameter as a form request. It relies on mUserInfo having been set in onCreate.
     */
    public void requestNetWork() {
        mParams.put("uuid", mUserInfo.getUuid());
        mParams.put("shopid", mUserInfo.getShopid());
        mParams.put("id", mUserInfo.getId());

        OkHttpUtils
                .post()
                .url("https://erp.studio.example/index.php?g=Cgapiz&m=Cim&a=cimOrderAdd_post&token=YOUR_API_TOKEN")
                .params(mParams)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response, int id) throws Exception {
                        return null;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showMessage(CustomerToOrder.this, "提交失败，请重试");
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // Any response that reaches this callback closes the screen and returns to
                        // the caller.
                        finish();
                    }
                });
    }

    /**
     * The toolbar home button closes the screen; any other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;


        }
        return super.onOptionsItemSelected(item);
    }
}
