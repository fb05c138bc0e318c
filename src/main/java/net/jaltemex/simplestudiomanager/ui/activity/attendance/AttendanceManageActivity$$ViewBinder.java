/*
 * Fills the six view fields of an attendance-management activity from its layout, and clears them
 * again. bind looks up each view by resource id in the given source and casts it to the field's
 * type. unbind sets the same fields back to null, so it must follow bind, and the activity must
 * not touch those views afterwards.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class AttendanceManageActivity$$ViewBinder<T extends AttendanceManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing from the layout, findRequiredView fails with an error naming the
        // quoted field, so every one of these ids must exist. castView likewise reports that field
        // if the view's class does not match the field's type.
        view = finder.findRequiredView(source, R.id.create_attendance, "field 'mCreateAttendance'");
        target.mCreateAttendance = finder.castView(view, R.id.create_attendance, "field 'mCreateAttendance'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.appBarLayout, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.appBarLayout, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
        target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
    }

    @Override
    public void unbind(T target) {
        // Dropping these references lets the views be collected once nothing else holds the
        // layout.
        target.mCreateAttendance = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mTabTips = null;
    }
}
