/*
 * Connects SampleResultLockActivity's annotated fields to the views of its layout. bind looks up
 * each required id in source and casts the view to the field's type. unbind sets every field back
 * to null.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;

public class SampleResultLockActivity$$ViewBinder<T extends SampleResultLockActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
		target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
		view = finder.findRequiredView(source, R.id.search_input, "field 'mSearchInput'");
		target.mSearchInput = finder.castView(view, R.id.search_input, "field 'mSearchInput'");
		view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
		target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
		view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
		target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
		target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
		view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
		target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
		view = finder.findRequiredView(source, R.id.space, "field 'mSpace'");
		target.mSpace = finder.castView(view, R.id.space, "field 'mSpace'");
	}

	/**
	 * Clears the same nine fields that bind sets, so the activity no longer refers to the layout's
	 * views.
	 */
	@Override public void unbind(T target) {
		target.mToolbar = null;
		target.mChoiceType = null;
		target.mSearchInput = null;
		target.mBtnSearch = null;
		target.mTabTips = null;
		target.mRecyclerView = null;
		target.mSwipeRefreshLayout = null;
		target.mBtnSubmit = null;
		target.mSpace = null;
	}
}
