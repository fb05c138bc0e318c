/*
 * Wires the activity's six view fields to views found by id in its layout, and clears them again
 * on unbind. bind looks each id up with findRequiredView and then casts it with castView to the
 * field's declared type, so a missing id or a view of another type stops binding; the quoted field
 * name in each call is the label used in that error.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvazo.recyclerview.DragRecyclerView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.FixedScrollView;

public class PhotographyControlTableActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographyControlTableActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the object handed to ButterKnife.bind; for this activity it is the activity
    // itself, so ids resolve against the content view set just before binding in onCreate.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.fixedScrollView, "field 'mHeadFixedScrollView'");
    target.mHeadFixedScrollView = (FixedScrollView) finder.castView(view, R.id.fixedScrollView, "field 'mHeadFixedScrollView'");
    view = (View) finder.findRequiredView(source, R.id.head, "field 'mHead'");
    target.mHead = (LinearLayout) finder.castView(view, R.id.head, "field 'mHead'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = (TextView) finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be collected once the activity lets go of them; the
    // fields read as null afterwards.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mHeadFixedScrollView = null;
    target.mHead = null;
    target.mSwipeRefreshLayout = null;
    target.mTabTips = null;
  }
}
