/*
 * Shows a titled, single-choice list over the bottom of the screen, with a check icon on the
 * selected row. The constructor sets up a full-screen, dimmed window and inflates the content;
 * init fills the list and caps its height once it is measured. showPopup sets the selection,
 * scrolls to it and shows the window. Selection and click reporting live in InnerAdapter, which
 * forwards each tap with the popup to OnItemClickListener.
 */
package net.jaltemex.simplestudiomanager.customer.view;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.SinglePopupBean;

public class MySinglePopupWindow extends PopupWindow {
    private static final String TAG = "MySinglePopupWindow";
    /**
     * May be null; the adapter swaps in an empty list, while showPopup checks this field itself.
     */
    private final List<SinglePopupBean> arrayList;
    private final OnItemClickListener onItemClickListener;
    ListView listView;
    /**
     * 0 means the list has not yet been measured; after the first non-zero measurement the height
     * cap is not checked again.
     */
    int listViewHeight;
    DisplayMetrics metrics;
    private InnerAdapter mAdapter;
    private LinearLayout listViewBody;
    private Context mContext;
    private TextView titleView;
    FrameLayout popupBody;

    public MySinglePopupWindow(OnItemClickListener onItemClickListener, String title, Context context, List<SinglePopupBean> arrayList) {
        super(context);
        this.arrayList = arrayList;
        this.onItemClickListener = onItemClickListener;
        mContext = context;
        metrics = context.getResources().getDisplayMetrics();
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The window fills the screen, so this translucent black background dims everything behind
        // the list.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#44000000")));
        update();
        View view = LayoutInflater.from(context).inflate(R.layout.my_popup_single, null);
        setContentView(view);
        init(view, title);
    }

    private void init(View view, String title) {

        titleView = (TextView) view.findViewById(R.id.title);
        popupBody = (FrameLayout) view.findViewById(R.id.popup_body);

        listViewBody = (LinearLayout) view.findViewById(R.id.listView_body);
        listView = (ListView) view.findViewById(R.id.listView);
        titleView.setText(title);
        mAdapter = new InnerAdapter(arrayList, this, onItemClickListener);
        listView.setAdapter(mAdapter);
        /*
         * 当listView的高度超过屏幕的3/5时，将listView的高度限制为屏幕的3/5：
         */
        listView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (listViewHeight == 0) {
                listViewHeight = listView.getHeight();
                if (listViewHeight < metrics.heightPixels * 2 / 5 || listViewHeight <= metrics.heightPixels * 3 / 5)
                    return;
                ViewGroup.LayoutParams lp = listViewBody
                        .getLayoutParams();
                lp.height = metrics.heightPixels * 3 / 5;
                listViewBody.setLayoutParams(lp);
                // update applies the new body height to the window that is already showing.
                update();
            }
        });

    }

    /**
     * @param parent   据点
     * @param position 选择位置
     */
    public void showPopup(View parent, int position) {
        // The selection is set even when the list turns out to be empty below.
        mAdapter.setSelectedPosition(position);
        // With a null or empty list the user sees a short toast and the window is not shown.
        if (arrayList == null || arrayList.size() == 0) {
            Toast.makeText(mContext, "列表为空", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        /************** 滚动到当前选择位置  ****************/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(position);
            }
        }, 100);
        /************** 弹出位置  ****************/
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A click does not close the popup; the listener receives the window so it can dismiss it.
     */
    public interface OnItemClickListener {
        void onItemClick(MySinglePopupWindow popupWindow, int position);
    }


    /**
     * Static adapter that holds the selected index and forwards clicks to the listener, passing
     * the owning popup.
     */
    public static class InnerAdapter extends BaseAdapter {
        private final OnItemClickListener mOnItemClickListener;
        MySinglePopupWindow singlePopupWindow;
        List<SinglePopupBean> arrayList;
        private int mSelectedPosition;

        public InnerAdapter(List<SinglePopupBean> list, MySinglePopupWindow singlePopupWindow, OnItemClickListener onItemClickListener) {
            this.singlePopupWindow = singlePopupWindow;
            mOnItemClickListener = onItemClickListener;
            // A null list becomes an empty one, so the count is 0 instead of throwing.
            arrayList = list == null ? new ArrayList<>() : list;
        }

        public void setSelectedPosition(int position) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just row positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Views are recycled through the tag, so each row view keeps one ViewHolder that is
            // rebound for every position it shows.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_single_popup, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.bindPosition(position);
            return convertView;
        }

        /**
         * The holder remembers the position it was last bound to, so a click reports the row on
         * screen even after recycling.
         */
        public class ViewHolder implements View.OnClickListener {
            RelativeLayout mRootLayout;
            ImageView mIvSelect;

            TextView mTvName;
            TextView mTvDepartemtn;
            int position;

            ViewHolder(View view) {
                mTvName = (TextView) view.findViewById(R.id.tv_user_name);
                mTvDepartemtn = (TextView) view.findViewById(R.id.tv_department);
                mIvSelect = (ImageView) view.findViewById(R.id.iv_select);
                mRootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
                mRootLayout.setOnClickListener(this);
            }

            public void bindPosition(int position) {
                this.position = position;
                SinglePopupBean singlePopupBean = arrayList.get(position);
                mTvName.setText(singlePopupBean.getName());
                mTvDepartemtn.setText(singlePopupBean.getDepartment());
                // Only the selected row shows the check icon; every other row hides it with GONE.
                if (mSelectedPosition == position) {
                    mIvSelect.setVisibility(View.VISIBLE);
                } else {
                    mIvSelect.setVisibility(View.GONE);
                }
            }

            @Override
            public void onClick(View v) {
                // The selection moves to this row and all rows redraw before the listener is told,
                // so the check mark is already updated when the listener runs.
                mSelectedPosition = position;
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(singlePopupWindow, mSelectedPosition);
            }
        }
    }
}
