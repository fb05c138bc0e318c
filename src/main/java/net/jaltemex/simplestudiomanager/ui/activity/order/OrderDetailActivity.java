/*
 * Shows one order's full detail. The screen receives an Order in the intent extra "ORDER",
 * requests that order's detail from the server on each onResume and on toolbar refresh, and fills
 * the bound views when the response carries success code 1. getOrderDetail posts the order id
 * through GsonRequest, and its callback stores the OrderDetail, refreshes the repeat-shoot
 * RecyclerView through InnerAdapter and then calls setUiDisplay. setUiDisplay copies text into the
 * views, shows or hides the post-production rows by flag and gives both nested lists new adapters.
 * onClick dials either phone or opens the cash, remark, upload or operation screens, all reading
 * the shared mOrder and mOrderDetail.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvazo.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.Dress;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderDetail;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.SimpleGoodAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.ChildModulePopupWindow;
import net.jaltemex.simplestudiomanager.widget.ListViewForScrollView;

/**
 * mContext, showLoad, showContent, the progress dialog calls, showToast, initToolBar and
 * onToolbarRefreshClick are not declared here. They are inherited from BaseActivity.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Request code for screens launched from the operation popup. onActivityResult reloads the
     * detail only for this code with RESULT_OK.
     */
    private static final int REQUEST_CODE_INTENT = 222;
    private static final int REQ_CHOICE_EMPLOYEE = 200;
    private static final int REQ_CHOICE_EXTRA = 333;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;//订单编号
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;//预约日期
    @Bind(R.id.tv_groom_name)
    TextView tvGroomName;//新郎姓名
    @Bind(R.id.tv_groom_phone)
    TextView tvGroomPhone;//新郎电话
    @Bind(R.id.tv_groom_WeChat)
    TextView tvGroomWeChat;//新郎微信
    @Bind(R.id.tv_groom_blog)
    TextView tvGroomBlog;//新郎微博
    @Bind(R.id.tv_groom_email)
    TextView tvGroomEmail;//新郎邮箱
    @Bind(R.id.tv_bride_name)
    TextView tvBrideName;//新娘姓名
    @Bind(R.id.tv_bride_phone)
    TextView tvBridePhone;//新娘电话
    @Bind(R.id.tv_bride_WeChat)
    TextView tvBrideWeChat;//新娘微信
    @Bind(R.id.tv_bride_blog)
    TextView tvBrideBlog;//新娘微博
    @Bind(R.id.tv_bride_email)
    TextView tvBrideEmail;//新娘邮箱
    @Bind(R.id.tv_robe_choice)
    TextView tvRobeChoice;
    @Bind(R.id.tv_shooting_date)
    TextView tvShootingDate;
    @Bind(R.id.tv_re_next_shooting)
    TextView tvReNextShooting;
    @Bind(R.id.tv_choiceSample_date)
    TextView tvChoiceSampleDate;
    @Bind(R.id.tv_express_date)
    TextView tvExpressDate;
    @Bind(R.id.tv_twice_express_date)
    TextView tvTwiceExpressDate;
    @Bind(R.id.tv_photo_number)
    TextView tvPhotoNumber;
    @Bind(R.id.tv_final_photo_number)
    TextView tvFinalPhotoNumber;
    @Bind(R.id.tv_bride_dress)
    TextView tvBrideDress;
    @Bind(R.id.tv_groom_dress)
    TextView tvGroomDress;
    @Bind(R.id.tv_out_place)
    TextView tvOutPlace;
    @Bind(R.id.tv_in_place)
    TextView tvInPlace;
    @Bind(R.id.tv_shooting_grade)
    TextView tvShootingGrade;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_invite)
    TextView tvInvite;
    @Bind(R.id.tv_bookSuccess)
    TextView tvBookSuccess;
    @Bind(R.id.tv_responsible)
    TextView tvResponsible;
    @Bind(R.id.tv_photography)
    TextView tvPhotography;
    @Bind(R.id.tv_photography_assistant)
    TextView tvPhotographyAssistant;
    @Bind(R.id.tv_makeup_artist)
    TextView tvMakeupArtist;
    @Bind(R.id.tv_makeup_artist_assistant)
    TextView tvMakeupArtistAssistant;
    @Bind(R.id.tv_debugColor)
    TextView tvDebugColor;
    @Bind(R.id.tv_early_repair)
    TextView tvEarlyRepair;
    @Bind(R.id.tv_final_repair)
    TextView tvFinalRepair;
    @Bind(R.id.tv_design)
    TextView tvDesign;
    @Bind(R.id.tv_package_name)
    TextView tvPackageName;
    @Bind(R.id.tv_package_price)
    TextView tvPackagePrice;
    @Bind(R.id.lv_package_good)
    ListViewForScrollView lvPackageGood;
    @Bind(R.id.tv_photography_completeDate)
    TextView tvPhotographyCompleteDate;
    @Bind(R.id.tv_photography_assistant_completeDate)
    TextView tvPhotographyAssistantCompleteDate;
    @Bind(R.id.tv_makeup_artist_completeDate)
    TextView tvMakeupArtistCompleteDate;
    @Bind(R.id.tv_makeup_artist_assistant_completeDate)
    TextView tvMakeupArtistAssistantCompleteDate;
    @Bind(R.id.tv_debugColor_completeDate)
    TextView tvDebugColorCompleteDate;
    @Bind(R.id.tv_early_repair_completeDate)
    TextView tvEarlyRepairCompleteDate;
    @Bind(R.id.tv_final_repair_completeDate)
    TextView tvFinalRepairCompleteDate;
    @Bind(R.id.tv_design_completeDate)
    TextView tvDesignCompleteDate;
    @Bind(R.id.tv_urgent_express_date)
    TextView tvUrgentExpressDate;
    @Bind(R.id.marryDate)
    TextView marryDate;
    @Bind(R.id.customerType)
    TextView customerType;
    @Bind(R.id.customerOrigin)
    TextView customerOrigin;
    @Bind(R.id.watchRepairDate)
    TextView watchRepairDate;
    @Bind(R.id.billboardDate)
    TextView billboardDate;
    @Bind(R.id.QC)
    TextView QC;
    @Bind(R.id.QC_completeDate)
    TextView QCCompleteDate;
    @Bind(R.id.sampler)
    TextView sampler;
    @Bind(R.id.sampler_completeDate)
    TextView samplerCompleteDate;
    @Bind(R.id.upItem)
    TextView upItem;
    @Bind(R.id.upItem_completeDate)
    TextView upItemCompleteDate;
    @Bind(R.id.QA)
    TextView QA;
    @Bind(R.id.QA_completeDate)
    TextView QACompleteDate;
    @Bind(R.id.sendItem)
    TextView sendItem;
    @Bind(R.id.sendItem_completeDate)
    TextView sendItemCompleteDate;
    @Bind(R.id.expressPerson)
    TextView expressPerson;
    @Bind(R.id.expressPerson_completeDate)
    TextView expressPersonCompleteDate;
    @Bind(R.id.scheduler)
    TextView scheduler;
    @Bind(R.id.scheduler_completeDate)
    TextView schedulerCompleteDate;
    @Bind(R.id.conversion)
    TextView conversion;
    @Bind(R.id.conversion_completeDate)
    TextView conversionCompleteDate;
    @Bind(R.id.tv_package_type)
    TextView tvPackageType;
    /**
     * initView hides this button, and setUiDisplay makes it visible only when judgeOperateButton
     * approves the loaded order. A click on it therefore always comes after mOrderDetail is set.
     */
    @Bind(R.id.operate)
    Button operate;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.cash_detail)
    Button mCashDetail;
    @Bind(R.id.mark)
    Button mMark;
    /**
     * Made visible when the operation popup opens. The popup's dismiss listener, set in initView,
     * hides it again.
     */
    @Bind(R.id.board)
    View mBoard;
    @Bind(R.id.dress_ListView)
    ListViewForScrollView mDressListView;
    @Bind(R.id.tv_groom_qq)
    TextView mTvGroomQq;
    @Bind(R.id.tv_bride_qq)
    TextView mTvBrideQq;
    @Bind(R.id.tv_dress)
    TextView mTvDress;
    @Bind(R.id.tv_dress_completeDate)
    TextView mTvDressCompleteDate;
    @Bind(R.id.tv_creator)
    TextView mTvCreator;
    @Bind(R.id.tv_createDate)
    TextView mTvCreateDate;
    @Bind(R.id.tv_buy_photo_number)
    TextView mTvBuyPhotoNumber;
    @Bind(R.id.tv_give_photo_number)
    TextView mTvGivePhotoNumber;
    @Bind(R.id.tv_actual_photo_number)
    TextView mTvActualPhotoNumber;
    @Bind(R.id.tv_actual_modify_number)
    TextView mTvActualModifyNumber;
    @Bind(R.id.tv_order_mark)
    TextView mTvOrderMark;
    @Bind(R.id.tv_extra_introduce)
    TextView mTvExtraIntroduce;
    @Bind(R.id.tv_invite_two)
    TextView mTvInviteTwo;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.tv_groom_address)
    TextView mTvGroomAddress;
    @Bind(R.id.tv_bride_address)
    TextView mTvBrideAddress;
    @Bind(R.id.tv_customPhoto)
    TextView mTvCustomPhoto;
    @Bind(R.id.tv_groom_cardNumber)
    TextView mTvGroomCardNumber;
    @Bind(R.id.tv_bride_cardNumber)
    TextView mTvBrideCardNumber;
    /**
     * Each of these seven rows is visible only when its matching Repairphotoprice flag equals 1.
     */
    @Bind(R.id.ll_zhuan_dang)
    LinearLayout mLlZhuanDang;
    @Bind(R.id.ll_tiao_se)
    LinearLayout mLlTiaoSe;
    @Bind(R.id.ll_chu_xiu)
    LinearLayout mLlChuXiu;
    @Bind(R.id.ll_jing_xiu)
    LinearLayout mLlJingXiu;
    @Bind(R.id.ll_pin_guan)
    LinearLayout mLlPinGuan;
    @Bind(R.id.ll_she_ji)
    LinearLayout mLlSheJi;
    @Bind(R.id.ll_zhi_jian)
    LinearLayout mLlZhiJian;
    @Bind(R.id.tv_use_photo)
    TextView mTvUserPhoto;

    /**
     * Created once in initView and shown from onClick. setUiDisplay also asks it whether the
     * operate button should appear for the current order.
     */
    private ChildModulePopupWindow modulePopupWindow;
    private GsonRequest mGsonRequest;

    /**
     * Starts as the copy passed in the intent and is replaced by the server's Order on every
     * successful load. The cash, remark and popup actions read the order id from whichever copy is
     * current.
     */
    private Order mOrder;
    /**
     * The not_completed string, cached in initView. setUiDisplay shows it in place of an empty
     * completion time.
     */
    private String notCompleted;
    /**
     * Null until the first successful response. The operate and upload clicks pass it on to other
     * screens.
     */
    private OrderDetail mOrderDetail;
    /**
     * Request code for the upload screen. onActivityResult takes no action on it, so the reload
     * after return comes from onResume.
     */
    private static final int CUSTOM_PHOTO = 444;
    /**
     * Created in onCreate before the first onResume, so getOrderDetail's callback always finds it
     * set.
     */
    private InnerAdapter innerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. The layout must be set before bind, and bind must run before
        // initToolBar and initView, because both read bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.order_detail));
        initView();
        innerAdapter = new InnerAdapter();
        mRecyclerView.setAdapter(innerAdapter, false);
    }

    protected void initView(){
        // Runs after bind and before the first onResume. Everything created here must exist before
        // getOrderDetail and onClick can run.
        notCompleted = getString(R.string.not_completed);
        modulePopupWindow = new ChildModulePopupWindow(mContext);
        mGsonRequest = new GsonRequest(mContext);
        // The order id for every request comes from this extra, so the caller must put an Order
        // under "ORDER".
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        // The button stays hidden until setUiDisplay decides whether this order allows operations.
        operate.setVisibility(View.GONE);
        // Keeps the two nested lists from taking focus when setUiDisplay later gives them
        // adapters.
        lvPackageGood.setFocusable(false);
        mDressListView.setFocusable(false);
        // The screen stays in the loading state until showContent runs on the first successful
        // response. A failure leaves it loading and shows a toast.
        showLoad();
        // Hides the board whenever the popup closes by any route, matching the VISIBLE set in
        // onClick.
        modulePopupWindow.setOnDismissListener(() -> mBoard.setVisibility(View.GONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume. The page therefore loads the first time and reloads after
        // returning from the dialer or from the cash, remark, upload or popup screens.
        getOrderDetail();
    }

    /**
     * These six ids match the six views that the binder gives a DebouncingOnClickListener.
     */
    @OnClick({R.id.tv_customPhoto ,R.id.tv_groom_phone, R.id.tv_bride_phone, R.id.cash_detail, R.id.operate, R.id.mark})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_groom_phone:
                // Dials whatever text the view currently shows, which setUiDisplay filled from
                // getMphone. Before the first load the text is empty, and callPhone shows a toast
                // instead.
                String phone = tvGroomPhone.getText().toString();
                callPhone(phone);
                break;
            case R.id.tv_bride_phone:
                phone = tvBridePhone.getText().toString();
                callPhone(phone);
                break;
            case R.id.cash_detail:
                // The cash screen receives only the order id and loads its own data.
                Intent intent = new Intent(mContext, CashDetailActivity.class);
                intent.putExtra("ORDER_ID", mOrder.getOrderid());
                startActivity(intent);
                break;
            case R.id.operate:
                // The popup receives the current order, its levels and mBoard as anchor. Its
                // callback starts the chosen Intent with REQUEST_CODE_INTENT, so a RESULT_OK from
                // that screen reloads this page.
                modulePopupWindow.showPopup(mOrder, mOrderDetail.getLevels(),
                        mBoard,
                        real_Intent -> startActivityForResult(real_Intent, REQUEST_CODE_INTENT));
                mBoard.setVisibility(View.VISIBLE);
                break;
            //备注
            case R.id.mark:
                Intent remark = new Intent(mContext, RemarkOrderActivity.class);
                remark.putExtra("ORDER_ID", mOrder.getOrderid());
                startActivity(remark);
                break;
            //上传自定义照片
            case R.id.tv_customPhoto:
                // UploadPhotoActivity receives type "1" and the whole serialized OrderDetail under
                // the key "list". It is started for CUSTOM_PHOTO.
                Intent uploadIntent = new Intent(this, UploadPhotoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putSerializable("list", mOrderDetail);
                uploadIntent.putExtras(bundle);
                startActivityForResult(uploadIntent, CUSTOM_PHOTO);
                break;
        }

    }

    private void getOrderDetail() {
        // A progress dialog opens for every request, and both callbacks close it. Each onResume or
        // refresh shows it again.
        showLoadingProgressDialog();
        String url = "https://erp.example/index.php?g=Cgapiz&m=Order&a=orderdetail";
        HashMap<String, String> params = new HashMap<>();
        // The only request parameter is the current order id. After a successful load that id
        // comes from the server's own Order.
        params.put("orderid", mOrder.getOrderid());
        mGsonRequest.function(url, params, OrderDetail.class, new CallBack<OrderDetail>() {
            @Override
            public void onResponse(OrderDetail response) {
                dismissProgressDialog();
                // Only code 1 counts as success. Any other code, such as 0, shows the server's
                // message and leaves the data already on screen unchanged.
                if (response.getCode() == 1) {
                    // mOrderDetail must be assigned before setUiDisplay, which reads it, and
                    // showContent comes last so the content appears already filled.
                    mOrderDetail = response;
                    innerAdapter.refresh(response.getRepeatphotoes());
                    setUiDisplay();
                    showContent();
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                dismissProgressDialog();
                showToast(message);
            }
        });
    }

    private void setUiDisplay() {
        // mOrder is replaced by the server copy, and rabc is attached to it before
        // judgeOperateButton reads it. Reversing these lines would judge the button on the stale
        // intent copy.
        Order order = mOrderDetail.getOrder();
        Integer rabc = mOrderDetail.getRabc();
        mOrder = order;
        mOrder.setRabc(rabc);
        operate.setVisibility(modulePopupWindow.judgeOperateButton(mOrder) ? View.VISIBLE : View.GONE);
        // Order number and booking date get a fixed prefix and a tab. The other views receive the
        // raw server strings.
        tvOrderNumber.setText("订单号:\t" + order.getOrderpayforkey());
        tvOrderCreateDate.setText("预约日期:\t" + order.getBooksuccessdate());
        tvGroomName.setText(order.getMname());
        tvGroomPhone.setText(order.getMphone());
        mTvGroomQq.setText(order.getMqq());
        tvGroomWeChat.setText(order.getMwx());
        tvGroomBlog.setText(order.getMweibo());
        mTvGroomCardNumber.setText(order.getMcardnumber());
        mTvBrideCardNumber.setText(order.getWcardnumber());
        tvGroomEmail.setText(order.getMmail());
        tvBrideName.setText(order.getWname());
        tvBridePhone.setText(order.getWphone());
        mTvBrideQq.setText(order.getWqq());
        tvBrideWeChat.setText(order.getWwx());
        tvBrideBlog.setText(order.getWweibo());
        tvBrideEmail.setText(order.getWmail());
        mTvGroomAddress.setText(order.getAddress1());
        mTvBrideAddress.setText(order.getAddress2());
        mTvOrderMark.setText(order.getAuthorizedescr());

        //按后期各环节的开关决定是否显示对应行
        OrderDetail.Repairphotoprice repairphotoprice = mOrderDetail.getRepairphotoprice();
        // Each post-production step has its own int flag. Only the value 1 shows the row.
        int zhuandang = repairphotoprice.getZhuandang();
        int tiaose = repairphotoprice.getTiaose();
        int tiaoxiu = repairphotoprice.getTiaoxiu();
        int tiaoxiu2 = repairphotoprice.getTiaoxiu2();
        int pinguan = repairphotoprice.getPinguan();
        int sheji = repairphotoprice.getSheji();
        int chupian = repairphotoprice.getChupian();
        // For example, zhuandang 1 makes mLlZhuanDang VISIBLE, while 0 or 2 makes it GONE, which
        // removes it from the layout.
        mLlZhuanDang.setVisibility(1 == zhuandang ? View.VISIBLE : View.GONE);
        mLlTiaoSe.setVisibility(1 == tiaose ? View.VISIBLE : View.GONE);
        mLlChuXiu.setVisibility(1 == tiaoxiu ? View.VISIBLE : View.GONE);
        mLlJingXiu.setVisibility(1 == tiaoxiu2 ? View.VISIBLE : View.GONE);
        mLlPinGuan.setVisibility(1 == pinguan ? View.VISIBLE : View.GONE);
        mLlSheJi.setVisibility(1 == sheji ? View.VISIBLE : View.GONE);
        mLlZhiJian.setVisibility(1 == chupian ? View.VISIBLE : View.GONE);

        // An empty phone removes every compound drawable from the view. Tapping it still reaches
        // callPhone, which shows a toast for the empty number.
        if (order.getMphone().isEmpty())
            tvGroomPhone.setCompoundDrawables(null, null, null, null);
        if (order.getWphone().isEmpty())
            tvBridePhone.setCompoundDrawables(null, null, null, null);
        marryDate.setText(order.getMarrydate());
        customerType.setText(order.getCustomtypename());
        // The two origin levels are joined with a tab, parent level first.
        customerOrigin.setText(order.getOrigin_parent() + "\t" + order.getOrigin());

        tvRobeChoice.setText(order.getBookdressdate_area());
        tvShootingDate.setText(order.getPhotodate());
        tvReNextShooting.setText(order.getPhotodate2());
        tvChoiceSampleDate.setText(order.getSelectphotodate());
        watchRepairDate.setText(order.getChecktruing());
        billboardDate.setText(order.getCompareDate());
        mTvUserPhoto.setText(order.getIsusephotodetail());
        tvExpressDate.setText(order.getGetphotodate_area());
        tvUrgentExpressDate.setText(order.getUrgentdate_area());
        tvTwiceExpressDate.setText(order.getReserveGetphotodate_area());

        // Photo counts and dress counts come from the package model nested inside the order rather
        // than from the order itself.
        BuildOrder.PackageType.PackageModel packageModel = order.getOrderpackage();
        tvPhotoNumber.setText(packageModel.getPhotonumber());
        tvFinalPhotoNumber.setText(packageModel.getVipphotonumber());
        mTvBuyPhotoNumber.setText(packageModel.getMorephotonumber());
        mTvActualModifyNumber.setText(packageModel.getLastrepairpic());
        mTvActualPhotoNumber.setText(packageModel.getLastpic());
        mTvGivePhotoNumber.setText(packageModel.getExtranumber());
        tvBrideDress.setText(packageModel.getWomanDress());
        tvGroomDress.setText(packageModel.getMan());
        tvOutPlace.setText(order.getPlaceout());
        tvInPlace.setText(order.getPlacein());
        tvShootingGrade.setText(order.getPhotolevel());
        tvIntroduce.setText(order.getIntroducer());
        mTvExtraIntroduce.setText(order.getJieshao());
        tvInvite.setText(order.getInvite());
        tvBookSuccess.setText(order.getBooksuccess());
        mTvInviteTwo.setText(order.getBooksuccess2());
        tvResponsible.setText(order.getService());
        mTvCreator.setText(order.getCreatermember());
        mTvCreateDate.setText(order.getCreatetime());

        tvPhotography.setText(order.getCameramand());
        tvPhotographyCompleteDate.setText(order.getCamerFinishedTime());
        tvPhotographyAssistant.setText(order.getCameramand2());
        tvPhotographyAssistantCompleteDate.setText(order.getCamer2FinishedTime());
        tvMakeupArtist.setText(order.getDresser());
        tvMakeupArtistCompleteDate.setText(order.getDresserFinishedTime());
        tvMakeupArtistAssistant.setText(order.getDresser2());
        tvMakeupArtistAssistantCompleteDate.setText(order.getDresser2FinishedTime());

        mTvDress.setText(order.getLifushi());
        // An empty completion time shows the not_completed string, and any non-empty time is shown
        // as it is. The times for camera, dresser, scheduler, sampler, upItem and sendItem are
        // shown raw without this substitution.
        mTvDressCompleteDate.setText(order.getLifushiFinishedtime().isEmpty() ?
                notCompleted :
                order.getLifushiFinishedtime());

        scheduler.setText(order.getDiaodu());
        schedulerCompleteDate.setText(order.getFinishphotodate());
        conversion.setText(order.getZhuandang());
        conversionCompleteDate.setText(order.getZhuandangtime().isEmpty() ?
                notCompleted :
                order.getZhuandangtime());

        tvDebugColor.setText(order.getTiaose());
        tvDebugColorCompleteDate.setText(order.getTiaosetime().isEmpty() ?
                notCompleted :
                order.getTiaosetime());
        tvEarlyRepair.setText(order.getTiaoxiu());

        tvEarlyRepairCompleteDate.setText(order.getTiaoxiutime().isEmpty() ?
                notCompleted :
                order.getTiaoxiutime());
        tvFinalRepair.setText(order.getTiaoxiu2());
        tvFinalRepairCompleteDate.setText(order.getTiaoxiutime2().isEmpty() ?
                notCompleted :
                order.getTiaoxiutime2());
        QC.setText(order.getTiaoxiuzhijianid());
        QCCompleteDate.setText(order.getTiaoxiuzhijiantime().isEmpty() ?
                notCompleted :
                order.getTiaoxiuzhijiantime());

        sampler.setText(order.getSelectphotouid());
        samplerCompleteDate.setText(order.getSelectphototime());
        upItem.setText(order.getGotodigital());
        upItemCompleteDate.setText(order.getGotodigitaltime());
        tvDesign.setText(order.getSheji());
        tvDesignCompleteDate.setText(order.getShejitime().isEmpty() ?
                notCompleted :
                order.getShejitime());
        QA.setText(order.getChupianzhijian());
        QACompleteDate.setText(order.getChupianzhijiantime().isEmpty() ?
                notCompleted :
                order.getChupianzhijiantime());
        sendItem.setText(order.getPrintshopuser());
        sendItemCompleteDate.setText(order.getPrintshoptime());
        expressPerson.setText(order.getGetphotouser());
        expressPersonCompleteDate.setText(order.getFinishgetphotodate().isEmpty() ?
                notCompleted :
                order.getFinishgetphotodate());

        tvPackageType.setText(order.getS1_name());
        tvPackageName.setText(order.getS2_name());
        tvPackagePrice.setText(order.getOrder_price());
        // New adapters are built on every load, so both lists always show the latest response.
        lvPackageGood.setAdapter(new SimpleGoodAdapter(order.getOrdergoods()));
        mDressListView.setAdapter(new DressAdapter(order.getDressdetails()));
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one gives the toast.
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
     */
    private void callPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            showToast("这是一个空的号码");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the refresh menu. A refresh comes back here through onToolbarRefreshClick
        // below.
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onToolbarRefreshClick() {
        // Lets BaseActivity run its own handling first, then refetches the order detail.
        super.onToolbarRefreshClick();
        getOrderDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_INTENT with RESULT_OK triggers a reload here. Every other code,
        // including CUSTOM_PHOTO, falls through to default.
        switch (requestCode) {
            case REQUEST_CODE_INTENT:
                if (resultCode == RESULT_OK) {
                    getOrderDetail();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 礼服列表适配器
     */
    class DressAdapter extends BaseAdapter {
        /**
         * Holds the dress list from the response, and getCount returns its size. A new adapter
         * replaces this one on each load instead of the list being changed in place.
         */
        ArrayList<Dress> mDresses;

        public DressAdapter(ArrayList<Dress> dresses) {
            mDresses = dresses;
        }

        @Override
        public int getCount() {
            return mDresses.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates and binds a row only when there is no view to recycle. A recycled row gets
            // its holder back from the tag, so bind runs once per row view.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_order_dress, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();
            // Rewrites all four texts on every call, so a recycled row never shows the previous
            // dress.
            viewHolder.bindPosition(position);

            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.number_View)
            TextView mNumberView;
            @Bind(R.id.name_View)
            TextView mNameView;
            @Bind(R.id.type_View)
            TextView mTypeView;
            @Bind(R.id.area_View)
            TextView mAreaView;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Reads from the enclosing adapter's mDresses, so the position must lie within
                // getCount.
                Dress dress = mDresses.get(position);
                mNumberView.setText(dress.getNumber());
                mNameView.setText(dress.getName());
                mTypeView.setText(dress.getTypename());
                mAreaView.setText(dress.getAreaname());
            }
        }
    }

    /**
     * 显示已拍次数列表
     */
    public class InnerAdapter extends net.jaltemex.simplestudiomanager.customer.adapter.BaseAdapter<OrderDetail.RepeatphotoesBean> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with no parent. Each row is wrapped in a new ItemViewHolder, whose
            // constructor binds its views.
            View view = View.inflate(parent.getContext(), R.layout.item_plan_calendar, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Every holder comes from onCreateViewHolder, so the cast to ItemViewHolder holds.
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_time)
            TextView mTvTime;
            @Bind(R.id.tv_photo_type)
            TextView mTvPhotoType;
            @Bind(R.id.tv_photo_grade)
            TextView mTvPhotoGrade;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_in_come_shop_time)
            TextView mTvInComeShopTime;
            @Bind(R.id.tv_photo_man)
            TextView mTvPhotoMan;
            @Bind(R.id.tv_photo_assisant)
            TextView mTvPhotoAssisant;
            @Bind(R.id.tv_dresser)
            TextView mTvDresser;
            @Bind(R.id.tv_dresser_ass)
            TextView mTvDresserAss;
            @Bind(R.id.tv_photo_man_two)
            TextView mTvPhotoManTwo;
            @Bind(R.id.textView16)
            TextView mTextView16;
            @Bind(R.id.tv_photo_ass_two)
            TextView mTvPhotoAssTwo;
            @Bind(R.id.tv_photo_finish)
            TextView mTvPhotoFinish;
            @Bind(R.id.tv_full_dress_number)
            TextView mTvFullDressNumber;
            @Bind(R.id.tv_indoor)
            TextView mTvIndoor;

            @Bind(R.id.tv_outdoor)
            TextView mTvOutdoor;
            @Bind(R.id.tv_photo_remark)
            TextView mTvPhotoRemark;
            @Bind(R.id.tv_operator)
            TextView mTvOperator;
            @Bind(R.id.tv_operator_time)
            TextView mTvOperatorTime;
            @Bind(R.id.btn_edit)
            Button mBtnEdit;
            @Bind(R.id.btn_cancel)
            Button mBtnCancel;
            @Bind(R.id.ll_option)
            LinearLayout mLlOption;
            @Bind(R.id.viewLine)
            View mViewLine;
            @Bind(R.id.viewLine_one)
            View mViewLineOne;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Holders are reused, so the three visibility calls reset the row on every bind. The
             * option row is hidden and only the first separator line is shown.
             */
            public void bindPosition(int position) {
                OrderDetail.RepeatphotoesBean repeatphotoesBean = mTList.get(position);
                // Makes the position one-based for the label, so position 0 reads as shoot 1.
                int mPosition = position + 1;
                mTvTime.setText("第" + mPosition + "次拍摄");
                mLlOption.setVisibility(View.GONE);
                mViewLine.setVisibility(View.VISIBLE);
                mViewLineOne.setVisibility(View.GONE);

                mTvTime.setText("第" + repeatphotoesBean.getCnum() + "次拍摄");
                mTvPhotoType.setText("拍摄类别:" + repeatphotoesBean.getTypeidname());
                mTvPhotoGrade.setText("拍摄等级:" + repeatphotoesBean.getLevelname());
                mTvPhotoDate.setText("拍摄日期:" + repeatphotoesBean.getPhotodate());
                mTvInComeShopTime.setText("到店时间:" + repeatphotoesBean.getArriveareaidinfo());
                mTvPhotoMan.setText("摄影师:" + repeatphotoesBean.getCamer());
                // The assistant and second-staff views get no prefix. Only the main fields carry a
                // label.
                mTvPhotoAssisant.setText(repeatphotoesBean.getCamer2());
                mTvDresser.setText("化妆师:" + repeatphotoesBean.getDress());
                mTvDresserAss.setText(repeatphotoesBean.getDress2());
                mTvPhotoManTwo.setText("摄影师二:" + repeatphotoesBean.getCamerx2());
                mTvPhotoAssTwo.setText(repeatphotoesBean.getCamer2x2());
                mTvPhotoFinish.setText("拍摄完成:" + repeatphotoesBean.getFinishphototime());
                mTvFullDressNumber.setText(repeatphotoesBean.getDresscount());
                mTvPhotoRemark.setText("摄控备注:" + repeatphotoesBean.getReason());
                mTvIndoor.setText(repeatphotoesBean.getPhotositeininfostr());
                mTvOutdoor.setText(repeatphotoesBean.getPhotositeinfostr());
                mTvOperator.setText("操作人:" + repeatphotoesBean.getLoger());
                mTvOperatorTime.setText(repeatphotoesBean.getCreatetime());
            }
        }
    }
}
