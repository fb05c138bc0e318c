/*
 * Shows a cashier form for the order passed in the "ORDER" extra and posts a payment for it. init
 * first asks CashierPresenter for the form data: categories with their classes, pay methods,
 * pay-for addresses and the people for the integral row. It fills in defaults from that data, then
 * wires RxBinding streams for the selection popups, the payment-kind radios and the sales-person
 * pickers, which return through onActivityResult. Selections live in fields such as mPayType,
 * mPayTypes, mPayBy and payforaddress, and in view tags that hold ids. The submit click reads all
 * of them into one parameter map. That map goes either to submit for a manual payment or to the
 * presenter for an online one, whose returned url is shown in CashierDialog.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.CashierForm;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.IntroduceForm;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.presenter.CashierPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.ui.dialog.CashierDialog;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;

import rx.Observable;

public class CashierActivity extends BaseActivity implements NetWorkConstant {

    /**
     * Shared by both sales-person pickers; onActivityResult tells them apart by the ACTIVITY_TITLE
     * extra read from the result, not by this code.
     */
    private static final int REQ_CHOICE_EMPLOYEE = 200;
    @Inject
    CashierPresenter mCashierPresenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private Order mOrder;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.money)
    EditText money;
    @Bind(R.id.input_remark)
    EditText inputRemark;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.cashier_type)
    TextView cashierType;
    @Bind(R.id.cashier_calzz)
    TextView cashierCalzz;
    @Bind(R.id.pay_method)
    TextView payMethod;
    @Bind(R.id.layout)
    CoordinatorLayout layout;
    @Bind(R.id.rb_weChat)
    RadioButton rbWeChat;
    @Bind(R.id.rb_apply)
    RadioButton rbApply;
    @Bind(R.id.rb_handler)
    RadioButton rbHandler;
    @Bind(R.id.pay_method_frame)
    LinearLayout payMethodFrame;
    /**
     * Payment kind sent as "payment" on the online path. It starts as "2", the value the WeChat
     * radio also sets, and changes only when WeChat or rbApply becomes checked.
     */
    String rbType = "2";
    /**
     * Set by the cashierPrefix callback; click handlers check it for null because a click can come
     * before the response.
     */
    private CashierForm mCashierForm;
    private GsonRequest mGsonRequest;
    private CashierForm.PayType mPayType;
    private CashierForm.PayType.PayTypes mPayTypes;
    private CashierForm.PayBy mPayBy;

    @Bind(R.id.tv_sale_person)
    TextView mTvSalePerson;

    @Bind(R.id.tv_sale_person_two)
    TextView mTvSalePersonTwo;

    @Bind(R.id.sale_frame)
    LinearLayout mSaleFrame;

    @Bind(R.id.tv_integral)
    TextView mTvIntegral;

    @Bind(R.id.ll_integral)
    LinearLayout mLlIntegral;
    @Bind(R.id.sale_frame_two)
    LinearLayout mSaleFrameTwo;

    @Bind(R.id.ll_sale_person)
    LinearLayout mLlSalePerson;

    @Bind(R.id.tv_money_address)
    TextView mTvMoneyAddress;

    @Bind(R.id.et_proof_number)
    EditText mEtProofNumber;

    /**
     * Stays null when the form has no pay-for addresses, which makes the address click show a
     * toast instead of a popup.
     */
    private ArrayList<CashierForm.Payforaddress> mPayforaddress;
    /**
     * The address the user picked; while it is null, payforaddressid is left out of the submitted
     * map.
     */
    private CashierForm.Payforaddress payforaddress;
    /**
     * Order as returned with the form, separate from mOrder read from the intent; its names and
     * ids preset the two sales-person rows.
     */
    private Order mCurrentOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier);
        ButterKnife.bind(this);
        initToolBar(toolbar, "收银");
        init();
    }

    /**
     * Writes into bound views, so it must run after ButterKnife.bind. inject must come first
     * because mCashierPresenter is used a few lines below.
     */
    protected void init() {
        getActivityComponent().inject(this);
        mGsonRequest = new GsonRequest(mContext);
        // The caller must pass a serializable Order under "ORDER"; its id keys both the form
        // request and the submitted payment.
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        tvOrderNumber.setText(mOrderNumber + mOrder.getOrderpayforkey());
        tvOrderCreateDate.setText(mReserveDate + mOrder.getBooksuccessdate());
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrder.getOrderid());
        // Presets the first category, its first class and the first pay method, so a user who
        // changes nothing submits those defaults.
        mCashierPresenter.cashierPrefix(params, cashierForm -> {
            mCashierForm = cashierForm;
            mCurrentOrder = mCashierForm.getOrder();
            if (!mCashierForm.getPaytype().isEmpty()) {
                mPayType = mCashierForm.getPaytype().get(0);
                cashierType.setText(mPayType.getName());

                // Only a first category named 套系款 presets the sales persons here, with names as
                // text and ids as tags.
                if ("套系款".equals(mPayType.getName())) {
                    mTvSalePerson.setText(mCurrentOrder.getBooksuccessname());
                    mTvSalePersonTwo.setText(mCurrentOrder.getBooksuccessname2());

                    mTvSalePerson.setTag(mCurrentOrder.getBooksuccessid());
                    mTvSalePersonTwo.setTag(mCurrentOrder.getBooksuccessid2());
                }

                ArrayList<CashierForm.PayType.PayTypes> payTypes = mPayType.getPaytypes();
                if (payTypes.size() > 0) {
                    mPayTypes = payTypes.get(0);
                    cashierCalzz.setText(mPayTypes.getName());
                }

                // ison == 1 shows the integral row for this category; an empty person list below
                // still hides it.
                mLlIntegral.setVisibility(mPayType.getIson() == 1 ? View.VISIBLE : View.GONE);
            }
            if (!mCashierForm.getPayby().isEmpty()) {
                mPayBy = mCashierForm.getPayby().get(0);
                payMethod.setText(mPayBy.getName());
            }

            if (!Tools.isEmpty(mCashierForm.getPayforaddress())) {
                mPayforaddress = mCashierForm.getPayforaddress();
            }

            // The first person becomes the default integral owner, with phone as text and id as
            // tag. With an empty list the row is hidden, so creditsid is not sent.
            if (!mCashierForm.getList().isEmpty()) {
                IntroduceForm.Person person = mCashierForm.getList().get(0);
                mTvIntegral.setText(person.getPhone());
                mTvIntegral.setTag(person.getId());
            } else {
                mLlIntegral.setVisibility(View.GONE);
            }


            // The manual radio is visible only when ishavepayfor == 1. When it is not shown,
            // WeChat is checked, so an online kind is selected and its listener hides
            // payMethodFrame.
            rbHandler.setVisibility(cashierForm.getIshavepayfor() == 1 ? View.VISIBLE : View.GONE);

            if (!rbHandler.isShown())
                rbWeChat.setChecked(true);


        }, this::showToast);


        // The button's tag holds the first validation message, or null when the form is complete
        Observable<String> observableMoney = Observable.combineLatest(
                RxTextView.textChanges(cashierType), RxTextView.textChanges(cashierCalzz), RxTextView.textChanges(money),
                (c1, c2, c3) -> c1.length() == 0 ? "请选择收银分类" : c2.length() == 0 ? "请选择收银类别" : c3.length() == 0 ? "请输入金额" : null);
        // combineLatest waits for all three streams, and textChanges emits the current text on
        // subscribe, so the tag is set at once and again after every edit. The checks run in
        // order: with a category chosen but no class text, the tag holds the class message even if
        // no amount is typed.
        observableMoney.subscribe(btn::setTag);


        // throttleFirst passes the first click and drops any further clicks for one second, so a
        // quick double tap posts only once.
        RxView.clicks(btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                    if (btn.getTag() != null) {
                        showToast(btn.getTag().toString());
                    } else {
                        String num = money.getText().toString();
                        String mark = inputRemark.getText().toString();
                        String proofNumberStr = mEtProofNumber.getText().toString();

                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("orderid", mOrder.getOrderid());

                        // The ids come from the selection fields, not from the view texts.
                        map.put("type", mPayType.getId());
                        map.put("paytype", mPayTypes.getId());

                        if (payforaddress != null)
                        map.put("payforaddressid", payforaddress.getId());

                        map.put("payfor", num);
                        map.put("certificate", proofNumberStr);

                        // Tags, not texts, carry the employee ids; a row with a null tag is left
                        // out of the map.
                        if (mTvSalePersonTwo.getTag() != null)
                            map.put("salesman2", mTvSalePersonTwo.getTag().toString());

                        // creditsid is sent only while the integral row is on screen. A person
                        // picked under an earlier category is dropped after switching to one whose
                        // ison is not 1.
                        if (mLlIntegral.isShown() && mTvIntegral.getTag() != null)
                            map.put("creditsid", mTvIntegral.getTag().toString());

                        if (mTvSalePerson.getTag() != null)
                            map.put("salesman", mTvSalePerson.getTag().toString());

                        map.put("content", mark);
                        // The frame is made visible only by checking rbHandler and is hidden by
                        // the other two radios. So this branch posts a manual payment with payby,
                        // and the else branch posts the online kind in rbType.
                        if (payMethodFrame.isShown()) {
                            if (payMethod.getText().toString().isEmpty())
                                showToast("请选择支付方式");
                            else {
                                map.put("payby", mPayBy.getId());
                                showLoadingProgressDialog();
                                // The progress dialog shown just before this call is dismissed in
                                // both of submit's callbacks.
                                submit("https://erp.cashier.example/index.php?g=Cgapiz&m=payfor&a=add_post", map);

                            }
                        } else {
                            map.put("payment", rbType);
                            // The presenter's success value is a url passed to showCashierDialog;
                            // this path does not finish the screen.
                            mCashierPresenter.cashierPostOnLine(map,
                                    url -> showCashierDialog(url),
                                    msg -> showToast(msg));
                        }
                    }
                });
        RxView.clicks(cashierType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mCashierForm != null) {
                        // Lists the form's categories and reopens at the last picked position. A
                        // pick resets the sales persons, the class and the integral row to match
                        // the new category.
                        SinglePopupWindow<CashierForm.PayType> window = new SinglePopupWindow<>((singleWindow, position) -> {
                            singleWindow.dismiss();
                            mPayTypeSelectPosition = position;
                            mPayType = mCashierForm.getPaytype().get(position);
                            cashierType.setText(mPayType.getName());

                            // Sales-person defaults follow the category. 套系款 uses the two
                            // booking-success persons, 二销款 puts the select-photo person in both
                            // rows, and any other category clears texts and tags so no salesman is
                            // sent.
                            if ("套系款".equals(mPayType.getName())) {
                                mTvSalePerson.setText(mCurrentOrder.getBooksuccessname());
                                mTvSalePersonTwo.setText(mCurrentOrder.getBooksuccessname2());

                                mTvSalePerson.setTag(mCurrentOrder.getBooksuccessid());
                                mTvSalePersonTwo.setTag(mCurrentOrder.getBooksuccessid2());
                            } else if ("二销款".equals(mPayType.getName())) {


                                mTvSalePerson.setText(mCurrentOrder.getSelectphotoname());
                                mTvSalePersonTwo.setText(mCurrentOrder.getSelectphotoname());

                                mTvSalePerson.setTag(mCurrentOrder.getSelectphotouid());
                                mTvSalePersonTwo.setTag(mCurrentOrder.getSelectphotouid());
                            } else {
                                mTvSalePerson.setText("");
                                mTvSalePersonTwo.setText("");

                                mTvSalePerson.setTag(null);
                                mTvSalePersonTwo.setTag(null);
                            }


                            ArrayList<CashierForm.PayType.PayTypes> payTypes = mPayType.getPaytypes();
                            // A category with no classes clears the class text. The validation
                            // stream turns that into its class message, which blocks submit even
                            // though mPayTypes still holds the earlier class.
                            if (payTypes.size() > 0) {
                                mPayTypes = mPayType.getPaytypes().get(0);
                                cashierCalzz.setText(mPayTypes.getName());
                            } else
                                cashierCalzz.setText("");
                            mLlIntegral.setVisibility(mPayType.getIson() == 1 ? View.VISIBLE : View.GONE);
                        }, "收银分类", mContext, mCashierForm.getPaytype());
                        // mPayTypeSelectPosition starts at 0, matching the first category preset
                        // in init.
                        window.showPopup(layout, mPayTypeSelectPosition);
                    }
                });


        /**
         * 收银地址
         */

        RxView.clicks(mTvMoneyAddress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mPayforaddress == null) {
                        showToast("请选择收银地址");
                    } else {
                        SinglePopupWindow<CashierForm.Payforaddress> payforaddressWindow = new SinglePopupWindow<>((singleWindow, position) -> {
                            singleWindow.dismiss();
                            // Remembering the position makes the popup open on the current address
                            // next time.
                            mPayforAddressPosition = position;

                            payforaddress = mPayforaddress.get(position);
                            mTvMoneyAddress.setText(payforaddress.getName());
                        }, "收银地址", mContext, mPayforaddress);
                        payforaddressWindow.showPopup(layout, mPayforAddressPosition);
                    }
                });


        RxView.clicks(cashierCalzz)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Classes come from the chosen category, so without one there is nothing to
                    // list.
                    if (mPayType == null)
                        showToast("请选择收银分类");
                    else {
                        SinglePopupWindow<CashierForm.PayType.PayTypes> window1 = new SinglePopupWindow<>((singleWindow, position) -> {
                            singleWindow.dismiss();
                            mPayTypesSelectPosition = position;
                            mPayTypes = mPayType.getPaytypes().get(position);
                            cashierCalzz.setText(mPayTypes.getName());
                        }, "收银类别", mContext, mPayType.getPaytypes());
                        window1.showPopup(layout, mPayTypesSelectPosition);
                    }
                });
        RxView.clicks(payMethod)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Before the form response arrives, this click does nothing.
                    if (mCashierForm != null) {
                        SinglePopupWindow<CashierForm.PayBy> window2 = new SinglePopupWindow<>((singleWindow, position) -> {
                            singleWindow.dismiss();
                            mPayBySelectPosition = position;
                            mPayBy = mCashierForm.getPayby().get(position);
                            payMethod.setText(mPayBy.getName());
                        }, "支付方式", mContext, mCashierForm.getPayby());
                        window2.showPopup(layout, mPayBySelectPosition);
                    }
                });

        // checkedChanges emits the current state on subscribe, so these listeners also run once at
        // start. Only a true value acts; unchecking is ignored.
        RxCompoundButton.checkedChanges(rbWeChat)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        rbType = "2";
                        payMethodFrame.setVisibility(View.GONE);
                    }
                });
        RxCompoundButton.checkedChanges(rbApply)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // rbApply selects kind "3"; like WeChat, it hides the pay-method frame so
                        // the online branch is taken.
                        rbType = "3";
                        payMethodFrame.setVisibility(View.GONE);
                    }
                });
        // The manual radio only shows the frame. rbType keeps its last value, and the manual path
        // does not send it.
        RxCompoundButton.checkedChanges(rbHandler)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        payMethodFrame.setVisibility(View.VISIBLE);
                    }
                });


        RxView.clicks(mTvSalePerson)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {


                    // Passes the current id tag as EMPLOYEE_ID. The title string is also the key
                    // that onActivityResult switches on.
                    Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "选择销售人");
                    intent.putExtra("EMPLOYEE_ID", (String) mTvSalePerson.getTag());
                    startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                });

        RxView.clicks(mTvSalePersonTwo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {


                    Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                    // The same flow as the first row; only the title differs, and it must equal
                    // the case label in onActivityResult.
                    intent.putExtra("ACTIVITY_TITLE", "选择销售人二");
                    intent.putExtra("EMPLOYEE_ID", (String) mTvSalePersonTwo.getTag());
                    startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                });

        RxView.clicks(mTvIntegral)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mCashierForm != null) {
                        // Picking a person sets phone as text and id as tag; that id is later sent
                        // as creditsid.
                        SinglePopupWindow<IntroduceForm.Person> windowSalePerson = new SinglePopupWindow<>((singleWindow, position) -> {
                            singleWindow.dismiss();
                            mIntroducePosition = position;
                            IntroduceForm.Person person = mCashierForm.getList().get(position);
                            mTvIntegral.setText(person.getPhone());
                            mTvIntegral.setTag(person.getId());
                        }, "积分归属", mContext, mCashierForm.getList());
                        windowSalePerson.showPopup(layout, mIntroducePosition);
                    }
                });

    }

    /**
     * The last picked index for each popup, passed to showPopup to reopen there. All of them start
     * at 0.
     */
    private int mPayforAddressPosition;
    private int mIntroducePosition;
    private int mPayTypeSelectPosition;
    private int mPayTypesSelectPosition;
    private int mPayBySelectPosition;


    public void showCashierDialog(String url) {
        new CashierDialog(mContext, "扫码支付", url).show();
    }

    /**
     * Posts the offline payment. Only code 1 closes the screen with RESULT_OK; any other code
     * leaves the dialog dismissed and the screen open with the server's message.
     */
    public void submit(String url, HashMap<String, String> map) {


        // Posts the map through GsonRequest and reads the reply as Entity.
        mGsonRequest.function(url, map, new CallBack<Entity>() {

            @Override
            public void onResponse(Entity response) {
                dismissProgressDialog();
                if (response.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {

                dismissProgressDialog();

                showToast(error);
                // Re-enables the submit button after a network failure.
                btn.setEnabled(true);
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sales-person request code is handled; other codes get just the base class call.
        switch (requestCode) {
            case REQ_CHOICE_EMPLOYEE:
                if (resultCode == RESULT_OK) {
                    // The title read back picks which row gets the employee. A null employee
                    // clears that row's text and tag, so no salesman id is sent for it.
                    String str = data.getStringExtra("ACTIVITY_TITLE");
                    Employee employee = data.getParcelableExtra("EMPLOYEE");

                    switch (str) {
                        case "选择销售人":
                            if (employee == null) {
                                mTvSalePerson.setText("");
                                mTvSalePerson.setTag(null);
                            } else {
                                mTvSalePerson.setTag(employee.getId());
                                mTvSalePerson.setText(employee.getName());
                            }
                            break;
                        case "选择销售人二":
                            if (employee == null) {
                                mTvSalePersonTwo.setText("");
                                mTvSalePersonTwo.setTag(null);
                            } else {
                                mTvSalePersonTwo.setTag(employee.getId());
                                mTvSalePersonTwo.setText(employee.getName());
                            }
                            break;
                    }

                }
                break;
        }
    }


}
