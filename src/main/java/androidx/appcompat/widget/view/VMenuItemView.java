/*
 * A toolbar menu-item text view that draws two extra drawables of its own: an icon and a
 * background whose shape depends on the UI mode. Both are painted before the text, at bounds
 * worked out in onMeasure. The current UI mode (curUiMode) picks the padding, the background
 * drawable, the icon size and which color rules apply, and setCurMenuViewUIMode rebuilds these and
 * re-applies system colors. onCollapse turns the CollapseItem's scale and pivot into iconMatrix
 * and backgroundMatrix, which draw uses only while collapsingItem.collapsing is true. The
 * dynamic-color and system-color entry points each pass their chosen colors to applyIconColor,
 * applyTextColor and applyBackgroundColor.
 */
package androidx.appcompat.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.RemotableViewMethod;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.VToolbarInternal;

import app.collapse.CollapseItem;
import app.collapse.CollapseListener;
import app.collapse.CollapseUtils;
import app.share2.ResourceDispatcher;
import app.share2.SymbolIconRegistry;
import app.share2.ToolbarAttrs;
import app.share2.ToolbarStyleUtils;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.core.utils.ViewUtils;
import com.torviria.widget.toolbar.VToolbar;
import com.vivo.account.AccountHelper;
import pritadex.PritaDexHelper;
import responsive.grid.ResponsiveState;
import widget.MenuItemImpl;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as a CollapseListener, so a collapsing toolbar can drive icon and background scaling
 * through onCollapse and getCollapseItem, and as a system-color receiver through the
 * setSystemColor and setMyDynamicColor callbacks.
 */
public class VMenuItemView extends VFontLimitedTextView implements VThemeIconUtils.ISystemColorRom14, CollapseListener
{
    public final Context context;
    public final MenuItemImpl itemData;
    public Drawable icon;
    /**
     * Integer.MAX_VALUE marks "no custom size", as hasCustomIconSize checks. setMenuCustomIconSize
     * stores values capped at minSize, so a real custom size never equals the marker.
     */
    public int customIconSize = Integer.MAX_VALUE;
    /**
     * iconWidth and iconHeight are written only by resizeIconDrawable from the bounds it applies.
     * draw skips the icon while either is 0.
     */
    public int iconWidth;
    public int iconHeight;
    /**
     * Both matrices stay null until the first onCollapse that needs them. draw and the real-size
     * getters check for null before using them.
     */
    public Matrix iconMatrix = null;
    public Matrix backgroundMatrix = null;
    public final int minWidth;
    public final int minHeight;
    public Drawable uiModeBackground;
    public final Rect iconBounds = new Rect();
    public final Rect backgroundBounds = new Rect();
    public final Rect paddingRect = new Rect();
    public final Rect marginRect = new Rect();
    /**
     * Starts at 0. setCurMenuViewUIMode returns early for an unchanged mode, so calling it with 0
     * on a new view does nothing; the constructor's margin setup already uses mode 0.
     */
    public int curUiMode = 0;
    public final VToolbarInternal toolbarInternal;
    public final CollapseItem collapsingItem = new CollapseItem();
    public final float romVersion;
    public final boolean themeFlag;
    /**
     * Rounded symbol font size last pushed to a symbol drawable. -1 means none yet, and it is
     * reset whenever the icon is dropped so the next collapse pass applies a size again.
     */
    public int lastIconScale = -1;
    /**
     * Holds only the night-mode bits of the configuration's uiMode. onConfigurationChanged
     * compares it to tell a day/night switch from other changes.
     */
    public int uiModeFlags;
    /**
     * Filled lazily by getVToolBar from the internal toolbar's parent. Fields and methods that
     * read parentToolbar directly rely on that lookup having already run.
     */
    public VToolbar parentToolbar;
    /**
     * Created on first use by setCurMenuViewUIMode, then reused across mode changes.
     * applyBackgroundColor and setViewDefaultColor tint them in place.
     */
    public GradientDrawable rectBackground;
    public GradientDrawable roundBackground;
    public ColorStateList tintColorList;
    public int titleColorRes;
    public int textColorRes;
    public int selectedColorRes;
    public int unselectedColorRes;
    /**
     * The larger of the two minimum dimensions. It caps any custom icon size set through
     * setMenuCustomIconSize.
     */
    public final int minSize;
    /**
     * Indexes 0, 1 and 2 of getMenuIconResIds are read as the normal, expanded (icon-locked) and
     * compact sizes that resolveIconSize chooses between.
     */
    public final int normalSize;
    public final int expandedSize;
    public final int compactSize;
    public boolean attached = false;
    /**
     * Last visibility reported by any of the visibility callbacks, whichever ran most recently.
     * Together with attached, it decides attachedVisible.
     */
    public int windowVisibility = View.GONE;
    public boolean attachedVisible = false;

