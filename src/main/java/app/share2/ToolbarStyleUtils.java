/*
 * Computes toolbar styling values and applies some of them to views: pixel sizes, padding rects,
 * text sizes and weights, color and background resource ids, title margins and font-scale levels.
 * Each method picks among fixed resource ids by region (AccountHelper.isDomestic or
 * app.viewutils.ViewUtils.isOverSeas), the toolbar's ROM version, its responsive device type, its
 * heading level and its current theme id. Dimension ids become pixels through
 * c_2.getDimensionPixelSize with the toolbar's context. The results go back to the caller, or are
 * written straight into the given view, drawable or CollapseItem. The only state shared across
 * calls is marqueeUnsupported, a cache filled lazily on first use.
 */
package app.share2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.VActionMenuViewInternal;
import androidx.appcompat.widget.VToolbarInternal;
import androidx.appcompat.widget.ActionMenuLayoutParams;
import androidx.appcompat.widget.view.VFontLimitedTextView;
import androidx.appcompat.widget.view.VToolbarTitleView;

import app.collapse.CollapseItem;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VEditLayout;
import com.torviria.widget.toolbar.VToolbar;
import com.vivo.account.AccountHelper;
import app.club.util.DimenUtils;
import widget.MenuItemImpl;
import responsive.grid.GridSystemFactory;
import responsive.grid.ResponsiveState;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract and holding only static members, so callers use it through the static methods and never
 * need an instance.
 */
public abstract class ToolbarStyleUtils {

    /**
     * Null until the first applyMarqueeTitle call, which fills it by looking for a declared
     * startMarquee method in TextView's hierarchy. True means no such method was found. The boxed
     * Boolean lets null stand for "not yet checked".
     */
    public static Boolean marqueeUnsupported;

    /**
     * Returns a pixel size, not a resource id. Domestic builds ignore useState and choose by
     * version: ROM 7.0 or above takes the first id. Otherwise d_2.isVosRomVersionAbove(5.0) takes
     * the second, and anything else takes the third. Other builds choose only by useState.
     */
    public static int getNavIconRes(VToolbar toolbar, boolean useState) {
        Context context = toolbar.getContext();
        float rv = toolbar.getRomVersion();
        if (AccountHelper.isDomestic()) {
            return c_2.getDimensionPixelSize(rv >= 7.0 ? 2131168322 : d_2.isVosRomVersionAbove(context, 5.0f) ? 2131168321 : 2131168320, context);
        }
        if (useState) {
            return c_2.getDimensionPixelSize(2131168318, context);
        }
        return c_2.getDimensionPixelSize(2131168319, context);
    }

    /**
     * Returns a raw dimension resource id, not pixels. Domestic builds get one fixed id whatever
     * the other arguments are. Otherwise a type-2 device splits at ROM 16.0, and other devices
     * follow flag. Example: overseas, deviceType 2, rv 15.5 gives 2131168418.
     */
    public static int getIconResForState(float rv, ResponsiveState state, boolean flag) {
        if (AccountHelper.isDomestic()) {
            return 2131168309;
        }
        if (state.deviceType == 2) {
            return rv >= 16.0f ? 2131168419 : 2131168418;
        }
        return flag ? 2131168308 : 2131168336;
    }

    /**
     * Fills a three-slot array of pixel sizes. Only slots 0 and 1 vary with the version, and only
     * for non-domestic builds.
     */
    public static int[] getMenuIconResIds(VToolbar toolbar) {
        Context context = toolbar.getContext();
        int[] res = new int[3];
        if (AccountHelper.isDomestic()) {
            res[0] = c_2.getDimensionPixelSize(2131168334, context);
            res[1] = c_2.getDimensionPixelSize(2131168329, context);
            res[2] = c_2.getDimensionPixelSize(2131168331, context);
        } else {
            // Widened to double. The > 15 comparisons below are strict, so a ROM of exactly 15.0
            // still takes the older ids.
            double rv = toolbar.getRomVersion();
            res[0] = c_2.getDimensionPixelSize(rv > 15 ? 2131168333 : 2131168332, context);
            res[1] = c_2.getDimensionPixelSize(rv > 15 ? 2131168328 : 2131168327, context);
            res[2] = c_2.getDimensionPixelSize(2131168330, context);
        }
        return res;
    }

    /**
     * Builds a symmetric rect: right copies left and bottom copies top. Only domestic builds vary
     * the horizontal value by device type. The vertical ids are shared with getActionPaddingRect.
     */
    public static Rect getIconPaddingRect(VToolbar toolbar) {
        Context context = toolbar.getContext();
        boolean isLargeDevice = toolbar.getResponsiveState().deviceType == 2;
        if (AccountHelper.isDomestic()) {
            int leftResId = isLargeDevice ? 2131168420 : 2131168338;
            Rect rect = new Rect();
            rect.left = c_2.getDimensionPixelSize(leftResId, context);
            rect.right = rect.left;
            rect.top = c_2.getDimensionPixelSize(2131168340, context);
            rect.bottom = rect.top;
            return rect;
        }
        Rect rect2 = new Rect();
        rect2.left = c_2.getDimensionPixelSize(2131168337, context);
        rect2.right = rect2.left;
        rect2.top = c_2.getDimensionPixelSize(2131168339, context);
        rect2.bottom = rect2.top;
        return rect2;
    }

    /**
     * Same symmetric shape as getIconPaddingRect. The vertical id is chosen per region and
     * resolved once after the branch.
     */
    public static Rect getActionPaddingRect(VToolbar toolbar) {
        Context context = toolbar.getContext();
        Rect rect;
        int paddingTopResId;
        if (AccountHelper.isDomestic()) {
            rect = new Rect();
            rect.left = c_2.getDimensionPixelSize(2131168252, context);
            rect.right = rect.left;
            paddingTopResId = 2131168340;
        } else {
            rect = new Rect();
            rect.left = c_2.getDimensionPixelSize(2131168251, context);
            rect.right = rect.left;
            paddingTopResId = 2131168339;
        }
        rect.top = c_2.getDimensionPixelSize(paddingTopResId, context);
        rect.bottom = rect.top;
        return rect;
    }

    /**
     * Left and right match, but top and bottom come from separate ids. The id set is chosen by
     * isNavIconType: the false check matches types 4 to 6 and any unlisted type such as 9, and the
     * true check matches 0 to 3. For -1 neither check passes, so the rect stays empty. The
     * exception is domestic builds below ROM 7.0, which ignore navIconTypeId entirely.
     */
    public static Rect getMenuItemPaddingRect(VToolbar toolbar, int navIconTypeId) {
        Context context = toolbar.getContext();
        float rv = toolbar.getRomVersion();
        Rect paddingRect = new Rect();
        if (AccountHelper.isDomestic()) {
            if (rv >= 7.0f) {
                if (isNavIconType(navIconTypeId, false)) {
                    paddingRect.left = c_2.getDimensionPixelSize(2131168362, context);
                    paddingRect.right = paddingRect.left;
                    paddingRect.top = c_2.getDimensionPixelSize(2131168364, context);
                    paddingRect.bottom = c_2.getDimensionPixelSize(2131168360, context);
                } else if (isNavIconType(navIconTypeId, true)) {
                    paddingRect.left = c_2.getDimensionPixelSize(2131168356, context);
                    paddingRect.right = paddingRect.left;
                    paddingRect.top = c_2.getDimensionPixelSize(2131168358, context);
                    paddingRect.bottom = c_2.getDimensionPixelSize(2131168354, context);
                }
            } else {
                paddingRect.left = c_2.getDimensionPixelSize(2131168350, context);
                paddingRect.right = paddingRect.left;
                paddingRect.top = c_2.getDimensionPixelSize(2131168351, context);
                paddingRect.bottom = c_2.getDimensionPixelSize(2131168349, context);
            }
        } else if (isNavIconType(navIconTypeId, false)) {
            paddingRect.left = c_2.getDimensionPixelSize(2131168361, context);
            paddingRect.right = paddingRect.left;
            paddingRect.top = c_2.getDimensionPixelSize(2131168363, context);
            paddingRect.bottom = c_2.getDimensionPixelSize(2131168359, context);
        } else if (isNavIconType(navIconTypeId, true)) {
            paddingRect.left = c_2.getDimensionPixelSize(2131168355, context);
            paddingRect.right = paddingRect.left;
            paddingRect.top = c_2.getDimensionPixelSize(2131168357, context);
            paddingRect.bottom = c_2.getDimensionPixelSize(2131168353, context);
        }
        return paddingRect;
    }

