/*
 * Base RecyclerView adapter that shows a list of items followed, when enabled, by one footer row
 * used to request more data. Subclasses create and bind item rows through onCreateItemViewHolder
 * and onBindItemViewHolder, and getItemViewType marks the position just past the data as the
 * footer. Binding the footer in the NULL state passes the last item to the OnLoadMoreListener and
 * sets loading. The caller then answers with loadMore, requestNew or refresh, which clear loading
 * and set the state to NULL on data or FAULT on null. The constructor also caches label strings,
 * text sizes and colors for subclasses to use.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.simplestudiomanager.R;
import net.jaltemex.simplestudiomanager.config.NetWorkConstant;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NetWorkConstant {

    protected final String TAG = getClass().getSimpleName();
    protected String mOrderNumber;
    protected String mCreateDate;
    protected String mReserveDate;
    protected String mBride;
    protected String mGroom;
    protected String mPrice;
    protected String mPhone;
    protected String mPackage;
    /**
     * The two view type codes only need to differ from each other so that onCreateViewHolder and
     * onBindViewHolder can tell a footer from an item row.
     */
    private static final int ITEM_VIEW = 0x16;
    private static final int FOOTER_VIEW = 0x21;
    protected final Context mContext;
    protected List<T> mDataList;
    /**
     * When false, getItemCount never adds the footer row, so no load-more request can start from
     * it.
     */
    private boolean footView = true;
    /**
     * NULL shows the spinner and sends a request when the footer is bound; FAULT shows the fault
     * view and waits for a tap before retrying.
     */
    private FootState footState = FootState.NULL;
    protected int mTextSmallSize;
    protected int mTextNormalSize;
    protected int mTextLargeSize;
    protected int mWhite;
    protected int mCustomRed;
    protected int mTitleColor;
    protected int mTextColorHint;
    protected int mLineColor;
    protected int mTextColor;

    public enum FootState {
        NULL, FAULT
    }

    public CommonAdapter(List<T> dataList, Context context) {
        // A null list becomes an empty list so later size and get calls work. loadMoreCount starts
        // at the initial size and decides in getItemCount whether a footer appears.
        this.mDataList = dataList == null ? new ArrayList<T>() : dataList;
        this.loadMoreCount = dataList == null ? 0 : dataList.size();
        this.mContext = context;
        mOrderNumber = context.getResources().getString(R.string.order_number_point);
        mCreateDate = context.getResources().getString(R.string.create_date);
        mReserveDate = context.getResources().getString(R.string.reserve_date);
        mBride = context.getResources().getString(R.string.bride_point);
        mGroom = context.getResources().getString(R.string.groom_point);
        mPrice = context.getResources().getString(R.string.price_point);
        mPhone = context.getResources().getString(R.string.phone_point);
        mPackage = context.getResources().getString(R.string.package_point);
        // getDimension returns pixels as a float, and the cast truncates, so 13.5 becomes 13.
        mTextSmallSize = (int) mContext.getResources().getDimension(R.dimen.text_small_size);
        mTextNormalSize = (int) mContext.getResources().getDimension(R.dimen.text_normal_size);
        mTextLargeSize = (int) mContext.getResources().getDimension(R.dimen.text_large_size);
        mWhite = mContext.getResources().getColor(R.color.white);
        mCustomRed = mContext.getResources().getColor(R.color.custom_red);
        mTitleColor = mContext.getResources().getColor(R.color.colorPrimary);
        mTextColorHint = mContext.getResources().getColor(R.color.text_color_hint);
        mLineColor = mContext.getResources().getColor(R.color.line_color);
        mTextColor = mContext.getResources().getColor(R.color.text_color);


    }

    /**
     * Same as the two-argument constructor but lets the caller turn the footer row off.
     */
    public CommonAdapter(List<T> dataList, Context context, boolean footView) {
        this(dataList, context);
        this.footView = footView;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_VIEW:
                viewHolder = onCreateItemViewHolder(parent, viewType);
                break;
            case FOOTER_VIEW:
                View footerView = inflater.inflate(R.layout.common_footer_view, parent, false);
                viewHolder = new FooterViewHolder(footerView);
                break;
            default:
                viewHolder = new RecyclerView.ViewHolder(null) {
                };

        }
        return viewHolder;
    }

    /**
     * Stays true from the moment a load request is sent until requestNew, refresh or loadMore
     * runs, so rebinding the footer meanwhile sends no second request.
     */
    private boolean loading;
    private int loadMoreCount;//最近一次加载的数据条数
    private OnLoadMoreListener mOnLoadMoreListener;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case FOOTER_VIEW:
                final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                if (footState == FootState.NULL) {
                    footerViewHolder.footViewFault.setVisibility(View.GONE);
                    footerViewHolder.footViewLoading.setVisibility(View.VISIBLE);
                    // position - 1 is the last data item; with 10 items the footer sits at 10 and
                    // item 9 is passed. position > 0 skips a footer with no item before it.
                    if (!loading
                            && mOnLoadMoreListener != null
                            && position > 0 && (position - 1 < mDataList.size())) {
                        mOnLoadMoreListener.
                                onLoadMore(mDataList.get(position - 1), footState);
                        loading = true;
                    }
                } else if (footState == FootState.FAULT) {
                    footerViewHolder.footViewFault.setVisibility(View.VISIBLE);
                    footerViewHolder.footViewLoading.setVisibility(View.GONE);
                    // In FAULT state a tap retries with the same last item; the loading flag keeps
                    // further taps from issuing requests until a response arrives.
                    footerViewHolder.itemView.setOnClickListener(view -> {
                        if (!loading && mOnLoadMoreListener != null
                                && position > 0 && (position - 1 < mDataList.size())) {
                            mOnLoadMoreListener.
                                    onLoadMore(mDataList.get(position - 1), footState);
                            loading = true;
                        }
                    });
                }
                break;
            case ITEM_VIEW:
                 /*item的Click事件在子类实现*/
                onBindItemViewHolder(holder, position);
                break;
            default:
        }
    }

    /**
     * 设置默认数据
     */
    public void requestNew(List<T> dataList) {
        // Puts the new items in front of the current ones. A null list is taken as a failed
        // request: the data stays unchanged and the footer switches to FAULT.
        loading = false;
        if (dataList != null) {
            footState = FootState.NULL;
            // The size of this batch becomes the footer threshold checked in getItemCount.
            loadMoreCount = dataList.size();
            mDataList.addAll(0, dataList);
        } else {
            footState = FootState.FAULT;
        }
        notifyDataSetChanged();
    }

    /**
     * 这里简单的进行刷新和加载更多，需要复杂的进行，更细节的重构
     *
     * @param dataList 新数据将刷新界面
     */
    public void refresh(List<T> dataList) {
        // Replaces all data. dataList must be non-null here, because its size is read directly.
        footState = FootState.NULL;
        loading = false;
        loadMoreCount = dataList.size();
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends the batch at the end. loadMoreCount becomes the batch size, so a batch of fewer than
     * 10 items removes the footer and ends further requests. A null batch keeps the data and shows
     * FAULT.
     */
    public void loadMore(List<T> dataList) {
        loading = false;
        if (dataList != null) {
            footState = FootState.NULL;
            loadMoreCount = dataList.size();
            mDataList.addAll(mDataList.size(), dataList);
        } else {
            footState = FootState.FAULT;
        }
        notifyDataSetChanged();
    }


    /**
     * Only the data is emptied; loadMoreCount and footState keep their values, so a footer can
     * still be counted afterwards.
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }


    public ArrayList<T> getDataList() {
        // Returns the adapter's own list, not a copy. The cast holds when the constructor got
        // null, because an ArrayList was created; otherwise it depends on the list the caller
        // passed in.
        return (ArrayList<T>) mDataList;
    }

    public int getDataSize() {
        return mDataList.size();
    }

    /**
     * Marks a request as in flight and shows the spinner, so binding the footer sends no request
     * until a response method clears loading.
     */
    public void setLoading() {
        footState = FootState.NULL;
        loading = true;
        notifyDataSetChanged();
    }

    /**
     * The footer row is added only when the last batch had at least 10 items and footView is on.
     * With 25 items and loadMoreCount 10 there are 26 rows; with loadMoreCount 7 there are 25.
     */
    @Override
    public int getItemCount() {
        //头footView存在时，在最后加一个空的数据
        return loadMoreCount >= Integer.valueOf("10") ?
                (footView ? mDataList.size() + 1 : mDataList.size())
                : mDataList.size();
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    public T getFirstItem() {
        return mDataList.get(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the data size is the footer, which matches getItemCount
        // adding at most one row past the data.
        return position == mDataList.size() ? FOOTER_VIEW : ITEM_VIEW;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);


    /**
     * Receives the last data item and the current footer state. loading stays true until one of
     * the response methods is called.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(Object item, FootState state);
    }

    /**
     * Kept for subclasses; this class stores the listener but never calls it.
     */
    protected OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.footView_loading)
        FrameLayout footViewLoading;

        @Bind(R.id.footView_fault)
        FrameLayout footViewFault;

        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
