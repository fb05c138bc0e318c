/*
 * Fills the fourteen text fields of one list row holder from the row's view, and empties them when
 * the row is released. bind repeats the same two steps for each field. First it does a required
 * lookup by id, whose description string names the field if the id is missing. Then it casts the
 * view to the field's declared type. unbind nulls the same fields in the same order, so holder
 * code must not touch them after that.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class StrikeOrderActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends StrikeOrderActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's item view passed in from the holder constructor. Each id must exist in
   * that row layout, or binding stops at the first one that is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_man_name, "field 'mTvManName'");
    target.mTvManName = finder.castView(view, R.id.tv_man_name, "field 'mTvManName'");
    // Some ids mix case, such as tv_mPhone and tv_wPhone, and resource names must match exactly.
    // Renaming one in the layout means changing both the lookup and the cast below it.
    view = finder.findRequiredView(source, R.id.tv_mPhone, "field 'mTvMPhone'");
    target.mTvMPhone = finder.castView(view, R.id.tv_mPhone, "field 'mTvMPhone'");
    view = finder.findRequiredView(source, R.id.tv_women_name, "field 'mTvWomenName'");
    target.mTvWomenName = finder.castView(view, R.id.tv_women_name, "field 'mTvWomenName'");
    view = finder.findRequiredView(source, R.id.tv_wPhone, "field 'mTvWPhone'");
    target.mTvWPhone = finder.castView(view, R.id.tv_wPhone, "field 'mTvWPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_from, "field 'mTvOrderFrom'");
    target.mTvOrderFrom = finder.castView(view, R.id.tv_order_from, "field 'mTvOrderFrom'");
    view = finder.findRequiredView(source, R.id.tv_custom_type, "field 'mTvCustomType'");
    target.mTvCustomType = finder.castView(view, R.id.tv_custom_type, "field 'mTvCustomType'");
    view = finder.findRequiredView(source, R.id.tv_tx_type, "field 'mTvTxType'");
    target.mTvTxType = finder.castView(view, R.id.tv_tx_type, "field 'mTvTxType'");
    view = finder.findRequiredView(source, R.id.tv_tx_name, "field 'mTvTxName'");
    target.mTvTxName = finder.castView(view, R.id.tv_tx_name, "field 'mTvTxName'");
    view = finder.findRequiredView(source, R.id.tv_tx_price, "field 'mTvTxPrice'");
    target.mTvTxPrice = finder.castView(view, R.id.tv_tx_price, "field 'mTvTxPrice'");
    view = finder.findRequiredView(source, R.id.tv_yy, "field 'mTvYy'");
    target.mTvYy = finder.castView(view, R.id.tv_yy, "field 'mTvYy'");
    view = finder.findRequiredView(source, R.id.tv_sever, "field 'mTvSever'");
    target.mTvSever = finder.castView(view, R.id.tv_sever, "field 'mTvSever'");
    view = finder.findRequiredView(source, R.id.tv_yu_yue, "field 'mTvYuYue'");
    target.mTvYuYue = finder.castView(view, R.id.tv_yu_yue, "field 'mTvYuYue'");
  }

  /**
   * Every field bound above is reset here, so a field added to bind needs a matching null here
   * too.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvTime = null;
    target.mTvManName = null;
    target.mTvMPhone = null;
    target.mTvWomenName = null;
    target.mTvWPhone = null;
    target.mTvOrderFrom = null;
    target.mTvCustomType = null;
    target.mTvTxType = null;
    target.mTvTxName = null;
    target.mTvTxPrice = null;
    target.mTvYy = null;
    target.mTvSever = null;
    target.mTvYuYue = null;
  }
}
