/*
 * Computes one horizontal indent for a host view from the current responsive state and grid
 * layout, and writes it to both sides as padding or as margins. Grid rules are passed on to a
 * GridRuleController. State arrives through applyConfiguration or onResponsiveStateChanged, and a
 * custom state set earlier always wins over the supplied one. refreshIndent then either applies
 * getGridIndent through applyIndentToView, restores the values captured by cacheDefaultPadding
 * through resetIndent, or does nothing. Most setters change one field and run refreshIndent again.
 * Static fields cache the manifest flag and a reflected system property for every instance.
 */
package responsive.grid;

import responsive.GridIndentListener;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridOp;
import com.torviria.core.utils.G2DebugUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ViewUtils;
import com.vivo.account.AccountHelper;
import app.club.util.DimenUtils;
import grid.GridRule;
import grid.GridRuleController;
import app.albeza.ScreenUtils;
import vdialog.InsetsListener;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * 栅格系统代理类
 * 核心功能：
 * 1. 计算栅格缩进（左右Padding）
 * 2. 应用栅格规则 {@link GridRule}
 * 3. 兼容 Android 不同版本/折叠屏/分屏/刘海屏适配
 *
 */
public final class GridDelegate implements ResponsiveHost, GridContainer {
    /**
     * Looked up by reflection on first need inside isSystemIndentSupport and kept for every later
     * instance.
     */
    public static Class sSystemPropertiesClass;
    public static Method sGetMethod;
    /**
     * Null means the property has not been read yet; it is set to "unknown" before the read, so a
     * read that throws is not tried again.
     */
    public static String sIndentVersion;
    /**
     * manifest 中配置的是否使用默认缩进
     */
    public static boolean sUseIndentDefault;
    /**
     * -1 means the manifest has not been checked. isManifestUseIndentDefault sets it to 1 only
     * when no usable meta-data value is found. After a successful parse it stays -1, so the
     * meta-data is read again on the next call.
     */
    public static int sIndentDefaultState = -1;

    /**
     * 当前缩进类型：0=padding内边距，1=margin外边距
     */
    public int mIndentType;

    /**
     * At 0, getGridIndent widens the base indent by column widths and gutters. Other values keep
     * the base indent, and the window-type branch tests for 1 explicitly.
     */
    public int mIndentStyle;

    /**
     * The isSystemIndentSupport result from the last refresh; refreshIndent compares against it to
     * return early when support has not changed.
     */
    public boolean mLastSystemIndentSupport;
    /**
     * 当前响应式状态
     */
    public ResponsiveState mResponsiveState;
    /**
     * 当前自定义响应式状态
     */
    public ResponsiveState mCustomResponsiveState;
    public View mView;
    public Context mContext;
    /**
     * The rule exactly as the caller passed it to setGridRule. The controller may hold a rewritten
     * copy with cutout margins instead.
     */
    public GridRule mGridRule;
    public GridRuleController mGridRuleManager;
    /**
     * Default margins and paddings are captured by cacheDefaultPadding and restored by
     * resetIndent; they stay 0 until that method runs.
     */
    public int mDefaultRightMargin;
    public int mDefaultLeftMargin;
    public int mDefaultLeftPadding;
    public int mDefaultRightPadding;
    /**
     * Receives configuration changes first and is attached to this delegate in
     * cacheDefaultPadding.
     */
    public ResponsiveStateHolder mStateManager;
    /**
     * 是否启用栅格算法缩进
     */
    public boolean mGridIndentEnabled;
    /**
     * Pixel indent used when the system lacks indent support or no usable responsive state exists;
     * it can come from the layout attribute, a 20/24 dp fallback, or the setter.
     */
    public int mCustomDefaultIndent;
    /**
     * Window width in pixels, compared against 200, 524 and 920 dp thresholds in
     * applyBreakpointColumns only when mUseWindowBreakpoints is set.
     */
    public int mWindowWidth;
    public boolean mIsSplitScreen;
    /**
     * 偏移值
     */
    public int mOffset;
    /**
     * 折叠页面的边距
     */
    public int mFoldPageMargin;
    public boolean mIsLeftSplitScreen;
    public boolean mIsLargeScreen;
    public boolean mUseFullColumn;
    /**
     * 8 dp in pixels, set in initView; used instead of the default indent whenever
     * shouldUseFullColumn holds.
     */
    public int mFullColumnIndent;
    /**
     * Together with mIsDisplayCutout, this makes the indent follow the bar height and makes
     * setGridRule rewrite breakpoint margins.
     */
    public boolean mUseDisplayCutout;

    public View.OnAttachStateChangeListener mAttachStateListener;


    /**
     * Gates applyBreakpointColumns; while false that method returns the width it was given and
     * leaves the layout alone.
     */
    public boolean mUseWindowBreakpoints;
    /**
     * Stays -1 until setSplitScreen sees a changed value; while it is -1, applyConfiguration
     * re-detects mIsSplitScreen from the layout on each call.
     */
    public long mSplitScreenId;


    /**
     * Lower bound for getCalculateBarHeight.
     */
    public int mBaseBarHeight;
    public int mIsDisplayCutoutFlag;
    public int mCutoutInset;
    public boolean mIsDisplayCutout;
    /**
     * When false, refreshIndent returns at once. applyBreakpointColumns clears it, so later
     * refreshes are skipped after window breakpoints have been applied.
     */
    public boolean mNeedsIndentRefresh;
    /**
     * Passed to computeGridMargins. It starts at 1; setLeftSplitScreen sets 2 and setSplitScreen
     * sets 4 when their flags change.
     */
    public int mWindowMode;
    public Rect mTempRect;
    public Rect mFrameRect;
    public Rect mLastFrameRect;

