// Stand-in for WeSwipe (cn.we.swipe.helper, not served by any registry): attaches a
// swipe-to-reveal WeSwipeHelper to a RecyclerView.
package cn.we.swipe.helper;

import android.support.v7.widget.RecyclerView;

public class WeSwipe {
    public static WeSwipeHelper attach(RecyclerView recyclerView) {
        WeSwipeHelper helper = new WeSwipeHelper();
        helper.attachTo(recyclerView);
        return helper;
    }
}
