/*
 * Lets one RecyclerView switch between the wrapped adapter's rows and a single full status view.
 * mState picks the mode: in state 0 count, view types, holders and binding all go to the inner
 * adapter, otherwise there is one item whose view type encodes the state. Every change the inner
 * adapter reports becomes a full refresh, so the wrapper's count stays in step.
 */
package net.jaltemex.simplestudiomanager.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.jaltemex.simplestudiomanager.R;

/**
 * Wraps a list adapter so the same RecyclerView shows either the list (state 0) or a single
 * loading (1), empty (2) or error (3) view. The empty and error views show the message in their
 * R.id.empty_tips text.
 */
public class StateRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * State view types are this value plus the state, 1 to 3; onCreateViewHolder treats any type
     * in that range as a status view.
     */
    private static final int STATE_VIEW_TYPE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter mAdapter;
    private final View[] mStateViews;
    private int mState;

    public StateRecyclerViewAdapter(RecyclerView.Adapter adapter, View loadingView, View emptyView, View errorView) {
        mAdapter = adapter;
        // Slot 0 is null so a state number indexes its view directly, e.g. state 2 gives
        // emptyView.
        mStateViews = new View[]{null, loadingView, emptyView, errorView};
        // Ranged or not, each inner change is forwarded as notifyDataSetChanged, since in a status
        // state the inner positions do not match the wrapper's single item.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setState(int state) {
        // The item count and view type both depend on mState, so the whole list is redrawn.
        mState = state;
        notifyDataSetChanged();
    }

    /**
     * The state's view must contain R.id.empty_tips; the text is set before the refresh so the
     * view shows it when drawn.
     */
    public void setState(int state, String message) {
        ((TextView) mStateViews[state].findViewById(R.id.empty_tips)).setText(message);
        setState(state);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: in state 3 the type is MIN_VALUE + 3, and onCreateViewHolder maps it back to
        // index 3, the error view.
        return mState == 0 ? mAdapter.getItemViewType(position) : STATE_VIEW_TYPE + mState;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType > STATE_VIEW_TYPE && viewType <= STATE_VIEW_TYPE + 3) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the same
            // View instance is wrapped each time.
            return new RecyclerView.ViewHolder(mStateViews[viewType - STATE_VIEW_TYPE]) {
            };
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Status views carry fixed content, so only list rows are bound.
        if (mState == 0) {
            mAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // One item in any status state, even when the inner adapter has rows.
        return mState == 0 ? mAdapter.getItemCount() : 1;
    }
}
