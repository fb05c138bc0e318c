/*
 * ListView adapter that shows one checkbox per gift of a package, checked when the gift's checked
 * value is the string "checked". Tapping a checkbox reports the gift's goods and the new checked
 * state to the CallBack given to the constructor. Row views are reused through a ViewHolder stored
 * as the view's tag.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;

/**
 * 礼品列表的适配器
 */
public class GiftAdapter extends android.widget.BaseAdapter {
    public static final String TAG = "GiftAdapter";
    private ArrayList<BuildOrder.PackageType.PackageModel.Present> giftList;
    private CallBack callBack;

    public interface CallBack {
        void call(ArrayList<BuildOrder.PackageType.PackageModel.Commodity> good, boolean replace);
    }

    public GiftAdapter(ArrayList<BuildOrder.PackageType.PackageModel.Present> list, CallBack callBack) {
        // A null list is replaced with an empty one so getCount and getView need no null checks.
        giftList = list == null ? new ArrayList<>() : list;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return giftList.size();
    }

    @Override
    public Object getItem(int position) {
        return giftList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateList(ArrayList<BuildOrder.PackageType.PackageModel.Present> list) {
        giftList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first use inflates a row and stores its holder in the tag. A reused row fetches that
        // holder, so both paths reach bindPosition with bound views.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bindPosition(position);
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.checkBox)
        CheckBox checkBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindPosition(int position) {
            final BuildOrder.PackageType.PackageModel.Present present = giftList.get(position);

            // The checked state comes from the data each time, so a reused checkbox shows the
            // state of the gift it now displays.
            if ("checked".equals(present.getChecked())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setText(present.getName());

            // The listener is replaced on every bind and captures this row's gift. isChecked
            // already reflects the tap, so the boolean passed on is the new state.
            checkBox.setOnClickListener(v -> {
                if (checkBox.isChecked()) {
                    callBack.call(present.getGood(), true);
                } else {
                    callBack.call(present.getGood(), false);
                }
            });
        }
    }
}
