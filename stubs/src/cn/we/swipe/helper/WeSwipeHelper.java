// Stand-in for WeSwipeHelper (cn.we.swipe.helper, not served by any registry): swipe-to-reveal on
// the support library's ItemTouchHelper. Rows whose holder implements SwipeLayoutTypeCallBack
// slide their needSwipeLayout() left by at most getSwipeWidth(); let go past half that width the
// row stays open, otherwise it closes. A touch on another row, or another row's swipe, closes it.
package cn.we.swipe.helper;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

public class WeSwipeHelper extends ItemTouchHelper {
    public interface SwipeLayoutTypeCallBack {
        float getSwipeWidth();

        View needSwipeLayout();

        View onScreenView();
    }

    private final RevealCallback callback;

    WeSwipeHelper() {
        this(new RevealCallback());
    }

    private WeSwipeHelper(RevealCallback callback) {
        super(callback);
        this.callback = callback;
    }

    void attachTo(final RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                RecyclerView.ViewHolder open = callback.open;
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN && open != null
                        && rv.findChildViewUnder(e.getX(), e.getY()) != open.itemView) {
                    callback.close();
                }
                return false;
            }
        });
        recyclerView.setRecyclerListener(holder -> {
            if (holder == callback.open) callback.close();
        });
    }

    static class RevealCallback extends ItemTouchHelper.Callback {
        RecyclerView.ViewHolder open;

        void close() {
            ((SwipeLayoutTypeCallBack) open).needSwipeLayout().setTranslationX(0);
            open = null;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return viewHolder instanceof SwipeLayoutTypeCallBack ? makeMovementFlags(0, LEFT | RIGHT) : 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        /** Rows are never swiped away, only slid open. */
        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return Float.MAX_VALUE;
        }

        @Override
        public float getSwipeEscapeVelocity(float defaultValue) {
            return Float.MAX_VALUE;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == ACTION_STATE_SWIPE && open != null && open != viewHolder) close();
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            SwipeLayoutTypeCallBack row = (SwipeLayoutTypeCallBack) viewHolder;
            View layout = row.needSwipeLayout();
            float width = row.getSwipeWidth();
            if (isCurrentlyActive) {
                float start = viewHolder == open ? -width : 0;
                layout.setTranslationX(Math.max(-width, Math.min(0, start + dX)));
            } else {
                // Let go: snap open or shut; ItemTouchHelper's own return animation is not used.
                boolean stayOpen = layout.getTranslationX() <= -width / 2;
                layout.setTranslationX(stayOpen ? -width : 0);
                open = stayOpen ? viewHolder : (viewHolder == open ? null : open);
            }
        }

        /** Keeps the row where onChildDraw left it. */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        }
    }
}
