/*
 * Shows a list of ViewSpot entries as checkbox rows and keeps a set of checked row positions. A
 * row starts checked when its spot's getChecked() value equals "checked". After the user clicks a
 * row, that row's state comes only from positionSet. Callers read the live set through
 * getPositionSet(). updateList clears both sets and swaps in the new list. getView also shows or
 * hides the divider lines according to each row's place in the list.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder.ViewSpot;

public class ShootingPlaceAdapter extends BaseAdapter {
    public static final String TAG = "ShootingPlaceAdapter";
    private ArrayList<ViewSpot> shootingPlaceList;
    /**
     * Positions treated as checked; filled both while rows are bound from the model and by clicks,
     * and handed out live by getPositionSet().
     */
    private HashSet<Integer> positionSet = new HashSet<>();
    /**
     * Row positions the user has clicked; these rows are drawn from positionSet, not the model.
     */
    private HashSet<Integer> touchedSet = new HashSet<>();

    /**
     * A null list is replaced by an empty one so getCount and getView never meet null; a non-null
     * list is stored itself, not copied.
     */
    public ShootingPlaceAdapter(ArrayList<ViewSpot> shootingPlaceList) {
        if (shootingPlaceList == null) {
            this.shootingPlaceList = new ArrayList<>();
        } else {
            this.shootingPlaceList = shootingPlaceList;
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

    /**
     * Both sets are cleared first because their positions index the old list; kept, a position
     * checked there would show as checked in the new list.
     */
    public void updateList(ArrayList<ViewSpot> shootingPlaceList) {
        positionSet.clear();
        touchedSet.clear();
        if (shootingPlaceList == null) {
            this.shootingPlaceList = new ArrayList<>();
        } else {
            this.shootingPlaceList = shootingPlaceList;
        }
        notifyDataSetChanged();
    }

    public ArrayList<ViewSpot> getShootingPlaceList() {
        return shootingPlaceList;
    }

    public HashSet<Integer> getPositionSet() {
        return positionSet;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_gift, null);
            holder.topLine = convertView.findViewById(R.id.gift_top_line);
            holder.bottomLine = convertView.findViewById(R.id.gift_bottom_line);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The checkbox is looked up on every bind rather than kept in the ViewHolder.
        final CheckBox cb = (CheckBox) convertView.findViewById(R.id.rb_gift_name);

        ViewSpot shootingPlace = shootingPlaceList.get(position);
        // Touched rows are tested first so a click wins over the model: if position 3 is "checked"
        // in the model and the user unchecks it, touchedSet holds 3 and positionSet does not, so
        // rebinding shows it unchecked instead of reverting.
        if (touchedSet.contains(position)) {
            cb.setChecked(positionSet.contains(position));
        } else if ("checked".equals(shootingPlace.getChecked())) {
            cb.setChecked(true);
            // Model-checked rows enter positionSet only when drawn, so a "checked" row never
            // scrolled into view is not in the set.
            positionSet.add(position);
        } else {
            cb.setChecked(false);
        }

        cb.setText(shootingPlace.getName());
        // By the time the listener runs the click has already toggled the box, so isChecked() is
        // the new state; each bind replaces the listener, keeping position in step with the
        // recycled view.
        cb.setOnClickListener(v -> {
            touchedSet.add(position);
            if (cb.isChecked()) {
                positionSet.add(position);
            } else {
                positionSet.add(position);
                positionSet.remove(position);
            }
        });

        // The top line is visible only on row 0; with one item or none, its visibility is left as
        // inflated or as the recycled view had it.
        if (shootingPlaceList.size() > 1) {
            if (position == 0) {
                holder.topLine.setVisibility(View.VISIBLE);
            } else {
                holder.topLine.setVisibility(View.GONE);
            }
        }

        // The bottom line is hidden on the last row, e.g. with four items position 3 has none.
        if (position == shootingPlaceList.size() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private final class ViewHolder {
        View topLine;
        View bottomLine;
    }
}
