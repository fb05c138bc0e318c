/*
 * Fills and clears the nine view fields of one row holder in SampleProductActivity's product list.
 * bind finds each id inside source and casts the view to the field's declared type. The holder's
 * constructor calls ButterKnife.bind with its inflated row view, so every holder the adapter
 * creates has these fields set before bindPosition first runs. unbind nulls the same nine fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SampleProductActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends SampleProductActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodName, "field 'mGoodName'");
    // castView fails with an error that names the field when the view found for an id is not of
    // the field's type; for example, goodNumber must be a TextView here.
    target.mGoodName = finder.castView(view, R.id.goodName, "field 'mGoodName'");
    view = finder.findRequiredView(source, R.id.goodNumber, "field 'mGoodNumber'");
    target.mGoodNumber = finder.castView(view, R.id.goodNumber, "field 'mGoodNumber'");
    view = finder.findRequiredView(source, R.id.goodSize, "field 'mGoodSize'");
    target.mGoodSize = finder.castView(view, R.id.goodSize, "field 'mGoodSize'");
    view = finder.findRequiredView(source, R.id.goodP, "field 'mGoodP'");
    target.mGoodP = finder.castView(view, R.id.goodP, "field 'mGoodP'");
    view = finder.findRequiredView(source, R.id.goodPage, "field 'mGoodPage'");
    target.mGoodPage = finder.castView(view, R.id.goodPage, "field 'mGoodPage'");
    view = finder.findRequiredView(source, R.id.goodUrgent, "field 'mGoodUrgent'");
    target.mGoodUrgent = finder.castView(view, R.id.goodUrgent, "field 'mGoodUrgent'");
    view = finder.findRequiredView(source, R.id.production_requirements, "field 'mProductionRequirements'");
    target.mProductionRequirements = finder.castView(view, R.id.production_requirements, "field 'mProductionRequirements'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete'");
    // mBtnDelete's width is what the holder reports as its swipe width.
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    // mSwipeContainer is returned by both needSwipeLayout and onScreenView, so the swipe callbacks
    // depend on this binding.
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
  }

  @Override public void unbind(T target) {
    target.mGoodName = null;
    target.mGoodNumber = null;
    target.mGoodSize = null;
    target.mGoodP = null;
    target.mGoodPage = null;
    target.mGoodUrgent = null;
    target.mProductionRequirements = null;
    target.mBtnDelete = null;
    target.mSwipeContainer = null;
  }
}
