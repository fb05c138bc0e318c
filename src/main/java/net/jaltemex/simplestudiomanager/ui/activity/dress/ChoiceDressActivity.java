/*
 * Shows the dresses already selected for one order in a two-column staggered grid, with a count
 * for each category, and lets the user open a dress, remove it, or add more by scanning or
 * searching. The order id arrives in the launching intent under ORDER_ID and is passed on to every
 * request and child screen. Both list requests go through the injected presenter. A refresh
 * replaces the list from the first page, while the drag listener appends the next page using the
 * paging state saved from the previous response. A successful delete, or a return from scan or
 * search with RESULT_OK, triggers a full refresh.
 */
package net.jaltemex.simplestudiomanager.ui.activity.dress;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.obvazo.recyclerview.DragRecyclerView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.model.DressForm;
import net.jaltemex.simplestudiomanager.model.entity.Order;
import net.jaltemex.simplestudiomanager.model.entity.OrderForm;
import net.jaltemex.simplestudiomanager.presenter.OrderPresenter;
import net.jaltemex.simplestudiomanager.ui.BaseGraph;
import net.jaltemex.simplestudiomanager.ui.activity.ScanCodeActivity;
import net.jaltemex.simplestudiomanager.ui.adapter.BaseAdapter;
import net.jaltemex.simplestudiomanager.widget.DividerGridItemDecoration;

