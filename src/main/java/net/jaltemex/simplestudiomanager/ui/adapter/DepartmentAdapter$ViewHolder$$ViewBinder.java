/*
 * Finds the department name and employee-count text views in a department row and stores them on
 * the holder; unbind nulls both again. Each lookup gives findRequiredView and castView the same id
 * and field description, so an absent view or one that is not a TextView is reported under the
 * field's name.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$ViewBinder;

import net.jaltemex.simplestudiomanager.R;

public class DepartmentAdapter$ViewHolder$$ViewBinder<T extends DepartmentAdapter$ViewHolder> implements ButterKnife$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife$Finder finder, final T target, Object source) {
        target.tvRightMenuItemDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_menu_item_department, "field 'tvRightMenuItemDepartment'"), R.id.tv_right_menu_item_department, "field 'tvRightMenuItemDepartment'");
        target.tvRightMenuItemDepartmentCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_menu_item_department_count, "field 'tvRightMenuItemDepartmentCount'"), R.id.tv_right_menu_item_department_count, "field 'tvRightMenuItemDepartmentCount'");
    }

    @Override
    public void unbind(T target) {
        target.tvRightMenuItemDepartment = null;
        target.tvRightMenuItemDepartmentCount = null;
    }
}