    /**
     * 缺省缩进
     */
    public final int getDefaultIndent() {
        // computeGridMargins yields a pair in dp: index 1 is used for card style and index 0
        // otherwise, then converted to pixels. For example, with a pair of {24, 20}, card style
        // and density 3, the result is 20 dp = 60 px.
        int sidePadding = mIsCardStyle ? GridSystemFactory.
                computeGridMargins(mResponsiveState, mContext, mWindowMode)[1] :
                GridSystemFactory.computeGridMargins(mResponsiveState, mContext, mWindowMode)[0];
        return DimenUtils.dpToPx(mContext, sidePadding);
    }

    /**
     * Chooses card margins over plain margins in getDefaultIndent and getGridIndent, and the 20 dp
     * fallbacks over 24 or 30 dp.
     */
    public boolean mIsCardStyle;

    /**
     * Sets field defaults first; initView then reads styled attributes that can override them.
     * defStyle is passed as the style resource with a style attribute of 0.
     */
    public GridDelegate(View view, Context context, AttributeSet attributeSet, int defStyle) {
        this.mStateManager = new ResponsiveStateHolder();
        // Grid indent starts enabled unless AccountHelper reports a tablet; the layout attribute
        // read in initView can still change it.
        this.mGridIndentEnabled = !AccountHelper.isDeviceType("tablet");
        this.mSplitScreenId = -1L;
        this.mIndentType = 0;
        this.mIndentStyle = 0;
        this.mUseDisplayCutout = true;
        this.mNeedsIndentRefresh = true;
        this.mWindowMode = 1;
        this.mTempRect = new Rect();
        this.mFrameRect = new Rect();
        this.mLastFrameRect = new Rect();
        initView(view, context, attributeSet, 0, defStyle);
    }

    /**
     * Sets the same defaults but neither reads attributes nor calls initView. Grid indent is
     * forced off, and onResponsiveStateChanged skips refreshIndent while mDeferredInit is true.
     */
    public GridDelegate(View view, Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.mStateManager = new ResponsiveStateHolder();
        this.mGridIndentEnabled = !AccountHelper.isDeviceType("tablet");
        this.mSplitScreenId = -1L;
        this.mIndentType = 0;
        this.mIndentStyle = 0;
        this.mUseDisplayCutout = true;
        this.mNeedsIndentRefresh = true;
        this.mWindowMode = 1;
        this.mTempRect = new Rect();
        this.mFrameRect = new Rect();
        this.mLastFrameRect = new Rect();
        // 延迟初始化，不读取样式属性
        this.mDeferredInit = true;
        this.mGridIndentEnabled = false;
        this.mSelf = this;
        this.mGridRuleManager = new GridRuleController(this, view, context);
        this.mView = view;
        this.mContext = context;
        // Listener kind 1 here versus kind 0 in initView.
        view.addOnAttachStateChangeListener(this.mAttachStateListener = new AttachStateListener(this, 1));
        G2DebugUtils.postDebugDrawOnView(this.mView, true, "GridView");
    }


