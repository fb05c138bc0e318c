/*
 * Lets staff set or clear the photo date and arrival slot of one order. init reads the order and
 * extras, shows the current values, wires the clear button and requests the current month's
 * schedule. obtainSchedule posts the shared mParams and shows or refreshes the calendar. A day tap
 * opens a list of arrival areas. The "Activity" extra decides whether the choice is confirmed
 * locally and handed back, or checked with the server through getCdMessage and then submitted
 * through completeOrder. photodate, phototime and mArriveareaId are the state that the clear,
 * confirm and back paths return in the result intent.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.ScheduleCommon;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.TextParser;
import net.jaltemex.widget.LoadFragment;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.view.CalendarFragment2;

import rx.functions.Action1;

/**
 * The calendar fragment calls back into this activity through calendarItemClick when a day is
 * tapped and through loadCalendarMonth when the shown month changes.
 */
public class ArrangeScheduleActivity extends BaseActivity implements CalendarFragment2.CalendarFragmentCallBack {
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
    private GsonRequest mGsonRequest;
    /**
     * This is the row preselected when the area popup opens. It is set from the area id that
     * matches after each load and from the last tapped row.
     */
    private int mSelectPosition;
    /**
     * Holds the areas returned by the server, with a "未安排" placeholder inserted at index 0. The
     * popup rows and mSelectPosition index into this list.
     */
    private ArrayList<ScheduleCommon.ArriveArea> mArriveAreaList;
    private Order mOrder;

