/*
 * Binds the eleven views of one employee row in ChoiceEmployeeActivity's employee list to the
 * fields of that row's holder. bind resolves each id inside the row view passed as source, casts
 * it to the field's type and assigns it. unbind sets all those fields back to null. The row
 * holder's constructor calls ButterKnife.bind, so every field is set before the adapter fills the
 * row, and a row layout that lacks any of these ids fails at that point.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.simplestudiomanager.R;

public class ChoiceEmployeeActivity$ChoiceEmployeeAdapter$ItemViewHolder$$ViewBinder<T extends ChoiceEmployeeActivity.ChoiceEmployeeAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
        target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
        // The cast targets the field's declared type, here the CircleImageView that later receives
        // the employee photo.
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
        // rbChoice only displays the selection; the adapter sets its checked state on every bind
        // by comparing the row's id with the chosen employee id.
        view = finder.findRequiredView(source, R.id.rb_choice, "field 'rbChoice'");
        target.rbChoice = finder.castView(view, R.id.rb_choice, "field 'rbChoice'");
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        // bottomLine is declared as a plain View, so the found view is stored without a cast.
        target.bottomLine = view;
    }

    @Override
    public void unbind(T target) {
        // Clearing every field releases this holder's references to its row's views.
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