    public static void applyMarqueeTitle(VToolbar toolbar, View view) {
        // One line is forced first, so both the marquee and the ellipsis path work on a
        // single-line title.
        ViewUtils.setMaxLines(1, view);
        // The reflective lookup runs only while the cache is null; every later call reuses the
        // stored answer.
        if (marqueeUnsupported == null) {
            marqueeUnsupported = app.viewutils.ViewUtils.getDeclaredMethodInHierarchy(TextView.class, "startMarquee", new Class[0]) == null;
        }
        // Falls back to an end ellipsis with no fading edge in three cases: the marquee method is
        // absent, d_2.isRomVersionAtLeast16 fails, or the toolbar has marquee turned off.
        if (AccountHelper.asBoolean(marqueeUnsupported, false)
                || !d_2.isRomVersionAtLeast16(toolbar.getContext())
                || !toolbar.isMarqueeEnabled()) {
            ViewUtils.setEllipsizeAt(view, TextUtils.TruncateAt.END);
            ViewUtils.setSingleLineIfChanged(view, true);
            view.setFadingEdgeLength(0);
            return;
        }
        ViewUtils.setEllipsizeAt(view, TextUtils.TruncateAt.MARQUEE);
        ViewUtils.setSingleLineIfChanged(view, true);
        // -1 is TextView's marquee repeat limit for scrolling indefinitely.
        ViewUtils.setMarqueeRepeatLimit(-1, view);
        // The fading edge length is set only when it differs from the region's dimension, so a
        // title already at the right length is left untouched.
        int currentFadingEdge = view.getFadingEdgeLength();
        Context context = toolbar.getContext();
        int requiredFadingEdge = AccountHelper.isDomestic()
                ? c_2.getDimensionPixelSize(2131168348, context)
                : c_2.getDimensionPixelSize(2131168347, context);
        if (currentFadingEdge != requiredFadingEdge) {
            Context fadingEdgeContext = toolbar.getContext();
            view.setFadingEdgeLength(AccountHelper.isDomestic()
                    ? c_2.getDimensionPixelSize(2131168348, fadingEdgeContext)
                    : c_2.getDimensionPixelSize(2131168347, fadingEdgeContext));
        }
    }

    /**
     * Themes 2131952036 and 2131952035 are always treated alike. When d_2.isCompatibleRom holds but neither
     * d_2.isRomVersionAtLeast16 nor the d_2.isRomBelow15 check does, a fixed color replaces the caller's. When d_2.isRomBelow15 holds, the
     * caller's colorResId is kept.
     */
    public static int getThemeColorResId(VToolbar toolbar, int colorResId) {
        int theme = toolbar.getVToolbarCurThemeResId();
        float rv = toolbar.getRomVersion();
        Context context = toolbar.getContext();
        // On non-compatible ROMs the five theme ids map to fixed colors without any version check.
        // An unrecognized theme keeps colorResId.
        if (!d_2.isCompatibleRom(context)) {
            if (theme == 2131952036 || theme == 2131952035) {
                return 2131101262;
            }
            if (theme == 2131952037) {
                return 2131101258;
            }
            if (theme == 2131952038) {
                return 2131101270;
            }
            return theme == 2131952039 ? 2131101266 : colorResId;
        }
        // On compatible ROMs each known theme has three outcomes: a ROM-16 color, the caller's
        // color when d_2.isRomBelow15 holds, or a middle color when neither check holds.
        if (theme == 2131952036 || theme == 2131952035) {
            if (d_2.isRomVersionAtLeast16(context)) {
                return 2131101261;
            }
            return d_2.isRomBelow15(rv) ? colorResId : 2131101260;
        }
        if (theme == 2131952037) {
            if (d_2.isRomVersionAtLeast16(context)) {
                return 2131101257;
            }
            return d_2.isRomBelow15(rv) ? colorResId : 2131101256;
        }
        if (theme == 2131952038) {
            if (d_2.isRomVersionAtLeast16(context)) {
                return 2131101269;
            }
            return d_2.isRomBelow15(rv) ? colorResId : 2131101268;
        }
        if (theme == 2131952039) {
            if (d_2.isRomVersionAtLeast16(context)) {
                return 2131101265;
            }
            return d_2.isRomBelow15(rv) ? colorResId : 2131101264;
        }
        // Themes outside the five known ids fall through unchanged on both paths.
        return colorResId;
    }

    public static int[] getTitleSizeResIds(VToolbar toolbar) {
        Context context = toolbar.getContext();
        // Returns two pixel sizes resolved per region. The slot order matches
        // getSubtitleSizeResIds.
        int[] res = new int[2];
        if (AccountHelper.isDomestic()) {
            res[0] = c_2.getDimensionPixelSize(2131168374, context);
            res[1] = c_2.getDimensionPixelSize(2131168370, context);
        } else {
            res[0] = c_2.getDimensionPixelSize(2131168373, context);
            res[1] = c_2.getDimensionPixelSize(2131168369, context);
        }
        return res;
    }

    public static int[] getSubtitleSizeResIds(VToolbar toolbar) {
        Context context = toolbar.getContext();
        // Same two-slot layout as getTitleSizeResIds, using the subtitle dimension ids.
        int[] res = new int[2];
        if (AccountHelper.isDomestic()) {
            res[0] = c_2.getDimensionPixelSize(2131168372, context);
            res[1] = c_2.getDimensionPixelSize(2131168368, context);
        } else {
            res[0] = c_2.getDimensionPixelSize(2131168371, context);
            res[1] = c_2.getDimensionPixelSize(2131168367, context);
        }
        return res;
    }

    /**
     * The dp sizes here skip resources: 13 dp for domestic when d_2.isDomesticNewRom holds, and 18 dp for others
     * when d_2.isRomVersionAtLeast16 holds.
     */
    public static int getCollapseIconSize(Context context, boolean useState) {
        if (AccountHelper.isDomestic()) {
            if (d_2.isDomesticNewRom(context)) {
                return DimenUtils.dpToPx(context, 13f);
            }
            // Older domestic ROMs pick by d_2.isVosRomVersionAbove(5.0) and never look at
            // useState.
            return c_2.getDimensionPixelSize(d_2.isVosRomVersionAbove(context, 5.0f) ? 2131168457 : 2131168456, context);
        }
        if (d_2.isRomVersionAtLeast16(context)) {
            return DimenUtils.dpToPx(context, 18f);
        }
        // Only overseas builds below ROM 16 consult useState.
        return c_2.getDimensionPixelSize(useState ? 2131168454 : 2131168455, context);
    }

    /**
     * Only a domestic, ramless build with c_2.isValidResId accepting baseColorResId gets remapped. Unknown
     * themes keep baseColorResId.
     */
    public static int getAdjustedColorResId(VToolbar toolbar, int baseColorResId) {
        if (!AccountHelper.isDomestic() || !AccountHelper.isRamlessFeature() || !c_2.isValidResId(baseColorResId)) {
            return baseColorResId;
        }
        // Theme ids 2131952036 and 2131952035 share one color, as they do in every theme switch in
        // this class.
        if (toolbar.getVToolbarCurThemeResId() == 2131952036 || toolbar.getVToolbarCurThemeResId() == 2131952035) {
            return 2131101316;
        }
        if (toolbar.getVToolbarCurThemeResId() == 2131952037) {
            return 2131101315;
        }
        if (toolbar.getVToolbarCurThemeResId() == 2131952038) {
            return 2131101274;
        }
        return toolbar.getVToolbarCurThemeResId() == 2131952039 ? 2131101273 : baseColorResId;
    }

