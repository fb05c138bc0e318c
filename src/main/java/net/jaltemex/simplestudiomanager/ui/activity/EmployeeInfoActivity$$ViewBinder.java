/*
 * Connects an EmployeeInfoActivity's views to its fields and its click handler. bind looks up each
 * layout ID in the source through the finder, casts the view to the field's type and stores it on
 * the target. It then puts listeners on four call and SMS views that all forward to the target's
 * onClick. unbind undoes only the field assignments.
 */
package net.jaltemex.simplestudiomanager.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.simplestudiomanager.R;

public class EmployeeInfoActivity$$ViewBinder<T extends EmployeeInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing one of these IDs stops binding. The quoted text
   * names the field or method in that failure. Fields assigned before the failure stay set, and
   * later ones stay null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.employee_photo, "field 'employeePhoto'");
    target.employeePhoto = (CircleImageView) finder.castView(view, R.id.employee_photo, "field 'employeePhoto'");
    view = finder.findRequiredView(source, R.id.iv_employee_info_gender, "field 'ivEmployeeInfoGender'");
    target.ivEmployeeInfoGender = (ImageView) finder.castView(view, R.id.iv_employee_info_gender, "field 'ivEmployeeInfoGender'");
    view = finder.findRequiredView(source, R.id.employee_name, "field 'employeeName'");
    target.employeeName = (TextView) finder.castView(view, R.id.employee_name, "field 'employeeName'");
    view = finder.findRequiredView(source, R.id.department_name, "field 'departmentName'");
    target.departmentName = (TextView) finder.castView(view, R.id.department_name, "field 'departmentName'");
    view = finder.findRequiredView(source, R.id.employee_phone, "field 'employeePhone'");
    target.employeePhone = (TextView) finder.castView(view, R.id.employee_phone, "field 'employeePhone'");
    view = finder.findRequiredView(source, R.id.department_phone, "field 'departmentPhone'");
    target.departmentPhone = (TextView) finder.castView(view, R.id.department_phone, "field 'departmentPhone'");
    view = finder.findRequiredView(source, R.id.employee_number, "field 'employeeNumber'");
    target.employeeNumber = (TextView) finder.castView(view, R.id.employee_number, "field 'employeeNumber'");
    view = finder.findRequiredView(source, R.id.employee_birthday, "field 'employeeBirthday'");
    target.employeeBirthday = (TextView) finder.castView(view, R.id.employee_birthday, "field 'employeeBirthday'");
    view = finder.findRequiredView(source, R.id.employee_email, "field 'employeeEmail'");
    target.employeeEmail = (TextView) finder.castView(view, R.id.employee_email, "field 'employeeEmail'");
    // All four listeners call the same target.onClick, which tells the views apart by ID. The
    // debouncing wrapper drops a quick second tap, so one tap cannot open the dialer or messaging
    // screen twice.
    view = finder.findRequiredView(source, R.id.call_employee, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_department, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_employee_sms, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_department_sms, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten view fields are cleared. The four click views were never stored on the target, so
   * their listeners stay attached and keep a reference to it.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.employeePhoto = null;
    target.ivEmployeeInfoGender = null;
    target.employeeName = null;
    target.departmentName = null;
    target.employeePhone = null;
    target.departmentPhone = null;
    target.employeeNumber = null;
    target.employeeBirthday = null;
    target.employeeEmail = null;
  }
}