    /**
     * The setup order matters: style attributes first, because they fill parentToolbar; then sizes
     * read from that toolbar; then text styling, collapse presets and colors last.
     */
    public VMenuItemView(Context context, VToolbarInternal toolbar, final MenuItemImpl itemData) {
        super(context, 2130970794);
        this.itemData = itemData;
        this.context = context;
        this.toolbarInternal = toolbar;
        this.romVersion = toolbar.getRomVersion();
        this.themeFlag = VGlobalThemeUtils.isApplyGlobalTheme(context);
        this.uiModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        TypedArray a = context.obtainStyledAttributes(null, ToolbarAttrs.EDIT_LAYOUT_STYLEABLE, 2130970794, 0);
        // Passing the array in stops loadStyleAttributes from obtaining and recycling its own.
        // fromXml is false, so colors are applied once at the end of the constructor rather than
        // here.
        loadStyleAttributes(a, false);
        // parentToolbar is non-null here only because loadStyleAttributes called getVToolBar just
        // before. Moving this read earlier would dereference null.
        VToolbar toolbar2 = parentToolbar;
        boolean bDeviceType = toolbar2.getResponsiveState().deviceType == 2;
        float toolbarRomVersion = toolbar2.getRomVersion();
        // The minimum width and height pair is chosen by the domestic check, then device type 2,
        // then ROM thresholds: 7.0 for domestic devices that are not type 2, 16.0 otherwise. For
        // example, a non-domestic toolbar at ROM 16 takes the first pair of that branch.
        int[] arrays = AccountHelper.isDomestic() ? (bDeviceType)
                ? new int[]{c_2.getDimensionPixelSize(2131168421, context)
                        , c_2.getDimensionPixelSize(2131168416, context)}:
                (toolbarRomVersion >= 7.0f)?
                        new int[]{c_2.getDimensionPixelSize(2131168343, context)
                                , c_2.getDimensionPixelSize(2131168326, context)}:
                        new int[]{c_2.getDimensionPixelSize(2131168343, context)
                                , c_2.getDimensionPixelSize(2131168325, context)} :
                toolbarRomVersion >= 16.0f ? new int[]{c_2.getDimensionPixelSize(2131168341, context)
                        , c_2.getDimensionPixelSize(2131168324, context)}:
                        new int[]{c_2.getDimensionPixelSize(2131168341, context)
                                , c_2.getDimensionPixelSize(2131168323, context)};

        this.minWidth = arrays[0];
        this.minHeight = arrays[1];
        setMinWidth(minWidth);
        setMinHeight(minHeight);
        this.minSize = Math.max(minWidth, minHeight);
        int[] iconSizes = ToolbarStyleUtils.getMenuIconResIds(parentToolbar);
        this.normalSize = iconSizes[0];
        this.expandedSize = iconSizes[1];
        this.compactSize = iconSizes[2];
        // curUiMode is still 0 here, so the margins are those for mode 0 until
        // setCurMenuViewUIMode changes the mode.
        marginRect.set(ToolbarStyleUtils.getMenuItemPaddingRect(getVToolBar(), curUiMode));
        paddingRect.set(ToolbarStyleUtils.getActionPaddingRect(getVToolBar()));
        // The array is recycled only after every read from it is done.
        a.recycle();
        VToolbar vToolbar = this.getVToolBar();
        Context context3 = vToolbar.getContext();
        // The line-spacing dimension depends on the compatibility check against the toolbar's
        // context. The multiplier of 1.0 keeps the spacing purely additive.
        int idRes = !d_2.isCompatibleRom(vToolbar.getContext()) ? 2131168346 : 2131168345;
        setLineSpacing(c_2.getDimensionPixelSize(idRes, context3), 1.0f);
        setIncludeFontPadding(false);
        ToolbarStyleUtils.applySubtitleTextSize(this, parentToolbar);
        ToolbarStyleUtils.applyMarqueeTitle(parentToolbar, this);
        setFontLimitedLevel(ToolbarStyleUtils.getFontScaleLevel(parentToolbar));
        ToolbarStyleUtils.applyTitleFontWeight(this, parentToolbar);
        setVerticalScrollBarEnabled(false);
        // onCollapse checks collapsingItem.view before building matrices, so this link must be in
        // place before any collapse callback arrives.
        collapsingItem.view = this;
        VToolbar toolbar4 = parentToolbar;

        float[] autoCollapseIconAutoTextArray;
        Context context1 = toolbar4.getContext();
        boolean isLargeFoldTablet = toolbar4.getResponsiveState().deviceType == 2;
        // The overseas large-device, other overseas and domestic cases each give one target and
        // one base size. Each is copied into both array slots, so width and height interpolate the
        // same way.
        if (app.viewutils.ViewUtils.isOverSeas()) {
            if (isLargeFoldTablet) {
                autoCollapseIconAutoTextArray = new float[]{c_2.getDimensionPixelSize(2131168397, context1), c_2.getDimensionPixelSize(2131168388, context1)};
            } else {
                autoCollapseIconAutoTextArray = new float[]{c_2.getDimensionPixelSize(2131168268, context1), c_2.getDimensionPixelSize(2131168218, context1)};
            }
        }else {
            autoCollapseIconAutoTextArray = new float[]{c_2.getDimensionPixelSize(2131168267, context1), c_2.getDimensionPixelSize(2131168217, context1)};
        }
        float textSize0 = autoCollapseIconAutoTextArray[0];
        this.collapsingItem.setTargetSizes(new float[]{textSize0, textSize0});
        float textSize1 = autoCollapseIconAutoTextArray[1];
        this.collapsingItem.setBaseSizes(new float[]{textSize1, textSize1});

        // The radius pair is set only on ROM 16 or later without a global theme.
        // onConfigurationChanged repeats the same check so a configuration change refreshes it.
        if ((d_2.isRomVersionAtLeast16(context)) && !VGlobalThemeUtils.isApplyGlobalTheme(context))
        {
            ToolbarStyleUtils.applyRadiusPair(parentToolbar,collapsingItem);
        }

        VToolbar presetToolbar = parentToolbar;

        // Two preset sizes and two preset targets, from overseas or domestic dimensions. idRes is
        // reused to carry the second target's resource ID to the shared add below the branch.
        ArrayList<Float> presetSizes = new ArrayList<>();
        ArrayList<Float> presetTargets = new ArrayList<>();
        Context context2 = presetToolbar.getContext();
        boolean isOverSeas = app.viewutils.ViewUtils.isOverSeas();
        if (isOverSeas) {
            presetSizes.add((float) c_2.getDimensionPixelSize(2131168272, context2));
            presetSizes.add((float) c_2.getDimensionPixelSize(2131168270, context2));

            presetTargets.add((float) c_2.getDimensionPixelSize(2131168222, context2));
            idRes = 2131168220;
        }else {
            presetSizes.add((float) c_2.getDimensionPixelSize(2131168271, context2));
            presetSizes.add((float) c_2.getDimensionPixelSize(2131168269, context2));

            presetTargets.add((float) c_2.getDimensionPixelSize(2131168221, context2));

            idRes = 2131168219;
        }
        presetTargets.add((float) c_2.getDimensionPixelSize(idRes, context2));

        float[] presetSizeArray = ToolbarStyleUtils.toFloatArray(presetSizes);
        float[] presetTargetArray = ToolbarStyleUtils.toFloatArray(presetTargets);

        // getCollapseItem reads presetSizes and presetTargets to choose the sizes applied while
        // collapsing or expanded.
        collapsingItem.autoSizeMode = 0;
        collapsingItem.presetSizes = presetSizeArray;
        collapsingItem.presetTargets = presetTargetArray;
        collapsingItem.alignMode = 1;

        G2DebugUtils.postDebugDrawOnView(this, true, "6.1.0.3");
        // The view's state is not kept by the framework's instance-state saving, so everything is
        // rebuilt from the item data.
        setSaveEnabled(false);
        ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
        app.viewutils.ViewUtils.setViewNightMode(0, this);
    }

    /**
     * Centers the icon in the measured size, only for nav-icon modes; other modes get an empty
     * rect. Example: a 48x48 view with a 24x24 icon gives (12, 12, 36, 36). It must run after
     * setMeasuredDimension, since it reads the measured size.
     */
    private void getIcon_canvasRect() {
        if (!ToolbarStyleUtils.isNavIconType(curUiMode, true)) {
            iconBounds.set(0, 0, 0, 0);
        } else {
            int widthVal = getMeasuredWidth();
            int heightVal = getMeasuredHeight();
            int widthVal0 = iconWidth;
            int heightVal0 = iconHeight;
            int left = (widthVal - widthVal0) / 2;
            int top = (heightVal - heightVal0) / 2;
            int right = left + widthVal0;
            int bottom = top + heightVal0;
            iconBounds.set(left, top, right, bottom);
        }
    }

    /**
     * The drawable's own bounds start at the origin because draw translates the canvas to
     * backgroundBounds' top-left first. In icon modes the background wraps the icon plus the
     * margins: icon bounds (12, 12, 36, 36) with 4px margins give a 32x32 background at (8, 8). In
     * text modes it spans the width between the paddings and the text height plus the vertical
     * margins, centered on the text.
     */
    private void getUIModeBg_canvasRect() {
        if (!ToolbarStyleUtils.isSecondaryStyle(curUiMode)) {
            backgroundBounds.set(0, 0, 0, 0);
        } else {
            int widthVal = getMeasuredWidth();
            int heightVal = getMeasuredHeight();
            if (ToolbarStyleUtils.isNavIconType(curUiMode, true)) {
                Rect rect1 = new Rect();
                int getWidth = iconWidth;
                int getHeight = iconHeight;
                int bottom = getWidth + marginRect.left + marginRect.right;
                int top = getHeight + marginRect.top + marginRect.bottom;
                rect1.set(0, 0, bottom, top);
                uiModeBackground.setBounds(rect1);
                int bottom0 = iconBounds.left - marginRect.left;
                int top0 = iconBounds.top - marginRect.top;
                int right = bottom0 + bottom;
                int bottom1 = top0 + top;
                backgroundBounds.set(bottom0, top0, right, bottom1);
            } else {
                Rect rect = new Rect();
                int paddingSize_long = widthVal - paddingRect.left - paddingRect.right;
                // Uses getLayout, which is set once super.onMeasure has run. This method is called
                // from onMeasure after that point.
                int paddingSize_short = getLayout().getHeight() + marginRect.top + marginRect.bottom;
                rect.set(0, 0, paddingSize_long, paddingSize_short);
                uiModeBackground.setBounds(rect);
                int left0 = paddingRect.left;
                int top0 = (heightVal - getLayout().getHeight()) / 2 - marginRect.top;
                int right0 = left0 + paddingSize_long;
                int bottom0 = top0 + paddingSize_short;
                backgroundBounds.set(left0, top0, right0, bottom0);
            }
        }
    }

    @Override
    public final void applyToView(View view) {
        if (view instanceof TextView) {
            ((TextView) view).getLayout();
        }
    }

