/*
 * Binds the seven views of one attendance list row onto its holder, and releases them again. bind
 * resolves each id inside the row view passed as source, so the ids must belong to the row layout,
 * not to the activity's layout. unbind nulls the same seven fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceManageActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends AttendanceManageActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: a missing id, or a view of the wrong class, makes binding fail
        // with a message naming the quoted field.
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete'");
        target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
        target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
        view = finder.findRequiredView(source, R.id.describe, "field 'mDescribe'");
        target.mDescribe = finder.castView(view, R.id.describe, "field 'mDescribe'");
        view = finder.findRequiredView(source, R.id.on_work_time, "field 'mOnWorkTime'");
        target.mOnWorkTime = finder.castView(view, R.id.on_work_time, "field 'mOnWorkTime'");
        view = finder.findRequiredView(source, R.id.off_work_time, "field 'mOffWorkTime'");
        target.mOffWorkTime = finder.castView(view, R.id.off_work_time, "field 'mOffWorkTime'");
        view = finder.findRequiredView(source, R.id.department, "field 'mDepartment'");
        target.mDepartment = finder.castView(view, R.id.department, "field 'mDepartment'");
        view = finder.findRequiredView(source, R.id.weeks, "field 'mWeeks'");
        target.mWeeks = finder.castView(view, R.id.weeks, "field 'mWeeks'");
    }

    @Override
    public void unbind(T target) {
        // After this, the holder's getSwipeWidth and bindPosition would dereference null, so
        // unbind only fits holders that are no longer shown.
        target.mBtnDelete = null;
        target.mSwipeContainer = null;
        target.mDescribe = null;
        target.mOnWorkTime = null;
        target.mOffWorkTime = null;
        target.mDepartment = null;
        target.mWeeks = null;
    }
}
