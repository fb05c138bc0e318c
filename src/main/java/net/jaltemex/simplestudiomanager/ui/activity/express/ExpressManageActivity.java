/*
 * Lets the user search express orders by one of four search types, split across three tabs.
 * onCreate binds the views, and initView builds the search types, prefills the keyword with the
 * ORDER_ID extra or today's formatted date, and sets up the tabs. A type chosen in the popup
 * arrives at onItemSelect, which keeps it in mPopData and switches the keyword field between text
 * entry and date picking. Picking a tab in onTabSelected builds a fresh ExpressManageFragment from
 * the keyword, mPopData and the tab position, and the search button refreshes whichever fragment
 * is in the container.
 */
package net.jaltemex.simplestudiomanager.ui.activity.express;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.utils.Tools;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TabLayout;

public class ExpressManageActivity extends BaseActivity implements
        OrderSearchPopupWindow.OnItemSelectedListener, TabLayout.OnTabSelectedListener {

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    private String[] mTitles;
    /**
     * Last type chosen in the popup, read by onTabSelected and the search button, so a type must
     * have come through onItemSelect before either sees a non-empty keyword.
     */
    private SearchType mPopData;
    private OrderSearchPopupWindow mPopupWindow;
    private FragmentManager mFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_manage, R.string.express_list);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        mFragmentManager = getSupportFragmentManager();
        ArrayList<SearchType> dataList = new ArrayList<>();
        // The first type takes free text; the other three use TYPE_NULL, so the field opens a date
        // picker instead of taking typed input.
        dataList.add(new SearchType("基本信息", "keyword",
                "searchtype", "1", EditorInfo.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("取件时间", "keyword",
                "searchtype", "4", EditorInfo.TYPE_NULL));
        dataList.add(new SearchType("加急时间", "keyword",
                "searchtype", "5", EditorInfo.TYPE_NULL));
        dataList.add(new SearchType("预约取件时间", "keyword",
                "searchtype", "6", EditorInfo.TYPE_NULL));

        // Without an ORDER_ID extra the popup gets 1 and the field starts with today's date; with
        // one, it gets 0 and the order ID. onItemSelect clears the field, so the prefill is
        // written after the popup is built.
        String orderID = getIntent().getStringExtra("ORDER_ID");
        if (orderID == null) {
            mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 1, this);
            inputKeyword.setText(Tools.mDataFormat.format(new Date()));
        } else {
            mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
            inputKeyword.setText(orderID);
        }
        mTitles = new String[]{"全部", "快递", "自取"};
        tabs.setTitle(mTitles, 0, true, this);
        // Both listeners are needed: a first tap on an unfocused field only gives it focus, so the
        // focus listener opens the picker then, and the click listener covers later taps.
        inputKeyword.setOnClickListener((v) -> {
            if (inputKeyword.getInputType() == EditorInfo.TYPE_NULL) showPickerDate(null, pickerCallBack);
        });
        inputKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (inputKeyword.getInputType() == EditorInfo.TYPE_NULL && hasFocus)
                showPickerDate(null, pickerCallBack);
        });
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    // The hint that onItemSelect sets doubles as the message for an empty keyword.
                    showToast(inputKeyword.getHint().toString());
                    return;
                }
                hideKeyboard(view);
                // The cast assumes onTabSelected has already put an ExpressManageFragment in the
                // container.
                ExpressManageFragment fragment = (ExpressManageFragment) mFragmentManager.findFragmentById
                        (R.id.fragment_container);
                if (inputKeyword.getInputType() == EditorInfo.TYPE_NULL) tabs.notifyDataSetChanged(0);
                fragment.onSearchRefresh(mPopData, keyword);
                break;
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
        }
    }

    PickerFragment.PickerFragmentCallBack pickerCallBack = (year, monthOfYear, dayOfMonth) -> {
        // No zero padding is added, so month 3 and day 7 give "<year>-3-7".
        String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
        inputKeyword.setText(pickerDate);
    };

    @Override
    public void onItemSelect(SearchType data) {
        mPopData = data;
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + data.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(data.getName());
        // The tabs show only for date-type searches and are hidden for text search.
        tabs.setVisibility(mPopData.getInputType() == EditorInfo.TYPE_NULL ?
                LinearLayout.VISIBLE : LinearLayout.GONE);
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        ExpressManageFragment fragment = new ExpressManageFragment();
        Bundle bundle = new Bundle();
        HashMap<String, String> params = new HashMap<>();
        // The search type and keyword are sent only when the field has text; e.g. a pickup-date
        // search for "<year>-3-7" on tab 1 gives searchtype=4, keyword=<year>-3-7, emstype=1,
        // pagetype=up.
        if (!inputKeyword.getText().toString().isEmpty()) {
            params.put(mPopData.getTypeKey(), mPopData.getTypeValue());
            params.put(mPopData.getKeywordKey(), inputKeyword.getText().toString());
        }
        params.put("emstype", String.valueOf(position));
        params.put("pagetype", "up");
        bundle.putSerializable("MAP_PARAMS", params);
        fragment.setArguments(bundle);
        // Replace swaps out the fragment shown for the previous tab, so each tab gets a new
        // fragment with its own arguments.
        mFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

}
