package com.obvazo.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A RecyclerView that wraps the adapter it is given. In place of the rows it can show one view
 * filling the list (layout fill_view) for the loading, empty and error states; after the rows it
 * shows a load-more footer (layout foot_view) that asks the OnDragListener for the next page.
 * Refreshing from the top is left to the SwipeRefreshLayout around it.
 */
public class DragRecyclerView extends RecyclerView {
    /** A page with fewer rows than this is the last one, so no footer follows it. */
    private static final int PAGE_SIZE = 10;
    private static final int TYPE_FILL = Integer.MIN_VALUE + 1;
    private static final int TYPE_FOOT = Integer.MIN_VALUE + 2;

    // 状态: 列表, 加载中, 空, 错误
    private static final int STATE_ITEM = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    // 底部: 无, 加载更多, 加载失败
    private static final int FOOT_NONE = 0;
    private static final int FOOT_LOADING = 1;
    private static final int FOOT_FAULT = 2;

    private DragAdapter mDragAdapter;
    private boolean mDrag;
    private int mState = STATE_ITEM;
    private int mFootState = FOOT_NONE;
    private boolean mLoading;
    private String mTips;
    private int mImageRes;
    private OnDragListener mOnDragListener;
    private OnItemClickListener mOnItemClickListener;

    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the adapter without a load-more footer. */
    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, false);
    }

    /**
     * @param drag whether a load-more footer follows a full page of rows
     */
    public void setAdapter(Adapter adapter, boolean drag) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mDrag = drag;
        mDragAdapter = new DragAdapter(adapter);
        super.setAdapter(mDragAdapter);
    }

    /** The fill view and the footer take the whole width of the staggered grid. */
    public void setAdapter(Adapter adapter, boolean drag, StaggeredGridLayoutManager layoutManager) {
        setLayoutManager(layoutManager);
        setAdapter(adapter, drag);
    }

    public void setOnDragListener(OnDragListener listener) {
        mOnDragListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void showLoadingView() {
        showState(STATE_LOADING, getContext().getString(R.string.loading), 0);
    }

    public void showEmptyView(String tips) {
        showEmptyView(tips, R.mipmap.empty);
    }

    public void showEmptyView(String tips, int imageRes) {
        showState(STATE_EMPTY, TextUtils.isEmpty(tips) ? getContext().getString(R.string.empty) : tips, imageRes);
    }

    public void showErrorView(String tips) {
        showErrorView(tips, R.mipmap.error);
    }

    public void showErrorView(String tips, int imageRes) {
        showState(STATE_ERROR, TextUtils.isEmpty(tips) ? getContext().getString(R.string.error) : tips, imageRes);
    }

    public void showItemView() {
        showState(STATE_ITEM, null, 0);
    }

    /**
     * Shows the rows after a page has been loaded.
     *
     * @param count rows in the page just received: a full page keeps the footer loading more,
     *              a shorter one ends paging, -1 (a failed load) turns the footer into a retry
     */
    public void onDragState(int count) {
        mLoading = false;
        mFootState = count < 0 ? FOOT_FAULT : (count >= PAGE_SIZE ? FOOT_LOADING : FOOT_NONE);
        showItemView();
    }

    private void showState(int state, String tips, int imageRes) {
        mState = state;
        mTips = tips;
        mImageRes = imageRes;
        if (mDragAdapter != null) {
            mDragAdapter.notifyDataSetChanged();
        }
    }

    private void loadMore() {
        if (mOnDragListener != null) {
            mLoading = true;
            // Posted, so the listener may change the adapter outside of a layout pass.
            post(() -> mOnDragListener.onDrag());
        }
    }

    /** 上拉加载更多 */
    public interface OnDragListener {
        void onDrag();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private class DragAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        DragAdapter(Adapter adapter) {
            mAdapter = adapter;
            mAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Rows arriving replace the loading, empty or error view.
                    if (mAdapter.getItemCount() > 0) {
                        mState = STATE_ITEM;
                    }
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    onChanged();
                }
            });
        }

        private boolean hasFoot() {
            return mDrag && mFootState != FOOT_NONE && mAdapter.getItemCount() > 0;
        }

        @Override
        public int getItemCount() {
            if (mState != STATE_ITEM) {
                return 1;
            }
            return mAdapter.getItemCount() + (hasFoot() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (mState != STATE_ITEM) {
                return TYPE_FILL;
            }
            return position == mAdapter.getItemCount() ? TYPE_FOOT : mAdapter.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != TYPE_FILL && viewType != TYPE_FOOT) {
                return mAdapter.onCreateViewHolder(parent, viewType);
            }
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == TYPE_FILL ? R.layout.fill_view : R.layout.foot_view, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
            }
            return new ViewHolder(view) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            View view = holder.itemView;
            switch (getItemViewType(position)) {
                case TYPE_FILL:
                    view.findViewById(R.id.pb_loading).setVisibility(mState == STATE_LOADING ? View.VISIBLE : View.GONE);
                    TextView tips = (TextView) view.findViewById(R.id.tips_view);
                    tips.setText(mTips);
                    tips.setCompoundDrawablesWithIntrinsicBounds(0, mImageRes, 0, 0);
                    break;
                case TYPE_FOOT:
                    view.findViewById(R.id.view_loading).setVisibility(mFootState == FOOT_LOADING ? View.VISIBLE : View.GONE);
                    view.findViewById(R.id.view_fault).setVisibility(mFootState == FOOT_FAULT ? View.VISIBLE : View.GONE);
                    if (mFootState == FOOT_FAULT) {
                        // A tap on the failed footer asks for the same page again.
                        view.setOnClickListener(v -> {
                            mFootState = FOOT_LOADING;
                            notifyItemChanged(mAdapter.getItemCount());
                        });
                    } else {
                        view.setOnClickListener(null);
                        if (!mLoading) {
                            loadMore();
                        }
                    }
                    break;
                default:
                    // Set before the adapter binds, so a click listener of the adapter's own wins.
                    if (mOnItemClickListener != null) {
                        view.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, holder.getAdapterPosition()));
                    }
                    mAdapter.onBindViewHolder(holder, position);
            }
        }
    }
}
