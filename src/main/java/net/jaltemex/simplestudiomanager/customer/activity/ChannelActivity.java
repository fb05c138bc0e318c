/*
 * Shows statistics for one entry of a CustomerDetailBean that arrives in the intent extras under
 * "res", along with a begin and end date. onCreate fills the text views from the first tree entry
 * and records its id as origin_id. Tapping the channel label builds "parent-name" labels from the
 * tree and opens a popup. The chosen label is passed to setData, which finds the matching entry,
 * refills the views and updates origin_id. The submit button opens AllCustomerActivity with the
 * dates, the current origin_id and a data type of "1".
 */
package net.jaltemex.simplestudiomanager.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.CustomerDetailBean;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.widget.SinglePopupWindow;

/**
 * 渠道
 */

public class ChannelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-visible so the generated binder can assign them when
     * ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.tv_channle)
    TextView mTvChannle;
    @Bind(R.id.tv_channle_one)
    TextView mTvChannleOne;
    @Bind(R.id.tv_xinzeng)
    TextView mTvXinzeng;
    @Bind(R.id.tv_jindian)
    TextView mTvJindian;
    @Bind(R.id.tv_wuxiao)
    TextView mTvWuxiao;
    @Bind(R.id.tv_zoudan)
    TextView mTvZoudan;
    @Bind(R.id.tv_chengjiai)
    TextView mTvChengjiai;
    @Bind(R.id.tv_yuyue)
    TextView mTvYuyue;
    @Bind(R.id.tv_kedan)
    TextView mTvKedan;
    @Bind(R.id.tv_yingxiao)
    TextView mTvYingxiao;
    @Bind(R.id.tv_pingqunkezi)
    TextView mTvPingqunkezi;
    @Bind(R.id.tv_pingjunchengjiao)
    TextView mTvPingjunchengjiao;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.butom)
    View mButom;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.tv_daiding)
    TextView mTvDaiDing;
    @Bind(R.id.tv_zhuanbaoliujin)
    TextView mZhuanBaoLiuJin;
    @Bind(R.id.activity_channel)
    LinearLayout mActivityChannel;
    /**
     * Holds the popup labels. It is rebuilt from the tree each time the chooser opens, so its
     * indexes match tree indexes.
     */
    private List<String> mCustomers;
    /**
     * The index last picked in the popup. It starts at 0 and is passed back to the popup so the
     * previous choice is preselected.
     */
    private int mSelectPosition;
    private String customer;
    private CustomerDetailBean bean;
    /**
     * Id of the tree entry currently shown. It stays null when no bean arrives or the tree is
     * empty, and in that case null is what gets sent on submit.
     */
    private String origin_id;
    private String begindate;
    private String enddate;
    /**
     * Assigned only when the chooser opens. setData reads it, which works because setData is only
     * called from the popup callback after this assignment.
     */
    private List<CustomerDetailBean.TreeBean> tree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every required
        // view in that content.
        setContentView(R.layout.activity_channel, R.string.channle);
        ButterKnife.bind(this);

        // The activity is the listener for both views, and onClick tells them apart by view id.
        mTvChannle.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Both dates are not used on this screen; they are forwarded unchanged to
        // AllCustomerActivity on submit.
        begindate = getIntent().getStringExtra("begindate");
        enddate = getIntent().getStringExtra("enddate");
        System.out.println("begindate="+begindate);
        System.out.println("enddate="+enddate);
        bean = (CustomerDetailBean) extras.getSerializable("res");
        mCustomers = new ArrayList<>();
        // Only the first tree entry fills the views. With no bean or an empty tree, the views keep
        // their layout text.
        if (bean != null && bean.getTree().size() > 0) {
            // Labels use the form parentidname + "-" + name, for example "A" and "B" give "A-B".
            // The chooser and setData build the same form, so they match.
            mTvChannleOne.setText(bean.getTree().get(0).getParentidname() + "-" + bean.getTree().get(0).getName());
            origin_id = bean.getTree().get(0).getId();
            mTvXinzeng.setText(bean.getTree().get(0).getXinJianKeZi());
            mTvJindian.setText(bean.getTree().get(0).getJinDianKeZi());
            mTvWuxiao.setText(bean.getTree().get(0).getWuXiaoKeZi());
            mTvZoudan.setText( bean.getTree().get(0).getZouDanKeZi());
            mTvChengjiai.setText(bean.getTree().get(0).getChengJiaoShuLiang());
            mTvYuyue.setText(bean.getTree().get(0).getYuYueHuaFei());
            mTvYingxiao.setText(bean.getTree().get(0).getYingXiaoHuaFei());
            mTvKedan.setText(bean.getTree().get(0).getKeDanJunJia());
            mTvPingqunkezi.setText(bean.getTree().get(0).getPingJunKeZi());
            mTvPingjunchengjiao.setText(bean.getTree().get(0).getPingJunChengjiao());
            mTvDaiDing.setText(bean.getTree().get(0).getDaidingKeZi());
            mZhuanBaoLiuJin.setText(bean.getTree().get(0).getZhuanbaoliujinKeZi());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Submit sends whichever origin_id is current: the first entry's id, or the one most
            // recently set by setData.
            case R.id.btn_submit:
                Intent intent = new Intent(this, AllCustomerActivity.class);
                intent.putExtra("begindate", begindate);
                intent.putExtra("origin_id", origin_id);
                intent.putExtra("enddate", enddate);
                // The data type is sent as the string "1", not as an int extra.
                intent.putExtra("datatype", String.valueOf(1));
                startActivity(intent);
                break;
            case R.id.tv_channle:
                // Clearing first keeps repeated taps from appending a second copy of the labels.
                mCustomers.clear();
                if (bean != null) {
                    tree = bean.getTree();
                    for (int i = 0; i < tree.size(); i++) {
                        mCustomers.add(tree.get(i).getParentidname() + "-" + tree.get(i).getName());
                    }

                    // The callback closes the popup, stores the position, shows the chosen label
                    // and refreshes the statistics through setData.
                    SinglePopupWindow popupWindow = new SinglePopupWindow<>(((win, positon) -> {
                        win.dismiss();
                        mSelectPosition = positon;
                        mTvChannle.setText(mCustomers.get(positon));
                        setData(mCustomers.get(positon));
                    }), "拍摄类型", mContext, mCustomers);
                    // The popup is anchored on the root layout and opens with the previous
                    // selection highlighted.
                    popupWindow.showPopup(mActivityChannel, mSelectPosition);
                }
                break;
        }
    }

    /**
     * Finds the entry by comparing labels, not by index, and the loop does not stop at a match. If
     * two entries share a label, for example both "A-B", the later entry's values and id are the
     * ones left showing.
     */
    private void setData(String customer) {
        for (int i = 0; i < tree.size(); i++) {
            if ((tree.get(i).getParentidname() + "-" + tree.get(i).getName()).equals(customer)) {
                mTvXinzeng.setText(bean.getTree().get(i).getXinJianKeZi());
                mTvJindian.setText(bean.getTree().get(i).getJinDianKeZi());
                mTvWuxiao.setText(bean.getTree().get(i).getWuXiaoKeZi());
                mTvZoudan.setText( bean.getTree().get(i).getZouDanKeZi());
                mTvChengjiai.setText(bean.getTree().get(i).getChengJiaoShuLiang());
                mTvYuyue.setText(bean.getTree().get(i).getYuYueHuaFei());
                mTvYingxiao.setText(bean.getTree().get(i).getYingXiaoHuaFei());
                mTvKedan.setText(bean.getTree().get(i).getKeDanJunJia());
                mTvPingqunkezi.setText(bean.getTree().get(i).getPingJunKeZi());
                mTvPingjunchengjiao.setText(bean.getTree().get(i).getPingJunChengjiao());
                mTvDaiDing.setText(bean.getTree().get(i).getDaidingKeZi());
                mZhuanBaoLiuJin.setText(bean.getTree().get(i).getZhuanbaoliujinKeZi());
                origin_id = tree.get(i).getId();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button closes this screen. Other menu items go to the base class.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
