/*
 * Fills the row views of SampleResultLockActivity.InnerAdapter.ViewHolder from one inflated
 * item_sample_result_lock row. The adapter's ViewHolder constructor triggers this binding, and
 * bindPosition relies on every field being set before it writes order data into them. bind sets
 * the fields and unbind releases them.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class SampleResultLockActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends SampleResultLockActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * source is the row's root view. Each of the nineteen ids must exist in it and cast to its
	 * field's type. If one is missing or has another type, binding stops with an error that names
	 * the field.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Lookups follow the field order of the holder. The text fields come first, then the body
		// container, then the lock controls.
		view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
		target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
		view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
		target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
		view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
		target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
		view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
		target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
		view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
		target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
		view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
		target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
		view = finder.findRequiredView(source, R.id.extra_price, "field 'mExtraPrice'");
		target.mExtraPrice = finder.castView(view, R.id.extra_price, "field 'mExtraPrice'");
		view = finder.findRequiredView(source, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
		target.mExtraOverdraftPrice = finder.castView(view, R.id.extra_overdraft_price, "field 'mExtraOverdraftPrice'");
		view = finder.findRequiredView(source, R.id.tv_photography, "field 'mTvPhotography'");
		target.mTvPhotography = finder.castView(view, R.id.tv_photography, "field 'mTvPhotography'");
		view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
		target.mTvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'mTvMakeupArtist'");
		view = finder.findRequiredView(source, R.id.tv_select_group, "field 'mTvSelectGroup'");
		target.mTvSelectGroup = finder.castView(view, R.id.tv_select_group, "field 'mTvSelectGroup'");
		view = finder.findRequiredView(source, R.id.tv_select_person, "field 'mTvSelectPerson'");
		target.mTvSelectPerson = finder.castView(view, R.id.tv_select_person, "field 'mTvSelectPerson'");
		view = finder.findRequiredView(source, R.id.tv_select_date, "field 'mTvSelectDate'");
		target.mTvSelectDate = finder.castView(view, R.id.tv_select_date, "field 'mTvSelectDate'");
		view = finder.findRequiredView(source, R.id.tv_complete_date, "field 'mTvCompleteDate'");
		target.mTvCompleteDate = finder.castView(view, R.id.tv_complete_date, "field 'mTvCompleteDate'");
		view = finder.findRequiredView(source, R.id.tv_up_article, "field 'mTvUpArticle'");
		target.mTvUpArticle = finder.castView(view, R.id.tv_up_article, "field 'mTvUpArticle'");
		view = finder.findRequiredView(source, R.id.tv_up_article_date, "field 'mTvUpArticleDate'");
		target.mTvUpArticleDate = finder.castView(view, R.id.tv_up_article_date, "field 'mTvUpArticleDate'");
		// mLlOrderBody is bound here, but bindPosition never writes to it.
		view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
		target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
		// The checkbox and lock button are bound last. bindPosition uses them to show and toggle
		// the lock state, so they must be set before the first bind.
		view = finder.findRequiredView(source, R.id.lock_box, "field 'mLockBox'");
		target.mLockBox = finder.castView(view, R.id.lock_box, "field 'mLockBox'");
		view = finder.findRequiredView(source, R.id.lock_state, "field 'mLockState'");
		target.mLockState = finder.castView(view, R.id.lock_state, "field 'mLockState'");
	}

	/**
	 * Nulls each field bind set, in the same order, so the holder no longer refers to the row's
	 * views after unbinding.
	 */
	@Override public void unbind(T target) {
		target.mTvOrderNumber = null;
		target.mTvOrderState = null;
		target.mTvBride = null;
		target.mTvGroom = null;
		target.mTvPackage = null;
		target.mTvPrice = null;
		target.mExtraPrice = null;
		target.mExtraOverdraftPrice = null;
		target.mTvPhotography = null;
		target.mTvMakeupArtist = null;
		target.mTvSelectGroup = null;
		target.mTvSelectPerson = null;
		target.mTvSelectDate = null;
		target.mTvCompleteDate = null;
		target.mTvUpArticle = null;
		target.mTvUpArticleDate = null;
		target.mLlOrderBody = null;
		target.mLockBox = null;
		target.mLockState = null;
	}
}
