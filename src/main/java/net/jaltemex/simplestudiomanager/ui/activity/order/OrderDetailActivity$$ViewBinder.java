/*
 * Connects every view field of OrderDetailActivity to its view in the layout and sets up click
 * handling; it serves the ButterKnife.bind(this) call in onCreate. bind looks up each id in the
 * source through the finder, casts the view to the field's declared type and stores it on the
 * target. Six of the views also get a DebouncingOnClickListener that passes the click to
 * target.onClick, which then switches on the view id. unbind sets each of the same fields back to
 * null. bind must run after setContentView, because the finder searches the layout already
 * attached to the source.
 */
package net.jaltemex.simplestudiomanager.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.simplestudiomanager.R;

/**
 * Writes straight into the activity's package-private fields, so this class must stay in the same
 * package as OrderDetailActivity. Those fields must not become private, or these assignments stop
 * compiling.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides where views come from; for an activity it searches the content view, and
   * source is the object being searched. One local variable named view is reused for every lookup.
   * Each findRequiredView/castView pair, and any setOnClickListener after it, must therefore stay
   * together. A listener line moved below the next lookup would attach to the wrong view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // goes into the error message. Every lookup in this method is required, so each id must exist
    // in activity_order_detail. castView then casts the view to the field's type and reports the
    // same description if the class does not match, for example an ImageView placed under
    // tv_order_number.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'tvGroomName'");
    target.tvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'tvGroomName'");
    // The description names both the field and method 'onClick' because this view is also a click
    // source. The text is only read when the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone' and method 'onClick'");
    target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    // DebouncingOnClickListener drops clicks that arrive before a re-enable it posts to the main
    // thread has run, so a fast double tap on the number opens the dialer once. doClick passes the
    // raw view on, and onClick chooses its branch by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_groom_WeChat, "field 'tvGroomWeChat'");
    target.tvGroomWeChat = finder.castView(view, R.id.tv_groom_WeChat, "field 'tvGroomWeChat'");
    view = finder.findRequiredView(source, R.id.tv_groom_blog, "field 'tvGroomBlog'");
    target.tvGroomBlog = finder.castView(view, R.id.tv_groom_blog, "field 'tvGroomBlog'");
    view = finder.findRequiredView(source, R.id.tv_groom_email, "field 'tvGroomEmail'");
    target.tvGroomEmail = finder.castView(view, R.id.tv_groom_email, "field 'tvGroomEmail'");
    // The bride's contact block follows the same pattern as the groom's. Only the phone view in
    // each block gets a listener.
    view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'tvBrideName'");
    target.tvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'tvBrideName'");
    // Same handler as the groom's phone. onClick reads tvBridePhone's current text, which
    // setUiDisplay fills from the loaded order.
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone' and method 'onClick'");
    target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bride_WeChat, "field 'tvBrideWeChat'");
    target.tvBrideWeChat = finder.castView(view, R.id.tv_bride_WeChat, "field 'tvBrideWeChat'");
    view = finder.findRequiredView(source, R.id.tv_bride_blog, "field 'tvBrideBlog'");
    target.tvBrideBlog = finder.castView(view, R.id.tv_bride_blog, "field 'tvBrideBlog'");
    view = finder.findRequiredView(source, R.id.tv_bride_email, "field 'tvBrideEmail'");
    target.tvBrideEmail = finder.castView(view, R.id.tv_bride_email, "field 'tvBrideEmail'");
    // From here on the views only display order data. setUiDisplay writes into them after each
    // successful fetch, and none of them gets a listener.
    view = finder.findRequiredView(source, R.id.tv_robe_choice, "field 'tvRobeChoice'");
    target.tvRobeChoice = finder.castView(view, R.id.tv_robe_choice, "field 'tvRobeChoice'");
    view = finder.findRequiredView(source, R.id.tv_shooting_date, "field 'tvShootingDate'");
    target.tvShootingDate = finder.castView(view, R.id.tv_shooting_date, "field 'tvShootingDate'");
    view = finder.findRequiredView(source, R.id.tv_re_next_shooting, "field 'tvReNextShooting'");
    target.tvReNextShooting = finder.castView(view, R.id.tv_re_next_shooting, "field 'tvReNextShooting'");
    view = finder.findRequiredView(source, R.id.tv_choiceSample_date, "field 'tvChoiceSampleDate'");
    target.tvChoiceSampleDate = finder.castView(view, R.id.tv_choiceSample_date, "field 'tvChoiceSampleDate'");
    view = finder.findRequiredView(source, R.id.tv_express_date, "field 'tvExpressDate'");
    target.tvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'tvExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_twice_express_date, "field 'tvTwiceExpressDate'");
    target.tvTwiceExpressDate = finder.castView(view, R.id.tv_twice_express_date, "field 'tvTwiceExpressDate'");
    view = finder.findRequiredView(source, R.id.tv_photo_number, "field 'tvPhotoNumber'");
    target.tvPhotoNumber = finder.castView(view, R.id.tv_photo_number, "field 'tvPhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_final_photo_number, "field 'tvFinalPhotoNumber'");
    target.tvFinalPhotoNumber = finder.castView(view, R.id.tv_final_photo_number, "field 'tvFinalPhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_bride_dress, "field 'tvBrideDress'");
    target.tvBrideDress = finder.castView(view, R.id.tv_bride_dress, "field 'tvBrideDress'");
    view = finder.findRequiredView(source, R.id.tv_groom_dress, "field 'tvGroomDress'");
    target.tvGroomDress = finder.castView(view, R.id.tv_groom_dress, "field 'tvGroomDress'");
    view = finder.findRequiredView(source, R.id.tv_out_place, "field 'tvOutPlace'");
    target.tvOutPlace = finder.castView(view, R.id.tv_out_place, "field 'tvOutPlace'");
    view = finder.findRequiredView(source, R.id.tv_in_place, "field 'tvInPlace'");
    target.tvInPlace = finder.castView(view, R.id.tv_in_place, "field 'tvInPlace'");
    view = finder.findRequiredView(source, R.id.tv_shooting_grade, "field 'tvShootingGrade'");
    target.tvShootingGrade = finder.castView(view, R.id.tv_shooting_grade, "field 'tvShootingGrade'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_invite, "field 'tvInvite'");
    target.tvInvite = finder.castView(view, R.id.tv_invite, "field 'tvInvite'");
    view = finder.findRequiredView(source, R.id.tv_bookSuccess, "field 'tvBookSuccess'");
    target.tvBookSuccess = finder.castView(view, R.id.tv_bookSuccess, "field 'tvBookSuccess'");
    view = finder.findRequiredView(source, R.id.tv_responsible, "field 'tvResponsible'");
    target.tvResponsible = finder.castView(view, R.id.tv_responsible, "field 'tvResponsible'");
    view = finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
    target.tvPhotography = finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
    view = finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'");
    target.tvPhotographyAssistant = finder.castView(view, R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
    target.tvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist_assistant, "field 'tvMakeupArtistAssistant'");
    target.tvMakeupArtistAssistant = finder.castView(view, R.id.tv_makeup_artist_assistant, "field 'tvMakeupArtistAssistant'");
    view = finder.findRequiredView(source, R.id.tv_debugColor, "field 'tvDebugColor'");
    target.tvDebugColor = finder.castView(view, R.id.tv_debugColor, "field 'tvDebugColor'");
    view = finder.findRequiredView(source, R.id.tv_early_repair, "field 'tvEarlyRepair'");
    target.tvEarlyRepair = finder.castView(view, R.id.tv_early_repair, "field 'tvEarlyRepair'");
    view = finder.findRequiredView(source, R.id.tv_final_repair, "field 'tvFinalRepair'");
    target.tvFinalRepair = finder.castView(view, R.id.tv_final_repair, "field 'tvFinalRepair'");
    view = finder.findRequiredView(source, R.id.tv_design, "field 'tvDesign'");
    target.tvDesign = finder.castView(view, R.id.tv_design, "field 'tvDesign'");
    view = finder.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'");
    target.tvPackageName = finder.castView(view, R.id.tv_package_name, "field 'tvPackageName'");
    view = finder.findRequiredView(source, R.id.tv_package_price, "field 'tvPackagePrice'");
    target.tvPackagePrice = finder.castView(view, R.id.tv_package_price, "field 'tvPackagePrice'");
    // Cast to the custom ListViewForScrollView rather than a plain ListView. setUiDisplay gives it
    // a new SimpleGoodAdapter on every load.
    view = finder.findRequiredView(source, R.id.lv_package_good, "field 'lvPackageGood'");
    target.lvPackageGood = finder.castView(view, R.id.lv_package_good, "field 'lvPackageGood'");
    // These completion-time views pair with the staff views above them. For some of them
    // setUiDisplay shows the not_completed string when the server sends an empty time.
    view = finder.findRequiredView(source, R.id.tv_photography_completeDate, "field 'tvPhotographyCompleteDate'");
    target.tvPhotographyCompleteDate = finder.castView(view, R.id.tv_photography_completeDate, "field 'tvPhotographyCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_photography_assistant_completeDate, "field 'tvPhotographyAssistantCompleteDate'");
    target.tvPhotographyAssistantCompleteDate = finder.castView(view, R.id.tv_photography_assistant_completeDate, "field 'tvPhotographyAssistantCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist_completeDate, "field 'tvMakeupArtistCompleteDate'");
    target.tvMakeupArtistCompleteDate = finder.castView(view, R.id.tv_makeup_artist_completeDate, "field 'tvMakeupArtistCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_makeup_artist_assistant_completeDate, "field 'tvMakeupArtistAssistantCompleteDate'");
    target.tvMakeupArtistAssistantCompleteDate = finder.castView(view, R.id.tv_makeup_artist_assistant_completeDate, "field 'tvMakeupArtistAssistantCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_debugColor_completeDate, "field 'tvDebugColorCompleteDate'");
    target.tvDebugColorCompleteDate = finder.castView(view, R.id.tv_debugColor_completeDate, "field 'tvDebugColorCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_early_repair_completeDate, "field 'tvEarlyRepairCompleteDate'");
    target.tvEarlyRepairCompleteDate = finder.castView(view, R.id.tv_early_repair_completeDate, "field 'tvEarlyRepairCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_final_repair_completeDate, "field 'tvFinalRepairCompleteDate'");
    target.tvFinalRepairCompleteDate = finder.castView(view, R.id.tv_final_repair_completeDate, "field 'tvFinalRepairCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_design_completeDate, "field 'tvDesignCompleteDate'");
    target.tvDesignCompleteDate = finder.castView(view, R.id.tv_design_completeDate, "field 'tvDesignCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'tvUrgentExpressDate'");
    target.tvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'tvUrgentExpressDate'");
    view = finder.findRequiredView(source, R.id.marryDate, "field 'marryDate'");
    target.marryDate = finder.castView(view, R.id.marryDate, "field 'marryDate'");
    view = finder.findRequiredView(source, R.id.customerType, "field 'customerType'");
    target.customerType = finder.castView(view, R.id.customerType, "field 'customerType'");
    view = finder.findRequiredView(source, R.id.customerOrigin, "field 'customerOrigin'");
    target.customerOrigin = finder.castView(view, R.id.customerOrigin, "field 'customerOrigin'");
    view = finder.findRequiredView(source, R.id.watchRepairDate, "field 'watchRepairDate'");
    target.watchRepairDate = finder.castView(view, R.id.watchRepairDate, "field 'watchRepairDate'");
    view = finder.findRequiredView(source, R.id.billboardDate, "field 'billboardDate'");
    target.billboardDate = finder.castView(view, R.id.billboardDate, "field 'billboardDate'");
    view = finder.findRequiredView(source, R.id.QC, "field 'QC'");
    target.QC = finder.castView(view, R.id.QC, "field 'QC'");
    view = finder.findRequiredView(source, R.id.QC_completeDate, "field 'QCCompleteDate'");
    target.QCCompleteDate = finder.castView(view, R.id.QC_completeDate, "field 'QCCompleteDate'");
    view = finder.findRequiredView(source, R.id.sampler, "field 'sampler'");
    target.sampler = finder.castView(view, R.id.sampler, "field 'sampler'");
    view = finder.findRequiredView(source, R.id.sampler_completeDate, "field 'samplerCompleteDate'");
    target.samplerCompleteDate = finder.castView(view, R.id.sampler_completeDate, "field 'samplerCompleteDate'");
    view = finder.findRequiredView(source, R.id.upItem, "field 'upItem'");
    target.upItem = finder.castView(view, R.id.upItem, "field 'upItem'");
    view = finder.findRequiredView(source, R.id.upItem_completeDate, "field 'upItemCompleteDate'");
    target.upItemCompleteDate = finder.castView(view, R.id.upItem_completeDate, "field 'upItemCompleteDate'");
    view = finder.findRequiredView(source, R.id.QA, "field 'QA'");
    target.QA = finder.castView(view, R.id.QA, "field 'QA'");
    view = finder.findRequiredView(source, R.id.QA_completeDate, "field 'QACompleteDate'");
    target.QACompleteDate = finder.castView(view, R.id.QA_completeDate, "field 'QACompleteDate'");
    view = finder.findRequiredView(source, R.id.sendItem, "field 'sendItem'");
    target.sendItem = finder.castView(view, R.id.sendItem, "field 'sendItem'");
    view = finder.findRequiredView(source, R.id.sendItem_completeDate, "field 'sendItemCompleteDate'");
    target.sendItemCompleteDate = finder.castView(view, R.id.sendItem_completeDate, "field 'sendItemCompleteDate'");
    view = finder.findRequiredView(source, R.id.expressPerson, "field 'expressPerson'");
    target.expressPerson = finder.castView(view, R.id.expressPerson, "field 'expressPerson'");
    view = finder.findRequiredView(source, R.id.expressPerson_completeDate, "field 'expressPersonCompleteDate'");
    target.expressPersonCompleteDate = finder.castView(view, R.id.expressPerson_completeDate, "field 'expressPersonCompleteDate'");
    view = finder.findRequiredView(source, R.id.scheduler, "field 'scheduler'");
    target.scheduler = finder.castView(view, R.id.scheduler, "field 'scheduler'");
    view = finder.findRequiredView(source, R.id.scheduler_completeDate, "field 'schedulerCompleteDate'");
    target.schedulerCompleteDate = finder.castView(view, R.id.scheduler_completeDate, "field 'schedulerCompleteDate'");
    view = finder.findRequiredView(source, R.id.conversion, "field 'conversion'");
    target.conversion = finder.castView(view, R.id.conversion, "field 'conversion'");
    view = finder.findRequiredView(source, R.id.conversion_completeDate, "field 'conversionCompleteDate'");
    target.conversionCompleteDate = finder.castView(view, R.id.conversion_completeDate, "field 'conversionCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_package_type, "field 'tvPackageType'");
    target.tvPackageType = finder.castView(view, R.id.tv_package_type, "field 'tvPackageType'");
    // The operate button is hidden in initView and made visible only by setUiDisplay. Its click
    // path can therefore rely on order detail that has already loaded.
    view = finder.findRequiredView(source, R.id.operate, "field 'operate' and method 'onClick'");
    target.operate = finder.castView(view, R.id.operate, "field 'operate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onCreate passes mToolbar to initToolBar straight after bind, so this lookup must succeed
    // before anything else in onCreate runs.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The cash detail button opens CashDetailActivity for the current order id through the shared
    // onClick.
    view = finder.findRequiredView(source, R.id.cash_detail, "field 'mCashDetail' and method 'onClick'");
    target.mCashDetail = finder.castView(view, R.id.cash_detail, "field 'mCashDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The mark button opens RemarkOrderActivity with the same order id.
    view = finder.findRequiredView(source, R.id.mark, "field 'mMark' and method 'onClick'");
    target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBoard is declared as a plain View, so the found view is stored without castView. Any view
    // class under board satisfies the field.
    view = finder.findRequiredView(source, R.id.board, "field 'mBoard'");
    target.mBoard = view;
    // Cast to ListViewForScrollView. setUiDisplay fills it with a new DressAdapter built from the
    // order's dress details.
    view = finder.findRequiredView(source, R.id.dress_ListView, "field 'mDressListView'");
    target.mDressListView = finder.castView(view, R.id.dress_ListView, "field 'mDressListView'");
    // QQ, address and card-number fields for both people are plain display views, filled by
    // setUiDisplay.
    view = finder.findRequiredView(source, R.id.tv_groom_qq, "field 'mTvGroomQq'");
    target.mTvGroomQq = finder.castView(view, R.id.tv_groom_qq, "field 'mTvGroomQq'");
    view = finder.findRequiredView(source, R.id.tv_bride_qq, "field 'mTvBrideQq'");
    target.mTvBrideQq = finder.castView(view, R.id.tv_bride_qq, "field 'mTvBrideQq'");
    view = finder.findRequiredView(source, R.id.tv_dress, "field 'mTvDress'");
    target.mTvDress = finder.castView(view, R.id.tv_dress, "field 'mTvDress'");
    view = finder.findRequiredView(source, R.id.tv_dress_completeDate, "field 'mTvDressCompleteDate'");
    target.mTvDressCompleteDate = finder.castView(view, R.id.tv_dress_completeDate, "field 'mTvDressCompleteDate'");
    view = finder.findRequiredView(source, R.id.tv_creator, "field 'mTvCreator'");
    target.mTvCreator = finder.castView(view, R.id.tv_creator, "field 'mTvCreator'");
    view = finder.findRequiredView(source, R.id.tv_createDate, "field 'mTvCreateDate'");
    target.mTvCreateDate = finder.castView(view, R.id.tv_createDate, "field 'mTvCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_buy_photo_number, "field 'mTvBuyPhotoNumber'");
    target.mTvBuyPhotoNumber = finder.castView(view, R.id.tv_buy_photo_number, "field 'mTvBuyPhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_give_photo_number, "field 'mTvGivePhotoNumber'");
    target.mTvGivePhotoNumber = finder.castView(view, R.id.tv_give_photo_number, "field 'mTvGivePhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_actual_photo_number, "field 'mTvActualPhotoNumber'");
    target.mTvActualPhotoNumber = finder.castView(view, R.id.tv_actual_photo_number, "field 'mTvActualPhotoNumber'");
    view = finder.findRequiredView(source, R.id.tv_actual_modify_number, "field 'mTvActualModifyNumber'");
    target.mTvActualModifyNumber = finder.castView(view, R.id.tv_actual_modify_number, "field 'mTvActualModifyNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_mark, "field 'mTvOrderMark'");
    target.mTvOrderMark = finder.castView(view, R.id.tv_order_mark, "field 'mTvOrderMark'");
    view = finder.findRequiredView(source, R.id.tv_extra_introduce, "field 'mTvExtraIntroduce'");
    target.mTvExtraIntroduce = finder.castView(view, R.id.tv_extra_introduce, "field 'mTvExtraIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_invite_two, "field 'mTvInviteTwo'");
    target.mTvInviteTwo = finder.castView(view, R.id.tv_invite_two, "field 'mTvInviteTwo'");
    // Cast to the third-party DragRecyclerView. onCreate sets its adapter right after bind, so
    // this cast must already have succeeded.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_groom_address, "field 'mTvGroomAddress'");
    target.mTvGroomAddress = finder.castView(view, R.id.tv_groom_address, "field 'mTvGroomAddress'");
    view = finder.findRequiredView(source, R.id.tv_bride_address, "field 'mTvBrideAddress'");
    target.mTvBrideAddress = finder.castView(view, R.id.tv_bride_address, "field 'mTvBrideAddress'");
    // Tapping this view starts UploadPhotoActivity with the whole OrderDetail in a bundle.
    view = finder.findRequiredView(source, R.id.tv_customPhoto, "field 'mTvCustomPhoto' and method 'onClick'");
    target.mTvCustomPhoto = finder.castView(view, R.id.tv_customPhoto, "field 'mTvCustomPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_groom_cardNumber, "field 'mTvGroomCardNumber'");
    target.mTvGroomCardNumber = finder.castView(view, R.id.tv_groom_cardNumber, "field 'mTvGroomCardNumber'");
    view = finder.findRequiredView(source, R.id.tv_bride_cardNumber, "field 'mTvBrideCardNumber'");
    target.mTvBrideCardNumber = finder.castView(view, R.id.tv_bride_cardNumber, "field 'mTvBrideCardNumber'");
    // These seven LinearLayout rows are shown or hidden as a whole by setUiDisplay. Each one
    // follows a flag from the server's Repairphotoprice.
    view = finder.findRequiredView(source, R.id.ll_zhuan_dang, "field 'mLlZhuanDang'");
    target.mLlZhuanDang = finder.castView(view, R.id.ll_zhuan_dang, "field 'mLlZhuanDang'");
    view = finder.findRequiredView(source, R.id.ll_tiao_se, "field 'mLlTiaoSe'");
    target.mLlTiaoSe = finder.castView(view, R.id.ll_tiao_se, "field 'mLlTiaoSe'");
    view = finder.findRequiredView(source, R.id.ll_chu_xiu, "field 'mLlChuXiu'");
    target.mLlChuXiu = finder.castView(view, R.id.ll_chu_xiu, "field 'mLlChuXiu'");
    view = finder.findRequiredView(source, R.id.ll_jing_xiu, "field 'mLlJingXiu'");
    target.mLlJingXiu = finder.castView(view, R.id.ll_jing_xiu, "field 'mLlJingXiu'");
    view = finder.findRequiredView(source, R.id.ll_pin_guan, "field 'mLlPinGuan'");
    target.mLlPinGuan = finder.castView(view, R.id.ll_pin_guan, "field 'mLlPinGuan'");
    view = finder.findRequiredView(source, R.id.ll_she_ji, "field 'mLlSheJi'");
    target.mLlSheJi = finder.castView(view, R.id.ll_she_ji, "field 'mLlSheJi'");
    view = finder.findRequiredView(source, R.id.ll_zhi_jian, "field 'mLlZhiJian'");
    target.mLlZhiJian = finder.castView(view, R.id.ll_zhi_jian, "field 'mLlZhiJian'");
    // The field name and the id differ here, tv_use_photo going to mTvUserPhoto. The binding goes
    // by id only, so renaming either side means updating this line.
    view = finder.findRequiredView(source, R.id.tv_use_photo, "field 'mTvUserPhoto'");
    target.mTvUserPhoto = finder.castView(view, R.id.tv_use_photo, "field 'mTvUserPhoto'");
  }

  /**
   * Clears every field that bind set, in the same order. Code that reads one of these fields after
   * unbind gets null. The click listeners are not removed here, and their anonymous classes keep
   * referring to the target.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderCreateDate = null;
    target.tvGroomName = null;
    target.tvGroomPhone = null;
    target.tvGroomWeChat = null;
    target.tvGroomBlog = null;
    target.tvGroomEmail = null;
    target.tvBrideName = null;
    target.tvBridePhone = null;
    target.tvBrideWeChat = null;
    target.tvBrideBlog = null;
    target.tvBrideEmail = null;
    target.tvRobeChoice = null;
    target.tvShootingDate = null;
    target.tvReNextShooting = null;
    target.tvChoiceSampleDate = null;
    target.tvExpressDate = null;
    target.tvTwiceExpressDate = null;
    target.tvPhotoNumber = null;
    target.tvFinalPhotoNumber = null;
    target.tvBrideDress = null;
    target.tvGroomDress = null;
    target.tvOutPlace = null;
    target.tvInPlace = null;
    target.tvShootingGrade = null;
    target.tvIntroduce = null;
    target.tvInvite = null;
    target.tvBookSuccess = null;
    target.tvResponsible = null;
    target.tvPhotography = null;
    target.tvPhotographyAssistant = null;
    target.tvMakeupArtist = null;
    target.tvMakeupArtistAssistant = null;
    target.tvDebugColor = null;
    target.tvEarlyRepair = null;
    target.tvFinalRepair = null;
    target.tvDesign = null;
    target.tvPackageName = null;
    target.tvPackagePrice = null;
    target.lvPackageGood = null;
    target.tvPhotographyCompleteDate = null;
    target.tvPhotographyAssistantCompleteDate = null;
    target.tvMakeupArtistCompleteDate = null;
    target.tvMakeupArtistAssistantCompleteDate = null;
    target.tvDebugColorCompleteDate = null;
    target.tvEarlyRepairCompleteDate = null;
    target.tvFinalRepairCompleteDate = null;
    target.tvDesignCompleteDate = null;
    target.tvUrgentExpressDate = null;
    target.marryDate = null;
    target.customerType = null;
    target.customerOrigin = null;
    target.watchRepairDate = null;
    target.billboardDate = null;
    target.QC = null;
    target.QCCompleteDate = null;
    target.sampler = null;
    target.samplerCompleteDate = null;
    target.upItem = null;
    target.upItemCompleteDate = null;
    target.QA = null;
    target.QACompleteDate = null;
    target.sendItem = null;
    target.sendItemCompleteDate = null;
    target.expressPerson = null;
    target.expressPersonCompleteDate = null;
    target.scheduler = null;
    target.schedulerCompleteDate = null;
    target.conversion = null;
    target.conversionCompleteDate = null;
    target.tvPackageType = null;
    target.operate = null;
    target.mToolbar = null;
    target.mCashDetail = null;
    target.mMark = null;
    target.mBoard = null;
    target.mDressListView = null;
    target.mTvGroomQq = null;
    target.mTvBrideQq = null;
    target.mTvDress = null;
    target.mTvDressCompleteDate = null;
    target.mTvCreator = null;
    target.mTvCreateDate = null;
    target.mTvBuyPhotoNumber = null;
    target.mTvGivePhotoNumber = null;
    target.mTvActualPhotoNumber = null;
    target.mTvActualModifyNumber = null;
    target.mTvOrderMark = null;
    target.mTvExtraIntroduce = null;
    target.mTvInviteTwo = null;
    target.mRecyclerView = null;
    target.mTvGroomAddress = null;
    target.mTvBrideAddress = null;
    target.mTvCustomPhoto = null;
    target.mTvGroomCardNumber = null;
    target.mTvBrideCardNumber = null;
    target.mLlZhuanDang = null;
    target.mLlTiaoSe = null;
    target.mLlChuXiu = null;
    target.mLlJingXiu = null;
    target.mLlPinGuan = null;
    target.mLlSheJi = null;
    target.mLlZhiJian = null;
    target.mTvUserPhoto = null;
  }
}
