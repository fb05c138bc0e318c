/*
 * Copies views from a layout into the fields of a CostDetailActivity and clears them again. bind
 * looks up each view by its resource id through the finder, casts it to the field's declared type
 * and stores it on the target, and unbind sets those same fields back to null. The fields it
 * writes are the ones marked with @Bind in the activity, which is why they are package-visible
 * rather than private. bind has to run before any of those fields is used, and unbind belongs
 * after their last use.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class CostDetailActivity$$ViewBinder<T extends CostDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup goes through findRequiredView, so a layout that lacks any of these ids stops
    // binding with an error naming the field from the description string. The same string labels a
    // failed cast.
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'mTextView2'");
    target.mTextView2 = finder.castView(view, R.id.textView2, "field 'mTextView2'");
    view = finder.findRequiredView(source, R.id.et_0, "field 'et0'");
    target.et0 = finder.castView(view, R.id.et_0, "field 'et0'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'mTextView3'");
    target.mTextView3 = finder.castView(view, R.id.textView3, "field 'mTextView3'");
    view = finder.findRequiredView(source, R.id.et_1, "field 'et1'");
    target.et1 = finder.castView(view, R.id.et_1, "field 'et1'");
    // mView is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.et_2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.et_2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.et_3, "field 'et3'");
    target.et3 = finder.castView(view, R.id.et_3, "field 'et3'");
    view = finder.findRequiredView(source, R.id.textView13, "field 'mTextView13'");
    target.mTextView13 = finder.castView(view, R.id.textView13, "field 'mTextView13'");
    view = finder.findRequiredView(source, R.id.et_4, "field 'et4'");
    target.et4 = finder.castView(view, R.id.et_4, "field 'et4'");
    view = finder.findRequiredView(source, R.id.textView12, "field 'mTextView12'");
    target.mTextView12 = finder.castView(view, R.id.textView12, "field 'mTextView12'");
    view = finder.findRequiredView(source, R.id.et_5, "field 'et5'");
    target.et5 = finder.castView(view, R.id.et_5, "field 'et5'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the target stops holding the views once it is
    // unbound.
    target.tvDate = null;
    target.mTextView2 = null;
    target.et0 = null;
    target.mTextView3 = null;
    target.et1 = null;
    target.mView = null;
    target.et2 = null;
    target.et3 = null;
    target.mTextView13 = null;
    target.et4 = null;
    target.mTextView12 = null;
    target.et5 = null;
    target.llAll = null;
    target.tvSubmit = null;
    target.btnSubmit = null;
  }
}