    private CalendarFragment2 mCalendarFragment;
    /**
     * Holds the schedule request parameters: order id, month and photo level. They are reused by
     * every obtainSchedule call, and only the month key is replaced later.
     */
    HashMap<String, String> mParams = new HashMap<>();
    private String photodate = "";
    private String phototime = "";
    /**
     * Selects the branch in calendarItemClick. The value "安排档期" confirms locally; any other value
     * goes through the server.
     */
    private String activity;
    private String mArriveareaId;
    private String photolevelid;
    private String mDate;
    private ScheduleCommon.ArriveArea arriveArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_schedule);
        ButterKnife.bind(this);
        initToolBar(toolbar, "安排档期");
        init();
    }

    /**
     * 初始化数据
     */
    private void init() {
        mGsonRequest = new GsonRequest(mContext);
        // The "ORDER" extra must be present, because its area id, pay key, price and id are read
        // at once.
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        photolevelid = getIntent().getStringExtra("photolevelid");
        photodate = getIntent().getStringExtra("photodate");
        phototime = getIntent().getStringExtra("phototime");
        activity = getIntent().getStringExtra("Activity");
        mArriveareaId = mOrder.getArriveareaid();

        tvOrderNumber.setText(getString(R.string.order_number_point)
                + mOrder.getOrderpayforkey());
        tvOrderPrice.setText(getString(R.string.price_point)
                + mOrder.getOrder_price());
        // The date and time text is built the same way on every path that changes it, so the
        // display format stays consistent.
        photoDate.setText("拍照日期:\t" + photodate + "\n到店时间:\t" + phototime);

        // Clearing never contacts the server. On confirm it sets both values to "未安排" and the area
        // id to empty, returns them and finishes. If the date is already "未安排", only the dialog
        // message changes; confirming still returns the same values.
        RxView.clicks(photoDateClear).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showAlertDialog(true, new net.jaltemex.widget.AlertDialogFragment.AlertDialogFragmentCallBack() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                photodate = "未安排";
                                phototime = "未安排";
                                mArriveareaId="";
                                photoDate.setText("拍照日期:\t" + photodate + "\n到店时间:\t" + phototime);
                                Intent intent = new Intent();
                                intent.putExtra("photodate", photodate);
                                intent.putExtra("phototime", phototime);
                                intent.putExtra("mArriveareaId",mArriveareaId);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                                dialog.dismiss();
                                break;
                        }
                    }
                }, "清空档期", photodate.equals("未安排") ? "档期尚未安排!" :
                        ("您确定要清空" + photodate + "," + phototime + "的档期吗?"), "确定", "取消");
            }
        });

        TextParser parser = new TextParser();
        // The instructions are rendered in the normal size and colour. The final phrase is
        // rendered in mCustomRed, and the result is then written into photoDateDescribe.
        parser.append("操作说明\n1、如需要修改客人的拍摄时间，请点击可安排的档期选择相应日期\n2、如客人改期，且不确定改期的具体日期，请点击", mTextNormalSize, mTextColor);
        parser.append("客人改期 清空拍摄日期", mTextNormalSize, mCustomRed);
        parser.parse(photoDateDescribe);
        mParams.put("orderid", mOrder.getOrderid());
        // The first request asks for the current month in yyyy-MM form, as a four-digit year, a
        // dash and a two-digit month.
        mParams.put("month", new SimpleDateFormat("yyyy-MM", Locale.CHINA)
                .format(Calendar.getInstance(Locale.CHINA).getTime()));
        mParams.put("photolevelid", photolevelid);
        obtainSchedule();
        // The loading fragment placed here is what the first response looks for. Finding it makes
        // that response create the calendar rather than refresh it.
        showHierarchyLoadDialog(R.id.fragment_container, "LOAD", "加载中...");
    }

    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        // The refresh re-sends mParams unchanged, so it reloads whichever month was last
        // requested.
        obtainSchedule();
    }

    @Override
    public void calendarItemClick(String date) {
        // The chosen row updates the date, time and area id only once confirmed, so backing
        // out of the following dialog returns the previous values through the back handlers.
        new SinglePopupWindow<>((dismissase, id) -> {
            dismissase.dismiss();
            mSelectPosition = id;
            arriveArea = mArriveAreaList.get(id);
            // Only "安排档期" commits the tapped row locally. Every other value, including "我的订单",
            // sends the row and date to getCdMessage for a server check.
            switch (activity) {
                case "安排档期":
                    showAlertDialog(true, (dialog, which) -> {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // The area id, date and time change only on the positive
                                        // button. The result carries the tapped row's subject as
                                        // the arrival time.
                                        mArriveareaId = arriveArea.getId();
                                        photodate = date;
                                        phototime = arriveArea.getSubject();
                                        photoDate.setText("拍照日期:\t" + photodate + "\n到店时间:\t" + phototime);
                                        Intent intent = new Intent();
                                        intent.putExtra("photodate", photodate);
                                        intent.putExtra("phototime", phototime);
                                        intent.putExtra("mArriveareaId",mArriveareaId);
                                        setResult(Activity.RESULT_OK, intent);
                                        dialog.dismiss();
                                        finish();
                                        break;
                                }
                            }, "安排档期",
                            "您确定要预约" + date + "," + arriveArea.getSubject() + "的档期吗?", "确定", "取消");
                    break;
                case "我的订单":
                    getCdMessage(arriveArea, date);
                    break;
                default:
                    getCdMessage(arriveArea, date);
                    break;
            }

        }, "安排档期" + "\t" + date, mContext, mArriveAreaList)
                .showPopup(layout, mSelectPosition);
    }

    @Override
    public void loadCalendarMonth(String month) {
        System.out.println("month==" + month);
        // Storing the month in the shared params keeps later toolbar refreshes on the month the
        // calendar is showing.
        mParams.put("month", month);
        obtainSchedule();
    }

    private void obtainSchedule() {
        showLoadingProgressDialog();
        mGsonRequest.function("https://server.example/index.php?g=Cgapiz&m=Schedule&a=getDutybyphotolevel", mParams, ScheduleCommon.class,
                new CallBack<ScheduleCommon>() {
                    @Override
                    public void onResponse(ScheduleCommon scheduleCommon) {
                        dismissProgressDialog();
                        mArriveAreaList = scheduleCommon.getArriveareas();
                        // The placeholder has an empty id, so an order whose area id is empty
                        // matches row 0. For example, the server list [A id "3", B id "5"] becomes
                        // [placeholder, A, B], and an area id of "5" selects index 2. With no
                        // match, mSelectPosition keeps its previous value.
                        mArriveAreaList.add(0, new ScheduleCommon.ArriveArea("", "未安排"));
                        for (ScheduleCommon.ArriveArea arriveArea : mArriveAreaList) {
                            if (arriveArea.getId().equals(mArriveareaId)) {
                                mSelectPosition = mArriveAreaList.indexOf(arriveArea);
                                break;
                            }

                        }

                        // The first successful load swaps the loading fragment for a new calendar
                        // built from the duty data and the current photodate. Later loads only
                        // push the new duty data into that calendar.
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                        if (fragment instanceof LoadFragment) {
                            mCalendarFragment = CalendarFragment2.newInstance(scheduleCommon.getDuty(), photodate);
                            showHierarchyFragment(mCalendarFragment, R.id.fragment_container);
                        } else if (mCalendarFragment != null) {
                            mCalendarFragment.refreshDate(scheduleCommon.getDuty());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        // Before the calendar exists, the error replaces the loading view's
                        // content. Afterwards it appears as a toast and the calendar stays as it
                        // was.
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                        if (fragment instanceof LoadFragment) {
                            showHierarchyLoadDialog(R.id.fragment_container, "ERROR", error);
                        } else
                            showToast(error);
                    }
                });
    }

    /**
     * Sends the chosen area id (left out when the area is null), the date and the order id to set
     * the order's photo date. On code 1 it updates the local state and result extras, then reloads
     * the schedule so the calendar shows the booking.
     */
    private void completeOrder(ScheduleCommon.ArriveArea arriveArea, String date) {
        HashMap<String, String> params = new HashMap<>();
        if (arriveArea != null)
            params.put("arriveareaid", arriveArea.getId());
        params.put("photodate", date);
        params.put("orderid", mOrder.getOrderid());
        showLoadingProgressDialog();
        mGsonRequest.function("https://server.example/index.php?g=Cgapiz&m=duty&a=setphotodate", params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                if (entity.getCode() == 1) {
                    setResult(Activity.RESULT_OK);
                    // The on-screen date and time text changes only for orders whose isreplace
                    // value is "正常单". The stored photodate and phototime are updated either way.
                    if ("正常单".equals(mOrder.getIsreplace())) {
                        photoDate.setText("拍照日期:\t" + (date == null ? "" : date) + "\n到店时间:\t" + (arriveArea == null ? "" : arriveArea.getSubject()));
                    }
                    photodate = date;
                    // A null area clears the time but keeps the previous area id.
                    if (arriveArea == null) {
                        phototime = "";
                    } else {
                        phototime = arriveArea.getSubject();
                        mArriveareaId = arriveArea.getId();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("photodate", photodate);
                    intent.putExtra("phototime", phototime);
                    intent.putExtra("arriveareaid", arriveArea.getId());
                    setResult(Activity.RESULT_OK, intent);
                    // The progress dialog shown for this request is not dismissed on success.
                    // obtainSchedule shows its own dialog, and its callbacks dismiss it.
                    obtainSchedule();
                    showToast("拍摄档期安排成功");
                } else {
                    // A non-1 code leaves every local value unchanged and shows the server's
                    // message.
                    dismissProgressDialog();
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }


    /**
     * 返回键时回传档期并关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of the back key (repeat count 0) returns the current values and
        // finishes. Held-key repeats fall straight through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("photodate", photodate);
            intent.putExtra("phototime", phototime);
            intent.putExtra("mArriveareaId",mArriveareaId);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * toolBar中的返回按钮事件,
     */
    @Override
    protected void onToolbarBackPressed() {
        // Returns the same three extras as the back key, so both exits hand the caller the latest
        // local state.
        Intent intent = new Intent();
        intent.putExtra("photodate", photodate);
        intent.putExtra("phototime", phototime);
        intent.putExtra("mArriveareaId",mArriveareaId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 查询修改档期的提示信息，确认后再提交档期
     */
    private void getCdMessage(ScheduleCommon.ArriveArea arriveArea, String date) {
        // The request parameters are built the same way as in completeOrder, so the server checks
        // exactly the area and date that a confirmation would then submit.
        HashMap<String, String> params = new HashMap<>();
        if (arriveArea != null)
            params.put("arriveareaid", arriveArea.getId());
        params.put("photodate", date);
        params.put("orderid", mOrder.getOrderid());
        showLoadingProgressDialog();
        mGsonRequest.function("https://server.example/index.php?g=Cgapiz&m=duty&a=getCDMessage", params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    // The dialog text comes from the server's return message. The positive button
                    // starts the second request, so one booking takes two calls.
                    showAlertDialog(true, (dialog, which) -> {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                completeOrder(arriveArea, date);
                                dialog.dismiss();
                                break;
                        }
                    }, "安排档期",
                            entity.getReturn_message(), "确定", "取消");
                } else {
                    // If the check fails, nothing is submitted and the server's message is shown
                    // instead.
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // File inflation of the menu item, adding items to the action bar
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
