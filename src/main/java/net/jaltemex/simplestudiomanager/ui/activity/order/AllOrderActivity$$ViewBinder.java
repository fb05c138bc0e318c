/*
 * Wires AllOrderActivity's views to its fields once its layout is set: bind looks up each required
 * view by id, casts it to the field's type and stores it on the target, and attaches click
 * listeners to the type chooser and the search button; unbind clears the stored view fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class AllOrderActivity$$ViewBinder<T extends AllOrderActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so every view bound here must exist in the activity's layout.
        view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
        target.choiceType = (TextView) finder.castView(view, R.id.choice_type, "field 'choiceType'");
        // The listener is built with both this binder and the target; the search button further
        // down gets a listener but no field.
        view.setOnClickListener(new ChoiceTypeClickListener(this, target));
        target.inputKeyword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'"), R.id.input_keyword, "field 'inputKeyword'");
        target.tabTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'"), R.id.tab_tips, "field 'tabTips'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        ((View) finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'")).setOnClickListener(new SearchClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the five view fields are cleared; the click listeners stay attached to the views.
        target.choiceType = null;
        target.inputKeyword = null;
        target.tabTips = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
