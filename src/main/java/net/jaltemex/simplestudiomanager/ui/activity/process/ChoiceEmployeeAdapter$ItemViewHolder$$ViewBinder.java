/*
 * Wires the item row's views into ChoiceEmployeeAdapter.ItemViewHolder fields and later releases
 * them. ItemViewHolder's constructor reaches bind through ButterKnife.bind, so it runs once for
 * each inflated row, before bindItemViewHolder reads any field.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.view.View;

import net.jaltemex.simplestudiomanager.R;

public class ChoiceEmployeeAdapter$ItemViewHolder$$ViewBinder<T extends ChoiceEmployeeAdapter.ItemViewHolder>
        implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each field takes the same two steps. findRequiredView looks the id up under source and fails
     * when it is absent, with the quoted field name in its message. castView then casts the view
     * to the field's declared type, so a layout mismatch shows up here rather than at first use.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
        target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
        view = finder.findRequiredView(source, R.id.cir_person_photo, "field 'personPhoto'");
        target.personPhoto = finder.castView(view, R.id.cir_person_photo, "field 'personPhoto'");
        view = finder.findRequiredView(source, R.id.tv_person_first_name, "field 'tvPersonFirstName'");
        target.tvPersonFirstName = finder.castView(view, R.id.tv_person_first_name, "field 'tvPersonFirstName'");
        view = finder.findRequiredView(source, R.id.tv_department_name, "field 'tvDepartmentName'");
        target.tvDepartmentName = finder.castView(view, R.id.tv_department_name, "field 'tvDepartmentName'");
        view = finder.findRequiredView(source, R.id.tv_department_phone, "field 'tvDepartmentPhone'");
        target.tvDepartmentPhone = finder.castView(view, R.id.tv_department_phone, "field 'tvDepartmentPhone'");
        view = finder.findRequiredView(source, R.id.ll_department_phone, "field 'llDepartmentPhone'");
        target.llDepartmentPhone = finder.castView(view, R.id.ll_department_phone, "field 'llDepartmentPhone'");
        view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'tvPersonPhone'");
        target.tvPersonPhone = finder.castView(view, R.id.tv_person_phone, "field 'tvPersonPhone'");
        view = finder.findRequiredView(source, R.id.ll_person_phone, "field 'llPersonPhone'");
        target.llPersonPhone = finder.castView(view, R.id.ll_person_phone, "field 'llPersonPhone'");
        view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
        target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
        view = finder.findRequiredView(source, R.id.rb_choice, "field 'rbChoice'");
        target.rbChoice = finder.castView(view, R.id.rb_choice, "field 'rbChoice'");
        // bottomLine is declared as a plain View, so the found view is assigned without a cast.
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.bottomLine = view;
    }

    /**
     * Clears the same eleven fields set in bind, so the holder no longer references its views; the
     * fields stay null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.tvDepartment = null;
        target.personPhoto = null;
        target.tvPersonFirstName = null;
        target.tvDepartmentName = null;
        target.tvDepartmentPhone = null;
        target.llDepartmentPhone = null;
        target.tvPersonPhone = null;
        target.llPersonPhone = null;
        target.tvPersonName = null;
        target.rbChoice = null;
        target.bottomLine = null;
    }
}
