/*
 * Screen for editing an order's extra data: its origin (a parent with a child), customer type,
 * introducer, inviter, reserve person, second reserve person and a contact introducer. onCreate
 * binds the views, and init reads the passed order and any customer info to prefill it.
 * extraOrderPrefix then asks the presenter for the option lists. Only when they arrive does it
 * show the current choices and call bindEvent to wire the click handlers. Picker screens report
 * back through onActivityResult, which writes each choice into mOrder. Submit, toolbar back and
 * system back all finish with mOrder as the "ORDER" extra.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Employee;
import net.jaltemex.simplestudiomanager.model.IntroduceForm;
import net.jaltemex.simplestudiomanager.model.OrderExtra;
import net.jaltemex.simplestudiomanager.model.OrderExtraForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailInfoBean;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.process.ChoiceEmployeeActivity;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;

import rx.Observable;

/**
 * Description:选择其他信息<br>
 */

public class OrderExtraActivity extends BaseActivity {

    /**
     * One request code serves all four employee pickers; onActivityResult tells them apart by the
     * returned ACTIVITY_TITLE extra.
     */
    private static final int REQ_CHOICE_EMPLOYEE = 200;
    /**
     * Request code for IntroducePersonActivity, which returns a Person.
     */
    private static final int REQ_CHOICE_EXTRA = 333;
    /**
     * Order being edited; every selection is written into it, and it is the result handed back.
     */
    private OrderExtra mOrder;
    /**
     * Current user from the presenter; it is the default reserve person and the fallback when a
     * reserve picker returns no employee.
     */
    private Employee mEmployee;
    /**
     * Stays null until the extraOrderPrefix callback. The handlers in bindEvent dereference it,
     * which is why they are wired only after it is set.
     */
    private OrderExtraForm mExtraForm;
    /**
     * Index in the customer-type list; it preselects the row when the popup opens.
     */
    private int mCustomTypeSelectPosition;
    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_origin)
    TextView mTvOrigin;
    @Bind(R.id.tv_customer_type)
    TextView mTvCustomerType;
    @Bind(R.id.tv_introduction_person)
    TextView mTvIntroductionPerson;
    @Bind(R.id.tv_invitation_person)
    TextView mTvInvitationPerson;
    @Bind(R.id.tv_reserve_person)
    TextView mTvReservePerson;
    @Bind(R.id.scrollView)
    NestedScrollView mScrollView;
    @Bind(R.id.btn_submit1)
    FrameLayout mBtnSubmit;
    @Bind(R.id.tv_invitation_two_person)
    TextView mTvExtraIntroductionTwoPerson;
    @Bind(R.id.tv_extra_introduction_person)
    TextView mTvExtraIntroductionPerson;
    /**
     * Contact introducer; it is shared with mOrder and replaced or cleared by REQ_CHOICE_EXTRA
     * results.
     */
    private IntroduceForm.Person mPerson;

    /**
     * Index-parallel to mExtraForm.getOrigin(): entry i holds the children of origin i. The wheel
     * picker indexes both lists with the same options1.
     */
    private ArrayList<ArrayList<BuildOrder.Origin.Child>> mOriginChildList = new ArrayList<>();
    private CustomerDetailInfoBean.Info mInfo;

    /**
     * Nonzero locks origin, inviter, reserve and second reserve person. Those views are disabled
     * and their handlers refuse with a toast.
     */
    private int isshowzhuanorder;

    /**
     * setContentView must come before ButterKnife.bind so the views exist, and both before init,
     * which writes to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_extra);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "订单信息");
        init();

    }

    /**
     * Builds mOrder from the intent, then overlays the customer info when a "beanInfo" parcelable
     * is present.
     */
    private void init() {
        // Injection must come first, because mPresenter is used on the next line.
        getActivityComponent().inject(this);
        mEmployee = mPresenter.getUser();
        mOrder = (OrderExtra) getIntent().getSerializableExtra("ORDER");
        // With no order passed, a blank OrderExtra is used, so later code can assume mOrder is
        // non-null.
        if (mOrder == null) mOrder = new OrderExtra();
        mPerson = mOrder.getPerson();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mInfo = extras.getParcelable("beanInfo");
            if (mInfo != null) {
                //设置订单来源
                mTvOrigin.setText(mInfo.getOrigin_parentidname() + " " + mInfo.getOrigin());
                mOrder.setOriginID(mInfo.getOrigin_parentid());
                mOrder.setChildID(mInfo.getOrigin_id());
                // 设置介绍人
                mOrder.setIntroductionPerson(mInfo.getIntroducername());
                mOrder.setIntroductionPersonID(mInfo.getIntroducerid());
                // Keeps a Person already carried by the passed order; one is built from the
                // customer info only when none exists.
                if (mPerson == null) {
                    mPerson = new IntroduceForm.Person(mInfo.getJieshaocreditsid(), mInfo.getJieshaocredname(), true);
                    mOrder.setPerson(mPerson);
                }
                //设置邀约人
                mOrder.setInvitationPerson(mInfo.getInvitename());
                mOrder.setInvitationPersonID(mInfo.getInviteuid());
                //设置预约人
                mOrder.setReservePerson(mInfo.getBooksuccessname());
                mOrder.setReservePersonID(mInfo.getBooksuccessid());

        /*是否为商张传来的订单值*/
                isshowzhuanorder = mInfo.getIsshowzhuanorder();
        /*是否为商张传来订单，如果是的话，订单来源，邀约人，预约人，预约人二都不可更改*/
                if (isshowzhuanorder != 0) {
                    mTvOrigin.setEnabled(false);
                    mTvInvitationPerson.setEnabled(false);
                    mTvReservePerson.setEnabled(false);
                    mTvExtraIntroductionTwoPerson.setEnabled(false);
                }
            }
        }
        // Runs last because its callback matches the option lists against the IDs set above.
        extraOrderPrefix();
    }

    /**
     * Every click stream uses throttleFirst of one second, so a double tap opens only one picker
     * or popup.
     */
    private void bindEvent() {
        //订单来源
        RxView.clicks(mTvOrigin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid) -> {
                    /*商张端传过来的订单不能更改订单来源*/
                    if (isshowzhuanorder != 0) {
                        showToast("您不能修改订单来源");
                    } else {
                        WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow(mContext);
                        optionsPopWindow.setOnOptionsSelectListener((options1, option2) -> {
                            // Ignores a child index outside the chosen parent's list; options1 is
                            // used unchecked for both lists.
                            if (option2 < 0 || option2 >= mOriginChildList.get(options1).size()) return;
                            // An empty child name clears the text but leaves the order's origin
                            // IDs unchanged. The empty text then makes the submit check report the
                            // origin prompt.
                            if (TextUtils.isEmpty(mOriginChildList.get(options1).get(option2).getName())) {
                                mTvOrigin.setText("");
                                ToastUtil.showMessage("请选择正确二级来源!");
                            } else {
                                // Parent and child names are joined with a tab, as in
                                // extraOrderPrefix.
                                mTvOrigin.setText(mExtraForm.getOrigin()
                                        .get(options1).getName() +
                                        "\t" +
                                        mOriginChildList.get(options1).get(option2).getName());
                                mOrder.setOriginID(mExtraForm.getOrigin().get(options1).getId());
                                mOrder.setChildID(mOriginChildList.get(options1).get(option2).getId());
                            }
                        });
                        optionsPopWindow.showPopupWindow(mScrollView
                                , mExtraForm.getOrigin()
                                , mOriginChildList);
                    }
                });

        //客户类别
        RxView.clicks(mTvCustomerType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // On selection the popup closes, and the position is kept for the next
                    // opening. The ID is stored as a string ("" + id), the form that
                    // extraOrderPrefix compares against.
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        mCustomTypeSelectPosition = position;
                        mTvCustomerType.setText(mExtraForm.getCustomtype().get(position).getName());
                        mOrder.setCustomerTypeID("" + mExtraForm.getCustomtype().get(position).getId());
                    }, "客户类别", mContext, mExtraForm.getCustomtype())
                            .showPopup(mScrollView, mCustomTypeSelectPosition);
                });

        //介绍人
        RxView.clicks(mTvIntroductionPerson)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid -> {
                    Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                    intent.putExtra("ACTIVITY_TITLE", "选择介绍人");
                    // The current introducer ID goes along as EMPLOYEE_ID.
                    intent.putExtra("EMPLOYEE_ID", mOrder.getIntroductionPersonID());
                    startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                }));

        //邀约人
        RxView.clicks(mTvInvitationPerson)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid -> {
                    /*商张端传过来的订单不能更改邀约人*/
                    if (isshowzhuanorder != 0) {
                        showToast("您不能修改邀约人");
                    } else {
                        Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                        intent.putExtra("ACTIVITY_TITLE", "选择邀约人");
                        intent.putExtra("EMPLOYEE_ID", mOrder.getInvitationPersonID());
                        startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                    }
                }));

        //预约人
        RxView.clicks(mTvReservePerson)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid -> {
                    /*商张端传过来的订单不能更改预约人*/
                    if (isshowzhuanorder != 0) {
                        showToast("您不能修改预约人");
                    } else {
                        Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                        intent.putExtra("ACTIVITY_TITLE", "选择预约人");
                        intent.putExtra("EMPLOYEE_ID", mOrder.getReservePersonID());
                        startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                    }
                }));

        //预约人二
        RxView.clicks(mTvExtraIntroductionTwoPerson)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid -> {
                    if (isshowzhuanorder != 0) {
                        showToast("您不能修改预约人");
                    } else {
                        Intent intent = new Intent(mContext, ChoiceEmployeeActivity.class);
                        intent.putExtra("ACTIVITY_TITLE", "选择预约人二");
                        // Unlike the other pickers, no current EMPLOYEE_ID is sent here.
                        startActivityForResult(intent, REQ_CHOICE_EMPLOYEE);
                    }
                }));


        //联系电话介绍人
        RxView.clicks(mTvExtraIntroductionPerson)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid -> {
                    // The current Person (possibly null) is passed along; the result arrives as
                    // REQ_CHOICE_EXTRA.
                    Intent intent = new Intent(mContext, IntroducePersonActivity.class);
                    intent.putExtra("Person", mPerson);
                    startActivityForResult(intent, REQ_CHOICE_EXTRA);
                }));


        // Keeps the submit button's tag at the first missing required field, checked in order:
        // origin, customer type, reserve person. The tag is null when all three are non-empty. For
        // example, with origin set and customer type empty, the tag is the customer-type prompt,
        // whatever the reserve text is. Each text stream emits its current text when subscribed,
        // so the tag is set immediately.
        Observable.combineLatest(
                RxTextView.textChanges(mTvOrigin)
                , RxTextView.textChanges(mTvCustomerType)
                , RxTextView.textChanges(mTvReservePerson)
                , (c1, c2, c3) ->
                        c1.length() == 0 ? "请选择订单来源" : c2.length() == 0 ? "请选择客户类别" :
                                c3.length() == 0 ? "请选择预约人" : null)
                .subscribe(mBtnSubmit::setTag);

        // A non-null tag means a required field is empty: the message is shown and the screen
        // stays open. Otherwise the order is returned.
        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mBtnSubmit.getTag() != null) {
                        System.out.println("mBtnSubmit.getTag().toString()=" + mBtnSubmit.getTag().toString());
                        showToast(mBtnSubmit.getTag().toString());
                    } else {
                        Intent bundle = new Intent();
                        bundle.putExtra("ORDER", mOrder);
                        setResult(RESULT_OK, bundle);
                        finish();
                    }
                });
    }


    /**
     * Requests the option lists with an empty parameter map; a failure only shows the error toast,
     * and bindEvent is never called.
     */
    private void extraOrderPrefix() {
        mPresenter.extraOrderPrefix(new HashMap<>(), extraForm -> {
            mExtraForm = extraForm;
            Observable.from(mExtraForm.getOrigin())
                    .filter(origin -> {
                        mOriginChildList.add(origin.getChilds());
                        return origin.getId().equals(mOrder.getOriginID());
                    })
                    .flatMap(origin -> {
                        mTvOrigin.setText(origin.getName());
                        return Observable.from(origin.getChilds())
                                .filter(child -> child.getId().equals(mOrder.getChildID()));
                    })
                    .subscribe(child -> mTvOrigin.append("\t" + child.getName()));

            // Customer type IDs are compared as strings because mOrder stores a string ID. A match
            // shows the name and records its index for the popup.
            Observable.from(mExtraForm.getCustomtype())
                    .filter(customType -> String.valueOf(customType.getId()).equals(mOrder.getCustomerTypeID()))
                    .subscribe(customType -> {
                        mTvCustomerType.setText(customType.getName());
                        mCustomTypeSelectPosition = mExtraForm.getCustomtype().indexOf(customType);
                    });

            mTvIntroductionPerson.setText(mOrder.getIntroductionPerson());
            mTvInvitationPerson.setText(mOrder.getInvitationPerson());
            mTvReservePerson.setText(mOrder.getReservePerson());
            // An empty reserve person defaults to the current user, in text and in the order. That
            // also satisfies the reserve part of the submit check.
            if (mTvReservePerson.getText().toString().isEmpty()) {
                mTvReservePerson.setText(mEmployee.getName());
                mOrder.setReservePersonID(mEmployee.getId());
                mOrder.setReservePerson(mEmployee.getName());
            }

            // A prefilled Person is marked checked and only its phone is shown. After a picker
            // result, name and phone are shown.
            if (mPerson != null) {
                mPerson.setChecked(true);
                mTvExtraIntroductionPerson.setText(mPerson.getPhone());
            }

            // Handlers are wired only here, after mExtraForm is set.
            bindEvent();
        }, this::showToast);
    }

    /**
     * Only RESULT_OK results change anything; cancelled pickers leave the order untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CHOICE_EMPLOYEE:
                if (resultCode == RESULT_OK) {
                    // The title decides which field the returned employee fills; it must equal one
                    // of the title strings sent by bindEvent.
                    String type = data.getStringExtra("ACTIVITY_TITLE");
                    Employee employee = data.getParcelableExtra("EMPLOYEE");
                    switch (type) {
                        case "选择介绍人":
                            // No employee clears the introducer, both its text and its order
                            // fields.
                            if (employee == null) {
                                mTvIntroductionPerson.setText("");
                                mOrder.setIntroductionPerson(null);
                                mOrder.setIntroductionPersonID(null);
                            } else {
                                mTvIntroductionPerson.setText(employee.getName());
                                mOrder.setIntroductionPerson(employee.getName());
                                mOrder.setIntroductionPersonID(employee.getId());
                            }
                            break;
                        case "选择邀约人":
                            // No employee likewise clears the inviter.
                            if (employee == null) {
                                mTvInvitationPerson.setText("");
                                mOrder.setInvitationPersonID(null);
                                mOrder.setInvitationPerson(null);
                            } else {
                                mTvInvitationPerson.setText(employee.getName());
                                mOrder.setInvitationPersonID(employee.getId());
                                mOrder.setInvitationPerson(employee.getName());
                            }
                            break;
                        case "选择预约人":
                            // For the reserve person, no employee falls back to the current user
                            // instead of clearing, so this field never becomes empty through a
                            // picker.
                            if (employee == null) employee = mEmployee;
                            mTvReservePerson.setText(employee.getName());
                            mOrder.setReservePersonID(employee.getId());
                            mOrder.setReservePerson(employee.getName());
                            break;
                        case "选择预约人二":
                            // The second reserve person uses the same current-user fallback.
                            if (employee == null) employee = mEmployee;
                            mTvExtraIntroductionTwoPerson.setText(employee.getName());
                            mOrder.setReserveTwoPersonID(employee.getId());
                            mOrder.setReserveTwoPerson(employee.getName());
                            break;
                    }
                }
                break;
            case REQ_CHOICE_EXTRA:
                if (resultCode == RESULT_OK) {
                    // A result with data replaces the Person and shows "name-phone"; a result with
                    // no data clears the Person from both screen and order.
                    if (data != null) {
                        mPerson = (IntroduceForm.Person) data.getSerializableExtra("Person");
                        mTvExtraIntroductionPerson.setText(mPerson.getName() + "-" + mPerson.getPhone());
                        mOrder.setPerson(mPerson);

                    } else {
                        mPerson = null;
                        mOrder.setPerson(null);
                        mTvExtraIntroductionPerson.setText("");
                    }
                }
                break;
        }
    }

    /**
     * Returns the order with RESULT_OK without the required-field check that the submit button
     * applies.
     */
    @Override
    protected void onToolbarBackPressed() {
        Intent bundle = new Intent();
        bundle.putExtra("ORDER", mOrder);
        setResult(RESULT_OK, bundle);
        finish();
    }

    /**
     * The system back key behaves like the toolbar back, returning the order unchecked.
     */
    @Override
    public void onBackPressed() {
        Intent bundle = new Intent();
        bundle.putExtra("ORDER", mOrder);
        setResult(RESULT_OK, bundle);
        finish();
    }
}
