/*
 * Copies the seven views of the department order screen into the activity's fields, and clears
 * them again. bind looks up each view by its id inside the given source and casts it to the type
 * of the field. If a view is missing or has the wrong type, binding stops with an error that names
 * the field from the text passed in. unbind sets every field back to null, so the activity no
 * longer refers to the old views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class DepartmentOrderActivity$$ViewBinder<T extends DepartmentOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text passed with each lookup only appears in that error message; the id alone
        // decides which view is found.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
        view = finder.findRequiredView(source, R.id.input_keyword, "field 'mInputKeyword'");
        target.mInputKeyword = finder.castView(view, R.id.input_keyword, "field 'mInputKeyword'");
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
        target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.input_frame, "field 'mInputFrame'");
        target.mInputFrame = finder.castView(view, R.id.input_frame, "field 'mInputFrame'");
    }

    @Override
    public void unbind(T target) {
        // After this every field is null, so code that runs after unbind must not touch them.
        target.mToolbar = null;
        target.mTabs = null;
        target.mInputKeyword = null;
        target.mTabTips = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mInputFrame = null;
    }
}
