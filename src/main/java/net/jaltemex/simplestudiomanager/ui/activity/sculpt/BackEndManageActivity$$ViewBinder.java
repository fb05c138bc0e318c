/*
 * Wires BackEndManageActivity to its layout: `bind` looks up six views by resource id, casts each
 * to its field type and assigns it to the activity. It also attaches debounced click listeners
 * that forward taps on the search-type label and the search button to `target.OnClick`. `unbind`
 * clears the six view fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

/**
 * Generic over `T` so the same binder serves any subclass of the activity. It must share the
 * activity's package because the bound fields are package-private.
 */
public class BackEndManageActivity$$ViewBinder<T extends BackEndManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` fails when the id is missing from the inflated layout. The
        // description string names the field and method affected in that error.
        view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
        target.choiceType = (TextView) finder.castView(view, R.id.choice_type, "field 'choiceType'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap does not run `OnClick` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
        target.inputKeyword = (EditText) finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        view = (View) finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = (TextView) finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        view = (View) finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'mTabs'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        // The search button gets only a click listener and no field, so `unbind` has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled. The click listeners stay attached to the views and still
        // reference the target.
        target.choiceType = null;
        target.inputKeyword = null;
        target.tabTips = null;
        target.mTabs = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
