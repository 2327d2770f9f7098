/*
 * A LinearLayout used as a sheet container that keeps its corner radius, background colour, blur,
 * shadow and height cap in step with the system theme and the window. updateCornerRadius works out
 * a pixel radius from an explicit cornerRadius or from the system fillet level and ROM version. It
 * then pushes that radius to VBlurUtils and to any OnFilletChangeListener, and getBlurParams
 * reuses the same radius and blur flags when applyBlur asks VBlurUtils for the effect. onMeasure
 * caps the height at maxHeight, which comes from the visible window frame and is reset to 0 on
 * style and configuration changes so the next measure recomputes it. When UiUtils2.isFontVersionOk
 * is true, the constructor also registers a five-step grid rule through a GridDelegate, and
 * onLayout refreshes the grid on every pass.
 */
package com.torviria.widget.sheet;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.club.util.DimenUtils;
import app.layout.RoundedCornerShape;
import app.ui.text.UiUtils2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.blur.IBlurSetCallback;
import com.torviria.core.blur.VBlurParams;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

import responsive.grid.GridContainer;
import responsive.grid.GridDelegate;
import responsive.grid.GridMarginsMedium;
import responsive.grid.GridMarginsNarrow;
import responsive.grid.GridMarginsWide;

import grid.GridRule;
import grid.GridRuleDelegate;

import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

import grid.GridPair;
import widget.GridChild;
import gridlistener.GridRuleListener;

public class VCustomRoundRectLayout extends LinearLayout implements VThemeIconUtils.ISystemColorRom14, GridRuleDelegate, GridLayoutListener {

    /** Told the corner radius whenever updateCornerRadius changes it. */
    public interface OnFilletChangeListener {
        void onFilletChanged(int radius);
    }

    /** Told whether the window is now in split layout, when a configuration change switches it. */
    public interface SplitChangedCallback {
        void onSplitChanged(boolean split);
    }

    /** The highest system fillet level the corners follow. */
    public int maxFilletLevel = 3;
    /** The layout holds an input view, so the soft input may shrink the room it has. */
    public boolean hasInputView;
    /** Full-screen style: the layout spans the window, with no margin around it. */
    public boolean fullScreenStyle;
    /** The tallest the layout may be, from the visible window frame; 0 until measured. */
    public int maxHeight;
    /**
     * Told from updateCornerRadius only when the worked-out radius differs from the last one
     * applied; when null, nobody is told.
     */
    public OnFilletChangeListener filletChangeListener;
    /**
     * Called from onConfigurationChanged only when the split state flips; setSplitChangedCallback
     * also takes a snapshot of the current state into splitLayout.
     */
    public SplitChangedCallback splitChangedCallback;
    /**
     * Last split state seen, compared on each configuration change so the callback fires only on a
     * real flip.
     */
    public boolean splitLayout;
    /**
     * Radius last applied by updateCornerRadius, in pixels; it starts at 0, so the first resolve
     * counts as a change unless it also resolves to 0.
     */
    public int radius;
    /**
     * Kept in step by setBackground and setBackgroundColor, so it holds whatever background was
     * set last through either.
     */
    public Drawable backgroundDrawable;
    /**
     * When not null, getBlurParams returns this object as it is and ignores every blur flag and
     * radius below.
     */
    public VBlurParams customBlurParams;
    /**
     * Makes onLayout use the plain 12dp elevation instead of trying the light-source shadow.
     */
    public boolean showBeforeShadow = false;
    /**
     * When false, onLayout sets the elevation to 0 on its next size change.
     */
    public boolean shadowEffect = true;
    /**
     * Lets updateCornerRadius take the corner from the system fillet level instead of the fixed
     * default dimension.
     */
    public boolean followSystemRadius = true;
    /**
     * While true, a pinned backgroundColor other than -1 wins over any colour passed to
     * setBackgroundColor, and setMyDynamicColor may pin transparent.
     */
    public boolean followSystemColor = true;
    /**
     * Passed to VBlurUtils, and without an explicit night mode the blur callback also needs it
     * true to keep the blur instead of restoring the default colour.
     */
    public boolean blurEnable = false;
    /**
     * When false, applyBlur clears the own background first, and both the blur shape and the
     * material corner drop to radius 0.
     */
    public boolean blurWindow = false;
    /**
     * Chooses the single-radius shape and corner call over the two-radius form in getBlurParams
     * and updateCornerRadius.
     */
    public boolean blurAutoClipToOutline = false;
    /**
     * Once set, applyBlur passes blurNightMode as an explicit night mode and stops restoring the
     * default colour from its callback.
     */
    public boolean blurNightModeSet = false;
    public boolean blurNightMode = false;
    /**
     * The content type reaches the blur params only after setBlurContentType has set this flag.
     */
    public boolean blurContentTypeSet = false;
    public int blurContentType = 0;
    /**
     * For blurType, blurRadius and cornerRadius, -1 means unset; blurRadius overrides the blur
     * shape and material corner, and cornerRadius overrides the system radius.
     */
    public int blurType = -1;
    public int blurRadius = -1;
    public int cornerRadius = -1;
    /**
     * Read once in the constructor from VGlobalThemeUtils.isApplyGlobalTheme and passed to
     * VBlurUtils.setBlurEffect on each applyBlur.
     */
    public boolean darkMode;
    /**
     * -1 means no colour is pinned; setMyDynamicColor pins 0 and setViewDefaultColor unpins before
     * it applies the default colour resource.
     */
    public int backgroundColor;
    /**
     * Selects the card variant of the default background colour in setViewDefaultColor.
     */
    public boolean backgroundCardStyle;
    /**
     * Size at the last onLayout; elevation is only reworked when the width or height differs from
     * these.
     */
    public int lastWidth;
    public int lastHeight;
    public final Context context;
    /**
     * Grid helper built from this view's attributes and handed to the grid framework through
     * getGridContainer.
     */
    public final GridDelegate gridContainer;

