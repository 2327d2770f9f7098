/*
 * Implements a horizontal menu bar on top of LinearLayout whose background corners, border sides
 * and blur material depend on linearMenuType: type 0 rounds all four corners with
 * floatCornerRadius, and other types round only the top corners with imersiveCornerRadius. Setters
 * store a value and then re-run initRoundRect, refreshBlurStyle, tintDefaultBgColor or
 * updateBlurBackground. The first three of these return early unless isDefaultBackgroundStyle
 * holds. Item-level settings reach the items through notifyDataSetChanged on the MenuAdapter.
 * Attach, global layout and Choreographer frame callbacks drive the shadow refresh, and grid
 * breakpoint changes recompute the floating and immersive widths used to size the more button.
 */
package com.torviria.widget.vlinearmenu;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.animation.PathInterpolator;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

import builder.BaseItemBuilder;

import blur.BlurCallback;

import com.torviria.core.blur.VBlurParams;
import com.torviria.core.utils.BorderDrawable;
import com.torviria.core.utils.G2RoundRectUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.VThemeIconUtils;
import com.torviria.core.utils.ViewUtils;
import com.vivo.account.AccountHelper;

import app.club.util.DimenUtils;

import format.LogFormat;

import grid.GridRule;
import grid.GridRuleDelegate;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import logs.LogHelper;

import app.menu.MenuAdapter;
import menu.ShowAnimationListener;
import menu.ViewAnimationManager;

import app.popup.VListPopupWindow;

import responsive.grid.GridContainer;
import responsive.grid.GridLayoutInfo;
import responsive.grid.ResponsiveState;

import app.layout.RoundedCornerShape;

import startup.ClassInitializer;

import app.ui.text.UiUtils2;

public class VLinearMenuView extends LinearLayout implements VThemeIconUtils.ISystemColorRom14, Choreographer.FrameCallback, ViewTreeObserver.OnGlobalLayoutListener, GridRuleDelegate, GridLayoutListener, BaseItemBuilder, linearmenu.VLinearMenuApi {
    public static final int DEFAULT_VALUE;
    /**
     * Divisor for the more button width in onBreakPointChange; only values above 0 are used there.
     */
    public int maxItemCount;
    /**
     * Recorded by setBackgroundResource and compared with the panel mask drawable to decide
     * whether the default background style is active.
     */
    public int backgroundResource;
    /**
     * Width of the floating bar, derived in onBreakPointChange either from the breakpoint padding
     * or from a dimension resource.
     */
    public int floatWidth;
    /**
     * Measured width of this view at the last breakpoint change; it is 0 if that change arrived
     * before the first measure.
     */
    public int immersiveWidth;
    public MenuAdapter menuAdapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * 0 selects the floating style: four corners at floatCornerRadius, sideFlags 0 and blur view
     * type 1. Any other value rounds only the top corners, uses sideFlags 11 and blur view type 0.
     * A value of 1 also drops the bottom padding in onMeasure.
     */
    public int linearMenuType;
    public int menuItemMinWidth;
    public int menuSelectedChoiceMode;
    /**
     * Added to the suggested minimum height in onMeasure and used as the bottom padding for every
     * type except 1.
     */
    public int customBottomPadding;
    public Drawable popupMenuBackground;
    public boolean useLandStyleWhenOrientationLand;
    public int itemLayoutUIMode;
    public int materialUIMode;
    public boolean cardStyle;
    public boolean supportAutoAdjustItemWidth;
    public int itemTextMaxDisplayWidth;
    /**
     * When true, a non-default background is still reported to setBlurEffect as multi-state
     * colour.
     */
    public boolean suportCustomBackgroundBlur;

    public int maxFontLevel;

    public boolean fitSystemBarHeight; // 是否考虑导航栏高度

    public VBlurParams blurParams;
    /**
     * Gates whether setVLinearMenuViewBlureAlpha pushes the new alpha into blurParams and
     * VBlurUtils.
     */
    public boolean blurSuccess;
    public boolean viewBlurEnabled;
    /**
     * Read here only for the insets log line; its setter requests a new layout.
     */
    public boolean adapterSystemBavigationBar;

    /**
     * 当前的断点等级
     */
    public int curBreakPointLevel;
    public int dimLayerEndColor;
    public int floatCornerRadius;
    public int imersiveCornerRadius;
    public Drawable customLinearMenuViewBackground;
    /**
     * -1 lets initRoundRect and tintDefaultBgColor pick sideFlags by menu type. Any other value,
     * including the default 0, is copied to the border as is.
     */
    public int hideStrokeFlag;
    /**
     * Visibility last reported through onVisibilityChanged, which can differ from getVisibility
     * when an ancestor's visibility changed.
     */
    public int dispatchVisibility = View.VISIBLE;

    static {
        DEFAULT_VALUE = 0;
        // The static block runs once when the class is initialised, so ClassInitializer.initialize
        // runs before any instance exists.
        ClassInitializer.initialize();
    }

    protected VLinearMenuView() {
        super(null);
    }

    private int getAdaptiveGridWidth() {
        GridLayoutInfo gridLayoutInfo = getResponsiveState().gridLayout;
        if (gridLayoutInfo != null) {
            LogHelper.appendAndLog(new StringBuilder("getAdaptiveGridWidth, gridLayout.getLayout()=").append(gridLayoutInfo.layout)
                    .append(", mResponsiveState.mDeviceType ="), getResponsiveState().deviceType, "VLinearMenuView");
            int layout = gridLayoutInfo.layout;
            if (layout != 2 && layout == 4) {
                int deviceType = getResponsiveState().deviceType;
            }
        }
        AccountHelper.getDisplayWidth(null);
        throw null;
    }

