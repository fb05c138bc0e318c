/*
 * Shows employees as radio-button rows grouped under letter headers and tracks at most one chosen
 * employee. bindItemViewHolder fills each row from the Employee at its position and asks
 * getSectionForPosition and getPositionForSection whether the row opens a letter group. A tap goes
 * through onChoiceClick, which updates selectedPosition and selectedEmployee and then rebinds
 * every row. That rebind is what moves the check mark.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Contacts;
import net.jaltemex.simplestudiomanager.model.entity.Contacts.Department.Employee;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

public class ChoiceEmployeeAdapter extends CommonAdapter {
    private static final int[] avatarColors = new int[]{
            R.color.custom_color1, R.color.custom_color2,
            R.color.custom_color3, R.color.custom_color4,
            R.color.custom_color5,R.color.custom_color6};
    // -99 means that no employee is selected
    int selectedPosition = -99;
    /**
     * Set both on click and while binding the row at selectedPosition. After setSelectedPosition
     * it therefore changes only once that row has been bound.
     */
    Employee selectedEmployee;
    public ChoiceEmployeeAdapter(Context context, ArrayList<Contacts.Department.Employee> list) {
        super(list, context,false);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_choice_employee, null);
        return new ItemViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder vh = (ItemViewHolder) holder;
        final Employee item = (Employee) items.get(position);
        // Recycled rows would keep the previous row's divider, so it is hidden first and only
        // shown again below.
        vh.bottomLine.setVisibility(View.GONE);
        // The section is the upper-cased first char of getSortLetters(), the same value that
        // getPositionForSection compares against.
        int section = getSectionForPosition(position);
        // A header appears only on the first row of its letter. With sort letters "A", "A", "B",
        // rows 0 and 2 show "A" and "B" and row 1 hides its header. Items must be ordered by sort
        // letter for each letter to head exactly one group.
        if(position == getPositionForSection(section)){
            vh.tvDepartment.setVisibility(View.VISIBLE);
            vh.tvDepartment.setText(item.getSortLetters());
        }else{
            vh.tvDepartment.setVisibility(View.GONE);
        }
        // The divider shows only when the next row has the same sort letters. In the "A", "A", "B"
        // list only row 0 gets it, and the last row never does.
        if ((position+1 < items.size())){
            if(((Employee) items.get(position+1)).getSortLetters().equals(item.getSortLetters())){
                vh.bottomLine.setVisibility(View.VISIBLE);
            }
        }
        // An empty name clears tvPersonFirstName.
        if (item.getName().length() >= 1) {
            String tempstr = item.getName().substring(0, 1);
            if (tempstr.matches("^[A-Za-z]+$")) {
                tempstr=tempstr.toUpperCase(Locale.CHINA);
            }
            vh.tvPersonFirstName.setText(tempstr);
        } else {
            vh.tvPersonFirstName.setText("");
        }
        // the last digit of the id picks the avatar color
        int number = Integer.valueOf(item.getId().substring(item.getId().length() - 1));
        vh.personPhoto.setImageResource(avatarColors[number > 5 ? 3 : number]);
        String personName = item.getName();
        if (personName.matches("^[A-Za-z]+$")) {
            personName=personName.toUpperCase(Locale.CHINA);
        }
        vh.tvPersonName.setText(personName);
        // Each phone row is hidden when its number is null or empty; the texts below are set
        // either way.
        if(TextUtils.isEmpty(item.getContactsnumber())){
            vh.llDepartmentPhone.setVisibility(View.GONE);
        }else{
            vh.llDepartmentPhone.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(item.getPhone())){
            vh.llPersonPhone.setVisibility(View.GONE);
        }else{
            vh.llPersonPhone.setVisibility(View.VISIBLE);

        }
        vh.tvPersonPhone.setText("T:" + item.getPhone());
        vh.tvDepartmentName.setText(item.getDepartmentName());
        vh.tvDepartmentPhone.setText("D:" + item.getContactsnumber());
        if(position == selectedPosition){
            vh.rbChoice.setChecked(true);
            selectedEmployee = item;
        }else{
            vh.rbChoice.setChecked(false);
        }
        vh.itemView.setOnClickListener(view -> onChoiceClick(vh,item,position,view));
    }

    /**
     * Tapping the checked row resets the choice to -99, and tapping any other row makes it the
     * choice. notifyDataSetChanged then rebinds all rows, so the old row's radio button is
     * unchecked and the new one checked.
     */
    final void onChoiceClick(ItemViewHolder vh,Employee item,int position,View view){
        if(vh.rbChoice.isChecked()){
            selectedEmployee = null;
            selectedPosition = -99;
        }else{
            selectedEmployee = item;
            selectedPosition = position;
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public Employee getSelectedEmployee() {
        return selectedEmployee;
    }

    public int getSectionForPosition(int position) {
        Employee mContent = (Employee) items.get(position);
        return mContent.getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * Scans linearly from the top and returns the first index whose upper-cased sort letters start
     * with the given character, or -1 when none does. Each call can check up to getItemCount()
     * items.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            Employee content = (Employee) items.get(i);
            String sortStr = content.getSortLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_department)
        TextView tvDepartment;
        @Bind(R.id.cir_person_photo)
        CircleImageView personPhoto;
        @Bind(R.id.tv_person_first_name)
        TextView tvPersonFirstName;
        @Bind(R.id.tv_department_name)
        TextView tvDepartmentName;
        @Bind(R.id.tv_department_phone)
        TextView tvDepartmentPhone;
        @Bind(R.id.ll_department_phone)
        LinearLayout llDepartmentPhone;
        @Bind(R.id.tv_person_phone)
        TextView tvPersonPhone;
        @Bind(R.id.ll_person_phone)
        LinearLayout llPersonPhone;
        @Bind(R.id.tv_person_name)
        TextView tvPersonName;
        @Bind(R.id.rb_choice)
        RadioButton rbChoice;
        @Bind(R.id.bottom_line)
        View bottomLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
