/*
 * Connects the views of the customer statistics screen to the matching fields of a
 * StatisticsCustomerActivity, and later clears them again. bind walks a fixed list of resource
 * ids: for each one the finder looks the view up in source, and castView converts it to the
 * declared type of the target field it is assigned to. The description string passed with each
 * lookup names the field, so a missing view or a wrong type produces an error that points at that
 * field. unbind sets every field that bind assigned back to null, so the two methods must list the
 * same fields, and the activity's fields must stay non-private for these direct assignments to
 * compile.
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.customer.view.PieGraph;

/**
 * Generic over T so the same binder can serve subclasses of the activity; every field it touches
 * is declared in StatisticsCustomerActivity, so a subclass inherits them unchanged.
 */
public class StatisticsCustomerActivity$$ViewBinder<T extends StatisticsCustomerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per binding; the activity calls ButterKnife.bind(this) right after setContentView,
     * so source is the activity and its inflated layout. Every lookup here is required, so the
     * layout must contain all the ids listed, or binding stops with an error at the first missing
     * one and the fields after it stay unassigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch holder reused for every lookup; it only carries the raw View from
        // findRequiredView to castView, and its value is overwritten by the next lookup.
        View view;
        // The quoted string is used only in the error message for a missing or mistyped view; keep
        // it matching the field name when a field is renamed so that failures stay readable.
        view = finder.findRequiredView(source, R.id.tv_custm_type, "field 'tvCustmType'");
        // castView takes its result type from the assignment target, so changing a field's
        // declared type in the activity changes what this cast checks without editing this line.
        target.tvCustmType = finder.castView(view, R.id.tv_custm_type, "field 'tvCustmType'");
        view = finder.findRequiredView(source, R.id.tv_Date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_Date, "field 'tvDate'");
        // mLlHead is the anchor both option popups in the activity are shown against, so it must
        // be bound before any click can open them.
        view = finder.findRequiredView(source, R.id.mLlHead, "field 'mLlHead'");
        target.mLlHead = finder.castView(view, R.id.mLlHead, "field 'mLlHead'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_new_time, "field 'tvNewTime'");
        target.tvNewTime = finder.castView(view, R.id.tv_new_time, "field 'tvNewTime'");
        view = finder.findRequiredView(source, R.id.tv_old_time, "field 'tvOldTime'");
        target.tvOldTime = finder.castView(view, R.id.tv_old_time, "field 'tvOldTime'");
        // btnSeek, tvNewTime and tvOldTime belong to the custom date range row held by
        // rlSelectTime, which the activity shows only when the custom period is chosen.
        view = finder.findRequiredView(source, R.id.btn_seek, "field 'btnSeek'");
        target.btnSeek = finder.castView(view, R.id.btn_seek, "field 'btnSeek'");
        view = finder.findRequiredView(source, R.id.rl_select_time, "field 'rlSelectTime'");
        target.rlSelectTime = finder.castView(view, R.id.rl_select_time, "field 'rlSelectTime'");
        // The field is declared as a plain View, so the found view is assigned directly and no
        // cast is needed.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.tv_newcustm_number, "field 'tvNewcustmNumber'");
        target.tvNewcustmNumber = finder.castView(view, R.id.tv_newcustm_number, "field 'tvNewcustmNumber'");
        view = finder.findRequiredView(source, R.id.iv_newcustm, "field 'ivNewcustm'");
        target.ivNewcustm = finder.castView(view, R.id.iv_newcustm, "field 'ivNewcustm'");
        // Field names do not always follow the ids: tv_in_shop binds mTvInShop here and ll_all
        // binds mlLAll further down; the quoted string always carries the field name, not the id.
        view = finder.findRequiredView(source, R.id.tv_in_shop, "field 'mTvInShop'");
        target.mTvInShop = finder.castView(view, R.id.tv_in_shop, "field 'mTvInShop'");
        view = finder.findRequiredView(source, R.id.iv_in_shop, "field 'ivInShop'");
        target.ivInShop = finder.castView(view, R.id.iv_in_shop, "field 'ivInShop'");
        view = finder.findRequiredView(source, R.id.tv_null_custm, "field 'tvNullCustm'");
        target.tvNullCustm = finder.castView(view, R.id.tv_null_custm, "field 'tvNullCustm'");
        view = finder.findRequiredView(source, R.id.iv_null_custm, "field 'ivNullCustm'");
        target.ivNullCustm = finder.castView(view, R.id.iv_null_custm, "field 'ivNullCustm'");
        view = finder.findRequiredView(source, R.id.textView14, "field 'textView14'");
        target.textView14 = finder.castView(view, R.id.textView14, "field 'textView14'");
        // Despite its prefix, ll1 is declared as a RelativeLayout; the cast follows the field's
        // type, not its name, so the layout element with this id must be a RelativeLayout or a
        // subclass or the cast fails.
        view = finder.findRequiredView(source, R.id.ll_1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll_1, "field 'll1'");
        view = finder.findRequiredView(source, R.id.tv_run_custm, "field 'tvRunCustm'");
        target.tvRunCustm = finder.castView(view, R.id.tv_run_custm, "field 'tvRunCustm'");
        view = finder.findRequiredView(source, R.id.iv_run_custm, "field 'ivRunCustm'");
        target.ivRunCustm = finder.castView(view, R.id.iv_run_custm, "field 'ivRunCustm'");
        view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_success, "field 'tvSuccess'");
        target.tvSuccess = finder.castView(view, R.id.tv_success, "field 'tvSuccess'");
        view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
        target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
        target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
        view = finder.findRequiredView(source, R.id.iv_3, "field 'iv3'");
        target.iv3 = finder.castView(view, R.id.iv_3, "field 'iv3'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
        target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
        view = finder.findRequiredView(source, R.id.iv_4, "field 'iv4'");
        target.iv4 = finder.castView(view, R.id.iv_4, "field 'iv4'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_yingxiao, "field 'tvYingXiao'");
        target.tvYingXiao = finder.castView(view, R.id.tv_yingxiao, "field 'tvYingXiao'");
        view = finder.findRequiredView(source, R.id.iv_5, "field 'iv5'");
        target.iv5 = finder.castView(view, R.id.iv_5, "field 'iv5'");
        view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv_average, "field 'tvAverage'");
        target.tvAverage = finder.castView(view, R.id.tv_average, "field 'tvAverage'");
        view = finder.findRequiredView(source, R.id.iv_6, "field 'iv6'");
        target.iv6 = finder.castView(view, R.id.iv_6, "field 'iv6'");
        view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv_ok_cost, "field 'tvOkCost'");
        target.tvOkCost = finder.castView(view, R.id.tv_ok_cost, "field 'tvOkCost'");
        // ll15 is one of three sections, with llTotalPrice and llDivide, that the activity hides
        // together for one customer type and shows again for the other.
        view = finder.findRequiredView(source, R.id.ll_15, "field 'll15'");
        target.ll15 = finder.castView(view, R.id.ll_15, "field 'll15'");
        view = finder.findRequiredView(source, R.id.totalNumber, "field 'totalNumber'");
        target.totalNumber = finder.castView(view, R.id.totalNumber, "field 'totalNumber'");
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
        view = finder.findRequiredView(source, R.id.ll_total_price, "field 'llTotalPrice'");
        target.llTotalPrice = finder.castView(view, R.id.ll_total_price, "field 'llTotalPrice'");
        view = finder.findRequiredView(source, R.id.iv_7, "field 'iv7'");
        target.iv7 = finder.castView(view, R.id.iv_7, "field 'iv7'");
        view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv_count1, "field 'tvCount1'");
        target.tvCount1 = finder.castView(view, R.id.tv_count1, "field 'tvCount1'");
        view = finder.findRequiredView(source, R.id.rl_not_allot, "field 'rlNotAllot'");
        target.rlNotAllot = finder.castView(view, R.id.rl_not_allot, "field 'rlNotAllot'");
        view = finder.findRequiredView(source, R.id.iv_8, "field 'iv8'");
        target.iv8 = finder.castView(view, R.id.iv_8, "field 'iv8'");
        view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8'");
        target.tv8 = finder.castView(view, R.id.tv_8, "field 'tv8'");
        view = finder.findRequiredView(source, R.id.tv_count2, "field 'tvCount2'");
        target.tvCount2 = finder.castView(view, R.id.tv_count2, "field 'tvCount2'");
        view = finder.findRequiredView(source, R.id.rl_ok_number, "field 'rlOkNumber'");
        target.rlOkNumber = finder.castView(view, R.id.rl_ok_number, "field 'rlOkNumber'");
        view = finder.findRequiredView(source, R.id.iv_9, "field 'iv9'");
        target.iv9 = finder.castView(view, R.id.iv_9, "field 'iv9'");
        view = finder.findRequiredView(source, R.id.tv_count3, "field 'tvCount3'");
        target.tvCount3 = finder.castView(view, R.id.tv_count3, "field 'tvCount3'");
        // rl_day_contact_customer binds rlDayCustomer; this container, like rlNotAllot, rlOkNumber
        // and rl7day, opens another screen when clicked in the activity.
        view = finder.findRequiredView(source, R.id.rl_day_contact_customer, "field 'rlDayCustomer'");
        target.rlDayCustomer = finder.castView(view, R.id.rl_day_contact_customer, "field 'rlDayCustomer'");
        view = finder.findRequiredView(source, R.id.iv_10, "field 'iv10'");
        target.iv10 = finder.castView(view, R.id.iv_10, "field 'iv10'");
        view = finder.findRequiredView(source, R.id.tv_10, "field 'tv10'");
        target.tv10 = finder.castView(view, R.id.tv_10, "field 'tv10'");
        view = finder.findRequiredView(source, R.id.tv_count4, "field 'tvCount4'");
        target.tvCount4 = finder.castView(view, R.id.tv_count4, "field 'tvCount4'");
        view = finder.findRequiredView(source, R.id.rl_7day, "field 'rl7day'");
        target.rl7day = finder.castView(view, R.id.rl_7day, "field 'rl7day'");
        view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
        view = finder.findRequiredView(source, R.id.tv_0, "field 'tv0'");
        target.tv0 = finder.castView(view, R.id.tv_0, "field 'tv0'");
        view = finder.findRequiredView(source, R.id.tv_new_number, "field 'tvNewNumber'");
        target.tvNewNumber = finder.castView(view, R.id.tv_new_number, "field 'tvNewNumber'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        // pieGraph1 through pieGraph6 and the three later graphs are the project's PieGraph views;
        // the activity fills them with value and color arrays after each successful response.
        view = finder.findRequiredView(source, R.id.pieGraph1, "field 'pieGraph1'");
        target.pieGraph1 = finder.castView(view, R.id.pieGraph1, "field 'pieGraph1'");
        view = finder.findRequiredView(source, R.id.rl_pie_One, "field 'rlPieOne'");
        target.rlPieOne = finder.castView(view, R.id.rl_pie_One, "field 'rlPieOne'");
        view = finder.findRequiredView(source, R.id.pieGraph2, "field 'pieGraph2'");
        target.pieGraph2 = finder.castView(view, R.id.pieGraph2, "field 'pieGraph2'");
        view = finder.findRequiredView(source, R.id.tv_null_customer, "field 'tvNullCustomer'");
        target.tvNullCustomer = finder.castView(view, R.id.tv_null_customer, "field 'tvNullCustomer'");
        view = finder.findRequiredView(source, R.id.tv_null_total, "field 'tvNullTotal'");
        target.tvNullTotal = finder.castView(view, R.id.tv_null_total, "field 'tvNullTotal'");
        view = finder.findRequiredView(source, R.id.rl_pie_two, "field 'rlPieTwo'");
        target.rlPieTwo = finder.castView(view, R.id.rl_pie_two, "field 'rlPieTwo'");
        view = finder.findRequiredView(source, R.id.pieGraph3, "field 'pieGraph3'");
        target.pieGraph3 = finder.castView(view, R.id.pieGraph3, "field 'pieGraph3'");
        view = finder.findRequiredView(source, R.id.tv_11, "field 'tv11'");
        target.tv11 = finder.castView(view, R.id.tv_11, "field 'tv11'");
        view = finder.findRequiredView(source, R.id.tv_run_number, "field 'tvRunNumber'");
        target.tvRunNumber = finder.castView(view, R.id.tv_run_number, "field 'tvRunNumber'");
        view = finder.findRequiredView(source, R.id.rl_pie_three, "field 'rlPieThree'");
        target.rlPieThree = finder.castView(view, R.id.rl_pie_three, "field 'rlPieThree'");
        view = finder.findRequiredView(source, R.id.pieGraph4, "field 'pieGraph4'");
        target.pieGraph4 = finder.castView(view, R.id.pieGraph4, "field 'pieGraph4'");
        view = finder.findRequiredView(source, R.id.tv_13, "field 'tv13'");
        target.tv13 = finder.castView(view, R.id.tv_13, "field 'tv13'");
        view = finder.findRequiredView(source, R.id.tv_ok_number, "field 'tvOkNumber'");
        target.tvOkNumber = finder.castView(view, R.id.tv_ok_number, "field 'tvOkNumber'");
        view = finder.findRequiredView(source, R.id.rl_pie_four, "field 'rlPieFour'");
        target.rlPieFour = finder.castView(view, R.id.rl_pie_four, "field 'rlPieFour'");
        view = finder.findRequiredView(source, R.id.pieGraph5, "field 'pieGraph5'");
        target.pieGraph5 = finder.castView(view, R.id.pieGraph5, "field 'pieGraph5'");
        view = finder.findRequiredView(source, R.id.tv_15, "field 'tv15'");
        target.tv15 = finder.castView(view, R.id.tv_15, "field 'tv15'");
        view = finder.findRequiredView(source, R.id.tv_new1_number, "field 'tvNew1Number'");
        target.tvNew1Number = finder.castView(view, R.id.tv_new1_number, "field 'tvNew1Number'");
        view = finder.findRequiredView(source, R.id.rl_pie_five, "field 'rlPieFive'");
        target.rlPieFive = finder.castView(view, R.id.rl_pie_five, "field 'rlPieFive'");
        view = finder.findRequiredView(source, R.id.tv_14, "field 'tv14'");
        target.tv14 = finder.castView(view, R.id.tv_14, "field 'tv14'");
        view = finder.findRequiredView(source, R.id.tv_spend_number, "field 'tvSpendNumber'");
        target.tvSpendNumber = finder.castView(view, R.id.tv_spend_number, "field 'tvSpendNumber'");
        // Here the graph is bound before its container, the reverse of the earlier pie pairs; the
        // order has no effect because each lookup is independent of the others.
        view = finder.findRequiredView(source, R.id.pieGraph6, "field 'pieGraph6'");
        target.pieGraph6 = finder.castView(view, R.id.pieGraph6, "field 'pieGraph6'");
        view = finder.findRequiredView(source, R.id.rl_pie_six, "field 'rlPieSix'");
        target.rlPieSix = finder.castView(view, R.id.rl_pie_six, "field 'rlPieSix'");
        view = finder.findRequiredView(source, R.id.ll_divide, "field 'llDivide'");
        target.llDivide = finder.castView(view, R.id.ll_divide, "field 'llDivide'");
        view = finder.findRequiredView(source, R.id.ll_all, "field 'mlLAll'");
        target.mlLAll = finder.castView(view, R.id.ll_all, "field 'mlLAll'");
        // The refresh listener for this support-library view is installed by the activity in
        // onResume, not here; binding only stores the reference.
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        // The three performance labels bound here open the same follow-up screen, each with a
        // different type extra.
        view = finder.findRequiredView(source, R.id.tv_input_performance, "field 'mTvInput'");
        target.mTvInput = finder.castView(view, R.id.tv_input_performance, "field 'mTvInput'");
        view = finder.findRequiredView(source, R.id.tv_invite_performance, "field 'mTvInvite'");
        target.mTvInvite = finder.castView(view, R.id.tv_invite_performance, "field 'mTvInvite'");
        view = finder.findRequiredView(source, R.id.tv_sell_performance, "field 'mTvSell'");
        target.mTvSell = finder.castView(view, R.id.tv_sell_performance, "field 'mTvSell'");
        // The seventh to ninth pie containers and graphs carry an m prefix in their field names
        // but follow the same container-and-graph pattern as the first six.
        view = finder.findRequiredView(source, R.id.rl_pie7, "field 'mRlPie7'");
        target.mRlPie7 = finder.castView(view, R.id.rl_pie7, "field 'mRlPie7'");
        view = finder.findRequiredView(source, R.id.rl_pie8, "field 'mRlPie8'");
        target.mRlPie8 = finder.castView(view, R.id.rl_pie8, "field 'mRlPie8'");
        view = finder.findRequiredView(source, R.id.rl_pie9, "field 'mRlPie9'");
        target.mRlPie9 = finder.castView(view, R.id.rl_pie9, "field 'mRlPie9'");
        view = finder.findRequiredView(source, R.id.pieGraph7, "field 'mPieGraph7'");
        target.mPieGraph7 = finder.castView(view, R.id.pieGraph7, "field 'mPieGraph7'");
        view = finder.findRequiredView(source, R.id.pieGraph8, "field 'mPieGraph8'");
        target.mPieGraph8 = finder.castView(view, R.id.pieGraph8, "field 'mPieGraph8'");
        view = finder.findRequiredView(source, R.id.pieGraph9, "field 'mPieGraph9'");
        target.mPieGraph9 = finder.castView(view, R.id.pieGraph9, "field 'mPieGraph9'");
        // The last five bindings are the total and count labels belonging to the three later pie
        // groups and the extra count rows.
        view = finder.findRequiredView(source, R.id.tv_daiding_total, "field 'mTvDaidingtotal'");
        target.mTvDaidingtotal = finder.castView(view, R.id.tv_daiding_total, "field 'mTvDaidingtotal'");
        view = finder.findRequiredView(source, R.id.tv_run_total, "field 'mTvRuntotal'");
        target.mTvRuntotal = finder.castView(view, R.id.tv_run_total, "field 'mTvRuntotal'");
        view = finder.findRequiredView(source, R.id.tv_zhuan_number, "field 'mTvzhuanbao'");
        target.mTvzhuanbao = finder.castView(view, R.id.tv_zhuan_number, "field 'mTvzhuanbao'");
        view = finder.findRequiredView(source, R.id.tv_daiding_number, "field 'mTvDaidingNumber'");
        target.mTvDaidingNumber = finder.castView(view, R.id.tv_daiding_number, "field 'mTvDaidingNumber'");
        view = finder.findRequiredView(source, R.id.tv_zhuanbaoliu_number, "field 'mTvZhuanBaoliuNumber'");
        target.mTvZhuanBaoliuNumber = finder.castView(view, R.id.tv_zhuanbaoliu_number, "field 'mTvZhuanBaoliuNumber'");
    }

    /**
     * Drops the view references held by target; afterwards any use of these fields from the
     * activity reads null, so it must run only once the views are no longer needed. Each field
     * assigned in bind has one line here, and a binding added without a matching null here leaves
     * that view referenced by the activity.
     */
    @Override
    public void unbind(T target) {
        // Clearing order has no effect; the fields are listed in the same sequence as in bind so
        // the two lists are easy to compare.
        target.tvCustmType = null;
        target.tvDate = null;
        target.mLlHead = null;
        target.tvTime = null;
        target.tvNewTime = null;
        target.tvOldTime = null;
        target.btnSeek = null;
        target.rlSelectTime = null;
        // The plain View field is cleared like the cast ones.
        target.view = null;
        target.tvNewcustmNumber = null;
        target.ivNewcustm = null;
        target.mTvInShop = null;
        target.ivInShop = null;
        target.tvNullCustm = null;
        target.ivNullCustm = null;
        target.textView14 = null;
        target.ll1 = null;
        target.tvRunCustm = null;
        target.ivRunCustm = null;
        target.iv1 = null;
        target.tv1 = null;
        target.tvSuccess = null;
        target.iv2 = null;
        target.tv2 = null;
        target.tvOrder = null;
        target.iv3 = null;
        target.tv3 = null;
        target.tvOk = null;
        target.iv4 = null;
        target.tv4 = null;
        target.tvYingXiao = null;
        target.iv5 = null;
        target.tv5 = null;
        target.tvAverage = null;
        target.iv6 = null;
        target.tv6 = null;
        target.tvOkCost = null;
        target.ll15 = null;
        target.totalNumber = null;
        target.llMore = null;
        target.llTotalPrice = null;
        target.iv7 = null;
        target.tv7 = null;
        target.tvCount1 = null;
        target.rlNotAllot = null;
        target.iv8 = null;
        target.tv8 = null;
        target.tvCount2 = null;
        target.rlOkNumber = null;
        target.iv9 = null;
        target.tvCount3 = null;
        target.rlDayCustomer = null;
        target.iv10 = null;
        target.tv10 = null;
        target.tvCount4 = null;
        target.rl7day = null;
        target.tvDetail = null;
        target.tv0 = null;
        target.tvNewNumber = null;
        target.relativeLayout = null;
        // Clearing a PieGraph field does not touch the value arrays the activity built for it;
        // those are separate fields.
        target.pieGraph1 = null;
        target.rlPieOne = null;
        target.pieGraph2 = null;
        target.tvNullCustomer = null;
        target.tvNullTotal = null;
        target.rlPieTwo = null;
        target.pieGraph3 = null;
        target.tv11 = null;
        target.tvRunNumber = null;
        target.rlPieThree = null;
        target.pieGraph4 = null;
        target.tv13 = null;
        target.tvOkNumber = null;
        target.rlPieFour = null;
        target.pieGraph5 = null;
        target.tv15 = null;
        target.tvNew1Number = null;
        target.rlPieFive = null;
        target.tv14 = null;
        target.tvSpendNumber = null;
        target.pieGraph6 = null;
        target.rlPieSix = null;
        target.llDivide = null;
        target.mlLAll = null;
        // Setting this field to null does not remove the refresh listener attached to the view
        // itself; it only drops the activity's reference.
        target.swipeRefreshLayout = null;
        target.mTvInput = null;
        target.mTvInvite = null;
        target.mTvSell = null;
        target.mRlPie7 = null;
        target.mRlPie8 = null;
        target.mRlPie9 = null;
        target.mPieGraph7 = null;
        target.mPieGraph8 = null;
        target.mPieGraph9 = null;
        target.mTvDaidingtotal = null;
        target.mTvRuntotal = null;
        target.mTvzhuanbao = null;
        target.mTvDaidingNumber = null;
        target.mTvZhuanBaoliuNumber = null;
    }
}
