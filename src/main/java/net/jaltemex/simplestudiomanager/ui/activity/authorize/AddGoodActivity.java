/*
 * Lets the user search products, filter them by type tabs, and tick rows to add to an order or
 * hand back to the caller. Every list request goes through one GsonRequest that reports to
 * onResponse and onFailure with a page type: "up" replaces the list, "down" appends the next page.
 * mPrams holds the current query (keyword, search type, type filter) and is shared by search,
 * pull-to-refresh and tab changes, while load-more copies it and adds paging values from
 * mPageDefault. The adapter collects ticked rows in a set, and confirm either returns that set to
 * the caller or posts its ids to the server when an order id was passed in.
 */
package net.jaltemex.simplestudiomanager.ui.activity.authorize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.https.CallBack;
import net.jaltemex.simplestudiomanager.https.ListCallBack;
import net.jaltemex.simplestudiomanager.https.okhttp.GsonRequest;
import net.jaltemex.simplestudiomanager.model.entity.BuildOrder;
import net.jaltemex.simplestudiomanager.model.entity.Entity;
import net.jaltemex.simplestudiomanager.model.entity.Good;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.ui.BaseActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.CommonAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.TabLayout;

import org.json.JSONArray;

public class AddGoodActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, ListCallBack<Good>, TabLayout.OnTabSelectedListener {

    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.input_keyword)
    EditText inputKeyword;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    @Bind(R.id.tabs)
    TabLayout tabs;

    private OrderSearchPopupWindow mPopupWindow;
    private ArrayList<Good.GoodType> mGoodTypes;
    private String mUrl;
    private HashMap<String, String> mPrams;
    private GsonRequest mGsonRequest;
    /**
     * Paging state from the latest response; load-more reads its page and pagetime, so it stays
     * null until the first response arrives.
     */
    private OrderForm.PageDefault mPageDefault;
    private SearchType mPopData;
    /**
     * Order id from the launching intent; when it is null the picked goods are returned to the
     * caller instead of being submitted.
     */
    private String mOrderID;
    /**
     * Counts tab selections; only the first one takes the delayed initial-load path in
     * onTabSelected.
     */
    private int mClickPostion;
    private InnerAdapter mAdapter;
    private HashSet<BuildOrder.PackageType.PackageModel.CommodityReplace> mCommodityReplaceSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_good, R.string.add_product);
        // Fields must be bound before initView, which uses them right away.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    protected void initView() {
        mPrams = new HashMap<>();
        // The first request asks for the first page.
        mPrams.put("pagetype", "up");
        // This activity is the list callback, so every obtainList result arrives in onResponse or
        // onFailure.
        mGsonRequest = new GsonRequest(mContext, Good.class, this);
        mOrderID = getIntent().getStringExtra("ORDER_ID");
        mUrl = "https://erp.studio-api.example/index.php?g=Cgapiz&m=ordergood&a=searchgood";
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("产品名称", "searchtype", "1", 1));
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        tabTips.setText("");
        // Starts with no rows; data arrives through refresh and loadMore.
        mAdapter = new InnerAdapter(null, mContext);
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // Confirm stays hidden until a search returns at least one product.
        btConfirm.setVisibility(View.GONE);
        choiceType.setCompoundDrawables(null, null, null, null);
        // A single "all" tab is shown until the first response supplies the product types.
        tabs.setTitle(new String[]{"所有"}, 0, true, this);
    }

    protected void addListener() {

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Disabling the gesture stops a second pull while this request runs; onResponse and
            // onFailure turn it back on for page "up".
            swipeRefreshLayout.setEnabled(false);
            mGsonRequest.obtainList(mUrl, mPrams);
        });

        // Works on a copy so the next-page values do not leak into mPrams, which later searches
        // and refreshes reuse. For example, if the last response reported page 2, this asks for
        // page 3 with that response's pagetime.
        mAdapter.setOnLoadMoreListener((item, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.putAll(mPrams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            mGsonRequest.obtainList(mUrl, params);
            if (footState == CommonAdapter.FootState.FAULT) {
                mAdapter.setLoading();
            }
        });

        btConfirm.setOnClickListener(v -> {
            mCommodityReplaceSet = mAdapter.getCommodityReplaceHashSet();
            // An empty selection only warns; the screen stays open.
            if (mCommodityReplaceSet.size() <= 0) {
                showToast("没选中任何商品");
            } else {
                // Without an order id, the picked set is handed back as the ORDER extra and
                // nothing is sent to the server.
                if (null == mOrderID) {
                    Intent data = new Intent();
                    data.putExtra("ORDER", mCommodityReplaceSet);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    submitGood();
                }
            }
        });

    }

    private void submitGood() {
        // Only each selected row's id is sent, as one JSON array string, in the set's iteration
        // order rather than the order rows were ticked.
        JSONArray jsonObject = new JSONArray();
        for (BuildOrder.PackageType.PackageModel.CommodityReplace commodityReplace : mCommodityReplaceSet) {
            jsonObject.put(commodityReplace.getId());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderID);
        params.put("ids", jsonObject.toString());
        params.put("type", "1");
        showLoadingProgressDialog();
        // The presence of a DESCRIBE extra selects the first endpoint; without it the second one
        // is used.
        String describe = getIntent().getStringExtra("DESCRIBE");
        String url;
        if (describe != null) {
            url = "https://erp.studio-api.example/index.php?g=Cgapiz&m=Checksample&a=selectphotoaddgoods_post";
        } else {
            url = "https://erp.studio-api.example/index.php?g=Cgapiz&m=OrderManager&a=authorizeaddgoods_post";
        }
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                // The dialog is dismissed on both outcomes, so it is not left showing.
                dismissProgressDialog();
                // A code of 1 is success; any other code shows the server's message and keeps the
                // screen open.
                if (entity.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                    showToast("产品添加成功");
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailure(String result) {
                dismissProgressDialog();
                showToast(result);
            }
        });
    }

    @OnClick({R.id.btn_search, R.id.choice_type})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                String keyword = inputKeyword.getText().toString();
                // An empty keyword shows the field's hint as the warning, so the hint set in
                // onItemSelect doubles as the prompt.
                if (TextUtils.isEmpty(keyword)) {
                    showToast(inputKeyword.getHint().toString());
                } else {
                    hideKeyboard(v);
                    // Clearing drops any goodtypeid filter and paging values, so a new search
                    // starts from the first page across all types, and the tab row is given
                    // position 0 to match.
                    mPrams.clear();
                    mPrams.put("keyword", keyword);
                    mPrams.put("searchtype", "1");
                    mPrams.put("pagetype", "up");
                    tabTips.setText("加载中...");
                    mAdapter.clear();
                    showEmptyLoading(swipeRefreshLayout);
                    tabs.notifyDataSetChanged(0, false);
                    mGsonRequest.obtainList(mUrl, mPrams);
                }
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType popData) {
        mPopData = popData;
        // The old text is cleared because the search type, and with it the input type, has
        // changed.
        inputKeyword.setText("");
        inputKeyword.setHint("请输入" + popData.getName());
        inputKeyword.setInputType(mPopData.getInputType());
        choiceType.setText(popData.getName());
    }

    @Override
    public void onResponse(Good good, String pageType) {
        // Stored on every response so load-more always pages from the latest result.
        mPageDefault = good.getPageDefault();
        // Tabs are built once, from the first response; later responses keep them even if their
        // type list differs. With three types the titles are the "all" title plus the three names,
        // four tabs, and tab i maps to mGoodTypes[i - 1] in onTabSelected.
        if (mGoodTypes == null) {
            mGoodTypes = good.getGoodtypes();
            String[] titles = new String[mGoodTypes.size() + 1];
            titles[0] = "所有";
            for (Good.GoodType goodType : mGoodTypes) {
                titles[mGoodTypes.indexOf(goodType) + 1] = goodType.getName();
            }
            tabs.setTitle(titles, 0, false, this);
        }
        switch (pageType) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.refresh(good.getGoods());
                // Once shown, confirm stays visible even if a later search comes back empty.
                if (good.getGoods().size() == 0) {
                    showEmptyEmpty("没有搜到产品");
                } else {
                    btConfirm.setVisibility(View.VISIBLE);
                    showItemView();
                }
                break;
            case "down":
                mAdapter.loadMore(good.getGoods());
                break;
        }
        // The loaded count is the adapter's size after the merge; with 50 results and two pages of
        // 20 loaded it reads 50 and 40.
        tabTips.setText("总计" + good.getResult_count() + "个产品," + "已加载" + mAdapter.getDataSize() + "个产品");
    }

    @Override
    public void onFailure(String error, String pageType) {
        switch (pageType) {
            case "up":
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // A failed refresh keeps rows already shown; the error view appears only when the
                // list is empty.
                if (mAdapter.getDataSize() == 0) {
                    tabTips.setText("加载失败,请轻触屏幕重试");
                    showEmptyError(error);
                }
                break;
            case "down":
                mAdapter.loadMore(null);
                showToast(error);
                break;
        }
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // The first selection starts the initial load after 500 ms with the current params and no
        // type filter; each later selection changes the filter and reloads at once.
        mClickPostion++;
        if (mClickPostion == 1) {
            swipeRefreshLayout.postDelayed(() -> {
                tabTips.setText("加载中...");
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.setEnabled(false);
                mGsonRequest.obtainList(mUrl, mPrams);
                showEmptyLoading(swipeRefreshLayout);
            }, 500);
        } else {
            // With no keyword typed, the query is reset to a bare first page; with one typed,
            // whatever mPrams holds from the last search is kept. For example, after searching
            // "A", choosing tab 2 sends keyword A, searchtype 1, pagetype up and the id of
            // mGoodTypes[1].
            if (inputKeyword.getText().toString().isEmpty()) {
                mPrams.clear();
                mPrams.put("pagetype", "up");
            }
            // The filter is put into mPrams before the request goes out. Position 0 is "所有" (all),
            // so it drops the filter, and goods are shifted by one.
            if (0 != position) {
                mPrams.put("goodtypeid", mGoodTypes.get(position - 1).getId());
            } else {
                mPrams.remove("goodtypeid");
            }
            tabTips.setText("加载中...");
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
            mGsonRequest.obtainList(mUrl, mPrams);
        }
    }



    /**
     * Holds the rows and the user's ticked set; the set lives as long as the adapter, so ticks
     * survive refreshes and new searches, and confirm reads it directly.
     */
    public final class InnerAdapter extends CommonAdapter<BuildOrder.PackageType.PackageModel.CommodityReplace> {
        private HashSet<BuildOrder.PackageType.PackageModel.CommodityReplace> commodityReplaceHashSet = new HashSet<>();

        protected InnerAdapter(ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces, Context context) {
            super(goodReplaces, context);
        }

        public HashSet<BuildOrder.PackageType.PackageModel.CommodityReplace> getCommodityReplaceHashSet() {
            return commodityReplaceHashSet;
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
            View view = View.inflate(viewGroup.getContext(), R.layout.item_lv_choice_good, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            BuildOrder.PackageType.PackageModel.CommodityReplace replace = mDataList.get(position);
            itemHolder.goodName.setText(replace.getGoodname());
            itemHolder.goodNumber.setText(replace.getNumber());
            itemHolder.goodType.setText(replace.getGoodtype());
            itemHolder.goodSize.setText(replace.getGoodsizename());
            // A zero count shows as blank text rather than "0".
            itemHolder.goodP.setText(replace.getPnumber() == 0 ? "" : replace.getPnumber() + "");
            itemHolder.goodPage.setText(replace.getPage() == 0 ? "" : replace.getPage() + "");
            // The check state comes from the data item, not the view, because holders are reused
            // for other rows.
            itemHolder.checkbox.setChecked(replace.isCheck());
            // The divider is hidden under the last row only.
            if (position == mDataList.size() - 1) {
                itemHolder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.bottomLine.setVisibility(View.VISIBLE);
            }
            // A new listener is set on each bind and captures this row's item, so a reused holder
            // toggles the row it currently shows. Item flag, check box and set are changed
            // together to keep them in step.
            itemHolder.item.setOnClickListener(v -> {
                if (itemHolder.checkbox.isChecked()) {
                    itemHolder.checkbox.setChecked(false);
                    replace.setCheck(false);
                    commodityReplaceHashSet.remove(replace);
                } else {
                    replace.setCheck(true);
                    itemHolder.checkbox.setChecked(true);
                    commodityReplaceHashSet.add(replace);
                }
            });
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.item)
            LinearLayout item;
            @Bind(R.id.checkbox)
            CheckBox checkbox;
            @Bind(R.id.goodName)
            TextView goodName;
            @Bind(R.id.goodType)
            TextView goodType;
            @Bind(R.id.goodNumber)
            TextView goodNumber;
            @Bind(R.id.goodSize)
            TextView goodSize;
            @Bind(R.id.goodP)
            TextView goodP;
            @Bind(R.id.goodPage)
            TextView goodPage;
            @Bind(R.id.bottom_line)
            View bottomLine;

            ItemViewHolder(View view) {
                super(view);
                // Binding in the constructor makes the fields ready before the adapter's first
                // onBindItemViewHolder call.
                ButterKnife.bind(this, view);
            }
        }
    }
}
