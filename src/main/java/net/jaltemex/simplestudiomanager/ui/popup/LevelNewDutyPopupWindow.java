/*
 * Shows a full-screen popup that lists level duties for one date, with a slot count on each row.
 * The constructors set up the window, inflate the layout and call init, which wires the list to an
 * InnerAdapter and caps the list's height once it has been laid out. Each row shows the level name
 * with the shared date and either the remaining count or a full-state label. A row tap goes to the
 * OnItemClickListener only if one was passed in. Tapping the area around the list dismisses the
 * window.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.LevelCommon;

/**
 * The outer field date is read by the inner adapter's rows, so every row shows the same date.
 */
public class LevelNewDutyPopupWindow extends PopupWindow {
    private static final String TAG = "ListPopupWindow";
    private ListView listView;
    private LinearLayout listViewBody;
    private TextView titleView;
    private FrameLayout popupBody;
    private final String title;
    private InnerAdapter mAdapter;
    private final DisplayMetrics metrics;
    private int listViewHeight;
    private String date;
    private OnItemClickListener onItemClickListener;

    /**
     * With no listener, the adapter gets no window and no listener, so a row tap does nothing at
     * all.
     */
    public LevelNewDutyPopupWindow(Context context, String name, String date, ArrayList<LevelCommon.LevelDuty> arrayList) {
        super(context);
        this.title = name;
        this.date = date;
        metrics = context.getResources().getDisplayMetrics();
        mAdapter = new InnerAdapter(arrayList);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_bg)));
        update();
        View view = LayoutInflater.from(context).inflate(R.layout.popup_level_duty, null);
        setContentView(view);
        init(view);
    }

    public LevelNewDutyPopupWindow(OnItemClickListener itemClickListener, Context context, String name, String date, ArrayList<LevelCommon.LevelDuty> arrayList) {
        super(context);
        this.title = name;
        this.date = date;
        this.onItemClickListener = itemClickListener;
        metrics = context.getResources().getDisplayMetrics();
        // The adapter keeps this window so the listener can be handed the popup it came from, for
        // example to dismiss it.
        mAdapter = new InnerAdapter(arrayList, this, itemClickListener);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_bg)));
        update();
        View view = LayoutInflater.from(context).inflate(R.layout.popup_level_duty, null);
        setContentView(view);
        init(view);
    }

    private void init(View content) {
        titleView = (TextView) content.findViewById(R.id.title);
        popupBody = (FrameLayout) content.findViewById(R.id.popup_body);
        listViewBody = (LinearLayout) content.findViewById(R.id.listView_body);
        listView = (ListView) content.findViewById(R.id.listView);
        listView.setAdapter(mAdapter);

        titleView.setText(title);

        // Cap the list height at 3/5 of the screen after the first layout pass
        listView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The zero check makes the cap run only once, on the first layout where the list has a
            // non-zero height. The listener stays registered, but later layouts skip this block.
            if (listViewHeight == 0) {
                listViewHeight = listView.getHeight();
                // Example: heightPixels 1920 gives a cap of 1152. A list measured at 1400 makes
                // the body 1152 tall, and a list at 900 is left as it is.
                if (listViewHeight > (metrics.heightPixels * 3) / 5) {
                    // The cap goes on the surrounding body, not the ListView itself, so the list
                    // scrolls inside the shorter container.
                    ViewGroup.LayoutParams lp = listViewBody.getLayoutParams();
                    lp.height = (metrics.heightPixels * 3) / 5;
                    listViewBody.setLayoutParams(lp);
                    update();
                }
            }
        });

        // The popup body fills the area around the list, so tapping outside the rows closes the
        // window.
        popupBody.setOnClickListener(view -> dismiss());
    }

    public void showPopup(View parent) {
        // The window is MATCH_PARENT in both directions, so the bottom, centred gravity with zero
        // offsets places it over the parent's window.
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The position is stored in the adapter, which redraws its rows, before the window is shown.
     */
    public void showPopup(View parent, int positon) {
        mAdapter.setSelectedPosition(positon);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * This is a non-static inner class, so the rows read the window's date field directly.
     */
    public class InnerAdapter extends BaseAdapter {

        ArrayList<LevelCommon.LevelDuty> arrayList = new ArrayList<>();
        LevelNewDutyPopupWindow levelDutyPopupWindow;
        OnItemClickListener mOnItemClickListener;

        public InnerAdapter(ArrayList<LevelCommon.LevelDuty> arrayList) {
            // A null list becomes an empty one, so getCount returns 0 instead of throwing.
            this.arrayList = arrayList == null ? new ArrayList<>() : arrayList;
        }

        private int mSelectedPosition;

        public InnerAdapter(ArrayList<LevelCommon.LevelDuty> arrayList, LevelNewDutyPopupWindow levelDutyPopupWindow, OnItemClickListener onItemClickListener) {
            this.arrayList = arrayList == null ? new ArrayList<>() : arrayList;
            this.levelDutyPopupWindow = levelDutyPopupWindow;
            mOnItemClickListener = onItemClickListener;
        }

        public void setSelectedPosition(int selectedPosition) {
            mSelectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        /**
         * This replaces the list reference rather than copying it, then redraws the rows.
         */
        public void refresh(ArrayList<LevelCommon.LevelDuty> arrayList) {
            this.arrayList = arrayList == null ? new ArrayList<>() : arrayList;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return arrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The item id is just the row position.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its holder as a tag, so the views are only looked up
            // when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_level_duty, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.bindPosition(position);

            return convertView;
        }

        /**
         * A holder is reused for whichever position its row is recycled to, which is why it stores
         * the position again on each bind.
         */
        public class ViewHolder implements View.OnClickListener {
            @Bind(R.id.left_text)
            TextView leftText;
            @Bind(R.id.right_text)
            TextView rightText;
            @Bind(R.id.fl)
            FrameLayout mFl;
            int position;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                mFl.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored. With one, the rows are redrawn first, and
                // then the listener gets the window and this row's most recently bound position.
                if (mOnItemClickListener != null) {
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(levelDutyPopupWindow, position);
                }
            }

            public void bindPosition(int position) {
                this.position = position;
                LevelCommon.LevelDuty levelDuty = arrayList.get(position);
                leftText.setText(levelDuty.getLevelName() + "\t(" + date + ")");
                // Only an exact count of 0 shows the fixed full-state label on a gray background.
                // Any other count, negative ones included, shows the one-character prefix followed
                // by the number on blue. For example, 3 gives the prefix plus "3".
                if (levelDuty.getNum() == 0) {
                    rightText.setText("已满");
                    rightText.setBackgroundResource(R.drawable.fillet_gray);
                } else {
                    rightText.setText("余" + levelDuty.getNum());
                    rightText.setBackgroundResource(R.drawable.fillet_blue);
                }
            }
        }
    }

    /**
     * The popup is passed back with the position so the receiver can act on the window itself.
     */
    public interface OnItemClickListener {

        void onItemClick(LevelNewDutyPopupWindow listPopupWindow, int position);
    }
}
