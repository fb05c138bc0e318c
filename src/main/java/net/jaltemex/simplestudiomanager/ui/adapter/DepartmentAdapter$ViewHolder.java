/*
 * Row holder kept in a list row's tag: the constructor binds the two department text views from
 * the row through ButterKnife and keeps the owning adapter.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class DepartmentAdapter$ViewHolder {
    @Bind(R.id.tv_right_menu_item_department_count)
    TextView tvRightMenuItemDepartmentCount;
    @Bind(R.id.tv_right_menu_item_department)
    TextView tvRightMenuItemDepartment;
    final DepartmentAdapter adapter;

    DepartmentAdapter$ViewHolder(DepartmentAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
