/*
 * Shows a searchable list of photography orders split into two main tabs, with an optional second
 * row of grade tabs, in a PhotographyDivisionFragment placed in R.id.container. The shared map
 * mParams carries the query. initView seeds it and builds the fragment from it, and then the
 * search button, the main tabs and the grade tabs each rewrite it and pass it to
 * fragment.onUpdate. mPopData, the search type picked in OrderSearchPopupWindow, decides which
 * keys are written and whether the keyword box is a date field. The grade row is filled once, when
 * the fragment reports grades through onResponse.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.TabLayout;

/**
 * 摄影分配
 * 传入订单ID时,初始数值为当前订单
 */
public class PhotographyDivisionActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, TabLayout.OnTabSelectedListener, PhotographyDivisionFragment.PhotographyDivisionCallBack {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs_second)
    TabLayout tabsSecond;
    @Bind(R.id.ll_tab)
    LinearLayout mLlTab;
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    /**
     * mPosition is the selected main tab index and becomes the "type" value as mPosition + 1.
     */
    private int mPosition, mSecondPosition;
    /**
     * Query map shared by every refresh path. Search and main-tab selection clear and rebuild it,
     * while grade-tab selection only adds or removes "levelid".
     */
    HashMap<String, String> mParams = new HashMap<>();
    private SearchType mPopData;
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Grades reported by the fragment. This stays null until the first onResponse, and later
     * reports are ignored.
     */
    private ArrayList<BuildOrder.Grade> mLevels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_division);
        // Fields must be bound before initToolBar and initView use toolbar, tabs and inputKeyword.
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.arrange_photography_makeup));
        initView();
    }

    protected void initView() {
        ArrayList<SearchType> dataList = new ArrayList<>();
        // The trailing 1 and 0 are the input types later passed to setInputType. Input type 0
        // (TYPE_NULL) shows no keyboard, so the box becomes a date field filled by a picker.
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("拍照日期", "photodate", null, null, 0));

        String orderID = getIntent().getStringExtra("ORDER_ID");
        // Without an order ID the screen starts on the first tab, with the date search type (index
        // 1 in dataList) and today's date.
        if (orderID == null) {
            tabs.setTitle(new String[]{"未安排", "已安排"}, 0, false, this);
            mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 1, this);
            inputKeyword.setText(Tools.mDataFormat.format(new Date(System.currentTimeMillis())));
        } else {
            // With an order ID the tabs are disabled, the keyword search type (index 0) is used,
            // and the ID becomes the keyword so the first list is searched by that order.
            tabs.setEnabled(false);
            tabs.setTitle(new String[]{"未安排", "已安排"}, -99, false, this);
            mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
            inputKeyword.setText(orderID);
            mParams.put("searchtype", "1");
            mParams.put(mPopData.getKeywordKey(), inputKeyword.getText().toString());
        }
        // Both branches end with pagetype "up" and type "1", which matches the first tab's value
        // of mPosition + 1.
        mParams.put("pagetype", "up");
        mParams.put("type", "1");

        PhotographyDivisionFragment fragment = PhotographyDivisionFragment.newInstance(mParams);
        showHierarchyFragment(fragment, R.id.container);
    }

    @OnFocusChange({R.id.input_keyword})
    public void OnFocusChange(View v, boolean hasFocus) {
        // Input type 0 means date mode. The picker result is written back as its three values
        // joined by hyphens.
        if (inputKeyword.getInputType() == 0 && hasFocus) {
            showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                inputKeyword.setText(pickerDate);
            });
        }
    }

    @OnClick({R.id.choice_type, R.id.input_keyword, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice_type://选择分类
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                // An empty keyword stops the search and shows the box's hint as the message.
                if (TextUtils.isEmpty(keyword)) {
                    showToast(inputKeyword.getHint().toString());
                    return;
                }

                // Clearing the map also drops any "levelid" chosen on the grade row, and the grade
                // row is reset below to match.
                mParams.clear();
                // The date type has no type key, so "type" follows the main tab: tab 0 gives "1"
                // and tab 1 gives "2". The keyword type sends its own key and value instead.
                if (mPopData.getTypeKey() == null) mParams.put("type", String.valueOf(mPosition + 1));
                else mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                mParams.put("pagetype", "up");
                mParams.put(mPopData.getKeywordKey(), keyword);
                // The grade row only has titles once grades have arrived, and it is only shown in
                // date mode.
                if (mLevels != null && mPopData.getInputType() == 0) {
                    tabsSecond.notifyDataSetChanged(0, false);
                }
                hideKeyboard(view);
                PhotographyDivisionFragment fragment = (PhotographyDivisionFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                fragment.onUpdate(mParams);
                break;
            case R.id.input_keyword:
                // This handles a tap on a box that already has focus, which gets no focus change,
                // so the picker still opens in date mode.
                if (inputKeyword.getInputType() == 0) {
                    showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                        String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                        inputKeyword.setText(pickerDate);
                    });

                }
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        // The search row and the grade row are both shown only for the date type (input type 0).
        mLlSearch.setVisibility(data.getInputType() == 0 ? View.VISIBLE : View.GONE);
        mLlTab.setVisibility(data.getInputType() == 0 ? View.VISIBLE : View.GONE);
        // The old keyword is cleared because it may not suit the new type, and setInputType
        // switches between typed text and picker mode.
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        this.choiceType.setText(data.getName());
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        mPosition = position;
        // The map is rebuilt using the current keyword, or today's date when the box is empty, so
        // a tab change only alters the "type" value.
        mParams.clear();
        mParams.put("pagetype", "up");
        if (mPopData.getTypeKey() != null) mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
        if (inputKeyword.getText().toString().isEmpty()) {
            mParams.put(mPopData.getKeywordKey(), Tools.mDataFormat.format(new Date(System.currentTimeMillis())));
        } else {
            mParams.put(mPopData.getKeywordKey(), inputKeyword.getText().toString());
        }

        // This is written after the type key, so "type" always follows the tab; for example,
        // position 1 gives "2".
        mParams.put("type", String.valueOf(position + 1));
        PhotographyDivisionFragment fragment = (PhotographyDivisionFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.onUpdate(mParams);
        // The grade row returns to its first tab, because the rebuilt map no longer holds a
        // "levelid".
        if (mLevels != null) {
            tabsSecond.notifyDataSetChanged(0, false);
        }
    }

    @Override
    public void onResponse(ArrayList<BuildOrder.Grade> levels) {
        // Only the first report builds the grade row. Title 0 is the all entry, so two grades give
        // three titles.
        if (mLevels == null) {
            mLevels = levels;
            String[] levelTitles = new String[mLevels.size() + 1];
            levelTitles[0] = "全部";
            for (int i = 0; i < mLevels.size(); i++) {
                levelTitles[i + 1] = mLevels.get(i).getName();
            }
            tabsSecond.setTitle(levelTitles, 0, false, tabsSecondListener);
        }
    }

    /**
     * Listener for the grade row. Tab 0 drops "levelid", and tab n sends the id of grade n - 1;
     * for example, tab 2 sends mLevels.get(1)'s id. Other keys in mParams stay as the last search
     * or main-tab pick left them.
     */
    TabLayout.OnTabSelectedListener tabsSecondListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position, String tabTitle) {
            mSecondPosition = position;
            if (position > 0) {
                mParams.put("levelid", mLevels.get(position - 1).getId());
                PhotographyDivisionFragment fragment = (PhotographyDivisionFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                fragment.onUpdate(mParams);
            } else {
                mParams.remove("levelid");
                PhotographyDivisionFragment fragment = (PhotographyDivisionFragment) getSupportFragmentManager().findFragmentById(R.id.container);
                fragment.onUpdate(mParams);
            }
        }
    };
}
