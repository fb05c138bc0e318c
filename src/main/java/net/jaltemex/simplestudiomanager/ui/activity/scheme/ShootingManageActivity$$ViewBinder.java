/*
 * Binds the activity's views and listeners. bind looks up each required view in source by id,
 * casts it into the matching field of target, and attaches click and focus listeners that call
 * target.OnClick and target.OnFocusChange. unbind sets the fields back to null. The activity must
 * call bind before it reads any of these fields, and it does so in onCreate right after setting
 * its layout.
 */
package net.jaltemex.simplestudiomanager.ui.activity.scheme;

import android.view.View;

import net.jaltemex.simplestudiomanager.R;

/**
 * The bound on T lets the binder write the activity's fields directly, so those fields must not be
 * private.
 */
public class ShootingManageActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.scheme.ShootingManageActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field in the resulting error. A layout missing any of these ids therefore
        // stops binding instead of leaving a field null.
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.ll_order_search, "field 'llOrderSearch'");
        target.llOrderSearch = finder.castView(view, R.id.ll_order_search, "field 'llOrderSearch'");
        view = finder.findRequiredView(source, R.id.ll_order_special_search, "field 'llOrderSpecialSearch'");
        target.llOrderSpecialSearch = finder.castView(view, R.id.ll_order_special_search, "field 'llOrderSpecialSearch'");
        view = finder.findRequiredView(source, R.id.choice_type, "field 'choiceType' and method 'OnClick'");
        target.choiceType = finder.castView(view, R.id.choice_type, "field 'choiceType'");
        // The debouncing listener ignores a click that arrives right after another, so a double
        // tap does not run OnClick twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // This view gets two listeners, click and focus, and both can open the date picker in the
        // activity.
        view = finder.findRequiredView(source, R.id.input_keyword, "field 'inputKeyword', method 'OnClick', and method 'OnFocusChange'");
        target.inputKeyword = finder.castView(view, R.id.input_keyword, "field 'inputKeyword'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // Focus changes are not debounced, so every gain and every loss of focus reaches
        // OnFocusChange.
        view.setOnFocusChangeListener(
                new android.view.View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(
                            android.view.View p0, boolean p1
                    ) {
                        target.OnFocusChange(p0, p1);
                    }
                });
        view = finder.findRequiredView(source, R.id.tabs_second, "field 'tabsSecond'");
        target.tabsSecond = finder.castView(view, R.id.tabs_second, "field 'tabsSecond'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'OnClick'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'OnClick'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // The two search buttons have no field on the activity, only a click listener, so unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.btn_search, "method 'OnClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_special_search, "method 'OnClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
    }

    /**
     * Only the field references are cleared. The listeners set in bind remain on the views.
     */
    @Override
    public void unbind(T target) {
        target.tabs = null;
        target.llOrderSearch = null;
        target.llOrderSpecialSearch = null;
        target.choiceType = null;
        target.inputKeyword = null;
        target.tabsSecond = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
    }
}
