/*
 * Wires ForeEndManageActivity's search bar. It assigns the tab strip, the search type label, the
 * keyword field and the tab container. Clicks on the type label, keyword field and search button
 * go to the activity's single OnClick, and focus changes of the keyword field go to OnFocusChange.
 * The search button gets a listener but no field. unbind clears only the four fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.widget.TabLayout;

public class ForeEndManageActivity$$ViewBinder<T extends ForeEndManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
        target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap does not open the popup or run a search twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.OnClick(view);
                    }
                });
        // The keyword field gets both a click and a focus listener; the activity reacts to either
        // one when the field is in date mode.
        view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword', method 'OnClick', and method 'OnFocusChange'");
        target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.OnClick(view);
                    }
                });
        view.setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        target.OnFocusChange(view, hasFocus);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_tab, "field 'mLlTab'");
        target.mLlTab = finder.castView(view, R.id.ll_tab, "field 'mLlTab'");
        // btn_search is looked up only to attach its listener, yet a layout without it still fails
        // this required lookup.
        view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.OnClick(view);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.tabs = null;
        target.choiceType = null;
        target.inputKeyword = null;
        target.mLlTab = null;
    }
}
