/*
 * Shows a drop-down list of search types, one of them checked, and reports the chosen SearchType
 * to a listener. The constructor inflates the layout, builds the adapter with the starting
 * selection, and reports that starting item to the listener right away. A row tap records the
 * selection, notifies the listener and closes the window, and tapping the surrounding body just
 * closes it. showPopupWindow toggles the window below an anchor view.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;

public class OrderSearchPopupWindow extends PopupWindow {
    private View popupBody;
    private InnerAdapter mAdapter;
    private final float mDensity;
    private ListView popupList;
    private OnItemSelectedListener mListener;

    public OrderSearchPopupWindow(Context context, ArrayList<SearchType> searchList, int selectedPosition, OnItemSelectedListener listener) {
        this.mListener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_order_search, null);
        setContentView(popupView);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        mDensity = displayMetrics.density;
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));

        initView(popupView, searchList, selectedPosition);
        if (null != mListener) mListener.onItemSelect(searchList.get(selectedPosition));
    }

    /**
     * This calls the listener without a null check, so a listener is required here. The listener
     * hears about the item before the checked row is redrawn.
     */
    public void setItemSelect(int position) {
        mListener.onItemSelect(mAdapter.getData().get(position));
        mAdapter.setSelectedPosition(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This swaps in a new list but keeps the selected index, which then refers to whatever item
     * now sits at that position.
     */
    public void update(ArrayList<SearchType> searchList) {
        mAdapter.updateList(searchList);
    }

    private void initView(View view, ArrayList<SearchType> searchList, int selectedPosition) {
        popupList = (ListView) view.findViewById(R.id.popup_List);
        popupBody = view.findViewById(R.id.popup_body);
        mAdapter = new InnerAdapter(searchList, selectedPosition);
        popupList.setAdapter(mAdapter);
        popupList.setOnItemClickListener((parent, itemView, position, id) -> {
            // Only the index is stored here, with no redraw, because the window closes right away
            // and the rows are rebuilt the next time they are drawn.
            mAdapter.setSelectedPosition(position);
            if (null != mListener)
                mListener.onItemSelect(mAdapter.getData().get(position));
            dismiss();
        });
        popupBody.setOnClickListener(v -> dismiss());
    }

    public void showPopupWindow(View anchor) {
        if (!isShowing()) {
            // The vertical offset is 7.5 dp converted to pixels and truncated. For example,
            // density 2.0 gives 15 px and density 1.5 gives 11 px.
            showAsDropDown(anchor, 0, (int) (7.5 * mDensity));
        } else {
            dismiss();
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelect(SearchType typeId);
    }

    public final class InnerAdapter extends BaseAdapter {
        private ArrayList<SearchType> data;
        private int mSelectedPosition;

        public InnerAdapter(ArrayList<SearchType> data, int selectedPosition) {
            this.mSelectedPosition = selectedPosition;
            this.data = data == null ? new ArrayList<>() : data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports the same id, 0.
            return 0;
        }

        public void updateList(ArrayList<SearchType> data) {
            this.data = data == null ? new ArrayList<>() : data;
            this.notifyDataSetChanged();
        }

        public void setSelectedPosition(int selectedPosition) {
            this.mSelectedPosition = selectedPosition;
        }

        public ArrayList<SearchType> getData() {
            return data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Passing the parent with attachToRoot false lets the row keep the layout params
                // from its XML.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_popup, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.cbName.setText(data.get(position).getName());
            // Only the row at the stored index is checked. A recycled row is explicitly unchecked,
            // so its old state does not carry over.
            if (position == mSelectedPosition) {
                holder.cbName.setChecked(true);
            } else {
                holder.cbName.setChecked(false);
            }

            // The divider is hidden on the last row only, for example position 3 of 4. INVISIBLE
            // keeps its space, so every row stays the same height.
            if (position == data.size() - 1) {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.cb_name)
            CheckBox cbName;
            @Bind(R.id.bottom_line)
            View bottomLine;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }
}
