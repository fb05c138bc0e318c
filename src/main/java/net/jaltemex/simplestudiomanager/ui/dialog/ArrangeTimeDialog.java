/*
 * Shows a centred dialog with an order's pick-up and kan-ban times and areas, and reports taps
 * back through CallBack. The constructor inflates the layout and wires the listeners. setData
 * fills the texts and shows the dialog. setStatus picks which of the two rows is visible. The
 * content view is attached in onCreate, which show() triggers, so the views can be filled before
 * the dialog is first shown.
 */
package net.jaltemex.simplestudiomanager.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.utils.Tools;

public class ArrangeTimeDialog extends AlertDialog {

    /**
     * When this is null, all three taps do nothing, and that includes OK, which then also does not
     * dismiss the dialog.
     */
    private CallBack mCallBack;

    private LinearLayout rootview;
    private LinearLayout llPickUpTime;
    private TextView tvPickUpTime;
    private TextView tvPickUpArea;
    private LinearLayout llKanBan;
    private TextView tvKanBanTime;
    private TextView tvKanBanArea;
    private TextView tvOk;

    private Order mOrder;
    /**
     * Holds the last value passed to setStatus and stays 0 until setStatus is called.
     */
    private int type;

    public interface CallBack {
        void clicktime(Order order, String type);

        void clicksumit(Order order);
    }

    public ArrangeTimeDialog(Context context, String title, final CallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        // Views are looked up in the inflated tree at once, so setData and setStatus work even
        // before onCreate has run.
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.arrange_time_dialog, null, false);
        llPickUpTime = (LinearLayout) rootview.findViewById(R.id.ll_pick_up_time);
        tvPickUpTime = (TextView) rootview.findViewById(R.id.tv_pick_up_time);
        tvPickUpArea = (TextView) rootview.findViewById(R.id.tv_pick_up_area);
        llKanBan = (LinearLayout) rootview.findViewById(R.id.ll_kan_ban);
        tvKanBanTime = (TextView) rootview.findViewById(R.id.tv_kan_ban_time);
        tvKanBanArea = (TextView) rootview.findViewById(R.id.tv_kan_ban_area);
        tvOk = (TextView) rootview.findViewById(R.id.tv_ok);
        initView();
    }

    /**
     * @param type 1 shows only the kan-ban row, 2 shows only the pick-up row
     */
    public void setStatus(int type) {
        this.type = type;
        // Any type other than 1 or 2 changes nothing, so both rows keep the visibility from the
        // layout or from an earlier call.
        switch (type) {
            case 1:
                llPickUpTime.setVisibility(View.GONE);
                llKanBan.setVisibility(View.VISIBLE);
                break;
            case 2:
                llKanBan.setVisibility(View.GONE);
                llPickUpTime.setVisibility(View.VISIBLE);
                break;
        }
    }

    public int getStatus() {
        return type;
    }


    /**
     * The order's getters are called directly, so order must be non-null. The call also shows the
     * dialog and returns this for chaining.
     */
    public ArrangeTimeDialog setData(Order order) {
        mOrder = order;
        tvPickUpTime.setText(mOrder.getGetphotodate());
        tvPickUpArea.setText(mOrder.getGetphotoarea());
        tvKanBanTime.setText(mOrder.getCompareDate());
        tvKanBanArea.setText(mOrder.getKanbanarea());
        showDialog();
        return ArrangeTimeDialog.this;
    }

    public Order getOrder() {
        return mOrder;
    }

    private void initView() {
        // The pick-up row reports "1" and the kan-ban row "2". Both pass the order last given to
        // setData, which is null if setData was never called.
        llPickUpTime.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.clicktime(mOrder, "1");
            }
        });
        llKanBan.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.clicktime(mOrder, "2");//2看版时间
            }
        });
        tvOk.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.clicksumit(mOrder);
                // Dismissal comes after the callback, so the receiver handles the submit while the
                // dialog is still open.
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootview);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void showDialog() {
        // The guard lets repeated setData calls reapply the window layout without calling show() a
        // second time.
        if (!isShowing()) {
            show();
        }
        // Attributes are changed after show(), once the window exists. Width comes from
        // Tools.dp2px(320), height wraps the content, and the dialog is centred.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = Tools.dp2px(320);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawableResource(R.drawable.stutas_shape);
        getWindow().setAttributes(layoutParams);
    }
}
