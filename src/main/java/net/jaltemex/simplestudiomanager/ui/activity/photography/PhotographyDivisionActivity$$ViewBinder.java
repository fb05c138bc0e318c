/*
 * Binds the photography division screen's views to PhotographyDivisionActivity's fields and sends
 * their events back to it. bind finds each id in source, stores the cast view on target, and
 * attaches click and focus listeners that forward to target.OnClick and target.OnFocusChange.
 * unbind clears only the stored fields and leaves the listeners on the views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class PhotographyDivisionActivity$$ViewBinder<T extends PhotographyDivisionActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted description if the id is not in source, so each
		// listed view must exist in the layout.
		view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
		target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
		view = (View) finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
		target.choiceType = (TextView) finder.castView(view, R.id.choice_type, "field 'choiceType'");
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// calls OnClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		// The keyword box gets both a click and a focus listener, so a first tap that also gives
		// it focus can reach both OnFocusChange and OnClick.
		view = (View) finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword', method 'OnClick', and method 'OnFocusChange'");
		target.inputKeyword = (EditText) finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override public void onFocusChange(View p0, boolean p1) {
				target.OnFocusChange(p0, p1);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = (View) finder.findRequiredView(source, R.id.tabs_second, "field 'tabsSecond'");
		target.tabsSecond = (TabLayout) finder.castView(view, R.id.tabs_second, "field 'tabsSecond'");
		view = (View) finder.findRequiredView(source, R.id.ll_tab, "field 'mLlTab'");
		target.mLlTab = (LinearLayout) finder.castView(view, R.id.ll_tab, "field 'mLlTab'");
		view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
		target.mLlSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
		// The search button is wired only for clicks and has no field, so unbind has nothing to
		// clear for it.
		view = (View) finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}

	/**
	 * Sets the seven bound fields back to null so target stops holding the views after teardown.
	 */
	@Override public void unbind(T target) {
		target.tabs = null;
		target.choiceType = null;
		target.inputKeyword = null;
		target.toolbar = null;
		target.tabsSecond = null;
		target.mLlTab = null;
		target.mLlSearch = null;
	}
}
