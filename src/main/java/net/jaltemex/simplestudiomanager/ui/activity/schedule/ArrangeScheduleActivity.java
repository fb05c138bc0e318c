/*
 * Lets the user reschedule an order's photo shoot. It shows the order passed in the intent, loads
 * the schedule for a month, and posts a new photo date and arrival area or clears the date. The
 * params map is shared state: initData fills orderid, month and photolevelid, onMonthChanged
 * replaces only month, and loadDuty sends it each time. A picked day comes in through
 * showArriveAreaPicker, then goes through an area dialog and a confirm dialog before reaching
 * setPhotoDate.
 */
package net.jaltemex.simplestudiomanager.ui.activity.schedule;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.ScheduleCommon;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.network.api.ApiClient;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.util.NoticeDialog;
import net.jaltemex.widget.EmployeeSelectDialog;
import net.jaltemex.widget.OnScheduleListener;
import net.jaltemex.widget.ScheduleDialog;

public class ArrangeScheduleActivity extends BaseActivity implements OnScheduleListener {
    /**
     * Index of the last picked area, used to preselect it the next time the picker opens.
     */
    int selectedAreaIndex;
    HashMap<String,String> params = new HashMap<>();
    ArrayList<ScheduleCommon.ArriveArea> arriveAreas;
    String arriveAreaId;
    private ApiClient apiClient;
    ScheduleDialog dialog;
    private Order order;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.layout)
    CoordinatorLayout layout;
    @Bind(R.id.photoDate)
    TextView photoDate;
    @Bind(R.id.photoDateClear)
    Button photoDateClear;
    @Bind(R.id.photoDateDescribe)
    TextView photoDateDescribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_schedule);
        // Binding must follow setContentView so the ids are found, and must precede initData,
        // which writes into tvOrderNumber and the other bound views.
        ButterKnife.bind(this);

        initToolbar(toolbar,"安排档期");
        initData();
    }

    private void initData() {
        apiClient = new ApiClient(context);
        // The intent must carry an Order under "ORDER"; without it order is null and the next line
        // throws.
        order = (Order) (getIntent().getSerializableExtra("ORDER"));
        arriveAreaId = order.getArriveareaid();
        tvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());
        tvOrderPrice.setText(getString(R.string.price_point) + order.getOrder_price());
        photoDate.setText("拍照日期:\t"+(order.getPhotodate()+"\n到店时间:\t"+order.getArrivearea()));
        com.b.a.b.a_2.a(photoDateClear).a(aVoid -> showClearPhotoDateDialog(aVoid));
        NoticeDialog noticeDialog = new NoticeDialog();
        noticeDialog.append("操作说明\n1、如需要修改客人的拍摄时间，请点击可安排的档期选择相应日期\n2、如客人改期，且不确定改期的具体日期，请点击",textSize,textColor);
        noticeDialog.append("客人改期 清空拍摄日期",textSize,accentColor);
        noticeDialog.applyTo(photoDateDescribe);
        params.put("orderid",order.getOrderid());
        // The first load covers the current month, formatted with the pattern "yyyy-MM".
        params.put("month",new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance(Locale.CHINA).getTime()));
        params.put("photolevelid", order.getPhotolevelid());
        loadDuty();
        showLoadingFragment(R.id.fragment_container,"LOAD","加载中...");
    }

    private void showClearPhotoDateDialog(Void aVoid) {
        showAlertDialog(true,(dialogInterface, which) -> onClearPhotoDateConfirm(dialogInterface, which),"安排档期","确定清空拍摄时间","确定","取消");
    }

    /**
     * Only the positive button sends the request. A null area with an empty date is how clearing
     * the date is sent.
     */
    private void onClearPhotoDateConfirm(DialogInterface dialogInterface, int which) {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                setPhotoDate(null,"");
                dialogInterface.dismiss();
                break;
        }
    }

    @Override
    protected void reload() {
        super.reload();
        loadDuty();
    }

    @Override
    public void showArriveAreaPicker(String currentDay) {
        // The dialog lists arriveAreas with selectedAreaIndex preselected, and the chosen index
        // comes back together with the day captured in the lambda.
        new EmployeeSelectDialog<ScheduleCommon.ArriveArea>((selectDialog, index) -> onArriveAreaSelected(currentDay, selectDialog, index),"安排档期\t"+currentDay,context,arriveAreas)
                .show(layout,selectedAreaIndex);
    }

    /**
     * The index and arriveAreaId are stored as soon as an area is picked, before the user
     * confirms. A cancelled confirmation therefore still changes the next picker's preselection.
     */
    private void onArriveAreaSelected(String currentDay,EmployeeSelectDialog dialog, int index){
        dialog.dismiss();
        selectedAreaIndex = index;
        ScheduleCommon.ArriveArea arriveArea = arriveAreas.get(index);
        arriveAreaId = arriveArea.getId();
        showAlertDialog(true,(dialogInterface, which) -> onArrangeConfirm(arriveArea, currentDay, dialogInterface, which),"安排档期","确定安排拍摄时间为:\t"+currentDay+",到店时间为:\t"+arriveArea.getSubject(),"确定","取消");
    }

    private void onArrangeConfirm(ScheduleCommon.ArriveArea item,String date, DialogInterface dialog, int which){
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                setPhotoDate(item,date);
                dialog.dismiss();
                break;
        }
    }
    @Override
    public void onMonthChanged(String month) {
        params.put("month",month);
        loadDuty();
    }

    /**
     * Shows a progress dialog and sends the current params; the ScheduleCommon result goes to
     * ScheduleLoadCallback, which receives this activity.
     */
    final void loadDuty(){
        showProgressDialog();
        apiClient.request("http://api.example/index.php?g=cgapig&m=Schedule&a=getDutybyphotolevel", params,ScheduleCommon.class,new ScheduleLoadCallback(this));
    }
    private void setPhotoDate(ScheduleCommon.ArriveArea area, String date) {
        // A separate map keeps arriveareaid and photodate out of the schedule query in params.
        // When area is null, as in the clear flow, arriveareaid is left out and photodate is the
        // empty string.
        HashMap<String, String> params1 = new HashMap<>();
        if(area != null){
            params1.put("arriveareaid",area.getId());
        }
        params1.put("photodate",date);
        params1.put("orderid",order.getOrderid());
        showProgressDialog();
        apiClient.request("http://api.example/index.php?g=cgapig&m=duty&a=setphotodate",params1,new SetPhotoDateCallback(this,date,area));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
