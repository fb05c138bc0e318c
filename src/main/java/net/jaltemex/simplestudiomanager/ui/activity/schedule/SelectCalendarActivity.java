/*
 * Lets the user pick a date and a time slot for one order in a scheduling step, chosen by the
 * "Activity" intent extra. Depending on the step, the pick is submitted to the server or handed
 * back to the caller. onCreate's switch sets the labels, the schedule URL, the slot URL, the
 * submit URL and the two parameter names. init then loads the month schedule through
 * obtainSchedule, which fills in the order info and shows or refreshes a CalendarFragment. Tapping
 * a day goes through calendarItemClick to obtainLevelDuty, which fetches that day's slots in a
 * popup and stores the picked slot in levelDuty1. The back handlers pack levelDuty1, mDate1,
 * orderid and success into the activity result.
 */
package net.jaltemex.simplestudiomanager.ui.activity.schedule;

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
import net.jaltemex.simplestudiomanager.model.LevelCommon;
import net.jaltemex.simplestudiomanager.model.ScheduleCommon;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.dialog.CalendarDialog;
import net.jaltemex.simplestudiomanager.ui.popup.LevelNewDutyPopupWindow;
import net.jaltemex.simplestudiomanager.utils.TextParser;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.widget.CalendarFragment;
import net.jaltemex.widget.LoadFragment;

public class SelectCalendarActivity extends BaseActivity implements CalendarFragment.CalendarFragmentCallBack {
    /**
     * Filled by ButterKnife.bind in onCreate through the generated ViewBinder. These views are
     * null before that call.
     */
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

