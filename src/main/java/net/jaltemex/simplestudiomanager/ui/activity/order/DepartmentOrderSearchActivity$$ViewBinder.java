/*
 * Binds the order search screen's views into the activity's fields by id, and releases them again.
 * bind looks up each view in source as a required view, casts it to the field's type and stores it
 * on the target. Three groups of three views are gathered into arrays. unbind clears the same
 * fields. The field name passed with each lookup is the text used in the error when a view is
 * absent, so a layout missing any of these ids fails at bind time.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import net.jaltemex.simplestudiomanager.R;

public class DepartmentOrderSearchActivity$$ViewBinder<T extends DepartmentOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.btn_single, "field 'mBtnSingle'");
    target.mBtnSingle = finder.castView(view, R.id.btn_single, "field 'mBtnSingle'");
    view = finder.findRequiredView(source, R.id.radio, "field 'mRadio'");
    target.mRadio = finder.castView(view, R.id.radio, "field 'mRadio'");
    view = finder.findRequiredView(source, R.id.date_type, "field 'mDateType'");
    target.mDateType = finder.castView(view, R.id.date_type, "field 'mDateType'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.date_frame, "field 'mDateFrame'");
    target.mDateFrame = finder.castView(view, R.id.date_frame, "field 'mDateFrame'");
    view = finder.findRequiredView(source, R.id.date_line, "field 'mDateLine'");
    // mDateLine is declared as a plain View, so the found view is stored without a cast.
    target.mDateLine = view;
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.person, "field 'mPerson'");
    target.mPerson = finder.castView(view, R.id.person, "field 'mPerson'");
    view = finder.findRequiredView(source, R.id.person_choice, "field 'mPersonChoice'");
    target.mPersonChoice = finder.castView(view, R.id.person_choice, "field 'mPersonChoice'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.btn_describe, "field 'mBtnDescribe'");
    target.mBtnDescribe = finder.castView(view, R.id.btn_describe, "field 'mBtnDescribe'");
    // The three arrays share one index order: 0 order number, 1 name, 2 phone. The activity picks
    // the radio button, edit text and row for a search mode with the same index, so reordering one
    // array here without the others breaks that pairing.
    target.mRbSingle = Finder.arrayOf(
        finder.<RadioButton>findRequiredView(source, R.id.rb_order_number, "field 'mRbSingle'"), 
        finder.<RadioButton>findRequiredView(source, R.id.rb_name, "field 'mRbSingle'"), 
        finder.<RadioButton>findRequiredView(source, R.id.rb_phone, "field 'mRbSingle'")
    );
    target.mEtSingle = Finder.arrayOf(
        finder.<EditText>findRequiredView(source, R.id.et_order_number, "field 'mEtSingle'"), 
        finder.<EditText>findRequiredView(source, R.id.et_name, "field 'mEtSingle'"), 
        finder.<EditText>findRequiredView(source, R.id.et_phone, "field 'mEtSingle'")
    );
    target.mLlSingle = Finder.arrayOf(
        finder.<LinearLayout>findRequiredView(source, R.id.ll_order_number, "field 'mLlSingle'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.ll_name, "field 'mLlSingle'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.ll_phone, "field 'mLlSingle'")
    );
  }

  /**
   * Sets every field assigned in bind back to null, including the three arrays, so the target no
   * longer holds references to the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mBtnSingle = null;
    target.mRadio = null;
    target.mDateType = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mDateFrame = null;
    target.mDateLine = null;
    target.mRadioGroup = null;
    target.mPerson = null;
    target.mPersonChoice = null;
    target.mBtnSubmit = null;
    target.mRootView = null;
    target.mBtnDescribe = null;
    target.mRbSingle = null;
    target.mEtSingle = null;
    target.mLlSingle = null;
  }
}
