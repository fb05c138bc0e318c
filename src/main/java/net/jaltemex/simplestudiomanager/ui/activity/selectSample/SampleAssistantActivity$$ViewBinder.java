/*
 * Binds the sample-assistant activity's view fields to the views found in `source`, and sends
 * clicks on the type selector and the search button to the activity's one `OnClick` handler.
 * `unbind` clears those fields again, so the activity stops holding the views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

public class SampleAssistantActivity$$ViewBinder<T extends SampleAssistantActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` fails when the id is absent, and the quoted description names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'tabTips'");
        target.tabTips = finder.castView(view, R.id.tab_tips, "field 'tabTips'");
        // The same view fills `choiceType` and receives the click listener, so the listener must
        // be set before `view` is reassigned on the next lookup.
        view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
        target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
        // A debouncing listener ignores a click that comes too soon after an earlier one, so a
        // quick double tap runs `OnClick` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword'");
        target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // The search button has no field; only its click listener is attached.
        view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the five fields are reset; the click listeners stay on the views.
        target.tabTips = null;
        target.choiceType = null;
        target.inputKeyword = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
