/*
 * Connects each annotated view field of the list row holder to the view with the matching id in
 * the row layout. ItemViewHolder's constructor calls ButterKnife.bind with the inflated row, which
 * makes it run once per holder rather than once per bind, since holders are recycled. All eighteen
 * lookups are required, so every field that bindPosition reads is set before the first row is
 * filled.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The generic bound lets the same binder serve ItemViewHolder or any subclass of it.
 */
public class AllCustomerActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends AllCustomerActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, the view is found in the row view passed as source, cast to the field's type and
   * assigned to the holder. The field name in each message string is what a failure reports. A
   * required lookup fails as soon as an id is missing from the row layout, rather than leaving a
   * field null until bindPosition touches it. The checkbox, title row and textView15 fields are
   * bound as well, though bindPosition does not use them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
    target.mIvIsIntoShop = finder.castView(view, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
    view = finder.findRequiredView(source, R.id.title_time, "field 'mTitleTime'");
    target.mTitleTime = finder.castView(view, R.id.title_time, "field 'mTitleTime'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'mIvState'");
    target.mIvState = finder.castView(view, R.id.iv_state, "field 'mIvState'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
    target.mLlTitle = finder.castView(view, R.id.ll_title, "field 'mLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'mTvBrideName'");
    target.mTvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'mTvBrideName'");
    view = finder.findRequiredView(source, R.id.textView15, "field 'mTextView15'");
    target.mTextView15 = finder.castView(view, R.id.textView15, "field 'mTextView15'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'mTvGroomName'");
    target.mTvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'mTvGroomName'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_creator, "field 'mTvCreator'");
    target.mTvCreator = finder.castView(view, R.id.tv_creator, "field 'mTvCreator'");
    view = finder.findRequiredView(source, R.id.tv_handler, "field 'mTvHandler'");
    target.mTvHandler = finder.castView(view, R.id.tv_handler, "field 'mTvHandler'");
    view = finder.findRequiredView(source, R.id.tv_invite_person, "field 'mTvInvitePerson'");
    target.mTvInvitePerson = finder.castView(view, R.id.tv_invite_person, "field 'mTvInvitePerson'");
    view = finder.findRequiredView(source, R.id.tv_yu_yue, "field 'mTvYuYue'");
    target.mTvYuYue = finder.castView(view, R.id.tv_yu_yue, "field 'mTvYuYue'");
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'mTvDynamic'");
    target.mTvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'mTvDynamic'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
    view = finder.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation'");
    target.mTvOperation = finder.castView(view, R.id.tv_operation, "field 'mTvOperation'");
  }

  /**
   * Sets every bound holder field back to null, in the same order they were bound. After this the
   * holder keeps no references to the row's views, and any later bindPosition call on it would
   * fail on the first null field.
   */
  @Override public void unbind(T target) {
    target.mIvIsIntoShop = null;
    target.mTitleTime = null;
    target.mTvCreateTime = null;
    target.mIvState = null;
    target.mCheckBox = null;
    target.mLlTitle = null;
    target.mTvBrideName = null;
    target.mTextView15 = null;
    target.mTvBridePhone = null;
    target.mTvGroomName = null;
    target.mTvGroomPhone = null;
    target.mTvCreator = null;
    target.mTvHandler = null;
    target.mTvInvitePerson = null;
    target.mTvYuYue = null;
    target.mTvDynamic = null;
    target.mTvEdit = null;
    target.mTvOperation = null;
  }
}
