/*
 * Fills a list row holder's six text fields, its delete button and its swipe layout with views
 * looked up by id, and nulls them again on unbind. The ViewHolder constructor triggers bind
 * through ButterKnife.bind(this, view) with the row view as source, so each lookup stays within
 * that one row.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.SwipeLayout;

public class OrderAuthorizeModifyGoodActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends OrderAuthorizeModifyGoodActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must exist in the row layout. findRequiredView throws otherwise, and the quoted field
   * name appears in the message. Each found view is then cast to the declared type of its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodName, "field 'mGoodName'");
    target.mGoodName = finder.castView(view, R.id.goodName, "field 'mGoodName'");
    view = finder.findRequiredView(source, R.id.goodType, "field 'mGoodType'");
    target.mGoodType = finder.castView(view, R.id.goodType, "field 'mGoodType'");
    view = finder.findRequiredView(source, R.id.goodNumber, "field 'mGoodNumber'");
    target.mGoodNumber = finder.castView(view, R.id.goodNumber, "field 'mGoodNumber'");
    view = finder.findRequiredView(source, R.id.goodSize, "field 'mGoodSize'");
    target.mGoodSize = finder.castView(view, R.id.goodSize, "field 'mGoodSize'");
    view = finder.findRequiredView(source, R.id.goodP, "field 'mGoodP'");
    target.mGoodP = finder.castView(view, R.id.goodP, "field 'mGoodP'");
    view = finder.findRequiredView(source, R.id.goodPage, "field 'mGoodPage'");
    target.mGoodPage = finder.castView(view, R.id.goodPage, "field 'mGoodPage'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete'");
    target.mBtnDelete = finder.castView(view, R.id.btn_delete, "field 'mBtnDelete'");
    // mSwipeLayout is cast to the project's SwipeLayout, so the swipeLayout id must sit on a view
    // of that type or the cast fails.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
  }

  /**
   * Dropping the references lets the row's views be released once the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.mGoodName = null;
    target.mGoodType = null;
    target.mGoodNumber = null;
    target.mGoodSize = null;
    target.mGoodP = null;
    target.mGoodPage = null;
    target.mBtnDelete = null;
    target.mSwipeLayout = null;
  }
}
