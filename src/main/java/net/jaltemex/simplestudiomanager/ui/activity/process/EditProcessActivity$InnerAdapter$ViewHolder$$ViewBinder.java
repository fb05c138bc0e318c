/*
 * Fills the three TextView fields of an EditProcessActivity list-row holder from the row view
 * passed as source, and clears them in unbind. The holder's constructor reaches this through
 * ButterKnife.bind(this, view), so the lookups happen once per inflated row.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class EditProcessActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends EditProcessActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_process_index, "field 'tvProcessIndex'");
    target.tvProcessIndex = finder.castView(view, R.id.tv_process_index, "field 'tvProcessIndex'");
    view = finder.findRequiredView(source, R.id.tv_employee_type, "field 'tvEmployeeType'");
    target.tvEmployeeType = finder.castView(view, R.id.tv_employee_type, "field 'tvEmployeeType'");
    view = finder.findRequiredView(source, R.id.tv_employee_name, "field 'tvEmployeeName'");
    target.tvEmployeeName = finder.castView(view, R.id.tv_employee_name, "field 'tvEmployeeName'");
  }

  /**
   * Nulling the fields lets the holder let go of its row views.
   */
  @Override
  public void unbind(T target) {
    target.tvProcessIndex = null;
    target.tvEmployeeType = null;
    target.tvEmployeeName = null;
  }
}
