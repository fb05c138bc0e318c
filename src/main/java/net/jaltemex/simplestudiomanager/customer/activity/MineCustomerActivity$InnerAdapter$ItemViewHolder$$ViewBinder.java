/*
 * Binds the nineteen views of one customer list row to the fields of
 * MineCustomerActivity.InnerAdapter.ItemViewHolder by resource id, and unbind sets the same
 * nineteen fields back to null. The holder's constructor calls ButterKnife.bind(this, itemView)
 * with the inflated row as source, so every lookup searches that single row. Once binding is done,
 * bindPosition fills these fields with the data of whichever record the adapter puts in the row.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * The bound on T lets this binder serve the row holder or any subclass of it.
 */
public class MineCustomerActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends MineCustomerActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines finds a required view, which
        // throws with the quoted field name if the id is missing from the row layout, and then
        // casts it to the field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
        target.mIvIsIntoShop = finder.castView(view, R.id.iv_is_into_shop, "field 'mIvIsIntoShop'");
        view = finder.findRequiredView(source, R.id.title_time, "field 'mTitleTime'");
        target.mTitleTime = finder.castView(view, R.id.title_time, "field 'mTitleTime'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
        target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
        // The id reads like an image, but the field is a TextView, so the row layout must provide
        // a TextView under this id or the assignment fails.
        view = finder.findRequiredView(source, R.id.iv_state, "field 'mIvState'");
        target.mIvState = finder.castView(view, R.id.iv_state, "field 'mIvState'");
        // The checkbox, title container and textView15 are bound like the others even though
        // bindPosition writes nothing into them.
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
        view = finder.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation'");
        target.mTvOperation = finder.castView(view, R.id.tv_operation, "field 'mTvOperation'");
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
        target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
        view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'mTvDynamic'");
        target.mTvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'mTvDynamic'");
        view = finder.findRequiredView(source, R.id.tv_system, "field 'mTvSystem'");
        target.mTvSystem = finder.castView(view, R.id.tv_system, "field 'mTvSystem'");
    }

    @Override
    public void unbind(T target) {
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
        target.mTvOperation = null;
        target.mTvEdit = null;
        target.mTvDynamic = null;
        target.mTvSystem = null;
    }
}
