/*
 * A radio button that shows either its own tinted vector indicator or a platform radio drawable,
 * chosen once when the styled attributes are applied. In custom mode the on, off and disabled
 * vectors are tinted with the current background and frame colors and combined into an
 * AnimatedStateListDrawable; check animations are loaded only when setChecked first runs with
 * window focus. Two pairs of colors are kept: the default colors resolved from attributes or the
 * theme, and the colors actually painted. The ISystemColorRom14 callbacks copy new values into the
 * painted pair and rebuild the drawable only when something changed. onMeasure may resize
 * wrap-content views around the indicator and build a StaticLayout. onDraw reuses that layout to
 * draw the indicator and text itself when gravity is vertically centered.
 */
package com.torviria.widget.selection;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RadioButton;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CompatUtils;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.SvgColorUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.resmap.ResMapManager;
import com.torviria.resmap.bridge.ContextBridge;
import com.vivo.account.AccountHelper;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.attrs.AttrIds;
import app.ui.attrs.SelectionColorTable;
import com.vivo.club.R;

/**
 * Custom mode and system mode share this class; most color and drawable methods start by checking
 * useSystemRadio, so a system-mode instance ignores color changes.
 */
public class VRadioButton extends RadioButton implements VThemeIconUtils.ISystemColorRom14 {
    public static final boolean DEBUG_LOG = TorviRiaLog.debugEnabled;
    /**
     * Sentinel for "no version limit attribute"; with it, shouldUseSystemRadio falls through to
     * the merged ROM version check.
     */
    public static final int UNSET_LIMIT = -1;
    /**
     * Keeps the custom indicator whatever the ROM version, unless a global theme is applied, which
     * is checked first.
     */
    public static final int COMPAT_LATEST = 10;
    /**
     * Uses the system drawable only when getRomVersion is below 13.
     */
    public static final int COMPAT_TO_ROM11 = 20;
    /**
     * Default colors, resolved from attributes, resources or the theme; resetDefaultColor
     * re-resolves them.
     */
    public int radioBackgroundColor;
    public int radioFrameColor;
    /**
     * Colors actually painted into the vectors; the color callbacks and
     * applyDefaultColors/applyPairColors/applyBoxColors read only these.
     */
    public int currentBackgroundColor;
    public int currentFrameColor;
    /**
     * Last button drawable this class installed (state drawable or system drawable); onMeasure
     * sizes the view from its intrinsic size, and null disables that resizing.
     */
    public Drawable cachedButtonDrawable;
    /**
     * Shared between onMeasure and onDraw; onTextChanged sets it to null so the next user rebuilds
     * it.
     */
    public StaticLayout textLayout;
    /**
     * Measured width recorded at the end of a wrap-content measure; createTextLayout compares its
     * width argument against it.
     */
    public int cachedMeasuredWidth;
    /**
     * True once setVButtonDrawable installed a non-null drawable; configuration and visibility
     * changes then stop reapplying theme colors and onMeasure skips its resizing.
     */
    public boolean buttonDrawableSet;
    /**
     * When true, refreshButtonDrawable leaves the background set by setVBackgroundDrawable in
     * place.
     */
    public boolean backgroundSet;
    /**
     * Resource ids of the color attributes; non-zero only when the attribute was a color reference
     * that differed from the default, so resetDefaultColor can resolve it again for a new
     * configuration.
     */
    public int backgroundResId;
    public int frameResId;
    /**
     * Written by each onMeasure and read by onDraw, which scales the indicator by font only when
     * this is true.
     */
    public boolean wrapContentMeasured; //是否属于包裹性测量
    /**
     * Only row 0 of each table is used by this class.
     */
    public SelectionColorTable colorTable;
    public boolean followSystemColor;
    /**
     * Enabled-state vectors; onDrawable and offDrawable are disabled variants made from them and
     * tinted with the same flags.
     */
    public VectorDrawable onVectorDrawable;
    public VectorDrawable offVectorDrawable;
    public Drawable onDrawable;
    public Drawable offDrawable;
    /**
     * Null until loadAnimRes loads them; until then refreshButtonDrawable builds a state drawable
     * without transitions.
     */
    public AnimatedVectorDrawable checkAnimation;
    public AnimatedVectorDrawable uncheckAnimation;
    /**
     * Non-zero only after applyTypedArray; setChecked loads animations only when it is non-zero.
     */
    public int styleResId;
    public boolean useSystemRadio;
    public int versionLimit;
    /**
     * When false, onConfigurationChanged keeps the recorded default colors but still reapplies the
     * theme.
     */
    public boolean refreshOnConfigChange;

    /**
     * Passed to getLimitedFontSize in scaleByFont; the two-argument constructor sets 7.
     */
    public int fontLimit;
    /**
     * Resolves resources, colors and ROM version checks; it must exist before shouldUseSystemRadio
     * or any drawable loading runs.
     */
    public ContextBridge contextBridge;

