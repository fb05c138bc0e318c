package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.jaltemex.simplestudiomanager.R;

/**
 * Grid of the package changes the user may make: each cell is an icon with its label. The lists
 * are kept, not copied, so the screen refills them and calls notifyDataSetChanged; getItem gives
 * the cell's drawable id.
 */
public class AuthorizeGridViewAdapter extends BaseAdapter {

    private final List<Integer> mImages;
    private final List<String> mDescribes;

    public AuthorizeGridViewAdapter(List<Integer> images, List<String> describes) {
        mImages = images;
        mDescribes = describes;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public Object getItem(int position) {
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_child_module, null);
        }
        ((ImageView) convertView.findViewById(R.id.iv_gv_item)).setImageResource(mImages.get(position));
        ((TextView) convertView.findViewById(R.id.tv_gv_item)).setText(mDescribes.get(position));
        return convertView;
    }
}
