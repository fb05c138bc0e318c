/*
 * Attaches CustomerCommentActivity's view fields to the views in its layout and sends taps on five
 * rating rows to the activity's OnCLick handler. bind looks up each view by resource id through
 * the ButterKnife Finder, casts it to the field's type and stores it on the target. Rows that also
 * take clicks get a DebouncingOnClickListener that calls back into the target. unbind sets the
 * view fields back to null, so bind must run before any of them is read, and none of them may be
 * read after unbind.
 */
package net.jaltemex.simplestudiomanager.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

/**
 * The type bound T lets the listeners below call OnCLick and set package-private fields directly
 * on the activity instance.
 */
public class CustomerCommentActivity$$ViewBinder<T extends CustomerCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, because each field is assigned right after
        // its own lookup and the view is not needed again.
        View view;
        // findRequiredView throws when the id is absent from the source. The quoted description
        // names the field in that error, so a layout missing this id fails at bind time rather
        // than later with a null field.
        view = finder.findRequiredView(source, R.id.one_week, "field 'oneWeek'");
        // castView converts the found view to the declared field type, for example RadioButton
        // here. A layout element of a different class makes the call throw with the same
        // description.
        target.oneWeek = finder.castView(view, R.id.one_week, "field 'oneWeek'");
        view = finder.findRequiredView(source, R.id.date_group, "field 'dateGroup'");
        target.dateGroup = finder.castView(view, R.id.date_group, "field 'dateGroup'");
        view = finder.findRequiredView(source, R.id.all, "field 'all'");
        target.all = finder.castView(view, R.id.all, "field 'all'");
        view = finder.findRequiredView(source, R.id.comment_group, "field 'commentGroup'");
        target.commentGroup = finder.castView(view, R.id.comment_group, "field 'commentGroup'");
        view = finder.findRequiredView(source, R.id.bottom_progress_frame, "field 'bottomProgressFrame'");
        target.bottomProgressFrame = finder.castView(view, R.id.bottom_progress_frame, "field 'bottomProgressFrame'");
        view = finder.findRequiredView(source, R.id.very_satisfy_progress, "field 'verySatisfyProgress'");
        target.verySatisfyProgress = finder.castView(view, R.id.very_satisfy_progress, "field 'verySatisfyProgress'");
        view = finder.findRequiredView(source, R.id.satisfy_progress, "field 'satisfyProgress'");
        target.satisfyProgress = finder.castView(view, R.id.satisfy_progress, "field 'satisfyProgress'");
        view = finder.findRequiredView(source, R.id.not_satisfy_progress, "field 'notSatisfyProgress'");
        target.notSatisfyProgress = finder.castView(view, R.id.not_satisfy_progress, "field 'notSatisfyProgress'");
        view = finder.findRequiredView(source, R.id.very_satisfy_count, "field 'verySatisfyCount'");
        target.verySatisfyCount = finder.castView(view, R.id.very_satisfy_count, "field 'verySatisfyCount'");
        view = finder.findRequiredView(source, R.id.satisfy_count, "field 'satisfyCount'");
        target.satisfyCount = finder.castView(view, R.id.satisfy_count, "field 'satisfyCount'");
        view = finder.findRequiredView(source, R.id.not_satisfy_count, "field 'notSatisfyCount'");
        target.notSatisfyCount = finder.castView(view, R.id.not_satisfy_count, "field 'notSatisfyCount'");
        view = finder.findRequiredView(source, R.id.five_star_progress, "field 'fiveStarProgress'");
        target.fiveStarProgress = finder.castView(view, R.id.five_star_progress, "field 'fiveStarProgress'");
        view = finder.findRequiredView(source, R.id.five_star_count, "field 'fiveStarCount'");
        target.fiveStarCount = finder.castView(view, R.id.five_star_count, "field 'fiveStarCount'");
        view = finder.findRequiredView(source, R.id.four_star_progress, "field 'fourStarProgress'");
        target.fourStarProgress = finder.castView(view, R.id.four_star_progress, "field 'fourStarProgress'");
        view = finder.findRequiredView(source, R.id.four_star_count, "field 'fourStarCount'");
        target.fourStarCount = finder.castView(view, R.id.four_star_count, "field 'fourStarCount'");
        view = finder.findRequiredView(source, R.id.item5, "field 'item5'");
        target.item5 = finder.castView(view, R.id.item5, "field 'item5'");
        view = finder.findRequiredView(source, R.id.item4, "field 'item4'");
        target.item4 = finder.castView(view, R.id.item4, "field 'item4'");
        view = finder.findRequiredView(source, R.id.item3, "field 'item3'");
        target.item3 = finder.castView(view, R.id.item3, "field 'item3'");
        view = finder.findRequiredView(source, R.id.item2, "field 'item2'");
        target.item2 = finder.castView(view, R.id.item2, "field 'item2'");
        view = finder.findRequiredView(source, R.id.item1, "field 'item1'");
        target.item1 = finder.castView(view, R.id.item1, "field 'item1'");
        // The description names both the field and the method because this view is stored on the
        // activity and also receives clicks, so a missing view breaks both.
        view = finder.findRequiredView(source, R.id.ll_five_star, "field 'llFiveStar' and method 'OnCLick'");
        target.llFiveStar = finder.castView(view, R.id.ll_five_star, "field 'llFiveStar'");
        // The debouncing listener ignores repeat taps that arrive before the first one has been
        // handled, so a quick double tap does not start the target screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_four_star, "field 'llFourStar' and method 'OnCLick'");
        target.llFourStar = finder.castView(view, R.id.ll_four_star, "field 'llFourStar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        // The three satisfaction rows only get a click listener and no field, so unbind has
        // nothing to clear for them. Their taps reach the same OnCLick, which tells them apart by
        // view id.
        view = finder.findRequiredView(source, R.id.ll_very_satisfy, "method 'OnCLick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_satisfy, "method 'OnCLick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_not_satisfy, "method 'OnCLick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCLick(p0);
            }
        });
    }

    /**
     * Only fields are cleared here. Click listeners stay on the views and still hold the target,
     * so a tap after unbind would call OnCLick against null fields.
     */
    @Override
    public void unbind(T target) {
        target.oneWeek = null;
        target.dateGroup = null;
        target.all = null;
        target.commentGroup = null;
        target.bottomProgressFrame = null;
        target.verySatisfyProgress = null;
        target.satisfyProgress = null;
        target.notSatisfyProgress = null;
        target.verySatisfyCount = null;
        target.satisfyCount = null;
        target.notSatisfyCount = null;
        target.fiveStarProgress = null;
        target.fiveStarCount = null;
        target.fourStarProgress = null;
        target.fourStarCount = null;
        target.item5 = null;
        target.item4 = null;
        target.item3 = null;
        target.item2 = null;
        target.item1 = null;
        target.llFiveStar = null;
        target.llFourStar = null;
    }
}
