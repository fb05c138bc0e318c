/*
 * Copies views from a layout into the fields of a ChannelActivity and later releases them. bind
 * looks up each view by its resource id in source, casts it to the type of the target field and
 * stores it there. unbind sets every one of those fields back to null. Each lookup is required, so
 * bind must run after the activity's content view is set, and the fields must not be used before
 * bind or after unbind.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * T is bounded by ChannelActivity, so one binder serves that activity and any subclass, writing
 * directly to its package-visible fields.
 */
public class ChannelActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.customer.activity.ChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable holds each looked-up view until it is cast and assigned to its
    // field.
    View view;
    // The quoted description names the field in the error the finder reports when this id is
    // missing from the layout, so a layout without it fails at bind time rather than with a later
    // null field.
    view = finder.findRequiredView(source, R.id.tv_channle, "field 'mTvChannle'");
    // castView takes its target type from the field being assigned (here a TextView), so changing
    // the field's declared type changes the cast with no edit here.
    target.mTvChannle = finder.castView(view, R.id.tv_channle, "field 'mTvChannle'");
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    // mView is declared as a plain View, so the found view is stored without a cast.
    target.mView = view;
    view = finder.findRequiredView(source, R.id.tv_channle_one, "field 'mTvChannleOne'");
    target.mTvChannleOne = finder.castView(view, R.id.tv_channle_one, "field 'mTvChannleOne'");
    view = finder.findRequiredView(source, R.id.tv_xinzeng, "field 'mTvXinzeng'");
    target.mTvXinzeng = finder.castView(view, R.id.tv_xinzeng, "field 'mTvXinzeng'");
    view = finder.findRequiredView(source, R.id.tv_jindian, "field 'mTvJindian'");
    target.mTvJindian = finder.castView(view, R.id.tv_jindian, "field 'mTvJindian'");
    view = finder.findRequiredView(source, R.id.tv_wuxiao, "field 'mTvWuxiao'");
    target.mTvWuxiao = finder.castView(view, R.id.tv_wuxiao, "field 'mTvWuxiao'");
    view = finder.findRequiredView(source, R.id.tv_zoudan, "field 'mTvZoudan'");
    target.mTvZoudan = finder.castView(view, R.id.tv_zoudan, "field 'mTvZoudan'");
    view = finder.findRequiredView(source, R.id.tv_chengjiai, "field 'mTvChengjiai'");
    target.mTvChengjiai = finder.castView(view, R.id.tv_chengjiai, "field 'mTvChengjiai'");
    view = finder.findRequiredView(source, R.id.tv_yuyue, "field 'mTvYuyue'");
    target.mTvYuyue = finder.castView(view, R.id.tv_yuyue, "field 'mTvYuyue'");
    view = finder.findRequiredView(source, R.id.tv_kedan, "field 'mTvKedan'");
    target.mTvKedan = finder.castView(view, R.id.tv_kedan, "field 'mTvKedan'");
    view = finder.findRequiredView(source, R.id.tv_yingxiao, "field 'mTvYingxiao'");
    target.mTvYingxiao = finder.castView(view, R.id.tv_yingxiao, "field 'mTvYingxiao'");
    view = finder.findRequiredView(source, R.id.tv_pingqunkezi, "field 'mTvPingqunkezi'");
    target.mTvPingqunkezi = finder.castView(view, R.id.tv_pingqunkezi, "field 'mTvPingqunkezi'");
    view = finder.findRequiredView(source, R.id.tv_pingjunchengjiao, "field 'mTvPingjunchengjiao'");
    target.mTvPingjunchengjiao = finder.castView(view, R.id.tv_pingjunchengjiao, "field 'mTvPingjunchengjiao'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    // mBtnSubmit receives the FrameLayout found under btn_submit; the activity sets its click
    // listener on this view.
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.butom, "field 'mButom'");
    // mButom is also a plain View and is stored uncast, like mView.
    target.mButom = view;
    view = finder.findRequiredView(source, R.id.tv_daiding, "field 'mTvDaiDing'");
    target.mTvDaiDing = finder.castView(view, R.id.tv_daiding, "field 'mTvDaiDing'");
    view = finder.findRequiredView(source, R.id.tv_zhuanbaoliujin, "field 'mZhuanBaoLiuJin'");
    target.mZhuanBaoLiuJin = finder.castView(view, R.id.tv_zhuanbaoliujin, "field 'mZhuanBaoLiuJin'");
    view = finder.findRequiredView(source, R.id.activity_channel, "field 'mActivityChannel'");
    // The root LinearLayout is bound last; the activity uses it as the anchor for its selection
    // popup.
    target.mActivityChannel = finder.castView(view, R.id.activity_channel, "field 'mActivityChannel'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views; click listeners the
    // activity set are left unchanged.
    target.mTvChannle = null;
    target.mView = null;
    target.mTvChannleOne = null;
    target.mTvXinzeng = null;
    target.mTvJindian = null;
    target.mTvWuxiao = null;
    target.mTvZoudan = null;
    target.mTvChengjiai = null;
    target.mTvYuyue = null;
    target.mTvKedan = null;
    target.mTvYingxiao = null;
    target.mTvPingqunkezi = null;
    target.mTvPingjunchengjiao = null;
    target.mTvSubmit = null;
    target.mBtnSubmit = null;
    target.mButom = null;
    target.mTvDaiDing = null;
    target.mZhuanBaoLiuJin = null;
    target.mActivityChannel = null;
  }
}