    /**
     * Recomputes the to and from sizes on each call from the current mode. Modes that are not
     * nav-icon types get -2.0f in every slot. Nav-icon modes read overseas or domestic dimensions,
     * and only modes 0 and 1 get a width entry; other modes keep -2.0f there. Example: overseas
     * mode 2 gives to = {-2.0f, dim}.
     */
    @Override
    public final CollapseItem getCollapseItem() {
        VToolbar vToolbar = parentToolbar;
        int mode = curUiMode;
        Context context2 = vToolbar.getContext();
        float v1, v2;
        float[] mAutoCollapseIconAutoTextToSizesArray = new float[2];
        float[] mAutoCollapseIconAutoTextFromSizesArray = new float[2];
        if (!ToolbarStyleUtils.isNavIconType(mode, true)) {
            mAutoCollapseIconAutoTextToSizesArray[0] = -2.0f;
            mAutoCollapseIconAutoTextToSizesArray[1] = -2.0f;
            mAutoCollapseIconAutoTextFromSizesArray[0] = -2.0f;
            mAutoCollapseIconAutoTextFromSizesArray[1] = -2.0f;
        } else {
            boolean useMinWidth;
            if (app.viewutils.ViewUtils.isOverSeas()) {
                if (mode == 0
                        || mode == 1) {
                    useMinWidth = true;
                } else {
                    useMinWidth = false;
                }
                if (useMinWidth) {
                    v1 = c_2.getDimensionPixelSize(2131168276, context2);
                    v2 = c_2.getDimensionPixelSize(2131168274, context2);
                } else {
                    v1 = -2.0f;
                    v2 = c_2.getDimensionPixelSize(2131168274, context2);
                }
            } else {
                if (mode == 0
                        || mode == 1) {
                    useMinWidth = true;
                } else {
                    useMinWidth = false;
                }
                if (useMinWidth) {
                    v1 = c_2.getDimensionPixelSize(2131168275, context2);
                    v2 = c_2.getDimensionPixelSize(2131168273, context2);
                } else {
                    v1 = -2.0f;
                    v2 = c_2.getDimensionPixelSize(2131168273, context2);
                }
            }

            mAutoCollapseIconAutoTextToSizesArray[0] = v1;
            mAutoCollapseIconAutoTextToSizesArray[1] = v2;

            float v4X, v4Y;
            if (app.viewutils.ViewUtils.isOverSeas()) {
                if (mode == 0
                        || mode == 1) {
                    useMinWidth = true;
                } else {
                    useMinWidth = false;
                }
                if (useMinWidth) {
                    v4X = c_2.getDimensionPixelSize(2131168226, context2);
                    v4Y = c_2.getDimensionPixelSize(2131168224, context2);
                } else {
                    v4X = -2.0f;
                    v4Y = c_2.getDimensionPixelSize(2131168224, context2);
                }
            } else {
                if (mode == 0
                        || mode == 1) {
                    useMinWidth = true;
                } else {
                    useMinWidth = false;
                }
                if (useMinWidth) {
                    v4X = c_2.getDimensionPixelSize(2131168225, context2);
                    v4Y = c_2.getDimensionPixelSize(2131168223, context2);
                } else {
                    v4X = -2.0f;
                    v4Y = c_2.getDimensionPixelSize(2131168223, context2);
                }
            }
            mAutoCollapseIconAutoTextFromSizesArray[0] = v4X;
            mAutoCollapseIconAutoTextFromSizesArray[1] = v4Y;

        }
        CollapseItem collapseItem = this.collapsingItem;
        collapseItem.setToSizes(mAutoCollapseIconAutoTextToSizesArray);
        collapseItem.setFromSizes(mAutoCollapseIconAutoTextFromSizesArray);
        // In secondary styles the preset targets always apply. Otherwise targets apply once
        // collapsed, and the preset sizes apply while expanded or while collapsePercent still
        // holds the -9999 unset value.
        if (ToolbarStyleUtils.isNavIconType(curUiMode, false)) {
            if (ToolbarStyleUtils.isSecondaryStyle(curUiMode)) {
                CollapseUtils.applyCollapsedSizes(collapseItem, collapseItem.presetTargets);
            } else {
                final float[] sizes;
                if (collapseItem.collapsePercent != -9999.0f) {
                    if (collapseItem.isCollapsed()) {
                        sizes = collapseItem.presetTargets;
                    } else {
                        float percent = collapseItem.collapsePercent;
                        if (percent > 0.0f || CollapseUtils.approxEquals(percent, 0.0f)) {
                            sizes = collapseItem.presetSizes;
                        } else {
                            sizes = collapseItem.presetSizes;
                        }
                    }
                } else {
                    sizes = collapseItem.presetSizes;
                }
                CollapseUtils.applyCollapsedSizes(collapseItem, sizes);
            }
        }

        // Secondary styles turn collapsing off, so draw ignores both matrices for them and the
        // item keeps align mode 1. Other styles collapse with align mode 4.
        if (ToolbarStyleUtils.isSecondaryStyle(curUiMode)) {
            collapseItem.collapsing = false;
            collapseItem.alignMode = 1;
        } else {
            collapseItem.collapsing = true;
            collapseItem.alignMode = 4;
        }
        return collapseItem;
    }

    /**
     * The background, then the icon, are painted before super.draw so the text lands on top. Each
     * block restores the save count it read, so any matrix it concatenated does not leak into the
     * next block.
     */
    @Override
    public final void draw(Canvas canvas) {
        app.viewutils.ViewUtils.setCanvasNightMode(canvas);
        int scrollX = getScrollX();
        if (uiModeBackground != null) {
            int count = canvas.getSaveCount();
            canvas.save();
            // scrollX is added so the drawables move with the scrolled text content, for example
            // while a marquee runs.
            int translate_x = backgroundBounds.left + scrollX;
            int translate_y = backgroundBounds.top;
            canvas.translate(translate_x, translate_y);
            if (backgroundMatrix != null && collapsingItem.collapsing) {
                canvas.concat(backgroundMatrix);
            }
            uiModeBackground.draw(canvas);
            canvas.translate(-translate_x, -translate_y);
            canvas.restoreToCount(count);
        }


        if (icon != null && iconWidth != 0 && iconHeight != 0) {
            int count1 = canvas.getSaveCount();
            int translate_x = scrollX + iconBounds.left;
            int translate_y = iconBounds.top;
            canvas.translate(translate_x, translate_y);
            // Symbol drawables are not scaled by the matrix. Their bounds are re-centered to the
            // size they report, since onCollapse changes their symbol size directly. Example:
            // bounds (0, 0, 24, 24) with a reported size of 20x20 become (2, 2, 22, 22).
            if (ResourceDispatcher.isPritaDexDrawable(icon)) {
                Rect rect = icon.getBounds();
                int[] array = ToolbarStyleUtils.getDrawableSize(icon);
                rect.left = rect.centerX() - array[0] / 2;
                rect.top = rect.centerY() - array[1] / 2;
                rect.right = rect.left + array[0];
                rect.bottom = rect.top + array[1];
                icon.setBounds(rect);
            } else {
                if (iconMatrix != null && collapsingItem.collapsing) {
                    canvas.concat(iconMatrix);
                }
            }
            icon.draw(canvas);
            canvas.translate(-translate_x, -translate_y);
            canvas.restoreToCount(count1);
        }

        super.draw(canvas);


    }