    public static int getTitleTextColorRes(VToolbar toolbar, int colorResId) {
        int colorResId2;
        Context context = toolbar.getContext();
        float rv = toolbar.getRomVersion();
        // When globalThemeEnabled is set, the theme-derived id below is still computed, but the
        // final return hands back colorResId unchanged.
        boolean isNightModeEnable = toolbar.globalThemeEnabled;
        // For each known theme, ROM 16 and above chooses between two ids by d_2.isDomesticNewRom.
        // Below 16, the first id is used only when the ROM is compatible and d_2.isRomBelow15
        // holds; otherwise the second id is used.
        if (toolbar.getVToolbarCurThemeResId() == 2131952036 || toolbar.getVToolbarCurThemeResId() == 2131952035) {
            if (d_2.isRomVersionAtLeast16(context)) {
                colorResId2 = d_2.isDomesticNewRom(context) ? 2131101301 : 2131101300;
            } else {
                colorResId2 = d_2.isCompatibleRom(context) && d_2.isRomBelow15(rv) ? 2131101298 : 2131101299;
            }
        } else if (toolbar.getVToolbarCurThemeResId() == 2131952037) {
            if (d_2.isRomVersionAtLeast16(context)) {
                colorResId2 = d_2.isDomesticNewRom(context) ? 2131101297 : 2131101296;
            } else {
                colorResId2 = d_2.isCompatibleRom(context) && d_2.isRomBelow15(rv) ? 2131101294 : 2131101295;
            }
        } else if (toolbar.getVToolbarCurThemeResId() == 2131952038) {
            if (d_2.isRomVersionAtLeast16(context)) {
                colorResId2 = d_2.isDomesticNewRom(context) ? 2131101309 : 2131101308;
            } else {
                colorResId2 = d_2.isCompatibleRom(context) && d_2.isRomBelow15(rv) ? 2131101306 : 2131101307;
            }
        } else if (toolbar.getVToolbarCurThemeResId() == 2131952039) {
            if (d_2.isRomVersionAtLeast16(context)) {
                colorResId2 = d_2.isDomesticNewRom(context) ? 2131101305 : 2131101304;
            } else {
                colorResId2 = d_2.isCompatibleRom(context) && d_2.isRomBelow15(rv) ? 2131101302 : 2131101303;
            }
        } else {
            colorResId2 = colorResId;
        }
        // Example: theme 2131952037 on ROM 16 with a new domestic ROM and no global theme returns
        // 2131101297. With the global theme on it returns colorResId.
        return !isNightModeEnable ? colorResId2 : colorResId;
    }

    public static void applyTitleTextSize(VToolbar toolbar, VFontLimitedTextView view) {
        boolean zAutoSizeEnabled;
        // Index 1 supplies the immediate text size. Both entries become the auto-size presets when
        // auto-sizing applies.
        int[] sizeResIds = new int[2];
        Context context = toolbar.getContext();
        float rv = toolbar.getRomVersion();
        if (app.viewutils.ViewUtils.isOverSeas()) {
            if (toolbar.getResponsiveState().deviceType == 2) {
                sizeResIds[0] = 2131168433;
                sizeResIds[1] = 2131168433;
            } else {
                sizeResIds[0] = 2131168448;
                sizeResIds[1] = 2131168446;
            }
        } else {
            // On non-overseas builds a subtitle forces one shared id for both slots, so the title
            // does not shrink between presets.
            if (toolbar.hasSubtitle()) {
                sizeResIds[0] = 2131168310;
                sizeResIds[1] = 2131168310;
            } else {
                sizeResIds[0] = 2131168447;
                sizeResIds[1] = 2131168445;
            }
            // On a type-2 device at ROM 16 or above this replaces the subtitle or no-subtitle
            // choice made just above.
            if (toolbar.getResponsiveState().deviceType == 2 && rv >= 16.0f) {
                sizeResIds[0] = 2131168431;
                sizeResIds[1] = 2131168429;
            }
        }
        // Dimension pixels are turned into floats here because the auto-size presets take a float
        // array.
        float[] sizeValues = {
            c_2.getDimensionPixelSize(sizeResIds[0], context),
            c_2.getDimensionPixelSize(sizeResIds[1], context)
        };
        ViewUtils.setTextSizeIfChanged(view, 0, sizeValues[1]);
        // Auto-sizing needs three things: d_2.isRomVersionAtLeast16, the toolbar's
        // titleAutoSizeEnabled, and the inner toolbar's own titleAutoSizeEnabled. A null
        // toolbarInternal counts as enabled.
        if (d_2.isRomVersionAtLeast16(context) && toolbar.titleAutoSizeEnabled) {
            VToolbarInternal toolbarInternal = toolbar.toolbarInternal;
            zAutoSizeEnabled = toolbarInternal != null ? toolbarInternal.titleAutoSizeEnabled : true;
        } else {
            zAutoSizeEnabled = false;
        }
        if (zAutoSizeEnabled) {
            ViewUtils.setAutoSizePresetSizes(view, sizeValues);
        }
    }

    public static void applyTitleViewSize(VToolbar toolbar, VToolbarTitleView view, boolean paddingRight) {
        int maxSizeResId, minSizeResId;
        boolean zAutoSizeEnabled;
        Context context = toolbar.getContext();
        float rv = toolbar.getRomVersion();
        boolean isLargeDevice = toolbar.getResponsiveState().deviceType == 2;
        int[] sizeResIds = new int[2];
        // Domestic builds pick by device type, heading level and a ROM 7.0 split. Overseas builds
        // split at ROM 14, 15 and 16.
        if (AccountHelper.isDomestic()) {
            int level = toolbar.getHeadingLevel();
            // On a domestic type-2 device the ROM version plays no part; only heading level 1
            // versus any other level matters.
            if (isLargeDevice) {
                if (level == 1) {
                    sizeResIds[0] = 2131168408;
                    sizeResIds[1] = 2131168406;
                } else {
                    sizeResIds[0] = 2131168425;
                    sizeResIds[1] = 2131168423;
                }
            } else if (level == 1) {
                if (rv >= 7.0) {
                    sizeResIds[0] = 2131168293;
                    sizeResIds[1] = 2131168293;
                } else {
                    sizeResIds[0] = 2131168292;
                    sizeResIds[1] = 2131168292;
                }
            } else if (rv >= 7.0) {
                sizeResIds[0] = 2131168440;
                sizeResIds[1] = 2131168438;
            } else {
                sizeResIds[0] = 2131168443;
                sizeResIds[1] = 2131168443;
            }
        } else if (isLargeDevice) {
            // Overseas type-2 devices at heading level 1 step through ROM 16, 15 and 14. Only ROM
            // 16 gives two different presets.
            if (toolbar.getHeadingLevel() == 1) {
                if (rv >= 16.0f) {
                    sizeResIds[0] = 2131168407;
                    sizeResIds[1] = 2131168405;
                } else if (rv >= 15.0f) {
                    sizeResIds[0] = 2131168411;
                    sizeResIds[1] = 2131168411;
                } else if (rv >= 14.0f) {
                    sizeResIds[0] = 2131168410;
                    sizeResIds[1] = 2131168410;
                } else {
                    sizeResIds[0] = 2131168409;
                    sizeResIds[1] = 2131168409;
                }
            } else if (rv >= 16.0f) {
                sizeResIds[0] = 2131168424;
                sizeResIds[1] = 2131168422;
            } else if (rv >= 14.0f) {
                // maxSizeResId and minSizeResId resolve to the same id, so the view gets one fixed
                // size here. paddingRight only switches which id that is.
                maxSizeResId = paddingRight ? 2131168428 : 2131168427;
                sizeResIds[0] = maxSizeResId;
                minSizeResId = paddingRight ? 2131168428 : 2131168427;
                sizeResIds[1] = minSizeResId;
            } else {
                sizeResIds[0] = 2131168426;
                sizeResIds[1] = 2131168426;
            }
        } else if (toolbar.getHeadingLevel() == 1) {
            if (rv >= 14.0f) {
                sizeResIds[0] = 2131168290;
                sizeResIds[1] = 2131168290;
            } else {
                sizeResIds[0] = 2131168289;
                sizeResIds[1] = 2131168289;
            }
        } else if (!toolbar.hasSubtitle()) {
            if (rv >= 16.0f) {
                sizeResIds[0] = 2131168439;
                sizeResIds[1] = 2131168437;
            } else if (rv >= 14.0f) {
                maxSizeResId = paddingRight ? 2131168444 : 2131168442;
                sizeResIds[0] = maxSizeResId;
                minSizeResId = paddingRight ? 2131168444 : 2131168442;
                sizeResIds[1] = minSizeResId;
            } else {
                sizeResIds[0] = 2131168441;
                sizeResIds[1] = 2131168441;
            }
        } else if (rv >= 14.0f) {
            maxSizeResId = paddingRight ? 2131168313 : 2131168312;
            sizeResIds[0] = maxSizeResId;
            minSizeResId = paddingRight ? 2131168313 : 2131168312;
            sizeResIds[1] = minSizeResId;
        } else {
            sizeResIds[0] = 2131168311;
            sizeResIds[1] = 2131168311;
        }
        float[] sizeValues = {
            c_2.getDimensionPixelSize(sizeResIds[0], context),
            c_2.getDimensionPixelSize(sizeResIds[1], context)
        };
        ViewUtils.setTextSizeIfChanged(view, 0, sizeValues[1]);
        // Same three-part auto-size gate as in applyTitleTextSize, including the null
        // toolbarInternal case.
        if (d_2.isRomVersionAtLeast16(context) && toolbar.titleAutoSizeEnabled) {
            VToolbarInternal toolbarInternal = toolbar.toolbarInternal;
            zAutoSizeEnabled = toolbarInternal != null ? toolbarInternal.titleAutoSizeEnabled : true;
        } else {
            zAutoSizeEnabled = false;
        }
        if (zAutoSizeEnabled) {
            ViewUtils.setAutoSizePresetSizes(view, sizeValues);
        }
    }

