/*
 * Shows a centred dialog with an order's checktruing date and its kan-ban time and area, and
 * reports taps through KanjingxiuCallBack. The constructor inflates the layout and wires the
 * listeners, and setData fills the texts and shows the dialog. setChecktruing replaces only the
 * first text, so a caller can show a newly picked date. The content view is attached in onCreate,
 * which show() triggers.
 */
package net.jaltemex.simplestudiomanager.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.utils.Tools;

public class KanjingxiuTimeDialog extends AlertDialog {

    private KanjingxiuCallBack mCallBack;

    private LinearLayout rootview;
    private LinearLayout llPickUpTime;
    private final TextView tvKanjingxiutime;
    private LinearLayout llKanBan;
    private TextView tvKanBanTime;
    private TextView tvKanBanArea;
    private TextView tvOk;

    private Order mOrder;

    public interface KanjingxiuCallBack {
        void clickjingxiutime(Order order, String type);

        void clickjingxiusumit(Order order);
    }

    public KanjingxiuTimeDialog(Context context, String title, final KanjingxiuCallBack callBack) {
        super(context, R.style.dialog_custom);
        mCallBack = callBack;
        rootview = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.kan_jing_xiu_time_dialog, null, false);
        llPickUpTime = (LinearLayout) rootview.findViewById(R.id.ll_pick_up_time);
        tvKanjingxiutime = (TextView) rootview.findViewById(R.id.tv_kan_jing_xiu_time);
        llKanBan = (LinearLayout) rootview.findViewById(R.id.ll_kan_ban);
        tvKanBanTime = (TextView) rootview.findViewById(R.id.tv_kan_ban_time);
        tvKanBanArea = (TextView) rootview.findViewById(R.id.tv_kan_ban_area);
        tvOk = (TextView) rootview.findViewById(R.id.tv_ok);
        initView();
    }

    public void setData(Order order) {
        mOrder = order;
        // A null order is still stored, but the texts stay unchanged and the dialog is not shown.
        if (mOrder != null) {
            tvKanjingxiutime.setText(mOrder.getChecktruing());
            tvKanBanTime.setText(mOrder.getCompareDate());
            tvKanBanArea.setText(mOrder.getKanbanarea());
            showDialog();
        }

    }

    /**
     * Only the displayed text changes. mOrder is left as it was, so getOrder still carries the
     * order's own checktruing value.
     */
    public void setChecktruing(String date) {
        tvKanjingxiutime.setText(date);
    }

    public Order getOrder() {
        return mOrder;
    }

    private void initView() {
        // The llPickUpTime row reports type "1" and the kan-ban row "2". Both pass the current
        // mOrder, which is null if setData was never called.
        llPickUpTime.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.clickjingxiutime(mOrder, "1");
            }
        });
        llKanBan.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.clickjingxiutime(mOrder, "2");//2看版时间
            }
        });
        tvOk.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.clickjingxiusumit(mOrder);
                // Dismissal happens only when a callback is set, and only after it has handled the
                // submit.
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