    /**
     * Applies one collapse step. An icon matrix is built for nav-icon modes and a background
     * matrix whenever a background exists. Both are only stored here; draw uses them while
     * collapsing is true.
     */
    @Override
    public final void onCollapse(float percent, int collapseState) {
        // Debug logging only; nothing in this block changes state.
        if (CollapseUtils.debugCollapse) {
            StringBuffer sbtem = new StringBuffer();
            sbtem.append("collapseState  = " + collapseState + ";");
            sbtem.append("view  = " + AccountHelper.getSimpleClassName(this) + "@" + hashCode() + ";");
            sbtem.append("curIcon.hashCode  = " + AccountHelper.getSimpleClassName(getIcon()) + "@id=" + c_2.getResourceName(itemData.iconResId, context) + ";");
            sbtem.append("percentF0  = " + percent + ";");
            sbtem.append("getLerpIconWidthHeight  = " + Arrays.toString(collapsingItem.lerpArrays(collapsingItem.targetSizes, collapsingItem.baseSizes, true)) + ";");
            if (d_2.getOrNull(0, getCompoundDrawablesRelative()) != null) {
                Drawable drawable;
                drawable = (Drawable) d_2.getOrNull(0, getCompoundDrawablesRelative());
                sbtem.append("bounds  = " + drawable.getBounds() + ";");
                sbtem.append("minimumWH = (" + drawable.getMinimumWidth() + "," + drawable.getMinimumHeight() + ");");
                sbtem.append("intrinsicWH = (" + drawable.getIntrinsicWidth() + "," + drawable.getIntrinsicHeight() + ");");
            }
            sbtem.append("getLerpTextSizeScaleRadio  = " + collapsingItem.getAutoSizeScale() + ";");
            sbtem.append("getPivotXY  = " + Arrays.toString(collapsingItem.getPivot()) + ";");
            sbtem.append("getLerpSymbolFontSize  = " + collapsingItem.roundedStartOffset() + ";");
            TorviRiaLog.logDebug("VMenuItemView", "collapsingOthers: sb = " + sbtem);
        }

        if (collapsingItem != null && collapsingItem.view != null && icon != null
                && ToolbarStyleUtils.isNavIconType(curUiMode, true)) {
            if (iconMatrix == null) {
                iconMatrix = new Matrix();
            }
            // an unchanged symbol font size leaves the icon matrix as it is
            boolean sameSymbolSize = false;
            // Symbol drawables in non-secondary styles are resized through the helper using the
            // rounded symbol font size. A size of 0 is skipped, and lastIconScale stops the same
            // size from being pushed twice.
            if (ResourceDispatcher.isPritaDexDrawable(icon) && !ToolbarStyleUtils.isSecondaryStyle(curUiMode)) {
                int symbolFontSize = Math.round(collapsingItem.roundedStartOffset());
                if (lastIconScale == symbolFontSize) {
                    sameSymbolSize = true;
                } else if (symbolFontSize != 0) {
                    PritaDexHelper.getInstance().setSymbolSize(symbolFontSize, icon);
                    lastIconScale = symbolFontSize;
                }
            }

            if (!sameSymbolSize) {
                // For a non-symbol icon, resizeIconDrawable picks up the current target size. The
                // matrix then scales about the icon's center, for example (0.8, 0.8) about (12,
                // 12) for a 24x24 icon. Symbol drawables get scale 1 because their size was
                // already changed.
                resizeIconDrawable(icon);

                float scale = collapsingItem.getScale();

                float[] symbolScales = new float[2];
                symbolScales[0] = 1.0f;
                symbolScales[1] = 1.0f;
                if (!ResourceDispatcher.isPritaDexDrawable(icon)) {
                    symbolScales[0] = scale;
                    symbolScales[1] = scale;
                }
                float[] pivot = new float[]{iconWidth * 1.0f / 2f, iconHeight * 1.0f / 2f};
                iconMatrix.setScale(symbolScales[0], symbolScales[1], pivot[0], pivot[1]);
                invalidate();
            }
        }
        if (collapsingItem != null && collapsingItem.view != null && uiModeBackground != null) {
            if (backgroundMatrix == null) {
                backgroundMatrix = new Matrix();
            }

            //背景scale
            float scale = collapsingItem.getAutoSizeScale();
            if (curUiMode == 6
                    || curUiMode == 5) {
                scale = collapsingItem.getAutoSizeScale();
            } else if (curUiMode == 3
                    || curUiMode == 2) {
                scale = collapsingItem.getScale();
            }

            float[] symbolScales = {1.0f, 1.0f};
            symbolScales[0] = scale;
            symbolScales[1] = scale;

            float[] pivot = collapsingItem.getPivot();
            // For nav-icon types the pivot from the collapse item is shifted by the scroll offset.
            // Otherwise the pivot x sits on the icon's trailing edge: its left edge in RTL, its
            // right edge in LTR.
            if (ToolbarStyleUtils.isNavIconType(curUiMode, false)) {
                pivot[0] = pivot[0] - this.getScrollX();
            } else {
                int layout = this.getLayoutDirection();
                if (layout == View.LAYOUT_DIRECTION_RTL) {
                    pivot[0] = iconBounds.left;
                } else {
                    pivot[0] = iconBounds.right;
                }
            }

            backgroundMatrix.setScale(symbolScales[0], symbolScales[1], pivot[0], pivot[1]);


            invalidate();
        }
        applyToView(this);
    }

    /**
     * attachedVisible is true only while the view is attached and the last recorded visibility is
     * VISIBLE. The field is written only when the value differs.
     */
    public final void updateAttachedState() {
        boolean visible = attached;
        if (visible && windowVisibility == View.VISIBLE) {
            visible = true;
        } else {
            visible = false;
        }

        synchronized (this) {
            if (attachedVisible != visible) {
                attachedVisible = visible;
            }
        }
    }

    /**
     * Measures the paint width of the whole text whenever there is text. The first line's width,
     * rounded up through +0.4999 and round, is used only when getText returns null. Example: 10.2
     * becomes 10.6999, which rounds to 11.
     */
    public final int measureTextWidth(final Layout layout) {
        float finalTextWidth = layout.getLineWidth(0) + 0.4999F;
        if (this.getText() != null) {
            String str = this.getText().toString();
            finalTextWidth = this.getPaint().measureText(str);
        }
        return Math.round(finalTextWidth);
    }

    /**
     * resizeIconDrawable returns true when nothing changed or the icon was cleared, and that ends
     * the call. On false it has already set the new bounds and size, so what remains is swapping
     * the callback, layout direction, visibility and drawable state.
     */
    public void setIcon(final Drawable icon) {
        boolean mat = resizeIconDrawable(icon);
        if (mat) {
            return;
        }
        if (this.icon != null) {
            this.icon.setCallback(null);
            this.icon = null;
            lastIconScale = -1;
        }

        this.icon = icon;
        this.icon.setCallback(this);
        this.icon.setLayoutDirection(getLayoutDirection());
        // Matches the new drawable's visibility to the view's current on-screen state, with
        // restart set to true.
        boolean visible = isAttachedToWindow() && getWindowVisibility() == VISIBLE && isShown();
        this.icon.setVisible(visible, true);
        if (icon != null) {
            // mutate keeps tint and state changes from spreading to other users of the same
            // drawable's constant state. The state is then set to the view's current drawable
            // state.
            this.icon = icon.mutate();
            if (this.icon.isStateful()) {
                this.icon.setState(getDrawableState());
            }
        }
        requestLayout();
        invalidate();
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }

    private int[] getMatrixIconSizeWH() {
        return new int[]{iconWidth, iconHeight};
    }

    /**
     * Looks up the toolbar only until it is found; after that the cached value is returned. It
     * returns null when the internal toolbar's parent is not a VToolbar.
     */
    private VToolbar getVToolBar() {
        if (parentToolbar != null) {
            return parentToolbar;
        }
        if (toolbarInternal != null && toolbarInternal.getParent() instanceof VToolbar) {
            parentToolbar = (VToolbar) toolbarInternal.getParent();
        }
        return parentToolbar;
    }

    public CollapseItem getCollapsingItem() {
        return collapsingItem;
    }

    /**
     * Returns the width only. A symbol drawable without a custom size uses its own reported size,
     * not iconWidth. While collapsing, the matrix's x scale applies, so 24 at a scale of 0.75
     * gives 18.
     */
    @Deprecated
    public int getRealIconSize() {
        int getWidth = 0;
        if (!ResourceDispatcher.isPritaDexDrawable(icon) || hasCustomIconSize()) {
            getWidth = iconWidth;
        } else {
            int[] size = ToolbarStyleUtils.getDrawableSize(icon);
            getWidth = size[0];
        }
        if (iconMatrix != null && collapsingItem.collapsing) {
            float[] values = new float[9];
            iconMatrix.getValues(values);
            getWidth = Math.round(getWidth * values[Matrix.MSCALE_X]);
        }
        return getWidth;
    }

