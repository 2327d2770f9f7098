/*
 * Holds integer ids for this module's attributes, drawables, view ids, layouts and one style, plus
 * styleable tables that group attribute ids per view type. Each styleable table is an int[] of
 * attr ids filled in the static initializer, and its companion index constants give each
 * attribute's position within that table. Arrays and index constants must stay in step, because
 * adding or removing an id in a table shifts every later index of that same group. The outer class
 * and every nested class have private constructors, so all of them act only as static namespaces.
 */
package com.vivo.base_lib;

/**
 * Outer namespace only; all data sits in the static nested classes below, each of which can be
 * reached without an instance.
 */
public final class AppResources {
    /**
     * Attribute ids; every value here also appears in at least one styleable table, and its
     * position there is the matching index constant. The fields are not final, so javac does not
     * inline them as compile-time constants; they are read at run time, and assigning to one
     * changes it for every reader.
     */
    public static final class attr {
        /**
         * Element 0 of styleable.CustomProgressBar, the smallest of its three values, which is why
         * CustomProgressBar_Radius is 0.
         */
        public static int Radius = 2130968576;
        /**
         * The four ari_ ids are consecutive values and fill AutoRatioImageView in exactly this
         * order, at indices 0 to 3.
         */
        public static int ari_bottomLeftRadius = 2130968674;
        public static int ari_bottomRightRadius = 2130968675;
        public static int ari_topLeftRadius = 2130968676;
        public static int ari_topRightRadius = 2130968677;
        /**
         * The bottom*, cornerRadius and top* ids belong only to RoundFragmentLayout, at indices 0
         * to 5 and 17 to 21, with the shared rl_ ids sorted between them.
         */
        public static int bottomEnabled = 2130968784;
        public static int bottomLeftEnabled = 2130968786;
        public static int bottomLeftRadius = 2130968787;
        public static int bottomRightEnabled = 2130968789;
        public static int bottomRightRadius = 2130968790;
        public static int cornerRadius = 2130969057;
        /**
         * These two ids form the whole AttachTextureView table, at indices 0 and 1.
         */
        public static int customIsAttach = 2130969081;
        public static int customIsDrag = 2130969082;
        /**
         * progressColor lies between Radius and trackColor by value, so it takes index 1 of
         * CustomProgressBar.
         */
        public static int progressColor = 2130970000;
        /**
         * The riv_ ids, 2130970068 through 2130970079, appear only in RoundedImageView, at indices
         * 1 to 12, right after its first element.
         */
        public static int riv_border_color = 2130970068;
        public static int riv_border_width = 2130970069;
        public static int riv_corner_radius = 2130970070;
        public static int riv_corner_radius_bottom_left = 2130970071;
        public static int riv_corner_radius_bottom_right = 2130970072;
        public static int riv_corner_radius_top_left = 2130970073;
        public static int riv_corner_radius_top_right = 2130970074;
        public static int riv_mutate_background = 2130970075;
        public static int riv_oval = 2130970076;
        public static int riv_tile_mode = 2130970077;
        public static int riv_tile_mode_x = 2130970078;
        public static int riv_tile_mode_y = 2130970079;
        /**
         * The rl_ ids are shared by most styleable groups, and a group that lacks one of them
         * shifts every later index. rl_colors_orienation appears only in RoundAttrsView, so
         * rl_cornerRadius is index 5 there but index 4 in RoundTextView.
         */
        public static int rl_backgroundColor = 2130970080;
        public static int rl_backgroundColor_array = 2130970081;
        public static int rl_backgroundPressColor = 2130970082;
        public static int rl_backgroundPressColor_array = 2130970083;
        public static int rl_colors_orienation = 2130970084;
        public static int rl_cornerRadius = 2130970085;
        public static int rl_cornerRadius_BL = 2130970086;
        public static int rl_cornerRadius_BR = 2130970087;
        public static int rl_cornerRadius_TL = 2130970088;
        public static int rl_cornerRadius_TR = 2130970089;
        public static int rl_dashGap = 2130970090;
        public static int rl_dashWidth = 2130970091;
        /**
         * Values are not contiguous: no field holds 2130970092, so an attr id cannot be derived by
         * counting up from its neighbour.
         */
        public static int rl_enabled = 2130970093;
        public static int rl_isRadiusHalfHeight = 2130970094;
        public static int rl_isRippleEnable = 2130970095;
        public static int rl_isWidthHeightEqual = 2130970096;
        /**
         * rl_selected shows how one id lands at different positions: index 16 in RoundAttrsView,
         * 15 in the 23-entry groups, 13 in RoundFragmentLayout and 17 in RoundedImageView.
         */
        public static int rl_selected = 2130970104;
        /**
         * rl_strokeColor, rl_strokePressColor, rl_strokeWidth and rl_textPressColor are absent
         * from RoundFragmentLayout and RoundedImageView, which carry the _array forms and
         * rl_strokeGradientOrientation instead.
         */
        public static int rl_strokeColor = 2130970105;
        public static int rl_strokeColor_array = 2130970106;
        public static int rl_strokeGradientOrientation = 2130970107;
        public static int rl_strokePressColor = 2130970108;
        public static int rl_strokePressColor_array = 2130970109;
        public static int rl_strokeWidth = 2130970110;
        public static int rl_textPressColor = 2130970112;
        /**
         * The top* values exceed every rl_ id, so in RoundFragmentLayout they sort after all of
         * them and take the last five indices, 17 to 21.
         */
        public static int topEnabled = 2130970731;
        public static int topLeftEnabled = 2130970733;
        public static int topLeftRadius = 2130970734;
        public static int topRightEnabled = 2130970735;
        public static int topRightRadius = 2130970736;
        /**
         * Largest attr value in the class, so it comes last in CustomProgressBar, at index 2.
         */
        public static int trackColor = 2130970743;