    public VRadioButton(Context context, AttributeSet attrs) {
        // The same style resource is passed to obtainTypedArray below and assigned to styleResId
        // in applyTypedArray.
        super(context, attrs, 0, 2131952647);
        // Defaults are assigned before applyTypedArray because it reads followSystemColor and
        // versionLimit as fallbacks.
        followSystemColor = true;
        wrapContentMeasured = false;
        onVectorDrawable = null;
        offVectorDrawable = null;
        onDrawable = null;
        offDrawable = null;
        checkAnimation = null;
        uncheckAnimation = null;
        styleResId = 0;
        useSystemRadio = false;
        versionLimit = UNSET_LIMIT;
        refreshOnConfigChange = true;
        fontLimit = 7;
        // Must come before obtainTypedArray, which resolves the attributes through it.
        contextBridge = ResMapManager.byRomVer(context);
        TypedArray a = ResMapManager.obtainTypedArray(contextBridge, attrs, R.styleable.VRadioButton, 0, 2131952647);
        // applyTypedArray recycles the array on both of its branches, so the array must not be
        // used afterwards.
        applyTypedArray(a);
    }

    /**
     * This constructor sets contextBridge and leaves every other field at its Java default,
     * including styleResId 0.
     */
    public VRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        contextBridge = ResMapManager.byRomVer(context);
    }

    /**
     * Checks run in a fixed order and the first match wins. Domestic builds always get the custom
     * indicator, then a global theme forces the system one, then an explicit limit decides, and
     * otherwise any merged ROM version below 13 uses the system drawable. Example: versionLimit
     * COMPAT_TO_ROM11 with getRomVersion 12.5 returns true; with 13.0 it returns false.
     */
    private boolean shouldUseSystemRadio() {
        if (AccountHelper.isDomestic()) {
            return false;
        }
        if (VGlobalThemeUtils.isApplyGlobalTheme(contextBridge)) {
            TorviRiaLog.logDebug("vcheckbox_6.0.2.2", "user has set GlobalTheme flag");
            return true;
        }
        if (versionLimit == COMPAT_TO_ROM11 || versionLimit == COMPAT_LATEST) {
            if (versionLimit == COMPAT_LATEST) {
                TorviRiaLog.logDebug("vcheckbox_6.0.2.2", "user set COMPAT_LATEST");
                return false;
            }
            // This branch checks getRomVersion, while the fallback below checks
            // getMergedRomVersion through contextBridge.
            if (versionLimit == COMPAT_TO_ROM11 && CompatUtils.getRomVersion() < 13.0F) {
                TorviRiaLog.logDebug("vcheckbox_6.0.2.2", "user set COMPAT_TO_ROM11");
                return true;
            }
            return false;
        }
        if (CompatUtils.getMergedRomVersion(contextBridge) < 13.0F) {
            TorviRiaLog.logDebug("vcheckbox_6.0.2.2", "user set torviria.version.limit");
            return true;
        }
        return false;
    }

    /**
     * Reads attribute indexes 0 to 4 of the VRadioButton styleable: 3 is the version limit, 4 is
     * followSystemColor, 1 and 2 are the background and frame colors, and the presence of 0
     * suppresses the start padding set below.
     */
    public final void applyTypedArray(TypedArray a) {
        styleResId = 2131952647;
        if (a.hasValue(3)) {
            versionLimit = a.getInt(3, UNSET_LIMIT);
        }

        // Must be decided before anything else, since the two branches load entirely different
        // drawables.
        useSystemRadio = shouldUseSystemRadio();

        if (!useSystemRadio) {
            TorviRiaLog.logDebug("vcheckbox_6.0.2.2", "show VRadioButton_vcheckbox_6.0.2.2");
            colorTable = new SelectionColorTable(2);
            if (a.hasValue(4)) {
                followSystemColor = a.getBoolean(4, followSystemColor);
            }

            // Only a color equal to this default resource color is replaced by the theme color.
            // Any other color is kept, and its resource id is recorded; getResourceId yields 0 for
            // a literal color, and resetDefaultColor then falls back to the theme color.
            final int defaultRadioBackgroudnColorAttr = CommonUtils.getColor2(contextBridge, 2131100729);
            if (a.hasValue(1)) {
                radioBackgroundColor = a.getColor(1, defaultRadioBackgroudnColorAttr);
            }

            if (radioBackgroundColor == defaultRadioBackgroudnColorAttr) {
                radioBackgroundColor = ThemeIconColorUtils.getThemeColor(contextBridge);
            } else {
                backgroundResId = a.getResourceId(1, 0);
            }
            currentBackgroundColor = radioBackgroundColor;

            // The frame falls back to this default stroke resource both here and in
            // resetDefaultColor when frameResId is 0.
            final int defaultRadioStrokeColor = CommonUtils.getColor2(contextBridge, 2131100730);
            if (a.hasValue(2)) {
                radioFrameColor = a.getColor(2, defaultRadioStrokeColor);
            }
            if (radioFrameColor == defaultRadioStrokeColor) {
                radioFrameColor = defaultRadioStrokeColor;
            } else {
                frameResId = a.getResourceId(2, 0);
            }

            // Start padding is applied only when attribute 0 is absent and the button has text;
            // tablets use a different dimension. Top, end and bottom padding are kept.
            if (!a.hasValue(0) && !TextUtils.isEmpty(getText())) {
                setPaddingRelative(CommonUtils.getDimensionPixelSizeSafe(
                                AccountHelper.isDeviceType("tablet") ? 2131167578 : 2131167579, contextBridge),
                        getPaddingTop(), getPaddingEnd(), getPaddingBottom());
            }

            currentFrameColor = radioFrameColor;

            // Recycled here, before drawable loading, since no later step reads the array.
            a.recycle();

            // Column 0 is the checked vector and column 1 the unchecked one; each disabled variant
            // is derived from its vector before any tinting.
            onVectorDrawable = SvgColorUtils.loadVectorDrawable(
                    contextBridge, styleResId, colorTable.drawableIds[0][0]);
            onDrawable = SvgColorUtils.createDisabledDrawable(onVectorDrawable);
            offVectorDrawable = SvgColorUtils.loadVectorDrawable(
                    contextBridge, styleResId, colorTable.drawableIds[0][1]);
            offDrawable = SvgColorUtils.createDisabledDrawable(offVectorDrawable);

            // Tints the four vectors with the current colors and installs the state drawable. The
            // view is then passed as an ISystemColorRom14, whose callbacks below update the
            // current colors and rebuild only on change.
            refreshButtonDrawable();
            ThemeIconColorUtils.applyThemeColorForMode(contextBridge, followSystemColor, this, 0);
            logColors("initOrFillRadioBtnDrawable");
        } else {
            TorviRiaLog.logDebug("vcheckbox_6.0.2.2", "show SysRadioButton_vcheckbox_6.0.2.2");
            a.recycle();

            // If neither resource name resolves, the inherited button drawable stays in place, but
            // cachedButtonDrawable becomes null and onMeasure skips its resizing.
            Drawable radioDrawable = getSysRadioDrawable();
            if (radioDrawable != null) {
                setButtonDrawable(radioDrawable);
            }
            // Tint and background are cleared so the platform drawable shows with its own colors.
            setButtonTintList(null);
            setBackground(null);
            cachedButtonDrawable = radioDrawable;
        }

        app.viewutils.ViewUtils.setViewNightMode(0, this);

        // 添加注册调试相关参数
        G2DebugUtils.postDebugDrawOnView(this, true, "6.0.2.2");
    }

    //加载动画资源
    public final void loadAnimRes() {
        // Works only on a state drawable installed by refreshButtonDrawable, and loads at most
        // once because checkAnimation stays non-null afterwards. Columns 2 and 3 hold the check
        // and uncheck animations; they are tinted before the transitions are added so the first
        // run already shows the current colors.
        if (!useSystemRadio) {
            if (getButtonDrawable() instanceof AnimatedStateListDrawable) {
                AnimatedStateListDrawable stateDrawable = (AnimatedStateListDrawable) getButtonDrawable();
                if (checkAnimation == null) {
                    final int[] drawIds = colorTable.drawableIds[0];
                    checkAnimation = SvgColorUtils.loadAnimatedVector(contextBridge, styleResId, drawIds[2]);
                    uncheckAnimation = SvgColorUtils.loadAnimatedVector(contextBridge, styleResId, drawIds[3]);
                    final boolean[] checkOnListDynamicColorWhiteTemp = colorTable.checkOnAnimDefaultColorFlags[0];
                    final boolean[] checkOnListDynamicColorBlueTemp = colorTable.checkOnAnimPairColorFlags[0];
                    final boolean[] checkOffListDynamicColorWhiteTemp = colorTable.checkOffAnimDefaultColorFlags[0];
                    final boolean[] checkOffListDynamicColorBlueTemp = colorTable.checkOffAnimPairColorFlags[0];
                    applyAnimColors(checkOnListDynamicColorWhiteTemp, checkOnListDynamicColorBlueTemp, checkOffListDynamicColorWhiteTemp, checkOffListDynamicColorBlueTemp);
                    // 状态id：1为选中，2为未选中
                    stateDrawable.addTransition(2, 1, checkAnimation, false);
                    // The state ids must match those given to the enabled entries in
                    // createStateDrawable, or the transitions never run.
                    stateDrawable.addTransition(1, 2, uncheckAnimation, false);
                }
            }

            if (DEBUG_LOG) {
                TorviRiaLog.logInfo("vcheckbox_6.0.2.2", "loadAnimRes radio end");
            }
        }
    }

    /**
     * Returns at once unless debug logging is on, so callers may call it on every visibility
     * change.
     */
    public final void logColors(String method) {
        if (!DEBUG_LOG) {
            return;
        }
        StringBuilder sb = new StringBuilder();

        sb.append(method)
                .append(" mCurrentRadioBackgroundColor:").append(currentBackgroundColor)
                .append(" mDefaultRadioBackgroundColor:").append(radioBackgroundColor)
                .append(" mCurrentRadioFrameColor:").append(currentFrameColor)
                .append(" mDefaultRadioFrameColor:").append(radioFrameColor)
                .append(" mFollowSystemColor:").append(followSystemColor)
                .append(" text:").append((Object) getText())
                .append(" hash:").append(hashCode());

        TorviRiaLog.logInfo("vcheckbox_6.0.2.2", sb.toString());
    }

    /**
     * 重设默认颜色
     */
    public final void resetDefaultColor(Context context) {
        if (DEBUG_LOG) {
            // isNightModeActive exists only from API 30, hence the SDK check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                TorviRiaLog.logInfo("vcheckbox_6.0.2.2", "resetDefaultColor uiMode:" + context.getResources().getConfiguration().uiMode + " night: " + context.getResources().getConfiguration().isNightModeActive());
            }
        }

        ContextBridge libraryContext = contextBridge;
        if (backgroundResId != 0) {
            radioBackgroundColor = CommonUtils.getColor2(libraryContext, backgroundResId);
        } else {
            radioBackgroundColor = ThemeIconColorUtils.getThemeColor(libraryContext);
        }

        if (frameResId != 0) {
            radioFrameColor = CommonUtils.getColor2(libraryContext, frameResId);
        } else {
            radioFrameColor = CommonUtils.getColor2(libraryContext, 2131100730);
        }

        setTextColor(CommonUtils.getColor2(libraryContext, 2131100733));

        ThemeIconColorUtils.applyThemeColorForMode(libraryContext, followSystemColor, this, 0);
    }


    //设置动画指定位置颜色
    public final void applyAnimColors(boolean[] checkOnDynamicColorWhiteTemp, boolean[] checkOnDynamicColorBlueTemp,
                                      boolean[] checkOffDynamicColorWhiteTemp, boolean[] checkOffDynamicColorBlueTemp) {
        if (checkOnDynamicColorWhiteTemp != null && checkAnimation != null) {
            applyDefaultColors(checkAnimation, checkOnDynamicColorWhiteTemp);
        }
        if (checkOnDynamicColorBlueTemp != null && checkAnimation != null) {
            applyPairColors(checkAnimation, checkOnDynamicColorBlueTemp);
        }
        if (checkOffDynamicColorWhiteTemp != null && uncheckAnimation != null) {
            applyDefaultColors(uncheckAnimation, checkOffDynamicColorWhiteTemp);
        }
        if (checkOffDynamicColorBlueTemp != null && uncheckAnimation != null) {
            applyPairColors(uncheckAnimation, checkOffDynamicColorBlueTemp);
        }
    }

    /**
     * 设置动画默认色
     */
    public final void applyDefaultColors(Drawable drawable, boolean[] dynamicColorTemp) {
        if (dynamicColorTemp == null) {
            return;
        }
        HashMap<String, Integer> keyColorMap = new HashMap<>();
        if (dynamicColorTemp[0]) {
            keyColorMap.put("RADIO_BOX_BACKGROUND", currentBackgroundColor);
        }
        if (dynamicColorTemp[1]) {
            keyColorMap.put("RADIO_BOX_FRAME", currentFrameColor);
        }
        SvgColorUtils.fillAnimatedVectorColor(drawable, keyColorMap, 0);
        keyColorMap.clear();
    }

    /**
     * Unlike applyDefaultColors, each key gets a pair of colors, with the background and frame
     * swapped between the two keys. dynamicColorTemp must be non-null; applyAnimColors checks this
     * before calling.
     */
    public final void applyPairColors(Drawable drawable, boolean[] dynamicColorTemp) {
        HashMap<String, Pair<Integer, Integer>> keyColorMap = new HashMap<>();
        if (dynamicColorTemp[0]) {
            keyColorMap.put("RADIO_BOX_BACKGROUND", new Pair<>(currentBackgroundColor, currentFrameColor));
        }
        if (dynamicColorTemp[1]) {
            keyColorMap.put("RADIO_BOX_FRAME", new Pair<>(currentFrameColor, currentBackgroundColor));
        }
        SvgColorUtils.fillAnimatedColor(drawable, keyColorMap);
        keyColorMap.clear();
    }

    /**
     * Same key selection as applyDefaultColors, but for static vectors through fillVectorColor;
     * callers check the flag array for null.
     */
    public final void applyBoxColors(Drawable drawable, boolean[] dynamicColorTemp) {
        HashMap<String, Integer> keyColorMap = new HashMap<>();
        if (dynamicColorTemp[0]) {
            keyColorMap.put("RADIO_BOX_BACKGROUND", currentBackgroundColor);
        }
        if (dynamicColorTemp[1]) {
            keyColorMap.put("RADIO_BOX_FRAME", currentFrameColor);
        }
        SvgColorUtils.fillVectorColor(drawable, keyColorMap, 0);
        keyColorMap.clear();
    }

    /**
     * Builds a new state drawable on every call, so the callbacks call it only when a color
     * actually changed. Nothing is installed unless all four static drawables exist; in that case
     * the current button drawable and cachedButtonDrawable stay as they were.
     */
    public final void refreshButtonDrawable() {
        if (!useSystemRadio) {
            //取Box的动态颜色配置
            final boolean[] checkOnListDynamicColorWhiteTemp = colorTable.checkOnBoxColorFlags[0];
            final boolean[] checkOffListDynamicColorWhiteTemp = colorTable.checkOffBoxColorFlags[0];

            //设置指定位置颜色
            if (checkOnListDynamicColorWhiteTemp != null && onVectorDrawable != null) {
                applyBoxColors(onVectorDrawable, checkOnListDynamicColorWhiteTemp);
                applyBoxColors(onDrawable, checkOnListDynamicColorWhiteTemp);
            }
            if (checkOffListDynamicColorWhiteTemp != null && offVectorDrawable != null) {
                applyBoxColors(offVectorDrawable, checkOffListDynamicColorWhiteTemp);
                applyBoxColors(offDrawable, checkOffListDynamicColorWhiteTemp);
            }

            //取动画的动态颜色配置
            final boolean[] checkOnDynamicColorWhiteTemp = colorTable.checkOnAnimDefaultColorFlags[0];
            final boolean[] checkOnDynamicColorBlueTemp = colorTable.checkOnAnimPairColorFlags[0];
            final boolean[] checkOffDynamicColorWhiteTemp = colorTable.checkOffAnimDefaultColorFlags[0];
            final boolean[] checkOffDynamicColorBlueTemp = colorTable.checkOffAnimPairColorFlags[0];

            applyAnimColors(checkOnDynamicColorWhiteTemp, checkOnDynamicColorBlueTemp, checkOffDynamicColorWhiteTemp, checkOffDynamicColorBlueTemp);
            //创建动画list
            ArrayList<Drawable> animVector = new ArrayList<>();
            ArrayList<AnimatedVectorDrawable> animList = new ArrayList<>();
            if (uncheckAnimation != null && checkAnimation != null) {
                animList.add(uncheckAnimation);
                animList.add(checkAnimation);
            }
            AnimatedStateListDrawable stateDrawable = null;

            if (onVectorDrawable != null && offVectorDrawable != null && onDrawable != null && offDrawable != null) {
                animVector.add(onVectorDrawable);
                animVector.add(offVectorDrawable);
                animVector.add(onDrawable);
                animVector.add(offDrawable);
                // Without both animations, the drawable gets states only and changes check state
                // without a transition.
                if (animList.isEmpty()) {
                    stateDrawable = createStateDrawable(animVector, null);
                } else {
                    stateDrawable = createStateDrawable(animVector, animList);
                }
            }

            if (stateDrawable != null) {
                setButtonDrawable(stateDrawable);
                setButtonTintList(null);

                // A background installed through setVBackgroundDrawable survives; any other
                // background is removed so only the indicator shows.
                if (!backgroundSet) {
                    setBackground(null);
                }
                cachedButtonDrawable = stateDrawable;
            }
            // The lists are only scratch holders; the state drawable keeps its own references to
            // the entries.
            animVector.clear();
            animList.clear();
        }
    }

    /**
     * vectorList must hold, in order, the checked, unchecked, disabled checked and disabled
     * unchecked drawables. Only the two enabled entries carry ids 1 (checked) and 2 (unchecked),
     * so transitions run only while enabled. An empty vectorList produces a drawable with no
     * states.
     */
    public static AnimatedStateListDrawable createStateDrawable(ArrayList<Drawable> vectorList, ArrayList<AnimatedVectorDrawable> animatedVectorList) {
        AnimatedStateListDrawable stateDrawable = new AnimatedStateListDrawable();
        // 状态id：1为选中，2为未选中
        if (!vectorList.isEmpty()) {
            stateDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, vectorList.get(0), 1);
            stateDrawable.addState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, vectorList.get(1), 2);
            // The disabled entries map to the same two drawables whether or not focus or window
            // focus flags are present. A StateListDrawable picks the first matching entry, so the
            // more specific sets are listed before the general ones at the end.
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked, -android.R.attr.state_window_focused}, vectorList.get(2));
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked, -android.R.attr.state_window_focused}, vectorList.get(3));
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked, android.R.attr.state_focused}, vectorList.get(2));
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked, android.R.attr.state_focused}, vectorList.get(3));
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}, vectorList.get(3));
            stateDrawable.addState(new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, vectorList.get(2));
        }
        // Transitions are non-reversible: element 0 animates from checked to unchecked and element
        // 1 from unchecked to checked.
        if (animatedVectorList != null && !animatedVectorList.isEmpty()) {
            stateDrawable.addTransition(1, 2, animatedVectorList.get(0), false);
            stateDrawable.addTransition(2, 1, animatedVectorList.get(1), false);
        }
        return stateDrawable;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!useSystemRadio && followSystemColor && !buttonDrawableSet) {
            if (refreshOnConfigChange) {
                resetDefaultColor(contextBridge);
            }
            ThemeIconColorUtils.applyThemeColorForMode(contextBridge, true, this, 0);
        }
    }

    /**
     * 可见时重新应用系统颜色
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        logColors("onVisibilityChanged");
        if (!useSystemRadio && visibility == View.VISIBLE && followSystemColor && !buttonDrawableSet) {
            ThemeIconColorUtils.applyThemeColorForMode(contextBridge, true, this, 0);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (contextBridge != null && styleResId != 0
                && (isEnabled() && super.hasWindowFocus())) {
            loadAnimRes();
        }
        if (DEBUG_LOG) {
            StringBuilder sb = new StringBuilder();

            sb.append("setChecked:").append(checked)
                    .append(" text:").append(getText())
                    .append(" hasWindowFocus():").append(super.hasWindowFocus())
                    .append(" hash: ").append(hashCode())
                    .append(" windowVisible:").append(this.getWindowVisibility())
                    .append(" visbile:").append(this.getVisibility())
                    .append(" mAllowLoadAnimWithoutFocus:").append(false);

            TorviRiaLog.logInfo("vcheckbox_6.0.2.2", sb.toString());
        }
        super.setChecked(checked);
    }

    /**
     * Ignored in system mode; otherwise stores the flag and reapplies the theme with it.
     */
    public void setFollowSystemColor(boolean followSystemColor) {
        if (!useSystemRadio) {
            this.followSystemColor = followSystemColor;
            ThemeIconColorUtils.applyThemeColorForMode(contextBridge, followSystemColor, this, 0);
        }
    }

    /**
     * The value becomes the default color only; it is painted once a callback such as
     * setViewDefaultColor copies it into currentBackgroundColor.
     */
    public void setRadioBackgroundColor(int radioBackgroundColor) {
        logColors("setRadioBackgroundColor");
        if (!useSystemRadio) {
            this.radioBackgroundColor = radioBackgroundColor;
            ThemeIconColorUtils.applyThemeColorForMode(contextBridge, followSystemColor, this, 0);
        }
    }

    public void setRadioFrameColor(int radioFrameColor) {
        if (!useSystemRadio) {
            this.radioFrameColor = radioFrameColor;
            ThemeIconColorUtils.applyThemeColorForMode(contextBridge, followSystemColor, this, 0);
        }
    }

    /**
     * Looks up the first drawable name in the platform resource package named in the call, then
     * the fallback name. getIdentifier returns 0 when a name is not found, so a null result means
     * neither name exists.
     */
    private Drawable getSysRadioDrawable() {
        String resName = "vigour_btn_radio_light";
        int resId = contextBridge.getResources().getIdentifier(resName, "drawable", "vivo");
        if (resId == 0) {
            resName = "btn_radio";
            resId = contextBridge.getResources().getIdentifier(resName, "drawable", "vivo");
        }
        if (resId > 0) {
            return contextBridge.getDrawable(resId);
        }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        app.viewutils.ViewUtils.setCanvasNightMode(canvas);
        Drawable buttonDrawable = getButtonDrawable();
        if (buttonDrawable == null) {
            return;
        }

        final int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int drawHeight;
        int drawWidth;

        // 高度自适应时，且版本为rom16，使用字体缩放值的结果，否则默认按原分辨率显示
        if (wrapContentMeasured && CompatUtils.isRomVersionAtLeast16(contextBridge)) {
            drawHeight = scaleByFont(buttonDrawable.getIntrinsicHeight());
            drawWidth = scaleByFont(buttonDrawable.getIntrinsicWidth());
        } else {
            drawHeight = buttonDrawable.getIntrinsicHeight();
            drawWidth = buttonDrawable.getIntrinsicWidth();
        }

        float drawTop;
        switch (verticalGravity) {
            case Gravity.BOTTOM:
                drawTop = getHeight() - drawHeight;
                break;
            case Gravity.CENTER_VERTICAL:
                // 有文字时自行绘制按钮和文字
                if (!TextUtils.isEmpty(getText())) {
                    final TextPaint paint = getPaint();
                    final Paint.FontMetrics fm = paint.getFontMetrics();
                    // Distance from the layout top to the middle of the glyphs on the first line.
                    // Example: ascent -28, descent 8, top -32 gives -10 + 32 = 22.
                    final float baseLineY = (fm.descent + fm.ascent) / 2f - fm.top;
                    if (textLayout == null) {
                        textLayout = createTextLayout(getMeasuredWidth(), drawWidth);
                    }
                    // 按钮与文字的顶部位置分别计算
                    float buttonTop;
                    float textTop = 0f;
                    // For a single line, the indicator is centered in the view and the text is
                    // shifted so its glyph middle lines up with the indicator's. Example: height
                    // 60 and drawHeight 36 give buttonTop 12 and textTop 18 + 12 - 22 = 8.
                    if (textLayout != null && textLayout.getLineCount() <= 1) {
                        buttonTop = (getHeight() - drawHeight) / 2f;
                        textTop = drawHeight / 2f + buttonTop - baseLineY;
                    } else {
                        // For several lines, the indicator is centered on the first line when that
                        // fits below the top padding, and the text stays at 0. Otherwise the
                        // indicator sits at the top padding and the text moves down to line up
                        // with it.
                        if (baseLineY >= getPaddingTop() + drawHeight / 2f) {
                            buttonTop = baseLineY - drawHeight / 2f;
                        } else {
                            buttonTop = getPaddingTop();
                            textTop = drawHeight / 2f + buttonTop - baseLineY;
                        }
                    }

                    int drawTopInt = Math.round(buttonTop);
                    Configuration configuration = contextBridge.getResources().getConfiguration();
                    final String lang = configuration.locale.getLanguage();
                    // Domestic builds in Chinese lift the text by a fourteenth of the text size,
                    // for example 3 px at a 42 px text size.
                    if (AccountHelper.isDomestic() && TextUtils.equals(lang, "zh")) {
                        textTop -= getTextSize() / 14f;
                    }
                    int textTopInt = Math.round(textTop);

                    drawButton(canvas, buttonDrawable, drawHeight, drawWidth, drawTopInt);

                    if (textLayout != null) {
                        int textY = textTopInt;

                        // Keeps the layout's bottom within the measured height; a layout taller
                        // than the view gets a negative top.
                        if (textY + textLayout.getHeight() > getMeasuredHeight()) {
                            textY = getMeasuredHeight() - textLayout.getHeight();
                        }

                        int color = getCurrentTextColor();
                        paint.setColor(color);
                        paint.setTextSize(getTextSize());
                        // 绘制文字
                        int x;
                        // In RTL the text starts at the end padding while drawButton places the
                        // indicator at the right edge. In LTR the text starts after the start
                        // padding plus the indicator width.
                        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                            x = getPaddingEnd();
                        } else {
                            x = getPaddingStart() + drawWidth;
                        }
                        // save and restore keep the translation from affecting later drawing on
                        // the shared canvas.
                        canvas.save();
                        canvas.translate(x, textY);
                        textLayout.draw(canvas);
                        canvas.restore();
                    }
                    return;
                }
                drawTop = (getHeight() - drawHeight) / 2f;
                break;
            default:
                drawTop = 0f;
        }

        // RadioButton's own drawing handles the text and positions the indicator itself in this
        // case.
        if (!TextUtils.isEmpty(getText())) {
            super.onDraw(canvas);
            return;
        }

        int drawTopInt = Math.round(drawTop);
        drawButton(canvas, buttonDrawable, drawHeight, drawWidth, drawTopInt);
    }

    /**
     * A negative top is clamped to 0. Only gravity exactly equal to CENTER centers the indicator
     * together with the single-line text width. Example: width 300, drawWidth 36 and text width
     * 120 give (300 - 36 - 120) / 2 = 72, so the indicator spans 72 to 108. Every other gravity
     * pins it to the left edge in LTR or the right edge in RTL.
     */
    public final void drawButton(Canvas canvas, Drawable buttonDrawable, int drawHeight, int drawWidth, int drawTopInt) {
        drawTopInt = Math.max(drawTopInt, 0);
        int bottom = drawTopInt + drawHeight;
        int drawLeft = 0;
        int right = 0;
        if (getGravity() != Gravity.CENTER) {
            switch (getLayoutDirection()) {
                case LAYOUT_DIRECTION_RTL:
                    drawLeft = getWidth() - drawWidth;
                    break;
                case LAYOUT_DIRECTION_LTR:
                    drawLeft = 0;
            }

            switch (getLayoutDirection()) {
                case LAYOUT_DIRECTION_RTL:
                    right = getWidth();
                    break;
                case LAYOUT_DIRECTION_LTR:
                    right = drawWidth;
            }
        } else {
            int totalWidth = 0;
            final TextPaint paint1 = getPaint();
            totalWidth = (int) (getWidth() - drawWidth - paint1.measureText(getText().toString()));
            drawLeft = totalWidth / 2;
            right = drawWidth + drawLeft;
        }
        buttonDrawable.setBounds(drawLeft, drawTopInt, right, bottom);
        buttonDrawable.draw(canvas);
    }

    /**
     * Returns the size unchanged unless getPritaDexVersion is above 1; otherwise the size is
     * limited by getLimitedFontSize with fontLimit.
     */
    public final int scaleByFont(int res) {
        if (ViewUtils.getPritaDexVersion() > 1) {
            res = (int) app.ui.text.CommonUtils.getLimitedFontSize(getContext(), fontLimit, res);
        }
        return res;
    }

    public final StaticLayout createTextLayout(int measuredWidth, int drawWidth) {
        // The layout is rebuilt only when none exists or the width differs from
        // cachedMeasuredWidth. Text and paint are not part of the check; onTextChanged drops
        // the layout when the text changes.
        if (textLayout == null || cachedMeasuredWidth != measuredWidth) {
            // The text width excludes both horizontal paddings and the indicator width and is
            // clamped at 0. Example: 300 - 16 - 16 - 36 = 232.
            final TextPaint paint = getPaint();
            int measuredTextWidth = measuredWidth - getPaddingStart() - getPaddingEnd() - drawWidth;
            // Below API 28 the older constructor is used, which cannot take break strategy,
            // hyphenation, justification, fallback spacing or max lines.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                textLayout = new StaticLayout(getText(), paint, Math.max(measuredTextWidth, 0), Layout.Alignment.ALIGN_NORMAL,
                        getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            } else {
                textLayout = StaticLayout.Builder.obtain(getText(), 0, getText().length(), paint, Math.max(measuredTextWidth, 0))
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                        .setIncludePad(getIncludeFontPadding())
                        .setUseLineSpacingFromFallbacks(isFallbackLineSpacing())
                        .setBreakStrategy(getBreakStrategy())
                        .setHyphenationFrequency(getHyphenationFrequency())
                        .setJustificationMode(getJustificationMode())
                        .setMaxLines(getMaxLines())
                        .build();
            }
        }
        return textLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        if (info.isEnabled() && info.isChecked()) {
            info.setClickable(false);
            info.setCheckable(false);
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SELECT);
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // widthSize and heightSize serve only as caps further down; zero or UNSPECIFIED sizes
        // become Integer.MAX_VALUE so Math.min never clamps with them. super.onMeasure still gets
        // the original specs.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 未指定尺寸时不做限制
        if (widthSize <= 0 || widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = Integer.MAX_VALUE;
        }
        if (heightSize <= 0 || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = Integer.MAX_VALUE;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Both layout dimensions at or below 0 covers MATCH_PARENT, WRAP_CONTENT and 0. An
        // external button drawable or a null cachedButtonDrawable skips the resizing, but the
        // flags below are still set.
        if (layoutParams != null && layoutParams.width <= 0 && layoutParams.height <= 0 && !buttonDrawableSet) {
            if (cachedButtonDrawable != null) {
                int measuredWidth = 0;
                int measuredHeight = 0;
                int originHeight = cachedButtonDrawable.getIntrinsicHeight();
                boolean isRomVersion16 = false;
                // 高度自适应时，且版本为rom16，使用字体缩放值的结果，否则默认按原分辨率显示
                if (CompatUtils.isRomVersionAtLeast16(contextBridge)) {
                    measuredWidth = scaleByFont(cachedButtonDrawable.getIntrinsicWidth());
                    measuredHeight = scaleByFont(cachedButtonDrawable.getIntrinsicHeight());
                    isRomVersion16 = true;
                } else {
                    measuredWidth = cachedButtonDrawable.getIntrinsicWidth();
                    measuredHeight = cachedButtonDrawable.getIntrinsicHeight();
                }

                // Without text or background, the view shrinks to the indicator size, scaled on
                // ROM 16 and later, whenever the measured height exceeds the indicator's intrinsic
                // height.
                if (TextUtils.isEmpty(getText()) && getBackground() == null) {
                    if (getMeasuredHeight() > originHeight) {
                        setMeasuredDimension(measuredWidth, measuredHeight);
                    }
                } else if (!TextUtils.isEmpty(getText()) && isRomVersion16) {
                    if (getMeasuredHeight() < originHeight) {
                        setMeasuredDimension(getMeasuredWidth(), originHeight);
                    } else {
                        // 宽度不超过父布局给出的尺寸
                        final int originWidth = getMeasuredWidth();
                        final int limitedWidth = Math.min(originWidth + Math.abs(measuredWidth - cachedButtonDrawable.getIntrinsicWidth()), widthSize);
                        if ((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
                            // 按文字排版结果调整布局高度
                            textLayout = createTextLayout(limitedWidth, measuredWidth);
                        }
                        if (textLayout != null) {
                            measuredHeight = Math.max(measuredHeight, textLayout.getHeight());
                        }

                        // The height is the taller of the scaled indicator and the text layout
                        // plus vertical padding, capped at the parent height. Example: 45 and 60
                        // with 8 px paddings give 76.
                        measuredHeight = measuredHeight + getPaddingTop() + getPaddingBottom();

                        measuredHeight = Math.min(measuredHeight, heightSize);
                        setMeasuredDimension(limitedWidth, measuredHeight);
                    }
                }
            }
            // Set even when no size was changed, so onDraw scales the indicator for every
            // wrap-content-style layout.
            wrapContentMeasured = true;
            cachedMeasuredWidth = getMeasuredWidth();
            return;
        }
        // Fixed-size layouts draw the indicator at its intrinsic size.
        wrapContentMeasured = false;
    }

    /**
     * Neither requests layout nor invalidates; the new limit applies on the next measure or draw.
     */
    public void setFontLimit(int fontLimit) {
        this.fontLimit = fontLimit;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Dropping the layout forces createTextLayout to rebuild it, since its cache check looks
        // only at width.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        this.textLayout = null;
    }

    @Override
    public final void setViewDefaultColor() {
        logColors("setViewDefaultColor");
        if (currentBackgroundColor != radioBackgroundColor || currentFrameColor != radioFrameColor) {
            currentBackgroundColor = radioBackgroundColor;
            currentFrameColor = radioFrameColor;
            refreshButtonDrawable();
        }
    }

    @Override
    public final void setMyDynamicColor() {
        int alphaColor = ViewUtils.withAlpha(0.4f, 0);
        if (currentBackgroundColor != 0 || currentFrameColor != alphaColor) {
            currentBackgroundColor = 0;
            currentFrameColor = alphaColor;
            refreshButtonDrawable();
        }
        logColors("setMyDynamicColor");
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        int alphaColor = ViewUtils.withAlpha(0.4f, 0);
        if (currentBackgroundColor != 0 || currentFrameColor != alphaColor) {
            currentBackgroundColor = 0;
            currentFrameColor = alphaColor;
            refreshButtonDrawable();
        }
        logColors("setMyDynamicColorNightMode");
    }

    public void setShouldRefreshDefaultResOnConfigChanged(boolean refreshOnConfigChange) {
        this.refreshOnConfigChange = refreshOnConfigChange;
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] systemColorRgb) {
        int systemColor = systemColorRgb[2];
        logColors("setSystemColorByDayModeRom14");
        if (currentBackgroundColor != systemColor) {
            currentBackgroundColor = systemColor;
            refreshButtonDrawable();
        }
    }

    @Override
    public void setSystemColorNightModeRom14(int[] systemColorRgb) {
        // Same as the day variant but reads element 1.
        int systemColor = systemColorRgb[1];
        if (currentBackgroundColor != systemColor) {
            currentBackgroundColor = systemColor;
            refreshButtonDrawable();
        }
    }

    @Override
    public void setSystemColorRom13AndLess(float rom) {
        // Initialization must run before primaryColor is read. The frame also returns to its
        // default color.
        ThemeIconColorUtils.ensureInitialized();
        int systemColor = ThemeIconColorUtils.primaryColor;
        logColors("setSystemColorRom13AndLess");
        if (currentBackgroundColor != systemColor || currentFrameColor != radioFrameColor) {
            currentBackgroundColor = systemColor;
            currentFrameColor = radioFrameColor;
            refreshButtonDrawable();
        }
    }

    /**
     * Records whether a background was installed so refreshButtonDrawable does not clear it;
     * passing null clears the flag.
     */
    public void setVBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        backgroundSet = drawable != null;
    }

    /**
     * A non-null drawable stops theme reapplication on configuration and visibility changes and
     * disables onMeasure's resizing; null restores both.
     */
    public void setVButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        buttonDrawableSet = drawable != null;
    }
}