    /**
     * Created on the first successful schedule load in place of the LoadFragment, then refreshed
     * in place on later loads.
     */
    private CalendarFragment mCalendarFragment;
    /**
     * Set in onCreate's switch per step. value and valueTwo are the request keys for the date and
     * the slot id on submit. mDifDate is the server's current date for the step. mDate1 is the
     * date reported back to the caller.
     */
    private String url, mStateString, mActivityTitle, mDifDate, activity, mDate, value, valueTwo, mTime, submitURL, mDate1, mStringTime;
    String itemurl;
    /**
     * Query for obtainSchedule: orderid, month and photolevelid. loadCalendarMonth replaces month,
     * so refreshes keep the month currently shown.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Reused across every completeXuanOrder call. The CalendarDialog callback puts "type" into it
     * before the submit.
     */
    private HashMap<String, String> paramsone = new HashMap<>();
    private Order mOrder;
    private GsonRequest mGsonRequest;
    /**
     * Index of the last slot picked. It is passed to showPopup when the next popup is shown.
     */
    private int mSelectPosition;
    private ArrayList<ScheduleCommon.ArriveArea> mArriveAreaList;
    /**
     * Slot last picked, or a blank slot made by the clear action. After each schedule load its
     * start time and minute are overwritten with the server's values.
     */
    private LevelCommon.LevelDuty levelDuty1;
    /**
     * Empty until a completeOrder request finishes, then "ok" or "no". It is reported to the
     * caller on back.
     */
    private String success="";
    /**
     * Read from the order only in the select-photo steps. It is passed to CalendarDialog and
     * updated after a successful completeXuanOrder.
     */
    private String isurgentselectphoto;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_schedule);
        ButterKnife.bind(this);
        // Every later switch depends on this label, so the caller must pass one of the case
        // strings below.
        activity = getIntent().getStringExtra("Activity");
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        // Two labels share the select-photo setup. "取件" and "看版取件" differ only in their submit
        // URL.
        switch (activity) {
            case "礼服调度":
                mStateString = "礼服日期";
                mActivityTitle = "设置礼服日期及时段";
                mStringTime="清空礼服日期";
                url = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutySelectDress";
                itemurl = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyselectDressarea";
                mDate = "礼服日期	";
                mTime = "\n礼服时段	";

                value = "bookdressdate";
                valueTwo = "bookdressdayareaid";
                submitURL = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=FullDress&a=setFullDressdatePost";
                break;
            case "设置选样日期":
            case "选样经理":
                isurgentselectphoto=mOrder.getIsurgentselectphoto();
                mStateString = "选样日期";
                mActivityTitle = "设置选样日期及时段";
                url = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutySelectPhoto&token=YOUR_API_TOKEN";
                mStringTime="清空选样日期";
                itemurl = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyselectPhotoarea";
                mDate = "选样日期	";
                value = "selectphotodate";
                valueTwo = "selectphotoareaid";
                mTime = "\n选样时段	";
                submitURL = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=OrderManager&a=addselectphotoarea_post";
                break;
            case "加急日期":
                mStateString = "加急日期";
                mActivityTitle = "设置加急日期及时段";
                url = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyGetPhoto&token=YOUR_API_TOKEN";
                mStringTime="清空加急日期";
                itemurl = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyGetPhotoarea&token=YOUR_API_TOKEN";
                mDate = "加急日期	";
                mTime = "\n加急时段	";
                value = "urgentdate";
                valueTwo = "urgentdateareaid";
                submitURL = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Checksample&a=seturgentdate_post";
                break;
            case "取件":
                mStateString = "取件日期";
                mActivityTitle = "设置取件日期及时段";
                url = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyGetPhotos&token=YOUR_API_TOKEN";
                mStringTime="清空取件日期";
                itemurl = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyGetPhotoarea&token=YOUR_API_TOKEN";
                mDate = "取件日期	";
                mTime = "\n取件时段	";
                value = "getphotodate";
                valueTwo = "getphotoareaid";
                submitURL = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Checksample&a=getphotodate_post&token=YOUR_API_TOKEN";
                break;

            case "看版取件":
                mStateString = "取件日期";
                mActivityTitle = "设置取件日期及时段";
                url = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyGetPhotos&token=YOUR_API_TOKEN";
                mStringTime="清空取件日期";
                itemurl = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyGetPhotoarea&token=YOUR_API_TOKEN";
                mDate = "取件日期	";
                mTime = "\n取件时段	";
                value = "getphotodate";
                valueTwo = "getphotoareaid";
                submitURL = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=schedule&a=getphotodatePost&token=YOUR_API_TOKEN";
                break;


            // This step sets no submit URL and no parameter names, so its picks and clears are
            // only returned to the caller.
            case "看版":
                mStateString = "看版日期";
                mActivityTitle = "设置看版日期及时段";
                url = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyGetKanBans&token=YOUR_API_TOKEN";
                mStringTime="清空看版日期";
                itemurl = "https://erp.studio-manager.example/index.php?g=Cgapiz&m=Schedule&a=getDateDutyKanBanarea&token=YOUR_API_TOKEN";
                mDate = "看版日期	";
                mTime = "\n看版时段	";
                break;
        }
        // Both calls run after the switch, because init reads mStringTime, mStateString and
        // mOrder.
        initToolBar(toolbar, mActivityTitle);
        init();
    }

    @Override
    protected void onToolbarBackPressed() {
        // Only these five steps put a result on toolbar back. The others finish without setting
        // one here.
        switch (activity) {
            case "礼服调度":
            case "选样经理":
            case "加急日期":
            case "看版":
            case "看版取件":
                Intent intent = new Intent();
                intent.putExtra("levelDuty1", levelDuty1);
                intent.putExtra("date", mDate1);
                intent.putExtra("orderid", mOrder.getOrderid());
                intent.putExtra("success", success);
                setResult(RESULT_OK, intent);
                break;
        }
        finish();
    }

    private void init() {
        // Must exist before obtainSchedule below, which sends its request through it.
        mGsonRequest = new GsonRequest(mContext);
        photoDateClear.setText("客人改期	"+mStringTime);
        // The clear button asks for confirmation. On the positive button, the action depends on
        // the step.
        RxView.clicks(photoDateClear).subscribe(aVoid -> {
            showAlertDialog(true, (dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        switch (activity){
                            case "取件":
                            case "看版":
                                // These steps tell the caller to clear the date, using a blank
                                // LevelDuty and an empty date. They close with no server call.
                                Intent intent = new Intent();
                                intent.putExtra("levelDuty1", new LevelCommon.LevelDuty());
                                intent.putExtra("date","");
                                intent.putExtra("orderid", mOrder.getOrderid());
                                setResult(RESULT_OK, intent);
                                finish();
                                break;
                            case "加急日期":
                            case "选样经理":
                                // Sending a null slot and an empty date submits an empty slot id
                                // and an empty date, clearing the step on the server.
                                completeOrder(null,"");
                                break;
                            case "礼服调度":
                            case "看版取件":
                                completeOrder(null,"");
                                // Blanks the values returned on back right away. A successful
                                // submit then reloads the schedule, which sets mDate1 again from
                                // the server.
                                mDate1="";
                                if (levelDuty1!=null){
                                    levelDuty1.setStarttime("");
                                    levelDuty1.setStartmin("");
                                }else {
                                    levelDuty1=new LevelCommon.LevelDuty();
                                    levelDuty1.setStarttime("");
                                    levelDuty1.setStartmin("");
                                }

                                break;

                            default:
                                completeOrder(null,"");
                                break;
                        }
                        dialog.dismiss();
                        break;
                }
            }, new String[]{activity,"确定"+mStringTime, "确定", "取消"});
        });
        // The help text ends with the clear button's own label, set in red so it matches the
        // button.
        TextParser parser = new TextParser();
        parser.append("操作说明\n1、如需要修改客人的" + mStateString + "，请点击可安排的档期选择相应日期\n2、如客人改期，且不确定改期的具体日期，请点击", mTextNormalSize, mTextColor);
        parser.append("客人改期	"+mStringTime, mTextNormalSize, mCustomRed);
        parser.parse(photoDateDescribe);
        mParams.put("orderid", mOrder.getOrderid());
        // The first load asks for the current month in "yyyy-MM" form.
        mParams.put("month", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance(Locale.CHINA).getTime()));
        mParams.put("photolevelid", mOrder.getPhotolevelid());
        // The request is asynchronous. Its response replaces the container only while it still
        // holds the LoadFragment shown here.
        obtainSchedule();
        showHierarchyLoadDialog(R.id.fragment_container, "LOAD", "加载中...");
    }

    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        // Reuses mParams, so the refresh reloads the month currently shown.
        obtainSchedule();
    }

    @Override
    public void calendarItemClick(final String date) {
        // Set on tap, before a slot is chosen. A back press after only tapping a day still reports
        // this date.
        mDate1 = date;
        obtainLevelDuty(itemurl, date);
    }

    @Override
    public void loadCalendarMonth(String month) {
        // Kept in mParams so later refreshes and reloads after a submit stay on this month.
        mParams.put("month", month);
        obtainSchedule();
    }

    private void obtainLevelDuty(String url, final String date) {
        // The slot query carries only the day, not the order.
        HashMap<String, String> params = new HashMap<>();
        params.put("day", date);
        showLoadingProgressDialog();
        mGsonRequest.function(url, params, LevelCommon.class, new CallBack<LevelCommon>() {
            @Override
            public void onResponse(LevelCommon common) {
                dismissProgressDialog();
                final ArrayList<LevelCommon.LevelDuty> levelDuty = common.getLevelDuty();
                // An empty slot list shows the server's message instead of a popup.
                if (common.getLevelDuty().size()>0) {
                    new LevelNewDutyPopupWindow((popupWindow, position) -> {
                        popupWindow.dismiss();
                        mSelectPosition = position;
                        LevelCommon.LevelDuty picked = levelDuty.get(position);
                        // A slot whose getNum() is 0 has no capacity left. levelDuty1 then keeps
                        // its earlier value.
                        if (picked.getNum() == 0) {
                            ToastUtil.showMessage("该时段已排满");
                        } else {
                            // Stored before the step switch, so every branch and the back handlers
                            // see the new slot.
                            levelDuty1 = picked;
                            switch (activity) {
                                case "选样经理":
                                case "设置选样日期":
                                    // Select-photo steps confirm in a CalendarDialog first. Only
                                    // when ismove is true does the submit run, with type "1" or
                                    // "0" taken from state.
                                    new CalendarDialog(SelectCalendarActivity.this, new CalendarDialog.ClickListener() {
                                        @Override
                                        public void OnCenterItemClick(boolean state, boolean ismove) {
                                            if (ismove){
                                                paramsone.put("type",state?"1":"0");
                                                completeXuanOrder(levelDuty1,date,state);
                                            }
                                        }
                                    }, date, levelDuty1.getLevelName(),"选样",isurgentselectphoto).ShowDialog();
                                break;
                                // Falls through to the return path: the picked slot and date go
                                // back to the caller and the activity closes.
                                case "加急日期":

                                case "取件":
                                case "看版":
                                    Intent intent = new Intent();
                                    intent.putExtra("levelDuty1", levelDuty1);
                                    intent.putExtra("date", date);
                                    intent.putExtra("orderid", mOrder.getOrderid());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    break;
                                case "看版取件":
                                case "礼服调度":
                                    // These steps submit at once. On success, the schedule reload
                                    // refreshes the shown date.
                                    completeOrder(levelDuty1, date);
                                    break;
                            }
                        }
                    }, mContext, mActivityTitle, date, common.getLevelDuty()).showPopup(layout, mSelectPosition);
                } else {
                    showToast(common.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    private void obtainSchedule() {
        showLoadingProgressDialog();
        mGsonRequest.function(url, mParams, ScheduleCommon.class, new CallBack<ScheduleCommon>() {
            @Override
            public void onResponse(ScheduleCommon scheduleCommon) {
                dismissProgressDialog();
                // Order number and price come from the schedule response on every load.
                tvOrderNumber.setText(getString(R.string.order_number_point) + scheduleCommon.getInfo().getOrderpayforkey());
                tvOrderPrice.setText(getString(R.string.price_point) + scheduleCommon.getInfo().getOrder_price());
                // Picks the server date field that matches the step. Select-photo steps read
                // selectphotodate, and both pick-up steps read getphotodate.
                switch (activity) {
                    case "礼服调度":
                        mDifDate = scheduleCommon.getInfo().getBookdressdate();
                        break;
                    case "设置选样日期":
                        mDifDate = scheduleCommon.getInfo().getSelectphotodate();
                        break;
                    case "选样经理":
                        mDifDate = scheduleCommon.getInfo().getSelectphotodate();
                        break;
                    case "加急日期":
                        mDifDate = scheduleCommon.getInfo().getUrgentdate();
                        break;
                    case "取件":
                    case "看版取件":
                        mDifDate = scheduleCommon.getInfo().getGetphotodate();
                        break;
                    case "看版":
                        mDifDate = scheduleCommon.getInfo().getKanbandate();
                        break;
                }
                // Replaces any tapped but unsubmitted day with the server's date.
                mDate1 = mDifDate;
                if (levelDuty1!=null){
                    levelDuty1.setStarttime(scheduleCommon.getInfo().getStarttime());
                    levelDuty1.setStartmin(scheduleCommon.getInfo().getStartmin());
                }

                // Shows the date label, the date, then the slot label and start time. For example,
                // starttime "10" and startmin "30" end the text with "10:30".
                photoDate.setText(mDate + mDifDate + mTime + scheduleCommon.getInfo().getStarttime() + ":" + scheduleCommon.getInfo().getStartmin());
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                // The first success swaps the LoadFragment for a new CalendarFragment. Later loads
                // pass the new data to the existing fragment.
                if (fragment instanceof LoadFragment) {
                    mCalendarFragment = CalendarFragment.newInstance(scheduleCommon.getAndroid());
                    showHierarchyFragment(mCalendarFragment, R.id.fragment_container);
                } else if (mCalendarFragment != null) {
                    mCalendarFragment.refreshDate(scheduleCommon.getAndroid());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                // Before the calendar exists, the error is shown in the load fragment. After that
                // it only appears as a toast.
                if (fragment instanceof LoadFragment) {
                    showHierarchyLoadDialog(R.id.fragment_container, "ERROR", error);
                } else {
                    showToast(error);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // The same five steps as onToolbarBackPressed report levelDuty1, mDate1, orderid and
            // success.
            switch (activity){
                case "礼服调度":
                case "加急日期":
                case "选样经理":
                case "看版取件":
                case "看版":
                    Intent intent = new Intent();
                    intent.putExtra("levelDuty1", levelDuty1);
                    intent.putExtra("date", mDate1);
                    intent.putExtra("orderid", mOrder.getOrderid());
                    intent.putExtra("success", success);
                    setResult(RESULT_OK, intent);
                    break;
            }
            finish();
        }
        // Runs after finish, so the default back handling still sees the key.
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Posts the step's slot id under valueTwo (empty when arriveArea is null), the date under
     * value, and the orderid to submitURL. A null slot with an empty date clears the step.
     */
    private void completeOrder(LevelCommon.LevelDuty arriveArea,String date) {
        HashMap<String, String> params = new HashMap<>();
        if (arriveArea!=null){
            params.put(valueTwo, arriveArea.getId());
        }else {
            params.put(valueTwo, "" );
        }
        params.put(value, date);
        params.put("orderid", mOrder.getOrderid());
        showLoadingProgressDialog();
        mGsonRequest.function(submitURL, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                // On code 1 the progress dialog stays up. obtainSchedule shows it again and hides
                // it when the reload finishes.
                if (entity.getCode() == 1) {
                    success="ok";
                    obtainSchedule();
                } else {
                    success="no";
                    dismissProgressDialog();
                    // Code 1010 gets a fixed message. Other failure codes show the server's
                    // message.
                    if (entity.getCode()==1010){
                        ToastUtil.showMessage("请先选择日期");
                    }else {
                        showToast(entity.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(String error) {
                // Network failure hides the progress dialog, marks the submit as failed and shows
                // the error.
                success="no";
                dismissProgressDialog();
                showToast(error);
            }
        });
    }
    /**
     * Same request shape as completeOrder, but built in the shared paramsone, so the "type" set by
     * CalendarDialog is sent too.
     */
    private void completeXuanOrder(LevelCommon.LevelDuty arriveArea, String date, boolean state) {
        if (arriveArea!=null){
            paramsone.put(valueTwo, arriveArea.getId());
        }else {
            paramsone.put(valueTwo, "");
            }
        paramsone.put(value, date);
        paramsone.put("orderid", mOrder.getOrderid());
        showLoadingProgressDialog();
        // A failure here hides the progress dialog and shows the error. isurgentselectphoto is updated only
        // on code 1.
        mGsonRequest.function(submitURL, paramsone, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                if (entity.getCode() == 1) {
                    obtainSchedule();
                    // state is the same flag sent as "type", stored as "1" or "0" for the next
                    // CalendarDialog.
                    if (state){
                        isurgentselectphoto="1";
                    }else {
                        isurgentselectphoto="0";
                    }
                } else {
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
     * Asks the server for a message about the chosen slot and date. On code 1 it shows that
     * message in a confirm dialog, and the positive button submits through completeOrder. Unlike
     * completeOrder, it leaves out the slot key when arriveArea is null.
     */
    private void getCdMessage(LevelCommon.LevelDuty arriveArea,String date) {
        HashMap<String, String> params = new HashMap<>();
        if (arriveArea!=null){
            params.put(valueTwo, arriveArea.getId());
        }
        params.put(value, date);
        params.put("orderid", mOrder.getOrderid());
        showLoadingProgressDialog();
        mGsonRequest.function("https://erp.studio-manager.example/index.php?g=Cgapiz&m=duty&a=getCDMessage", params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                if (entity.getCode() == 1) {
                    showAlertDialog(true, (dialog, which) -> {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                completeOrder(arriveArea,date);
                                dialog.dismiss();
                                break;
                        }
                    }, new String[]{"安排档期", entity.getReturn_message(), "确定", "取消"});

                } else {
                    showToast(entity.getMessage());
                }}
            @Override
            public void onFailure(String error) {
                // A network failure only hides the progress dialog. No message is shown.
                dismissProgressDialog();
            }
        });
    }

}
