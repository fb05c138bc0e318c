/*
 * Fills the eleven text fields of one row holder from its item view, and clears them again. bind
 * finds each id in source as a required view and casts it to the holder field's type, so an item
 * layout missing any of these ids fails at bind time. unbind nulls the same eleven fields. The
 * holder reaches this through ButterKnife.bind in its constructor, once for each row view that is
 * created.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SetPatchActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.photography.SetPatchActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The ids are looked up in source, which is the row's item view. So R.id.tv_sort here finds the
   * row's own view, even though the activity layout uses the same id for its type selector.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort'");
    target.mTvSort = finder.castView(view, R.id.tv_sort, "field 'mTvSort'");
    view = finder.findRequiredView(source, R.id.tv_cameraman, "field 'mTvCameraman'");
    target.mTvCameraman = finder.castView(view, R.id.tv_cameraman, "field 'mTvCameraman'");
    view = finder.findRequiredView(source, R.id.tv_cameraman_aid, "field 'mTvCameramanAid'");
    target.mTvCameramanAid = finder.castView(view, R.id.tv_cameraman_aid, "field 'mTvCameramanAid'");
    view = finder.findRequiredView(source, R.id.tv_dresser, "field 'mTvDresser'");
    target.mTvDresser = finder.castView(view, R.id.tv_dresser, "field 'mTvDresser'");
    view = finder.findRequiredView(source, R.id.tv_dresser_aid, "field 'mTvDresserAid'");
    target.mTvDresserAid = finder.castView(view, R.id.tv_dresser_aid, "field 'mTvDresserAid'");
    view = finder.findRequiredView(source, R.id.tv_shoot_time, "field 'mTvShootTime'");
    target.mTvShootTime = finder.castView(view, R.id.tv_shoot_time, "field 'mTvShootTime'");
    view = finder.findRequiredView(source, R.id.tv_shoot_finish_time, "field 'mTvShootFinishTime'");
    target.mTvShootFinishTime = finder.castView(view, R.id.tv_shoot_finish_time, "field 'mTvShootFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_operator, "field 'mTvOperator'");
    target.mTvOperator = finder.castView(view, R.id.tv_operator, "field 'mTvOperator'");
    view = finder.findRequiredView(source, R.id.tv_operator_time, "field 'mTvOperatorTime'");
    target.mTvOperatorTime = finder.castView(view, R.id.tv_operator_time, "field 'mTvOperatorTime'");
    view = finder.findRequiredView(source, R.id.tv_cause, "field 'mTvCause'");
    target.mTvCause = finder.castView(view, R.id.tv_cause, "field 'mTvCause'");
  }

  /**
   * Clears the same eleven fields that bind set. Keep the two lists in step whenever a view is
   * added or removed.
   */
  @Override
  public void unbind(T target) {
    target.mTvTime = null;
    target.mTvSort = null;
    target.mTvCameraman = null;
    target.mTvCameramanAid = null;
    target.mTvDresser = null;
    target.mTvDresserAid = null;
    target.mTvShootTime = null;
    target.mTvShootFinishTime = null;
    target.mTvOperator = null;
    target.mTvOperatorTime = null;
    target.mTvCause = null;
  }
}
