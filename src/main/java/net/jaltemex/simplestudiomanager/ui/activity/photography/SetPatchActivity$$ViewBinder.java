/*
 * Copies the activity's layout views into its bound fields and clears them again. bind looks up
 * each of thirteen ids in source through the finder, then casts the view it finds to the field's
 * declared type before storing it. unbind sets the same thirteen fields back to null, so the
 * activity stops holding the views. Each lookup is required, so a layout that lacks any of these
 * ids makes bind fail. The quoted field name in each call is the text used to name that field in
 * the failure.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SetPatchActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.photography.SetPatchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    target.mTvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.women_name, "field 'mWomenName'");
    target.mWomenName = finder.castView(view, R.id.women_name, "field 'mWomenName'");
    view = finder.findRequiredView(source, R.id.women_phone, "field 'mWomenPhone'");
    target.mWomenPhone = finder.castView(view, R.id.women_phone, "field 'mWomenPhone'");
    view = finder.findRequiredView(source, R.id.man_name, "field 'mManName'");
    target.mManName = finder.castView(view, R.id.man_name, "field 'mManName'");
    view = finder.findRequiredView(source, R.id.man_phone, "field 'mManPhone'");
    target.mManPhone = finder.castView(view, R.id.man_phone, "field 'mManPhone'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort'");
    target.mTvSort = finder.castView(view, R.id.tv_sort, "field 'mTvSort'");
    view = finder.findRequiredView(source, R.id.et_mark, "field 'mEtMark'");
    target.mEtMark = finder.castView(view, R.id.et_mark, "field 'mEtMark'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.activity_set_patch, "field 'mActivitySetPatch'");
    target.mActivitySetPatch = finder.castView(view, R.id.activity_set_patch, "field 'mActivitySetPatch'");
    view = finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
  }

  /**
   * Nulls exactly the fields that bind filled, one for one, so a field added to bind needs a
   * matching line here.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTvOrderNumber = null;
    target.mTvOrderCreateDate = null;
    target.mWomenName = null;
    target.mWomenPhone = null;
    target.mManName = null;
    target.mManPhone = null;
    target.mRecyclerView = null;
    target.mTvSort = null;
    target.mEtMark = null;
    target.mBtnSubmit = null;
    target.mActivitySetPatch = null;
    target.mRootView = null;
  }
}
