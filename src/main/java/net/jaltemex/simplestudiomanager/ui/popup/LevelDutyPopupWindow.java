/*
 * Shows a bottom-anchored popup listing level duties and their remaining capacity for one date,
 * under a title. The constructor builds the InnerAdapter from the given list, sets up the
 * full-screen window, inflates popup_level_duty and calls init. init binds the title and the list,
 * caps the list height after its first layout, and makes a tap on the popup body dismiss the
 * popup. Each row labels its level with the window's date and picks its status text and background
 * from the duty's num count.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class LevelDutyPopupWindow extends PopupWindow {
    private static final String TAG = "ListPopupWindow";
    private final String title;
    private String date;
    private TextView titleView;
    private FrameLayout popupBody;
    private LinearLayout listViewBody;
    private ListView listView;

    /**
     * 0 means the list has not been measured yet; once a nonzero height is stored, the layout
     * callback does nothing more.
     */
    private int listViewHeight;
    private final DisplayMetrics metrics;
    private InnerAdapter mAdapter;

    public LevelDutyPopupWindow(Context context, String title, String date, ArrayList<LevelCommon.LevelDuty> arrayList) {
        super(context);
        this.title = title;
        this.date = date;
        // metrics must be set before init, because init's layout callback compares the list
        // against the screen height.
        metrics = context.getResources().getDisplayMetrics();
        // The adapter is built before init so init can attach it to the ListView, and a null list
        // becomes empty.
        mAdapter = new InnerAdapter(arrayList);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_bg)));
        update();

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_level_duty, null);
        setContentView(contentView);

        init(contentView);
    }

    private void init(View contentView) {
        titleView = (TextView) contentView.findViewById(R.id.title);
        popupBody = (FrameLayout) contentView.findViewById(R.id.popup_body);
        listViewBody = (LinearLayout) contentView.findViewById(R.id.listView_body);
        listView = (ListView) contentView.findViewById(R.id.listView);

        listView.setAdapter(mAdapter);
        titleView.setText(title);
        // The callback runs on every layout of the tree but acts only on the first nonzero
        // measurement. If that height exceeds three fifths of the screen, the list's container is
        // clamped to that size and update() re-applies the popup layout. On a 1920-pixel screen
        // the cap is 1920 * 3 / 5 = 1152, so a list measuring 1500 shrinks its body to 1152 while
        // one of 900 is left alone.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (listViewHeight == 0) {
                listViewHeight = listView.getHeight();
                if (listViewHeight > metrics.heightPixels * 3 / 5) {
                    ViewGroup.LayoutParams params = listViewBody.getLayoutParams();
                    params.height = metrics.heightPixels * 3 / 5;
                    listViewBody.setLayoutParams(params);
                    update();
                }
            }
        });
        // A tap on the popup body dismisses the popup.
        popupBody.setOnClickListener(view -> dismiss());

    }

    /**
     * Places the popup at the bottom center of the parent's window, with no offset.
     */
    public void showPopup(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showPopup(View parent, int position) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Adapter over the level-duty list; getView reads the outer window's date for every row label.
     */
    public class InnerAdapter extends BaseAdapter {

        ArrayList<LevelCommon.LevelDuty> arrayList;
        OnItemClickListener mOnItemClickListener;
        LevelDutyPopupWindow levelDutyPopupWindow;

        private int mSelectedPosition;

        public InnerAdapter(ArrayList<LevelCommon.LevelDuty> arrayList) {
            this.arrayList = arrayList != null ? arrayList : new ArrayList<>();
        }

        public InnerAdapter(ArrayList<LevelCommon.LevelDuty> arrayList, LevelDutyPopupWindow levelDutyPopupWindow, OnItemClickListener listener) {
            this.arrayList = arrayList != null ? arrayList : new ArrayList<>();
            this.levelDutyPopupWindow = levelDutyPopupWindow;
            mOnItemClickListener = listener;
        }

        /**
         * Swaps in a new list, where null becomes empty, and redraws the rows.
         */
        public void refresh(ArrayList<LevelCommon.LevelDuty> arrayList) {
            this.arrayList = arrayList != null ? arrayList : new ArrayList<>();
            notifyDataSetChanged();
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
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Inflates a row only when no recycled view is given and stores its ViewHolder as the
            // tag; otherwise the holder is read back from the tag.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_popup_level_duty, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            LevelCommon.LevelDuty levelDuty = arrayList.get(i);
            // The label is the level name, a tab, and then the date in parentheses.
            String leftStr = levelDuty.getLevelName() + "\t(" + date + ")";
            viewHolder.leftText.setText(leftStr);
            // Status by num: 0 shows "已满" on the gray background, more than 3 shows "可约" on blue,
            // and 1 to 3 shows "余" followed by the count on blue, so 2 gives "余2". A negative num
            // also lands in the last branch.
            if (levelDuty.getNum() == 0) {
                viewHolder.rightText.setText("已满");
                viewHolder.rightText.setBackgroundResource(R.drawable.fillet_gray);
            } else if (levelDuty.getNum() > 3) {
                viewHolder.rightText.setText("可约");
                viewHolder.rightText.setBackgroundResource(R.drawable.fillet_blue);
            } else {
                String rightStr = "余" + levelDuty.getNum();
                viewHolder.rightText.setText(rightStr);
                viewHolder.rightText.setBackgroundResource(R.drawable.fillet_blue);
            }
            return view;
        }

        /**
         * Holds the two row TextViews, which ButterKnife.bind fills from the row view.
         */
        public class ViewHolder {
            @Bind(R.id.left_text)
            TextView leftText;
            @Bind(R.id.right_text)
            TextView rightText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Callback type carrying the window and a clicked position; InnerAdapter can hold one through
     * its three-argument constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(LevelDutyPopupWindow levelDutyPopupWindow, int position);
    }
}