    private Rect getScreenWidhtHeight() {
        throw null;
    }

    private void setBackgroundFinal(Drawable background) {
        super.setBackground(null);
    }

    @Override
    public Drawable getBackground() {
        return null;
    }

    @Override
    public void setBackground(Drawable background) {
        // Does not call super.setBackground; the drawable goes to updateBlurBackground, which
        // passes it on inside the BlurCallback.
        updateBlurBackground(background);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // Stored before super applies the resource so that isDefaultBackgroundStyle can compare it
        // with the panel mask drawable.
        this.backgroundResource = resId;
        super.setBackgroundResource(resId);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // The insets returned by super are the ones inspected; the lines that follow only assemble
        // a diagnostic string from the fit, avoidance, type and SDK flags.
        WindowInsets appliedInsets = super.onApplyWindowInsets(insets);
        StringBuffer sb = new StringBuffer();
        StringBuilder builder = androidx.activity.result.d_2.appendEntry(androidx.activity.result.d_2.appendFlagEntry(androidx.activity.result.d_2.appendFlagEntry(
                new StringBuilder("fitSystemBarHeight  = "), fitSystemBarHeight, ";", sb, "avoidanceBar  = "),
                adapterSystemBavigationBar, ";", sb, "linearMenuType  = "), linearMenuType, ";", sb, "SDK_INT  = ");
        int sdkInt = Build.VERSION.SDK_INT;
        StringBuffer info = sb.append(builder.append(sdkInt).append(";").toString()).append("curRect  = null;");
        Rect rect = new Rect();
        // Android R 及以上只取导航栏的 insets
        Insets barInsets = null;
        // WindowInsets.Type and getInsets(int) exist only from API 30, and getSystemWindowInsets
        // returning Insets only from API 29. The version checks keep each call on a level that has
        // it. On 30 and above only the navigation bar is taken, so a status bar inset is left out.
        if (sdkInt >= 30) {
            barInsets = appliedInsets.getInsets(WindowInsets.Type.navigationBars());
        } else if (sdkInt >= 29) {
            barInsets = appliedInsets.getSystemWindowInsets();
        }
        if (barInsets != null) {
            rect.set(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
        } else {
            rect.set(appliedInsets.getSystemWindowInsetLeft(), appliedInsets.getSystemWindowInsetTop(),
                    appliedInsets.getSystemWindowInsetRight(), appliedInsets.getSystemWindowInsetBottom());
        }
        TorviRiaLog.i("VLinearMenuView", "onApplyWindowInsets: sb = " + info.append("toRect  = " + rect + ";"));
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clipping is turned off on the parent and on this view right after attachment, when
        // getParent is first available.
        ViewUtils.disableClipping(getParent());
        ViewUtils.disableClipping(this);
        ViewUtils.disableClipping(null);
        if (AccountHelper.isOldRom(com.bumptech.glide.d_2.getMergedRomVersion(null))) {
            com.bumptech.glide.d_2.isVosRomVersionAbove(null, 5.0f);
        }
        // With fitSystemBarHeight set, the root's current insets are dispatched again so that
        // onApplyWindowInsets re-runs now that the view is in the hierarchy; without it, a plain
        // relayout is enough.
        if (fitSystemBarHeight) {
            final View rootView = getRootView();
            if (rootView != null) {
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(rootView);
                if (rootWindowInsets != null) {
                    ViewCompat.dispatchApplyWindowInsets(rootView, rootWindowInsets);
                }
            }
        } else {
            requestLayout();
        }
        // Registered on attach and removed in onDetachedFromWindow; the two must stay paired, or
        // the tree observer keeps a reference to this view after it leaves the window.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removes the listener that onAttachedToWindow added, so that global layouts of the old
        // tree no longer post frame callbacks to this view.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int suggestedMinimumHeight = getSuggestedMinimumHeight();
        if (fitSystemBarHeight) {
            throw null;
        }
        // minHeight raises the height spec below, for example a suggested minimum of 56 plus a
        // customBottomPadding of 24 gives at least 80. The parent's measure mode is kept.
        int bottomPadding = customBottomPadding;
        int minHeight = suggestedMinimumHeight + bottomPadding;
        // 沉浸式不保留底部内边距
        if (linearMenuType == 1) {
            ViewUtils.setPaddingRelative(this, getPaddingStart(), getPaddingTop(), getPaddingEnd(), 0);
        } else {
            ViewUtils.setPaddingRelative(this, getPaddingStart(), getPaddingTop(), getPaddingEnd(), bottomPadding);
        }
        getPaddingStart();
        getPaddingTop();
        getPaddingEnd();
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(Math.max(View.MeasureSpec.getSize(heightMeasureSpec), minHeight),
                        View.MeasureSpec.getMode(heightMeasureSpec)));
        // Passing null for item and params takes the adapter path, so every item is rebound
        // instead of one view being resized.
        updateItemLayout(-2, null, null);
        throw null;
    }

    /**
     * Gives the menu items the width itemWidth (-2 is WRAP_CONTENT): only item, with params, when
     * one is given; otherwise every item, through the adapter.
     */
    public final void updateItemLayout(int itemWidth, View item, ViewGroup.LayoutParams params) {
        // The single-item path needs both item and params; if either is null the adapter is
        // refreshed instead, and with no adapter nothing happens.
        if (item != null && params != null) {
            params.width = itemWidth;
            item.setLayoutParams(params);
        } else if (this.menuAdapter != null) {
            this.menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Stored before the shadow reset so that resetElevationShadow and getDispatchVisibility
        // see the value that reached this view.
        dispatchVisibility = visibility;
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.i("VLinearMenuView", this.hashCode() + "-onVisibilityChanged: changedView = " + changedView + "; dispatchVisibility = " + dispatchVisibility + ";curView = " + getVisibility());
        }
        resetElevationShadow();

    }

