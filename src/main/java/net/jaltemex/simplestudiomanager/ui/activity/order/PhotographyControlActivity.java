/*
 * Shows one order's details alongside an editable remark, which is stored in the order's cameraman
 * value, and lets the user submit a changed remark. onCreate inflates the layout, binds the views
 * and sets the toolbar title before init runs. init injects the OrderPresenter, reads the order id
 * from the intent, loads the current mark to fill the views, and wires the submit button to send
 * the remark back. Errors from both requests are shown through showToast. A successful submit
 * returns RESULT_OK to the caller and closes the screen.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.PhotographyControlForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;

/**
 * 摄控备注
 */
public class PhotographyControlActivity extends BaseActivity {
    /**
     * The annotated view fields are package-visible because the view binder assigns them directly.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.input_remark)
    EditText mInputRemark;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView mTvOrderCreateDate;
    @Bind(R.id.tv_package_name)
    TextView mTvPackageName;
    @Bind(R.id.tv_groom_name)
    TextView mTvGroomName;
    @Bind(R.id.tv_groom_phone)
    TextView mTvGroomPhone;
    @Bind(R.id.tv_bride_name)
    TextView mTvBrideName;
    @Bind(R.id.tv_bride_phone)
    TextView mTvBridePhone;
    @Inject
    OrderPresenter mPresenter;
    /**
     * Set once in init and sent as "orderid" in both the load request and the submit request.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_control);
        // Must follow setContentView, since the views are looked up in the inflated layout, and
        // must precede initToolBar, which reads mToolbar.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "摄控备注");
        init();
    }

    private void init() {
        // Injection has to run before mPresenter is used a few lines below, or the call would hit
        // a null field.
        getActivityComponent().inject(this);
        mOrderId = getIntent().getStringExtra("ORDER_ID");

        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderId);
        mPresenter.extraMarkPrefix(params, form -> {
            PhotographyControlForm.ExtraMark mark = form.getOrder();

            // Prefills the input with the stored cameraman value, so submitting without an edit
            // sends the same text back.
            mInputRemark.setText(mark.getCameraman());
            mTvOrderNumber.setText("订单号:\t" + mark.getOrderpayforkey());
            mTvOrderCreateDate.setText("预约日期:\t" + mark.getBooksuccessdate());
            mTvBrideName.setText(mark.getWname());
            mTvBridePhone.setText(mark.getWphone());
            mTvGroomName.setText(mark.getMname());
            mTvGroomPhone.setText(mark.getMphone());
            mTvPackageName.setText(mark.getS2_name());

        }, this::showToast);

        // throttleFirst passes a click, then drops further clicks for one second. Clicks at 0 ms,
        // 400 ms and 1200 ms give two submits, at 0 and 1200, so a double tap cannot send a
        // duplicate request.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Only a zero-length remark is rejected; text made of spaces passes this
                    // check.
                    if (mInputRemark.getText().toString().isEmpty())
                        showToast("请输入摄控备注");
                    else {
                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put("orderid", mOrderId);
                        params1.put("cameraman", mInputRemark.getText().toString());

                        mPresenter.extraMarkSubmit(params1, entity -> {
                            // RESULT_OK tells the calling screen that the remark was saved.
                            setResult(RESULT_OK);
                            finish();
                        }, this::showToast);
                    }
                });
    }
}
