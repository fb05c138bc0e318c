/*
 * Binds the two views of a department row, its label and its divider, to the department row
 * holder's fields, and clears them in unbind; the holder's constructor reaches this through
 * ButterKnife.bind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ChoiceEmployeeActivity$DepartmentAdapter$ItemViewHolder$$ViewBinder<T extends ChoiceEmployeeActivity.DepartmentAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.department, "field 'departmentView'");
        target.departmentView = finder.castView(view, R.id.department, "field 'departmentView'");
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        // The divider field is a plain View, so no cast is needed.
        target.bottomLine = view;
    }

    @Override
    public void unbind(T target) {
        target.departmentView = null;
        target.bottomLine = null;
    }
}
