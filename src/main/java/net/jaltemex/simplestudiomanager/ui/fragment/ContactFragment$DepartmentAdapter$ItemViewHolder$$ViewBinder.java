/*
 * Binds the department row holder's two fields from an item_department view. unbind nulls them
 * again.
 */
package net.jaltemex.simplestudiomanager.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ContactFragment$DepartmentAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.fragment.ContactFragment.DepartmentAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.department, "field 'departmentView'");
    target.departmentView = finder.castView(view, R.id.department, "field 'departmentView'");
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    // Assigned without castView because bottomLine is declared as a plain View.
    target.bottomLine = view;
  }

  @Override
  public void unbind(T target) {
    target.departmentView = null;
    target.bottomLine = null;
  }
}
