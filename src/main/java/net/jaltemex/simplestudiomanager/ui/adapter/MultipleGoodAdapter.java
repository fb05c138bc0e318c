/*
 * Lists goods as parent rows in a ListView. Each row shows the chosen replacement of one Commodity
 * and can expand a nested list of all its replacements. goodList holds the rows shown, and
 * giftGoodMap groups the goods added per gift id so that one gift's goods can be removed together;
 * the updateList overloads and updatePresent change these and then redraw. onClickPosition marks
 * the one row whose nested list is open. Tapping a good name toggles it, and picking a replacement
 * records it on the Commodity and closes the list.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

public class MultipleGoodAdapter extends android.widget.BaseAdapter {
    public static final String TAG = "GoodAdapter";

    private ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goodList;
    /**
     * Rows are compared with this value in bindPosition, so any value that matches no row index
     * keeps every nested list closed.
     */
    private int onClickPosition = -999;// 点击商品名出现套系的位置,默认-999防止点击position=0时错乱

    /**
     * Each key is a gift id, and its value is the exact batch that was appended for that gift,
     * kept so that the batch can be removed again.
     */
    private HashMap<String, ArrayList<BuildOrder.PackageType.PackageModel.Commodity>> giftGoodMap = new HashMap<>();
    public MultipleGoodAdapter(ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goodList) {
        this.goodList = goodList == null ? new ArrayList<BuildOrder.PackageType.PackageModel.Commodity>() : goodList;
    }

    @Override
    public int getCount() {
        return goodList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 添加纪念品全部数据
     *
     * @param goodList
     */
    public void updateList(ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goodList) {
        // A null list also empties giftGoodMap; a non-null list replaces goodList but keeps the
        // map, and is used directly, so later additions go into the caller's list.
        if (goodList == null) {
            giftGoodMap.clear();
            this.goodList = new ArrayList<>();
        } else {
            this.goodList = goodList;
        }
        notifyDataSetChanged();
    }

    public void updatePresent(BuildOrder.PackageType.PackageModel.Present present) {
        // A present with no goods changes nothing; otherwise its goods are appended and recorded
        // under their gift id.
        if (present.getGood().size() > 0) {
            updateList(present.getGood(), true);
        }
    }

    /**
     * 添加纪念品的数据
     *
     * @param goodList
     * @param isAdd    true 为添加，false为删除
     */
    public void updateList(ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goodList, boolean isAdd) {
        // The whole batch is keyed by its first good's gift id. Adding another batch with the same
        // id replaces the map entry but keeps both batches in goodList. removeAll drops every
        // element of goodList that equals one in the batch.
        if (goodList == null || goodList.isEmpty()) return;
        if (isAdd) {
            this.goodList.addAll(goodList);
            giftGoodMap.put(goodList.get(0).getGiftid(), goodList);
        } else {
            giftGoodMap.remove(goodList.get(0).getGiftid());
            this.goodList.removeAll(goodList);//删除此纪念品的数据
        }
        notifyDataSetChanged();
    }

    /**
     * Setting a row index opens that row's nested list, and a value matching no row closes them
     * all; both then redraw.
     */
    public void setOnClickPosition(int onClickPosition) {
        this.onClickPosition = onClickPosition;
        notifyDataSetChanged();
    }

    public HashMap<String, ArrayList<BuildOrder.PackageType.PackageModel.Commodity>> getGiftGoodMap() {
        return giftGoodMap;
    }

    public ArrayList<BuildOrder.PackageType.PackageModel.Commodity> getGoodList() {
        return goodList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A view is inflated only when none is offered for reuse, and its holder is kept as
            // the tag so recycled rows skip the lookups.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_good, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bindPosition(position);
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.top_line)
        View topLine;
        @Bind(R.id.good_name)
        TextView goodName;
        @Bind(R.id.good_type)
        TextView goodType;
        @Bind(R.id.good_sizeName)
        TextView goodSizeName;
        @Bind(R.id.listView)
        ListViewForScrollView listView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindPosition(int position) {
            final int pos = position;
            BuildOrder.PackageType.PackageModel.Commodity good = goodList.get(position);
            // getCommodityReplacePosition picks which replacement the row shows, so it must be a
            // valid index into getGoodreplaces().
            BuildOrder.PackageType.PackageModel.CommodityReplace goodReplace = good.getGoodreplaces().get(good.getCommodityReplacePosition());
            goodName.setText(goodReplace.getGoodname());
            goodType.setText(goodReplace.getGoodtype());
            goodSizeName.setText(goodReplace.getGoodsizename());
            // The inner adapter is cached on the Commodity, so each good keeps one InnerAdapter
            // across redraws and recycled rows.
            InnerAdapter innerAdapter = good.getGoodAdapter();
            if (innerAdapter == null) {
                innerAdapter = new InnerAdapter(good.getGoodreplaces());
                good.setGoodAdapter(innerAdapter);
            }
            listView.setAdapter(innerAdapter);
            // Listeners are replaced on every bind, and pos is captured so a tap acts on the row
            // now shown. With row 2 open, tapping row 2 sets the sentinel and closes it, while
            // tapping row 4 opens row 4 and closes row 2, since only one position is stored.
            goodName.setOnClickListener((v)->{
                if (onClickPosition != pos) {
                    onClickPosition = pos;
                } else {
                    onClickPosition = -999;
                }
                MultipleGoodAdapter.this.notifyDataSetChanged();
            });
            // Picking a replacement stores its index on the Commodity, closes the nested list and
            // redraws, so the parent row then shows that replacement's name, type and size.
            listView.setOnItemClickListener((parent, view, position1, id) ->{
                onClickPosition = -999;

                good.setCommodityReplacePosition(position1);
                MultipleGoodAdapter.this.notifyDataSetChanged();
            });
            // Only the row at onClickPosition shows its nested list, and only the first row shows
            // the top line.
            listView.setVisibility(onClickPosition == pos ? View.VISIBLE : View.GONE);
            topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Lists the replacements of one Commodity from the same list that the parent row indexes with
     * getCommodityReplacePosition.
     */
    public final class InnerAdapter extends android.widget.BaseAdapter {
        private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces;

        public InnerAdapter(ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces) {
            this.goodReplaces = goodReplaces == null ? new ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace>() : goodReplaces;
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_good, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.bindPosition(position);
            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.good_name)
            TextView goodName;
            @Bind(R.id.good_type)
            TextView goodType;
            @Bind(R.id.good_sizeName)
            TextView goodSizeName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // The local goodType shadows the field of the same name, so the field is reached
                // as this.goodType.
                BuildOrder.PackageType.PackageModel.CommodityReplace goodType = goodReplaces.get(position);
                goodName.setText(goodType.getGoodname());
                this.goodType.setText(goodType.getGoodtype());
                goodSizeName.setText(goodType.getGoodsizename());
            }
        }
    }
}