    /**
     * Same rules as getRealIconSize, for both sides, using the matrix's x and y scales.
     */
    public int[] getRealIconWidthHeight() {
        int getWidth = iconWidth;
        int getHeight = iconHeight;
        if (ResourceDispatcher.isPritaDexDrawable(icon) && !hasCustomIconSize()) {
            int[] array = ToolbarStyleUtils.getDrawableSize(icon);
            getWidth = array[0];
            getHeight = array[1];
        }
        if (iconMatrix != null && collapsingItem.collapsing) {
            float[] values = new float[9];
            iconMatrix.getValues(values);
            getWidth = Math.round(getWidth * values[Matrix.MSCALE_X]);
            getHeight = Math.round(getHeight * values[Matrix.MSCALE_Y]);
        }
        return new int[]{getWidth, getHeight};
    }

    public final boolean hasCustomIconSize() {
        return customIconSize != Integer.MAX_VALUE;
    }

    /**
     * Whenever either own drawable asks to be redrawn, it is re-mutated and given the view's
     * drawable state before the view invalidates.
     */
    @Override
    public final void invalidateDrawable(Drawable drawable) {
        super.invalidateDrawable(drawable);
        if (drawable == icon) {
            if (icon != null) {
                icon = icon.mutate();
                if (icon.isStateful()) {
                    icon.setState(getDrawableState());
                }
            }
            invalidate();
        }
        if (drawable == uiModeBackground) {
            if (uiModeBackground != null) {
                uiModeBackground = uiModeBackground.mutate();
                if (uiModeBackground.isStateful()) {
                    uiModeBackground.setState(getDrawableState());
                }
            }
            invalidate();
        }
    }

    /**
     * The same instance is ignored, and null only detaches the old drawable. A new drawable gets
     * this view as its callback and the view's direction and visibility. requestLayout follows
     * because its bounds are computed in onMeasure.
     */
    public void setUIModeBackground(Drawable background) {
        if (uiModeBackground == background) {
            return;
        }
        if (background == null) {
            if (uiModeBackground != null) {
                uiModeBackground.setCallback(null);
                uiModeBackground = null;
            }
            invalidate();
            return;
        }
        if (this.uiModeBackground != null) {
            // Clean up
            this.uiModeBackground.setCallback(null);
            this.uiModeBackground = null;
        }
        uiModeBackground = background;

        uiModeBackground.setCallback(this);
        this.uiModeBackground.setLayoutDirection(getLayoutDirection());

        boolean visible = isAttachedToWindow() && getWindowVisibility() == VISIBLE && isShown();
        this.uiModeBackground.setVisible(visible, true);

        if (background != null) {
            uiModeBackground = background.mutate();
            if (uiModeBackground.isStateful()) {
                uiModeBackground.setState(getDrawableState());
            }
        }
        requestLayout();
        invalidate();
    }

    public int getCurMenuViewUIMode() {
        return curUiMode;
    }

    public Drawable getIcon() {
        return icon;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return Button.class.getName();
    }

