/*
 * Connects CostAddActivity's view fields to its layout. bind looks up each view by its resource id
 * in the given source, casts it to the field's declared type and stores it on the target. unbind
 * sets the same fourteen fields back to null. The two are meant as a pair: bind once the layout is
 * set, and unbind when the views should be released, so the activity keeps no references to them
 * afterwards.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

@SuppressWarnings("ALL")
public class CostAddActivity$$ViewBinder<T extends CostAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView call fails with the quoted field
    // description if its id is absent, so all fourteen views must exist in the layout being bound.
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'mTextView2'");
    target.mTextView2 = finder.castView(view, R.id.textView2, "field 'mTextView2'");
    view = finder.findRequiredView(source, R.id.et_0, "field 'mEt0'");
    target.mEt0 = finder.castView(view, R.id.et_0, "field 'mEt0'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'mTextView3'");
    target.mTextView3 = finder.castView(view, R.id.textView3, "field 'mTextView3'");
    view = finder.findRequiredView(source, R.id.et_1, "field 'mEt1'");
    target.mEt1 = finder.castView(view, R.id.et_1, "field 'mEt1'");
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    // No cast is needed here because mView is declared as a plain View.
    target.mView = view;
    view = finder.findRequiredView(source, R.id.et_2, "field 'mEt2'");
    target.mEt2 = finder.castView(view, R.id.et_2, "field 'mEt2'");
    view = finder.findRequiredView(source, R.id.et_3, "field 'mEt3'");
    target.mEt3 = finder.castView(view, R.id.et_3, "field 'mEt3'");
    view = finder.findRequiredView(source, R.id.textView13, "field 'mTextView13'");
    target.mTextView13 = finder.castView(view, R.id.textView13, "field 'mTextView13'");
    view = finder.findRequiredView(source, R.id.et_4, "field 'mEt4'");
    target.mEt4 = finder.castView(view, R.id.et_4, "field 'mEt4'");
    view = finder.findRequiredView(source, R.id.textView12, "field 'mTextView12'");
    target.mTextView12 = finder.castView(view, R.id.textView12, "field 'mTextView12'");
    view = finder.findRequiredView(source, R.id.et_5, "field 'mEt5'");
    target.mEt5 = finder.castView(view, R.id.et_5, "field 'mEt5'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'mLlAll'");
    target.mLlAll = finder.castView(view, R.id.ll_all, "field 'mLlAll'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference that bind set lets the views be garbage-collected after unbinding.
    // The target must not use these fields again until it is bound again.
    target.mTvDate = null;
    target.mTextView2 = null;
    target.mEt0 = null;
    target.mTextView3 = null;
    target.mEt1 = null;
    target.mView = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mTextView13 = null;
    target.mEt4 = null;
    target.mTextView12 = null;
    target.mEt5 = null;
    target.mLlAll = null;
    target.mBtnSubmit = null;
  }
}
