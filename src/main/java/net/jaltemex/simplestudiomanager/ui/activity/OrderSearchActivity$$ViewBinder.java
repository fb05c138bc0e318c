/*
 * Looks up OrderSearchActivity's views by id and stores them in its @Bind fields, including three
 * arrays of three views each. unbind clears all seven fields. Every lookup is required, so if the
 * layout lacks any of these ids, binding fails with an error naming the field. Single views go
 * through castView, while array elements are found with an explicit type argument and collected by
 * arrayOf.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class OrderSearchActivity$$ViewBinder<T extends OrderSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.btn_single, "field 'mBtnSingle'");
    target.mBtnSingle = finder.castView(view, R.id.btn_single, "field 'mBtnSingle'");
    view = finder.findRequiredView(source, R.id.btn_describe, "field 'mBtnDescribe'");
    target.mBtnDescribe = finder.castView(view, R.id.btn_describe, "field 'mBtnDescribe'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
    // Array order follows the order of the ids: index 0 is the order number, 1 the name and 2 the
    // phone. OrderSearchActivity uses one position to index the radio buttons, the edit texts and
    // the rows together, so the three arrays must keep this same order.
    target.mRbSingle = ButterKnife.Finder.arrayOf(finder.<RadioButton>findRequiredView(source, R.id.rb_order_number, "field 'mRbSingle'"), finder.<RadioButton>findRequiredView(source, R.id.rb_name, "field 'mRbSingle'"), finder.<RadioButton>findRequiredView(source, R.id.rb_phone, "field 'mRbSingle'"));
    target.mEtSingle = ButterKnife.Finder.arrayOf(finder.<EditText>findRequiredView(source, R.id.et_order_number, "field 'mEtSingle'"), finder.<EditText>findRequiredView(source, R.id.et_name, "field 'mEtSingle'"), finder.<EditText>findRequiredView(source, R.id.et_phone, "field 'mEtSingle'"));
    target.mLlSingle = ButterKnife.Finder.arrayOf(finder.<LinearLayout>findRequiredView(source, R.id.ll_order_number, "field 'mLlSingle'"), finder.<LinearLayout>findRequiredView(source, R.id.ll_name, "field 'mLlSingle'"), finder.<LinearLayout>findRequiredView(source, R.id.ll_phone, "field 'mLlSingle'"));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mBtnSingle = null;
    target.mBtnDescribe = null;
    target.mRootView = null;
    // The whole array references are cleared, not their elements, so the activity loses every row,
    // field and radio button at once.
    target.mRbSingle = null;
    target.mEtSingle = null;
    target.mLlSingle = null;
  }
}
