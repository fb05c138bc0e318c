/*
 * Fills the eighteen view fields of one list row's holder from its inflated view and clears them
 * again on unbind. Every field is looked up by id with findRequiredView and then cast with
 * castView to its declared type: TextView for the label fields, LinearLayout for the body
 * container and Button for the state toggle. The field's name travels with both calls as the error
 * description, so a layout missing an id, or an id whose view has the wrong type, fails at binding
 * and names the field. The holder's constructor calls this bind once, so bindPosition can set
 * texts directly.
 */
package net.jaltemex.simplestudiomanager.ui.activity.digital;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class MineUpArticleActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.digital.MineUpArticleActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each pair of lines below always finds the view
    // first and then casts it.
    View view;
    // The first sixteen lookups are all TextView labels that bindPosition fills with
    // prefix-plus-value text for the order.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = (TextView) finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = (TextView) finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = (TextView) finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = (TextView) finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = (TextView) finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    target.mTvPhotoDate2 = (TextView) finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
    target.mTvPhotography = (TextView) finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    target.mTvMakeupArtist = (TextView) finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_sample, "field 'mTvSample'");
    target.mTvSample = (TextView) finder.castView(view, R.id.tv_sample, "field 'mTvSample'");
    view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
    target.mTvSampleDate = (TextView) finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
    view = finder.findRequiredView(source, R.id.extra_price, "field 'mExtraPrice'");
    target.mExtraPrice = (TextView) finder.castView(view, R.id.extra_price, "field 'mExtraPrice'");
    view = finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
    target.mExtraOverdraftPrice = (TextView) finder.castView(view, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
    view = finder.findRequiredView(source, R.id.tv_up_article, "field 'mTvUpArticle'");
    target.mTvUpArticle = (TextView) finder.castView(view, R.id.tv_up_article, "field 'mTvUpArticle'");
    view = finder.findRequiredView(source, R.id.tv_up_article_date, "field 'mTvUpArticleDate'");
    target.mTvUpArticleDate = (TextView) finder.castView(view, R.id.tv_up_article_date, "field 'mTvUpArticleDate'");
    // The order body container is cast to LinearLayout. bindPosition does not touch it, but the
    // lookup still fails if the layout does not have it.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // The toggle is cast to Button because bindPosition changes its text, its text color and its
    // background, and it subscribes to its clicks.
    view = finder.findRequiredView(source, R.id.up_article_state, "field 'mUpArticleState'");
    target.mUpArticleState = (Button) finder.castView(view, R.id.up_article_state, "field 'mUpArticleState'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears all eighteen fields in the same order they were bound, which releases the
    // row's view references held by the holder.
    target.mTvOrderNumber = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvGroom = null;
    target.mTvPackage = null;
    target.mTvPrice = null;
    target.mTvPhotoDate = null;
    target.mTvPhotoDate2 = null;
    target.mTvPhotography = null;
    target.mTvMakeupArtist = null;
    target.mTvSample = null;
    target.mTvSampleDate = null;
    target.mExtraPrice = null;
    target.mExtraOverdraftPrice = null;
    target.mTvUpArticle = null;
    target.mTvUpArticleDate = null;
    target.mLlOrderBody = null;
    target.mUpArticleState = null;
  }
}