        /**
         * Private, so attr cannot be instantiated from outside; it serves only as a static holder.
         */
        private attr() {
        }
    }

    /**
     * Drawable ids; unlike attr values, none of these appears in any styleable table.
     */
    public static final class drawable {
        public static int edit_cursor_drawable = 2131230988;
        public static int v_refresh_gif = 2131231586;

        /**
         * Private, so drawable is only a static holder.
         */
        private drawable() {
        }
    }

    /**
     * View ids; like the drawable and layout values they are plain ints and appear in no styleable
     * table.
     */
    public static final class id {
        public static int base_back = 2131362038;
        public static int base_container = 2131362039;
        public static int base_rightIv = 2131362044;
        public static int base_title = 2131362045;
        public static int base_title_lay = 2131362046;
        public static int bl_tr = 2131362074;
        public static int bottom_top = 2131362088;
        public static int br_tl = 2131362093;
        public static int clamp = 2131362213;
        public static int commonEmptyErrorTv = 2131362228;
        public static int commonEmptyThumbIv = 2131362229;
        public static int iv_loading = 2131362935;
        public static int left_right = 2131363077;
        public static int mirror = 2131363300;
        public static int moreVideoPicMoreNumTv = 2131363325;
        public static int moreVideoPicMoreTv = 2131363326;
        public static int moreVideoPicRecy = 2131363327;
        public static int repeat = 2131363734;
        public static int right_left = 2131363754;
        public static int tl_br = 2131364154;
        public static int toast_icon_iv = 2131364158;
        public static int toast_meg_tv = 2131364159;
        public static int top_bottom = 2131364169;
        public static int tr_bl = 2131364172;

        /**
         * Private, so id is only a static holder.
         */
        private id() {
        }
    }

    /**
     * Layout ids; DataBinderMapperImpl's layout lookup is empty, so its getDataBinder returns null
     * for these ids like any other.
     */
    public static final class layout {
        public static int activity_base = 2131558444;
        public static int common_empty_view_layout = 2131558484;
        public static int common_title_layout = 2131558486;
        public static int layout_icon_custom_toast_layout = 2131558717;
        public static int layout_loading = 2131558718;
        public static int scroller_horizontal_pic = 2131558967;

