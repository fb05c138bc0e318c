/*
 * Looks up each view the cashier screen needs by its resource id under the given source. It casts
 * each one to its declared widget type and stores it in the matching field of the CashierActivity
 * target. unbind later clears all those fields again. ButterKnife.bind(this) in
 * CashierActivity.onCreate reaches bind through this class, so the layout must already be set by
 * then. Every field is required: a missing id or a view of the wrong type makes the finder throw,
 * naming the field from the description string. The binding then stops at that view, and the
 * fields bound before it stay set.
 */
package net.jaltemex.simplestudiomanager.ui.cashier;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * Generic over T, so a subclass of CashierActivity is bound through the same code. The target's
 * fields must not be private, because this class in the same package assigns them directly.
 */
public class CashierActivity$$ViewBinder<T extends CashierActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        // The third argument is used only in the error message when a lookup or cast fails, so it
        // should keep naming the field it fills.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.<TextView>castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        target.tvOrderCreateDate = finder.<TextView>castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        // money, inputRemark and mEtProofNumber are bound as EditText, and CashierActivity reads
        // their text on submit. If the layout makes any of them a view that is not an EditText,
        // castView fails here.
        view = finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = finder.<EditText>castView(view, R.id.money, "field 'money'");
        view = finder.findRequiredView(source, R.id.input_remark, "field 'inputRemark'");
        target.inputRemark = finder.<EditText>castView(view, R.id.input_remark, "field 'inputRemark'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = finder.<Button>castView(view, R.id.btn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.cashier_type, "field 'cashierType'");
        target.cashierType = finder.<TextView>castView(view, R.id.cashier_type, "field 'cashierType'");
        view = finder.findRequiredView(source, R.id.cashier_calzz, "field 'cashierCalzz'");
        target.cashierCalzz = finder.<TextView>castView(view, R.id.cashier_calzz, "field 'cashierCalzz'");
        view = finder.findRequiredView(source, R.id.pay_method, "field 'payMethod'");
        target.payMethod = finder.<TextView>castView(view, R.id.pay_method, "field 'payMethod'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.<CoordinatorLayout>castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.rb_weChat, "field 'rbWeChat'");
        target.rbWeChat = finder.<RadioButton>castView(view, R.id.rb_weChat, "field 'rbWeChat'");
        view = finder.findRequiredView(source, R.id.rb_apply, "field 'rbApply'");
        target.rbApply = finder.<RadioButton>castView(view, R.id.rb_apply, "field 'rbApply'");
        view = finder.findRequiredView(source, R.id.rb_handler, "field 'rbHandler'");
        target.rbHandler = finder.<RadioButton>castView(view, R.id.rb_handler, "field 'rbHandler'");
        view = finder.findRequiredView(source, R.id.pay_method_frame, "field 'payMethodFrame'");
        target.payMethodFrame = finder.<LinearLayout>castView(view, R.id.pay_method_frame, "field 'payMethodFrame'");
        view = finder.findRequiredView(source, R.id.tv_sale_person, "field 'mTvSalePerson'");
        target.mTvSalePerson = finder.<TextView>castView(view, R.id.tv_sale_person, "field 'mTvSalePerson'");
        view = finder.findRequiredView(source, R.id.tv_sale_person_two, "field 'mTvSalePersonTwo'");
        target.mTvSalePersonTwo = finder.<TextView>castView(view, R.id.tv_sale_person_two, "field 'mTvSalePersonTwo'");
        view = finder.findRequiredView(source, R.id.sale_frame, "field 'mSaleFrame'");
        target.mSaleFrame = finder.<LinearLayout>castView(view, R.id.sale_frame, "field 'mSaleFrame'");
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
        target.mTvIntegral = finder.<TextView>castView(view, R.id.tv_integral, "field 'mTvIntegral'");
        view = finder.findRequiredView(source, R.id.ll_integral, "field 'mLlIntegral'");
        target.mLlIntegral = finder.<LinearLayout>castView(view, R.id.ll_integral, "field 'mLlIntegral'");
        view = finder.findRequiredView(source, R.id.sale_frame_two, "field 'mSaleFrameTwo'");
        target.mSaleFrameTwo = finder.<LinearLayout>castView(view, R.id.sale_frame_two, "field 'mSaleFrameTwo'");
        view = finder.findRequiredView(source, R.id.ll_sale_person, "field 'mLlSalePerson'");
        target.mLlSalePerson = finder.<LinearLayout>castView(view, R.id.ll_sale_person, "field 'mLlSalePerson'");
        view = finder.findRequiredView(source, R.id.tv_money_address, "field 'mTvMoneyAddress'");
        target.mTvMoneyAddress = finder.<TextView>castView(view, R.id.tv_money_address, "field 'mTvMoneyAddress'");
        view = finder.findRequiredView(source, R.id.et_proof_number, "field 'mEtProofNumber'");
        target.mEtProofNumber = finder.<EditText>castView(view, R.id.et_proof_number, "field 'mEtProofNumber'");
    }

    /**
     * Sets every field bound above back to null so the activity no longer holds its views. A field
     * added to bind must also be added here.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tvOrderNumber = null;
        target.tvOrderCreateDate = null;
        target.money = null;
        target.inputRemark = null;
        target.btn = null;
        target.cashierType = null;
        target.cashierCalzz = null;
        target.payMethod = null;
        target.layout = null;
        target.rbWeChat = null;
        target.rbApply = null;
        target.rbHandler = null;
        target.payMethodFrame = null;
        target.mTvSalePerson = null;
        target.mTvSalePersonTwo = null;
        target.mSaleFrame = null;
        target.mTvIntegral = null;
        target.mLlIntegral = null;
        target.mSaleFrameTwo = null;
        target.mLlSalePerson = null;
        target.mTvMoneyAddress = null;
        target.mEtProofNumber = null;
    }
}
