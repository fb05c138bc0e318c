/*
 * Drives a photography scheduling list shown by PhotographySchemeFragment in
 * R.id.fragment_container. A search type from OrderSearchPopupWindow, a keyword or date box and a
 * row of grade tabs decide what the list shows. Each tab selection replaces the fragment with a
 * new one whose arguments hold a fresh parameter map, while the search button refreshes the
 * current fragment through onSearchRefresh. The tab row starts with a single all entry and is
 * rebuilt once, when the fragment reports grades through orderGradeAttack.
 */
package net.jaltemex.simplestudiomanager.ui.activity.photography;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TabLayout;

/**
 * 摄影调度
 */
public class PhotographySchemeActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, TabLayout.OnTabSelectedListener, PhotographySchemeFragment.OrderGradeAttackListener {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;

    private SearchType mPopData;
    /**
     * Selected tab index: 0 is the all entry, and n maps to mLevels.get(n - 1).
     */
    private int mPosition;
    private OrderSearchPopupWindow mPopupWindow;
    private ArrayList<BuildOrder.Grade> mLevels;
    private String[] mTitles;
    private FragmentManager mFragmentManager;
    /**
     * Counts tab selections so onTabSelected can tell its first call from later ones.
     */
    private int mClickPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_sheme, R.string.photography_dispatch);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        mFragmentManager = getSupportFragmentManager();
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("基本信息", "keyword", "searchtype", "1", 1));
        dataList.add(new SearchType("拍照日期", "starttime2", "", "1", 0));
        // Until grades arrive, the row holds only the all entry and is hidden.
        mTitles = new String[]{"全部"};
        tabs.setVisibility(View.INVISIBLE);
        String orderID = getIntent().getStringExtra("ORDER_ID");
        // Without an order ID, the date type (index 1) and today's date are preset; with one, the
        // keyword type and the ID are.
        if (orderID == null) {
            mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 1, this);
            inputKeyword.setText(Tools.mDataFormat.format(new Date(System.currentTimeMillis())));
        } else {
            mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
            inputKeyword.setText(orderID);
        }
        tabs.setTitle(mTitles, 0, true, this);
        // The keyword box listeners are set here rather than by the binder. In date mode (input
        // type 0), a click or gaining focus opens the picker.
        inputKeyword.setOnClickListener(v -> {
            if (inputKeyword.getInputType() == 0) {
                showPickerDate(null, pickerCallBack);
            }
        });
        inputKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (inputKeyword.getInputType() == 0 && hasFocus) {
                showPickerDate(null, pickerCallBack);
            }
        });
    }

    /**
     * Shared by both keyword listeners; writes the three picker values, joined by hyphens, into
     * the box.
     */
    PickerFragment.PickerFragmentCallBack pickerCallBack = new PickerFragment.PickerFragmentCallBack() {
        @Override
        public void onDateChanged(String year, String monthOfYear, String dayOfMonth) {
            String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
            inputKeyword.setText(pickerDate);
        }
    };

    @OnClick({R.id.choice_type, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice_type://选择分类
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.btn_search:
                // An empty box stops the search and shows its hint as the message.
                if (inputKeyword.getText().toString().isEmpty()) {
                    showToast(inputKeyword.getHint().toString());
                    return;
                }

                String levelId = null;
                // A grade id is sent only in date mode with a grade tab chosen; otherwise levelId
                // stays null.
                if (mPopData.getInputType() == 0 && mPosition != 0) {
                    levelId = mLevels.get(mPosition - 1).getId();
                }
                hideKeyboard(view);
                // Refreshes the fragment already shown instead of replacing it.
                PhotographySchemeFragment fragment = (PhotographySchemeFragment) mFragmentManager.findFragmentById(R.id.fragment_container);
                fragment.onSearchRefresh(mPopData, inputKeyword.getText().toString(), levelId);
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        // The tab row shows only for the date type and is GONE otherwise, so it takes no space.
        tabs.setVisibility(mPopData.getInputType() == 0 ? View.VISIBLE : View.GONE);
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        mPosition = position;
        // Incremented before the check below, so the first selection sees 1.
        mClickPosition++;
        // Every tab pick replaces the old fragment with a new one, and its query is passed as the
        // "MAP_PARAMS" argument.
        PhotographySchemeFragment fragment = new PhotographySchemeFragment();
        Bundle bundle = new Bundle();
        HashMap<String, String> params = new HashMap<>();
        params.put("pagetype", "up");
        // Tab 0 is the all entry and adds no "photolevel"; tab 2 would send mLevels.get(1)'s id.
        if (mPosition != 0) {
            params.put("photolevel", mLevels.get(mPosition - 1).getId());
        }
        // Date mode sends the box's date, or today's date if the box is empty.
        if (inputKeyword.getInputType() == 0) {
            String photoDate = inputKeyword.getText().toString();
            if (photoDate.isEmpty()) {
                photoDate = Tools.mDataFormat.format(new Date(System.currentTimeMillis()));
            }
            params.put("starttime2", photoDate);
        } else {
            String orderID = getIntent().getStringExtra("ORDER_ID");
            // Outside date mode, only the first selection on a screen opened with an order ID
            // searches by that ID. Later selections fall back to today's date under "starttime2".
            if (mClickPosition == 1 && orderID != null) {
                params.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                params.put(mPopData.getKeywordKey(), orderID);
            } else {
                params.put("starttime2", Tools.mDataFormat.format(new Date(System.currentTimeMillis())));
            }
        }
        bundle.putSerializable("MAP_PARAMS", params);
        fragment.setArguments(bundle);
        mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void orderGradeAttack(ArrayList<BuildOrder.Grade> levels) {
        // Only the first report builds the titles: the all entry first, then one per grade, so two
        // grades give three tabs.
        if (mLevels == null) {
            mLevels = levels;
            mTitles = new String[mLevels.size() + 1];
            mTitles[0] = "全部";
            int i = 1;
            for (BuildOrder.Grade grade : levels) {
                mTitles[i] = grade.getName();
                i++;
            }
            tabs.setTitle(mTitles, 0, false, this);
        }
    }
}
