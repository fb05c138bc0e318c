/*
 * Displays a list of Order entries as RecyclerView rows whose completion buttons depend on the
 * viewer's role. The constructor stores a role, given as a string resource id, and bingPosition
 * switches on it each time a row is bound. onBindItemViewHolder passes the position to the holder,
 * which fills the text views from the Order, picks labels and colours for the finish buttons, and
 * decides which buttons, spacers and operation area are visible. Clicks pass through the holder's
 * onClick to the inherited item-click listener along with the bound position. mName and mNameTwo
 * belong to the adapter, not the holder, so every bind overwrites them for all rows.
 */
package net.jaltemex.simplestudiomanager.ui.activity.sculpt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;

/**
 * The data list, label prefixes, colours and click listener used below (mDataList, mOrderNumber,
 * mPackage, mPrice, mWhite, mCustomRed, mOnItemClickListener) are inherited from CommonAdapter.
 * Only the role and the two name prefixes are kept here.
 */
public class ForeEndManageAdapter extends CommonAdapter {
    /**
     * Compared with four R.string ids in bingPosition. A value that matches none of them,
     * including this default 0, leaves the button visibility unchanged from the view's previous
     * bind.
     */
    private int mActivityname = 0;
    /**
     * Prefix for tvComplete's text, reassigned by the role switch on each bind. The two makeup
     * roles set it to empty, so the label shows only the status.
     */
    private String mName  = "";
    /**
     * Prefix for mTvCompleteTwo's text. Only the photographer and photographer-assistant roles
     * assign it; the other roles hide that button.
     */
    private String mNameTwo  = "";

    /**
     * list goes to CommonAdapter, and each entry is later read back from mDataList and cast to
     * Order. activityName should be one of the R.string ids the role switch handles.
     */
    public ForeEndManageAdapter(ArrayList<Order> list, Context context, int activityName) {
        super(list, context);
        mActivityname = activityName;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever viewType is. The holder binds all of its ids at
        // once, so the layout must contain each of them.
        View view = View.inflate(parent.getContext(), R.layout.item_fore_end_manage, null);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateItemViewHolder returning only ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // All per-row work happens in bingPosition, including storing the position that clicks
        // report.
        itemHolder.bingPosition(position);

    }

