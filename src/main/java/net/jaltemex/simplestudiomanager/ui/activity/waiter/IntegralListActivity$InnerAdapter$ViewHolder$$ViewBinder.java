/*
 * Fills the eight TextView fields of one row holder from the row view passed as source, and clears
 * them again on unbind. The row holder calls bind from its constructor with the inflated item
 * view, so every field is set before bindPosition writes text into it.
 */
package net.jaltemex.simplestudiomanager.ui.activity.waiter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class IntegralListActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends IntegralListActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the view by id and then casts it to the field's declared TextView type. A
   * missing id throws, and the quoted field name appears in that failure message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_integral_count, "field 'mTvIntegralCount'");
    target.mTvIntegralCount = finder.castView(view, R.id.tv_integral_count, "field 'mTvIntegralCount'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'mTvCreateDate'");
    target.mTvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'mTvCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_integral_change, "field 'mTvIntegralChange'");
    target.mTvIntegralChange = finder.castView(view, R.id.tv_integral_change, "field 'mTvIntegralChange'");
    view = finder.findRequiredView(source, R.id.tv_change_count, "field 'mTvChangeCount'");
    target.mTvChangeCount = finder.castView(view, R.id.tv_change_count, "field 'mTvChangeCount'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'mTvPerson'");
    target.mTvPerson = finder.castView(view, R.id.tv_person, "field 'mTvPerson'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
  }

  @Override
  public void unbind(T target) {
    target.mTvIntegralCount = null;
    target.mTvCreateDate = null;
    target.mTvOrderNumber = null;
    target.mTvName = null;
    target.mTvIntegralChange = null;
    target.mTvChangeCount = null;
    target.mTvPerson = null;
    target.mTvRemark = null;
  }
}