    @Override
    public final void onGlobalLayout() {
        // Defers the shadow reset to a frame callback delayed by getRefreshShadowDelay, so it runs
        // after the layout pass instead of inside it. Each global layout posts one more callback.
        Choreographer.getInstance().postFrameCallbackDelayed(VLinearMenuView.this, getRefreshShadowDelay());

    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Runs for the callback that onGlobalLayout posted.
        resetElevationShadow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Called after inflation so that the XML background and attributes are in place before the
        // corners and border are styled.
        initRoundRect();
    }

    public final void initRoundRect() {
        // A custom background or non-default resource is left untouched.
        if (!isDefaultBackgroundStyle()) {
            return;
        }
        Drawable background = getBackground();
        Drawable unwrapDrawable = ViewUtils.unwrapGradientDrawable(background);
        if (!(unwrapDrawable instanceof BorderDrawable)) {
            unwrapDrawable = null;
        }
        BorderDrawable borderDrawable = (BorderDrawable) unwrapDrawable;
        if (borderDrawable == null) {
            return;
        }

        float radius;
        float bottomRadius;
        // For example, type 0 with floatCornerRadius 24 gives {24, 24, 24, 24}, and type 1 with
        // imersiveCornerRadius 30 gives {30, 30, 0, 0}.
        if (linearMenuType == 0) {
            //悬浮胶囊才使用开发者设置的的圆角值
            radius = floatCornerRadius;
            bottomRadius = radius;
        } else {
            //沉浸式的bottomlefbottomright都为0
            radius = imersiveCornerRadius;
            bottomRadius = 0;
        }
        // Order is top-left, top-right, then the two bottom corners. Both bottom entries always
        // hold the same value, so their order among themselves does not change the result.
        float[] outerRadii = {radius, radius, bottomRadius, bottomRadius};

        background = ViewUtils.unwrapGradientDrawable(borderDrawable);
        if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background;

            float topLeft = outerRadii[0];
            float topRight = outerRadii[1];
            float bottomRight = outerRadii[2];
            float bottomLeft = outerRadii[3];
            // GradientDrawable expects eight values, an x and y radius per corner clockwise from
            // top-left, so each radius is doubled.
            gradientDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        } else if (background instanceof BorderDrawable) {
            BorderDrawable innerDrawable = (BorderDrawable) background;
            float cornerRadius = 0.0f;
            // BorderDrawable has a single radius plus per-corner switches. The radius becomes the
            // largest of the four, for example 30 for {30, 30, 0, 0}, and each corner is enabled
            // only where its entry is above 0.
            for (int i = 0; i < 4; i++) {
                cornerRadius = Math.max(outerRadii[i], cornerRadius);
            }
            innerDrawable.radius = cornerRadius;
            innerDrawable.cornerTopLeft = outerRadii[0] > 0;
            innerDrawable.cornerTopRight = outerRadii[1] > 0;
            innerDrawable.cornerBottomLeft = outerRadii[2] > 0;
            innerDrawable.cornerBottomRight = outerRadii[3] > 0;
            innerDrawable.invalidateSelf();
        }
        TorviRiaLog.d("VLinearMenuView", "initRoundRect, getHideStrokeFlag() = " + getHideStrokeFlag());
        // -1 selects by type: 0 for the floating style and 11 otherwise. Any other flag set
        // through setHideStrokeFlag is used directly.
        if (getHideStrokeFlag() == -1) {
            borderDrawable.sideFlags = (linearMenuType == 0) ? 0 : 11;
        } else {
            borderDrawable.sideFlags = getHideStrokeFlag();
        }
        borderDrawable.invalidateSelf();
        setBackgroundFinal(borderDrawable);
        if (G2RoundRectUtils.g2StyleEnabled) {//如果是G2
        }

