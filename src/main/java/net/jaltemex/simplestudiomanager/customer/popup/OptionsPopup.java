/*
 * Shows a full-width popup list of arbitrary items, one check box per item, with one item marked
 * as selected. Tapping an item marks it, hands it to a Callback and closes the popup. The
 * constructor configures the window, then init connects a RecyclerView to InnerAdapter, seeded
 * with the starting selection. show places the window just below an anchor view. The selected
 * index lives in the adapter and every ViewHolder reads it while binding, so a tap changes that
 * one value and redraws all rows. Each row's label is the item's toString.
 */
package net.jaltemex.simplestudiomanager.customer.popup;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import net.jaltemex.simplestudiomanager.R;

public class OptionsPopup<T> extends PopupWindow {
    Context mContext;

    /**
     * position is the index checked when the popup opens; a value outside the list's range leaves
     * every box unchecked.
     */
    public OptionsPopup(final Context context, final List<T> cameraList, Callback<T> callback, int position) {
        View view = View.inflate(context, R.layout.popup_options, null);
        setContentView(view);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // From API 23 the window gets elevation and its height wraps the list; on older versions
        // it keeps the MATCH_PARENT height set above.
        if (Build.VERSION.SDK_INT >= 23) {
            setElevation(10);
            setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        }
        setOutsideTouchable(true);
        // A background drawable is needed for outside touches and the back key to dismiss the
        // window on older platform versions; 0x00000000 keeps it fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        init(context, view, cameraList, callback, position);
    }


    private void init(Context context, View view, List<T> tList, Callback<T> callback, int position) {
        mContext = context;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        FrameLayout layout = (FrameLayout) view.findViewById(R.id.layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final InnerAdapter adapter = new InnerAdapter(tList, callback);
        adapter.setPosition(position);
        recyclerView.setAdapter(adapter);
        // Tapping the R.id.layout container closes the popup without calling the callback.
        layout.setOnClickListener(v -> dismiss());
    }

    /**
     * 在 view 的正下方显示弹窗
     *
     * @param view
     */
    public void show(View view) {
        // On API 23+ the window is placed against the decor view of the hosting Activity, at x 0
        // and y equal to the anchor's top plus its height. For example, an anchor at window y 200
        // with height 48 puts the popup's top at 248. mContext must be an Activity for this cast
        // to succeed.
        if (Build.VERSION.SDK_INT >= 23) {
            int[] loc = new int[2];
            view.getLocationInWindow(loc);
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, loc[1] + view.getHeight());
        } else {
            // Older versions drop the popup down from the anchor with a 1 px vertical offset.
            showAsDropDown(view, 0, 1);
        }
    }


    /**
     * Adapter over the caller's list, without copying it; an empty list gives an empty popup.
     */
    class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<T> mTList;
        Callback<T> mCallback;

        public InnerAdapter(List<T> tList, Callback<T> callback) {
            mTList = tList;
            mCallback = callback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_popup_options, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        @Override
        public int getItemCount() {
            return mTList.size();
        }

        /**
         * Selected row index, seeded by setPosition from the constructor and replaced on each tap.
         */
        int mPosition;

        public void setPosition(int position) {
            mPosition = position;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.checkBox)
            CheckBox mCheckBox;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                T m = mTList.get(position);
                // Rows inflated with a null parent can have no layout params, so the width is
                // forced to the screen width here; on a 1080 px wide screen each row is 1080 px
                // wide with wrapped height.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
                }
                itemView.setLayoutParams(layoutParams);
                mCheckBox.setText(m.toString());
                // Only the row whose index equals mPosition is checked, so the previous selection
                // clears when every row is redrawn.
                mCheckBox.setChecked(mPosition == position);
                // Captures this row's index and item, so the click reports the item that was
                // bound, not a later one.
                itemView.setOnClickListener(v -> {
                    mPosition = position;
                    // Redrawing all rows moves the check mark to the tapped row.
                    notifyDataSetChanged();
                    // post defers the callback and the dismissal until after the current click
                    // handling has returned.
                    itemView.post(() -> {
                        mCallback.call(m);
                        dismiss();
                    });
                });
            }
        }
    }

    /**
     * Receives the chosen item itself, not its index.
     */
    public interface Callback<T> {
        void call(T t);
    }

}
