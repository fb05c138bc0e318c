/*
 * Connects the eighteen views of one customer row to the row holder's fields and clears them
 * again. The holder's constructor calls ButterKnife.bind(this, itemView), so the row view inflated
 * by the adapter is the source searched. Every field is therefore set before bindPosition fills in
 * the texts and listeners. bind and unbind cover the same eighteen fields in the same order, so
 * adding a view to the holder means adding it to both methods.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DepartmentCustomerActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends DepartmentCustomerActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_is_into_shop, "field \'mIvIsIntoShop\'");
        target.mIvIsIntoShop = (ImageView) finder.castView(view, R.id.iv_is_into_shop, "field \'mIvIsIntoShop\'");

        view = (View) finder.findRequiredView(source, R.id.title_time, "field \'mTitleTime\'");
        target.mTitleTime = (TextView) finder.castView(view, R.id.title_time, "field \'mTitleTime\'");

        view = (View) finder.findRequiredView(source, R.id.tv_create_time, "field \'mTvCreateTime\'");
        target.mTvCreateTime = (TextView) finder.castView(view, R.id.tv_create_time, "field \'mTvCreateTime\'");

        // The view under iv_state is cast to TextView, and bindPosition calls setText on it. The
        // layout must therefore give that id a TextView or a subclass of it, or castView fails
        // when it checks the class.
        view = (View) finder.findRequiredView(source, R.id.iv_state, "field \'mIvState\'");
        target.mIvState = (TextView) finder.castView(view, R.id.iv_state, "field \'mIvState\'");

        // bindPosition changes this checkbox's visibility and checked state on every bind, so it
        // must stay a CheckBox for those calls to work.
        view = (View) finder.findRequiredView(source, R.id.checkBox, "field \'mCheckBox\'");
        target.mCheckBox = (CheckBox) finder.castView(view, R.id.checkBox, "field \'mCheckBox\'");

        // Bound as a LinearLayout because bindPosition only sets a click listener on it, and that
        // tap toggles the row's selection.
        view = (View) finder.findRequiredView(source, R.id.ll_title, "field \'mLlTitle\'");
        target.mLlTitle = (LinearLayout) finder.castView(view, R.id.ll_title, "field \'mLlTitle\'");

        view = (View) finder.findRequiredView(source, R.id.tv_bride_name, "field \'mTvBrideName\'");
        target.mTvBrideName = (TextView) finder.castView(view, R.id.tv_bride_name, "field \'mTvBrideName\'");

        view = (View) finder.findRequiredView(source, R.id.textView15, "field \'mTextView15\'");
        target.mTextView15 = (TextView) finder.castView(view, R.id.textView15, "field \'mTextView15\'");

        view = (View) finder.findRequiredView(source, R.id.tv_bride_phone, "field \'mTvBridePhone\'");
        target.mTvBridePhone = (TextView) finder.castView(view, R.id.tv_bride_phone, "field \'mTvBridePhone\'");

        view = (View) finder.findRequiredView(source, R.id.tv_groom_name, "field \'mTvGroomName\'");
        target.mTvGroomName = (TextView) finder.castView(view, R.id.tv_groom_name, "field \'mTvGroomName\'");

        view = (View) finder.findRequiredView(source, R.id.tv_groom_phone, "field \'mTvGroomPhone\'");
        target.mTvGroomPhone = (TextView) finder.castView(view, R.id.tv_groom_phone, "field \'mTvGroomPhone\'");

        view = (View) finder.findRequiredView(source, R.id.tv_creator, "field \'mTvCreator\'");
        target.mTvCreator = (TextView) finder.castView(view, R.id.tv_creator, "field \'mTvCreator\'");

        view = (View) finder.findRequiredView(source, R.id.tv_handler, "field \'mTvHandler\'");
        target.mTvHandler = (TextView) finder.castView(view, R.id.tv_handler, "field \'mTvHandler\'");

        view = (View) finder.findRequiredView(source, R.id.tv_invite_person, "field \'mTvInvitePerson\'");
        target.mTvInvitePerson = (TextView) finder.castView(view, R.id.tv_invite_person, "field \'mTvInvitePerson\'");

        view = (View) finder.findRequiredView(source, R.id.tv_yu_yue, "field \'mTvYuYue\'");
        target.mTvYuYue = (TextView) finder.castView(view, R.id.tv_yu_yue, "field \'mTvYuYue\'");

        view = (View) finder.findRequiredView(source, R.id.tv_dynamic, "field \'mTvDynamic\'");
        target.mTvDynamic = (TextView) finder.castView(view, R.id.tv_dynamic, "field \'mTvDynamic\'");

        view = (View) finder.findRequiredView(source, R.id.tv_edit, "field \'mTvEdit\'");
        target.mTvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field \'mTvEdit\'");

        view = (View) finder.findRequiredView(source, R.id.tv_operation, "field \'mTvOperation\'");
        target.mTvOperation = (TextView) finder.castView(view, R.id.tv_operation, "field \'mTvOperation\'");
    }

    @Override
    public void unbind(T target)
    {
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
