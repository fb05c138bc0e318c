/*
 * Binds the photography scheme screen's tabs, type label and keyword box to
 * PhotographySchemeActivity, and sends clicks on the type label and search button to its OnClick.
 * The keyword box gets no listeners here; the activity attaches its own.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class PhotographySchemeActivity$$ViewBinder<T extends PhotographySchemeActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
		target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
		view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
		target.choiceType = (TextView) finder.castView(view, R.id.choice_type, "field 'choiceType'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
		target.inputKeyword = (EditText) finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
		// The search button is wired only for clicks and has no field to store or clear.
		view = (View) finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}

	/**
	 * Clears the three bound fields; the listeners stay on the views.
	 */
	@Override public void unbind(T target) {
		target.tabs = null;
		target.choiceType = null;
		target.inputKeyword = null;
	}
}
