/*
 * Wires PhotographyDivisionActivity's annotated view fields and handlers to its inflated layout
 * when ButterKnife.bind runs. bind looks up each id in source, stores the cast view on the target,
 * and attaches listeners that forward clicks and focus changes to the activity's OnClick and
 * OnFocusChange. unbind clears those five fields again. Three views (choice_type, input_keyword,
 * btn_search) share one click handler, so the activity tells them apart by view id.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class PhotographyDivisionActivity$$ViewBinder<T extends PhotographyDivisionActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this description string if the id is missing from the
        // layout, so every id bound here must exist in activity_photography_division. castView
        // then casts the view to the field's type.
        view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
        target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap forwards one OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword', method 'OnClick', and method 'OnFocusChange'");
        target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // input_keyword gets both a click and a focus listener, and the activity can open the date
        // picker from either path.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.OnFocusChange(p0, p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.tabs_second, "field 'tabsSecond'");
        target.tabsSecond = finder.castView(view, R.id.tabs_second, "field 'tabsSecond'");
        // btn_search has no field, only the shared click handler, so unbind has nothing to clear
        // for it.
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
        target.tabs = null;
        target.choiceType = null;
        target.inputKeyword = null;
        target.toolbar = null;
        target.tabsSecond = null;
    }
}
