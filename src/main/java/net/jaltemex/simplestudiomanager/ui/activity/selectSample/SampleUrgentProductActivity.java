/*
 * Lets the user mark which products of an order are urgent, pick an urgent date and time slot, and
 * submit the ids of the marked products. onCreate binds views, injects the presenter, reads the
 * order, result form and product list from the intent, and wires throttled click handlers. The
 * adapter and the activity share one product list. Row clicks and the select-all row flip each
 * item's isurgent flag, and doAllCheck keeps the master checkbox in step. The picker result
 * arrives in onActivityResult as the two views' text, with the slot id as the time view's tag, and
 * urgentProductSubmit reads both.
 */
package net.jaltemex.simplestudiomanager.ui.activity.selectSample;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.LevelCommon;
import net.jaltemex.simplestudiomanager.model.SampleResultForm;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.activity.schedule.SelectCalendarActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.utils.ToastUtil;
import net.jaltemex.simplestudiomanager.utils.Tools;

import org.json.JSONArray;

import rx.Observable;

public class SampleUrgentProductActivity extends BaseActivity {
    /**
     * Both the date view and the time view start the picker with this code. onActivityResult acts
     * on no other code.
     */
    private static final int REQ_ADD_GOOD = 222;
    private static final int REQ_URGENT = 333;
    private static final int REQ_RESULT = 444;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_urgent_express_date)
    TextView mTvUrgentExpressDate;
    @Bind(R.id.tv_urgent_express_time)
    TextView mTvUrgentExpressTime;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    @Inject
    OrderPresenter mPresenter;
    private InnerAdapter mAdapter;
    private String mOrderId;
    private Order mOrder;
    private int mPosition;
    private SampleResultForm mResultForm;
    /**
     * Holds the result form's slots whose opentime is not after mDate. It is cleared and refilled
     * each time the date text is parsed in init.
     */
    private ArrayList<SampleResultForm.GetphotoareaRes> mRes = new ArrayList<>();
    /**
     * Starts as the creation time and keeps that value until the date text parses.
     */
    Date mDate = new Date();
    private Calendar mCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_product_urgent);
        // Must run before init, which reads and sets the bound views.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "加急产品");
        init();
    }

    @Bind(R.id.checkbox)
    CheckBox mCheckbox;
    @Bind(R.id.item)
    LinearLayout mItem;

    private void init() {
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTime(mDate);
        // Runs after binding. mPresenter is needed only when submitting.
        getActivityComponent().inject(this);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        // This extra is required, since its order is read below with no null check.
        mResultForm = (SampleResultForm) getIntent().getSerializableExtra("ResultForm");
        // The adapter keeps this very list rather than a copy. Flags that rows change are
        // therefore what submit and doAllCheck read.
        mAdapter = new InnerAdapter(mContext, (ArrayList) getIntent().getSerializableExtra("PRODUCT_LIST"));
        mRecyclerView.setAdapter(mAdapter);
        // Sets the master checkbox from the flags the list arrived with.
        doAllCheck(mAdapter.getDataList());
        //加急日期
        RxView.clicks(mTvUrgentExpressDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // throttleFirst lets one tap per second through, so a double tap opens the picker only
            // once.
            Intent intent = new Intent(mContext, SelectCalendarActivity.class);
            intent.putExtra("Activity", getString(R.string.jiaji));
            intent.putExtra("ORDER", mOrder);
            startActivityForResult(intent, REQ_ADD_GOOD);
        });

        SampleResultForm.Order order = mResultForm.order;
        mTvUrgentExpressDate.setText(order.urgentdate);
        mTvUrgentExpressTime.setText(order.urgentdatearea_str);
        mTvUrgentExpressTime.setTag(order.urgentdateareaid);
        // Must follow the setText calls above, because it parses the date view's text to rebuild
        // mRes.
        fuck();
        //加急时间
        RxView.clicks(mTvUrgentExpressTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Opens the same picker with the same request code as the date view. The result fills
            // both views.
            Intent intent = new Intent(mContext, SelectCalendarActivity.class);
            intent.putExtra("Activity", getString(R.string.jiaji));
            intent.putExtra("ORDER", mOrder);
            startActivityForResult(intent, REQ_ADD_GOOD);
        });
        RxView.clicks(mItem).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces = (ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace>) mAdapter.getDataList();
            // Reads the master box before changing anything. If it is checked (all urgent), every
            // flag becomes 0; otherwise every flag becomes 1. With 2 of 3 urgent, the box is
            // unchecked, so all three become 1 and doAllCheck checks it.
            rx.Observable.from(goodReplaces).subscribe(replace -> replace.setIsurgent(mCheckbox.isChecked() ? 0 : 1));
            // Redraws the rows so their checkboxes show the new flags.
            mAdapter.notifyDataSetChanged();
            doAllCheck(mAdapter.getDataList());
        });
        //提交按钮
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> urgentProductSubmit());

    }

    @Nullable
    private Date getDate() {
        // Falls back to the current time when the date text does not parse.
        Date date = new Date();
        try {
            date = Tools.mDataFormat.parse(mTvUrgentExpressDate.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    private void fuck() {
        try {
            // On a ParseException, mDate keeps its previous value.
            mDate = Tools.mDataFormat.parse(mTvUrgentExpressDate.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mRes.clear();
        // opentime is compared in seconds, with mDate reduced from milliseconds. A positive
        // difference maps to null and is dropped. Example: with mDate at 1000 s, opentime 900
        // gives -100 and is kept, while 1200 gives 200 and is dropped.
        rx.Observable.from(mResultForm.getphotoarea_res)
                .map(res -> (Long.valueOf(res.opentime) - mDate.getTime() / 1000)
                        > 0 ? null : res)
                .subscribe(res -> {
                    if (res != null)
                        mRes.add(res);
                });
    }

    /**
     * A field, not a local, so the lambda in submit can add to it; it is reset at each submit.
     */
    int urgent;

    public void urgentProductSubmit() {
        HashMap<String, String> params = new HashMap<>();
        urgent = 0;
        // Sums the flags. Flags 1, 0, 1 give 2.
        rx.Observable.from(mAdapter.getDataList()).subscribe(replace -> urgent += replace.getIsurgent());
        if (urgent > 0) {
            // Date and time are required only when something is urgent. An empty view shows its
            // hint as a toast and stops the submit.
            if (mTvUrgentExpressDate.getText().toString().isEmpty()) {
                showToast(mTvUrgentExpressDate.getHint().toString());
                return;
            } else if (mTvUrgentExpressTime.getText().toString().isEmpty()) {
                showToast(mTvUrgentExpressTime.getHint().toString());
                return;
            } else {
                params.put("urgentdate", mTvUrgentExpressDate.getText().toString());
                // The slot id comes from the tag set in init or in onActivityResult, not from the
                // displayed text.
                params.put("urgentdateareaid", mTvUrgentExpressTime.getTag().toString());
            }
        }
        JSONArray jsonArray = new JSONArray();
        int i = 0;
        for (BuildOrder.PackageType.PackageModel.CommodityReplace replace : mAdapter.getDataList()) {
            // Only a flag of exactly 1 is sent. For flags 1, 0, 1, goods holds the first and third
            // ids and i is 2.
            if (replace.getIsurgent() == 1) {
                i++;
                jsonArray.put(replace.getId());
            }
        }
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        // When nothing is marked, no request is sent.
        if (i == 0) {
            ToastUtil.showMessage("请选择加急产品");
        } else {
            params.put("goods", jsonArray.toString());
            // On success, this screen returns RESULT_OK and closes. A failure message goes to
            // showToast.
            mPresenter.urgentProductSubmit(params, entity -> {
                setResult(RESULT_OK);
                finish();
            }, this::showToast);
        }
    }

    /**
     * A field so the lambda below can update it. It is reset on every call.
     */
    boolean allChecked = true;

    private void doAllCheck(List<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces) {
        allChecked = true;
        rx.Observable.from(goodReplaces).subscribe(replace -> allChecked &= replace.getIsurgent() == 1);
        // An empty list leaves the loop's result true, so this forces the box unchecked.
        allChecked &= goodReplaces.size() > 0;
        mCheckbox.setChecked(allChecked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_ADD_GOOD) {
            if (resultCode == RESULT_OK) {
                LevelCommon.LevelDuty levelDuty1 = (LevelCommon.LevelDuty) data.getSerializableExtra("levelDuty1");
                String selectPhotoDate = data.getStringExtra("date");
                // A null duty clears both views and the tag to empty. Submit then asks for a date
                // again if anything is urgent.
                if (levelDuty1 != null) {
                    mTvUrgentExpressDate.setText(selectPhotoDate);
                    // Shows the start hour and minute with unit characters. For example, 9 and 30
                    // give 9, the hour character, 30, then the minute character.
                    mTvUrgentExpressTime.setText(levelDuty1.getStarttime() + "点" + levelDuty1.getStartmin() + "分");
                    String selectphotoareaid = levelDuty1.getId();
                    mTvUrgentExpressTime.setTag(selectphotoareaid);
                } else {
                    mTvUrgentExpressDate.setText("");
                    mTvUrgentExpressTime.setText("");
                    mTvUrgentExpressTime.setTag("");
                }
            }
        }
    }

    /**
     * An inner class, not static, so row clicks can call the activity's doAllCheck.
     */
    public class InnerAdapter extends BaseAdapter<BuildOrder.PackageType.PackageModel.CommodityReplace> {

        public InnerAdapter(Context context, ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces) {
            super(context);
            mDataList = goodReplaces;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_sample_product_choice, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // All row content and behaviour come from the item at this position.
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.checkbox)
            CheckBox mCheckbox;
            @Bind(R.id.goodName)
            TextView mGoodName;
            @Bind(R.id.goodNumber)
            TextView mGoodNumber;
            @Bind(R.id.goodSize)
            TextView mGoodSize;
            @Bind(R.id.goodP)
            TextView mGoodP;
            @Bind(R.id.goodPage)
            TextView mGoodPage;
            @Bind(R.id.item)
            LinearLayout mItem;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                BuildOrder.PackageType.PackageModel.CommodityReplace replace = mDataList.get(position);
                mGoodName.setText(replace.getGoodname());
                mGoodNumber.setText(replace.getNumber());
                mGoodSize.setText(replace.getGoodsizename());
                // A count of 0 shows as blank rather than "0".
                mGoodP.setText(replace.getPnumber() == 0 ? "" : replace.getPnumber() + "");
                mGoodPage.setText(replace.getPage() == 0 ? "" : replace.getPage() + "");
                mCheckbox.setChecked(replace.getIsurgent() == 1);
                // The listener is replaced on every bind, so a recycled holder acts on its current
                // item, not its earlier one.
                mItem.setOnClickListener(v -> {
                    // The flag and this row's checkbox change together, so only the master box
                    // needs updating, and no notify is called.
                    if (mCheckbox.isChecked()) {
                        mCheckbox.setChecked(false);
                        replace.setIsurgent(0);
                    } else {
                        replace.setIsurgent(1);
                        mCheckbox.setChecked(true);
                    }
                    doAllCheck(mDataList);
                });
            }

        }
    }
}