    public static void applySubtitleTextSize(TextView view, VToolbar toolbar) {
        float rv = toolbar.getRomVersion();
        Context context = toolbar.getContext();
        boolean isLargeDevice = toolbar.getResponsiveState().deviceType == 2;
        int[] sizeResIds = new int[2];
        // Domestic type-2 devices ignore the ROM version. Other domestic devices split at ROM 7.0,
        // and overseas builds split at 16.0.
        if (AccountHelper.isDomestic()) {
            if (isLargeDevice) {
                sizeResIds[0] = 2131168387;
                sizeResIds[1] = 2131168386;
            } else if (rv >= 7.0) {
                sizeResIds[0] = 2131168210;
                sizeResIds[1] = 2131168208;
            } else {
                sizeResIds[0] = 2131168212;
                sizeResIds[1] = 2131168212;
            }
        } else if (rv >= 16.0f) {
            sizeResIds[0] = 2131168209;
            sizeResIds[1] = 2131168207;
        } else {
            sizeResIds[0] = 2131168211;
            sizeResIds[1] = 2131168211;
        }
        float[] sizeValues = {
            c_2.getDimensionPixelSize(sizeResIds[0], context),
            c_2.getDimensionPixelSize(sizeResIds[1], context)
        };
        ViewUtils.setTextSizeIfChanged(view, 0, sizeValues[1]);
        // This gate reuses the toolbar's title auto-size flag and, unlike the title methods, does
        // not look at toolbarInternal.
        if (d_2.isRomVersionAtLeast16(context) && toolbar.titleAutoSizeEnabled) {
            ViewUtils.setAutoSizePresetSizes(view, sizeValues);
        }
    }

    public static void applyTitleFontWeight(TextView view, VToolbar toolbar) {
        boolean isLargeDevice = toolbar.getResponsiveState().deviceType == 2;
        // Domestic builds pass 500 or 600, and overseas builds pass 75 or 60. The value goes to
        // TextWeightUtils as is.
        if (AccountHelper.isDomestic()) {
            TextWeightUtils.applyTextWeight(view, isLargeDevice ? 600 : 500);
        } else if (!isLargeDevice || toolbar.getRomVersion() < 16.0f) {
            TextWeightUtils.applyTextWeight(view, 75);
        } else {
            TextWeightUtils.applyTextWeight(view, 60);
        }
    }

    public static void applyTitleFontWeight2(TextView view, VToolbar toolbar) {
        // Domestic builds always get 400, whatever the device or subtitle.
        if (AccountHelper.isDomestic()) {
            TextWeightUtils.applyTextWeight(view, 400);
        } else if (toolbar.getResponsiveState().deviceType == 2) {
            if (toolbar.getRomVersion() >= 16.0f) {
                TextWeightUtils.applyTextWeight(view, 40);
            } else if (toolbar.hasSubtitle()) {
                TextWeightUtils.applyTextWeight(view, 60);
            } else {
                TextWeightUtils.applyTextWeight(view, 55);
            }
        } else if (toolbar.hasSubtitle()) {
            // Non-type-2 overseas devices go through setTextWeightRom14 instead of
            // applyTextWeight: 60 with a subtitle, 40 without.
            TextWeightUtils.setTextWeightRom14(view, 60);
        } else {
            TextWeightUtils.setTextWeightRom14(view, 40);
        }
    }

    public static int getTitleTopMargin(VToolbar toolbar, boolean applyMargin) {
        // A false applyMargin returns 0 before any toolbar state is read.
        if (!applyMargin) {
            return 0;
        }
        // isLandscape is true exactly when the responsive device type is 2.
        boolean isLandscape = toolbar.getResponsiveState().deviceType == 2;
        float rv = toolbar.getRomVersion();
        Context context = toolbar.getContext();
        if (AccountHelper.isDomestic()) {
            return c_2.getDimensionPixelSize(isLandscape ? 2131168404 : 2131168436, context);
        }
        // Default id, replaced only at ROM 14 and above in the branches below. Example: a type-2
        // device at heading level 1 and ROM 14.5 uses 2131168402; at ROM 13 it keeps this default.
        int resId = 2131168287;
        int level = toolbar.getHeadingLevel();
        if (isLandscape) {
            // At heading level 2 a type-2 device splits only at ROM 16.
            if (level == 2) {
                return c_2.getDimensionPixelSize(rv >= 16.0f ? 2131168403 : 2131168435, context);
            }
            if (rv >= 16.0f) {
                resId = 2131168403;
            } else if (rv >= 14.0f) {
                resId = 2131168402;
            }
            return c_2.getDimensionPixelSize(resId, context);
        }
        // Non-type-2 devices at level 1 switch at ROM 14. Every other level uses one fixed id.
        if (level == 1) {
            if (rv >= 14.0f) {
                resId = 2131168288;
            }
            return c_2.getDimensionPixelSize(resId, context);
        }
        return c_2.getDimensionPixelSize(2131168435, context);
    }

    public static boolean isLightTitleMode(float rv, int titlePosition, boolean isAlreadySecondary, ResponsiveState state) {
        if (app.viewutils.ViewUtils.isOverSeas()) {
            return false;
        }
        // A null state skips the device-type check instead of failing.
        if (state != null && state.deviceType == 2) {
            return false;
        }
        // Title position 1 is light only up to ROM 4.5. Example: rv 4.5 returns true and rv 5.0
        // returns false.
        if (titlePosition == 1) {
            return !(rv > 4.5f);
        }
        // Traced through, with isAlreadySecondary false this holds for rv below 11, or from 13 up
        // to but not including 14. Example: rv 12 gives false, while rv 10 and rv 13.2 give true.
        return !isAlreadySecondary && !(rv >= 14.0f)
                && ((rv <= 13.5f && rv >= 13.0f) || !(11.0d <= rv) || !(rv < 13.0f));
    }

    /**
     * When d_2.isCompatibleRom is false, the theme color goes through getAdjustedColorResId and
     * globalThemeEnabled is ignored. When it is true, an enabled global theme may replace the
     * color with the named resource, and otherwise the base color is returned.
     */
    public static int getTitleTextColorResolved(VToolbar toolbar, int colorResId) {
        int baseColorResId;
        Context context = toolbar.getContext();
        float rv = toolbar.getRomVersion();
        boolean isNightModeEnable = toolbar.globalThemeEnabled;
        int theme = toolbar.getVToolbarCurThemeResId();
        if (!d_2.isCompatibleRom(context)) {
            if (theme == 2131952036 || theme == 2131952035) {
                baseColorResId = 2131101320;
            } else if (theme == 2131952037) {
                baseColorResId = 2131101314;
            } else if (theme == 2131952038) {
                baseColorResId = 2131101328;
            } else if (theme == 2131952039) {
                baseColorResId = 2131101324;
            } else {
                baseColorResId = colorResId;
            }
            // The non-compatible path returns here, so the named-resource step at the end runs
            // only on compatible ROMs.
            return getAdjustedColorResId(toolbar, baseColorResId);
        }
        // Each known theme picks a ROM-16 id, or else one of two ids depending on
        // d_2.isRomBelow15.
        if (theme == 2131952036 || theme == 2131952035) {
            if (d_2.isRomVersionAtLeast16(context)) {
                baseColorResId = 2131101319;
            } else {
                baseColorResId = d_2.isRomBelow15(rv) ? 2131101317 : 2131101318;
            }
        } else if (theme == 2131952037) {
            if (d_2.isRomVersionAtLeast16(context)) {
                baseColorResId = 2131101313;
            } else {
                baseColorResId = d_2.isRomBelow15(rv) ? 2131101311 : 2131101312;
            }
        } else if (theme == 2131952038) {
            if (d_2.isRomVersionAtLeast16(context)) {
                baseColorResId = 2131101327;
            } else {
                baseColorResId = d_2.isRomBelow15(rv) ? 2131101325 : 2131101326;
            }
        } else if (theme == 2131952039) {
            if (d_2.isRomVersionAtLeast16(context)) {
                baseColorResId = 2131101323;
            } else {
                baseColorResId = d_2.isRomBelow15(rv) ? 2131101321 : 2131101322;
            }
        } else {
            baseColorResId = colorResId;
        }
        // The chosen base id is passed to VGlobalThemeUtils.resolveResourceOr together with the
        // named title color, only when globalThemeEnabled is set.
        return isNightModeEnable ? VGlobalThemeUtils.resolveResourceOr(context, baseColorResId, isNightModeEnable, "window_Title_Color_light", "color", "vivo") : baseColorResId;
    }