    /**
     * Captures the view's current horizontal padding and, when its layout params carry margins,
     * its margins as the values resetIndent restores. If this runs after applyIndentToView has
     * written an indent, that indent is captured as the default.
     */
    public static void cacheDefaultPadding(GridDelegate delegate) {

        delegate.mDefaultLeftPadding = delegate.mView.getPaddingLeft();
        delegate.mDefaultRightPadding = delegate.mView.getPaddingRight();

        // Without margin-capable params the stored margins keep their earlier values, 0 at first.
        if (delegate.mView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.mView.getLayoutParams();
            delegate.mDefaultLeftMargin = layoutParams.leftMargin;
            delegate.mDefaultRightMargin = layoutParams.rightMargin;
        }
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", delegate.mView + " mDefaultLeftPadding="
                    + delegate.mDefaultLeftPadding + ",mDefaultLeftMargin=" + delegate.mDefaultLeftMargin);
        }
        // Attaching happens only after the defaults are stored.
        delegate.mStateManager.attach(delegate);
    }

    public boolean mDeferredInit;
    public GridDelegate mSelf;

    /**
     * Leaves every field at its Java default; mView, mContext and mStateManager are null.
     */
    public GridDelegate() {
    }

    public final void onConfigurationChanged(Configuration configuration) {
        // The state holder is updated before the insets listener changes. Code 4 installs the
        // listener, code 8 removes it, and any other code leaves the current one in place.
        mStateManager.onConfigurationChanged(configuration);

        int deviceTypeCode = com.bumptech.glide.c_2.getDeviceTypeCode(mContext);
        if (deviceTypeCode == 4) {
            mView.setOnApplyWindowInsetsListener(new InsetsListener(1, this));
        } else if (deviceTypeCode == 8) {
            mView.setOnApplyWindowInsetsListener(null);
        }

    }


    @Override
    public final ResponsiveStateHolder getBaseStateManager() {
        return mStateManager;
    }

    /**
     * 获取计算的高度
     */
    @Override
    public final int getCalculateBarHeight() {
        // The value from getStatusBarHeight plus 10 or 11 dp when positive, raised to at least
        // mBaseBarHeight. For example, 72 px at density 3 plus 30 px gives 102; with
        // mBaseBarHeight at 0 the result is 102.
        return Math.max(this.mBaseBarHeight,
                this.addBarExtraHeight(com.bumptech.glide.e_2.getStatusBarHeight(this.mView.getContext())));
    }

    /**
     * 获取自定义缺省缩进
     */
    @Override
    public final int getCustomDefaultIndent() {
        return this.mCustomDefaultIndent;
    }

    /**
     * 获取折叠页面的边距
     *
     * @return 返回折叠页面的边距
     */
    @Override
    public final int getFoldPageMargin() {
        return this.mFoldPageMargin;
    }

    /**
     * 获取计算后的缩进
     *
     * @return 返回缩进
     */
    @Override
    public final int getGridIndent() {
        // Without system indent support the custom default is used. mOffset is subtracted only
        // when it does not exceed that indent; otherwise the indent is returned whole, whereas the
        // main path below clamps it to 0.
        if (!this.isSystemIndentSupport()) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", "return default indent ,system don't support indent");
            }
            int indent = this.getCustomDefaultIndent();

            return indent >= this.mOffset ? indent - this.mOffset : indent;
        } else if (this.mResponsiveState != null && this.mResponsiveState.gridLayout != null) {
            GridLayoutInfo gridLayout = this.mResponsiveState.gridLayout;
            // Card style is written into the shared layout object before any margins are set on
            // it.
            gridLayout.cardStyle = this.mIsCardStyle;
            int gridIndent;
            int deviceTpe = this.mResponsiveState.deviceType;
            int space = gridLayout.space;
            // Branch for device type 8 or custom desktop mode.
            if (deviceTpe == 8 || GridSystemFactory.isCustomDesktopMode(this.mContext)) {
                // The column math runs only when neither split flag is set and the layout is 4, or
                // the window type has no bit in 0xF0, or is exactly 16.
                if (!this.mIsSplitScreen && !this.mIsLeftSplitScreen && (gridLayout.layout == 4 || (this.mResponsiveState.windowType & 240) == 0 || this.mResponsiveState.windowType == 16)) {
                    gridIndent = this.getDefaultIndent();
                    // The base indent is written back in dp as card margins or plain margins
                    // before the width below is computed.
                    int gridIndentDp = DimenUtils.pxToDp(gridIndent);
                    if (gridLayout.cardStyle) {
                        gridLayout.cardMargins = gridIndentDp;
                    } else {
                        gridLayout.margins = gridIndentDp;
                    }

                    if (this.mIndentStyle == 0) {
                        int gridWidth = gridLayout.calculateResponsiveGridWidth(gridLayout.windowWidth);
                        int spaceInPx = DimenUtils.dpToPx(this.mContext, space);
                        // applyBreakpointColumns may replace layout and sum, and layout is read
                        // only after this call, so the branch below sees the breakpoint-chosen
                        // layout.
                        int indentWidth = this.applyBreakpointColumns(gridLayout, gridWidth);
                        int layout = gridLayout.layout;
                        // Layout 2 discards the column math and uses the full-column or default
                        // indent.
                        if (layout == 2) {
                            gridIndent = this.shouldUseFullColumn() ? this.mFullColumnIndent : this.getDefaultIndent();
                        } else if (layout == 4) {
                            // Layout 4 adds one column width, plus one gutter when
                            // isRomVersionAtLeast16 holds.
                            if (com.bumptech.glide.d_2.isRomVersionAtLeast16(this.mView.getContext())) {
                                gridIndent = gridIndent + indentWidth + spaceInPx;
                            } else {
                                gridIndent += indentWidth;
                            }
                        } else {
                            // Base plus two widths plus two gutters. For example, a 72 px base,
                            // 100 px width and 16 dp gutter at density 3 (48 px) give 72 + 200 +
                            // 96 = 368 px.
                            gridIndent = spaceInPx * 2 + (indentWidth * 2 + gridIndent);
                        }
                    }
                } else {
                    // Split screens or other window types get the full-column or default indent.
                    gridIndent = this.shouldUseFullColumn() ? this.mFullColumnIndent : this.getDefaultIndent();
                }
            } else if (deviceTpe != 1 && deviceTpe != 4) {
                // Left split uses the full-column indent or a fixed 20 dp (card) or 24 dp.
                if (this.mIsLeftSplitScreen) {
                    if (this.shouldUseFullColumn()) {
                        gridIndent = this.mFullColumnIndent;
                    } else {
                        Context context = this.mContext;
                        float dp = this.mIsCardStyle ? 20.0F : 24.0F;
                        gridIndent = DimenUtils.dpToPx(context, dp);
                    }
                } else if (!this.mIsSplitScreen || com.bumptech.glide.d_2.isRomVersionAtLeast16(this.mContext)) {
                    if (com.bumptech.glide.d_2.isRomVersionAtLeast16(this.mView.getContext())) {
                        gridIndent = this.getDefaultIndent();
                    } else {
                        // A fixed 30 dp base when isRomVersionAtLeast16 is false.
                        gridIndent = DimenUtils.dpToPx(this.mContext, 30.0F);
                    }

                    int gridIndentDp = DimenUtils.toDisplayPixels(this.mContext, gridIndent);
                    if (gridLayout.cardStyle) {
                        gridLayout.cardMargins = gridIndentDp;
                    } else {
                        gridLayout.margins = gridIndentDp;
                    }

                    if (this.mIndentStyle == 0) {
                        int gridWidth = gridLayout.calculateResponsiveGridWidth(gridLayout.windowWidth);
                        int spaceInPx = DimenUtils.dpToPx(this.mContext, space);
                        int indentWidth = this.applyBreakpointColumns(gridLayout, gridWidth);
                        int layout = gridLayout.layout;
                        // Layout 4 adds one width and one gutter and layout 8 adds two of each.
                        // Any other layout replaces the base with the default indent.
                        if (layout == 4) {
                            gridIndent = gridIndent + indentWidth + spaceInPx;
                        } else if (layout == 8) {
                            gridIndent = spaceInPx * 2 + (indentWidth * 2 + gridIndent);
                        } else {
                            gridIndent = this.getDefaultIndent();
                        }
                    } else if (this.shouldUseFullColumn()) {
                        gridIndent = this.mFullColumnIndent;
                    }
                } else {
                    // Split screen when isRomVersionAtLeast16 is false: a fixed 20 dp (card) or 30
                    // dp.
                    Context context = this.mContext;
                    float dp = this.mIsCardStyle ? 20.0F : 30.0F;
                    gridIndent = DimenUtils.dpToPx(context, dp);
                }
            } else if ((this.mResponsiveState.windowType & 240) != 0) {
                boolean useDisplayCutout = this.mIsDisplayCutout && this.mUseDisplayCutout;
                int barHeight = useDisplayCutout ? this.getCalculateBarHeight() : 0;
                if (!com.bumptech.glide.d_2.isRomVersionAtLeast16(this.mContext)) {
                    // When isRomVersionAtLeast16 is false, a cutout gives the bar height and
                    // otherwise the default indent.
                    gridIndent = useDisplayCutout ? barHeight : this.getDefaultIndent();
                } else if (this.mResponsiveState.windowType != 16 && gridLayout.layout != 4) {
                    gridIndent = this.shouldUseFullColumn() ? this.mFullColumnIndent : this.getDefaultIndent();
                } else if (this.mIndentStyle != 1) {
                    // Style 0 (or any value but 1): the default indent is stored on the layout in
                    // dp, then the result is default indent plus grid width plus one gutter.
                    int gridIndentDp = DimenUtils.pxToDp(this.getDefaultIndent());
                    if (gridLayout.cardStyle) {
                        gridLayout.cardMargins = gridIndentDp;
                    } else {
                        gridLayout.margins = gridIndentDp;
                    }
                    int defaultIndent = this.getDefaultIndent();
                    int indentWidth = gridLayout.calculateResponsiveGridWidth(gridLayout.windowWidth) + defaultIndent;
                    gridIndent = DimenUtils.dpToPx(this.mContext, space) + indentWidth;
                } else if (this.mIsDisplayCutout && this.mUseDisplayCutout) {
                    gridIndent = this.getCalculateBarHeight();
                } else {
                    gridIndent = this.getDefaultIndent();
                }
            } else {
                // Device types 1 and 4 whose window type has no bit in 0xF0.
                gridIndent = this.shouldUseFullColumn() ? this.mFullColumnIndent : this.getDefaultIndent();
            }

            // The offset is subtracted and the result is clamped at 0; for example, indent 60 with
            // offset 80 gives 0.
            if (gridIndent >= this.mOffset) {
                TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", "gridIndent=" + gridIndent + ",set customOffset=" + this.mOffset);
                gridIndent -= this.mOffset;
            } else {
                gridIndent = 0;
            }

            return gridIndent;
        } else {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", "return default indent ,responsiveState error");
            }
            int indent = this.getCustomDefaultIndent();
            return indent >= this.mOffset ? indent - this.mOffset : indent;
        }
    }

    /**
     * 返回栅格化的规则
     *
     * @return 返回栅格化的规则
     */
    @Override
    public final GridRule getGridRule() {
        // Returns the controller's rule, which can be the cutout-adjusted copy rather than
        // mGridRule.
        return this.mGridRuleManager.gridRule;
    }


    /**
     * 获取缩进类型
     *
     * @return 返回缩进类型
     */
    @Override
    public final int getIndentType() {
        return this.mIndentType;
    }

    /**
     * 是否有displayCutout
     */
    @Override
    public final boolean getIsDisplayCutout() {
        return mIsDisplayCutout;
    }

    /**
     * 返回偏移值
     *
     * @return 返回偏移值
     */
    @Override
    public final int getOffset() {
        return this.mOffset;
    }

    @Override
    public final Context getResponsiveContext() {
        return this.mView.getContext();
    }

    /**
     * 获取响应式状态
     *
     * @return 返回响应式状态
     */
    @Override
    public final ResponsiveState getResponsiveState() {
        return this.mResponsiveState;
    }

    @Override
    public final Activity getResponsiveSubject() {
        return ViewUtils.getActivity(this.mView.getContext());
    }

    /**
     * 按窗口宽度断点重新设置栅格布局，返回新的栅格宽度
     */
    public final int applyBreakpointColumns(GridLayoutInfo gridLayoutInfo, int currentWidth) {
        // A null layout returns the width unchanged.
        if (gridLayoutInfo == null) {
            return currentWidth;
        }
        if (this.mUseWindowBreakpoints) {
            int windowWidth = this.mWindowWidth;
            // Pixel width against dp thresholds: up to 200 gives layout 1 and sum 2, up to 524
            // gives 2 and 4, up to 920 gives 4 and 8, above that 8 and 12. For example, 600 dp
            // passes 524 but not 920, so the layout is 4 with sum 8.
            if (windowWidth <= GridSystemFactory.dpToPx(this.mContext, 200.0F)) {
                gridLayoutInfo.layout = 1;
                gridLayoutInfo.sum = 2;
            } else if (this.mWindowWidth <= GridSystemFactory.dpToPx(this.mContext, 524.0F)) {
                gridLayoutInfo.layout = 2;
                gridLayoutInfo.sum = 4;
            } else {
                windowWidth = this.mWindowWidth;
                if (windowWidth > GridSystemFactory.dpToPx(this.mContext, 920.0F)) {
                    gridLayoutInfo.layout = 8;
                    gridLayoutInfo.sum = 12;
                } else {
                    gridLayoutInfo.layout = 4;
                    gridLayoutInfo.sum = 8;
                }
            }
            // Clearing this makes every later refreshIndent return immediately.
            this.mNeedsIndentRefresh = false;

            // The width is recomputed from mWindowWidth, not from the layout's own windowWidth.
            currentWidth = gridLayoutInfo.calculateResponsiveGridWidth(this.mWindowWidth);
        }
        return currentWidth;
    }


    /**
     * Binds the view and context first, because isSystemIndentSupport, isLargeScreen and the dp
     * conversions below read them. It then reads styled attributes into the indent settings and
     * registers listeners.
     */
    public final void initView(View view, Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.mSelf = this;
        this.mGridRuleManager = new GridRuleController(this, view, context);
        this.mView = view;
        this.mContext = context;
        // mResponsiveState is still null here, so isSystemIndentSupport cannot take its early true
        // return for device types other than 8.
        this.mLastSystemIndentSupport = isSystemIndentSupport();
        this.mFullColumnIndent = DimenUtils.dpToPx(this.mView.getContext(), 8.0F);
        this.mIsLargeScreen = isLargeScreen();
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, GridAttributes.attributeIds, defStyleAttr, defStyleRes);
        // The indices refer to positions in GridAttributes.attributeIds; reordering that array changes
        // which attribute each call reads.
        mGridIndentEnabled = typedArray.getBoolean(12, mGridIndentEnabled);
        // Card style must be known before the fallback below picks 20 or 24 dp.
        mIsCardStyle = typedArray.getBoolean(10, false);

        // The 20/24 dp fallback is set only when the manifest opts in, the merged ROM version is
        // at least 15 and the system lacks indent support.
        if (isManifestUseIndentDefault(mContext)
                && com.bumptech.glide.d_2.getMergedRomVersion(context) >= 15.0F
                && !isSystemIndentSupport()) {
            mCustomDefaultIndent = DimenUtils.dpToPx(context, mIsCardStyle ? 20.0F : 24.0F);
        }

        // getDimensionPixelSize keeps the current value, the fallback or 0, when the attribute is
        // absent.
        mCustomDefaultIndent = typedArray.getDimensionPixelSize(0, mCustomDefaultIndent);
        mIndentType = typedArray.getInt(8, 0);
        mIndentStyle = typedArray.getInt(9, 0);
        // Without the attribute, split defaults to what SplitScreenUtils detects for the context.
        mIsSplitScreen = typedArray.getBoolean(14, SplitScreenUtils.isSplitLayout(context));

        mOffset = typedArray.getDimensionPixelSize(5, 0);
        mIsLeftSplitScreen = typedArray.getBoolean(13, false);
        // Read as a plain int, not as a dimension.
        mFoldPageMargin = typedArray.getInt(1, 0);
        mUseFullColumn = typedArray.getBoolean(21, false);
        mUseDisplayCutout = typedArray.getBoolean(20, true);
        // The attribute can turn refreshIndent into a no-op for this view.
        mNeedsIndentRefresh = typedArray.getBoolean(11, true);
        if (!mIsSplitScreen) {
            // 如果不是分栏，按分栏沉浸状态处理
            mIsSplitScreen = mIsLeftSplitScreen;
        }
        // All attribute reads happen above; the array must not be read after recycle.
        typedArray.recycle();

        this.mAttachStateListener = new AttachStateListener(this, 0);
        mView.addOnAttachStateChangeListener(mAttachStateListener);
        int deviceTypeCode = com.bumptech.glide.c_2.getDeviceTypeCode(mContext);
        // The listener is installed for phones or device code 4; onConfigurationChanged later adds
        // or removes it as the code changes.
        if (AccountHelper.isPhone() || deviceTypeCode == 4) {
            mView.setOnApplyWindowInsetsListener(new InsetsListener(1, this));
        }
        G2DebugUtils.postDebugDrawOnView(mView, true, "GridView");
    }

    /**
     * Only when isRomVersionAtLeast16 holds. scale is density divided by (getDisplayDensity /
     * 160), each step rounded HALF_UP to 2 places. The screen is large for a phone with scale of
     * at least 1.2 and level of at least 4, any device with level of at least 5, or a foldable
     * with scale of at least 1.1 and level of at least 4. For example, density 3.0 and 440 give
     * 2.75, then 1.09, which fails the foldable test.
     */
    public final boolean isLargeScreen() {
        Context context = mContext;
        boolean largeScreen = false;
        if (com.bumptech.glide.d_2.isRomVersionAtLeast16(context)) {
            int screenLevel = ScreenUtils.getScreenLevel(context);
            double densityDpi = GridSystemFactory.getDisplayDensity(context);
            BigDecimal density = BigDecimal.valueOf(context.getResources().getDisplayMetrics().density);
            BigDecimal dpi = BigDecimal.valueOf(densityDpi);
            BigDecimal baseDpi = BigDecimal.valueOf(160L);
            RoundingMode mode = RoundingMode.HALF_UP;
            // 当前显示密度相对于默认密度的缩放比例
            BigDecimal scale = density.divide(dpi.divide(baseDpi, 2, mode), 2, mode);
            if (AccountHelper.isPhone() && scale.compareTo(new BigDecimal("1.2")) >= 0 && screenLevel >= 4 || screenLevel >= 5
                    || AccountHelper.isDeviceType("foldable") && scale.compareTo(new BigDecimal("1.1")) >= 0 && screenLevel >= 4) {
                largeScreen = true;
            }
        }
        return largeScreen;
    }

    /**
     * Returns the cached flag once the state is not -1; otherwise it reads application meta-data.
     */
    public static boolean isManifestUseIndentDefault(Context context) {
        if (sIndentDefaultState != -1) {
            return sUseIndentDefault;
        }
        try {
            // 128 is PackageManager.GET_META_DATA, without which metaData would not be filled.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                Object value = metaData.get("torviria.gridIndent.useGridIndentDefault");
                if (value != null) {
                    String text = value.toString();
                    if (!TextUtils.isEmpty(text)) {
                        // Boolean.parseBoolean gives true only for "true" ignoring case; any other
                        // text stores false.
                        return sUseIndentDefault = Boolean.parseBoolean(text);
                    }
                }
            }
            sIndentDefaultState = 1;
        } catch (Exception e) {
            // On a lookup failure the state stays -1 and the stored flag, false unless set before,
            // is returned.
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logError("responsive_6.1.0.3_VGridDelegate", "getIsManifestUseIndentDefault error = ", e);
            }
        }
        return sUseIndentDefault;
    }

    /**
     * 判断系统是否支持缩进
     */
    public final boolean isSystemIndentSupport() {
        // Overseas builds decide only by a merged ROM version above 6.0.
        if (app.viewutils.ViewUtils.isOverSeas()) {
            return com.bumptech.glide.d_2.getMergedRomVersion(mContext) > 6.0F;
        }
        // The property path runs only for ROM versions of at most 15.1 on devices that are neither
        // tablet nor phone; every other case falls through to true.
        if (!(com.bumptech.glide.d_2.getRomVersion() > 15.1) && !AccountHelper.isDeviceType("tablet") && !AccountHelper.isPhone()) {
            // A known state with a device type other than 8 returns true without reading the
            // property.
            if (this.mResponsiveState != null && this.mResponsiveState.deviceType != 8) {
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", "isSystemIndentSupport is not FOLDABLE_UNFOLD=true");
                }
                return true;
            }
            Float indentVersion = 1.0F;
            if (sIndentVersion == null) {
                sIndentVersion = "unknown";

                try {
                    if (sGetMethod == null) {
                        // Reflective call to the hidden android.os.SystemProperties.get(key,
                        // default).
                        sSystemPropertiesClass = Class.forName("android.os.SystemProperties");
                        sGetMethod = sSystemPropertiesClass.getDeclaredMethod("get", String.class, String.class);
                    }

                    sIndentVersion = (String) sGetMethod.invoke(sSystemPropertiesClass, "ro.vivo.os.indent_version", "unknown");
                } catch (Exception e) {
                    TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", "get(<String>), e = " + e);
                    // A failed read returns true, and because sIndentVersion is already "unknown",
                    // later calls skip the read and use version 1.0.
                    return true;
                }

                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", "sIsSupportIndent init=" + sIndentVersion);
                }
            }

            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", "isSystemIndentSupport sIsSupportIndent=" + sIndentVersion);
            }

            // An unparseable value leaves the version at 1.0, which fails the 5.1 check.
            if (!TextUtils.equals(sIndentVersion, "unknown")) {
                try {
                    indentVersion = Float.valueOf(sIndentVersion);
                } catch (NumberFormatException e) {
                }
            }

            // For example, ROM 15.0 with property "5.1" gives true, while "5.0" gives false.
            return com.bumptech.glide.d_2.getRomVersion() >= 15.0F && indentVersion >= 5.1F;
        }
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", "isSystemIndentSupport is over os6.0=true");
        }
        return true;
    }

    @Override
    public final boolean isResponsive() {
        // Reports the left-split flag.
        return mIsLeftSplitScreen;
    }

    /**
     * Chooses between applying the computed indent, restoring defaults, or leaving the view
     * untouched.
     */
    public final void refreshIndent() {
        if (!mNeedsIndentRefresh) {
            return;
        }
        // Views below ROM 15 are never changed by a refresh.
        if (!com.bumptech.glide.d_2.isRomVersionAtLeast15(mView.getContext())) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", mView + " is not Over OS5.0, don't response refresh");
            }
            return;
        }
        // With the manifest opt-in, indent enabled and no system support, all checks are skipped
        // and the indent is applied; getGridIndent derives it from the custom default.
        if (isManifestUseIndentDefault(mContext) && mGridIndentEnabled && !isSystemIndentSupport()) {
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", mView + " isGridIndent: " + mGridIndentEnabled + ",isSystemIndentSupport:" + isSystemIndentSupport() + " don't respone refresh");
            }
        } else {
            // 状态没有变化时不需要重新应用栅格缩进
            if ((!mGridIndentEnabled || !isSystemIndentSupport()) && mLastSystemIndentSupport == isSystemIndentSupport()) {
                // Reached when indent is disabled or unsupported and support has not changed since
                // last time, so nothing is written.
                return;
            }

            // Recorded before the branches below, so the next call compares against this run.
            mLastSystemIndentSupport = isSystemIndentSupport();

            // When the brand check in AccountHelper passes, a disabled indent restores defaults
            // instead of applying.
            if (AccountHelper.isVivoBrand() && !mGridIndentEnabled) {

                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", mView + " close gridIndent, isSupport=" + isSystemIndentSupport());
                }

                resetIndent();
                return;
            }

            if (!isSystemIndentSupport()) {
                // 当前不支持缩进，恢复默认的padding或者margin
                if (TorviRiaLog.debugEnabled) {
                    TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", mView + " isSystemIndentSupport change reset");
                }

                resetIndent();
                return;
            }
        }
        applyIndentToView(mView);
    }

    /**
     * Writes the same value to left and right. Type 0 writes padding and keeps the vertical
     * padding; type 1 writes margins through the layout params; any other type writes nothing.
     */
    public final void applyIndentToView(View view) {
        int grideIndent = getGridIndent();
        if (TorviRiaLog.debugEnabled && this.mResponsiveState != null && this.mResponsiveState.gridLayout != null) {
            TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", view + " refreshIndent gridLayout=" + this.mResponsiveState.gridLayout + ",windowWidth=" +
                    this.mResponsiveState.gridLayout.windowWidth + ",isDisplayCutout=" + this.mIsDisplayCutout + ",isSplitScreen=" + this.mIsSplitScreen +
                    ",isLeftSplitScreen=" + this.mIsLeftSplitScreen + ",density=" + Resources.getSystem().getDisplayMetrics().density +
                    ",mIsCardStyle=" + this.mIsCardStyle + ",getIndentType=" + this.mIndentType + ",mFoldPageMargin=" + this.mFoldPageMargin
                    + ",mUseFullColumn=" + this.mUseFullColumn + "," + mIsLargeScreen);
        }
        if (mIndentType == 0) {
            view.setPadding(grideIndent, view.getPaddingTop(), grideIndent, view.getPaddingBottom());
        } else if (mIndentType == 1) {
            try {
                // If the params are null or lack margins the cast throws; the error is logged and
                // the view keeps its current margins.
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                marginLayoutParams.leftMargin = grideIndent;
                marginLayoutParams.rightMargin = grideIndent;
                view.setLayoutParams(marginLayoutParams);
            } catch (Exception e) {
                TorviRiaLog.logError("responsive_6.1.0.3_VGridDelegate", "refreshViewIndent error: ", e);
            }
        }
    }

    /**
     * Restores the captured defaults into whichever property mIndentType names. setIndentType and
     * setIndentStyle call this before switching, so the old property does not keep the indent.
     */
    public final void resetIndent() {

        if (this.mIndentType == 0) {
            this.mView.setPadding(this.mDefaultLeftPadding, this.mView.getPaddingTop(), this.mDefaultRightPadding, this.mView.getPaddingBottom());

        } else if (this.mIndentType == 1) {
            try {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.mView.getLayoutParams();
                layoutParams.leftMargin = this.mDefaultLeftMargin;
                layoutParams.rightMargin = this.mDefaultRightMargin;

                this.mView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                TorviRiaLog.logError("responsive_6.1.0.3_VGridDelegate", "resetIndent margin error:", e);
            }
        }

    }

    @Override
    public final void applyConfiguration(Configuration configuration, ResponsiveState state) {
        // A custom state always replaces the supplied one.
        if (this.mCustomResponsiveState != null) {
            this.mResponsiveState = this.mCustomResponsiveState;
        } else {
            this.mResponsiveState = state;
        }
        // Split is re-detected on each configuration unless setSplitScreen has fixed it.
        if (this.mSplitScreenId == -1L) {
            mIsSplitScreen = SplitScreenUtils.isSplitLayout(this.mView.getContext());
        }
        if (TorviRiaLog.debugEnabled) {

            TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", this.mView + " onResponsiveLayout " + this.mResponsiveState +
                    ",mCusResponsiveState=" + this.mCustomResponsiveState);
        }
        // Recomputed before refreshIndent because shouldUseFullColumn reads it.
        this.mIsLargeScreen = isLargeScreen();
        this.refreshIndent();

        GridRule gridRule = this.mGridRule;
        // Window-referenced rules re-filter breakpoints with width -1.
        if (gridRule != null && isWindowGridRule(gridRule)) {
            onConfigurationChanged2(-1, this.mContext.getResources().getConfiguration(), this.mResponsiveState);
        }
        if (this.mGridRuleManager.gridRule != null) {
            View view = this.mView;
            if (view != null) {
                // Posted to the view's queue, so it runs after this call returns.
                view.post(new ApplyInsetsRunnable(this, 0));
            }
        }
    }

    @Override
    public final boolean onConfigurationChanged2(int windowWidth, Configuration configuration, ResponsiveState state) {
        // The single width is wrapped as a two-element pair for filterBreakPoint2 together with
        // the given state.
        return this.mGridRuleManager.filterBreakPoint2(new int[]{windowWidth, windowWidth}, state, false);
    }

    /**
     * 判断当前设置给视图的窗口尺寸是否符合设置断点
     *
     * @param breakPoints 折点数值
     * @return 符合断点则返回true；否则返回false
     */
    @Override
    public final boolean checkBreakPoint(int[] breakPoints) {
        // Filters with a null state.
        return mGridRuleManager.filterBreakPoint2(breakPoints, null, false);
    }

    /**
     * 设置栅格化规则
     *
     * @param gridRule 栅格化规则
     */
    @Override
    public final void setGridRule(GridRule gridRule) {

        // mGridRule always keeps the caller's rule. With an active cutout and a window-referenced
        // rule, the controller instead gets a copy whose breakpoints use the bar height in dp as
        // margin and padding.
        this.mGridRule = gridRule;
        GridRuleController gridRuleManager = this.mGridRuleManager;
        if (mIsDisplayCutout && mUseDisplayCutout && gridRule != null && isWindowGridRule(gridRule)) {
            // The copy is built from the rule the controller already holds; when that is null, a
            // new empty GridRule is set.
            GridRule rule = this.mGridRuleManager.gridRule;
            GridRule newRule = new GridRule();
            if (rule != null) {
                // 复制当前规则，并把断点的边距替换为刘海区域高度
                for (int index = 0; index < com.bumptech.glide.d_2.sizeOrZero(rule.gridOps); ++index) {
                    GridOp op = (GridOp) com.bumptech.glide.d_2.getOrNull(index, rule.gridOps);
                    if (op != null) {
                        BreakPoint breakPoint = op.breakPoint.clone();
                        // Layout, pair and child are the same objects as in the source op; only
                        // the breakpoint's margin and padding are replaced.
                        GridLayoutInfo gridLayout = op.gridLayout;
                        GridOp gridOp = new GridOp();
                        gridOp.breakPoint = breakPoint;
                        gridOp.gridLayout = gridLayout;
                        gridOp.gridPair = op.gridPair;
                        gridOp.gridChild = op.gridChild;
                        breakPoint.margin = DimenUtils.pxToDp(getCalculateBarHeight());
                        breakPoint.padding = DimenUtils.pxToDp(getCalculateBarHeight());
                        gridOp.breakPoint = breakPoint;
                        newRule.gridOps.add(gridOp);
                    }
                }
                // Listeners are added to the new rule's own list, replacing whatever it held.
                ArrayList listeners = rule.listeners;
                ArrayList listeners2 = newRule.listeners;
                listeners2.clear();
                listeners2.addAll(listeners);
                newRule.adapter = rule.adapter;
                newRule.reference = rule.reference;
                newRule.breakPointIndex = rule.breakPointIndex;
            }

            gridRuleManager.setGridRule(newRule);
        } else {
            gridRuleManager.setGridRule(this.mGridRule == null ? null : this.mGridRule);
        }


        // Posted with kind 2 after the rule is installed.
        mView.post(new ApplyInsetsRunnable(this, 2));
    }

    public static boolean isWindowGridRule(GridRule rule) {
        // Only a rule whose reference equals "window" counts; null yields false.
        return rule != null && TextUtils.equals(rule.reference, "window");
    }

    @Override
    public final void onResponsiveStateChanged(ResponsiveState state) {
        // Same state choice as applyConfiguration, but split and large-screen flags are not
        // recomputed here.
        if (mCustomResponsiveState != null) {
            mResponsiveState = mCustomResponsiveState;
        } else {
            mResponsiveState = state;
        }
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate",
                    this.mView + " onBindResponsive " + mResponsiveState + ",mCusResponsiveState="
                            + this.mCustomResponsiveState + ",mDefaultGridRule=" + this.mGridRule);
        }

        // A delegate built with the deferred constructor never refreshes its indent from here.
        if (!mDeferredInit) {
            refreshIndent();
        }

        GridRule gridRule = mGridRule;
        if (gridRule != null && isWindowGridRule(gridRule)) {
            onConfigurationChanged2(-1, mContext.getResources().getConfiguration(), mResponsiveState);
        }


        if (this.mGridRuleManager.gridRule != null) {
            View view = this.mView;
            if (view != null) {
                view.post(new ApplyInsetsRunnable(this, 1));
            }
        }
    }

    /**
     * 设置卡片样式
     *
     * @param isCardStyle 卡片样式
     */
    @Override
    public final void setCardStyle(boolean isCardStyle) {
        // Refreshes only when the value actually changes.
        if (this.mIsCardStyle != isCardStyle) {
            this.mIsCardStyle = isCardStyle;
            this.refreshIndent();
        }
    }

    /**
     * 设置自定义默认缩进
     *
     * @param customDefaultIndent 自定义默认缩进
     */
    @Override
    public final void setCustomDefaultIndent(int customDefaultIndent) {
        if (this.mCustomDefaultIndent != customDefaultIndent) {
            this.mCustomDefaultIndent = customDefaultIndent;
            this.refreshIndent();
        }
    }

    /**
     * 设置自定义响应式状态
     *
     * @param responsiveState 响应式状态
     */
    @Override
    public final void setCustomResponsiveState(ResponsiveState responsiveState) {
        this.mCustomResponsiveState = responsiveState;
        if (TorviRiaLog.debugEnabled) {

            TorviRiaLog.logDebug("responsive_6.1.0.3_VGridDelegate", this.mView + " setCustomResponsiveState " + this.mCustomResponsiveState);
        }
    }

    /**
     * 设置折叠页面后的分隔距离
     *
     * @param foldPageMargin 分隔距离
     */
    @Override
    public final void setFoldPageMargin(int foldPageMargin) {
        // Does not trigger a refresh.
        mFoldPageMargin = foldPageMargin;
    }

    /**
     * 是否使用全列模式
     *
     * @param useFullColumn 是否使用全列
     */
    @Override
    public final void setFullColumn(boolean useFullColumn) {
        // Ignored when isRomVersionAtLeast16 is false; otherwise it refreshes even if the value is
        // unchanged.
        if (!com.bumptech.glide.d_2.isRomVersionAtLeast16(mView.getContext())) {
            return;
        }
        this.mUseFullColumn = useFullColumn;
        refreshIndent();
    }

    /**
     * 设置是否应用来自栅格化系统的左右缩进值
     *
     * @param enabled 启用缩进
     */
    @Override
    public final void setGridIndent(boolean enabled) {
        if (mGridIndentEnabled != enabled) {
            this.mGridIndentEnabled = enabled;
            this.refreshIndent();
        }
    }


    /**
     * 设置缩进监听，并刷新缩进
     *
     * @see #refreshIndent()
     */
    @Override
    public final void setGridIndentListener(GridIndentListener listener) {
        refreshIndent();
    }

    /**
     * 设置缩进风格
     *
     * @param indentStyle 缩进风格
     */
    @Override
    public final void setIndentStyle(int indentStyle) {
        // Defaults are restored under the old style before switching, then the new style is
        // applied.
        if (this.mIndentStyle != indentStyle) {
            this.resetIndent();
            this.mIndentStyle = indentStyle;
            this.refreshIndent();
        }

    }

    /**
     * 设置缩进类型
     *
     * @param indentType 缩进类型
     */
    @Override
    public final void setIndentType(int indentType) {
        // resetIndent runs while mIndentType still names the old property, so that property gets
        // its defaults back before the other is written.
        if (this.mIndentType != indentType) {
            this.resetIndent();
            this.mIndentType = indentType;
            this.refreshIndent();
        }

    }

    /**
     * 设置是否为分栏沉浸页面
     *
     * @param isLeftSplitScreen 是否为分栏沉浸页面
     */
    @Override
    public final void setLeftSplitScreen(boolean isLeftSplitScreen) {
        // Left split also sets the general split flag to the same value, and mode 2 is passed to
        // computeGridMargins.
        if (this.mIsLeftSplitScreen != isLeftSplitScreen) {
            mWindowMode = 2;
            this.mIsLeftSplitScreen = isLeftSplitScreen;
            this.mIsSplitScreen = this.mIsLeftSplitScreen;
            this.refreshIndent();
        }
    }

    /**
     * 设置偏移值
     *
     * @param offset 偏移值
     */
    @Override
    public final void setOffset(int offset) {
        if (this.mOffset != offset) {
            this.mOffset = offset;
            this.refreshIndent();
        }
    }

    /**
     * 设置是否为分栏页面
     *
     * @param isSplitScreen 是否为分栏页面
     */
    @Override
    public final void setSplitScreen(boolean isSplitScreen) {
        // The id derived from the view id makes mSplitScreenId differ from -1 (unless the view id
        // is -3), which stops applyConfiguration from re-detecting split; for example, a view
        // without an id (-1) gives 1.
        if (this.mIsSplitScreen != isSplitScreen) {
            this.mWindowMode = 4;
            this.mIsSplitScreen = isSplitScreen;
            this.mSplitScreenId = this.mView.getId() + 2;
            this.refreshIndent();

        }

        // Turning split off always clears the left-split flag, even when split was already off;
        // turning it on leaves that flag as it was.
        if (!isSplitScreen) {
            this.mIsLeftSplitScreen = isSplitScreen;
        }
    }

    @Override
    public final void setUseDisplayCutout(boolean useDisplayCutout) {
        // Refreshes even when the value is unchanged.
        this.mUseDisplayCutout = useDisplayCutout;
        this.refreshIndent();
    }

    public final boolean shouldUseFullColumn() {
        // Full-column mode needs both a large screen and the opt-in flag.
        return this.mIsLargeScreen && this.mUseFullColumn;
    }

    /**
     * 高度大于0时追加额外的间距
     */
    public final int addBarExtraHeight(int value) {
        // Zero or negative heights return unchanged; otherwise 10 dp (11 dp overseas) is added, so
        // 72 px at density 3 becomes 102 px.
        if (value <= 0) {
            return value;
        }
        int elevenDp = DimenUtils.dpToPx(this.mContext, 11.0F);
        int tenDp = DimenUtils.dpToPx(this.mContext, 10.0F);
        return value + (app.viewutils.ViewUtils.isOverSeas() ? elevenDp : tenDp);
    }
}
