/*
 * Lists outdoor spots as checkbox rows and keeps each spot's checked flag in step with its box, so
 * the selection lives in the ViewSpot objects rather than in the views. The screen reads it back
 * through getSelectedSpots or getSpots, and setSpots swaps the whole list and redraws. The list is
 * held by reference, so a flag set here is seen by anyone else holding the same list.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.OutPlace.ViewSpot;

/**
 * Outdoor sites of OutPlaceActivity, one checkbox row each; the box is the spot's checked mark.
 */
public class ViewSpotAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private ArrayList<ViewSpot> spots;

    public ViewSpotAdapter(Context context, ArrayList<ViewSpot> spots) {
        inflater = LayoutInflater.from(context);
        // A null list becomes empty, so the adapter can be built before the spots are loaded.
        this.spots = spots == null ? new ArrayList<>() : spots;
    }

    public void setSpots(ArrayList<ViewSpot> spots) {
        this.spots = spots;
        notifyDataSetChanged();
    }

    public ArrayList<ViewSpot> getSpots() {
        return spots;
    }

    /**
     * Walks the current list and keeps the checked spots; nothing checked or an empty list gives
     * an empty set, and the same spot object listed twice is kept once.
     */
    public HashSet<ViewSpot> getSelectedSpots() {
        HashSet<ViewSpot> set = new HashSet<>();
        for (ViewSpot spot : spots) {
            if (spot.isChecked()) set.add(spot);
        }
        return set;
    }

    @Override
    public int getCount() {
        return spots.size();
    }

    @Override
    public Object getItem(int position) {
        return spots.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_view_spot, parent, false);
        }
        ViewSpot spot = spots.get(position);
        // R.id.checkbox is looked up inside item_view_spot, whether the row is new or recycled.
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
        // The old row's listener is dropped first, so restoring the state of a recycled row does
        // not write into another spot.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(spot.getName());
        // With the listener cleared above, this fires no callback; the box takes its state from
        // the spot, not from whatever the recycled row showed.
        checkBox.setChecked(spot.isChecked());
        // The lambda captures this row's spot, so a tap writes only to it; when the row is rebound
        // to another position this listener is replaced by one for the new spot.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> spot.setChecked(isChecked));
        return convertView;
    }
}