    public static int[] getTitleMarginsArray(VToolbar toolbar, float romVersion, ResponsiveState state, Context context) {
        int titleMarginDimenType = toolbar.getTitleMarginDimenType();
        int[] titleResIds = new int[2];
        int[] subtitleResIds = new int[2];
        boolean hasSubtitle = toolbar.hasSubtitle();
        // Indices 0 and 2 receive paddingStart and indices 1 and 3 receive paddingEnd, so the
        // array holds start/end pairs, title first and subtitle second.
        int[] result = new int[4];
        // The custom title padding is added only on the automatic margin paths below. A known
        // margin type skips it.
        Rect customRect = toolbar.getTitlePaddingRect();
        int paddingStart = customRect.left;
        int paddingEnd = customRect.right;
        if (AccountHelper.isDomestic()) {
            if (d_2.isVosRomVersionAbove(context, 5.0f)) {
                titleResIds[0] = 2131168385;
                titleResIds[1] = 2131168382;
            } else {
                titleResIds[0] = 2131168384;
                titleResIds[1] = 2131168381;
            }
            if (d_2.isVosRomVersionAbove(context, 5.0f)) {
                subtitleResIds[0] = 2131168257;
                subtitleResIds[1] = 2131168257;
            } else {
                subtitleResIds[0] = 2131168250;
                subtitleResIds[1] = 2131168250;
            }
            // A margin type from 48 to 61 adds its dp offset to all four values and skips the
            // padding and subtitle extras. Any other type returns Integer.MIN_VALUE and falls to
            // the automatic branch.
            int marginDimenOffset = getMarginDimenOffset(titleMarginDimenType);
            if (marginDimenOffset != Integer.MIN_VALUE) {
                result[0] = c_2.getDimensionPixelSize(titleResIds[0], context);
                result[1] = c_2.getDimensionPixelSize(titleResIds[1], context);
                result[2] = c_2.getDimensionPixelSize(subtitleResIds[0], context);
                result[3] = c_2.getDimensionPixelSize(subtitleResIds[1], context);
                int dpOffset = DimenUtils.dpToPx(context, marginDimenOffset);
                result[0] += dpOffset;
                result[1] += dpOffset;
                result[2] += dpOffset;
                result[3] += dpOffset;
            } else {
                int dimenPx;
                // Off a type-2 device and outside custom desktop mode, offset type 51 applies for
                // device type 8, a subtitle, a shown navigation icon, or a windowType other than
                // 16. On type-2 or desktop, 51 applies only with navigation shown and
                // narrowTitleMargin. Otherwise 53 applies. For domestic builds, 51 is 0 dp and 53
                // is 4 dp.
                if (state.deviceType != 2 && !GridSystemFactory.isCustomDesktopMode(context)
                        ? state.deviceType == 8 || toolbar.hasSubtitle() || toolbar.isNavigationShown() || state.windowType != 16
                        : toolbar.isNavigationShown() && toolbar.narrowTitleMargin) {
                    dimenPx = getMarginDimenOffset(51);
                } else {
                    dimenPx = getMarginDimenOffset(53);
                }
                int dpOffset = DimenUtils.dpToPx(context, dimenPx);
                // Domestic builds add 3 dp when there is a subtitle; the overseas path adds 6 dp
                // instead.
                int subtitleOffset = DimenUtils.dpToPx(context, hasSubtitle ? 3.0f : 0.0f);
                // Example: domestic, type-2 device without a narrow margin, with a subtitle, and
                // paddingStart 0. result[0] is the title start dimension plus dp(3) plus dp(4).
                result[0] = c_2.getDimensionPixelSize(titleResIds[0], context) + subtitleOffset + dpOffset + paddingStart;
                result[2] = c_2.getDimensionPixelSize(subtitleResIds[0], context) + subtitleOffset + dpOffset + paddingStart;
                result[1] = c_2.getDimensionPixelSize(titleResIds[1], context) + subtitleOffset + dpOffset + paddingEnd;
                result[3] = c_2.getDimensionPixelSize(subtitleResIds[1], context) + subtitleOffset + dpOffset + paddingEnd;
            }
        } else {
            // Overseas, the subtitle margins start as copies of the title margins, so title and
            // subtitle stay aligned.
            titleResIds[0] = 2131168383;
            titleResIds[1] = 2131168380;
            result[0] = c_2.getDimensionPixelSize(2131168383, context);
            result[1] = c_2.getDimensionPixelSize(titleResIds[1], context);
            result[2] = result[0];
            result[3] = result[1];
            int marginDimenOffset = getMarginDimenOffset(titleMarginDimenType);
            if (marginDimenOffset != Integer.MIN_VALUE) {
                int dpOffset = DimenUtils.dpToPx(context, marginDimenOffset);
                result[0] += dpOffset;
                result[1] += dpOffset;
                result[2] += dpOffset;
                result[3] += dpOffset;
            } else {
                // Chooses the dp offset in this order. Type-2 or desktop gives 53, or 50 with
                // navigation shown and a narrow margin. A flip cover display gives 51. Device type
                // 8 gives 50. ROM 11 and up gives 50 with a subtitle, navigation or windowType
                // other than 16, else 53. Older ROMs give 48 from 3.0, 50 from 2.6, and 48 below
                // 2.6. Overseas, 48 is -8 dp, 50 is 0, 51 is 2 and 53 is 6.
                int totalDimenInDp = (state.deviceType == 2 || GridSystemFactory.isCustomDesktopMode(context))
                        ? (!toolbar.isNavigationShown() || !toolbar.narrowTitleMargin) ? getMarginDimenOffset(53) : getMarginDimenOffset(50)
                        : AccountHelper.isOnFlipCoverDisplay(context) ? getMarginDimenOffset(51)
                        : state.deviceType == 8 ? getMarginDimenOffset(50)
                        : romVersion >= 11.0f ? ((toolbar.hasSubtitle() || toolbar.isNavigationShown() || state.windowType != 16) ? getMarginDimenOffset(50) : getMarginDimenOffset(53))
                        : ((double) romVersion) >= 3.0d ? getMarginDimenOffset(48) : ((double) romVersion) >= 2.6d ? getMarginDimenOffset(50) : getMarginDimenOffset(48);
                int totalDimenDp = DimenUtils.dpToPx(context, totalDimenInDp);
                int subtitleDimenDp = toolbar.hasSubtitle() ? DimenUtils.dpToPx(context, 6f) : 0;
                // Example: overseas phone at ROM 12 with a subtitle, windowType 16 and no padding.
                // Type 50 adds 0 dp and the subtitle adds 6 dp, so result[0] is the title
                // dimension plus dp(6).
                result[0] += totalDimenDp + subtitleDimenDp + paddingStart;
                result[2] += totalDimenDp + subtitleDimenDp + paddingStart;
                result[1] += subtitleDimenDp + totalDimenDp + paddingEnd;
                result[3] += subtitleDimenDp + totalDimenDp + paddingEnd;
            }
        }
        return result;
    }

