/*
 * Binds one good row's views into an ItemViewHolder. The CheckBox at rb_good_choice goes into
 * tvReplaceGoodName, two TextViews take the type and size name, and the divider is stored as a
 * plain View. unbind clears the same four fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class OrderAuthorizeModifyAddGoodActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends OrderAuthorizeModifyAddGoodActivity.InnerAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.tvReplaceGoodName = finder.castView(finder.findRequiredView(source, R.id.rb_good_choice, "field 'tvReplaceGoodName'"), R.id.rb_good_choice, "field 'tvReplaceGoodName'");
    target.tvReplaceGoodType = finder.castView(finder.findRequiredView(source, R.id.tv_replace_good_type, "field 'tvReplaceGoodType'"), R.id.tv_replace_good_type, "field 'tvReplaceGoodType'");
    target.tvReplaceGoodSizeName = finder.castView(finder.findRequiredView(source, R.id.tv_replace_good_sizeName, "field 'tvReplaceGoodSizeName'"), R.id.tv_replace_good_sizeName, "field 'tvReplaceGoodSizeName'");
    // There is no castView here because the field is typed View, so any view at this id fits. A
    // missing id still throws.
    target.replaceGoodBottomLine = finder.findRequiredView(source, R.id.replace_good_bottom_line, "field 'replaceGoodBottomLine'");
  }

  @Override
  public void unbind(T target) {
    target.tvReplaceGoodName = null;
    target.tvReplaceGoodType = null;
    target.tvReplaceGoodSizeName = null;
    target.replaceGoodBottomLine = null;
  }
}
