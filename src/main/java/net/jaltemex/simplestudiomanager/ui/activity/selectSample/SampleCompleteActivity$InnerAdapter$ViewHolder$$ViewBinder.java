/*
 * Binds the seven TextViews of one product row to its holder, and unbinds them. source is the row
 * view given to the holder. Each id is looked up in it, then cast, then stored, in declaration
 * order.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is the holder nested in the adapter. Each new row holder is bound once, from its constructor,
 * with the row view as source.
 */
public class SampleCompleteActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.selectSample.SampleCompleteActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required. A row layout without goodName, or with a non-TextView under
        // that id, throws before any later field is set.
        view = (View) finder.findRequiredView(source, R.id.goodName, "field 'mGoodName'");
        target.mGoodName = (TextView) finder.castView(view, R.id.goodName, "field 'mGoodName'");
        view = (View) finder.findRequiredView(source, R.id.goodNumber, "field 'mGoodNumber'");
        target.mGoodNumber = (TextView) finder.castView(view, R.id.goodNumber, "field 'mGoodNumber'");
        view = (View) finder.findRequiredView(source, R.id.goodSize, "field 'mGoodSize'");
        target.mGoodSize = (TextView) finder.castView(view, R.id.goodSize, "field 'mGoodSize'");
        view = (View) finder.findRequiredView(source, R.id.goodP, "field 'mGoodP'");
        target.mGoodP = (TextView) finder.castView(view, R.id.goodP, "field 'mGoodP'");
        view = (View) finder.findRequiredView(source, R.id.goodPage, "field 'mGoodPage'");
        target.mGoodPage = (TextView) finder.castView(view, R.id.goodPage, "field 'mGoodPage'");
        view = (View) finder.findRequiredView(source, R.id.goodUrgent, "field 'mGoodUrgent'");
        target.mGoodUrgent = (TextView) finder.castView(view, R.id.goodUrgent, "field 'mGoodUrgent'");
        view = (View) finder.findRequiredView(source, R.id.production_requirements, "field 'mProductionRequirements'");
        target.mProductionRequirements = (TextView) finder.castView(view, R.id.production_requirements, "field 'mProductionRequirements'");
    }

    /**
     * Nulls the seven row fields. A holder whose row is bound again afterwards would need bind to
     * run first.
     */
    @Override
    public void unbind(T target) {
        target.mGoodName = null;
        target.mGoodNumber = null;
        target.mGoodSize = null;
        target.mGoodP = null;
        target.mGoodPage = null;
        target.mGoodUrgent = null;
        target.mProductionRequirements = null;
    }
}
