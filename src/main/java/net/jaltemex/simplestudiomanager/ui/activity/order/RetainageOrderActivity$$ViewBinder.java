/*
 * Connects the retainage-order screen's annotated view fields to its layout. bind finds each of
 * the nine views by id and assigns it, and unbind sets the same nine fields to null. Each lookup
 * carries the field name for the error raised when a required view is missing.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by RetainageOrderActivity so the binder can assign its package-visible fields.
 */
public class RetainageOrderActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.order.RetainageOrderActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mToolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'"));
    target.mTvIndate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_indate, "field 'mTvIndate'"), R.id.tv_indate, "field 'mTvIndate'"));
    target.mEtMark = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_mark, "field 'mEtMark'"), R.id.et_mark, "field 'mEtMark'"));
    target.mBtnSubmit = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'"), R.id.btn_submit, "field 'mBtnSubmit'"));
    target.mActivityRetainageOrder = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.activity_retainage_order, "field 'mActivityRetainageOrder'"), R.id.activity_retainage_order, "field 'mActivityRetainageOrder'"));
    target.mTvIntentHitch = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_intent_hitch, "field 'mTvIntentHitch'"), R.id.tv_intent_hitch, "field 'mTvIntentHitch'"));
    // tv_budget_money is cast to EditText, not TextView, so the layout view must be editable to
    // bind.
    target.mTvBudgetMoney = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.tv_budget_money, "field 'mTvBudgetMoney'"), R.id.tv_budget_money, "field 'mTvBudgetMoney'"));
    target.mTvPhotoType = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_photo_type, "field 'mTvPhotoType'"), R.id.tv_photo_type, "field 'mTvPhotoType'"));
    // mRootView is declared as a plain View, so only the lookup runs and no cast check is needed.
    target.mRootView = ((View)finder.findRequiredView(source, R.id.view, "field 'mRootView'"));
  }

  @Override
  public void unbind(T target)
  {
    // After unbind each view field is null, so code that reads them must run between bind and
    // unbind.
    target.mToolbar = null;
    target.mTvIndate = null;
    target.mEtMark = null;
    target.mBtnSubmit = null;
    target.mActivityRetainageOrder = null;
    target.mTvIntentHitch = null;
    target.mTvBudgetMoney = null;
    target.mTvPhotoType = null;
    target.mRootView = null;
  }
}