        /**
         * Private, so layout is only a static holder.
         */
        private layout() {
        }
    }

    /**
     * The only style id in this class.
     */
    public static final class style {
        public static int CustomLoadingDialog = 2131951923;

        /**
         * Private, so style is only a static holder.
         */
        private style() {
        }
    }

    /**
     * Per-view attribute tables: each int[] lists attr ids in ascending numeric order, and each
     * index constant is the position of one id in its own table. An index constant is only valid
     * for the table whose name it carries. Android's styled-attribute API returns values in the
     * order of the array passed in, which is why positions and constants must match. Every reader
     * gets the same array object, so writing into one changes it for all later readers.
     */
    public static final class styleable {
        /**
         * Stays null until the static block below runs; then holds customIsAttach followed by
         * customIsDrag.
         */
        public static int[] AttachTextureView;
        public static int AttachTextureView_customIsAttach = 0;
        public static int AttachTextureView_customIsDrag = 1;
        /**
         * Four entries, the ari_ ids in the same order as their declarations in attr.
         */
        public static int[] AutoRatioImageView;
        public static int AutoRatioImageView_ari_bottomLeftRadius = 0;
        public static int AutoRatioImageView_ari_bottomRightRadius = 1;
        public static int AutoRatioImageView_ari_topLeftRadius = 2;
        public static int AutoRatioImageView_ari_topRightRadius = 3;
        /**
         * Three entries in ascending order: Radius, progressColor, trackColor.
         */
        public static int[] CustomProgressBar;
        public static int CustomProgressBar_Radius = 0;
        public static int CustomProgressBar_progressColor = 1;
        public static int CustomProgressBar_trackColor = 2;
        /**
         * With 24 entries this is the largest table, and the only one holding
         * rl_colors_orienation, at index 4.
         */
        public static int[] RoundAttrsView;
        public static int RoundAttrsView_rl_backgroundColor = 0;
        public static int RoundAttrsView_rl_backgroundColor_array = 1;
        public static int RoundAttrsView_rl_backgroundPressColor = 2;
        public static int RoundAttrsView_rl_backgroundPressColor_array = 3;
        public static int RoundAttrsView_rl_colors_orienation = 4;
        public static int RoundAttrsView_rl_cornerRadius = 5;
        public static int RoundAttrsView_rl_cornerRadius_BL = 6;
        public static int RoundAttrsView_rl_cornerRadius_BR = 7;
        public static int RoundAttrsView_rl_cornerRadius_TL = 8;
        public static int RoundAttrsView_rl_cornerRadius_TR = 9;
        public static int RoundAttrsView_rl_dashGap = 10;
        public static int RoundAttrsView_rl_dashWidth = 11;
        public static int RoundAttrsView_rl_enabled = 12;
        public static int RoundAttrsView_rl_isRadiusHalfHeight = 13;
        public static int RoundAttrsView_rl_isRippleEnable = 14;
        public static int RoundAttrsView_rl_isWidthHeightEqual = 15;
        public static int RoundAttrsView_rl_selected = 16;
        public static int RoundAttrsView_rl_strokeColor = 17;
        public static int RoundAttrsView_rl_strokeColor_array = 18;
        public static int RoundAttrsView_rl_strokeGradientOrientation = 19;
        public static int RoundAttrsView_rl_strokePressColor = 20;
        public static int RoundAttrsView_rl_strokePressColor_array = 21;
        public static int RoundAttrsView_rl_strokeWidth = 22;
        public static int RoundAttrsView_rl_textPressColor = 23;
        /**
         * RoundConstraintLayout, RoundEditext, RoundLinearLayout, RoundRelativeLayout and
         * RoundTextView hold the same 23 ids in the same order, so their index constants match one
         * for one; they are still separate array objects with separate constants.
         */
        public static int[] RoundConstraintLayout;
        public static int RoundConstraintLayout_rl_backgroundColor = 0;
        public static int RoundConstraintLayout_rl_backgroundColor_array = 1;
        public static int RoundConstraintLayout_rl_backgroundPressColor = 2;
        public static int RoundConstraintLayout_rl_backgroundPressColor_array = 3;
        public static int RoundConstraintLayout_rl_cornerRadius = 4;
        public static int RoundConstraintLayout_rl_cornerRadius_BL = 5;
        public static int RoundConstraintLayout_rl_cornerRadius_BR = 6;
        public static int RoundConstraintLayout_rl_cornerRadius_TL = 7;
        public static int RoundConstraintLayout_rl_cornerRadius_TR = 8;
        public static int RoundConstraintLayout_rl_dashGap = 9;
        public static int RoundConstraintLayout_rl_dashWidth = 10;
        public static int RoundConstraintLayout_rl_enabled = 11;
        public static int RoundConstraintLayout_rl_isRadiusHalfHeight = 12;
        public static int RoundConstraintLayout_rl_isRippleEnable = 13;
        public static int RoundConstraintLayout_rl_isWidthHeightEqual = 14;
        public static int RoundConstraintLayout_rl_selected = 15;
        public static int RoundConstraintLayout_rl_strokeColor = 16;
        public static int RoundConstraintLayout_rl_strokeColor_array = 17;
        public static int RoundConstraintLayout_rl_strokeGradientOrientation = 18;
        public static int RoundConstraintLayout_rl_strokePressColor = 19;
        public static int RoundConstraintLayout_rl_strokePressColor_array = 20;
        public static int RoundConstraintLayout_rl_strokeWidth = 21;
        public static int RoundConstraintLayout_rl_textPressColor = 22;
        /**
         * Same 23 ids and indices as RoundConstraintLayout.
         */
        public static int[] RoundEditext;
        public static int RoundEditext_rl_backgroundColor = 0;
        public static int RoundEditext_rl_backgroundColor_array = 1;
        public static int RoundEditext_rl_backgroundPressColor = 2;
        public static int RoundEditext_rl_backgroundPressColor_array = 3;
        public static int RoundEditext_rl_cornerRadius = 4;
        public static int RoundEditext_rl_cornerRadius_BL = 5;
        public static int RoundEditext_rl_cornerRadius_BR = 6;
        public static int RoundEditext_rl_cornerRadius_TL = 7;
        public static int RoundEditext_rl_cornerRadius_TR = 8;
        public static int RoundEditext_rl_dashGap = 9;
        public static int RoundEditext_rl_dashWidth = 10;
        public static int RoundEditext_rl_enabled = 11;
        public static int RoundEditext_rl_isRadiusHalfHeight = 12;
        public static int RoundEditext_rl_isRippleEnable = 13;
        public static int RoundEditext_rl_isWidthHeightEqual = 14;
        public static int RoundEditext_rl_selected = 15;
        public static int RoundEditext_rl_strokeColor = 16;
        public static int RoundEditext_rl_strokeColor_array = 17;
        public static int RoundEditext_rl_strokeGradientOrientation = 18;
        public static int RoundEditext_rl_strokePressColor = 19;
        public static int RoundEditext_rl_strokePressColor_array = 20;
        public static int RoundEditext_rl_strokeWidth = 21;
        public static int RoundEditext_rl_textPressColor = 22;
        /**
         * 22 entries mixing corner ids with a subset of the rl_ ids, so its rl_ indices differ
         * from the 23-entry groups: rl_dashGap is 10 here but 9 in RoundTextView.
         */
        public static int[] RoundFragmentLayout;
        public static int RoundFragmentLayout_bottomEnabled = 0;
        public static int RoundFragmentLayout_bottomLeftEnabled = 1;
        public static int RoundFragmentLayout_bottomLeftRadius = 2;
        public static int RoundFragmentLayout_bottomRightEnabled = 3;
        public static int RoundFragmentLayout_bottomRightRadius = 4;
        public static int RoundFragmentLayout_cornerRadius = 5;
        public static int RoundFragmentLayout_rl_backgroundColor = 6;
        public static int RoundFragmentLayout_rl_backgroundColor_array = 7;
        public static int RoundFragmentLayout_rl_backgroundPressColor = 8;
        public static int RoundFragmentLayout_rl_backgroundPressColor_array = 9;
        public static int RoundFragmentLayout_rl_dashGap = 10;
        public static int RoundFragmentLayout_rl_dashWidth = 11;
        public static int RoundFragmentLayout_rl_enabled = 12;
        public static int RoundFragmentLayout_rl_selected = 13;
        public static int RoundFragmentLayout_rl_strokeColor_array = 14;
        public static int RoundFragmentLayout_rl_strokeGradientOrientation = 15;
        public static int RoundFragmentLayout_rl_strokePressColor_array = 16;
        public static int RoundFragmentLayout_topEnabled = 17;
        public static int RoundFragmentLayout_topLeftEnabled = 18;
        public static int RoundFragmentLayout_topLeftRadius = 19;
        public static int RoundFragmentLayout_topRightEnabled = 20;
        public static int RoundFragmentLayout_topRightRadius = 21;
        /**
         * Same 23 ids and indices as RoundConstraintLayout.
         */
        public static int[] RoundLinearLayout;
        public static int RoundLinearLayout_rl_backgroundColor = 0;
        public static int RoundLinearLayout_rl_backgroundColor_array = 1;
        public static int RoundLinearLayout_rl_backgroundPressColor = 2;
        public static int RoundLinearLayout_rl_backgroundPressColor_array = 3;
        public static int RoundLinearLayout_rl_cornerRadius = 4;
        public static int RoundLinearLayout_rl_cornerRadius_BL = 5;
        public static int RoundLinearLayout_rl_cornerRadius_BR = 6;
        public static int RoundLinearLayout_rl_cornerRadius_TL = 7;
        public static int RoundLinearLayout_rl_cornerRadius_TR = 8;
        public static int RoundLinearLayout_rl_dashGap = 9;
        public static int RoundLinearLayout_rl_dashWidth = 10;
        public static int RoundLinearLayout_rl_enabled = 11;
        public static int RoundLinearLayout_rl_isRadiusHalfHeight = 12;
        public static int RoundLinearLayout_rl_isRippleEnable = 13;
        public static int RoundLinearLayout_rl_isWidthHeightEqual = 14;
        public static int RoundLinearLayout_rl_selected = 15;
        public static int RoundLinearLayout_rl_strokeColor = 16;
        public static int RoundLinearLayout_rl_strokeColor_array = 17;
        public static int RoundLinearLayout_rl_strokeGradientOrientation = 18;
        public static int RoundLinearLayout_rl_strokePressColor = 19;
        public static int RoundLinearLayout_rl_strokePressColor_array = 20;
        public static int RoundLinearLayout_rl_strokeWidth = 21;
        public static int RoundLinearLayout_rl_textPressColor = 22;
        /**
         * Same 23 ids and indices as RoundConstraintLayout.
         */
        public static int[] RoundRelativeLayout;
        public static int RoundRelativeLayout_rl_backgroundColor = 0;
        public static int RoundRelativeLayout_rl_backgroundColor_array = 1;
        public static int RoundRelativeLayout_rl_backgroundPressColor = 2;
        public static int RoundRelativeLayout_rl_backgroundPressColor_array = 3;
        public static int RoundRelativeLayout_rl_cornerRadius = 4;
        public static int RoundRelativeLayout_rl_cornerRadius_BL = 5;
        public static int RoundRelativeLayout_rl_cornerRadius_BR = 6;
        public static int RoundRelativeLayout_rl_cornerRadius_TL = 7;
        public static int RoundRelativeLayout_rl_cornerRadius_TR = 8;
        public static int RoundRelativeLayout_rl_dashGap = 9;
        public static int RoundRelativeLayout_rl_dashWidth = 10;
        public static int RoundRelativeLayout_rl_enabled = 11;
        public static int RoundRelativeLayout_rl_isRadiusHalfHeight = 12;
        public static int RoundRelativeLayout_rl_isRippleEnable = 13;
        public static int RoundRelativeLayout_rl_isWidthHeightEqual = 14;
        public static int RoundRelativeLayout_rl_selected = 15;
        public static int RoundRelativeLayout_rl_strokeColor = 16;
        public static int RoundRelativeLayout_rl_strokeColor_array = 17;
        public static int RoundRelativeLayout_rl_strokeGradientOrientation = 18;
        public static int RoundRelativeLayout_rl_strokePressColor = 19;
        public static int RoundRelativeLayout_rl_strokePressColor_array = 20;
        public static int RoundRelativeLayout_rl_strokeWidth = 21;
        public static int RoundRelativeLayout_rl_textPressColor = 22;
        /**
         * Same 23 ids as RoundConstraintLayout; indices 0 to 22 follow the ids upward from
         * rl_backgroundColor to rl_textPressColor.
         */
        public static int[] RoundTextView;
        public static int RoundTextView_rl_backgroundColor = 0;
        public static int RoundTextView_rl_backgroundColor_array = 1;
        public static int RoundTextView_rl_backgroundPressColor = 2;
        public static int RoundTextView_rl_backgroundPressColor_array = 3;
        public static int RoundTextView_rl_cornerRadius = 4;
        public static int RoundTextView_rl_cornerRadius_BL = 5;
        public static int RoundTextView_rl_cornerRadius_BR = 6;
        public static int RoundTextView_rl_cornerRadius_TL = 7;
        public static int RoundTextView_rl_cornerRadius_TR = 8;
        public static int RoundTextView_rl_dashGap = 9;
        public static int RoundTextView_rl_dashWidth = 10;
        public static int RoundTextView_rl_enabled = 11;
        public static int RoundTextView_rl_isRadiusHalfHeight = 12;
        public static int RoundTextView_rl_isRippleEnable = 13;
        public static int RoundTextView_rl_isWidthHeightEqual = 14;
        public static int RoundTextView_rl_selected = 15;
        public static int RoundTextView_rl_strokeColor = 16;
        public static int RoundTextView_rl_strokeColor_array = 17;
        public static int RoundTextView_rl_strokeGradientOrientation = 18;
        public static int RoundTextView_rl_strokePressColor = 19;
        public static int RoundTextView_rl_strokePressColor_array = 20;
        public static int RoundTextView_rl_strokeWidth = 21;
        public static int RoundTextView_rl_textPressColor = 22;
        /**
         * 21 entries: one id with no field in attr, then the twelve riv_ ids, then eight rl_ ids.
         */
        public static int[] RoundedImageView;
        /**
         * Index 0 is the only id across these tables with no matching attr field; it is also the
         * smallest value, so it sorts first.
         */
        public static int RoundedImageView_android_scaleType = 0;
        public static int RoundedImageView_riv_border_color = 1;
        public static int RoundedImageView_riv_border_width = 2;
        public static int RoundedImageView_riv_corner_radius = 3;
        public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static int RoundedImageView_riv_corner_radius_top_left = 6;
        public static int RoundedImageView_riv_corner_radius_top_right = 7;
        public static int RoundedImageView_riv_mutate_background = 8;
        public static int RoundedImageView_riv_oval = 9;
        public static int RoundedImageView_riv_tile_mode = 10;
        public static int RoundedImageView_riv_tile_mode_x = 11;
        public static int RoundedImageView_riv_tile_mode_y = 12;
        /**
         * The rl_ ids follow all riv_ ids because their values are higher; rl_backgroundColor, the
         * lowest of them, lands at 13.
         */
        public static int RoundedImageView_rl_backgroundColor = 13;
        public static int RoundedImageView_rl_dashGap = 14;
        public static int RoundedImageView_rl_dashWidth = 15;
        public static int RoundedImageView_rl_enabled = 16;
        public static int RoundedImageView_rl_selected = 17;
        public static int RoundedImageView_rl_strokeColor_array = 18;
        public static int RoundedImageView_rl_strokeGradientOrientation = 19;
        public static int RoundedImageView_rl_strokePressColor_array = 20;

