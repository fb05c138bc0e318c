/*
 * Fills the eleven view fields of one customer row holder from its item view, and clears them
 * again. Each field is found by id with findRequiredView, which in ButterKnife fails with an error
 * naming the quoted field when the row layout lacks the id. castView then casts it to the field's
 * declared type, so a layout view of another type also fails at bind time. unbind nulls each of
 * those fields.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SevenDayCustomer$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.customer.activity.SevenDayCustomer.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
    target.mIvIsIntoShop = finder.castView(view, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'mIvState'");
    target.mIvState = finder.castView(view, R.id.iv_state, "field 'mIvState'");
    // The holder shows this checkbox only in the department scope and uses it to mark a row for
    // assignment.
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
    target.mLlTitle = finder.castView(view, R.id.ll_title, "field 'mLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'mTvGroomName'");
    target.mTvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'mTvGroomName'");
    view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'mTvBrideName'");
    target.mTvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'mTvBrideName'");
    view = finder.findRequiredView(source, R.id.tv_creator, "field 'mTvCreator'");
    target.mTvCreator = finder.castView(view, R.id.tv_creator, "field 'mTvCreator'");
    view = finder.findRequiredView(source, R.id.tv_handler, "field 'mTvHandler'");
    target.mTvHandler = finder.castView(view, R.id.tv_handler, "field 'mTvHandler'");
    view = finder.findRequiredView(source, R.id.tv_invite_person, "field 'mTvInvitePerson'");
    target.mTvInvitePerson = finder.castView(view, R.id.tv_invite_person, "field 'mTvInvitePerson'");
    view = finder.findRequiredView(source, R.id.tv_yu_yue, "field 'mTvYuYue'");
    target.mTvYuYue = finder.castView(view, R.id.tv_yu_yue, "field 'mTvYuYue'");
  }

  /**
   * Lists the same eleven fields as bind; keep the two in step when the row layout changes.
   */
  @Override
  public void unbind(T target) {
    target.mIvIsIntoShop = null;
    target.mTvCreateTime = null;
    target.mIvState = null;
    target.mCheckBox = null;
    target.mLlTitle = null;
    target.mTvGroomName = null;
    target.mTvBrideName = null;
    target.mTvCreator = null;
    target.mTvHandler = null;
    target.mTvInvitePerson = null;
    target.mTvYuYue = null;
  }
}