    /**
     * Declared as an inner, non-static class so that bingPosition and onClick can read the
     * adapter's data, colours, role, prefixes and listener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;//订单号
        @Bind(R.id.tv_order_state)
        TextView tvOrderState;
        @Bind(R.id.tv_bride)
        TextView tvBride;//新娘姓名
        @Bind(R.id.tv_groom)
        TextView tvGroom;//新郎姓名
        @Bind(R.id.tv_bride_phone)
        TextView tvBridePhone;
        @Bind(R.id.tv_groom_phone)
        TextView tvGroomPhone;
        @Bind(R.id.tv_package)
        TextView tvPackage;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.overdraft)
        TextView overdraft;
        @Bind(R.id.tv_photoDate)
        TextView tvPhotoDate;
        @Bind(R.id.tv_extra_photoDate)
        TextView tvExtraPhotoDate;
        @Bind(R.id.tv_arrived_shop_date)
        TextView tvArrivedShopDate;
        @Bind(R.id.tv_grade)
        TextView tvGrade;
        @Bind(R.id.tv_photography)
        TextView tvPhotography;
        @Bind(R.id.tv_makeup_artist)
        TextView tvMakeupArtist;
        @Bind(R.id.tv_photography_assistant)
        TextView tvPhotographyAssistant;
        @Bind(R.id.tv_makeup_artist_assistant)
        TextView tvMakeupArtistAssistant;
        @Bind(R.id.tv_location)
        TextView tvLocation;
        @Bind(R.id.tv_complete)
        TextView tvComplete;
        @Bind(R.id.reserve)
        TextView reserve;
        @Bind(R.id.maleDresses)
        TextView maleDresses;
        @Bind(R.id.femaleDresses)
        TextView femaleDresses;
        @Bind(R.id.tv_takencontrol)
        TextView tvTakenControl;
        @Bind(R.id.tv_number)
        TextView mTvNumber;//拍摄次数
        @Bind(R.id.tv_Dresses_number)
        TextView mTvDressesNumber;//礼服数
        @Bind(R.id.tv_in_location)
        TextView mTvInLocation;//内景地
        @Bind(R.id.tv_photography_two)
        TextView mTvPhotographyTwo;//摄影师二
        @Bind(R.id.tv_photography_assistant_two)
        TextView mTvPhotographyAssisantTwo;//摄影助理二
        @Bind(R.id.tv_complete_two)
        TextView mTvCompleteTwo;//完成二
        @Bind(R.id.space)
        Space mSpace;
        @Bind(R.id.space_two)
        Space mSpaceTwo;
        @Bind(R.id.tv_this_complete)
        TextView mThisFinish;//本次完成
        @Bind(R.id.tv_all_complete)
        TextView mTvAllComplete;//全套完成
        @Bind(R.id.ll_do)
        LinearLayout mLldo;//操作区
        @Bind(R.id.ll_camer_dress)
        LinearLayout mLlCamerDress;//礼服数区域
        @Bind(R.id.tv_plan_photo_number)
        TextView mTvPlanPhotoNumber;
        @Bind(R.id.tv_really_photo_number)
        TextView mTvReallyPhotoNumber;
        @Bind(R.id.tv_indoor_number)
        TextView mIndoorNumber;
        @Bind(R.id.tv_outdoor_number)
        TextView mOutdoorNumber;
        /**
         * Index from the latest bingPosition call, reported to the listener on click. It changes
         * only when the row is bound again.
         */
        int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills every @Bind field and attaches onClick to the @OnClick ids. A missing id
            // throws here, while the holder is being created.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Must run before the row is shown or clicked, because it sets position and every text,
         * colour and visibility that the row depends on.
         */
        public void bingPosition(int index) {
            position = index;
            Order order = (Order) mDataList.get(index);
            // tvOrderNumber, tvPackage and tvPrice take their labels from inherited prefixes. The
            // other views use labels written inline.
            tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());//订单号
            // Adds a dash between isreplace and isreplacestr only when isreplacestr is not empty.
            // For example, 'A' and 'B' give 'A-B', while 'A' and an empty string give 'A'.
            tvOrderState.setText(order.getIsreplace() + (android.text.TextUtils.isEmpty(order.getIsreplacestr()) ? "" : "-") + order.getIsreplacestr());

