/*
 * Wires the views of ChoiceEmployeeActivity's layout into its fields, and its button's click into
 * its OnClick method. bind finds each view by id in the source through the ButterKnife finder,
 * casts it to the field's type and stores it on the target. unbind clears the same eight fields.
 * bind must run after the content view is set, because every lookup is required and ButterKnife
 * throws when an id is absent.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.SideBar;

public class ChoiceEmployeeActivity$$ViewBinder<T extends ChoiceEmployeeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of calls does a lookup and then a cast; the quoted text only names the field
        // so that a missing or wrongly typed view can be reported.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.et_contact_search, "field 'mEtContactSearch'");
        target.mEtContactSearch = finder.castView(view, R.id.et_contact_search, "field 'mEtContactSearch'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.side_bar, "field 'mSideBar'");
        target.mSideBar = finder.castView(view, R.id.side_bar, "field 'mSideBar'");
        view = finder.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'OnClick'");
        target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");
        // The button is the only view that also gets a listener. The debouncing listener forwards
        // a click to target.OnClick and ignores repeat clicks that arrive in the same main-thread
        // pass as the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.drawerLayout, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.drawerLayout, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, R.id.departmentView, "field 'mDepartmentView'");
        target.mDepartmentView = finder.castView(view, R.id.departmentView, "field 'mDepartmentView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's view references, but the click listener set in
        // bind stays attached to the button view.
        target.mToolbar = null;
        target.mEtContactSearch = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mSideBar = null;
        target.mBtn = null;
        target.mDrawerLayout = null;
        target.mDepartmentView = null;
    }
}
