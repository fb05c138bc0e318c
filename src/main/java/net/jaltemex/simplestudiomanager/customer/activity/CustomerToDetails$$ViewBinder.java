/*
 * Copies the views of the CustomerToDetails layout into the activity's fields, and clears them
 * again. bind looks up each view by its resource id in the given source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null. Both
 * methods cover the same 28 fields, and bind must run before the activity reads any of them.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

/**
 * Generic over T, so the same binder serves CustomerToDetails or any subclass of it. In this
 * program it is reached through ButterKnife.bind(this) in the activity's onCreate.
 */
public class CustomerToDetails$$ViewBinder<T extends CustomerToDetails> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is bound in two steps. findRequiredView fails with an error naming the field when
   * the id is absent from the source. castView fails when the view's class does not match the
   * field's type. So a layout change that drops or retypes one of these ids breaks the screen at
   * bind time, not on first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it only carries each view from findRequiredView
    // to castView.
    View view;
    view = finder.findRequiredView(source, R.id.ll_last_one, "field 'mLastOne'");
    target.mLastOne = finder.castView(view, R.id.ll_last_one, "field 'mLastOne'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    // The id and field names differ here: id mLlHead fills field mMLlHead, which the activity uses
    // as the anchor for its period popup.
    view = finder.findRequiredView(source, R.id.mLlHead, "field 'mMLlHead'");
    target.mMLlHead = finder.castView(view, R.id.mLlHead, "field 'mMLlHead'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_new_time, "field 'mTvNewTime'");
    target.mTvNewTime = finder.castView(view, R.id.tv_new_time, "field 'mTvNewTime'");
    view = finder.findRequiredView(source, R.id.tv_old_time, "field 'mTvOldTime'");
    target.mTvOldTime = finder.castView(view, R.id.tv_old_time, "field 'mTvOldTime'");
    view = finder.findRequiredView(source, R.id.btn_seek, "field 'mBtnSeek'");
    target.mBtnSeek = finder.castView(view, R.id.btn_seek, "field 'mBtnSeek'");
    view = finder.findRequiredView(source, R.id.rl_select_time, "field 'mRlSelectTime'");
    target.mRlSelectTime = finder.castView(view, R.id.rl_select_time, "field 'mRlSelectTime'");
    view = finder.findRequiredView(source, R.id.tv_left_num, "field 'mTvLeftNum'");
    target.mTvLeftNum = finder.castView(view, R.id.tv_left_num, "field 'mTvLeftNum'");
    view = finder.findRequiredView(source, R.id.iv_left_icon, "field 'mIvLeftIcon'");
    target.mIvLeftIcon = finder.castView(view, R.id.iv_left_icon, "field 'mIvLeftIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
    target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
    // my_iv1 to my_iv12 fill twelve item views. Which of them show, and what they display, is
    // decided later by the activity's initView for each performance type.
    view = finder.findRequiredView(source, R.id.my_iv1, "field 'mMyIv1'");
    target.mMyIv1 = finder.castView(view, R.id.my_iv1, "field 'mMyIv1'");
    view = finder.findRequiredView(source, R.id.my_iv2, "field 'mMyIv2'");
    target.mMyIv2 = finder.castView(view, R.id.my_iv2, "field 'mMyIv2'");
    view = finder.findRequiredView(source, R.id.my_iv3, "field 'mMyIv3'");
    target.mMyIv3 = finder.castView(view, R.id.my_iv3, "field 'mMyIv3'");
    view = finder.findRequiredView(source, R.id.my_iv4, "field 'mMyIv4'");
    target.mMyIv4 = finder.castView(view, R.id.my_iv4, "field 'mMyIv4'");
    view = finder.findRequiredView(source, R.id.my_iv5, "field 'mMyIv5'");
    target.mMyIv5 = finder.castView(view, R.id.my_iv5, "field 'mMyIv5'");
    view = finder.findRequiredView(source, R.id.my_iv6, "field 'mMyIv6'");
    target.mMyIv6 = finder.castView(view, R.id.my_iv6, "field 'mMyIv6'");
    view = finder.findRequiredView(source, R.id.my_iv7, "field 'mMyIv7'");
    target.mMyIv7 = finder.castView(view, R.id.my_iv7, "field 'mMyIv7'");
    view = finder.findRequiredView(source, R.id.my_iv8, "field 'mMyIv8'");
    target.mMyIv8 = finder.castView(view, R.id.my_iv8, "field 'mMyIv8'");
    view = finder.findRequiredView(source, R.id.my_iv9, "field 'mMyIv9'");
    target.mMyIv9 = finder.castView(view, R.id.my_iv9, "field 'mMyIv9'");
    view = finder.findRequiredView(source, R.id.my_iv10, "field 'mMyIv10'");
    target.mMyIv10 = finder.castView(view, R.id.my_iv10, "field 'mMyIv10'");
    // The field for my_iv11 is named mMyI11, breaking the mMyIvN pattern. The description string
    // and the assignment both use that name, and it must match the activity's field.
    view = finder.findRequiredView(source, R.id.my_iv11, "field 'mMyI11'");
    target.mMyI11 = finder.castView(view, R.id.my_iv11, "field 'mMyI11'");
    view = finder.findRequiredView(source, R.id.my_iv12, "field 'mMyIv12'");
    target.mMyIv12 = finder.castView(view, R.id.my_iv12, "field 'mMyIv12'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.ll_last_two, "field 'mLlLastTwo'");
    target.mLlLastTwo = finder.castView(view, R.id.ll_last_two, "field 'mLlLastTwo'");
    view = finder.findRequiredView(source, R.id.ll_last_three, "field 'mLlLastThree'");
    target.mLlLastThree = finder.castView(view, R.id.ll_last_three, "field 'mLlLastThree'");
  }

  /**
   * Drops the activity's references to every view set in bind, in the same order. Reading any of
   * these fields after this call yields null.
   */
  @Override
  public void unbind(T target) {
    target.mLastOne = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mMLlHead = null;
    target.mTvTime = null;
    target.mTvNewTime = null;
    target.mTvOldTime = null;
    target.mBtnSeek = null;
    target.mRlSelectTime = null;
    target.mTvLeftNum = null;
    target.mIvLeftIcon = null;
    target.mTvName = null;
    target.mTvDepartment = null;
    target.mMyIv1 = null;
    target.mMyIv2 = null;
    target.mMyIv3 = null;
    target.mMyIv4 = null;
    target.mMyIv5 = null;
    target.mMyIv6 = null;
    target.mMyIv7 = null;
    target.mMyIv8 = null;
    target.mMyIv9 = null;
    target.mMyIv10 = null;
    target.mMyI11 = null;
    target.mMyIv12 = null;
    target.mSwipeRefresh = null;
    target.mLlLastTwo = null;
    target.mLlLastThree = null;
  }
}
