/*
 * Gives the order list screens shared row labels and the white colour. All of them are set in
 * onCreate after the base class has run, so they stay null or zero until then. A subclass must
 * call super.onCreate before its adapters read them. Some labels come from string resources and
 * the rest are literal text.
 */
package net.jaltemex.simplestudiomanager.ui;

import android.os.Bundle;

import net.jaltemex.simplestudiomanager.R;

/**
 * Base of the order list screens: the row labels their adapters put before each value.
 */
public class BaseGraph extends BaseActivity {

    /**
     * Read from the colour resource in onCreate; zero until then.
     */
    protected int mWhite;
    protected String mPhotoDate;
    protected String mRePhotoDate;
    protected String mSampleDate;
    protected String mSamplePeriod;
    protected String mSampleGroup;
    protected String mCompleteDate;
    protected String mExpressDate;
    protected String mExpressTimeInterval;
    protected String mUrgentExpressDate;
    /**
     * The name is used as it stands; subclasses refer to it by this exact spelling.
     */
    protected String mUrgentEExpressTimeInterval;
    protected String mCheckEditionDate;
    protected String mCheckFinalModifyDate;
    protected String mArriveDate;
    protected String mArrears;
    protected String mTwiceSale;
    protected String mTwiceArrears;
    protected String mPhotoLevel;
    protected String mPhotographer;
    protected String mMakeupArtist;
    protected String mPhotographyMark;
    protected String mWomanDress;
    protected String mManDress;
    protected String mSampler;
    protected String mPrimaryModify;
    protected String mFinalModify;
    protected String mDesigner;
    protected String mUpArticle;
    protected String mUpArticleDate;
    protected String mInvitePerson;
    protected String mReservePerson;
    protected String mServicePerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so that the base activity is ready before resources and strings are read.
        super.onCreate(savedInstanceState);
        mWhite = getResources().getColor(R.color.white);
        mPhotoDate = getString(R.string.photo_date_point);
        mRePhotoDate = "补拍日期:";
        mSampleDate = getString(R.string.sample_date_point);
        mSamplePeriod = "选样时段:";
        mSampleGroup = "选样组:";
        mCompleteDate = "完成时间:";
        mExpressDate = getString(R.string.express_date_point);
        mExpressTimeInterval = "取件时段:";
        mUrgentExpressDate = "加急取件日期:";
        mUrgentEExpressTimeInterval = "加急取件时段:";
        mCheckEditionDate = getString(R.string.check_edition_date);
        mCheckFinalModifyDate = getString(R.string.check_final_modify_date);
        mArriveDate = "到店时间:";
        mArrears = "欠款:";
        mTwiceSale = "二销金额:";
        mTwiceArrears = "二销欠款:";
        mPhotoLevel = "拍照级别:";
        mPhotographer = "摄影师:";
        mMakeupArtist = "化妆师:";
        mPhotographyMark = "摄影备注:";
        mWomanDress = "女装:";
        mManDress = "男装:";
        mSampler = "选样师:";
        mPrimaryModify = "初修:";
        mFinalModify = "精修:";
        mDesigner = "设计师:";
        mUpArticle = "上传人:";
        mUpArticleDate = "上传时间:";
        mInvitePerson = "邀约人:";
        mReservePerson = "订单成交人:";
        mServicePerson = "客服:";
    }

    /**
     * "label:value"
     */
    protected String getColon(String label, String value) {
        // Puts a colon between label and value, for example getColon("欠款", "200") gives "欠款:200".
        return label + ":" + value;
    }
}
