/*
 * Connects WorkProcessActivity's layout to its five view fields and its OnClick handler. bind
 * finds and casts each required view by ID. The choice_type view is both stored and given a click
 * listener, while btn_search only gets a listener. Both listeners call the same target.OnClick,
 * which tells them apart by view ID. unbind nulls the five fields but leaves the listeners in
 * place.
 */
package net.jaltemex.simplestudiomanager.ui.activity.work;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class WorkProcessActivity$$ViewBinder<T extends WorkProcessActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
        target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive together, so a
        // quick double tap reaches OnClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                final android.view.View v
            ) {
                target.OnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
        target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        // btn_search has no field and is looked up only to attach its click listener.
        view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                final android.view.View v
            ) {
                target.OnClick(v);
            }
        });
    }

    @Override public void unbind(T target) {
        target.tabTips = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.choiceType = null;
        target.inputKeyword = null;
    }
}
