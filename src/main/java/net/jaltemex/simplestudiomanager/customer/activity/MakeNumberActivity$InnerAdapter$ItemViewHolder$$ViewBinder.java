/*
 * Wires one row of the MakeNumberActivity list. bind finds eleven views inside the row's source
 * view and assigns them to the ItemViewHolder fields, and unbind nulls the same eleven fields. The
 * ItemViewHolder constructor calls ButterKnife.bind(this, itemView), so every field is filled
 * before bindPosition writes a record's data into it.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class MakeNumberActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends MakeNumberActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view inflated from item_not_allat_customer. castView converts each view to
   * whatever type the target field declares, so R.id.iv_state ends up in a TextView field because
   * ItemViewHolder declares mIvState that way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
    target.mIvIsIntoShop = finder.castView(view, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'mIvState'");
    target.mIvState = finder.castView(view, R.id.iv_state, "field 'mIvState'");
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
   * Drops every view reference the holder got in bind. After this call, the row fields must not be
   * read.
   */
  @Override public void unbind(T target) {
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
