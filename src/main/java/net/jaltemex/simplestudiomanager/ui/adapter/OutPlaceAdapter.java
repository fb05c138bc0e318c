/*
 * Lists shooting places (BuildOrder.ViewSpot) as checkboxes in a ListView and tracks which ones
 * are ticked as a set of row positions. The set is seeded from each spot's checked flag whenever a
 * list is given, changed by taps on the boxes, and read back through getPositionSet. This adapter
 * never writes the ticks back to the spot objects.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;

public class OutPlaceAdapter extends android.widget.BaseAdapter {
    public static final String TAG = "ShootingPlaceAdapter";

    private ArrayList<BuildOrder.ViewSpot> shootingPlaceList;
    /**
     * The set stores positions rather than spots, so it matches only the list it was built from;
     * updateList clears it and rebuilds it for the new list.
     */
    private HashSet<Integer> positionSet = new HashSet<>();

    public OutPlaceAdapter(ArrayList<BuildOrder.ViewSpot> shootingPlaceList) {
        this.shootingPlaceList = shootingPlaceList == null ? new ArrayList<BuildOrder.ViewSpot>() : shootingPlaceList;
        initPositionSet();
    }

    private void initPositionSet() {
        for (int i = 0; i < shootingPlaceList.size(); i++) {
            // Only the exact string "checked" counts, and with the constant on the left a null
            // flag yields false instead of throwing.
            if ("checked".equals(shootingPlaceList.get(i).getChecked())) {
                positionSet.add(i);
            }
        }
    }

    @Override
    public int getCount() {
        return shootingPlaceList.size();
    }

    @Override
    public Object getItem(int position) {
        return shootingPlaceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateList(ArrayList<BuildOrder.ViewSpot> shootingPlaceList) {
        positionSet.clear();
        this.shootingPlaceList = shootingPlaceList == null ? new ArrayList<BuildOrder.ViewSpot>() : shootingPlaceList;
        initPositionSet();
        notifyDataSetChanged();
    }

    public ArrayList<BuildOrder.ViewSpot> getShootingPlaceList() {
        return shootingPlaceList;
    }

    public HashSet<Integer> getPositionSet() {
        return positionSet;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_out_place, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bindPosition(position);
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.checkBox)
        CheckBox checkBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindPosition(int position) {
            final int pos = position;
            BuildOrder.ViewSpot shootingPlace = shootingPlaceList.get(position);
            // The set is filled from the model when the list is set, and binding shows the set.
            checkBox.setChecked(positionSet.contains(pos));
            checkBox.setText(shootingPlace.getName());
            // The click listener runs after the box has toggled itself, so isChecked() gives the
            // new state: a tick adds the position, and an untick leaves it out of the set.
            checkBox.setOnClickListener((view)->{
                if (checkBox.isChecked()) {
                    positionSet.add(pos);
                } else {
                    positionSet.add(pos);
                    positionSet.remove(pos);
                }
            });
        }
    }
}