    /**
     * Works out the corner radius first, then sets a 150dp minimum height, then builds and applies
     * the grid rule.
     */
    public VCustomRoundRectLayout(Context context, AttributeSet attr) {
        super(context, attr, 0, 0);
        this.darkMode = false;
        this.backgroundColor = -1;
        this.backgroundCardStyle = false;
        this.lastWidth = 0;
        this.lastHeight = 0;
        this.context = context;
        c_2.getResponsiveState(context);
        this.darkMode = VGlobalThemeUtils.isApplyGlobalTheme(context);
        // This 150dp floor is also the lower bound in computeMaxHeight.
        int minHeight = DimenUtils.dp2px(context, 150.0f);
        updateCornerRadius();
        setMinimumHeight(minHeight);
        G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.3");
        G2DebugUtils.postDebugDrawOnView(this, true, "GridView");
        this.gridContainer = new GridDelegate(this, context, attr, 0, 0);
        // The grid rule is built and applied only when this check passes; otherwise the view has
        // no grid rule at all.
        if (UiUtils2.isFontVersionOk()) {
            // One grid operation per break point level (1, 2, 4, 8, 16)
            GridRule gridRule = new GridRule();
            GridOp gridOp = new GridOp();
            BreakPoint breakPoint = new BreakPoint();
            breakPoint.level = 1;
            breakPoint.heightLevel = 2;
            breakPoint.columns = new ArrayList<>();
            breakPoint.items = new ArrayList<>();
            breakPoint.level = 1;
            // Every break point gets the same columns list 2, 4, 8 and items list 480, 920, 2400;
            // only the level and the fields the chain below sets differ between the five.
            breakPoint.columns.add(2);
            breakPoint.columns.add(4);
            breakPoint.columns.add(8);
            breakPoint.items.add(480);
            breakPoint.items.add(920);
            breakPoint.items.add(2400);
            // The level is 1 here, so the chain takes its last else: value 200, 2 columns, and
            // padding, margin and gutter all 8.
            int breakPointLevel = breakPoint.level;
            if (breakPointLevel != 1) {
                if (breakPointLevel != 2) {
                    if (breakPointLevel != 4) {
                        if (breakPointLevel != 8) {
                            if (breakPointLevel == 16) {
                                breakPoint.value = 2400;
                                breakPoint.column = 12;
                                breakPoint.padding = GridMarginsWide.cardMargin;
                                breakPoint.margin = GridMarginsWide.gridMargin;
                                breakPoint.gutter = 8;
                            }
                        } else {
                            breakPoint.value = 2400;
                            breakPoint.column = 12;
                            breakPoint.padding = GridMarginsWide.cardMargin;
                            breakPoint.margin = GridMarginsWide.gridMargin;
                            breakPoint.gutter = 8;
                        }

                    } else {
                        breakPoint.value = 920;
                        breakPoint.column = 8;
                        breakPoint.padding = GridMarginsMedium.cardMargin;
                        breakPoint.margin = GridMarginsMedium.gridMargin;
                        breakPoint.gutter = 8;
                    }

                } else {
                    breakPoint.value = 524;
                    breakPoint.column = 4;
                    breakPoint.padding = GridMarginsNarrow.cardMargin;
                    breakPoint.margin = GridMarginsNarrow.gridMargin;
                    breakPoint.gutter = 8;
                }

            } else {
                breakPoint.value = 200;
                breakPoint.column = 2;
                breakPoint.padding = 8;
                breakPoint.margin = 8;
                breakPoint.gutter = 8;
            }
            gridOp.breakPoint = breakPoint;
            GridPair gridPair = new GridPair();
            // Each op gets a new empty GridPair and a GridChild built with 6, the same for all
            // five ops.
            GridChild gridChild = new GridChild(6);
            gridOp.gridPair = gridPair;
            gridOp.gridChild = gridChild;
            gridRule.gridOps.add(gridOp);

            GridOp gridOp2 = new GridOp();

            BreakPoint breakPoint2 = new BreakPoint();
            breakPoint2.level = 1;
            breakPoint2.heightLevel = 2;
            breakPoint2.columns = new ArrayList<>();
            breakPoint2.items = new ArrayList<>();
            breakPoint2.level = 2;
            breakPoint2.columns.add(2);
            breakPoint2.columns.add(4);
            breakPoint2.columns.add(8);
            breakPoint2.items.add(480);
            breakPoint2.items.add(920);
            breakPoint2.items.add(2400);
            // Level 2 takes the narrow branch: value 524, 4 columns, narrow card and grid margins,
            // gutter 8.
            int level = breakPoint2.level;
            if (level != 1) {
                if (level != 2) {
                    if (level != 4) {
                        if (level != 8) {
                            if (level == 16) {
                                breakPoint2.value = 2400;
                                breakPoint2.column = 12;
                                breakPoint2.padding = GridMarginsWide.cardMargin;
                                breakPoint2.margin = GridMarginsWide.gridMargin;
                                breakPoint2.gutter = 8;
                            }
                        } else {
                            breakPoint2.value = 2400;
                            breakPoint2.column = 12;
                            breakPoint2.padding = GridMarginsWide.cardMargin;
                            breakPoint2.margin = GridMarginsWide.gridMargin;
                            breakPoint2.gutter = 8;
                        }

                    } else {
                        breakPoint2.value = 920;
                        breakPoint2.column = 8;
                        breakPoint2.padding = GridMarginsMedium.cardMargin;
                        breakPoint2.margin = GridMarginsMedium.gridMargin;
                        breakPoint2.gutter = 8;
                    }

                } else {
                    breakPoint2.value = 524;
                    breakPoint2.column = 4;
                    breakPoint2.padding = GridMarginsNarrow.cardMargin;
                    breakPoint2.margin = GridMarginsNarrow.gridMargin;
                    breakPoint2.gutter = 8;
                }

            } else {
                breakPoint2.value = 200;
                breakPoint2.column = 2;
                breakPoint2.padding = 8;
                breakPoint2.margin = 8;
                breakPoint2.gutter = 8;
            }

            gridOp2.breakPoint = breakPoint2;
            GridPair gridPair2 = new GridPair();
            GridChild gridChild2 = new GridChild(6);
            gridOp2.gridPair = gridPair2;
            gridOp2.gridChild = gridChild2;
            gridRule.gridOps.add(gridOp2);
            GridOp gridOp3 = new GridOp();
            BreakPoint breakPoint3 = new BreakPoint();
            breakPoint3.level = 1;
            breakPoint3.heightLevel = 2;
            breakPoint3.columns = new ArrayList<>();
            breakPoint3.items = new ArrayList<>();
            breakPoint3.level = 4;
            breakPoint3.columns.add(2);
            breakPoint3.columns.add(4);
            breakPoint3.columns.add(8);
            breakPoint3.items.add(480);
            breakPoint3.items.add(920);
            breakPoint3.items.add(2400);
            // Level 4 takes the medium branch: value 920, 8 columns, medium card and grid margins,
            // gutter 8.
            int level2 = breakPoint3.level;
            if (level2 != 1) {
                if (level2 != 2) {
                    if (level2 != 4) {
                        if (level2 != 8) {
                            if (level2 == 16) {
                                breakPoint3.value = 2400;
                                breakPoint3.column = 12;
                                breakPoint3.padding = GridMarginsWide.cardMargin;
                                breakPoint3.margin = GridMarginsWide.gridMargin;
                                breakPoint3.gutter = 8;
                            }
                        } else {
                            breakPoint3.value = 2400;
                            breakPoint3.column = 12;
                            breakPoint3.padding = GridMarginsWide.cardMargin;
                            breakPoint3.margin = GridMarginsWide.gridMargin;
                            breakPoint3.gutter = 8;
                        }

                    } else {
                        breakPoint3.value = 920;
                        breakPoint3.column = 8;
                        breakPoint3.padding = GridMarginsMedium.cardMargin;
                        breakPoint3.margin = GridMarginsMedium.gridMargin;
                        breakPoint3.gutter = 8;
                    }

                } else {
                    breakPoint3.value = 524;
                    breakPoint3.column = 4;
                    breakPoint3.padding = GridMarginsNarrow.cardMargin;
                    breakPoint3.margin = GridMarginsNarrow.gridMargin;
                    breakPoint3.gutter = 8;
                }

            } else {
                breakPoint3.value = 200;
                breakPoint3.column = 2;
                breakPoint3.padding = 8;
                breakPoint3.margin = 8;
                breakPoint3.gutter = 8;
            }

            gridOp3.breakPoint = breakPoint3;
            GridPair gridPair3 = new GridPair();
            GridChild gridChild3 = new GridChild(6);
            gridOp3.gridPair = gridPair3;
            gridOp3.gridChild = gridChild3;
            gridRule.gridOps.add(gridOp3);
            GridOp gridOp4 = new GridOp();
            BreakPoint breakPoint4 = new BreakPoint();
            breakPoint4.level = 1;
            breakPoint4.heightLevel = 2;
            breakPoint4.columns = new ArrayList<>();
            breakPoint4.items = new ArrayList<>();
            breakPoint4.level = 8;
            breakPoint4.columns.add(2);
            breakPoint4.columns.add(4);
            breakPoint4.columns.add(8);
            breakPoint4.items.add(480);
            breakPoint4.items.add(920);
            breakPoint4.items.add(2400);
            // Level 8 takes the wide branch: value 2400, 12 columns, wide card and grid margins,
            // gutter 8.
            int level3 = breakPoint4.level;
            if (level3 != 1) {
                if (level3 != 2) {
                    if (level3 == 4) {
                        breakPoint4.value = 920;
                        breakPoint4.column = 8;
                        breakPoint4.padding = GridMarginsMedium.cardMargin;
                        breakPoint4.margin = GridMarginsMedium.gridMargin;
                        breakPoint4.gutter = 8;
                    } else if (level3 != 8) {
                        if (level3 == 16) {
                            breakPoint4.value = 2400;
                            breakPoint4.column = 12;
                            breakPoint4.padding = GridMarginsWide.cardMargin;
                            breakPoint4.margin = GridMarginsWide.gridMargin;
                            breakPoint4.gutter = 8;
                        }
                    } else {
                        breakPoint4.value = 2400;
                        breakPoint4.column = 12;
                        breakPoint4.padding = GridMarginsWide.cardMargin;
                        breakPoint4.margin = GridMarginsWide.gridMargin;
                        breakPoint4.gutter = 8;
                    }

                } else {
                    breakPoint4.value = 524;
                    breakPoint4.column = 4;
                    breakPoint4.padding = GridMarginsNarrow.cardMargin;
                    breakPoint4.margin = GridMarginsNarrow.gridMargin;
                    breakPoint4.gutter = 8;
                }

            } else {
                breakPoint4.value = 200;
                breakPoint4.column = 2;
                breakPoint4.padding = 8;
                breakPoint4.margin = 8;
                breakPoint4.gutter = 8;
            }

            gridOp4.breakPoint = breakPoint4;

            GridPair gridPair4 = new GridPair();
            GridChild gridChild4 = new GridChild(6);
            gridOp4.gridPair = gridPair4;
            gridOp4.gridChild = gridChild4;
            gridRule.gridOps.add(gridOp4);
            GridOp gridOp5 = new GridOp();
            BreakPoint breakPoint5 = new BreakPoint();
            breakPoint5.level = 1;
            breakPoint5.heightLevel = 2;
            breakPoint5.columns = new ArrayList<>();
            breakPoint5.items = new ArrayList<>();
            breakPoint5.level = 16;
            breakPoint5.columns.add(2);
            breakPoint5.columns.add(4);
            breakPoint5.columns.add(8);
            breakPoint5.items.add(480);
            breakPoint5.items.add(920);
            breakPoint5.items.add(2400);
            // Level 16 gets the same values as level 8, so the two widest ops differ only in their
            // level.
            int level4 = breakPoint5.level;
            if (level4 != 1) {
                if (level4 != 2) {
                    if (level4 == 4) {
                        breakPoint5.value = 920;
                        breakPoint5.column = 8;
                        breakPoint5.padding = GridMarginsMedium.cardMargin;
                        breakPoint5.margin = GridMarginsMedium.gridMargin;
                        breakPoint5.gutter = 8;
                    } else if (level4 != 8) {
                        if (level4 == 16) {
                            breakPoint5.value = 2400;
                            breakPoint5.column = 12;
                            breakPoint5.padding = GridMarginsWide.cardMargin;
                            breakPoint5.margin = GridMarginsWide.gridMargin;
                            breakPoint5.gutter = 8;
                        }
                    } else {
                        breakPoint5.value = 2400;
                        breakPoint5.column = 12;
                        breakPoint5.padding = GridMarginsWide.cardMargin;
                        breakPoint5.margin = GridMarginsWide.gridMargin;
                        breakPoint5.gutter = 8;
                    }

                } else {
                    breakPoint5.value = 524;
                    breakPoint5.column = 4;
                    breakPoint5.padding = GridMarginsNarrow.cardMargin;
                    breakPoint5.margin = GridMarginsNarrow.gridMargin;
                    breakPoint5.gutter = 8;
                }

            } else {
                breakPoint5.value = 200;
                breakPoint5.column = 2;
                breakPoint5.padding = 8;
                breakPoint5.margin = 8;
                breakPoint5.gutter = 8;
            }

            gridOp5.breakPoint = breakPoint5;

            GridPair gridPair5 = new GridPair();
            GridChild gridChild5 = new GridChild(6);
            gridOp5.gridPair = gridPair5;
            gridOp5.gridChild = gridChild5;
            gridRule.gridOps.add(gridOp5);
            // Applied once, after all five ops are in the rule.
            reapplyGridRule(gridRule);
        }
    }

