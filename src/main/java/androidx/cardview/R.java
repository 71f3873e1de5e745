package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        /** @attr ref androidx.cardview.R.attr#cardBackgroundColor */
        public static final int cardBackgroundColor = 2130903202;
        /** @attr ref androidx.cardview.R.attr#cardCornerRadius */
        public static final int cardCornerRadius = 2130903203;
        /** @attr ref androidx.cardview.R.attr#cardElevation */
        public static final int cardElevation = 2130903204;
        /** @attr ref androidx.cardview.R.attr#cardMaxElevation */
        public static final int cardMaxElevation = 2130903206;
        /** @attr ref androidx.cardview.R.attr#cardPreventCornerOverlap */
        public static final int cardPreventCornerOverlap = 2130903207;
        /** @attr ref androidx.cardview.R.attr#cardUseCompatPadding */
        public static final int cardUseCompatPadding = 2130903208;
        /** @attr ref androidx.cardview.R.attr#cardViewStyle */
        public static final int cardViewStyle = 2130903209;
        /** @attr ref androidx.cardview.R.attr#contentPadding */
        public static final int contentPadding = 2130903372;
        /** @attr ref androidx.cardview.R.attr#contentPaddingBottom */
        public static final int contentPaddingBottom = 2130903373;
        /** @attr ref androidx.cardview.R.attr#contentPaddingLeft */
        public static final int contentPaddingLeft = 2130903375;
        /** @attr ref androidx.cardview.R.attr#contentPaddingRight */
        public static final int contentPaddingRight = 2130903376;
        /** @attr ref androidx.cardview.R.attr#contentPaddingTop */
        public static final int contentPaddingTop = 2130903378;

        private attr() {}
    }

    public static final class color {
        /** @color androidx.cardview.R.color#cardview_dark_background */
        public static final int cardview_dark_background = 2131034158;
        /** @color androidx.cardview.R.color#cardview_light_background */
        public static final int cardview_light_background = 2131034159;
        /** @color androidx.cardview.R.color#cardview_shadow_end_color */
        public static final int cardview_shadow_end_color = 2131034160;
        /** @color androidx.cardview.R.color#cardview_shadow_start_color */
        public static final int cardview_shadow_start_color = 2131034161;

        private color() {}
    }

    public static final class dimen {
        /** @dimen androidx.cardview.R.dimen#cardview_compat_inset_shadow */
        public static final int cardview_compat_inset_shadow = 2131099732;
        /** @dimen androidx.cardview.R.dimen#cardview_default_elevation */
        public static final int cardview_default_elevation = 2131099733;
        /** @dimen androidx.cardview.R.dimen#cardview_default_radius */
        public static final int cardview_default_radius = 2131099734;

        private dimen() {}
    }

    public static final class style {
        /** @style androidx.cardview.R.style#Base_CardView */
        public static final int Base_CardView = 2131886100;
        /** @style androidx.cardview.R.style#CardView */
        public static final int CardView = 2131886372;
        /** @style androidx.cardview.R.style#CardView_Dark */
        public static final int CardView_Dark = 2131886373;
        /** @style androidx.cardview.R.style#CardView_Light */
        public static final int CardView_Light = 2131886374;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CardView = new int[]{16843071, 16843072, 2130903202, 2130903203, 2130903204, 2130903206, 2130903207, 2130903208, 2130903372, 2130903373, 2130903375, 2130903376, 2130903378};
        /** @attr ref android.R.attr#minHeight */
        public static final int CardView_android_minHeight = 1;
        /** @attr ref android.R.attr#minWidth */
        public static final int CardView_android_minWidth = 0;
        /** @attr ref androidx.cardview.R.attr#cardBackgroundColor */
        public static final int CardView_cardBackgroundColor = 2;
        /** @attr ref androidx.cardview.R.attr#cardCornerRadius */
        public static final int CardView_cardCornerRadius = 3;
        /** @attr ref androidx.cardview.R.attr#cardElevation */
        public static final int CardView_cardElevation = 4;
        /** @attr ref androidx.cardview.R.attr#cardMaxElevation */
        public static final int CardView_cardMaxElevation = 5;
        /** @attr ref androidx.cardview.R.attr#cardPreventCornerOverlap */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /** @attr ref androidx.cardview.R.attr#cardUseCompatPadding */
        public static final int CardView_cardUseCompatPadding = 7;
        /** @attr ref androidx.cardview.R.attr#contentPadding */
        public static final int CardView_contentPadding = 8;
        /** @attr ref androidx.cardview.R.attr#contentPaddingBottom */
        public static final int CardView_contentPaddingBottom = 9;
        /** @attr ref androidx.cardview.R.attr#contentPaddingLeft */
        public static final int CardView_contentPaddingLeft = 10;
        /** @attr ref androidx.cardview.R.attr#contentPaddingRight */
        public static final int CardView_contentPaddingRight = 11;
        /** @attr ref androidx.cardview.R.attr#contentPaddingTop */
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}
    }
}
