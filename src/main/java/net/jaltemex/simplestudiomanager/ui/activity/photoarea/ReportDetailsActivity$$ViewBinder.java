/*
 * Binds sixteen view fields of a ReportDetailsActivity to views found by resource id, and clears
 * them again. bind looks up each view with the finder's findRequiredView and then casts it to the
 * field's type with castView. The quoted text passed with each id names the field the view is
 * meant for. unbind sets the same fields back to null, so bind and unbind must always cover the
 * same set of fields.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photoarea;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.simplestudiomanager.R;

public class ReportDetailsActivity$$ViewBinder<T extends ReportDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup-and-cast pair reuses the single local view variable. A field's assignment must
     * come straight after its own lookup, because the next lookup overwrites view. When the
     * activity calls ButterKnife.bind(this), source is the activity itself. The views are found in
     * the layout it has already set, so bind must run after setContentView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
        target.mTvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
        view = finder.findRequiredView(source, R.id.tv_report_man, "field 'mTvReportMan'");
        target.mTvReportMan = finder.castView(view, R.id.tv_report_man, "field 'mTvReportMan'");
        view = finder.findRequiredView(source, R.id.tv_report_time, "field 'mTvReportTime'");
        target.mTvReportTime = finder.castView(view, R.id.tv_report_time, "field 'mTvReportTime'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
        target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
        view = finder.findRequiredView(source, R.id.tv_is_importance, "field 'mTvIsImportance'");
        target.mTvIsImportance = finder.castView(view, R.id.tv_is_importance, "field 'mTvIsImportance'");
        view = finder.findRequiredView(source, R.id.tv_remind_time, "field 'mTvRemindTime'");
        target.mTvRemindTime = finder.castView(view, R.id.tv_remind_time, "field 'mTvRemindTime'");
        view = finder.findRequiredView(source, R.id.input_remark, "field 'mInputRemark'");
        target.mInputRemark = finder.castView(view, R.id.input_remark, "field 'mInputRemark'");
        view = finder.findRequiredView(source, R.id.btn, "field 'mBtn'");
        target.mBtn = finder.castView(view, R.id.btn, "field 'mBtn'");
        view = finder.findRequiredView(source, R.id.tv_handle_idea, "field 'mTvHandleIdea'");
        target.mTvHandleIdea = finder.castView(view, R.id.tv_handle_idea, "field 'mTvHandleIdea'");
        view = finder.findRequiredView(source, R.id.ll_handle_idea, "field 'mLlHandleIdea'");
        target.mLlHandleIdea = finder.castView(view, R.id.ll_handle_idea, "field 'mLlHandleIdea'");
        view = finder.findRequiredView(source, R.id.ll_write_idea, "field 'mLlWriteIdea'");
        target.mLlWriteIdea = finder.castView(view, R.id.ll_write_idea, "field 'mLlWriteIdea'");
        view = finder.findRequiredView(source, R.id.ll_chuli, "field 'mLLChuli'");
        target.mLLChuli = finder.castView(view, R.id.ll_chuli, "field 'mLLChuli'");
        view = finder.findRequiredView(source, R.id.tv_chuli_man, "field 'mTvChuLiMan'");
        target.mTvChuLiMan = finder.castView(view, R.id.tv_chuli_man, "field 'mTvChuLiMan'");
        view = finder.findRequiredView(source, R.id.ll_chuli_new, "field 'mLlChuLiNew'");
        target.mLlChuLiNew = finder.castView(view, R.id.ll_chuli_new, "field 'mLlChuLiNew'");
        view = finder.findRequiredView(source, R.id.tv_chuli_time, "field 'mTvChuLiTime'");
        target.mTvChuLiTime = finder.castView(view, R.id.tv_chuli_time, "field 'mTvChuLiTime'");
    }

    /**
     * Nulls every field that bind sets, in the same order, which drops the activity's references
     * to its views. If a field is added to bind without a matching line here, that field keeps
     * holding its view after unbind.
     */
    @Override public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvOrderCreateDate = null;
        target.mTvReportMan = null;
        target.mTvReportTime = null;
        target.mTvType = null;
        target.mTvIsImportance = null;
        target.mTvRemindTime = null;
        target.mInputRemark = null;
        target.mBtn = null;
        target.mTvHandleIdea = null;
        target.mLlHandleIdea = null;
        target.mLlWriteIdea = null;
        target.mLLChuli = null;
        target.mTvChuLiMan = null;
        target.mLlChuLiNew = null;
        target.mTvChuLiTime = null;
    }
}
