/*
 * Shows a list of CommodityReplace entries as rows of five text fields: name, number, size name, P
 * number and page. Each row view is inflated once, its text views are bound by ButterKnife into a
 * ViewHolder stored as the view's tag, and later binds reuse it. updateList swaps the list and
 * refreshes the view.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder.PackageType.PackageModel.CommodityReplace;

public class SimpleGoodAdapter extends BaseAdapter {

    /**
     * The wildcard lets updateList accept a list of any CommodityReplace subtype; the adapter only
     * reads from it.
     */
    private ArrayList<? extends CommodityReplace> goodReplaces;

    /**
     * A null list becomes an empty one, so the adapter shows no rows instead of failing.
     */
    public SimpleGoodAdapter(ArrayList<CommodityReplace> goodReplaces) {
        if (goodReplaces == null) {
            this.goodReplaces = new ArrayList<>();
        } else {
            this.goodReplaces = goodReplaces;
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
        return 0;
    }

    public void updateList(ArrayList<? extends CommodityReplace> goodReplaces) {
        if (goodReplaces == null) {
            this.goodReplaces = new ArrayList<>();
        } else {
            this.goodReplaces = goodReplaces;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_good, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder in its tag, so no lookup or binding is
            // repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CommodityReplace goodReplace = goodReplaces.get(position);
        viewHolder.goodName.setText(goodReplace.getGoodname());
        viewHolder.goodNumber.setText(goodReplace.getNumber());
        viewHolder.goodSize.setText(goodReplace.getGoodsizename());
        // A zero count or page shows as blank text rather than "0"; e.g. a P number of 12 shows
        // "12", and 0 shows nothing.
        viewHolder.goodP.setText(goodReplace.getPnumber() == 0 ? "" : goodReplace.getPnumber() + "");
        viewHolder.goodPage.setText(goodReplace.getPage() == 0 ? "" : goodReplace.getPage() + "");

        return convertView;
    }

    public final class ViewHolder {
        @Bind(R.id.goodName)
        TextView goodName;
        @Bind(R.id.goodSize)
        TextView goodSize;
        @Bind(R.id.goodPage)
        TextView goodPage;
        @Bind(R.id.goodNumber)
        TextView goodNumber;
        @Bind(R.id.goodP)
        TextView goodP;

        ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }
}
