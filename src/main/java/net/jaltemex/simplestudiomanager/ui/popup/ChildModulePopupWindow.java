/*
 * Shows a full-screen popup with a three-column grid of follow-up actions for one order, built
 * from the order's button flags and the nav entries in the user's Android menu. showPopup (or
 * judgeOperateButton) stores the order and calls judgePermission to build the list of modules. The
 * adapter pads that list with blank cells so the last row is full. A tap on a real cell goes to a
 * module-level callback if one is set. Otherwise it builds an Intent to the matching screen and
 * passes it to the CallBack given to showPopup. Any tap on a real cell then dismisses the popup.
 */
package net.jaltemex.simplestudiomanager.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.app.MyApplication;
import net.jaltemex.simplestudiomanager.model.UserForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.activity.digital.DigitalDivisionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.dress.ArrangeDresserActivity;
import net.jaltemex.simplestudiomanager.ui.activity.express.ExpressManageActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographyDivisionActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PhotographySchemeActivity;
import net.jaltemex.simplestudiomanager.ui.activity.photography.PlanCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.activity.selectSample.ArrangeSampleEngineerActivity;

import rx.Observable;

public class ChildModulePopupWindow extends PopupWindow {
    private static final String TAG = "ChildModulePopupWindow";
    Context mContext;
    private GridView gridView;
    private ChildModuleAdapter mAdapter;
    /**
     * Shooting grades passed to showPopup. The photo-date action looks the order's photo level id
     * up in this list.
     */
    private ArrayList<BuildOrder.Grade> mLevels;
    /**
     * Set by judgeOperateButton or showPopup, and read by judgePermission and the click handler.
     * One of those two must run before the list is built or a cell is tapped.
     */
    private Order order;
    /**
     * When this is non-null, a tap passes the module here and no Intent is built.
     */
    ChildModulePopupWindowCallBack callBack;
    public ChildModulePopupWindow(Context context) {
        super(context);
        mContext = context;
        // Match-parent on both sides, so the popup covers the screen and the grid sits on top of
        // popup_body.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // PopupWindow needs a background drawable for outside touches and the back key to dismiss
        // it on older platforms. A transparent one adds nothing visible.
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        this.update();
        View view = LayoutInflater.from(context).inflate(R.layout.popup_child_module, null);
        setContentView(view);
        init(view);
    }

    /**
     * Grid adapter whose count is rounded up to a whole number of rows. Positions past the real
     * modules draw placeholder cells.
     */
    public class ChildModuleAdapter extends BaseAdapter {
        ArrayList<UserForm.Module> childModules = new ArrayList<>();

        /**
         * Starts at 3 and is replaced by updateData. It has to match the GridView's column count
         * for the padding to fill exactly the last row.
         */
        private int numColumns = 3;
        private int transparent;
        private int hint;

        public ChildModuleAdapter(Resources resource) {
            transparent = resource.getColor(R.color.transparent);
            hint = resource.getColor(R.color.text_color_hint);
        }
        @Override
        public int getCount() {
            // Remainder of the module count over the column count. For example, 7 modules in 3
            // columns gives 7 % 3 = 1, so the count is 7 + (3 - 1) = 9 and two blank cells finish
            // the row. Counts of 0, 3 or 6 are returned unchanged.
            int yushu = childModules.size() % numColumns;
            return (yushu == 0) ? childModules.size() : (childModules.size() + (numColumns - yushu));
        }

        @Override
        public Object getItem(int position) {
            // Valid only below getItemSize(). Padding positions have no module here, which is why
            // the click handler checks the position first.
            return childModules.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every cell reports id 0. The click handler works from the position only.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled views keep their holder in the tag, so the children are only looked up once
            // per inflated view.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_child_module, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Real module: icon and label from its resource ids, shown in the hint color.
            if (position < childModules.size()) {
                UserForm.Module childModule = childModules.get(position);
                holder.ivGvItem.setImageResource(childModule.getIcon());
                holder.tvGvItem.setText(childModule.getDescribe());
                holder.tvGvItem.setTextColor(hint);
            } else {
                // Placeholder cell: a default icon and a dummy label drawn in the transparent
                // color. It is laid out like a real cell, but its text cannot be seen.
                holder.ivGvItem.setImageResource(R.drawable.home_default);
                holder.tvGvItem.setTextColor(transparent);
                holder.tvGvItem.setText("default");
            }
            return convertView;
        }

        /**
         * Keeps the given list itself, not a copy, and redraws the grid. Callers pass the same
         * column count they set on the GridView.
         */
        public void updateData(ArrayList<UserForm.Module> childModules, int numColumns) {
            this.numColumns = numColumns;
            this.childModules = childModules;
            notifyDataSetChanged();
        }

        /**
         * Number of real modules, without the padding cells that getCount adds.
         */
        public int getItemSize() {
            return childModules.size();
        }

        public class ViewHolder {
            @Bind(R.id.iv_gv_item)
            ImageView ivGvItem;
            @Bind(R.id.tv_gv_item)
            TextView tvGvItem;

            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }

