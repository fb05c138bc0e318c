/*
 * Connects a ProcessGroupActivity to its layout. bind finds seventeen required views by id in the
 * source, casts each into the activity field of the same name, and hangs a debounced click
 * listener on the button with id btn that forwards to the activity's OnClick. unbind nulls the
 * same seventeen fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.GridViewForScrollView;

public class ProcessGroupActivity$$ViewBinder<T extends ProcessGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every view here is required, even those in sections the activity later hides, so the layout
    // must contain all of them whatever title is used. A missing id makes bind fail, and the
    // description string names the field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_reason_describe, "field 'tvReasonDescribe'");
    target.tvReasonDescribe = finder.castView(view, R.id.tv_reason_describe, "field 'tvReasonDescribe'");
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
    target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");
    view = finder.findRequiredView(source, R.id.tv_business_start_date, "field 'tvBusinessStartDate'");
    target.tvBusinessStartDate = finder.castView(view, R.id.tv_business_start_date, "field 'tvBusinessStartDate'");
    view = finder.findRequiredView(source, R.id.tv_business_back_date, "field 'tvBusinessBackDate'");
    target.tvBusinessBackDate = finder.castView(view, R.id.tv_business_back_date, "field 'tvBusinessBackDate'");
    view = finder.findRequiredView(source, R.id.et_business_address, "field 'etBusinessAddress'");
    // castView casts to the field's declared type. etBusinessAddress is declared as TextView in
    // the activity, so any TextView subclass in the layout fits, including an EditText.
    target.etBusinessAddress = finder.castView(view, R.id.et_business_address, "field 'etBusinessAddress'");
    // The section containers are bound as LinearLayouts so the activity can show or hide a whole
    // section with a single visibility call.
    view = finder.findRequiredView(source, R.id.business_block, "field 'businessBlock'");
    target.businessBlock = finder.castView(view, R.id.business_block, "field 'businessBlock'");
    view = finder.findRequiredView(source, R.id.tv_overtime_start_date, "field 'tvOvertimeStartDate'");
    target.tvOvertimeStartDate = finder.castView(view, R.id.tv_overtime_start_date, "field 'tvOvertimeStartDate'");
    view = finder.findRequiredView(source, R.id.tog_overtime_start, "field 'togOvertimeStart'");
    target.togOvertimeStart = finder.castView(view, R.id.tog_overtime_start, "field 'togOvertimeStart'");
    view = finder.findRequiredView(source, R.id.tv_overtime_back_date, "field 'tvOvertimeBackDate'");
    target.tvOvertimeBackDate = finder.castView(view, R.id.tv_overtime_back_date, "field 'tvOvertimeBackDate'");
    view = finder.findRequiredView(source, R.id.tog_overtime_back, "field 'togOvertimeBack'");
    target.togOvertimeBack = finder.castView(view, R.id.tog_overtime_back, "field 'togOvertimeBack'");
    view = finder.findRequiredView(source, R.id.overtime_block, "field 'overtimeBlock'");
    target.overtimeBlock = finder.castView(view, R.id.overtime_block, "field 'overtimeBlock'");
    view = finder.findRequiredView(source, R.id.other_block, "field 'otherBlock'");
    target.otherBlock = finder.castView(view, R.id.other_block, "field 'otherBlock'");
    view = finder.findRequiredView(source, R.id.expense_head, "field 'expenseHead'");
    target.expenseHead = finder.castView(view, R.id.expense_head, "field 'expenseHead'");
    view = finder.findRequiredView(source, R.id.gridView_tips, "field 'gridViewTips'");
    target.gridViewTips = finder.castView(view, R.id.gridView_tips, "field 'gridViewTips'");
    // gridView gets its adapter later, in initView, and only for two of the titles.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tog_business_start, "field 'togBusinessStart'");
    target.togBusinessStart = finder.castView(view, R.id.tog_business_start, "field 'togBusinessStart'");
    view = finder.findRequiredView(source, R.id.tog_business_back, "field 'togBusinessBack'");
    target.togBusinessBack = finder.castView(view, R.id.tog_business_back, "field 'togBusinessBack'");
    // Bound as a method rather than a field: the button itself is not stored, only its click is
    // routed.
    view = finder.findRequiredView(source, R.id.btn, "method 'OnClick'");
    // The debounced listener ignores clicks that arrive right after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
  }

  /**
   * The listener stays on the button; only the field references are released.
   */
  @Override
  public void unbind(T target) {
    target.tvReasonDescribe = null;
    target.etReason = null;
    target.tvBusinessStartDate = null;
    target.tvBusinessBackDate = null;
    target.etBusinessAddress = null;
    target.businessBlock = null;
    target.tvOvertimeStartDate = null;
    target.togOvertimeStart = null;
    target.tvOvertimeBackDate = null;
    target.togOvertimeBack = null;
    target.overtimeBlock = null;
    target.otherBlock = null;
    target.expenseHead = null;
    target.gridViewTips = null;
    target.gridView = null;
    target.togBusinessStart = null;
    target.togBusinessBack = null;
  }
}
