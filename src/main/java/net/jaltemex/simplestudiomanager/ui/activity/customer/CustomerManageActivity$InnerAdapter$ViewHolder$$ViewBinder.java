/*
 * Generated ButterKnife binder for an evaluation row holder, applied when the holder's constructor
 * calls ButterKnife.bind. bind looks up eight views in the row by id, casts each to its field's
 * declared type (TextView, LinearLayout or ListViewForScrollView) and assigns it. A missing id
 * stops binding with an error that names the field. unbind nulls the same eight fields and nothing
 * else.
 */
package net.jaltemex.simplestudiomanager.ui.activity.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

public class CustomerManageActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends CustomerManageActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.package_name, "field 'packageName'");
    target.packageName = finder.castView(view, R.id.package_name, "field 'packageName'");
    // callPhone is bound as a TextView; the row adapter sets its visibility and its click handler
    // again on every bind.
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.tv_reply_content, "field 'tvReplyContent'");
    target.tvReplyContent = finder.castView(view, R.id.tv_reply_content, "field 'tvReplyContent'");
    view = finder.findRequiredView(source, R.id.reply_frame, "field 'replyFrame'");
    target.replyFrame = finder.castView(view, R.id.reply_frame, "field 'replyFrame'");
    // The view under this id is cast to the custom list view type, so the layout element must be
    // that type or a subclass, or the cast fails.
    view = finder.findRequiredView(source, R.id.scoreList, "field 'scoreList'");
    target.scoreList = finder.castView(view, R.id.scoreList, "field 'scoreList'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvDate = null;
    target.packageName = null;
    target.callPhone = null;
    target.tvCommentContent = null;
    target.tvReplyContent = null;
    target.replyFrame = null;
    target.scoreList = null;
  }
}
