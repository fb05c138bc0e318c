/*
 * Binds ChoiceLocationActivity's list, pull-to-refresh layout and tips text to the views with the
 * matching ids in the source. A missing view fails with the quoted field name in the message.
 * unbind clears the same three fields so the activity stops referring to the views.
 */
package net.jaltemex.simplestudiomanager.ui.activity.attendance;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ChoiceLocationActivity$$ViewBinder<T extends net.jaltemex.simplestudiomanager.ui.activity.attendance.ChoiceLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks the view up by id, and castView casts it to the field's declared
    // type. Both get the field description, which names the field if either step fails.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
    target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mTabTips = null;
  }
}
