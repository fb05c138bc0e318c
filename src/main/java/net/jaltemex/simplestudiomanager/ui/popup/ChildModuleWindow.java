/*
 * Shows a full-screen popup holding a four-column grid of modules, where tapping a module opens
 * DigitalDivisionActivity for it. The constructor inflates the layout and calls init, which wires
 * the RecyclerView to an initially empty InnerAdapter. showWindow then swaps in the caller's list
 * and displays the window. BodyHolder reads the adapter's current list and the outer mContext. A
 * tap on an item starts the activity and then dismisses the popup, and a tap on the surrounding
 * layout only dismisses it.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.ui.activity.digital.DigitalDivisionActivity;
import net.jaltemex.simplestudiomanager.widget.GridDividerDecoration;

public class ChildModuleWindow extends PopupWindow {
    private static final String TAG = "ChildModuleWindow";
    private Context mContext;
    private RecyclerView mRecyclerView;
    private FrameLayout mLayout;
    private InnerAdapter mAdapter;

    public ChildModuleWindow(Context context) {
        super(context);
        mContext = context;
        // Full-screen size with focusable and outside-touchable lets the popup take input and
        // close on outside touches, and the popup_bg color becomes the window background.
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_bg)));
        View contentView = LayoutInflater.from(context).inflate(R.layout.window_child_module, null);
        setContentView(contentView);
        update();
        init(contentView);
    }

    private void init(View contentView) {
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        mLayout = (FrameLayout) contentView.findViewById(R.id.layout);
        // Starts with an empty list, so getItemCount returns 0 until showWindow supplies data.
        mAdapter = new InnerAdapter(null);
        // The grid has four spans, which matches the widthPixels / 4 cell size set in
        // BodyHolder.bindPosition.
        mRecyclerView.addItemDecoration(new GridDividerDecoration(1, mContext.getResources().getColor(R.color.line_color)));
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView.setAdapter(mAdapter);

        // throttleFirst passes the first click in each one-second window and drops the rest, so
        // rapid taps on the outer layout call dismiss once.
        RxView.clicks(mLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> dismiss());
    }

    /**
     * Loads the list before showing, so the grid is filled when the window appears.
     * Gravity.NO_GRAVITY with offsets 0,0 places it at the top-left of the parent's window.
     */
    public void showWindow(List<UserForm.Module> moduleList, View parent) {
        mAdapter.updateData(moduleList);
        showAtLocation(parent,Gravity.NO_GRAVITY,0,0);
    }

    public class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<UserForm.Module> mModules;
        private DisplayMetrics mMetrics;

        public InnerAdapter(List<UserForm.Module> modules) {
            // A null list becomes an empty one, so getItemCount can safely return 0.
            mModules = modules != null ? modules : new ArrayList<>();
            // Screen metrics are read once here and reused to size every cell.
            mMetrics = mContext.getResources().getDisplayMetrics();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View body = View.inflate(parent.getContext(), R.layout.item_module_body, null);
            return new BodyHolder(body);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BodyHolder mHolder = (BodyHolder) holder;
            mHolder.bindPosition(position);
        }

        @Override
        public int getItemCount() {
            return mModules.size();
        }

        /**
         * Keeps the caller's list reference rather than a copy and redraws every cell.
         */
        public void updateData(List<UserForm.Module> moduleList) {
            mModules = moduleList;
            notifyDataSetChanged();
        }

        public class BodyHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.item)
            LinearLayout mItem;
            @Bind(R.id.icon)
            ImageView mIcon;
            @Bind(R.id.describe)
            TextView mDescribe;

            BodyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Binds the icon and the string-resource label of the module at this position, forces
             * a square cell, and attaches the click that opens that module.
             */
            public void bindPosition(int position) {
                UserForm.Module module = mModules.get(position);
                mIcon.setImageResource(module.getIcon());
                mDescribe.setText(mContext.getString(module.getDescribe()));

                // Each cell is a square one quarter of the screen width, so a 1080-pixel-wide
                // screen gives 1080 / 4 = 270 pixels per side. When the item has no layout params
                // yet, new ones with the same size are created.
                ViewGroup.LayoutParams lp = mItem.getLayoutParams();
                if (lp == null) {
                    lp = new ViewGroup.LayoutParams(mMetrics.widthPixels / 4, mMetrics.widthPixels / 4);
                } else {
                    lp.width = mMetrics.widthPixels / 4;
                    lp.height = mMetrics.widthPixels / 4;
                }
                mItem.setLayoutParams(lp);
                // A tap passes the bound module as the "EXTRA" intent extra to
                // DigitalDivisionActivity and then dismisses the popup. The one-second throttle
                // keeps a double tap from starting the activity twice.
                RxView.clicks(mItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext,DigitalDivisionActivity.class);
                    intent.putExtra("EXTRA",module);
                    mContext.startActivity(intent);
                    dismiss();
                });
            }
        }
    }
}