    private void init(View view) {
        gridView = (GridView) view.findViewById(R.id.grid_view);
        mAdapter = new ChildModuleAdapter(mContext.getResources());
        gridView.setAdapter(mAdapter);
        // Only positions holding a real module react. Taps on padding cells do nothing and leave
        // the popup open.
        gridView.setOnItemClickListener((parent, view1, position, id) -> {
            if (position < mAdapter.getItemSize()) {
                UserForm.Module childModule = (UserForm.Module) mAdapter.getItem(position);
                Intent intent = null;
                if(callBack != null) callBack.onItemClick(childModule);
                else {

                    // getDescribe holds a string resource id, so the switch picks the action by
                    // label. An id that matches no case leaves intent null.
                    switch (childModule.getDescribe()) {
                        case R.string.arrange_photo_date:
                            boolean hasLevel = false;
                            // Looks for a grade whose id equals the order's photo level id. Only
                            // then is the planning calendar opened.
                            for (BuildOrder.Grade grade : mLevels) {
                                if (order.getPhotolevelid().equals(grade.getId())) {
                                    hasLevel = true;
                                    break;
                                }
                            }
                            if (hasLevel) {
                                intent = new Intent(mContext, PlanCalendarActivity.class);
                                intent.putExtra("ORDER", order);
                                intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            } else {
                                // The toast asks the user to set a shooting level on the order
                                // first. No intent is built, but the popup still closes below.
                                Toast.makeText(mContext, "该订单无拍摄等级,请先设置拍摄等级", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case R.string.arrange_photography_makeup:
                            intent = new Intent(mContext, PhotographyDivisionActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            break;
                        case R.string.photography_dispatch:
                            intent = new Intent(mContext, PhotographySchemeActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            break;
                        case R.string.arrange_select_dress_date:
                            intent = new Intent(mContext, SelectCalendarActivity.class);
                            // SelectCalendarActivity receives its mode as a label string in the
                            // "Activity" extra.
                            intent.putExtra("Activity", mContext.getString(R.string.dress_dispatch));
                            intent.putExtra("ORDER", order);
                            break;
                        case R.string.arrange_select_dress_manager:
                            intent = new Intent(mContext, ArrangeDresserActivity.class);
                            // The dresser and sample screens get getOrderid as ORDER_ID, while the
                            // other screens get getOrderpayforkey.
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            intent.putExtra("bookdressdate", order.getBookdressdate());
                            break;
                        case R.string.arrange_select_sample:
                            intent = new Intent(mContext, ArrangeSampleEngineerActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            break;
                        case R.string.arrange_select_sample_date:
                            intent = new Intent(mContext, SelectCalendarActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderid());
                            // Literal label meaning "set sample-selection date". It is sent in
                            // place of the dress_dispatch label used for the dress-date entry.
                            intent.putExtra("Activity", "设置选样日期");
                            intent.putExtra("ORDER", order);
                            break;
                        // Each digital action swaps the module's label for the matching digital_*
                        // id before sending it as EXTRA. The list entry itself is changed, but
                        // showPopup builds new modules each time it runs.
                        case R.string.arrange_debug_color:
                            intent = new Intent(mContext, DigitalDivisionActivity.class);
                            childModule.setDescribe(R.string.digital_debug_color);
                            intent.putExtra("EXTRA", childModule);
                            intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            break;
                        case R.string.arrange_schedule:
                            intent = new Intent(mContext, DigitalDivisionActivity.class);
                            childModule.setDescribe(R.string.digital_schedule);
                            intent.putExtra("EXTRA", childModule);
                            intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            break;
                        case R.string.arrange_primary_modify:
                            intent = new Intent(mContext, DigitalDivisionActivity.class);
                            childModule.setDescribe(R.string.digital_primary_modify);
                            intent.putExtra("EXTRA", childModule);
                            intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            break;
                        case R.string.arrange_final_modify:
                            intent = new Intent(mContext, DigitalDivisionActivity.class);
                            childModule.setDescribe(R.string.digital_final_modify);
                            intent.putExtra("EXTRA", childModule);
                            intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            break;
                        case R.string.arrange_design:
                            intent = new Intent(mContext, DigitalDivisionActivity.class);
                            childModule.setDescribe(R.string.digital_design);
                            intent.putExtra("EXTRA", childModule);
                            intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            break;
                        case R.string.arrange_quality:
                            intent = new Intent(mContext, DigitalDivisionActivity.class);
                            childModule.setDescribe(R.string.digital_releases);
                            intent.putExtra("EXTRA", childModule);
                            intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            break;
                        case R.string.arrange_express:
                            intent = new Intent(mContext, ExpressManageActivity.class);
                            intent.putExtra("ORDER_ID", order.getOrderpayforkey());
                            break;
                    }
                    // The caller's CallBack starts the screen. mCallBack is the one passed to the
                    // latest showPopup.
                    if(intent != null){
                        mCallBack.onItemClick(intent);
                    }
                }
                dismiss();
            }
        });
        // A tap on the surrounding body closes the popup. Taps on grid cells are handled by the
        // item listener above.
        view.findViewById(R.id.popup_body).setOnClickListener(v -> dismiss());
    }

    /**
     * Stores the order, then returns true only if its operate flag is 1 and at least one action is
     * allowed. The same list is built again when showPopup runs.
     */
    public boolean judgeOperateButton(Order order) {
        this.order = order;
        return order.getOperatebutton() == 1 && judgePermission().size() > 0;
    }

    /**
     * Collects every nav string from the user's Android menu entries. Observable.from with no
     * scheduler emits on this thread, so arrays is full before the checks below. Order flags and
     * menu permissions are then checked in a fixed order, which sets the order of the grid cells.
     */
    private ArrayList<UserForm.Module> judgePermission() {
        Resources resources = mContext.getResources();
        ArrayList<UserForm.Module> childModules = new ArrayList<>();
        List<String> arrays = new ArrayList<>();
        Observable.from(MyApplication.app.getUserForm().getAndroidMenu())
                .map(module -> Arrays.asList(module.getNav()))
                .subscribe(arrays::addAll);
        //拍摄档期
        if (order.getPhotobutton() == 1)
            childModules.add(new UserForm.Module(R.string.arrange_photo_date, R.drawable.arrange_photo_date));
        //分配造型
        if (order.getRabc().intValue() == 1) {
            // Both dress actions depend on the same rabc value of 1 and use the same icon.
            childModules.add(new UserForm.Module(R.string.arrange_select_dress_date, R.drawable.arrange_select_sample_date));
            childModules.add(new UserForm.Module(R.string.arrange_select_dress_manager, R.drawable.arrange_select_sample_date));
        }
        //造型分工
        if (arrays.contains(resources.getString(R.string.arrange_photography_makeup)))
            childModules.add(new UserForm.Module(R.string.arrange_photography_makeup, R.drawable.arrange_photography_division));
        //拍摄排期
        if (arrays.contains(resources.getString(R.string.photography_dispatch)))
            childModules.add(new UserForm.Module(R.string.photography_dispatch, R.drawable.arrange_photography_scheme));
        //选样安排
        if (order.getSelectbutton() == 1)
            childModules.add(new UserForm.Module(R.string.arrange_select_sample_date, R.drawable.arrange_select_sample_date));
        if (order.getSelectuidbutton() == 1)
            childModules.add(new UserForm.Module(R.string.arrange_select_sample, R.drawable.arrange_select_sample));
        // All six digital actions depend on the one digital_division menu entry, so a user who has
        // it sees all six.
        if (arrays.contains(resources.getString(R.string.digital_division)))
            childModules.add(new UserForm.Module(R.string.arrange_schedule, R.drawable.arrange_schedule));
        if (arrays.contains(resources.getString(R.string.digital_division)))
            childModules.add(new UserForm.Module(R.string.arrange_debug_color, R.drawable.arrange_debug_color));
        if (arrays.contains(resources.getString(R.string.digital_division)))
            childModules.add(new UserForm.Module(R.string.arrange_primary_modify, R.drawable.arrange_primary_modify));
        if (arrays.contains(resources.getString(R.string.digital_division)))
            childModules.add(new UserForm.Module(R.string.arrange_final_modify, R.drawable.arrange_final_modify));
        if (arrays.contains(resources.getString(R.string.digital_division)))
            childModules.add(new UserForm.Module(R.string.arrange_design, R.drawable.arrange_design));
        if (arrays.contains(resources.getString(R.string.digital_division)))
            childModules.add(new UserForm.Module(R.string.arrange_quality, R.drawable.arrange_quality));
        // The express action appears only if the menu has the express_list entry.
        if (arrays.contains(resources.getString(R.string.express_list)))
            childModules.add(new UserForm.Module(R.string.arrange_express, R.drawable.arrange_express));
        return childModules;
    }

    /**
     * @param order     订单
     * @param levels    拍摄等级集合
     * @param parent    显示的View
     */
    public void showPopup(Order order, ArrayList<BuildOrder.Grade> levels, View parent,CallBack callBack) {
        // Stores the callback, grades and order before building the list, because the click
        // handler reads all three later.
        mCallBack = callBack;
        mLevels = levels;
        this.order = order;
        ArrayList<UserForm.Module> childModules = judgePermission();
        // The grid and the adapter both get 3 columns, so the padding added by getCount fills
        // exactly the last row.
        gridView.setNumColumns(3);
        mAdapter.updateData(childModules, 3);
        // Shown at the centre of the window that holds parent. Since the popup is match-parent,
        // this covers the whole window.
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
    private CallBack mCallBack;
    /**
     * Gets the Intent built for the tapped action. Starting it is up to the implementation.
     */
    public interface CallBack {
        void onItemClick(Intent intent);
    }
    /**
     * Used through the callBack field to handle the tapped module directly, which skips building
     * an Intent.
     */
    public interface ChildModulePopupWindowCallBack {
        void onItemClick(UserForm.Module childModule);
    }
}
