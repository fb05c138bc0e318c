/*
 * Binds the seven views of one attendance row for the ItemViewHolder constructor, which calls
 * ButterKnife.bind(this, view) on each newly inflated item layout. Each id is looked up inside
 * that row's view and cast to its field's type. findRequiredView fails with the quoted field name
 * if the item layout lacks an id, and a view of the wrong type makes castView fail. unbind nulls
 * all seven fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceCountDetailFragment$InnerAdapter$ItemViewHolder$$ViewBinder<T extends AttendanceCountDetailFragment.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cir_person_photo, "field 'personPhoto'");
        target.personPhoto = finder.castView(view, R.id.cir_person_photo, "field 'personPhoto'");
        view = finder.findRequiredView(source, R.id.tv_person_first_name, "field 'tvFirstName'");
        target.tvFirstName = finder.castView(view, R.id.tv_person_first_name, "field 'tvFirstName'");
        view = finder.findRequiredView(source, R.id.tv_employee_name, "field 'tvEmployeeName'");
        target.tvEmployeeName = finder.castView(view, R.id.tv_employee_name, "field 'tvEmployeeName'");
        view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
        view = finder.findRequiredView(source, R.id.tv_department_name, "field 'tvDepartmentName'");
        target.tvDepartmentName = finder.castView(view, R.id.tv_department_name, "field 'tvDepartmentName'");
        view = finder.findRequiredView(source, R.id.tv_arrange_type, "field 'tvArrangeType'");
        target.tvArrangeType = finder.castView(view, R.id.tv_arrange_type, "field 'tvArrangeType'");
        // bottomLine is declared as a plain View, so it is stored without castView.
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.bottomLine = view;
    }

    @Override
    public void unbind(T target) {
        target.personPhoto = null;
        target.tvFirstName = null;
        target.tvEmployeeName = null;
        target.tvReason = null;
        target.tvDepartmentName = null;
        target.tvArrangeType = null;
        target.bottomLine = null;
    }
}