        static {
            // Each table is built as a local array and then stored in its field. The fields are
            // set in a different order from their declarations, which has no effect because
            // nothing in this block reads them. Worked check: element 6 here is 2130970080,
            // attr.rl_backgroundColor, and RoundFragmentLayout_rl_backgroundColor is 6.
            int[] roundFragmentLayoutAttrs = {2130968784, 2130968786, 2130968787, 2130968789, 2130968790, 2130969057, 2130970080, 2130970081, 2130970082, 2130970083, 2130970090, 2130970091, 2130970093, 2130970104, 2130970106, 2130970107, 2130970109, 2130970731, 2130970733, 2130970734, 2130970735, 2130970736};
            RoundFragmentLayout = roundFragmentLayoutAttrs;
            // The four consecutive ari_ values, in the order of indices 0 to 3.
            int[] autoRatioImageViewAttrs = {2130968674, 2130968675, 2130968676, 2130968677};
            AutoRatioImageView = autoRatioImageViewAttrs;
            // Radius, progressColor and trackColor, matching CustomProgressBar indices 0, 1 and 2.
            int[] customProgressBarAttrs = {2130968576, 2130970000, 2130970743};
            CustomProgressBar = customProgressBarAttrs;
            // Element 4 is 2130970084, attr.rl_colors_orienation; removing it would shift every
            // later RoundAttrsView index down by one.
            int[] roundAttrsViewAttrs = {2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970093, 2130970094, 2130970095, 2130970096, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970112};
            RoundAttrsView = roundAttrsViewAttrs;
            // This and four later literals repeat the same 23 ids; since each group has its own
            // index constants, a change to one list must be matched in that group's constants.
            int[] roundConstraintLayoutAttrs = {2130970080, 2130970081, 2130970082, 2130970083, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970093, 2130970094, 2130970095, 2130970096, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970112};
            RoundConstraintLayout = roundConstraintLayoutAttrs;
            int[] roundEditextAttrs = {2130970080, 2130970081, 2130970082, 2130970083, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970093, 2130970094, 2130970095, 2130970096, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970112};
            RoundEditext = roundEditextAttrs;
            // The first value is the smallest, so it sorts ahead of the riv_ ids;
            // RoundedImageView_android_scaleType = 0 names that slot.
            int[] roundedImageViewAttrs = {16843037, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079, 2130970080, 2130970090, 2130970091, 2130970093, 2130970104, 2130970106, 2130970107, 2130970109};
            RoundedImageView = roundedImageViewAttrs;
            int[] roundLinearLayoutAttrs = {2130970080, 2130970081, 2130970082, 2130970083, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970093, 2130970094, 2130970095, 2130970096, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970112};
            RoundLinearLayout = roundLinearLayoutAttrs;
            int[] roundRelativeLayoutAttrs = {2130970080, 2130970081, 2130970082, 2130970083, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970093, 2130970094, 2130970095, 2130970096, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970112};
            RoundRelativeLayout = roundRelativeLayoutAttrs;
            int[] roundTextViewAttrs = {2130970080, 2130970081, 2130970082, 2130970083, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970093, 2130970094, 2130970095, 2130970096, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970112};
            RoundTextView = roundTextViewAttrs;
            // Last table assigned; once this line runs, every styleable array field is non-null.
            int[] attachTextureViewAttrs = {2130969081, 2130969082};
            AttachTextureView = attachTextureViewAttrs;
        }

        /**
         * Private, so styleable is only a static holder.
         */
        private styleable() {
        }
    }

    /**
     * Private, so AppResources itself is never instantiated.
     */
    private AppResources() {
    }
}