        // The blur material is refreshed last so that it follows the corner shape and type just
        // applied.
        updateBlurBackground(getBackground());

    }

    public void setFitSystemBarHeight(boolean fitSystemBarHeight) {
        this.fitSystemBarHeight = fitSystemBarHeight;
        // Mirrors onAttachedToWindow. If the root has no insets yet, for example before
        // attachment, nothing is dispatched until the next attach.
        if (!fitSystemBarHeight) {
            requestLayout();
        } else {
            final View rootView = getRootView();
            if (rootView == null) {
                return;
            }
            WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(rootView);
            if (rootWindowInsets != null) {
                ViewCompat.dispatchApplyWindowInsets(rootView, rootWindowInsets);
            }
        }
    }

    /**
     * 设置背景描边隐藏标志。参照{@link BorderDrawable}。
     *
     * @param flag 描边隐藏标志
     */
    public void setHideStrokeFlag(int flag) {
        // Only stored and logged; it takes effect at the next initRoundRect or tintDefaultBgColor.
        this.hideStrokeFlag = flag;
        LogFormat.logInt(flag, "setHideStrokeFlag:", "VLinearMenuView");
    }

    public int getHideStrokeFlag() {
        return hideStrokeFlag;
    }

    public void setHoverEffectEnable(boolean enable) {
        throw null;
    }

    public void setLinearMenuType(int type) {
        //满足条件时将浮窗类型(0)改为沉浸式(1)
        linearMenuType = com.bumptech.glide.d_2.isDomesticNewRom(getContext()) && type == 0 ? 1 : type;
        if (AccountHelper.isOldRom(com.bumptech.glide.d_2.getMergedRomVersion(null))) {
            com.bumptech.glide.d_2.isVosRomVersionAbove(null, 5.0f);
        }
        PathInterpolator pathInterpolator = ViewUtils.standardInterpolator;
        // Corners are reshaped before the blur style is refreshed, because both read
        // linearMenuType.
        initRoundRect();
        refreshBlurStyle();
        if (linearLayoutManager == null) {
            // Created once with vertical orientation and switched to horizontal at once, so the
            // manager in use lays items out horizontally. Later calls reuse it and the adapter.
            linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        }
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(this);
        }
        throw null;
    }

    public int getLinearMenuType() {
        return linearMenuType;
    }

    public final void resetElevationShadow() {
        if (TorviRiaLog.debugEnabled) {
            // Debug-only log; stack trace index 1 names the method that called this one, such as
            // doFrame or onVisibilityChanged.
            TorviRiaLog.d("VLinearMenuView", hashCode() + "-resetElevationShadow: mRecyclerViewContainer = null;isAttachedToWindow = " + isAttachedToWindow() + ";getDispatchVisibility = " + getDispatchVisibility() + ";" + new Exception().getStackTrace()[1].getMethodName());
        }
    }

    public long getRefreshShadowDelay() {
        // 0 makes the frame callback posted in onGlobalLayout run on the next frame.
        return 0L;
    }

    public final boolean isDefaultBackgroundStyle() {
        // Both conditions must hold: the panel mask resource must be set, and no custom background
        // may be present. This gates every default restyle.
        return backgroundResource == R.drawable.vmenuview_pannel_mask_bg && customLinearMenuViewBackground == null;
    }

    public final boolean updateBlurParams(float strokeAlpha, float alpha) {
        Drawable unwrapDrawable = ViewUtils.unwrapGradientDrawable(getBackground());
        if (!(unwrapDrawable instanceof BorderDrawable)) {
            return false;
        }
        boolean result = false;
        BorderDrawable borderDrawable = (BorderDrawable) unwrapDrawable;
        // A negative alpha leaves that channel unchanged. setViewBlurEnabled(false) passes (-1,
        // 1), which keeps the stroke alpha and makes the fill fully opaque.
        if (alpha >= 0.0f && borderDrawable.fillAlpha != alpha) {
            borderDrawable.fillAlpha = alpha;
            borderDrawable.updatePaints();
            borderDrawable.invalidateSelf();
        }
        unwrapDrawable = ViewUtils.unwrapGradientDrawable(getBackground());
        if (unwrapDrawable instanceof BorderDrawable) {
            BorderDrawable strokeDrawable = (BorderDrawable) unwrapDrawable;
            if (strokeAlpha >= 0.0f && strokeDrawable.strokeAlpha != strokeAlpha) {
                strokeDrawable.strokeAlpha = strokeAlpha;
                strokeDrawable.updatePaints();
                strokeDrawable.invalidateSelf();
            }
            // Returns true whenever the background unwraps to a BorderDrawable, even if neither
            // alpha changed.
            result = true;
        }
        return result;
    }

    /**
     * 控件模糊背景是否支持自定义背景模糊
     */
    public void setSuportCustomBackgroundBlur(boolean customBackgroundBlur) {
        // Repeating the same value skips the blur rebuild.
        if (customBackgroundBlur == suportCustomBackgroundBlur) {
            return;
        }
        suportCustomBackgroundBlur = customBackgroundBlur;
        updateBlurBackground(getBackground());
    }

    public final void updateBlurBackground(Drawable background) {
        //更新背景的时候，更新背景材质信息
        int blurViewType = linearMenuType == 0 ? 1 : 0;

        if (linearMenuType == 0) {
            //如果是浮窗
            RoundedCornerShape shape = new RoundedCornerShape(floatCornerRadius);
            getBlurParams().cornerShape = shape;
        } else {
            //沉浸式需要上方两个角为圆角
            float radius = imersiveCornerRadius;
            // The two-argument shape carries the immersive radius for the top corners, matching
            // the {r, r, 0, 0} corners set in initRoundRect.
            RoundedCornerShape shape = new RoundedCornerShape(radius, radius);
            getBlurParams().cornerShape = shape;
        }
        getBlurParams().offset = 0;

        // Multi-state colour is used when the default style is active or custom background blur is
        // allowed; setBlurEffect receives the negation.
        boolean isMultiStateColor = isDefaultBackgroundStyle();
        if (!isMultiStateColor) {
            isMultiStateColor = suportCustomBackgroundBlur;
        }
        HashMap<?, ?> stateMap = VBlurUtils.stateMap;
        VBlurUtils.setBlurEffect(null, blurViewType, getBlurParams(), false, viewBlurEnabled,
                false, !isMultiStateColor, getMaterialUIMode(), 1,
                new BlurCallback(19, this, background));
    }

    public static void applyBackground(VLinearMenuView toolBar, Drawable background) {
        // Static entry point so that code holding a menu view can reach the private
        // setBackgroundFinal.
        toolBar.setBackgroundFinal(background);
    }

    public VBlurParams getBlurParams() {
        // Created lazily and then shared, so cornerShape, offset, content type and materialAlpha
        // persist across all blur updates.
        if (blurParams == null) {
            blurParams = new VBlurParams();
        }
        return blurParams;
    }

    /**
     * 设置控件模糊的时候的模糊参数
     * @param contentType 内容类型
     */
    public void setVLinearMenuViewBlureContentType(int contentType) {
        // The content type is stored in the shared params before the blur is rebuilt, so the
        // rebuild uses it.
        getBlurParams().setContentType(contentType);
        updateBlurBackground(getBackground());
    }

    /**
     * 设置是否可以开启背景模糊渲染能力
     * @param viewBlurEnabled 是否开启背景控件模糊渲染
     */
    public void setViewBlurEnabled(boolean viewBlurEnabled) {
        this.viewBlurEnabled = viewBlurEnabled;
        // Turning blur off makes the fill opaque first; turning it on changes no alpha here and
        // only restyles.
        if (!viewBlurEnabled) {
            updateBlurParams(-1.0f, 1.0f);
        }
        refreshBlurStyle();
    }

    /**
     * vlinearmenuview设置背景img的时候用来动态设置背景图模糊渲染效果的透明度
     * @param contentBlureAlpha 背景透明度，浮窗模式(类型0)下固定为1
     * @hide
     */
    public void setVLinearMenuViewBlureAlpha(float contentBlureAlpha) {
        // For example, a request of 0.6 in floating type becomes 1.0 and returns early if
        // materialAlpha is already 1.0.
        if (getLinearMenuType() == 0) {
            contentBlureAlpha = 1.0f;
        }
        final VBlurParams blurParams = getBlurParams();
        if (blurParams.materialAlpha == contentBlureAlpha) {
            return;
        }
        // materialAlpha is updated only after a successful blur, so while blurSuccess is false a
        // repeated call with the same value is not short-circuited.
        if (blurSuccess) {
            blurParams.materialAlpha = contentBlureAlpha;
            if (TorviRiaLog.debugEnabled) {
                LogHelper.logFloat("setBlurAlpha:", contentBlureAlpha, "VBlurUtils");
            }
            VBlurUtils.setMaterialAlpha(null, contentBlureAlpha);
        }
        logBlurInfo(getBackground(), "setVLinearMenuViewBlureAlpha");

        Drawable unwrapDrawable = ViewUtils.unwrapGradientDrawable(getBackground());
        if (unwrapDrawable instanceof BorderDrawable) {
            BorderDrawable borderDrawable = (BorderDrawable) unwrapDrawable;
            // The stroke alpha follows the same value, and negative values leave the stroke
            // unchanged.
            if (contentBlureAlpha >= 0.0f && borderDrawable.strokeAlpha != contentBlureAlpha) {
                borderDrawable.strokeAlpha = contentBlureAlpha;
                borderDrawable.updatePaints();
                borderDrawable.invalidateSelf();
            }
        }
    }

    public final void logBlurInfo(Drawable background, String prefixTag) {
        // Builds the whole diagnostic string only when debug logging is on.
        if (!TorviRiaLog.debugEnabled) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(androidx.activity.result.d_2.appendFlagEntry(new StringBuilder("isBlurSuccess  = "), blurSuccess, ";", sb,
                "isViewBlurEnabled  = ").append(viewBlurEnabled).append(";").toString());
        sb.append("isApplyGlobalTheme  = false;");
        sb.append(androidx.activity.result.d_2.appendFlagEntry(new StringBuilder("isSuportCustomBackgroundBlur  = "), suportCustomBackgroundBlur, ";",
                sb, "background  = ").append(AccountHelper.getSimpleClassName(background)).append(";").toString());
        sb.append("blurAlpha  = " + getBlurParams().materialAlpha + ";");
        if (background instanceof BorderDrawable) {
            BorderDrawable borderDrawable = (BorderDrawable) background;
            sb.append(androidx.activity.result.d_2.appendEntry(androidx.activity.result.d_2.appendEntry(LogFormat.appendFloat(new StringBuilder("strokeAlpha  = "),
                    borderDrawable.strokeAlpha, ";", sb, "strokeHideFlag  = "), borderDrawable.sideFlags, ";", sb, "strokeWidth  = "),
                    borderDrawable.strokeWidth, ";", sb, "strokeColor  = ")
                    .append(Integer.toHexString(borderDrawable.strokeColors.getDefaultColor())).append(";").toString());
            sb.append("solidColor  = " + Integer.toHexString(borderDrawable.fillColors.getDefaultColor()) + ";");
        }
        TorviRiaLog.d("VLinearMenuView", prefixTag + ": sb = " + sb);
    }

    /**
     * Returns 0, and refreshBlurStyle passes this value to isOldRom.
     */
    public float getRomVersion() {
        return 0.0f;
    }

    public final void refreshBlurStyle() {
        // Needs the default style and a non-null background; otherwise the current styling is
        // kept.
        if (!isDefaultBackgroundStyle()) {
            return;
        }
        Drawable background = getBackground();
        if (background == null) {
            return;
        }
        ResponsiveState responsiveState = getResponsiveState();

        float romVersion = getRomVersion();
        boolean isApplyGlobalTheme = VGlobalThemeUtils.isApplyGlobalTheme(null);
        if (AccountHelper.isOldRom(romVersion)) {
            //如果是老的系统
            com.bumptech.glide.d_2.isVosRomVersionAbove(getContext(), 5.0f);
        } else if ((responsiveState == null || responsiveState.deviceType != 2)
                && (!isApplyGlobalTheme || AccountHelper.isDomestic())) {
            com.bumptech.glide.d_2.isRomVersionAtLeast16(null);
        }

        AccountHelper.getStatusBarColor(this);
        // Resets both fill and stroke to colour 0, which is fully transparent ARGB.
        tintDefaultBgColor(0, 0);
    }

    public void setMaterialUIMode(int composeUIMode) {
        // Same value returns early; the mode is handed to setBlurEffect on the next rebuild.
        if (materialUIMode == composeUIMode) {
            return;
        }
        materialUIMode = composeUIMode;
        updateBlurBackground(getBackground());
    }

    public int getMaterialUIMode() {
        return materialUIMode;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        throw null;
    }

    /**
     * @param systemBavigationBar 是否感知系统导航栏的变化
     * @hide
     */
    public void setAdapterSystemBavigationBar(boolean systemBavigationBar) {
        adapterSystemBavigationBar = systemBavigationBar;
        // Layout is requested so that measuring and insets handling run again with the new flag.
        requestLayout();
    }

    @Deprecated
    public void setMode(int mode) {
        // Deprecated alias kept for callers of the older name.
        setItemLayoutUIMode(mode);
    }

    @Deprecated
    public List<Object> getListMenu() {
        return null;
    }

    public List<Object> getListMenuNew() {
        // Returns a new empty list on each call.
        return new ArrayList<>();
    }

    @Override
    public List<Object> getMenuList() {
        if (!UiUtils2.isFontVersionOk()) {
            // Collections.emptyList is immutable, so callers must not add to the result when the
            // font check fails or no adapter is set.
            return Collections.emptyList();
        }
        if (menuAdapter != null) {
            List<Object> items = new ArrayList<>();
            for (Object item : menuAdapter.items) {
                androidx.activity.result.d_2.droppedCall(item);
                items.add(null);
            }
            return items;
        }
        return Collections.emptyList();
    }

    /**
     * @hide 设置更多按钮是否选中
     */
    public void setMoreBtnSelected(boolean selected) {
        TorviRiaLog.e("VLinearMenuView", "setMoreBtnEnabled mMoreBtnContainer is null. ");
    }

    public void setItemLayoutUIMode(int layoutUIMode_new) {
        // Same value returns early; the mode is only stored.
        if (itemLayoutUIMode == layoutUIMode_new) {
            return;
        }

        itemLayoutUIMode = layoutUIMode_new;
    }

    public void setCardStyle(final boolean cardStyle) {
        // Only stored; setMyDynamicColor reads it together with the global theme check.
        if (this.cardStyle == cardStyle) {
            return;
        }

        this.cardStyle = cardStyle;
    }

    private void setMoreBtnWidth(int width) {
    }

    private void setFloatMarginHorizontal(int marginhorizontal) {
    }

    public void setItemSpace(final int itemSpace) {
        // Ignores the value and only triggers a new layout.
        requestLayout();
    }

    public ViewAnimationManager getViewAnimationMananger() {
        return null;
    }

    /**
     * 获取弹框
     * @hide
     */
    public VListPopupWindow getPopupWindow() {
        return null;
    }

    public ResponsiveState getResponsiveState() {
        return null;
    }

    public void setContentLayoutVisibility(int visibility) {
        PathInterpolator pathInterpolator = ViewUtils.standardInterpolator;
    }

    public int getContentLayoutVisibility() {
        throw null;
    }

    public void setContentLayoutContainerVisibility(int visibility) {
        PathInterpolator pathInterpolator = ViewUtils.standardInterpolator;
    }

    public int getContentLayoutContainerVisibility() {
        throw null;
    }

    /**
     * @param listener 更多按钮的点击事件
     * @hide 更多按钮的点击事件
     */
    public void setMoreBtnClickListener(OnClickListener listener) {
        TorviRiaLog.e("VLinearMenuView", "setMoreBtnClickListener mMoreBtnContainer is null. ");
    }

    @Override
    public final void setMyDynamicColor() {
        boolean systemColorEnabled = com.torviria.core.utils.ThemeIconColorUtils.enabled;
        // Day variant: stroke colour from multiplyAlpha with factor 0.15 and a fill of 0.
        int strokeColor = ViewUtils.multiplyAlpha(0.15f, 0);
        if (cardStyle && !VGlobalThemeUtils.isApplyGlobalTheme(null)) {
            com.bumptech.glide.d_2.isRomVersionAtLeast15(getContext());
        }
        tintDefaultBgColor(0, strokeColor);
    }

    @Override
    public final void setMyDynamicColorNightMode() {
        boolean systemColorEnabled = com.torviria.core.utils.ThemeIconColorUtils.enabled;
        boolean systemColorEnabledAgain = com.torviria.core.utils.ThemeIconColorUtils.enabled;
        // Night variant: a stronger stroke factor of 0.2 than the day 0.15, and a fill colour
        // resolved from the context instead of 0.
        tintDefaultBgColor(com.bumptech.glide.c_2.getColor(getContext(), AccountHelper.getStatusBarColor(this)), ViewUtils.multiplyAlpha(0.2f, 0));
    }

    @Override
    public final void setViewDefaultColor() {
        // The blur style is refreshed first, then dimLayerEndColor is applied again through its
        // setter.
        refreshBlurStyle();
        setDimLayerEndColor(dimLayerEndColor);
    }

    public final void tintDefaultBgColor(int bgColor, int strokeColor) {
        // A non-default background is never tinted.
        if (!isDefaultBackgroundStyle()) {
            //用户设置背景的时候直接走用户设置的背景颜色，不做过多染色处理
            return;
        }
        Drawable unwrapDrawable = ViewUtils.unwrapGradientDrawable(getBackground());
        if (!(unwrapDrawable instanceof BorderDrawable)) {
            unwrapDrawable = null;
        }
        BorderDrawable borderDrawable = (BorderDrawable) unwrapDrawable;
        if (borderDrawable == null) {
            return;
        }
        // The width is read from the outer BorderDrawable. The GradientDrawable path keeps that
        // width, while the inner BorderDrawable path sets its own stroke width to 0.
        int strokeWidth = borderDrawable.strokeWidth;
        Drawable unwrappedDrawable = ViewUtils.unwrapGradientDrawable(borderDrawable);
        if (unwrappedDrawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) unwrappedDrawable;
            gradientDrawable.setStroke(strokeWidth, strokeColor);
            gradientDrawable.setColor(bgColor);
        } else if (unwrappedDrawable instanceof BorderDrawable) {
            BorderDrawable innerDrawable = (BorderDrawable) unwrappedDrawable;
            innerDrawable.strokeColors = ColorStateList.valueOf(strokeColor);
            innerDrawable.strokeWidth = 0;
            innerDrawable.updatePaints();
            innerDrawable.invalidateSelf();

            innerDrawable.setFillColor(bgColor);
        }
        TorviRiaLog.d("VLinearMenuView", "tintDefaultBgColor, getHideStrokeFlag() = " + getHideStrokeFlag());
        // Same side-flag rule as initRoundRect, so tinting does not undo a flag set through
        // setHideStrokeFlag.
        if (getHideStrokeFlag() == -1) {
            borderDrawable.sideFlags = (linearMenuType == 0) ? 0 : 11;
        } else {
            borderDrawable.sideFlags = getHideStrokeFlag();
        }
        borderDrawable.invalidateSelf();
        setBackgroundFinal(borderDrawable);

        //控件设置支持控件模糊
        updateBlurBackground(getBackground());
    }

    public void setHoverEffect(Object hoverEffect) {
        throw null;
    }

    public void setUpdateShadowByAnimationUpdate(boolean updateShadowByAnimationUpdate) {
    }

    public void setShowAnimationListener(ShowAnimationListener showAnimationListener) {
    }

    public void setNightModeFollowConfigurationChange(boolean nightModeFollowConfigurationChange) {
    }

    /**
     * @hide 设置最大字体等级
     * @param maxFontLevel_new 最大字体等级
     */
    public void setMaxFontLevel(int maxFontLevel_new) {
        // Only stored here, without clamping or a refresh.
        maxFontLevel = maxFontLevel_new;
    }

    public int getMaxFontLevel() {
        return maxFontLevel;
    }

    public int getDispatchVisibility() {
        // Reports the value stored by onVisibilityChanged, not getVisibility.
        return dispatchVisibility;
    }

    public void setCustomLinearMenuViewBackground(Drawable customLinearMenuViewBackground) {
        // A non-null drawable turns off every default restyle through isDefaultBackgroundStyle.
        // Setting null re-enables them only if the panel mask resource is still recorded.
        this.customLinearMenuViewBackground = customLinearMenuViewBackground;
        updateBlurBackground(customLinearMenuViewBackground);
    }

    public void setCustomBottomPadding(int customBottomPadding) {
        // No layout is requested; the new padding is applied at the next measure.
        this.customBottomPadding = customBottomPadding;
    }

    public void setDimLayerEndColor(int dimLayerEndColor) {
        this.dimLayerEndColor = dimLayerEndColor;
    }

    @Deprecated
    public void setCornerRadius(int cornerRadius) {
        // Deprecated alias that sets the floating radius.
        setFloatCornerRadius(cornerRadius);
    }

    public void setFloatCornerRadius(int floatCornerRadius) {
        // Reshapes only when the value changes; initRoundRect also refreshes the blur shape.
        if (this.floatCornerRadius == floatCornerRadius) {
            return;
        }
        this.floatCornerRadius = floatCornerRadius;
        initRoundRect();
    }

    public void setImersiveCornerRadius(int imersiveCornerRadius) {
        // Reshapes only when the value changes, and only the top corners of non-floating types use
        // it.
        if (this.imersiveCornerRadius == imersiveCornerRadius) {
            return;
        }
        this.imersiveCornerRadius = imersiveCornerRadius;
        initRoundRect();
    }

    /**
     * @param useLandStyleWhenOrientationLand 横屏时是否使用横屏样式
     * @hide
     */
    public void setUseLandStyleWhenOrientationLand(boolean useLandStyleWhenOrientationLand) {
        if (this.useLandStyleWhenOrientationLand != useLandStyleWhenOrientationLand) {
            this.useLandStyleWhenOrientationLand = useLandStyleWhenOrientationLand;
            throw null;
        }
    }

    public void setPopupMenuBackground(Drawable popupMenuBackground) {
        // Only stored here.
        this.popupMenuBackground = popupMenuBackground;
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setMaxItems(int maxItems) {
        if (maxItemCount != maxItems) {
            maxItemCount = maxItems;
            throw null;
        }
    }

    public int getItemTextMaxDisplayWidth() {
        return itemTextMaxDisplayWidth;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemTextMaxDisplayWidth(int itemTextMaxDisplayWidth) {
        // Equal values return early. The value is stored only when the rom check passes, so
        // otherwise it is dropped and a later identical call runs again.
        if (this.itemTextMaxDisplayWidth == itemTextMaxDisplayWidth) {
            return;
        }
        if (com.bumptech.glide.d_2.isRomVersionAtLeast16(getContext())) {
            this.itemTextMaxDisplayWidth = itemTextMaxDisplayWidth;
            RecyclerView.Adapter<?> adapter = this.menuAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMenuItemMinWidth(int menuItemMinWidth) {
        // Equal values return early; without an adapter the value is still stored and applies when
        // items bind later.
        if (this.menuItemMinWidth == menuItemMinWidth) {
            return;
        }
        this.menuItemMinWidth = menuItemMinWidth;
        RecyclerView.Adapter<?> adapter = this.menuAdapter;
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public int getMenuSelectedChoiceMode() {
        return menuSelectedChoiceMode;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMenuSelectedChoiceMode(int menuSelectedChoiceMode) {
        // No equality check, so every call rebinds all items.
        this.menuSelectedChoiceMode = menuSelectedChoiceMode;
        RecyclerView.Adapter<?> adapter = this.menuAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Deprecated
    public void setSeletedState(boolean select) {
        // Maps true to 1 and false to 0 without refreshing the adapter, unlike
        // setMenuSelectedChoiceMode.
        menuSelectedChoiceMode = select ? 1 : 0;
    }

    public void setShowPopItemIcon(boolean showPopItemIcon) {
    }

    public void setMenuTitleTint(ColorStateList colorStateList) {
    }

    public void setMenuIconTint(ColorStateList colorStateList) {
    }

    public RecyclerView getRecyclerView() {
        return null;
    }

    public ViewGroup getRecyclerViewContainer() {
        return null;
    }

    public View getView() {
        // Returns this view itself.
        return this;
    }

    public void setSupportAutoAdjustItemWidth(boolean enable) {
        // Same pattern as setItemTextMaxDisplayWidth: the flag is kept only when the rom check
        // passes, and then the items are rebound.
        if (supportAutoAdjustItemWidth == enable) {
            return;
        }
        if (com.bumptech.glide.d_2.isRomVersionAtLeast16(getContext())) {
            supportAutoAdjustItemWidth = enable;
            RecyclerView.Adapter<?> adapter = this.menuAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public int getCurBreakPointLevel() {
        // Last level copied from a breakpoint in onBreakPointChange; it is 0 until the first one
        // arrives.
        return this.curBreakPointLevel;
    }

    @Override
    public final void onBreakPointChange(GridOp gridOp) {
        BreakPoint breakPoint = gridOp.breakPoint;
        // A change without a breakpoint leaves the level and widths as they were.
        if (breakPoint == null) {
            return;
        }
        curBreakPointLevel = breakPoint.level;
        int vLinearMenuViewWidth = getMeasuredWidth();
        immersiveWidth = vLinearMenuViewWidth;
        int marginHorizontal;
        if (curBreakPointLevel == 1) {
            // Levels 1 and 2 inset by the breakpoint padding on both sides. For example, if
            // toPixels(16) gives 48 and the width is 1080, floatWidth is 1080 - 96 = 984.
            int floatPadding = gridOp.breakPoint.padding;
            marginHorizontal = DimenUtils.toPixels(floatPadding);
            floatWidth = vLinearMenuViewWidth - marginHorizontal * 2;
        } else if (curBreakPointLevel == 2) {
            int floatPadding = gridOp.breakPoint.padding;
            marginHorizontal = DimenUtils.toPixels(floatPadding);
            floatWidth = vLinearMenuViewWidth - marginHorizontal * 2;
        } else if (curBreakPointLevel == 4) {
            com.bumptech.glide.c_2.getDimensionPixelSize(2131167795, getContext());
            floatWidth = com.bumptech.glide.c_2.getDimensionPixelSize(2131167190, getContext());
            // Levels 4 and 8 take a fixed floating width from resources and centre it. For
            // example, a width of 1600 and a floatWidth of 1000 give a margin of 300.
            marginHorizontal = (vLinearMenuViewWidth - floatWidth) / 2;
        } else if (curBreakPointLevel == 8) {
            floatWidth = com.bumptech.glide.c_2.getDimensionPixelSize(2131167189, getContext());
            marginHorizontal = (vLinearMenuViewWidth - floatWidth) / 2;
        } else {
            // Any other level uses no margin and keeps the previous floatWidth.
            marginHorizontal = 0;
        }
        setFloatMarginHorizontal(marginHorizontal);

        if (linearMenuType == 0) {
            if (linearMenuType == 0 && floatWidth > 0) {
                //浮窗更多按钮宽度
                int itemCount = getMaxItemCount();
                if (itemCount > 0) {
                    setMoreBtnWidth(floatWidth / itemCount);
                }
            }
        } else if (linearMenuType == 1 && immersiveWidth > 0) {
            //沉浸式更多按钮宽度
            int itemCount = getMaxItemCount();
            if (itemCount > 0) {
                setMoreBtnWidth(immersiveWidth / itemCount);
            }
        }
        StringBuilder builder = new StringBuilder("onBreakPointChange: mCurBreakPointLevel=");
        androidx.activity.result.d_2.appendPair(builder, curBreakPointLevel, " vLinearMenuViewWidth=", vLinearMenuViewWidth, " marginHorizontal=");
        TorviRiaLog.d("VLinearMenuView", builder.append(marginHorizontal).append(" mImmersiveWidth=").append(immersiveWidth)
                .append(" mFloatWidth=").append(floatWidth).append(" mLinearMenuType=").append(linearMenuType)
                .append(" isUseDefaultMaxItemCount=false").toString());
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        // Returns this view, so breakpoint changes arrive in onBreakPointChange.
        return this;
    }

    @Override
    public GridContainer getGridContainer() {
        return null;
    }

    @Override
    public final void setGridRule(GridRule gridRule) {
        // The listener is registered on the rule before the rule is handed to the grid container.
        gridRule.addListener(getBreakPointChangeListener());
        getGridContainer().setGridRule(gridRule);
        if (TextUtils.equals(gridRule.reference, "component") && gridRule.breakPointIndex != 0) {
            getId();
        }
    }

}