public class ChoiceDressActivity extends BaseGraph {
    /**
     * These request codes only tell the two child screens apart in onActivityResult, and both lead
     * to the same refresh.
     */
    private static final int REQ_SCAN_CODE = 222;
    private static final int REQ_ADD_DRESS = 333;

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.tv_man_dress)   TextView mTvManDress;
    @Bind(R.id.tv_out_dress)   TextView mTvOutDress;
    @Bind(R.id.tv_woman_dress) TextView mTvWomanDress;
    @Bind(R.id.recyclerView)   DragRecyclerView mRecyclerView;

    @Inject OrderPresenter mPresenter;

    /**
     * Base query for the first page, built once in init and reused by every refresh; load-more
     * copies it so its paging keys never leak into later refreshes.
     */
    HashMap<String, String> mParams = new HashMap<>();

    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_dress);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "选礼服");
        init();
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        toolbar.setOnMenuItemClickListener(item -> {
            Intent intent = new Intent(mContext, ScanCodeActivity.class);
            intent.putExtra("EXTRA", "ChoiceDressActivity");
            intent.putExtra("ORDER_ID", getIntent().getStringExtra("ORDER_ID"));
            startActivityForResult(intent, REQ_SCAN_CODE);

            return false;
        });
    }

    private InnerAdapter mAdapter;
    /**
     * Paging state from the latest successful response, null until the first one arrives; the drag
     * listener reads it to build the next page request.
     */
    private OrderForm.PageDefault mPageDefault;

    private void init() {
        // Injection must run before refreshOrderList below, since that call uses mPresenter.
        getActivityComponent().inject(this);
        mAdapter = new InnerAdapter(mContext);
        // Two columns, which is why the ViewHolder sizes item images to half the screen width.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setAdapter(mAdapter, true, layoutManager);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 2, Color.parseColor("#E5E5F5")));

        // pagetype up asks for the first page; the drag listener switches it to down for the pages
        // after it.
        mParams.put("pagetype", "up");
        mParams.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mRecyclerView.showLoadingView();
        refreshOrderList(mParams);
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrderList(mParams));

        // throttleFirst drops further taps within one second, so a quick double tap does not open
        // the search screen twice.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(mContext, DressSearchActivity.class);
            intent.putExtra("ORDER_ID", getIntent().getStringExtra("ORDER_ID"));
            startActivityForResult(intent, REQ_ADD_DRESS);
        });

        // Builds the next-page query from the saved paging state: if the last response reported
        // page 1, this sends page=2 together with that response's pagetime.
        mRecyclerView.setOnDragListener(()->{
            HashMap<String, String> params = new HashMap<String, String>();
            params.putAll(mParams);
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            params.put("page", (mPageDefault.getPage() + 1) + "");
            moreOrderList(params);
        });
    }

    /**
     * Reloads the list from scratch and replaces the adapter content; on failure it keeps what is
     * already shown and shows the error view only when the list is empty.
     */
    public void refreshOrderList(HashMap<String, String> params) {
        // Turning off the swipe gesture while the request runs stops a second pull from starting
        // an overlapping refresh; both callbacks turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.dressList("FullDress", "getSelectedDress", params,
                (DressForm dressForm) -> {
                    mPageDefault = dressForm.getPageDefault();
                    Order order = dressForm.getOrder();
                    mTvWomanDress.setText("女士服装数:\t" + order.getWoman());
                    mTvManDress.setText("男士服装数:\t" + order.getMan());
                    mTvOutDress.setText("外景服装数:\t" + order.getOutdoor());
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);

                    mAdapter.refresh(dressForm.getDresses());
                    // Passes the received count to the list widget; an empty result also shows the
                    // empty view.
                    mRecyclerView.onDragState(dressForm.getDresses().size());
                    if (dressForm.getDresses().size() == 0){
                        mRecyclerView.showEmptyView("暂无礼服");
                    }
                }, s -> {
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (mAdapter.getItemCount() == 0){
                        mRecyclerView.showErrorView(s);
                    }
                    showToast(s);
                });
    }

    /**
     * Appends one page to the adapter without touching the counters or the swipe state.
     */
    public void moreOrderList(HashMap<String, String> params) {
        mPresenter.dressList("FullDress", "getSelectedDress", params,
                (DressForm dressForm) -> {
                    mPageDefault = dressForm.getPageDefault();
                    mAdapter.loadMore(dressForm.getDresses());
                    mRecyclerView.onDragState(dressForm.getDresses().size());
                }, s -> {
                    // A failed page load reports -1 here, where a successful one reports the item
                    // count.
                    mRecyclerView.onDragState(-1);
                    showToast(s);
                });
    }

    public class InnerAdapter extends BaseAdapter<DressForm.Dress> {
        private final DisplayMetrics mMetrics;

        public InnerAdapter(Context context) {
            super(context);
            // The metrics come from the enclosing activity's resources and set each cell's width
            // to half the screen width.
            mMetrics = getResources().getDisplayMetrics();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(parent.getContext(), R.layout.item_dress_choice, null);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_name)   TextView mTvName;
            @Bind(R.id.iv_dress)  ImageView mIvDress;
            @Bind(R.id.iv_del)    ImageView mIvDel;
            @Bind(R.id.tv_number) TextView mTvNumber;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

            public void bindPosition(int position) {
                DressForm.Dress dress = mDataList.get(position);
                mTvNumber.setText(dress.getNumber());
                mTvName.setText(dress.getName());
                // Worked example at 1080 px screen width: the cell is 540 px, and a 1080x1440
                // thumb gives scan 540/1080 = 0.5 and a height of 720. A zero width gives scan 1,
                // and a zero height falls back to 540, so a thumb with neither size gets a square
                // cell.
                DressForm.Image image = dress.getThumb();
                // scale the thumbnail to half the screen width, keeping its aspect ratio
                float scan = (float) (mMetrics.widthPixels / 2) / (image.getWidth() == 0 ? (mMetrics.widthPixels / 2) : image.getWidth());
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.load_failure);
                requestOptions.error(R.drawable.load_failure);
                // The same computed height sets Glide's target size here and the view's layout
                // height below, so the decoded size matches the cell.
                requestOptions.override(mMetrics.widthPixels / 2, (int) ((image.getHeight() == 0 ? (mMetrics.widthPixels / 2) : image.getHeight()) * scan));
                // An empty URL loads the no_image drawable instead of parsing a URI; load errors
                // show load_failure.
                Glide.with(mContext).load(image.getUrl().isEmpty() ? R.drawable.no_image : Uri.parse(image.getUrl())).apply(requestOptions)
                        .into(mIvDress);
                ViewGroup.LayoutParams layoutParams = mIvDress.getLayoutParams();
                layoutParams.height = (int) ((image.getHeight() == 0 ? (mMetrics.widthPixels / 2) : image.getHeight()) * scan);
                mIvDress.setLayoutParams(layoutParams);
                RxView.clicks(mIvDress).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, DressDetailActivity.class);
                    intent.putExtra("EXTRA", dress.getDressid());
                    startActivity(intent);
                });
                // Deleting needs a confirmation, and only the positive button calls dressDelete,
                // which refreshes the whole list on success.
                RxView.clicks(mIvDel).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                        showAlertDialog((dialog, which) -> {
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                dressDelete(dress.getDressid());
                            }
                        }, "取消礼服", "确定要取消该礼服吗?", "确定", "取消"));
            }
        }
    }

    /**
     * Sends the order id and dress id to the presenter; success reloads the first page through
     * mParams, and failure only shows a toast.
     */
    void dressDelete(String dressId) {
        HashMap<String, String> params = new HashMap();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("dressid", dressId);
        mPresenter.dressSubmit("FullDress", "deletedress", params
                , entity -> refreshOrderList(mParams), this::showToast);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.work_option, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan and search results are handled the same way: the list reloads only when the child
        // returned RESULT_OK, and other request codes are ignored.
        switch (requestCode) {
            case REQ_SCAN_CODE:
            case REQ_ADD_DRESS:
                if (resultCode == RESULT_OK)
                    refreshOrderList(mParams);
                break;
        }
    }
}