    public static int[] getSubtitleMargins(VToolbar toolbar) {
        Context context = toolbar.getContext();
        boolean hasSubtitle = toolbar.hasSubtitle();
        boolean isLargeDevice = toolbar.getResponsiveState().deviceType == 2;
        // Index 0 is a start margin and index 1 a top margin, chosen by whether a subtitle exists.
        int[] margins = new int[2];
        if (AccountHelper.isDomestic()) {
            int startMarginBase = c_2.getDimensionPixelSize(2131168305, context);
            margins[0] = startMarginBase + DimenUtils.dpToPx(context, 0);
            int topMarginBase = c_2.getDimensionPixelSize(hasSubtitle ? 2131168301 : 2131168303, context);
            // On a domestic type-2 device the top margin replaces the subtitle-based choice made
            // just above. Overseas builds never check the device type here.
            if (isLargeDevice) {
                topMarginBase = c_2.getDimensionPixelSize(2131168414, context);
            }
            margins[1] = topMarginBase + DimenUtils.dpToPx(context, 0);
        } else {
            int startMarginBase = c_2.getDimensionPixelSize(2131168304, context);
            margins[0] = startMarginBase + DimenUtils.dpToPx(context, 0);
            int topMarginBase = c_2.getDimensionPixelSize(hasSubtitle ? 2131168300 : 2131168302, context);
            margins[1] = topMarginBase + DimenUtils.dpToPx(context, 0);
        }
        return margins;
    }

    public static boolean isChildVisible(ViewParent parent, View view) {
        // True only for a non-null view that is a direct child of parent by reference and not
        // GONE. An INVISIBLE child still counts.
        return view != null && view.getParent() == parent && view.getVisibility() != View.GONE;
    }

    public static void applyButtonBackground(Context context, GradientDrawable outBg, int styleMode, ColorStateList colorStateList) {
        if (outBg == null) {
            return;
        }
        // mutate() comes before the tint mode, stroke or color changes, so that under Drawable's
        // contract other drawables sharing this constant state are not altered.
        outBg.mutate();
        outBg.setTintMode(PorterDuff.Mode.SRC_IN);
        // Style modes 3 and 6 fill with the colors and drop any stroke. Modes 2 and 5 clear the
        // fill and draw an outline of the dimension's width. Any other mode changes only the tint
        // mode.
        if (isOutlineStyleA(styleMode)) {
            outBg.setStroke(0, 0);
            outBg.setColor(colorStateList);
        } else if (isOutlineStyleB(styleMode)) {
            outBg.setColor(0);
            outBg.setStroke(c_2.getDimensionPixelSize(2131168352, context), colorStateList);
        }
    }

    public static float[] toFloatArray(ArrayList arrayList) {
        // A null list fails at size(). Each element goes through AccountHelper.asFloat with 0.0f
        // passed as the default, and the result has the list's length.
        int size = arrayList.size();
        float[] result = new float[size];
        for (int i = 0; i < size; i++) {
            result[i] = AccountHelper.asFloat(arrayList.get(i), 0.0f);
        }
        return result;
    }

    public static ColorStateList createButtonColorStateList(int colorResId, int checkStyle) {
        int pressedColor;
        // colorResId is handled as an ARGB color value here, as the Color.red and Color.alpha
        // calls show. Style 0 passes 0.3f to multiplyAlpha.
        if (checkStyle == 0) {
            pressedColor = ViewUtils.multiplyAlpha(0.3f, colorResId);
        } else if (checkStyle == 1) {
            // Blend 70% of the color with 30% white
            float f2 = Color.red(colorResId) * 0.7f;
            // Color.red(-1) is 255, so each channel becomes 0.7 times the channel plus 76.5, then
            // rounded. Example: red 100 gives 70 + 76.5 = 146.5, rounded to 147. Alpha is kept.
            float f3 = Color.red(-1) * 0.3f + f2;
            float f5 = Color.green(colorResId) * 0.7f;
            float f6 = Color.green(-1) * 0.3f + f5;
            float f7 = Color.blue(colorResId) * 0.7f;
            float f8 = Color.blue(-1) * 0.3f + f7;
            pressedColor = Color.argb(Color.alpha(colorResId), Math.round(f3), Math.round(f6), Math.round(f8));
        } else if (checkStyle == -1) {
            // Scales each channel to 30% with truncation and keeps alpha. Example: red 200 gives
            // 60, and red 101 gives 30.3, truncated to 30.
            float factor = 0.3f;
            pressedColor = Color.argb(Color.alpha(colorResId), (int) (Color.red(colorResId) * factor), (int) (Color.green(colorResId) * factor), (int) (factor * Color.blue(colorResId)));
        } else {
            pressedColor = colorResId;
        }
        return ViewUtils.createColorStateList(colorResId, pressedColor, pressedColor, pressedColor, colorResId);
    }

    public static Rect getDrawableBoundsRect(Drawable drawable) {
        // A fresh rect is returned, so callers can change it without moving the drawable. A null
        // drawable yields an empty rect.
        Rect rect = new Rect();
        if (drawable == null) {
            return rect;
        }
        rect.set(drawable.getBounds());
        return rect;
    }

    public static int[] getDrawableSize(Drawable drawable) {
        int[] result = new int[2];
        if (drawable == null) {
            return result;
        }
        // Bitmap drawables report their minimum size and others their intrinsic size, which
        // Drawable gives as -1 when it has none. A null drawable yields {0, 0}.
        boolean isBitmap = drawable instanceof BitmapDrawable;
        result[0] = isBitmap ? drawable.getMinimumWidth() : drawable.getIntrinsicWidth();
        result[1] = isBitmap ? drawable.getMinimumHeight() : drawable.getIntrinsicHeight();
        return result;
    }

    public static int getDefaultTextColor(Context context, boolean hasIcon) {
        if (hasIcon) {
            // With an icon, the named button color is tried first, with -1 as the id passed to
            // getNamedResIdOr. A resolved color of 0 is treated as missing and falls through to
            // the theme color.
            int color = c_2.getColor(context,
                    VGlobalThemeUtils.getNamedResIdOr(context, "title_btn_text_defualt_normal_light", true, -1));
            if (color != 0) {
                return color;
            }
        }
        return ThemeIconColorUtils.getThemeColor(context);
    }

    /**
     * Returns 0 for a non-TextView, and also unless both d_2.isRomVersionAtLeast16 and c_2.isBurmeseLanguage hold. Otherwise it is
     * the full font box height, bottom minus top.
     */
    public static float getTextLineHeight(VToolbar toolbar, View view) {
        float f2 = 0.0f;
        if (!(view instanceof TextView)) {
            return 0.0f;
        }
        Context context = toolbar.getContext();
        if (d_2.isRomVersionAtLeast16(context) && c_2.isBurmeseLanguage(context)) {
            Paint.FontMetrics fm = ((TextView) view).getPaint().getFontMetrics();
            f2 = fm.bottom - fm.top;
        }
        return f2;
    }

    public static int getMarginDimenOffset(int dimenType) {
        // Maps margin types 48 to 61 to dp offsets, and each overseas value is the domestic one
        // plus 2. Example: type 53 is 4 dp domestic and 6 dp overseas. Integer.MIN_VALUE marks any
        // other type, and getTitleMarginsArray checks for that value.
        switch (dimenType) {
            case 48:
                return AccountHelper.isDomestic() ? -10 : -8;
            case 49:
                return AccountHelper.isDomestic() ? -6 : -4;
            case 50:
                return AccountHelper.isDomestic() ? -2 : 0;
            case 51:
                return AccountHelper.isDomestic() ? 0 : 2;
            case 52:
                return AccountHelper.isDomestic() ? 2 : 4;
            case 53:
                return AccountHelper.isDomestic() ? 4 : 6;
            case 54:
                return AccountHelper.isDomestic() ? 6 : 8;
            case 55:
                return AccountHelper.isDomestic() ? 12 : 14;
            case 56:
                return AccountHelper.isDomestic() ? 14 : 16;
            case 57:
                return AccountHelper.isDomestic() ? 17 : 19;
            case 58:
                return AccountHelper.isDomestic() ? 20 : 22;
            case 59:
                return AccountHelper.isDomestic() ? 74 : 76;
            case 60:
                return AccountHelper.isDomestic() ? 100 : 102;
            case 61:
                return AccountHelper.isDomestic() ? 202 : 204;
            default:
                return Integer.MIN_VALUE;
        }
    }

    public static String getDefaultTitleText(Context context) {
        return c_2.getString(2131886639, context);
    }