            tvBride.setText(order.getWname());
            tvBridePhone.setText(order.getWphone());
            tvGroom.setText(order.getMname());
            tvGroomPhone.setText(order.getMphone());
            mTvInLocation.setText("内景地:"+ order.getPlacein());
            mTvDressesNumber.setText("礼服套数:"+order.getDresscount());//礼服数
            mTvPhotographyTwo.setText("摄影师二:\t"+order.getCameramandx2_name());
            mTvPhotographyAssisantTwo.setText("摄影师助理二:\t"+order.getCameramand2x2_name());
            // Shows cnum alone when repnum is empty, and otherwise wraps both as a fraction. For
            // example, cnum '1' and repnum '3' give '(1/3)', while cnum '2' and repnum '' give
            // '2'.
            mTvNumber.setText((android.text.TextUtils.isEmpty(order.getRepnum())?"":"(") + order.getCnum() + (android.text.TextUtils.isEmpty(order.getRepnum())?"":"/")+ order.getRepnum() + (android.text.TextUtils.isEmpty(order.getRepnum())?"":")"));
            tvPackage.setText(mPackage + order.getS2_name());
            tvPrice.setText(mPrice + order.getOrder_price());
            tvPhotoDate.setText("拍照日期:\t" + order.getPhotodate());
            // A null second photo date leaves this line blank instead of showing a bare label.
            // overdraft below does the same when qiankuan is null.
            tvExtraPhotoDate.setText(order.getPhotodate2() == null?"":"补拍日期:\t" + order.getPhotodate2());
            tvGrade.setText("拍摄等级:\t" + order.getPhotolevel());
            tvPhotography.setText("摄影师:\t" + order.getCameramand());
            tvMakeupArtist.setText("化妆师:\t" + order.getDresser());
            tvPhotographyAssistant.setText("摄影助理:\t" + order.getCameramand2());
            tvMakeupArtistAssistant.setText("化妆助理:\t" + order.getDresser2());
            tvArrivedShopDate.setText("到店时间:\t" + order.getArrivearea());
            overdraft.setText(order.getQiankuan() == null?"":"欠款:\t" + order.getQiankuan());
            reserve.setText("预约人:\t" + order.getBooksuccess());
            tvLocation.setText("外景地:\t" + order.getSiteout());
            tvTakenControl.setText("摄控备注:\t" + order.getReason());
            mTvPlanPhotoNumber.setText("计划拍摄张数："+order.getPlanphotos());
            mTvReallyPhotoNumber.setText("实际拍摄张数："+order.getPhotos());
            mIndoorNumber.setText("内景礼服："+order.getDresscount1());
            mOutdoorNumber.setText("外景礼服："+order.getDresscount2());
            // An isfinish of 1 means this shoot is already marked done, so the button offers to
            // undo it, in white on button_ok_selector. Any other value offers to mark it, in red
            // on button_cancel_selector. isallfinish below works the same way for the whole set.
            if (order.getIsfinish() == 1) {
                mThisFinish.setText("取消本次完成");
                mThisFinish.setBackgroundResource(R.drawable.button_ok_selector);
                mThisFinish.setTextColor(mWhite);
            } else {
                mThisFinish.setText("标记本次完成");
                mThisFinish.setBackgroundResource(R.drawable.button_cancel_selector);
                mThisFinish.setTextColor(mCustomRed);
            }
            if (order.getIsallfinish() == 1) {
                mTvAllComplete.setText("取消全套完成");
                mTvAllComplete.setBackgroundResource(R.drawable.button_ok_selector);
                mTvAllComplete.setTextColor(mWhite);
            } else {
                mTvAllComplete.setText("标记全套完成");
                mTvAllComplete.setBackgroundResource(R.drawable.button_cancel_selector);
                mTvAllComplete.setTextColor(mCustomRed);
            }

