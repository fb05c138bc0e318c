/*
 * Connects the eleven views of one customer row to the matching fields of an ItemViewHolder. bind
 * is run from the holder's constructor through ButterKnife.bind(this, itemView), using the
 * inflated item view as the source, so every field is set before bindPosition is called. unbind
 * sets all the fields back to null.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class NotAllatCustomer$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.customer.activity.NotAllatCustomer.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
        target.mIvIsIntoShop = finder.castView(view, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
        target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
        // The id iv_state is cast to the field's type, TextView, not to an image view.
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
