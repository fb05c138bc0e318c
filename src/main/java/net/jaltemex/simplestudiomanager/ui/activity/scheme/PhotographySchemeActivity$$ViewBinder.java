/*
 * Binds the activity's tab bar, search type label and keyword box to its fields. It sets click
 * listeners on the search type label and the search button, and unbind nulls the three fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

// Generated code from Butter Knife. Do not modify!
public class PhotographySchemeActivity$$ViewBinder<T extends PhotographySchemeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    // choice_type is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
    target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
    ((View) view).setOnClickListener(new ChoiceTypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
    target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
    view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
    ((View) view).setOnClickListener(new SearchClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.tabs = null;
    target.choiceType = null;
    target.inputKeyword = null;
  }
}