    /**
     * Both own drawables must skip their state animations along with the drawables the superclass
     * manages.
     */
    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.icon != null) {
            this.icon.jumpToCurrentState();
        }
        if (uiModeBackground != null) {
            uiModeBackground.jumpToCurrentState();
        }
    }

    /**
     * Returning true for the icon and the background lets their invalidate and scheduling calls
     * reach this view; otherwise the framework ignores them.
     */
    @Override
    public final boolean verifyDrawable(Drawable who) {
        boolean verifyByIcon = super.verifyDrawable(who);
        if (!verifyByIcon && this.icon != null) {
            if (who == this.icon) {
                verifyByIcon = true;
            }
        }
        if (!verifyByIcon && uiModeBackground != null) {
            if (who == uiModeBackground) {
                verifyByIcon = true;
            }
        }
        return verifyByIcon;
    }

    /**
     * Keeps both own drawables' layout direction in step with the view for mirrored content.
     */
    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        if (this.icon != null) {
            this.icon.setLayoutDirection(layoutDirection);
        }
        if (uiModeBackground != null) {
            uiModeBackground.setLayoutDirection(layoutDirection);
        }
    }

    @Override
    public final void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (this.icon != null) {
            this.icon.setHotspot(x, y);
        }
        if (uiModeBackground != null) {
            uiModeBackground.setHotspot(x, y);
        }
    }

    /**
     * Pushes the view's new drawable state into both own drawables and redraws only those whose
     * state actually changed.
     */
    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        if (icon != null && icon.isStateful()) {
            boolean changed = icon.setState(getDrawableState());
            if (changed) {
                invalidateDrawable(icon);
            }
        }
        if (uiModeBackground != null && uiModeBackground.isStateful()) {
            boolean changed = uiModeBackground.setState(getDrawableState());
            if (changed) {
                invalidateDrawable(uiModeBackground);
            }
        }
    }

    public void setMarqueeCount(int loopCount) {
        ViewUtils.setMarqueeRepeatLimit(loopCount, this);
    }

    /**
     * A direct visibility change is also recorded in windowVisibility, so attachedVisible follows
     * it.
     */
    @Override
    @RemotableViewMethod
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        windowVisibility = visibility;
        updateAttachedState();
    }

    /**
     * Obtains and recycles its own typed array only when the caller passes null; an array passed
     * in is left for the caller to recycle. Attributes 4, 11, 12 and 10 give the title, text,
     * selected and unselected color resources, each with a fallback resource.
     */
    public final void loadStyleAttributes(TypedArray a, boolean fromXml) {
        boolean obtainedHere = a == null;
        if (obtainedHere) {
            a = context.obtainStyledAttributes(null, ToolbarAttrs.EDIT_LAYOUT_STYLEABLE, 2130970794, 0);
        }
        VToolbar toolbar = getVToolBar();

        titleColorRes = ToolbarStyleUtils.getThemeColorResId(toolbar, a.getResourceId(4, 2131101259));
        titleColorRes = VGlobalThemeUtils.resolveResourceOr(context, titleColorRes, themeFlag, "window_Title_Color_light", "color", "vivo");
        int textColor = a.getResourceId(11, 2131101275);
        // On a non-compatible ROM the toolbar adjusts the text color. On a compatible ROM, four
        // theme IDs (two of which share a value) map to fixed colors, and any other theme keeps
        // the attribute's value.
        if (!d_2.isCompatibleRom(toolbar.getContext())) {
            textColor = ToolbarStyleUtils.getAdjustedColorResId(toolbar, textColor);
        } else {
            if (toolbar.getVToolbarCurThemeResId() == 2131952036
                    || toolbar.getVToolbarCurThemeResId() == 2131952035) {
                textColor = 2131101275;
            } else if (toolbar.getVToolbarCurThemeResId() == 2131952037) {
                textColor = 2131101271;
            } else if (toolbar.getVToolbarCurThemeResId() == 2131952038) {
                textColor = 2131101281;
            } else if (toolbar.getVToolbarCurThemeResId() == 2131952039) {
                textColor = 2131101279;
            }
        }
        this.textColorRes = textColor;

        selectedColorRes = a.getResourceId(12, 2131101277);
        unselectedColorRes = a.getResourceId(10, 2131101277);

        if (obtainedHere) {
            a.recycle();
        }
        // Only XML-driven reloads re-apply system colors here; the constructor does that itself
        // once setup is done.
        if (fromXml) {
            ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
        }
    }

    /**
     * Negative modes and the current mode are ignored. A new mode rebuilds the margins, the
     * padding, the background drawable and the icon size, and then re-applies system colors.
     */
    public void setCurMenuViewUIMode(int mode) {
        if (curUiMode == mode) {
            return;
        }
        if (mode > -1) {
            curUiMode = mode;
            Rect paddingRectTem = paddingRect;
            Rect marginRectTem = marginRect;
            marginRectTem.set(ToolbarStyleUtils.getMenuItemPaddingRect(getVToolBar(), curUiMode));
            // Secondary styles pad by padding plus margin so the background fits around the
            // content. Example: padding 8 and margin 4 give 12 on that side. Other styles use the
            // bare padding.
            if (ToolbarStyleUtils.isSecondaryStyle(mode)) {
                if (tintColorList == null) {
                    tintColorList = ViewUtils.createColorStateListWithDisabled(ToolbarStyleUtils.getButtonTextColor(context, themeFlag));
                }
                int left = paddingRectTem.left + marginRectTem.left;
                int top = paddingRectTem.top + marginRectTem.top;
                int right = paddingRectTem.right + marginRectTem.right;
                int bottom = paddingRectTem.bottom + marginRectTem.bottom;
                ViewUtils.setPaddingRelativeIfChanged(this, left, top, right, bottom);
            } else {
                int left = paddingRectTem.left;
                int top = paddingRectTem.top;
                int right = paddingRectTem.right;
                int bottom = paddingRectTem.bottom;
                ViewUtils.setPaddingRelativeIfChanged(this, left, top, right, bottom);
            }
            // Outline style B uses the round drawable and style A the rect drawable. Any other
            // mode passes null, which detaches the current background.
            GradientDrawable uiModeBackground = null;
            if (ToolbarStyleUtils.isOutlineStyleB(curUiMode)) {
                if (roundBackground == null) {
                    roundBackground = ToolbarStyleUtils.createRoundedDrawable(context, curUiMode, tintColorList);
                }
                uiModeBackground = roundBackground;
            } else if (ToolbarStyleUtils.isOutlineStyleA(curUiMode)) {
                if (rectBackground == null) {
                    rectBackground = ToolbarStyleUtils.createRoundedDrawable(context, curUiMode, tintColorList);
                }
                uiModeBackground = rectBackground;
            }
            setUIModeBackground(uiModeBackground);

            if (icon != null && ToolbarStyleUtils.isNavIconType(this.curUiMode, true)) {
                resizeIconDrawable(icon);
            }

            ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
        }

    }


    public void setCustomMenuTintFolllowSystemColor(boolean isCustomMenuTintFolllowSystemColor) {
        ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
    }

    /**
     * Non-secondary styles drop the view's standard background and leave the mode drawables as
     * they are. Otherwise both mode drawables get a tint list built from the two colors.
     */
    public final void applyBackgroundColor(int lightIconColor, int nightIconColor) {
        if (!ToolbarStyleUtils.isSecondaryStyle(curUiMode)) {
            PathInterpolator interpolator = ViewUtils.standardInterpolator;
            setBackground(null);
            return;
        }
        ColorStateList tintList = ToolbarStyleUtils.createButtonColorStateList(lightIconColor, nightIconColor);
        ToolbarStyleUtils.applyButtonBackground(context, rectBackground, curUiMode, tintList);
        ToolbarStyleUtils.applyButtonBackground(context, roundBackground, curUiMode, tintList);
    }

    /**
     * A non-symbol icon is only reloaded from its resource when the item has no tint list. A tint
     * list or tint mode set on the item is left untouched. Primary styles need a nonzero light
     * color. Outline style A uses nightTextColor, or the unselected color resource when that is 0.
     * Nav-icon mode 0 falls back to the default icon colors, and other modes keep their current
     * tint.
     */
    public final void applyIconColor(int lightIconColor, int nightTextColor, int nightIconColor) {
        boolean useSymbolIcon = itemData != null && SymbolIconRegistry.getIconResId(context, itemData.iconResId, romVersion) != 0;
        if (!useSymbolIcon) {
            if (itemData.iconTintList == null && c_2.isValidResId(itemData.iconResId)) {
                setIcon(ResourceDispatcher.getInstance().loadIconDrawable(itemData.iconResId, context));
            }
            return;
        }
        if (itemData.iconTintList != null || itemData.iconTintMode != null) {
            return;
        }
        ColorStateList colorStateList;
        if (ToolbarStyleUtils.isPrimaryStyle(curUiMode)) {
            if (lightIconColor == 0) {
                return;
            }
            colorStateList = ToolbarStyleUtils.createButtonColorStateList(lightIconColor, nightIconColor);
        } else if (ToolbarStyleUtils.isOutlineStyleA(curUiMode)) {
            if (nightTextColor != 0) {
                colorStateList = ToolbarStyleUtils.createButtonColorStateList(nightTextColor, nightIconColor);
            } else {
                int selectedColor = c_2.getColor(context, unselectedColorRes);
                colorStateList = ToolbarStyleUtils.createButtonColorStateList(selectedColor, nightIconColor);
            }
        } else if (ToolbarStyleUtils.isNavIconType(curUiMode, true) && curUiMode == 0) {
            updateIconFromItem();
            return;
        } else {
            return;
        }
        applyIconTint(colorStateList, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Outline B uses the light text color; outline A uses lightIconColor, or the selected color
     * resource when that is 0. Other non-secondary styles use the static text color resource only
     * on a device that is not type 2, not domestic and below ROM 14, and the light color
     * otherwise. Secondary styles that are not outline keep their text color.
     */
    public final void applyTextColor(int lightTextColor, int lightIconColor, int nightIconColor) {
        ColorStateList colorStateList;
        if (itemData == null) {
            return;
        }
        if (ToolbarStyleUtils.isOutlineStyleB(curUiMode)) {
            colorStateList = ToolbarStyleUtils.createButtonColorStateList(lightTextColor, nightIconColor);
        } else if (ToolbarStyleUtils.isOutlineStyleA(curUiMode)) {
            if (lightIconColor != 0) {
                colorStateList = ToolbarStyleUtils.createButtonColorStateList(lightIconColor, nightIconColor);
            } else {
                int selectedColor = c_2.getColor(context, selectedColorRes);
                colorStateList = ToolbarStyleUtils.createButtonColorStateList(selectedColor, nightIconColor);
            }
        } else if (!ToolbarStyleUtils.isSecondaryStyle(curUiMode)) {
            if (toolbarInternal.responsiveState.deviceType != 2 && !AccountHelper.isDomestic() && !((romVersion >= 14.0f))) {
                colorStateList = ViewUtils.createColorStateListWithDisabled(c_2.getColor(context, textColorRes));
            } else {
                colorStateList = ToolbarStyleUtils.createButtonColorStateList(lightTextColor, nightIconColor);
            }
        } else {
            return;
        }
        ViewUtils.setTextColorIfChanged(this, colorStateList);
    }

    /**
     * Passes zeros, so primary-style icons keep their tint because applyIconColor returns on a
     * zero light color. The log line always shows zeros.
     */
    @Override
    public final void setMyDynamicColor() {
        boolean enableDynamic = ThemeIconColorUtils.enabled;
        applyIconColor(0, 0, 0);
        applyTextColor(0, 0, 0);
        applyBackgroundColor(0, 0);
        String colorLog = "neutral_N10  = " + Integer.toHexString(0) + ";primary_N40  = " + Integer.toHexString(0) + ";";
        TorviRiaLog.logInfo("VMenuItemView", "setMyDynamicColor: sb = " + colorLog);
    }

    /**
     * Same as the day variant, but with -1 as the night color passed to each apply method.
     */
    @Override
    public final void setMyDynamicColorNightMode() {
        boolean enableDynamic = ThemeIconColorUtils.enabled;
        applyIconColor(0, 0, -1);
        applyTextColor(0, 0, -1);
        applyBackgroundColor(0, -1);
    }

    /**
     * A primary color of 0 means nothing to apply, and the view keeps its current colors.
     */
    @Override
    public void setSystemColorRom13AndLess(float version) {
        ThemeIconColorUtils.ensureInitialized();
        int iconColor = ThemeIconColorUtils.primaryColor;
        if (iconColor == 0) {
            return;
        }
        applyIconColor(iconColor, 0, 0);
        applyTextColor(iconColor, 0, 0);
        applyBackgroundColor(iconColor, 0);
    }

    @Override
    public void setSystemColorByDayModeRom14(int[] systemColorList) {
        // Index 2 of the list is the color used; getOrDefault gives 0 when it is missing, which
        // ends the call.
        int iconColor = d_2.getOrDefault(2, 0, systemColorList);
        if (iconColor == 0) {
            return;
        }
        applyIconColor(iconColor, 0, 0);
        applyTextColor(iconColor, 0, 0);
        applyBackgroundColor(iconColor, 0);
    }

    @Override
    public void setSystemColorNightModeRom14(int[] systemColorList) {
        // A valid list supplies indexes 1 and 5. Otherwise index 2 is lightened and used alone,
        // with no second color. A zero first color stops before any color is changed.
        boolean validColorList = ThemeIconColorUtils.isValidColorList(systemColorList);
        int colorA = 0;
        int colorB = 0;
        if (validColorList) {
            colorA = d_2.getOrDefault(1, 0, systemColorList);
            colorB = d_2.getOrDefault(5, 0, systemColorList);
        } else {
            colorA = d_2.getOrDefault(2, 0, systemColorList);
            colorB = 0;
            colorA = ThemeIconColorUtils.lightenColor(colorA);
        }
        if (colorA == 0) {
            return;
        }

        applyIconColor(colorA, colorB != 0 ? colorB : 0, 0);
        applyTextColor(colorA, colorB != 0 ? colorB : 0, 0);
        applyBackgroundColor(colorA, 0);
    }

    /**
     * The title is shown as text only when it is non-empty and the item has no icon. The content
     * description is the item's own when set; otherwise it is the title, but only while the title
     * is not shown as text.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CharSequence title = itemData.getTitle();
        boolean retainText = !TextUtils.isEmpty(title) & itemData.getIcon() == null;
        setText(retainText ? title : null);

        CharSequence contentDescription = itemData.contentDescription;
        if (!TextUtils.isEmpty(contentDescription)) {
            setContentDescription(contentDescription);
        } else {
            setContentDescription(retainText ? null : itemData.getTitle());
        }

        int getUiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // On a day/night switch, colors are re-applied only if the toolbar follows the system
        // color, or if there is no toolbar. Any other configuration change always re-applies them.
        if (uiModeFlags != getUiMode) {
            uiModeFlags = getUiMode;
            boolean themeEnable = getVToolBar() != null ? getVToolBar().followSystemColor : true;
            if (themeEnable) {
                ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
            }

        } else {
            ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
        }
        if ((d_2.isRomVersionAtLeast16(context)) && !VGlobalThemeUtils.isApplyGlobalTheme(context)) {
            ToolbarStyleUtils.applyRadiusPair(getVToolBar(),collapsingItem);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        updateAttachedState();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        updateAttachedState();
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        return super.onCreateDrawableState(extraSpace);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisibility = visibility;
        updateAttachedState();
    }

    /**
     * The changed visibility is recorded like a window visibility change. On becoming visible, the
     * icon is handed to releaseDrawable, and outside overseas builds both background corner radii
     * are refreshed. The radius is set only where it differs.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        windowVisibility = visibility;
        updateAttachedState();
        if (visibility == View.VISIBLE) {
            ResourceDispatcher.releaseDrawable(icon);
        }
        if (windowVisibility == View.VISIBLE && !app.viewutils.ViewUtils.isOverSeas()) {
            int cornerRadius = ThemeIconColorUtils.getRoundRadius(context, 100, true, 3);
            if (roundBackground != null) {
                if (roundBackground.getCornerRadius() != (float) cornerRadius) {
                    roundBackground.setCornerRadius(cornerRadius);
                }
            }
            if (rectBackground != null) {
                if (rectBackground.getCornerRadius() != (float) cornerRadius) {
                    rectBackground.setCornerRadius(cornerRadius);
                }
            }
        }
    }

    /**
     * The icon's visibility follows the aggregated visibility, without restarting its animations.
     */
    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        updateAttachedState();
        if (icon != null) {
            icon.setVisible(isVisible, false);
        }

    }

    /**
     * The width is recomputed after super.onMeasure. The content is the icon width in nav-icon
     * modes and the text width otherwise, plus the paddings, and secondary styles also add the
     * margins. The height keeps the incoming spec's size.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int menuWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int menuW = View.MeasureSpec.getSize(widthMeasureSpec);
        int menuH = View.MeasureSpec.getSize(heightMeasureSpec);
        int menuHMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (menuWidth == MeasureSpec.AT_MOST) {
            Math.min(menuW, minWidth);
        }
        if (menuHMode == MeasureSpec.AT_MOST) {
            Math.min(menuH, minHeight);
        }
        int[] iconWH = getMatrixIconSizeWH();
        int wrapMeasureW;
        if (ToolbarStyleUtils.isSecondaryStyle(curUiMode)) {
            int iconW = ToolbarStyleUtils.isNavIconType(curUiMode, true) ? iconWH[0] : measureTextWidth(getLayout());
            wrapMeasureW = iconW + marginRect.left + marginRect.right + paddingRect.left + paddingRect.right;
        } else {
            int textW = (ToolbarStyleUtils.isNavIconType(curUiMode, true)) ? iconWH[0] : measureTextWidth(getLayout());
            wrapMeasureW = textW + paddingRect.left + paddingRect.right;
        }
        int measureSpec = View.MeasureSpec.makeMeasureSpec(wrapMeasureW, View.MeasureSpec.AT_MOST);
        VToolbar toolbar = parentToolbar;
        int toolbar_measure_width = toolbar.getWidth();
        int toolbar_layout_width = toolbar.getMeasuredWidth();
        // The toolbar's current width is preferred and its measured width is the fallback. With
        // neither known yet, the item is only limited to its own wrap width.
        toolbar_measure_width = toolbar_measure_width > 0 ? toolbar_measure_width : toolbar_layout_width;
        if (toolbar_measure_width <= 0) {
            ViewUtils.setMaxWidth(wrapMeasureW,this);
        }else {
            //最长不得大于40%
            int tolarge_width = Math.round(toolbar_measure_width * 0.4f);
            if (getText() != null ) {
                String charSequence = getText().toString();
                int first40percent  = 0;
                if (charSequence.length() > 1) {
                    first40percent = (int) getPaint().measureText(charSequence,charSequence.length()-1,charSequence.length());
                }
                // For empty text this divides 0 by 0 in float, giving NaN, which the int cast
                // turns into 0.
                int allaverage = (int) (getPaint().measureText(charSequence) / charSequence.length());
                int deltaPercentage = Math.max(first40percent,allaverage);
                // short of the width by less than one character: show the whole text
                if (tolarge_width < wrapMeasureW && wrapMeasureW - tolarge_width < deltaPercentage) {
                    tolarge_width = wrapMeasureW;
                }
            }
            ViewUtils.setMaxWidth(tolarge_width,this);
            wrapMeasureW = Math.min(wrapMeasureW, tolarge_width);
        }
        int resolveW = View.resolveSizeAndState(wrapMeasureW, measureSpec, 0);
        int resolveH = View.resolveSizeAndState(menuH, heightMeasureSpec, 0);
        setMeasuredDimension(resolveW, resolveH);
        // Both rects read the measured size just set, so they must follow setMeasuredDimension.
        getIcon_canvasRect();
        getUIModeBg_canvasRect();
        applyToView(this);
    }

    /**
     * Returns false after applying new bounds to a changed icon; setIcon then adopts it. It
     * returns true when the drawable, its reported size and its bounds all match the current icon,
     * and also after clearing the icon when given null. A square icon gets a square rect of the
     * target size.
     */
    public final boolean resizeIconDrawable(final Drawable icon) {
        final int[] oldIconArray = ToolbarStyleUtils.getDrawableSize(icon);
        final int[] curIconArray = ToolbarStyleUtils.getDrawableSize(icon);
        final int targetSize = resolveIconSize(itemData.iconLocked);
        Rect rect = new Rect(0, 0, targetSize, targetSize);
        // A non-symbol, non-square icon gets two passes, first matching the width and then the
        // height to the target, so the height always ends at the target. Example, target 24 and a
        // 32x16 icon: 24x12 after the first pass, then 48x24. A non-positive side is first
        // replaced by the target. Symbol drawables keep the square rect.
        if (curIconArray[0] != curIconArray[1]) {
            if (curIconArray[0] <= 0 || curIconArray[1] <= 0) {
                curIconArray[0] = curIconArray[1] = targetSize;
            }
            if (!ResourceDispatcher.isPritaDexDrawable(icon)) {
                if (curIconArray[0] != targetSize || hasCustomIconSize()) {
                    float scale = targetSize / (float) curIconArray[0];
                    curIconArray[0] = targetSize;
                    curIconArray[1] = (int) ((curIconArray[1] * scale));
                }

                if (curIconArray[1] != targetSize || hasCustomIconSize()) {
                    float scale = targetSize / (float) curIconArray[1];
                    curIconArray[1] = targetSize;
                    curIconArray[0] = (int) (curIconArray[0] * scale);
                }
                rect.set(0, 0, curIconArray[0], curIconArray[1]);
            }
        }
        int[] lastCurArray = ToolbarStyleUtils.getDrawableSize(this.icon);
        Rect lastBounds = ToolbarStyleUtils.getDrawableBoundsRect(this.icon);

        // The icon's reported size is compared with that of the icon currently held, along with
        // the new rect against its bounds, so a change in size alone also counts as a change.
        if (icon != this.icon || oldIconArray[0] != lastCurArray[0] || oldIconArray[1] != lastCurArray[1] || !rect.equals(lastBounds)) {
            if (icon == null) {
                if (this.icon != null) {
                    this.icon.setCallback(null);
                    this.icon = null;
                    lastIconScale = -1;
                }
                invalidate();
                return true;
            }
            icon.setBounds(rect);
            iconWidth = rect.width();
            iconHeight = rect.height();
            return false;
        }
        return true;
    }

    /**
     * Priority order: a custom size, then the compact size for modes 2 and 3, then the rounded
     * collapse target while collapsing, then the expanded size for locked icons, and finally the
     * normal size.
     */
    public final int resolveIconSize(boolean iconLocked) {
        int result;
        if (hasCustomIconSize()) {
            result = customIconSize;
        } else if (curUiMode == 3
                || curUiMode == 2) {
            result = compactSize;
        } else {
            result = collapsingItem.collapsing ? Math.round(collapsingItem.targetSizes[0]) : iconLocked ? expandedSize : normalSize;
        }

        return result;
    }

    /**
     * 设置控件Icon的尺寸
     */
    public void setMenuCustomIconSize(int iconSize) {
        // Negative sizes are ignored, and the size is capped at minSize. The horizontal padding
        // grows by half the gap to the normal size: normal 24 and custom 16 add 4 on each side. A
        // custom size larger than normal shrinks the padding.
        if (iconSize < 0) {
            return;
        }
        this.customIconSize = Math.min(iconSize, minSize);

        //用作计算宽度
        int offset =  (normalSize-customIconSize)/2;
        Rect rect = ToolbarStyleUtils.getActionPaddingRect(getVToolBar());
        paddingRect.set(rect);
        paddingRect.left += offset;
        paddingRect.right += offset;
        // Passes the current icon back through setIcon so resizeIconDrawable applies the new
        // custom size.
        setIcon(icon);
    }

    /**
     * 刷新样式
     */
    public final void refreshStyle() {
        ToolbarStyleUtils.applySystemIconColor(context, getVToolBar(), this);
    }

    /**
     * Resets the colors from the item and the styles without system colors: the icon first, then
     * the text color chosen by style, then the background. Non-secondary styles drop the view's
     * background. Secondary outline styles tint their drawable with the lazily created default
     * tint list.
     */
    @Override
    public final void setViewDefaultColor() {
        updateIconFromItem();
        if (itemData != null) {
            ColorStateList tempList = null;
            int titleColor = 0;
            if (ToolbarStyleUtils.isOutlineStyleB(curUiMode)) {
                titleColor = ToolbarStyleUtils.getButtonTextColor(context, themeFlag);
                tempList = ViewUtils.createColorStateListWithDisabled(titleColor);
            } else if (ToolbarStyleUtils.isOutlineStyleA(curUiMode)) {
                titleColor = c_2.getColor(context, selectedColorRes);
                tempList = ViewUtils.createColorStateListWithDisabled(titleColor);
            } else if (!ToolbarStyleUtils.isSecondaryStyle(curUiMode)) {
                ResponsiveState responsiveState = toolbarInternal.responsiveState;
                // With a global theme, the color comes from the theme lookup. Otherwise the static
                // text color resource is used when there is no responsive state, or on a device
                // that is not type 2, not domestic and below ROM 14; all other cases get the
                // button text color.
                titleColor = themeFlag ? c_2.getColor(context, VGlobalThemeUtils.getVivoColor(context, "title_btn_text_defualt_normal_light",
                        true, VGlobalThemeUtils.getResourceId(context, "window_Title_Color_light", "color", "vivo")))
                        : responsiveState == null || responsiveState.deviceType != 2 && !AccountHelper.isDomestic()
                        && !(romVersion >= 14.0f) ? c_2.getColor(context, textColorRes) : ToolbarStyleUtils.getButtonTextColor(context, themeFlag);
                tempList = ViewUtils.createColorStateListWithDisabled(titleColor);
            }
            ViewUtils.setTextColorIfChanged(this, tempList);
        }

        if (!ToolbarStyleUtils.isSecondaryStyle(curUiMode)) {
            PathInterpolator interpolator = ViewUtils.standardInterpolator;
            setBackground(null);
            return;
        }
        if (tintColorList == null) {
            tintColorList = ViewUtils.createColorStateListWithDisabled(ToolbarStyleUtils.getButtonTextColor(context, themeFlag));
        }
        GradientDrawable drawable = null;
        if (ToolbarStyleUtils.isOutlineStyleB(curUiMode)) {
            drawable = roundBackground;
        } else if (ToolbarStyleUtils.isOutlineStyleA(curUiMode)) {
            drawable = rectBackground;
        } else {
            return;
        }
        ToolbarStyleUtils.applyButtonBackground(context, drawable, curUiMode, tintColorList);
    }

    /**
     * Non-symbol icons are reloaded from their resource when the item has no tint list. Symbol
     * icons use the item's tint list if it has one; otherwise primary styles get the button text
     * color, outline style A the unselected color and any other style the title color.
     */
    public final void updateIconFromItem() {
        if (itemData == null) {
            return;
        }
        boolean useSymbolIcon = itemData != null && SymbolIconRegistry.getIconResId(context, itemData.iconResId, romVersion) != 0;
        if (!useSymbolIcon) {
            if (itemData.iconTintList == null && c_2.isValidResId(itemData.iconResId)) {
                setIcon(ResourceDispatcher.getInstance().loadIconDrawable(itemData.iconResId, context));
            }
            return;
        }
        ColorStateList colorStateList = itemData.iconTintList;
        if (colorStateList == null) {
            if (ToolbarStyleUtils.isPrimaryStyle(curUiMode)) {
                colorStateList = ViewUtils.createColorStateListWithDisabled(ToolbarStyleUtils.getButtonTextColor(context, themeFlag));
            } else {
                colorStateList = ViewUtils.getColorStateList(
                        ToolbarStyleUtils.isOutlineStyleA(curUiMode) ? unselectedColorRes : titleColorRes, context);
            }
        }
        applyIconTint(colorStateList, PorterDuff.Mode.SRC_IN);
    }

    /**
     * 针对icon处理
     */
    public final void applyIconTint(ColorStateList tintList, PorterDuff.Mode tintMode) {
        final MenuItemImpl item = itemData;
        Drawable itemIcon = item.getIcon();
        if (itemIcon == null) {
            return;
        }
        if ((d_2.isCompatibleRom(getContext()) && item.itemId == 3873)) {
            ViewUtils.replaceEnabledStateColor(tintList, android.R.attr.state_pressed);
        }
        // Symbol drawables are tinted through PritaDexHelper and ignore tintMode. A null tint
        // list leaves them untouched.
        if (ResourceDispatcher.isPritaDexDrawable(itemIcon)) {
            if (tintList != null) {
                PritaDexHelper.getInstance().setColorStateLists(itemIcon, 0, tintList);
                itemIcon.invalidateSelf();
            }
        } else {
            ViewUtils.tintDrawable(itemIcon, tintList, tintMode);
        }
        PathInterpolator interpolator = ViewUtils.standardInterpolator;
        // The view's drawable state is refreshed only when the icon's state no longer matches it.
        if (!Arrays.equals(itemIcon.getState(), this.getDrawableState())) {
            this.refreshDrawableState();
        }
    }
}
