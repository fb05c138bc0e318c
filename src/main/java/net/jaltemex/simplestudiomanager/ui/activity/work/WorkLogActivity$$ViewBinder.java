/*
 * Binds WorkLogActivity's tabs, choiceType and inputKeyword fields and attaches click listeners to
 * choice_type and btn_search, whose descriptions name the OnClick method. btn_search gets a
 * listener but no field, so unbind clears only the three fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.work;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class WorkLogActivity$$ViewBinder<T extends WorkLogActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        // choice_type is both a field and a click target, so its view is found once and reused for
        // the cast and for the listener.
        view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
        target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
        view.setOnClickListener(new ChoiceTypeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
        target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        view = (View) finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
        view.setOnClickListener(new SearchClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tabs = null;
        target.choiceType = null;
        target.inputKeyword = null;
    }
}
