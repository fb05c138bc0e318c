/*
 * Shows a full-screen dropdown list of comment types under an anchor view and reports which type
 * was tapped. The constructor inflates the layout, then initView attaches an empty InnerAdapter
 * and addListener wires the taps. showPopup loads the caller's list and shows the popup just below
 * the anchor. A row tap records its position in the adapter, calls the registered
 * OnItemSelectedListener and dismisses the popup, while a tap on the popup body only dismisses it.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.CommentTypeCommon;

public class CommentTypePopup extends PopupWindow {

    private View popupBody;
    ListView popupList;
    /**
     * Row text colors: red marks the selected position and hint colors every other row.
     */
    int red, hint;

    private InnerAdapter mAdapter;
    private OnItemSelectedListener mListener;

    public CommentTypePopup(Context context) {
        red = context.getResources().getColor(R.color.tab_selectedColor);
        hint = context.getResources().getColor(R.color.text_color_hint);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_comment_type, null);
        setContentView(contentView);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        // 刷新状态
        update();
        // initView must run before addListener, because addListener uses popupBody, popupList and
        // mAdapter, which initView assigns.
        initView(contentView);
        addListener();
    }

    private void initView(View contentView) {
        popupBody = contentView.findViewById(R.id.popup_body);
        popupList = (ListView) contentView.findViewById(R.id.popup_List);
        mAdapter = new InnerAdapter(null);
        popupList.setAdapter(mAdapter);
    }

    private void addListener() {
        popupBody.setOnClickListener(v -> dismiss());
        // The selection is stored before the listener call and dismiss, so the tapped row is
        // highlighted the next time the list is drawn. setOnItemSelectedListener must have been
        // called first, since mListener is used without a check.
        popupList.setOnItemClickListener((adapterView, view, i, l) -> {
            CommentTypeCommon.CommentType commentType = (CommentTypeCommon.CommentType) mAdapter.getItem(i);
            mAdapter.setSelectedPosition(i);
            mListener.onItemSelect(commentType);
            dismiss();
        });
    }

    /**
     * A null list becomes empty in updateList, and offsets 0,1 place the popup one pixel below the
     * anchor's bottom edge.
     */
    public void showPopup(ArrayList<CommentTypeCommon.CommentType> commentList, View parent) {
        mAdapter.updateList(commentList);
        showAsDropDown(parent, 0, 1);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelect(CommentTypeCommon.CommentType commentType);
    }

    public class InnerAdapter extends BaseAdapter {
        ArrayList<CommentTypeCommon.CommentType> commentList;
        /**
         * Starts at 0, so the first row is drawn in the selected color until a tap changes it.
         * updateList leaves this value unchanged.
         */
        int selectedPosition;

        public InnerAdapter(ArrayList<CommentTypeCommon.CommentType> commentList) {
            this.commentList = commentList != null ? commentList : new ArrayList<>();
        }

        public void updateList(ArrayList<CommentTypeCommon.CommentType> commentList) {
            this.commentList = commentList != null ? commentList : new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return commentList.size();
        }

        @Override
        public Object getItem(int i) {
            return commentList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its id.
            return i;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled: a new view is inflated and its ViewHolder stored as the tag only
            // when none is passed in, otherwise the holder is taken from the tag.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comment_type, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            CommentTypeCommon.CommentType commentType = commentList.get(i);
            holder.tvType.setText(commentType.getName());
            // Both branches set a color, so a recycled row never keeps the selected color from its
            // previous position.
            if (selectedPosition == i)
                holder.tvType.setTextColor(red);
            else
                holder.tvType.setTextColor(hint);
            return view;
        }

        public class ViewHolder {
            @Bind(R.id.tv_type)
            TextView tvType;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
