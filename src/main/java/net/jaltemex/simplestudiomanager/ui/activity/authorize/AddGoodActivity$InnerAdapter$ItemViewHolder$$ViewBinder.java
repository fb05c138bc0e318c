/*
 * Fills the list row holder's fields from one inflated row layout. Each of the nine ids is looked
 * up in source, cast to the field's declared type and assigned, and unbind resets the same nine
 * fields to null. The row holder calls bind from its constructor, so every row layout must contain
 * all of these ids or binding fails.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class AddGoodActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.authorize.AddGoodActivity.InnerAdapter.ItemViewHolder>
        implements ButterKnife.ViewBinder<T> {

  /**
   * The row view passed as source is the only place searched, so ids resolve inside that row and
   * not elsewhere on screen.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = (LinearLayout) finder.castView(view, R.id.item, "field 'item'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.goodName, "field 'goodName'");
    target.goodName = (TextView) finder.castView(view, R.id.goodName, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.goodType, "field 'goodType'");
    target.goodType = (TextView) finder.castView(view, R.id.goodType, "field 'goodType'");
    view = finder.findRequiredView(source, R.id.goodNumber, "field 'goodNumber'");
    target.goodNumber = (TextView) finder.castView(view, R.id.goodNumber, "field 'goodNumber'");
    view = finder.findRequiredView(source, R.id.goodSize, "field 'goodSize'");
    target.goodSize = (TextView) finder.castView(view, R.id.goodSize, "field 'goodSize'");
    view = finder.findRequiredView(source, R.id.goodP, "field 'goodP'");
    target.goodP = (TextView) finder.castView(view, R.id.goodP, "field 'goodP'");
    view = finder.findRequiredView(source, R.id.goodPage, "field 'goodPage'");
    target.goodPage = (TextView) finder.castView(view, R.id.goodPage, "field 'goodPage'");
    // bottomLine is declared as a plain View, so it is assigned without the cast step.
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
  }

  /**
   * Clearing drops the holder's references to the row views; the views themselves are left as they
   * are.
   */
  @Override public void unbind(T target) {
    target.item = null;
    target.checkbox = null;
    target.goodName = null;
    target.goodType = null;
    target.goodNumber = null;
    target.goodSize = null;
    target.goodP = null;
    target.goodPage = null;
    target.bottomLine = null;
  }
}
