/*
 * Fills the seven @Bind fields of a ContactAdapter.ItemViewHolder from the employee row layout and
 * clears them all again in unbind. Each lookup uses findRequiredView, so the layout must contain
 * every id. castView converts the found view to the field's declared type, such as TextView or
 * CircleImageView.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.simplestudiomanager.R;

public class ContactAdapter$ItemViewHolder$$ViewBinder<T extends ContactAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
        target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
        view = finder.findRequiredView(source, R.id.cir_person_photo, "field 'mCirPersonPhoto'");
        target.mCirPersonPhoto = finder.castView(view, R.id.cir_person_photo, "field 'mCirPersonPhoto'");
        view = finder.findRequiredView(source, R.id.tv_person_name, "field 'mTvPersonName'");
        target.mTvPersonName = finder.castView(view, R.id.tv_person_name, "field 'mTvPersonName'");
        view = finder.findRequiredView(source, R.id.tv_department_phone, "field 'mTvDepartmentPhone'");
        target.mTvDepartmentPhone = finder.castView(view, R.id.tv_department_phone, "field 'mTvDepartmentPhone'");
        view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'mTvPersonPhone'");
        target.mTvPersonPhone = finder.castView(view, R.id.tv_person_phone, "field 'mTvPersonPhone'");
        view = finder.findRequiredView(source, R.id.tv_department_name, "field 'mTvDepartmentName'");
        target.mTvDepartmentName = finder.castView(view, R.id.tv_department_name, "field 'mTvDepartmentName'");
        // The bottom line is stored as a plain View, so it is assigned without castView.
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mBottomLine = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling every field in unbind means the holder no longer refers to the row's views.
        target.mTvDepartment = null;
        target.mCirPersonPhoto = null;
        target.mTvPersonName = null;
        target.mTvDepartmentPhone = null;
        target.mTvPersonPhone = null;
        target.mTvDepartmentName = null;
        target.mBottomLine = null;
    }
}
