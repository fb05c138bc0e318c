/*
 * Binds the nine views of AttendanceCountDetailInfoActivity when onCreate calls
 * ButterKnife.bind(this). That call comes after setContentView, so the views already exist. Each
 * id is found in the activity's view hierarchy and cast to its field's type. findRequiredView
 * fails with the quoted field name if an id is missing, and a view of the wrong type makes
 * castView fail. unbind clears all nine fields in the same order they were bound.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceCountDetailInfoActivity$$ViewBinder<T extends AttendanceCountDetailInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
        target.photo = finder.castView(view, R.id.photo, "field 'photo'");
        view = finder.findRequiredView(source, R.id.tv_sign_time, "field 'tvSignTime'");
        target.tvSignTime = finder.castView(view, R.id.tv_sign_time, "field 'tvSignTime'");
        view = finder.findRequiredView(source, R.id.map_location, "field 'mapLocation'");
        target.mapLocation = finder.castView(view, R.id.map_location, "field 'mapLocation'");
        // The three radio buttons are bound as their own fields, apart from their group, so
        // initView can disable each one and check one by name.
        view = finder.findRequiredView(source, R.id.rb_out_field, "field 'rbOutField'");
        target.rbOutField = finder.castView(view, R.id.rb_out_field, "field 'rbOutField'");
        view = finder.findRequiredView(source, R.id.rb_out_business, "field 'rbOutBusiness'");
        target.rbOutBusiness = finder.castView(view, R.id.rb_out_business, "field 'rbOutBusiness'");
        view = finder.findRequiredView(source, R.id.rb_other, "field 'rbOther'");
        target.rbOther = finder.castView(view, R.id.rb_other, "field 'rbOther'");
        view = finder.findRequiredView(source, R.id.arrange_group, "field 'arrangeGroup'");
        target.arrangeGroup = finder.castView(view, R.id.arrange_group, "field 'arrangeGroup'");
        view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        target.photo = null;
        target.tvSignTime = null;
        target.mapLocation = null;
        target.rbOutField = null;
        target.rbOutBusiness = null;
        target.rbOther = null;
        target.arrangeGroup = null;
        target.tvReason = null;
        target.mProgressBar = null;
    }
}
