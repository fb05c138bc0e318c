/*
 * ListView adapter that lists replacement goods, showing each one's name, type and size name in
 * three text views. The list can be swapped through updateList and read back through
 * getGoodReplaces. getView reuses rows through a ViewHolder kept in the view's tag.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;

/**
 * 替代品类表的适配器
 */
public class GoodAdapter extends android.widget.BaseAdapter {
    /**
     * The wildcard lets updateList accept lists of any CommodityReplace subtype; the adapter only
     * reads items from it.
     */
    private ArrayList<? extends BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces;

    public GoodAdapter(ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> replaces) {
        if (replaces == null) {
            this.goodReplaces = new ArrayList<>();
        } else {
            goodReplaces = replaces;
        }
    }

    @Override
    public int getCount() {
        return goodReplaces.size();
    }

    @Override
    public Object getItem(int position) {
        return goodReplaces.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }


    /**
     * null becomes an empty list. Otherwise the given list is kept as the same object rather than
     * copied.
     */
    public void updateList(ArrayList<? extends BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces) {
        if (goodReplaces == null) {
            this.goodReplaces = new ArrayList<>();
        } else {
            this.goodReplaces = goodReplaces;
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the same list object the adapter draws its rows from.
     */
    public ArrayList<? extends BuildOrder.PackageType.PackageModel.CommodityReplace> getGoodReplaces() {
        return goodReplaces;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // All three texts are set on every bind, so a reused row never keeps values from an
        // earlier item.
        BuildOrder.PackageType.PackageModel.CommodityReplace replaces = goodReplaces.get(position);
        viewHolder.goodName.setText(replaces.getGoodname());
        viewHolder.goodType.setText(replaces.getGoodtype());
        viewHolder.goodSize.setText(replaces.getGoodsizename());
        return convertView;
    }

    public final class ViewHolder {
        @Bind(R.id.goodName)
        TextView goodName;
        @Bind(R.id.goodType)
        TextView goodType;
        @Bind(R.id.goodSize)
        TextView goodSize;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
