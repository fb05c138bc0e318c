package com.obvazo.recyclerview;

public final class R {
    public static final class attr {
        public static final int layoutManager = 2130772313;
        public static final int reverseLayout = 2130772315;
        public static final int spanCount = 2130772314;
        public static final int stackFromEnd = 2130772316;
    }

    public static final class color {
        public static final int empty_color = 2131624020;
        public static final int holo_blue_light = 2131624031;
        public static final int holo_green_light = 2131624032;
        public static final int holo_orange_light = 2131624033;
        public static final int holo_red_light = 2131624034;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131362398;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131362399;
        public static final int item_touch_helper_swipe_escape_velocity = 2131362400;
    }

    public static final class drawable {
        public static final int foot_view_progress = 2130837871;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131689478;
        public static final int pb_loading = 2131690009;
        public static final int tips_view = 2131690430;
        public static final int view_fault = 2131690432;
        public static final int view_loading = 2131690431;
    }

    public static final class layout {
        public static final int fill_view = 2130968798;
        public static final int foot_view = 2130968799;
        public static final int popup_top = 2130969045;
    }

    public static final class mipmap {
        public static final int empty = 2130903049;
        public static final int error = 2130903050;
        public static final int foot_view_fault = 2130903051;
    }

    public static final class string {
        public static final int empty = 2131296565;
        public static final int error = 2131296567;
        public static final int loading = 2131296652;
    }

    public static final class styleable {
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd, 2130772317, 2130772318, 2130772319, 2130772320, 2130772321};
    }
}