            // Decides which completion buttons and areas are visible for the role. It must run
            // before the spacer checks below, because they read the visibility set here.
            switch (mActivityname) {
                /**
                 * 摄影师页面的显示区域
                 * 1.按订单显示两个完成按钮
                 * 2.拍摄次数齐全时显示全套完成
                 */
                case R.string.photographer:
                    mName = "摄影师";
                    mNameTwo = "摄影师二";
                    // An iscamerid of "0" hides the first button. Any other value, null included,
                    // shows it. iscameridx2 controls the second button the same way.
                    if ("0".equals(order.getIscamerid())) {
                        tvComplete.setVisibility(View.GONE);
                    }else{
                        tvComplete.setVisibility(View.VISIBLE);
                    }
                    if ("0".equals(order.getIscameridx2())) {
                        mTvCompleteTwo.setVisibility(View.GONE);
                    }else{
                        mTvCompleteTwo.setVisibility(View.VISIBLE);
                    }

                    // The all-complete button shows only when cnum equals repnum; '3' and '3' show
                    // it, while '2' and '3' hide it.
                    mTvAllComplete.setVisibility(order.getCnum().equals(order.getRepnum())?View.VISIBLE:View.GONE);
                    // The operation area shows only when ishaveright is 1.
                    mLldo.setVisibility(1 == order.getIshaveright() ? View.VISIBLE : View.GONE);
                    break;
                // This role sets only the two completion buttons. mTvAllComplete and mLldo are not
                // changed here.
                case R.string.photographer_assistant:
                    mName = "助理";
                    mNameTwo = "助理二";
                    if ("0".equals(order.getIscamerid())) {
                        tvComplete.setVisibility(View.GONE);
                    }else{
                        tvComplete.setVisibility(View.VISIBLE);
                    }

                    if("0".equals(order.getIscameridx2())){
                        mTvCompleteTwo.setVisibility(View.GONE);
                    }else{
                        mTvCompleteTwo.setVisibility(View.VISIBLE);
                    }

                    break;
                // The first button is always shown, and the all-complete and ishaveright rules are
                // the same as for the photographer.
                case R.string.makeup_artist:
                    /**
                     * 化妆师
                     * 1. 只显示一个完成按钮
                     */
                    mTvCompleteTwo.setVisibility(View.GONE);
                    tvComplete.setVisibility(View.VISIBLE);
                    mTvAllComplete.setVisibility(order.getCnum().equals(order.getRepnum())?View.VISIBLE:View.GONE);
                    mLldo.setVisibility(1 == order.getIshaveright() ? View.VISIBLE : View.GONE);
                    mName = "";
                    break;
                // Only the first button is shown. As in the assistant role, mTvAllComplete and
                // mLldo are not changed.
                case R.string.makeup_artist_assistant:
                    /**
                     * 化妆助理不显示二级按钮;
                     * 独立显示完成
                     */
                    mName = "";
                    mTvCompleteTwo.setVisibility(View.GONE);
                    tvComplete.setVisibility(View.VISIBLE);
                    break;

            }
            // Each spacer follows the visibility of its button, so a hidden button leaves no gap.
            if(mTvCompleteTwo.getVisibility() == View.GONE){
                mSpaceTwo.setVisibility(View.GONE);
            }else{
                mSpaceTwo.setVisibility(View.VISIBLE);
            }
            if(tvComplete.getVisibility() == View.GONE){
                mSpace.setVisibility(View.GONE);
            }else{
                mSpace.setVisibility(View.VISIBLE);
            }

            // A shotFinished of 1 gives mName plus '已完成' in white on button_ok; any other value
            // gives mName plus '未完成' in red on button_cancel. With mName empty, the label is just
            // the status. shotFinished2 drives mTvCompleteTwo with mNameTwo in the same way.
            if (order.getShotFinished() == 1) {
                tvComplete.setText(mName + "已完成");
                tvComplete.setTextColor(mWhite);
                tvComplete.setBackgroundResource(R.drawable.button_ok);
            } else {
                tvComplete.setText(mName + "未完成");
                tvComplete.setBackgroundResource(R.drawable.button_cancel);
                tvComplete.setTextColor(mCustomRed);
            }
            if (order.getShotFinished2() == 1) {
                mTvCompleteTwo.setText(mNameTwo + "已完成");
                mTvCompleteTwo.setTextColor(mWhite);
                mTvCompleteTwo.setBackgroundResource(R.drawable.button_ok);
            } else {
                mTvCompleteTwo.setText(mNameTwo + "未完成");
                mTvCompleteTwo.setBackgroundResource(R.drawable.button_cancel);
                mTvCompleteTwo.setTextColor(mCustomRed);
            }
            // Sets the same backgrounds the branches above chose, from shotFinished and
            // shotFinished2.
            tvComplete.setBackgroundResource(order.getShotFinished() == 1 ? R.drawable.button_ok : R.drawable.button_cancel);
            mTvCompleteTwo.setBackgroundResource(order.getShotFinished2() == 1 ? R.drawable.button_ok : R.drawable.button_cancel);

        }
        /**
         * Handles the seven listed ids, three of which have no field. The listener receives the
         * clicked view and the stored position, and can tell the actions apart only by the view's
         * id.
         */
        @OnClick({R.id.call_phone, R.id.tv_extra_name, R.id.ll_order_body, R.id.tv_complete, R.id.tv_complete_two, R.id.tv_this_complete, R.id.tv_all_complete})
        public void onClick(View view) {
            mOnItemClickListener.onItemClick(view, position);
        }
    }
}
