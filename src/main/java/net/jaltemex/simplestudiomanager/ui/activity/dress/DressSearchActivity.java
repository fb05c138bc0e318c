/*
 * Shows a two-column, paged grid of dresses for the order id passed in the ORDER_ID extra, lets
 * the user filter and tick dresses, and then submits the ticked ids. init wires every listener.
 * refreshOrderList replaces the grid and stores the response in mDressForm and mPageDefault, which
 * showChoice and the drag-to-load handler read later. moreOrderList appends the next page.
 * Searches write into the shared mParams map, so the chosen type and keyword stay in force for
 * later pages. Tick state lives on each Dress as its allow value, and the submit button reads it
 * back from the adapter.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.DressForm;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.model.entity.SearchType;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.simplestudiomanager.widget.DividerGridItemDecoration;
import net.jaltemex.widget.SinglePopupWindow;

import org.json.JSONArray;

public class DressSearchActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mSearchInput;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.recyclerView)
    DragRecyclerView mRecyclerView;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tab_tips)
    TextView mTabTips;

    /**
     * Current search mode, set only by the search-type popup callback. showChoice and actionSearch
     * read its keys and input type.
     */
    private SearchType mSearchType;
    /**
     * Index last picked in the type/area list, passed back to showPopup as its position argument.
     */
    private int mPosition;

    private InnerAdapter mAdapter;
    /**
     * Query parameters shared by the first-page load, searches and paging. A search adds its type
     * and keyword entries here, and the swipe refresh resets the map to just pagetype and orderid.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Paging cursor from the latest response. The drag listener reads its pagetime and page, so a
     * load must have set it before more pages are requested.
     */
    private OrderForm.PageDefault mPageDefault;
    @Inject
    OrderPresenter mPresenter;

    /**
     * Latest first-page response. showChoice takes the dress type and area lists from it.
     */
    private DressForm mDressForm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dress_search);

        ButterKnife.bind(this);

        initToolBar(mToolbar, "新增礼服");

        init();

    }

    private void init() {
        // Injection has to run before refreshOrderList below uses mPresenter.
        getActivityComponent().inject(this);

        mAdapter = new InnerAdapter(mContext);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);

        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));

        mRecyclerView.setAdapter(mAdapter, true, layoutManager);

        // The first page is requested with pagetype "up". The drag listener switches a copy of the
        // map to "down".
        mParams.put("pagetype", "up");
        mParams.put("orderid", getIntent().getStringExtra("ORDER_ID"));

        mRecyclerView.showLoadingView();

        refreshOrderList(mParams);

        // input type 1: typed keyword, 0: picked from a list
        ArrayList<SearchType> list = new ArrayList<>();
        // All four modes share the keys "keyword" and "searchtype" and differ in the value "1" to
        // "4", so each new search overwrites the previous search's entries in mParams.
        list.add(new SearchType("礼服编号", "keyword", "searchtype", "1", 1));
        list.add(new SearchType("礼服名称", "keyword", "searchtype", "2", 1));
        list.add(new SearchType("礼服类别", "keyword", "searchtype", "3", 0));
        list.add(new SearchType("礼服分区", "keyword", "searchtype", "4", 0));

        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, list, 0,
                (searchType) -> {
                    mSearchType = searchType;
                    // Clearing the text forces a new keyword or pick, because actionSearch rejects
                    // empty input.
                    mSearchInput.setText("");
                    mSearchInput.setHint((mSearchType.getInputType() == 0 ? "请选择" : "请输入") + mSearchType.getName());
                    // The mode's input type goes straight to EditText.setInputType: 0 is
                    // TYPE_NULL, which brings up no soft keyboard for picked modes, and 1 is
                    // TYPE_CLASS_TEXT for typed ones.
                    mSearchInput.setInputType(mSearchType.getInputType());
                    mChoiceType.setText(mSearchType.getName());
                });

        // throttleFirst drops repeat clicks that come within one second of the first, here and on
        // the other buttons.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> popupWindow.showPopupWindow(mChoiceType));

        // Both a click and gaining focus open the pick list. showChoice does nothing in typed
        // modes.
        RxView.clicks(mSearchInput).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> showChoice());
        
        RxView.focusChanges(mSearchInput).subscribe(v -> {
            if (v) showChoice();
        });
        
        RxTextView.editorActions(mSearchInput, v -> v == EditorInfo.IME_ACTION_SEARCH)
                .subscribe((v) -> actionSearch());

        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((v) -> actionSearch());

        // Pull-to-refresh reloads only when the keyword box is empty. It then resets mParams to
        // the first-page entries, which drops any search filter. With text present the listener
        // only stops the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mSearchInput.getText().toString().isEmpty()) {
                mParams.clear();
                mParams.put("pagetype", "up");
                mParams.put("orderid", getIntent().getStringExtra("ORDER_ID"));
                refreshOrderList(mParams);
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Builds the next-page request from a copy of mParams, so the "down" pagetype and the page
        // number never leak into later searches or refreshes. For example, after page 1 it sends
        // page "2" with the pagetime from that same response.
        mRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<String, String>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", "" + (mPageDefault.getPage() + 1));
            moreOrderList(params);
        });

        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((v) -> {
                    // Collects the ids of every loaded dress whose allow is 2, the value the
                    // checkbox toggle sets for ticked items. Dresses that paging has not yet
                    // loaded are not included.
                    JSONArray array = new JSONArray();
                    for (DressForm.Dress dress : mAdapter.getDataList()) {
                        if (dress.getAllow() == 2) {
                            array.put(dress.getId());
                        }
                    }
                    dressSubmit(array);
                });
    }

    /**
     * Sends the ticked ids under dressids as the JSON array's text form. On success the activity
     * returns RESULT_OK to its caller and closes. On failure the message is toasted and the screen
     * stays open.
     */
    void dressSubmit(JSONArray array) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("dressids", array.toString());
        mPresenter.dressSubmit("FullDress", "adddress", params,
                (entity) -> {
                    setResult(RESULT_OK);
                    finish();
                }, this::showToast);
    }

    /**
     * Opens a single-choice list in picked modes. It uses the dress types list when the mode name
     * equals the third entry's name, and the area list otherwise, both taken from the last
     * refreshOrderList response.
     */
    private void showChoice() {
        if (mSearchType.getInputType() == 0 && mDressForm != null) {
            hideKeyboard(mBtnSearch);
            List list = "礼服类别".equals(mSearchType.getName()) ? mDressForm.getDresstypes() : mDressForm.getDressarea();
            new SinglePopupWindow<>((window, position) -> {
                window.dismiss();
                mPosition = position;
                DressForm.DressArea dressArea = (DressForm.DressArea) list.get(position);
                mSearchInput.setText(dressArea.toString());
                // The box shows the item's text while the tag holds its id. actionSearch sends the
                // tag, not the text, for picked modes.
                mSearchInput.setTag(dressArea.getId());
                actionSearch();
            }, mSearchType.getName(), mContext, list)
                    .showPopup(mToolbar, mPosition);
        }
    }

    /**
     * Empty input is refused with a toast of the box's hint. Otherwise the mode's type entry and
     * keyword are written into mParams and the grid reloads from the first page.
     */
    private void actionSearch() {
        if (mSearchInput.getText().toString().isEmpty()) showToast(mSearchInput.getHint().toString());
        else {
            hideKeyboard(mBtnSearch);
            mParams.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            // Picked modes send the id stored in the tag by showChoice. Typed modes send the raw
            // text.
            if (mSearchType.getInputType() == 0)
                mParams.put(mSearchType.getKeywordKey(), mSearchInput.getTag().toString());
            else mParams.put(mSearchType.getKeywordKey(), mSearchInput.getText().toString());

            refreshOrderList(mParams);
        }
    }

    /**
     * Replaces the grid with the first page for params. The swipe layout is disabled while the
     * request runs, so a second pull cannot start a parallel load, and both callbacks re-enable
     * it.
     */
    public void refreshOrderList(HashMap<String, String> params) {

        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);

        mPresenter.dressList("FullDress", "searchFullDress", params,
                (dressForm) -> {
                    mDressForm = dressForm;
                    mPageDefault = dressForm.getPageDefault();
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(dressForm.getDresses());
                    // Hands the number of returned dresses to the recycler's drag-to-load state.
                    mRecyclerView.onDragState(dressForm.getDresses().size());

                    if (dressForm.getDresses().size() == 0)
                        mRecyclerView.showEmptyView("暂无礼服");

                    // The counter line shows the server's total beside the adapter's count, for
                    // example 50 in total with 20 loaded.
                    mTabTips.setText("总计" + dressForm.getResult_count() + "个礼服,已加载" + mAdapter.getItemCount() + "个礼服");
                }, (msg) -> {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The error view replaces the grid only when nothing is loaded, so earlier
                    // results stay visible after a failed reload.
                    if (mAdapter.getItemCount() == 0) {
                        mRecyclerView.showErrorView(msg);
                    }
                    showToast(msg);
                });
    }

    /**
     * Appends one page to the adapter. Unlike refreshOrderList, it leaves mDressForm unchanged, so
     * the pick lists still come from the first-page response.
     */
    public void moreOrderList(HashMap<String, String> params) {

        mPresenter.dressList("FullDress", "searchFullDress", params,
                (dressForm) -> {
                    mPageDefault = dressForm.getPageDefault();
                    mAdapter.loadMore(dressForm.getDresses());
                    mRecyclerView.onDragState(dressForm.getDresses().size());

                    mTabTips.setText("总计" + dressForm.getResult_count() + "个礼服,已加载" + mAdapter.getItemCount() + "个礼服");
                }, (msg) -> {
                    // Passes -1 instead of a count when the page load fails.
                    mRecyclerView.onDragState(-1);
                    showToast(msg);
                });
    }

    /**
     * Grid adapter over the Dress items held in BaseAdapter's mDataList. Each cell's checkbox
     * writes its state back into the Dress, so the state outlives view recycling and the submit
     * button can read it.
     */
    public class InnerAdapter extends BaseAdapter<DressForm.Dress> {
        /**
         * Screen metrics are read once. Half of widthPixels is the column width used to size every
         * image.
         */
        DisplayMetrics mMetrics = getResources().getDisplayMetrics();

        public InnerAdapter(Context context) {
            super(context);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View convertView = View.inflate(parent.getContext(), R.layout.item_dress_search, null);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_dress)
            ImageView mIvDress;
            @Bind(R.id.tv_state)
            TextView mTvState;
            @Bind(R.id.cb_dress)
            CheckBox mCbDress;
            @Bind(R.id.tv_number)
            TextView mTvNumber;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.ll_bottom)
            LinearLayout mLlBottom;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                DressForm.Dress dress = mDataList.get(position);
                mTvState.setText(dress.getStatus_str());
                mTvNumber.setText(dress.getNumber());
                mTvName.setText(dress.getName());

                DressForm.Image image = dress.getThumb();
                // Scale that fits the thumbnail to half the screen width; the halving is integer
                // division before the float cast. On a 1080-pixel screen a 540x720 thumb gives 1.0
                // and a height of 720, and a 1080x1620 thumb gives 0.5 and a height of 810. A zero
                // width or height is replaced by 540, which avoids dividing by zero.
                float scan = (float) (mMetrics.widthPixels / 2) / (image.getWidth() == 0 ? mMetrics.widthPixels / 2 : image.getWidth());
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.load_failure);
                requestOptions.error(R.drawable.load_failure)
                        .override(mMetrics.widthPixels / 2, (int) (scan * (image.getHeight() == 0 ? mMetrics.widthPixels / 2 : image.getHeight())));
                // An empty url loads the no_image drawable. A pending or failed load shows
                // load_failure.
                Glide.with(mContext).load(image.getUrl().isEmpty() ? R.drawable.no_image : Uri.parse(image.getUrl())).apply(requestOptions).into(mIvDress);

                ViewGroup.LayoutParams layoutParams = mIvDress.getLayoutParams();
                // The view gets the same computed height, so the staggered cell has its final size
                // before the image arrives.
                layoutParams.height = (int) (scan * (image.getHeight() == 0 ? mMetrics.widthPixels / 2 : image.getHeight()));
                mIvDress.setLayoutParams(layoutParams);

                // allow 2 means ticked and 1 means unticked. 0 means not selectable, which hides
                // the checkbox.
                mCbDress.setChecked(dress.getAllow() == 2);
                mCbDress.setVisibility(dress.getAllow() == 0 ? View.GONE : View.VISIBLE);
                // Tapping the bottom bar writes the new allow value and then flips the box. A
                // ticked dress becomes 1 and unticks, and an unticked one becomes 2 and ticks.
                // Taps are ignored while the checkbox is hidden.
                mLlBottom.setOnClickListener((v) -> {
                    if (mCbDress.isShown()) {
                        dress.setAllow(mCbDress.isChecked() ? 1 : 2);
                        mCbDress.setChecked(!mCbDress.isChecked());
                    }
                });
                // Tapping the image opens DressDetailActivity with the dress id in the EXTRA
                // extra.
                RxView.clicks(mIvDress).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((v) -> {
                            Intent intent = new Intent(mContext, DressDetailActivity.class);
                            intent.putExtra("EXTRA", dress.getId());
                            startActivity(intent);
                        });
            }
        }

    }


}
