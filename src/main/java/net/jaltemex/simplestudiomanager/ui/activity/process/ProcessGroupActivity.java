/*
 * Form screen whose sections depend on the title string from the launching intent. initView hides
 * the overtime, business, other and expense sections, then reveals the ones that match the title,
 * and for two titles attaches a VoucherAdapter, backed by a list of files, to the grid.
 * addListener handles the adapter's add and delete actions: delete removes the file from the
 * shared list, turns off long-click mode and redraws. onCreate binds views, then calls initView,
 * then addListener, because each step uses what the previous one set up.
 */
package net.jaltemex.simplestudiomanager.ui.activity.process;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.simplestudiomanager.widget.GridViewForScrollView;

public class ProcessGroupActivity extends BaseActivity {

    private static final int REQUEST_IMAGE = 2;

    @Bind(R.id.tv_reason_describe)
    TextView tvReasonDescribe;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.tv_business_start_date)
    TextView tvBusinessStartDate;
    @Bind(R.id.tv_business_back_date)
    TextView tvBusinessBackDate;
    @Bind(R.id.et_business_address)
    TextView etBusinessAddress;
    @Bind(R.id.business_block)
    LinearLayout businessBlock;
    @Bind(R.id.tv_overtime_start_date)
    TextView tvOvertimeStartDate;
    @Bind(R.id.tog_overtime_start)
    ToggleButton togOvertimeStart;
    @Bind(R.id.tv_overtime_back_date)
    TextView tvOvertimeBackDate;
    @Bind(R.id.tog_overtime_back)
    ToggleButton togOvertimeBack;
    @Bind(R.id.overtime_block)
    LinearLayout overtimeBlock;
    @Bind(R.id.other_block)
    LinearLayout otherBlock;
    @Bind(R.id.expense_head)
    LinearLayout expenseHead;
    @Bind(R.id.gridView_tips)
    TextView gridViewTips;
    @Bind(R.id.gridView)
    GridViewForScrollView gridView;
    @Bind(R.id.tog_business_start)
    ToggleButton togBusinessStart;
    @Bind(R.id.tog_business_back)
    ToggleButton togBusinessBack;

    private String mActivityTitle;
    private VoucherAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; a removal here is shown after notifyDataSetChanged.
     */
    private ArrayList<File> mUriList;
    private ArrayList<String> mSelectPath = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EditProcessActivity sends the checked radio button's text here. This text decides the
        // visible sections below and the branch taken in OnClick.
        mActivityTitle = getIntent().getStringExtra("ACTIVITY_TITLE");
        setContentView(R.layout.activity_process_group, mActivityTitle);
        ButterKnife.bind(this);

        initView();
        addListener();
    }

    private void initView() {
        mUriList = new ArrayList<>();
        mAdapter = new VoucherAdapter(mContext, mUriList);

        // The title "其它" drops the prefix, so the label is just "理由". Any other title, e.g. "加班",
        // gives the label "加班理由" and the hint "输入加班理由".
        tvReasonDescribe.setText((mActivityTitle.equals("其它") ? "" : mActivityTitle) + "理由");
        etReason.setHint("输入" + (mActivityTitle.equals("其它") ? "" : mActivityTitle) + "理由");

        // All four sections start hidden, so a title that matches no case shows none of them.
        overtimeBlock.setVisibility(View.GONE);
        businessBlock.setVisibility(View.GONE);
        otherBlock.setVisibility(View.GONE);
        expenseHead.setVisibility(View.GONE);
        // A switch on a String compares with equals, so the title must match a case exactly, with
        // no trimming or case folding.
        switch (mActivityTitle) {
            case "加班":
                overtimeBlock.setVisibility(View.VISIBLE);
                break;
            case "出差":
                businessBlock.setVisibility(View.VISIBLE);
                break;
            // For "报销", the grid caption is set and the expense header is shown, and then the
            // other section and grid adapter are set up as well. "其它" gets the section and adapter
            // without the caption or header.
            case "报销":
                gridViewTips.setText("报销凭证");
                expenseHead.setVisibility(View.VISIBLE);
                // falls through: expenses also use the voucher grid
            case "其它":
                otherBlock.setVisibility(View.VISIBLE);
                gridView.setAdapter(mAdapter);
                break;
        }
    }

    private void addListener() {
        mAdapter.setVoucherOnClickListener(new VoucherAdapter.VoucherOnClickListener() {
            @Override
            public void voucherOnClick(String action, File uri) {
                switch (action) {
                    case "add":
                        // Adding is refused with a toast when Tools reports the external storage
                        // as unavailable.
                        if (!Tools.getExternalStorageState()) {
                            showToast(R.string.no_checked_sdcard);
                            return;
                        }
                        break;
                    case "delete":
                        // ArrayList.remove uses File.equals, so the first entry with an equal path
                        // is removed.
                        mUriList.remove(uri);
                        // Clears the adapter's long-click flag before the redraw, so the refreshed
                        // grid is drawn with the flag off.
                        mAdapter.setLongClick(false);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @OnClick(R.id.btn)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                switch (mActivityTitle) {
                    case "请假":
                        break;
                    case "加班":
                        break;
                    case "出差":
                        break;
                    case "报销":
                        break;
                    case "其它":
                        break;
                }
                break;
        }
    }

}
