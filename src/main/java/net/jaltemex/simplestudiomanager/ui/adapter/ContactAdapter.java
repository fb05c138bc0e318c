/*
 * RecyclerView adapter for an employee contact list grouped by the first character of each
 * employee's sort letters. Each row is filled by ItemViewHolder.bindPosition, which shows a letter
 * header only on the first row of a group, shows a divider only when the next row is in the same
 * group, loads the photo with Glide, and fills in the name, personal phone and department fields.
 * getSectionForPosition and getPositionForSection map between rows and group letters for the
 * header decision.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.Employee;

public class ContactAdapter extends BaseAdapter<Employee> {

    public ContactAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the XML layout_ attributes on the row's root are not
        // applied against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_lv_employee, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.bindPosition(position);
    }

    @Override
    public void refresh(List<Employee> dataList) {
        super.refresh(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns the character code of the first sort letter as stored, without upper-casing; sort
     * letters "B" give 66.
     */
    public int getSectionForPosition(int position) {
        return mDataList.get(position).getSortLetters().charAt(0);
    }


    /**
     * Linear scan that returns the first row whose upper-cased first sort letter equals the
     * section code, or -1 when none does; for rows A, A, B, section 66 returns 2.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
//            拿到首字母
            String sortStr = mDataList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
//              这个呼应了上文的getSectionForPosition方法
                return i;
            }
        }
        return -1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_department)
        TextView mTvDepartment;
        @Bind(R.id.cir_person_photo)
        CircleImageView mCirPersonPhoto;
        @Bind(R.id.tv_person_name)
        TextView mTvPersonName;
        @Bind(R.id.tv_department_phone)
        TextView mTvDepartmentPhone;
        @Bind(R.id.tv_person_phone)
        TextView mTvPersonPhone;
        @Bind(R.id.tv_department_name)
        TextView mTvDepartmentName;
        @Bind(R.id.bottom_line)
        View mBottomLine;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void bindPosition(int position) {
            Employee employee = mDataList.get(position);
            // Shows the header only when this row is the first of its letter, so rows A, A, B get
            // headers at 0 and 2. Groups must be contiguous in the list for each header to appear
            // once.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                mTvDepartment.setVisibility(View.VISIBLE);
                mTvDepartment.setText(employee.getSortLetters());
            } else {
                mTvDepartment.setVisibility(View.GONE);
            }

            /*
             * 下一条与当前属于同一分组时显示条目线*/
            mBottomLine.setVisibility(View.GONE);
            if (position + 1 < mDataList.size()) { //判断是否还有下一条
                // The line is hidden above and made visible only here, so a recycled row does not
                // keep a stale line.
                if (mDataList.get(position + 1).getSortLetters()
                        .equals(employee.getSortLetters())) {//判断下一条是否同组
                    mBottomLine.setVisibility(View.VISIBLE);
                }
            }

            //            imgsrc 展示图片
            Glide.with(mContext)
                    .asBitmap()
                    .load(Uri.parse(employee.getImgsrc()))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.home_user_photo)
                            .error(R.drawable.home_user_photo)
                    )
                    .into(mCirPersonPhoto);
            // A name made only of ASCII letters is shown upper-cased; any other name, such as one
            // with spaces or Chinese characters, is left as it is.
            String name = employee.getName();
            if (name.matches("^[A-Za-z]+$")) {
                name = name.toUpperCase(Locale.CHINA);
            }
            mTvPersonName.setText(name);

            // The phone views are hidden when their numbers are empty, but both texts are still
            // set below with their prefixes, so a reused row always carries this employee's
            // values.
            if (TextUtils.isEmpty(employee.getContactsnumber())) {
                mTvDepartmentPhone.setVisibility(View.GONE);
            } else {
                mTvDepartmentPhone.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(employee.getPhone())) {
                mTvPersonPhone.setVisibility(View.GONE);
            } else {
                mTvPersonPhone.setVisibility(View.VISIBLE);
            }
            mTvPersonPhone.setText("T:" + employee.getPhone());

//            部门名称
            mTvDepartmentName.setText(employee.getDepartmentName());
//            部门电话
            mTvDepartmentPhone.setText("D:" + employee.getContactsnumber());
        }
    }


}
