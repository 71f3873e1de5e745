package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        /** @attr ref androidx.recyclerview.R.attr#fastScrollEnabled */
        public static final int fastScrollEnabled = 2130903533;
        /** @attr ref androidx.recyclerview.R.attr#fastScrollHorizontalThumbDrawable */
        public static final int fastScrollHorizontalThumbDrawable = 2130903534;
        /** @attr ref androidx.recyclerview.R.attr#fastScrollHorizontalTrackDrawable */
        public static final int fastScrollHorizontalTrackDrawable = 2130903535;
        /** @attr ref androidx.recyclerview.R.attr#fastScrollVerticalThumbDrawable */
        public static final int fastScrollVerticalThumbDrawable = 2130903536;
        /** @attr ref androidx.recyclerview.R.attr#fastScrollVerticalTrackDrawable */
        public static final int fastScrollVerticalTrackDrawable = 2130903537;
        /** @attr ref androidx.recyclerview.R.attr#layoutManager */
        public static final int layoutManager = 2130903708;
        /** @attr ref androidx.recyclerview.R.attr#recyclerViewStyle */
        public static final int recyclerViewStyle = 2130904023;
        /** @attr ref androidx.recyclerview.R.attr#reverseLayout */
        public static final int reverseLayout = 2130904029;
        /** @attr ref androidx.recyclerview.R.attr#spanCount */
        public static final int spanCount = 2130904095;
        /** @attr ref androidx.recyclerview.R.attr#stackFromEnd */
        public static final int stackFromEnd = 2130904110;

        private attr() {}
    }

    public static final class dimen {
        /** @dimen androidx.recyclerview.R.dimen#fastscroll_default_thickness */
        public static final int fastscroll_default_thickness = 2131099795;
        /** @dimen androidx.recyclerview.R.dimen#fastscroll_margin */
        public static final int fastscroll_margin = 2131099796;
        /** @dimen androidx.recyclerview.R.dimen#fastscroll_minimum_range */
        public static final int fastscroll_minimum_range = 2131099797;
        /** @dimen androidx.recyclerview.R.dimen#item_touch_helper_max_drag_scroll_per_frame */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099805;
        /** @dimen androidx.recyclerview.R.dimen#item_touch_helper_swipe_escape_max_velocity */
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099806;
        /** @dimen androidx.recyclerview.R.dimen#item_touch_helper_swipe_escape_velocity */
        public static final int item_touch_helper_swipe_escape_velocity = 2131099807;

        private dimen() {}
    }

    public static final class id {
        /** @id androidx.recyclerview.R.id#item_touch_helper_previous_elevation */
        public static final int item_touch_helper_previous_elevation = 2131230980;

        private id() {}
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903708, 2130904029, 2130904095, 2130904110};
        /** @attr ref android.R.attr#clipToPadding */
        public static final int RecyclerView_android_clipToPadding = 1;
        /** @attr ref android.R.attr#descendantFocusability */
        public static final int RecyclerView_android_descendantFocusability = 2;
        /** @attr ref android.R.attr#orientation */
        public static final int RecyclerView_android_orientation = 0;
        /** @attr ref androidx.recyclerview.R.attr#fastScrollEnabled */
        public static final int RecyclerView_fastScrollEnabled = 3;
        /** @attr ref androidx.recyclerview.R.attr#fastScrollHorizontalThumbDrawable */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        /** @attr ref androidx.recyclerview.R.attr#fastScrollHorizontalTrackDrawable */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        /** @attr ref androidx.recyclerview.R.attr#fastScrollVerticalThumbDrawable */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        /** @attr ref androidx.recyclerview.R.attr#fastScrollVerticalTrackDrawable */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        /** @attr ref androidx.recyclerview.R.attr#layoutManager */
        public static final int RecyclerView_layoutManager = 8;
        /** @attr ref androidx.recyclerview.R.attr#reverseLayout */
        public static final int RecyclerView_reverseLayout = 9;
        /** @attr ref androidx.recyclerview.R.attr#spanCount */
        public static final int RecyclerView_spanCount = 10;
        /** @attr ref androidx.recyclerview.R.attr#stackFromEnd */
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {}
    }
}
