/*
 * Binds ten views of the order-extra screen to fields of an OrderExtraActivity. bind() looks up
 * each view by resource id in the given source through the ButterKnife Finder, casts it to the
 * field's declared type and assigns it to the target. unbind() sets the same ten fields back to
 * null, so the activity holds no view references after unbinding. bind must run after the layout
 * is set, or the required lookups fail.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by OrderExtraActivity so the binder can write the activity's package-visible fields
 * directly.
 */
public class OrderExtraActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.order.OrderExtraActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is only needed until the cast that follows
    // it.
    View view;
    // The quoted text names the field that the Finder reports when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_origin, "field 'mTvOrigin'");
    target.mTvOrigin = finder.castView(view, R.id.tv_origin, "field 'mTvOrigin'");
    view = finder.findRequiredView(source, R.id.tv_customer_type, "field 'mTvCustomerType'");
    target.mTvCustomerType = finder.castView(view, R.id.tv_customer_type, "field 'mTvCustomerType'");
    view = finder.findRequiredView(source, R.id.tv_introduction_person, "field 'mTvIntroductionPerson'");
    target.mTvIntroductionPerson = finder.castView(view, R.id.tv_introduction_person, "field 'mTvIntroductionPerson'");
    view = finder.findRequiredView(source, R.id.tv_invitation_person, "field 'mTvInvitationPerson'");
    target.mTvInvitationPerson = finder.castView(view, R.id.tv_invitation_person, "field 'mTvInvitationPerson'");
    view = finder.findRequiredView(source, R.id.tv_reserve_person, "field 'mTvReservePerson'");
    target.mTvReservePerson = finder.castView(view, R.id.tv_reserve_person, "field 'mTvReservePerson'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    // The view with id btn_submit1 is cast to the field's type, FrameLayout, not to a button type.
    view = finder.findRequiredView(source, R.id.btn_submit1, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit1, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.tv_invitation_two_person, "field 'mTvExtraIntroductionTwoPerson'");
    target.mTvExtraIntroductionTwoPerson = finder.castView(view, R.id.tv_invitation_two_person, "field 'mTvExtraIntroductionTwoPerson'");
    view = finder.findRequiredView(source, R.id.tv_extra_introduction_person, "field 'mTvExtraIntroductionPerson'");
    target.mTvExtraIntroductionPerson = finder.castView(view, R.id.tv_extra_introduction_person, "field 'mTvExtraIntroductionPerson'");
  }

  @Override
  public void unbind(T target) {
    // Each field bound above is cleared here, in the same order.
    target.mToolbar = null;
    target.mTvOrigin = null;
    target.mTvCustomerType = null;
    target.mTvIntroductionPerson = null;
    target.mTvInvitationPerson = null;
    target.mTvReservePerson = null;
    target.mScrollView = null;
    target.mBtnSubmit = null;
    target.mTvExtraIntroductionTwoPerson = null;
    target.mTvExtraIntroductionPerson = null;
  }
}