    /**
     * A MenuItemImpl tag takes priority over the one carried in its ActionMenuLayoutParams. It returns
     * null for a null view or when neither source holds an item.
     */
    public static MenuItemImpl getViewMenuItemData(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(2131363567);
        if (tag instanceof MenuItemImpl) {
            MenuItemImpl item = (MenuItemImpl) tag;
            return item;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The layout params fallback is used only when the tag is missing or is not a
        // MenuItemImpl.
        if (params instanceof ActionMenuLayoutParams) {
            MenuItemImpl item2 = ((ActionMenuLayoutParams) params).menuItem;
            if (item2 != null) {
                return item2;
            }
        }
        return null;
    }

    public static MenuItemImpl findMenuItemById(VActionMenuViewInternal actionMenuViewInternal, int itemId) {
        MenuItemImpl result = null;
        // Child views are scanned first. result is reset to null after each child that does not
        // match, so only a matching item is left when the loop ends. With duplicate ids, the first
        // child in order wins.
        for (int i = 0; i < actionMenuViewInternal.getChildCount(); i++) {
            MenuItemImpl viewMenuItemData = getViewMenuItemData(actionMenuViewInternal.getChildAt(i));
            result = viewMenuItemData;
            if (viewMenuItemData != null && viewMenuItemData.itemId == itemId) {
                break;
            }
            result = null;
        }
        // Only when no child matches is the list from getStoreViews searched, again taking the
        // first item with the id. null means neither source has it.
        if (result == null) {
            List<MenuItemImpl> storeViews = actionMenuViewInternal.getStoreViews();
            int j = 0;
            while (true) {
                if (j < storeViews.size()) {
                    MenuItemImpl menuItemData = storeViews.get(j);
                    if (menuItemData.itemId == itemId) {
                        result = menuItemData;
                        break;
                    }
                    j++;
                } else {
                    break;
                }
            }
        }
        return result;
    }

    public static GradientDrawable createRoundedDrawable(Context context, int styleMode, ColorStateList colorStateList) {
        GradientDrawable outBg = new GradientDrawable();
        // Overseas uses a 100 dp radius; otherwise ThemeIconColorUtils.getRoundRadius supplies it.
        outBg.setCornerRadius(app.viewutils.ViewUtils.isOverSeas() ? DimenUtils.dpToPx(context, 100f) : ThemeIconColorUtils.getRoundRadius(context, 102, true, 3));
        // With -1 for both sizes the drawable has no intrinsic size and takes whatever bounds it
        // is given.
        outBg.setSize(-1, -1);
        // Outline modes 2 and 5 get a stroke and no fill. Every other mode, including 3 and 6,
        // gets a fill.
        if (isOutlineStyleB(styleMode)) {
            outBg.setStroke(c_2.getDimensionPixelSize(2131168352, context), colorStateList);
        } else {
            outBg.setColor(colorStateList);
        }
        return outBg;
    }

    public static int getButtonTextColor(Context context, boolean hasIcon) {
        int baseColor;
        // With an icon, the named button color is looked up with the window title color resource
        // passed as the alternative id, then resolved through c_2.getColor. Without one, the theme
        // color is returned directly. Unlike getDefaultTextColor, a resolved 0 is not rejected.
        if (hasIcon) {
            int resId = VGlobalThemeUtils.getResourceId(context, "window_Title_Color_light", "color", "vivo");
            baseColor = VGlobalThemeUtils.getNamedResIdOr(context, "title_btn_text_defualt_normal_light", true, resId);
        } else {
            return ThemeIconColorUtils.getThemeColor(context);
        }
        return c_2.getColor(context, baseColor);
    }

    public static boolean isFloatingStyle(VToolbar toolbar) {
        // Floating style needs a non-null toolbar with floatingStyleEnabled, the global theme off,
        // and d_2.isRomVersionAtLeast15.
        return toolbar != null && toolbar.floatingStyleEnabled && !toolbar.globalThemeEnabled && d_2.isRomVersionAtLeast15(toolbar.getContext());
    }

    public static boolean isNavIconType(int navIconTypeId, boolean checkDelete) {
        // Example: type 5 gives true only when checkDelete is false, and type 2 only when it is
        // true. -1 is always false, and any unlisted type such as 9 is always true.
        if (navIconTypeId == -1) {
            return false;
        }
        if (navIconTypeId == 4 || navIconTypeId == 5 || navIconTypeId == 6) {
            return !checkDelete;
        }
        if (navIconTypeId == 0 || navIconTypeId == 1 || navIconTypeId == 2 || navIconTypeId == 3) {
            return checkDelete;
        }
        return true;
    }

    public static boolean isTouchInsideView(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        // getHitRect is in the parent's coordinates, so the event must use the parent's coordinate
        // space too. The touch point is rounded to the nearest pixel.
        Rect hitRect = new Rect();
        view.getHitRect(hitRect);
        return hitRect.contains(Math.round(event.getX()), Math.round(event.getY()));
    }

    public static boolean isPrimaryStyle(int styleMode) {
        // Only modes 1 and 2 return true. Both pass the isNavIconType check with checkDelete true.
        if (!isNavIconType(styleMode, true)) {
            return false;
        }
        return styleMode == 1 || styleMode == 2;
    }

    public static boolean isSecondaryStyle(int styleMode) {
        // The secondary modes 2, 3, 5 and 6 split into the fill group 3 and 6 (isOutlineStyleA)
        // and the outline group 2 and 5 (isOutlineStyleB). applyButtonBackground and
        // createRoundedDrawable use them that way.
        return styleMode == 5 || styleMode == 6 || styleMode == 2 || styleMode == 3;
    }

    public static boolean isOutlineStyleA(int styleMode) {
        return styleMode == 6 || styleMode == 3;
    }

    public static boolean isOutlineStyleB(int styleMode) {
        return styleMode == 5 || styleMode == 2;
    }

    public static void applySystemIconColor(Context context, VToolbar toolbar, VThemeIconUtils.ISystemColorRom14 colorRom14) {
        if (toolbar == null) {
            return;
        }
        // The toolbar's followSystemColor flag and material UI mode are forwarded with the
        // callback. A null toolbar does nothing.
        ThemeIconColorUtils.applyThemeColorForMode(context, toolbar.followSystemColor, colorRom14, toolbar.getMaterialUIMode());
    }

    public static int getTitleBackgroundRes(VToolbar toolbar) {
        Context context = toolbar.getContext();
        float rv = toolbar.getRomVersion();
        // With titleBackgroundEnabled off, 0 is returned even though the other fields have already
        // been read.
        boolean isFrozenRom = toolbar.titleBackgroundEnabled;
        boolean isNightMode = toolbar.globalThemeEnabled;
        boolean isNightUI = toolbar.getCurrentUiMode() == Configuration.UI_MODE_NIGHT_YES;
        int themeRes = toolbar.getVToolbarCurThemeResId();
        ResponsiveState state = toolbar.getResponsiveState();
        if (!isFrozenRom) {
            return 0;
        }
        int darkRes = 2131101224;
        int lightRes = 2131101221;
        // On a type-2 device the default pair stays only when isFloatingStyle holds, since that
        // check already requires d_2.isRomVersionAtLeast15.
        if (state.deviceType == 2) {
            if (!d_2.isRomVersionAtLeast15(context) || !isFloatingStyle(toolbar)) {
                darkRes = 2131101284;
                lightRes = 2131101282;
            }
        } else {
            // With the global theme on, one named resource wins whatever the theme: a drawable
            // when d_2.isRomBelow15 holds, a color otherwise. A fixed id replaces it when
            // c_2.isValidResId rejects it.
            if (isNightMode) {
                int resId;
                if (d_2.isRomBelow15(rv)) {
                    resId = VGlobalThemeUtils.getResourceId(context, "vigour_activity_title_bar_bg_light", "drawable", "vivo");
                } else {
                    resId = VGlobalThemeUtils.getResourceId(context, "vivo_window_statusbar_bg_color", "color", "vivo");
                }
                return c_2.isValidResId(resId) ? resId : 2131101222;
            }
            // Below ROM 15 both ids come from named drawables. From 15 without floating style, a
            // second fixed pair replaces the default.
            if (!d_2.isRomVersionAtLeast15(context)) {
                lightRes = VGlobalThemeUtils.getResourceId(context, "vigour_activity_title_bar_bg_light", "drawable", "vivo");
                darkRes = VGlobalThemeUtils.getResourceId(context, "vigour_activity_title_bar_bg_dark", "drawable", "vivo");
            } else if (!isFloatingStyle(toolbar)) {
                darkRes = 2131101225;
                lightRes = 2131101222;
            }
            // Named resources can be missing, so both ids fall back whenever c_2.isValidResId rejects them.
            if (!c_2.isValidResId(lightRes)) lightRes = 2131101222;
            if (!c_2.isValidResId(darkRes)) darkRes = 2131101225;
        }
        // Themes 2131952036 and 2131952035 follow the night UI mode, and 2131952038 inverts it.
        // 2131952037 always gets the light id and 2131952039 always the dark id. Unknown themes
        // get 0.
        if (themeRes == 2131952036 || themeRes == 2131952035) {
            return isNightUI ? darkRes : lightRes;
        }
        if (themeRes == 2131952037) {
            return lightRes;
        }
        if (themeRes == 2131952038) {
            return isNightUI ? lightRes : darkRes;
        }
        if (themeRes == 2131952039) {
            return darkRes;
        }
        return 0;
    }

    public static void applyCornerRadiiDefault(VToolbar toolbar, CollapseItem collapseItem) {
        float[] subtitleRadii = new float[2];
        Context context = toolbar.getContext();
        if (app.viewutils.ViewUtils.isOverSeas()) {
            // Overseas and other builds read different ids. Each array below repeats one value in
            // both entries.
            subtitleRadii[0] = c_2.getDimensionPixelSize(2131168264, context);
            subtitleRadii[1] = c_2.getDimensionPixelSize(2131168216, context);
        } else {
            subtitleRadii[0] = c_2.getDimensionPixelSize(2131168263, context);
            subtitleRadii[1] = c_2.getDimensionPixelSize(2131168215, context);
        }
        // The first dimension becomes the target sizes and the second the base sizes.
        collapseItem.setTargetSizes(new float[]{subtitleRadii[0], subtitleRadii[0]});
        collapseItem.setBaseSizes(new float[]{subtitleRadii[1], subtitleRadii[1]});
    }

    public static void applyCornerRadiiAlt(VToolbar toolbar, CollapseItem collapseItem) {
        float[] subtitleRadii = new float[2];
        Context context = toolbar.getContext();
        if (app.viewutils.ViewUtils.isOverSeas()) {
            // Same pattern as applyCornerRadiiDefault with another id set, written to the to-sizes
            // and from-sizes instead.
            subtitleRadii[0] = c_2.getDimensionPixelSize(2131168266, context);
            subtitleRadii[1] = c_2.getDimensionPixelSize(2131168214, context);
        } else {
            subtitleRadii[0] = c_2.getDimensionPixelSize(2131168265, context);
            subtitleRadii[1] = c_2.getDimensionPixelSize(2131168213, context);
        }
        collapseItem.setToSizes(new float[]{subtitleRadii[0], subtitleRadii[0]});
        collapseItem.setFromSizes(new float[]{subtitleRadii[1], subtitleRadii[1]});
    }

    /**
     * When d_2.isRomVersionAtLeast16 is false, both offsets stay 0 because heightOffset copies the initial
     * progressOffset. Font-scale limit 3 applies to overseas builds and 4 to the rest.
     */
    public static void applyRadiusPair(VToolbar toolbar, CollapseItem collapseItem) {
        float heightOffset, progressOffset = 0.0f;
        Context context = toolbar.getContext();
        // 1 for a type-2 device, otherwise 0. Only the overseas branch reads it.
        int heightOffsetType = toolbar.getResponsiveState().deviceType == 2 ? 1 : 0;
        if (d_2.isRomVersionAtLeast16(context)) {
            if (app.viewutils.ViewUtils.isOverSeas()) {
                if (heightOffsetType != 0) {
                    heightOffset = app.ui.text.CommonUtils.limitFontSize(context, 3, c_2.getDimensionPixelSize(2131168399, context));
                    progressOffset = app.ui.text.CommonUtils.limitFontSize(context, 3, c_2.getDimensionPixelSize(2131168390, context));
                } else {
                    heightOffset = app.ui.text.CommonUtils.limitFontSize(context, 3, c_2.getDimensionPixelSize(2131168280, context));
                    progressOffset = app.ui.text.CommonUtils.limitFontSize(context, 3, c_2.getDimensionPixelSize(2131168230, context));
                }
            } else {
                heightOffset = app.ui.text.CommonUtils.limitFontSize(context, 4, c_2.getDimensionPixelSize(2131168279, context));
                progressOffset = app.ui.text.CommonUtils.limitFontSize(context, 4, c_2.getDimensionPixelSize(2131168229, context));
            }
        } else {
            heightOffset = progressOffset;
        }
        // Example: overseas type-2 device on ROM 16 stores the first limited dimension as
        // startOffset and the second as endOffset, each capped through limitFontSize with limit 3.
        collapseItem.startOffset = heightOffset;
        collapseItem.endOffset = progressOffset;
    }

    /**
     * A back button shows only for heading level 1 with showBackButton set, a non-null state that
     * is not a type-2 device, isFolme false and d_2.isRomVersionAtLeast16 false.
     */
    public static boolean shouldShowBackButton(VToolbar toolbar, boolean showBackButton, boolean isFolme) {
        if (toolbar.getHeadingLevel() != 1) {
            return false;
        }
        if (!showBackButton) {
            return false;
        }
        ResponsiveState state = toolbar.getResponsiveState();
        // A missing responsive state hides the button instead of failing on deviceType.
        if (state == null || state.deviceType == 2) {
            return false;
        }
        if (isFolme) {
            return false;
        }
        return !d_2.isRomVersionAtLeast16(toolbar.getContext());
    }

    /**
     * The level is 5 by default. It is 4 for overseas builds when d_2.isRomVersionAtLeast16 holds, and 6 when d_2.isRomVersionAtLeast16
     * does not hold and the density is not large.
     */
    public static int getFontScaleLevel(VToolbar toolbar) {
        Context context = toolbar.getContext();
        int level = 5;
        if (d_2.isRomVersionAtLeast16(context)) {
            if (app.viewutils.ViewUtils.isOverSeas()) {
                level = 4;
            }
        } else if (!app.ui.text.CommonUtils.isLargeDensity(context)) {
            level = 6;
        }
        return level;
    }

    /**
     * Only the d_2.isRomVersionAtLeast16 branch sets a subtitle level. The others set just the title and button
     * levels.
     */
    public static void applyFontScaleLevels(VToolbar toolbar, VEditLayout layout) {
        // From ROM 16, overseas builds drop each level by one: 3 instead of 4 for the titles, and
        // 4 instead of 5 for the buttons.
        if (d_2.isRomVersionAtLeast16(toolbar.getContext())) {
            layout.setFontScaleLevel_CenterTitle(app.viewutils.ViewUtils.isOverSeas() ? 3 : 4);
            layout.setFontScaleLevel_CenterSubTitle(app.viewutils.ViewUtils.isOverSeas() ? 3 : 4);
            layout.setFontScaleLevel_LeftButton(app.viewutils.ViewUtils.isOverSeas() ? 4 : 5);
            layout.setFontScaleLevel_RightButton(app.viewutils.ViewUtils.isOverSeas() ? 4 : 5);
            return;
        }
        // Below ROM 16, a type-2 device gets level 6 for title and buttons whatever its density.
        // The subtitle level is left as it was.
        if (toolbar.getResponsiveState().deviceType == 2) {
            layout.setFontScaleLevel_CenterTitle(6);
            layout.setFontScaleLevel_LeftButton(6);
            layout.setFontScaleLevel_RightButton(6);
            return;
        }
        toolbar.getRomVersion();
        // Otherwise density decides: 6 when not large and 5 when large. This matches
        // getFontScaleLevel's values below ROM 16.
        if (!app.ui.text.CommonUtils.isLargeDensity(toolbar.getContext())) {
            layout.setFontScaleLevel_CenterTitle(6);
            layout.setFontScaleLevel_LeftButton(6);
            layout.setFontScaleLevel_RightButton(6);
            return;
        }
        layout.setFontScaleLevel_CenterTitle(5);
        layout.setFontScaleLevel_LeftButton(5);
        layout.setFontScaleLevel_RightButton(5);
    }
}
