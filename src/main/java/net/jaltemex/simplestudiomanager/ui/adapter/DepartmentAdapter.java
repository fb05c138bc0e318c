/*
 * Feeds a list widget from the given department list, showing each department's name and its
 * employee count. The field holds the list passed in, so counts and items follow that list's
 * current contents. getView reuses a recycled row and takes its holder from the view tag; only
 * when no row is passed does it inflate a new one, create a holder and tag the row with it.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Contacts.Department;

/**
 * Lists the departments it is constructed with.
 */
public class DepartmentAdapter extends BaseAdapter {
    private ArrayList<Department> departments;

    public DepartmentAdapter(ArrayList<Department> departments) {
        this.departments = departments;
    }

    @Override
    public int getCount() {
        return departments.size();
    }

    @Override
    public Object getItem(int position) {
        return departments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DepartmentAdapter$ViewHolder holder;
        if (null == convertView) {
            // With a null root, the layout parameters on the XML root element are not applied to
            // the new row.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_department, null);
            holder = new DepartmentAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (DepartmentAdapter$ViewHolder) convertView.getTag();
        }
        holder.tvRightMenuItemDepartment.setText(departments.get(position).getName());
        // Shows the size of the department's employee list in parentheses; three employees gives
        // "(3人)".
        holder.tvRightMenuItemDepartmentCount.setText("(" + departments.get(position).getEmployee().size() + "人)");
        return convertView;
    }
}
