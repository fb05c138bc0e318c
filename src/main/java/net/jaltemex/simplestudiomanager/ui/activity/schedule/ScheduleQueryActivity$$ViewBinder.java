/*
 * Butter Knife view binder for ScheduleQueryActivity. bind looks up each required view by id
 * inside source, casts it and stores it in the activity's tabs and layout fields. unbind clears
 * both fields so the activity stops holding the views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.schedule;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class ScheduleQueryActivity$$ViewBinder<T extends ScheduleQueryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Looking up the tabs view before layout has no effect on the result, because each view is
        // found and cast on its own.
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    }

    @Override
    public void unbind(T target) {
        target.tabs = null;
        target.layout = null;
    }
}