    /**
     * Builds the blur parameters for applyBlur unless customBlurParams is set. For the corner
     * shape the last rule that applies wins: first the radius shape, then 0 when blurWindow is
     * false, then blurRadius when set. Example: radius 24, blurWindow false and blurRadius 16 give
     * a shape of 16; with blurRadius -1 the shape is 0.
     */
    private VBlurParams getBlurParams() {
        VBlurParams vBlurParams = this.customBlurParams;
        if (vBlurParams == null) {
            vBlurParams = new VBlurParams();
            RoundedCornerShape roundedCornerShape = null;
            if (this.blurAutoClipToOutline) {
                vBlurParams.clipToOutline = true;
                vBlurParams.autoClipToOutline = true;
                roundedCornerShape = new RoundedCornerShape(this.radius);
            } else {
                // clipToOutline is true in both branches; only autoClipToOutline and the shape
                // form differ.
                vBlurParams.clipToOutline = true;
                vBlurParams.autoClipToOutline = false;
                float cornerSize = this.radius;
                roundedCornerShape = new RoundedCornerShape(cornerSize, cornerSize);
            }
            if (!this.blurWindow) {
                roundedCornerShape = new RoundedCornerShape(0.0f);
            }
            int blurRadius = this.blurRadius;
            if (blurRadius != -1) {
                roundedCornerShape = new RoundedCornerShape(blurRadius);
            }
            vBlurParams.cornerShape = roundedCornerShape;
            int blurType = this.blurType;
            // The blur type reaches the params only when it was set; otherwise the default from
            // VBlurParams stays.
            if (blurType != -1) {
                vBlurParams.blurType = blurType;
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("VBlurUtils", "setBlurType");
                }
            }
            if (this.blurContentTypeSet) {
                vBlurParams.setContentType(this.blurContentType);
            }
            vBlurParams.offset = 0;
        }
        return vBlurParams;
    }

    @Override
    public final void onBreakPointChange(GridOp gridOp) {
        TorviRiaLog.logInfo("VCustomRoundRectLayout", "onBreakPointChange v GridOp" + gridOp.breakPoint.level);
    }

    /**
     * Asks VBlurUtils to blur this view with the current params; without blurWindow the own
     * background is first cleared to transparent.
     */
    public final void applyBlur() {
        if (!this.blurWindow) {
            setBackgroundColor(0);
        }
        VBlurParams blurParams = getBlurParams();
        int nightMode;
        IBlurSetCallback callback;
        // With an explicit night mode the blur is accepted unconditionally. Otherwise it counts only
        // when the platform applied it and blurEnable is true; when it doesn't, the layout draws its
        // own background colour again.
        if (this.blurNightModeSet) {
            nightMode = this.blurNightMode ? 1 : 0;
            callback = isBlurring -> { };
        } else {
            callback = isBlurring -> {
                if (!(isBlurring && this.blurEnable)) {
                    setViewDefaultColor();
                }
            };
            // Without an explicit night mode, 0 is passed and the callback decides the background
            // after the blur is set.
            nightMode = 0;
        }
        // darkMode is the value read at construction, not re-read here.
        VBlurUtils.setBlurEffect(this, 4, blurParams, this.blurWindow, this.blurEnable, this.darkMode, false, nightMode, 1, 12, callback);
    }

    /**
     * This view is its own break point listener, so grid level changes reach onBreakPointChange.
     */
    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        return this;
    }

    @Override
    public GridContainer getGridContainer() {
        return this.gridContainer;
    }

    /**
     * Refreshes the grid on every layout pass when isFontVersionOk is true, then reworks the
     * elevation only when the size changed since the last pass.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (UiUtils2.isFontVersionOk()) {
            onConfigurationChanged2(-2, null, null);
        }
        // Example: a first layout of 1080 by 1600 differs from the stored 0 by 0, so elevation is
        // set; a second layout of the same size skips this block.
        if (this.lastHeight != bottom - top || this.lastWidth != right - left) {
            this.lastHeight = bottom - top;
            this.lastWidth = right - left;
            if (this.shadowEffect) {
                if (this.showBeforeShadow) {
                    setElevation(DimenUtils.dp2px(this.context, 12.0f));
                } else {
                    try {
                        // Only when the value from d_2.getRomVersion is 14 or higher does the
                        // shadow use elevation 138 with a custom light source. Any exception
                        // during reflection, such as a missing method, falls back to the plain
                        // 12dp elevation.
                        if (d_2.getRomVersion() >= 14.0f) {
                            // Hidden View light source APIs, reached through reflection
                            Method method = View.class.getMethod("setLightSourceGeometry", Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE);
                            Method method2 = View.class.getMethod("setLightSourceAlpha", Float.TYPE, Float.TYPE);
                            setElevation(138.0f);
                            method.setAccessible(true);
                            method.invoke(this, Float.valueOf(0.0f), Float.valueOf(1200.0f), Float.valueOf(10000.0f), Float.valueOf(5650.0f));
                            method2.setAccessible(true);
                            method2.invoke(this, Float.valueOf(0.0f), Float.valueOf(0.28f));
                            // Redraws so the new light source settings are used at once.
                            invalidate();
                        } else {
                            setElevation(DimenUtils.dp2px(this.context, 12.0f));
                        }
                    } catch (Exception unused) {
                        setElevation(DimenUtils.dp2px(this.context, 12.0f));
                    }
                }
            } else {
                setElevation(0.0f);
            }
        }
    }

    /**
     * Works out the pixel radius. An explicit cornerRadius wins; otherwise merged ROM 15 or higher
     * asks ThemeIconColorUtils.getRoundRadius. Older ROMs use the default dimension, which ROM 14
     * replaces with a fillet-level dimension when followSystemRadius is true. Only a changed value
     * is applied to the outline and reported.
     */
    public final void updateCornerRadius() {
        int roundRadius;
        int roundRadius2 = this.cornerRadius;
        if (roundRadius2 == -1) {
            int resId2;
            if (d_2.getMergedRomVersion(this.context) >= 15.0f) {
                roundRadius2 = ThemeIconColorUtils.getRoundRadius(this.context, 103, this.followSystemRadius, this.maxFilletLevel);
            } else {
                roundRadius = getResources().getDimensionPixelOffset(R.dimen.vsheet_default_corner);
                if (this.followSystemRadius && d_2.getMergedRomVersion(getContext()) >= 14.0f) {
                    ThemeIconColorUtils.ensureInitialized();
                    // The system level is capped by maxFilletLevel: with maxFilletLevel 2, a
                    // system level of 3 picks the medium dimension; levels outside 0 to 3, such as
                    // a negative cap, fall to the default dimension.
                    switch (Math.min(ThemeIconColorUtils.filletLevel, this.maxFilletLevel)) {
                        case 0:
                            resId2 = R.dimen.vsheet_default_corner_v_small;
                            break;
                        case 1:
                        default:
                            resId2 = R.dimen.vsheet_default_corner;
                            break;
                        case 2:
                            resId2 = R.dimen.vsheet_default_corner_v_medium;
                            break;
                        case 3:
                            resId2 = R.dimen.vsheet_default_corner_v_large;
                            break;
                    }
                    roundRadius = getResources().getDimensionPixelOffset(resId2);
                }
                roundRadius2 = roundRadius;
            }
        }
        if (this.radius != roundRadius2) {
            this.radius = roundRadius2;
            if (this.blurAutoClipToOutline) {
                VBlurUtils.setMaterialCornerRadius(this, roundRadius2);
            } else {
                VBlurUtils.setMaterialCornerRadiusRect(this, roundRadius2, roundRadius2, 0.0f, 0.0f);
            }
            // These calls override the one above in order: without blurWindow the material corner
            // ends at 0, and a set blurRadius overrides even that, matching the shape order in
            // getBlurParams. The radius field still keeps the worked-out value.
            if (!this.blurWindow) {
                VBlurUtils.setMaterialCornerRadius(this, 0.0f);
            }
            int blurRadius = this.blurRadius;
            if (blurRadius != -1) {
                VBlurUtils.setMaterialCornerRadius(this, blurRadius);
            }
            if (this.filletChangeListener != null) {
                this.filletChangeListener.onFilletChanged(roundRadius2);
            }
        }
    }

    /**
     * Takes effect at once through updateCornerRadius, but only changes the outline if the
     * resolved radius changes.
     */
    public void setMaxFilletLevel(int maxFilletLevel) {
        this.maxFilletLevel = maxFilletLevel;
        updateCornerRadius();
    }

    public void setHasInputView(boolean hasInputView) {
        this.hasInputView = hasInputView;
    }

    /**
     * Only a real change clears maxHeight, so the next measure recomputes it with or without the
     * dialog margin.
     */
    public void setFullScreenStyle(boolean fullScreenStyle) {
        if (this.fullScreenStyle != fullScreenStyle) {
            this.fullScreenStyle = fullScreenStyle;
            this.maxHeight = 0;
            requestLayout();
        }
    }

    public void setOnFilletChangeListener(OnFilletChangeListener listener) {
        this.filletChangeListener = listener;
    }

    /**
     * Takes a snapshot of the current split state so later configuration changes report only a
     * flip from this point.
     */
    public void setSplitChangedCallback(SplitChangedCallback callback) {
        this.splitChangedCallback = callback;
        this.splitLayout = vdialog.VDialogUtils.isSplitLayout(getContext());
    }

    /**
     * Computes maxHeight lazily and caches it; a value of 0 or less counts as stale and is
     * computed again.
     */
    public int getMaxHeight() {
        if (this.maxHeight <= 0) {
            this.maxHeight = computeMaxHeight();
        }
        return this.maxHeight;
    }

    /**
     * The visible window frame's height (which the soft input shrinks while it shows), less the
     * dialog margin above and below unless the style is full screen.
     */
    public final int computeMaxHeight() {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        // When the visible frame has no height, the full display height is used instead.
        int height = frame.height() > 0 ? frame.height() : getResources().getDisplayMetrics().heightPixels;
        if (!this.fullScreenStyle) {
            // Example: a frame of 2000 with a dialog margin of 40 gives 2000 - 80 = 1920.
            height -= 2 * vdialog.VDialogUtils.getDialogMargin(3, getContext());
        }
        // A very short frame still gives at least the minimum height.
        return Math.max(height, getMinimumHeight());
    }

    /** A layout pass of the window: the max height follows the visible frame, and a change re-measures. */
    public static void onWindowLayout(VCustomRoundRectLayout layout) {
        // Compares with the raw field rather than getMaxHeight, so a stale 0 also counts as a
        // change and triggers a re-measure.
        int maxHeight = layout.computeMaxHeight();
        if (maxHeight != layout.maxHeight) {
            layout.maxHeight = maxHeight;
            layout.requestLayout();
        }
    }

    /**
     * Turns the height spec into AT_MOST maxHeight when the parent leaves the height unspecified
     * or offers more than maxHeight; a smaller offer keeps the parent's spec and mode. Example:
     * with maxHeight 1920, EXACTLY 2200 becomes AT_MOST 1920, while EXACTLY 1500 is left as it is.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getMaxHeight();
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setGridRuleListener(GridRuleListener listener) {
    }

    /**
     * When cornerRadius is set, it is written into radius directly, without updateCornerRadius, so
     * no outline update or listener call happens here.
     */
    public int getSystemRadius() {
        int cornerRadius = this.cornerRadius;
        if (cornerRadius != -1) {
            this.radius = cornerRadius;
        }
        return this.radius;
    }

    /**
     * Works out the radius again, clears maxHeight for the next measure, and tells the split
     * callback only when the split state flips.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repeats the constructor's c_2.getResponsiveState call before recomputing the radius, keeping the
        // construction order.
        c_2.getResponsiveState(getContext());
        updateCornerRadius();
        // Cleared rather than recomputed; getMaxHeight fills it on the next onMeasure.
        this.maxHeight = 0;
        if (this.splitChangedCallback != null) {
            boolean split = vdialog.VDialogUtils.isSplitLayout(getContext());
            if (split != this.splitLayout) {
                this.splitLayout = split;
                this.splitChangedCallback.onSplitChanged(split);
            }
        }
    }

    /**
     * Remembers the drawable after the framework has applied it.
     */
    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        this.backgroundDrawable = background;
    }

    public void setBackgroundCardStyle(boolean z) {
        this.backgroundCardStyle = z;
    }

    /**
     * When followSystemColor is true and a colour is pinned, the argument is ignored. Example:
     * after setMyDynamicColor pins 0, setBackgroundColor with any colour still paints transparent;
     * after setViewDefaultColor unpins, the argument is used.
     */
    @Override
    public void setBackgroundColor(int color) {
        int backgroundColor = this.backgroundColor;
        if (backgroundColor != -1 && this.followSystemColor) {
            super.setBackgroundColor(backgroundColor);
            this.backgroundDrawable = new ColorDrawable(this.backgroundColor);
            return;
        }
        super.setBackgroundColor(color);
        this.backgroundDrawable = new ColorDrawable(color);
    }

    public void setBlurAutoClipToOutline(boolean enable) {
        this.blurAutoClipToOutline = enable;
    }

    /**
     * Marks the type as set so getBlurParams passes it on from the next applyBlur.
     */
    public void setBlurContentType(int type) {
        this.blurContentTypeSet = true;
        this.blurContentType = type;
    }

    /**
     * Applies the blur at once with the new flag.
     */
    public void setBlurEnable(boolean enable) {
        this.blurEnable = enable;
        applyBlur();
    }

    /**
     * From the next applyBlur, the explicit mode is passed and the default colour is no longer
     * restored.
     */
    public void setBlurNightMode(boolean applyNightMode) {
        this.blurNightModeSet = true;
        this.blurNightMode = applyNightMode;
    }

    /**
     * The next applyBlur passes it to getBlurParams, but updateCornerRadius applies it to the
     * outline only when the resolved radius changes.
     */
    public void setBlurRadius(int radius) {
        this.blurRadius = radius;
    }

    public void setBlurType(int type) {
        this.blurType = type;
    }

    /**
     * Takes effect on the next applyBlur and the next radius change; nothing is reapplied here.
     */
    public void setBlurWindow(boolean z) {
        this.blurWindow = z;
    }

    /**
     * Only stored; it takes effect on the next updateCornerRadius, for example after a
     * configuration change or setFollowSystemRadius.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setFollowSystemColor(boolean z) {
        this.followSystemColor = z;
    }

    /**
     * Works out the radius again at once with the new setting.
     */
    public void setFollowSystemRadius(boolean followSystemCorner) {
        this.followSystemRadius = followSystemCorner;
        updateCornerRadius();
    }

    /**
     * Pins a transparent background, so later setBackgroundColor calls keep it transparent while
     * followSystemColor holds.
     */
    @Override
    public final void setMyDynamicColor() {
        if (this.followSystemColor) {
            this.backgroundColor = 0;
            setBackgroundColor(0);
        }
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        setViewDefaultColor();
    }

    /**
     * Takes effect on the next onLayout in which the size has changed.
     */
    public void setShadowEffect(boolean z) {
        this.shadowEffect = z;
    }

    public void setShowBeforeShadow(boolean z) {
        this.showBeforeShadow = z;
    }

    /**
     * This and the next two system colour callbacks ignore their arguments and restore the default
     * colour.
     */
    @Override
    public void setSystemColorByDayModeRom14(int[] colors) {
        setViewDefaultColor();
    }

    @Override
    public void setSystemColorNightModeRom14(int[] colors) {
        setViewDefaultColor();
    }

    @Override
    public void setSystemColorRom13AndLess(float value) {
        setViewDefaultColor();
    }

    /**
     * Replaces the built params from the next applyBlur onward; null goes back to building them.
     */
    public void setUseCustomBlurParams(VBlurParams vBlurParams) {
        this.customBlurParams = vBlurParams;
    }

    /**
     * Unpins backgroundColor first; otherwise setBackgroundColor would keep the pinned colour
     * instead of the resource colour.
     */
    @Override
    public final void setViewDefaultColor() {
        this.backgroundColor = -1;
        if (this.backgroundCardStyle) {
            setBackgroundColor(getContext().getResources().getColor(R.color.vsheet_blur_background_color_card_def_v));
        } else {
            setBackgroundColor(getContext().getResources().getColor(R.color.vsheet_blur_background_color_def_v));
        }
    }
}
