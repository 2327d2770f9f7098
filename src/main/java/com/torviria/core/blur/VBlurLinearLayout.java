/*
 * A LinearLayout that asks the platform's material-blur layer, through VBlurUtils and reflection,
 * to blur its own background, tags its children so they follow the blur and its alpha, and draws
 * an optional one-line divider at its top or bottom edge. Attaching to a window snapshots each
 * direct child's background and runs applyBlurEffect. That method takes either the customized
 * path, a reflective setMaterialCustomized call followed by the optional settings in blurParams,
 * or the standard VBlurUtils.setBlurEffect path, and reports the result through a callback object
 * built with this layout. Blur alpha, divider alpha and background changes go first to the single
 * blurResultCallback and then to each entry of blurResultCallbacks. A configuration change with a
 * new uiMode reloads the divider color, clears the material and runs the blur setup again.
 */
package com.torviria.core.blur;

import app.callback.CompositeCallback;

import app.delegate.TypedDelegate;

import layout.BlurResultCallback;
import layout.GradientBlurParams;
import layout.LayoutClickListener;
import app.layout.RoundedCornerShape;
import app.layout.SegmentLayoutParams;

import reflect.ReflectHelper;

import app.accessibility.StyleIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.VBlurUtils;
import com.torviria.core.utils.VGlobalThemeUtils;
import com.torviria.core.utils.ViewUtils;

import com.vivo.account.AccountHelper;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class VBlurLinearLayout extends LinearLayout {
    private static final String TAG = "VBlurLinearLayout";
    public final Context context;
    /**
     * The constructor replaces -1 with the current uiMode, so onConfigurationChanged reacts only
     * to a real uiMode change unless judgeNightModeBySettings is set.
     */
    public int lastUiMode = -1;
    /**
     * Recomputed on every dispatchDraw; dividerTop and dividerRight are the rectangle's top and
     * bottom edges in pixels, and dividerEnd is its right edge.
     */
    public int dividerTop, dividerEnd, dividerRight;
    public boolean dividerVisible;
    public int dividerHeight;
    public int dividerColor;
    public int dividerColorResId;
    public int dividerHeightResId;
    /**
     * 0 means no custom color: setDividerAlpha and onConfigurationChanged then fall back to
     * dividerColor.
     */
    public int customDividerColor;
    public final Paint dividerPaint;
    public boolean dividerBottom = true;

    public boolean blurEnabled;
    public float blurAlpha;
    /**
     * Read from the viewSourceUpdate attribute; the value 1 makes the customized blur path also
     * require ReflectHelper.isSourceUpdateBlocked() to be false.
     */
    public int blurSource;
    public BlurResultCallback blurResultCallback;
    /**
     * The notify loops skip null entries, and the single blurResultCallback is always notified
     * before this list.
     */
    public final ArrayList<BlurResultCallback> blurResultCallbacks = new ArrayList<>();
    public boolean blurApplied; // 磨砂效果是否已应用

    public final VBlurParams blurParams;

    /**
     * Used only by the standard branch of applyBlurEffect.
     */
    public int material = 2;
    public int materialNightMode = 0;
    /**
     * Keys are direct children only; refilled on each attach and emptied on detach, so it holds no
     * child references while the layout is off-window.
     */
    public final HashMap<View, Drawable> childBackgrounds = new HashMap<>();

    public Drawable dividerDrawable = null;
    public final boolean useDrawableDivider;
    /**
     * Kept within 0 to 1 by setDividerAlpha; it starts at 0, matching the zero paint alpha set in
     * the constructor, so no divider shows until an alpha is set.
     */
    public float dividerAlpha = 0f;

    public boolean needCustomMaterial = false;//手动给控件设置磨砂 true

    /**
     * When true, shouldBlurChild returns true for every view, so the recursive tagging walks
     * descend with no SegmentLayoutParams depth check.
     */
    public boolean needClearAllChildBackground = false;
    /**
     * -1 means no group; setMaterialGroupId and applyBlurEffect push a group only when it differs
     * from -1.
     */
    public int materialGroupId = -1;
    public boolean judgeNightModeBySettings = false;

    public VBlurLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The constructor reads the group id and source from XML, picks divider color and height
     * resources, loads the themed divider drawable under a global theme, and builds the divider
     * paint with alpha 0.
     */
    public VBlurLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        this.context = context;
        VBlurUtils.isBlurEnabled(getContext());
        blurEnabled = false; // 默认不启用模糊
        lastUiMode = context.getResources().getConfiguration().uiMode;
        // 获取系统开关状态
        VBlurUtils.getSystemBlurSwitch(context);
        // 检查是否应用全局主题，决定是否使用自定义分割线Drawable
        useDrawableDivider = VGlobalThemeUtils.isApplyGlobalTheme(context);

        // 解析XML属性（materialGroupId和blurSource）
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VBlurLinearLayout);
        // Unset attributes give -1 for the group id and 0 for the source.
        materialGroupId = typedArray.getResourceId(R.styleable.VBlurLinearLayout_vMaterialGroupId, -1);
        blurSource = typedArray.getInt(R.styleable.VBlurLinearLayout_viewSourceUpdate, 0);
        typedArray.recycle();
        // Registering a click listener also makes the layout clickable, so touches on its empty
        // areas are consumed here instead of reaching views behind it.
        setOnClickListener(new LayoutClickListener(0));
        blurParams = new VBlurParams();
        dividerColorResId = 2131100802;
        dividerHeightResId = R.dimen.vigour_divider_default_height;
        // When isRomVersionAtLeast15 returns true, both default resources are replaced with the
        // rom15 variants before any value is resolved.
        if (com.bumptech.glide.d_2.isRomVersionAtLeast15(context)) {
            dividerColorResId = R.color.torviria_divider_on_light_rom15;
            dividerHeightResId = R.dimen.torviria_divider_default_height_rom15;
        }
        // The drawable divider is loaded only under a global theme; dispatchDraw prefers it over
        // the paint when it is non-null.
        if (useDrawableDivider) {
            int resId = VGlobalThemeUtils.getResourceId(context, "vigour_linear_view_divider_light", "drawable", "vivo");
            dividerDrawable = com.bumptech.glide.c_2.getDrawable(context, resId);
        }
        dividerColor = com.bumptech.glide.c_2.getColor(context, dividerColorResId);
        dividerHeight = com.bumptech.glide.c_2.getDimensionPixelSize(dividerHeightResId, context);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(dividerHeight);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(dividerColor);
        // setColor also sets the paint's alpha from the color, so the alpha is zeroed afterwards
        // to keep the divider hidden until setDividerAlpha runs.
        dividerPaint.setAlpha(0);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        childBackgrounds.clear();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 保存子View的初始背景
        childBackgrounds.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            childBackgrounds.put(child, child.getBackground());
        }

        applyBlurEffect();
    }

    /**
     * Chooses between the customized and standard blur setup from needCustomMaterial. On the
     * customized path every failed condition, failed content-type call or missing method reaches
     * the single onBlurSet(false) below the labelled block, while success reports through
     * onBlurSet(true), applies the optional settings from blurParams and returns early.
     */
    public final void applyBlurEffect() {
        if (TorviRiaLog.debugEnabled)
            TorviRiaLog.logDebug(TAG, "setBlurEffect-mNeedCustomMaterial:" + needCustomMaterial);
        if (needCustomMaterial) {
            VBlurParams vBlurViewDelegate = getBlurParams();
            boolean isGlobalTheme = VGlobalThemeUtils.isApplyGlobalTheme(context);
            TypedDelegate resultDelegate = new TypedDelegate(5, this);
            // Breaking out of this block jumps to the onBlurSet(false) after it, so each failure
            // path reports its result exactly once.
            customized:
            {
                // All six conditions must hold: params present, source 1 not blocked, blur
                // supported, blur enabled, no global theme, and the AccountHelper feature check.
                if (vBlurViewDelegate != null && (blurSource != 1 || !ReflectHelper.isSourceUpdateBlocked())
                        && VBlurUtils.isBlurSupported(getContext()) && blurEnabled && !isGlobalTheme
                        && AccountHelper.isBlurFeatureSupported()) {
                    int contentType = vBlurViewDelegate.contentType;
                    // -1 marks an unset content type; for example default params with contentType
                    // -1 request type 1.
                    if (contentType == -1) {
                        contentType = 1;
                    }
                    // A false result skips the whole customized setup and falls out of the block
                    // to report failure, without clearing the material.
                    boolean result = VBlurUtils.setMaterialContentType(this, 0, contentType);
                    if (result) {
                        TorviRiaLog.logDebug("VBlurUtils", "setBlurEffectCustomized result:" + result + ",contentType="
                                + contentType + ",mSpaceFeatureVersion=" + VBlurUtils.spaceFeatureVersion);
                        AccessibleObject method;
                        // A spaceFeatureVersion above 2 selects the 13-argument overload,
                        // otherwise the 10-argument one; each is looked up once on this view's
                        // runtime class and cached in a static VBlurUtils field shared by all
                        // instances.
                        if (VBlurUtils.spaceFeatureVersion > 2) {
                            if (VBlurUtils.methodSetMaterialCustomizedV3 == null) {
                                VBlurUtils.methodSetMaterialCustomizedV3 = ReflectHelper.findMethod(getClass(), "setMaterialCustomized",
                                        new Class[]{float.class, float.class, int.class, float.class, int.class, int.class,
                                                float.class, int.class, int.class, float.class, int.class, float.class, int.class});
                            }
                            method = VBlurUtils.methodSetMaterialCustomizedV3;
                            if (method == null) {
                                TorviRiaLog.logDebug("VBlurUtils", "Method sMethodSetBlurEffectCustomizedVersion3_0 is null");
                                break customized;
                            }
                        } else {
                            if (VBlurUtils.methodSetMaterialCustomized == null) {
                                VBlurUtils.methodSetMaterialCustomized = ReflectHelper.findMethod(getClass(), "setMaterialCustomized",
                                        new Class[]{float.class, float.class, int.class, float.class, int.class, int.class,
                                                float.class, int.class, float.class, int.class});
                            }
                            method = VBlurUtils.methodSetMaterialCustomized;
                            if (method == null) {
                                TorviRiaLog.logDebug("VBlurUtils", "Method setBlurEffectCustomized is null");
                                break customized;
                            }
                        }
                        method.setAccessible(true);
                        try {
                            // The version check is repeated so the invoke matches the overload
                            // that was cached and null-checked above.
                            if (VBlurUtils.spaceFeatureVersion > 2) {
                                Method customizedMethod = VBlurUtils.methodSetMaterialCustomizedV3;
                                customizedMethod.invoke(this, -1.0f, -1.0f, 0, 0.0f, 0, 0, 0.0f, 0, 0, 0.0f, 0, 0.0f, 0);
                            } else {
                                Method customizedMethod = VBlurUtils.methodSetMaterialCustomized;
                                customizedMethod.invoke(this, -1.0f, -1.0f, 0, 0.0f, 0, 0, 0.0f, 0, 0.0f, 0);
                            }
                            TorviRiaLog.logDebug("VBlurUtils", "setBlurEffectCustomized success");
                            // The background update is forced only after a successful invoke; an
                            // exception reports false, but the optional settings below still run
                            // before returning.
                            VBlurUtils.setMaterialForceUpdateBg(this);
                            resultDelegate.onBlurSet(true);
                        } catch (Exception e) {
                            TorviRiaLog.logError("VBlurUtils", "invoke setMaterial error " + e.getMessage());
                            resultDelegate.onBlurSet(false);
                        }
                        // Each optional setting is applied only when set: a null shape, an alpha
                        // or id of -1, or a cleared hasMaterialOption flag leaves that setting
                        // untouched.
                        RoundedCornerShape cornerShape = vBlurViewDelegate.cornerShape;
                        if (cornerShape != null) {
                            VBlurUtils.setCornerRadius(this, cornerShape.topLeft, cornerShape.topRight,
                                    cornerShape.bottomLeft, cornerShape.bottomRight);
                        }
                        float materialAlpha = vBlurViewDelegate.materialAlpha;
                        if (materialAlpha != -1.0f) {
                            VBlurUtils.setMaterialAlpha(this, materialAlpha);
                        }
                        int groupId = vBlurViewDelegate.materialGroupId;
                        if (groupId != -1) {
                            VBlurUtils.setMaterialGroupId(groupId, this);
                        }
                        if (vBlurViewDelegate.hasMaterialOption) {
                            VBlurUtils.setMaterialOption(this, vBlurViewDelegate.materialOption);
                        }
                        int markerColor = vBlurViewDelegate.windowBlurMarkerColor;
                        if (markerColor != -1) {
                            ReflectHelper.invokeMethod(this, "setWindowBlurMarkerColor", new Class[]{int.class}, new Object[]{markerColor});
                        }
                        return;
                    }
                } else {
                    TorviRiaLog.logDebug("VBlurUtils", "can not setBlurEffectCustomized");
                    // Clearing here removes any material applied by an earlier call once the
                    // conditions no longer hold.
                    VBlurUtils.clearMaterial(this);
                }
            }
            resultDelegate.onBlurSet(false);
        } else {
            if (TorviRiaLog.debugEnabled)
                TorviRiaLog.logDebug(TAG, "BlurLinearLayout-blurBackground-blurEnabled:" + blurEnabled + ",global blur enabled:" + VBlurUtils.isSpaceSystemSupported() + ",view blur enabled:" + false);
            // The standard path hands material, the shared params, blurEnabled, the global-theme
            // state, materialNightMode and blurSource to VBlurUtils, which reports through a
            // CompositeCallback built with this layout.
            VBlurParams vBlurViewDelegate = blurParams;
            VBlurUtils.setBlurEffect(this,
                    material, vBlurViewDelegate, false,
                    blurEnabled, VGlobalThemeUtils.isApplyGlobalTheme(context),
                    false, materialNightMode, blurSource,
                    new CompositeCallback(4, this));
        }
    }

    /**
     * When blur is on, the
     * background becomes transparent; View.setBackground goes through the overridden
     * setBackgroundDrawable, so callbacks also receive that transparent drawable.
     */
    public static void applyBlurState(VBlurLinearLayout layout, boolean applyBlur) {
        // The flag is stored before any callback runs, so callbacks see the new state. Applying
        // pushes blurAlpha, notifies it, then sets a transparent background, which notifies
        // onBackgroundChanged, before the children are updated. Removing blur leaves the
        // background and material alpha as they are and only resets child tags and tints.
        layout.blurApplied = applyBlur;
        if (applyBlur) {
            VBlurUtils.setMaterialAlpha(layout, layout.blurAlpha);
            layout.notifyBlurAlpha(layout.blurAlpha);
            Drawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
            layout.setBackground(transparentDrawable);
        }
        layout.applyBlurToChildren(layout, applyBlur);
        if (layout.blurResultCallback != null) {
            layout.blurResultCallback.onBlurStateChanged();
        }
        for (int i = 0; i < com.bumptech.glide.d_2.sizeOrZero(layout.blurResultCallbacks); i++) {
            BlurResultCallback callback = (BlurResultCallback) com.bumptech.glide.d_2.getOrNull(i, layout.blurResultCallbacks);
            if (callback != null) {
                callback.onBlurStateChanged();
            }
        }
    }

    /**
     * Children whose SegmentLayoutParams have enabled set are skipped for tagging but are still
     * recursed into when they are view groups that pass shouldBlurChild. Applying marks a child
     * TRUE, clears its own material and tints it transparent; removing marks it FALSE and sets a
     * null tint; both record the current blurAlpha on the child.
     */
    public final void applyBlurToChildren(View parent, boolean applyBlur) {
        if (!(parent instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // For example, plain LinearLayout params or SegmentLayoutParams with enabled false
            // give true; SegmentLayoutParams with enabled true give false.
            boolean shouldApply = !(layoutParams instanceof SegmentLayoutParams) || !((SegmentLayoutParams) layoutParams).enabled;
            if (shouldApply) {
                if (applyBlur) {
                    // 设置 tag 标记并清除磨砂
                    child.setTag(R.id.vigour_blur_enabled_view_tag_id, Boolean.TRUE);
                    VBlurUtils.clearMaterial(child);
                } else {
                    // 仅设置 tag
                    child.setTag(R.id.vigour_blur_enabled_view_tag_id, Boolean.FALSE);
                }
                ViewUtils.setBackgroundTint(child, applyBlur ? ColorStateList.valueOf(Color.TRANSPARENT) : null);
                child.setTag(R.id.vigour_blur_specific_alpha_tag_id, Float.valueOf(blurAlpha));
            }
            // 递归处理子容器
            if (child instanceof ViewGroup && shouldBlurChild(child)) {
                applyBlurToChildren(child, applyBlur);
            }
        }
    }

    /**
     * XML children thus get SegmentLayoutParams, which the instanceof checks in shouldBlurChild,
     * applyBlurToChildren and clearChildBackgrounds depend on.
     */
    @Override
    public SegmentLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new SegmentLayoutParams(getContext(), attrs);
    }

    public float getBlurAlpha() {
        return this.blurAlpha;
    }

    public float getDividerAlpha() {
        return this.dividerAlpha;
    }

    /**
     * The whole blur setup runs again on every call, even when the value does not change.
     */
    public void setBlurEnabled(boolean enabled) {
        if (TorviRiaLog.debugEnabled) {
            TorviRiaLog.logDebug(TAG, "setBlurEnabled:" + enabled);
        }
        this.blurEnabled = enabled;
        applyBlurEffect();
    }

    /**
     * Walks up from the child for at most five views, where depth 1 is the child itself, and stops
     * at the first SegmentLayoutParams found. A mode of 0 refuses, a negative mode allows any
     * depth, and a positive mode allows depths up to it: a mode of 1 found on the child's parent
     * gives depth 2 and false, while a mode of 2 on the child gives depth 1 and true. During
     * addView the child has no parent yet, so only its own params count.
     */
    public final boolean shouldBlurChild(View child) {
        if (needClearAllChildBackground) {
            return true;
        } else {
            int depth = -1;
            View current = child;
            ViewGroup.LayoutParams params = null;
            for (int i = 1; i <= 5; i++) {
                params = current.getLayoutParams();
                if (params instanceof SegmentLayoutParams) {
                    depth = i;
                    break;
                }
                ViewParent parent = current.getParent();
                if (!(parent instanceof View)) {
                    break;
                }
                current = (View) parent;
            }
            if (depth < 0) {
                return false; // 未找到 SegmentLayoutParams
            }
            if (!(params instanceof SegmentLayoutParams)) {
                return false;
            }
            SegmentLayoutParams slp = (SegmentLayoutParams) params;
            int layer = slp.mode;
            if (layer == 0) {
                return false;
            }
            if (layer < 0) {
                return true;
            }
            return depth <= layer;
        }
    }

    /**
     * Tags descendants with TRUE unless their params are an enabled segment, recursing into groups
     * that pass shouldBlurChild. The view passed in is not tagged itself, only the views below it,
     * and no background or material is changed here.
     */
    public final void clearChildBackgrounds(View parent) {
        if (!(parent instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) parent;
        // 遍历子View
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // 没有segment属性的子View默认需要处理
            boolean shouldProcess = true;
            if (params instanceof SegmentLayoutParams) {
                SegmentLayoutParams segmentParams = (SegmentLayoutParams) params;
                shouldProcess = !segmentParams.enabled;
            }
            // 仅处理segment=false的子View（或没有segment属性的子View）
            if (shouldProcess) {
                // 标记为磨砂子View
                child.setTag(R.id.vigour_blur_enabled_view_tag_id, Boolean.TRUE);
                // 如果子View还是ViewGroup，递归处理
                if (child instanceof ViewGroup) {
                    if (shouldBlurChild(child)) {
                        clearChildBackgrounds(group.getChildAt(i));
                    }
                }
            }
        }
    }

    /**
     * Divider colors are rebuilt only on a uiMode change, or on every change when
     * judgeNightModeBySettings is set. Paint alpha is the color's alpha times dividerAlpha, for
     * example 255 times 0.5 gives 127, and the drawable gets dividerAlpha times 255. The material
     * is cleared before applyBlurEffect so the blur is rebuilt from scratch.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (TorviRiaLog.debugEnabled)
            TorviRiaLog.logDebug(TAG, "BlurLinearLayout-blurBackground-blurEnabled:" + blurEnabled + ",global blur enabled:" + VBlurUtils.isBlurEnabled(getContext()) + ",view blur enabled:" + false);
        int uiMode = newConfig.uiMode;
        if (uiMode != lastUiMode || judgeNightModeBySettings) {
            lastUiMode = uiMode;
            dividerColor = com.bumptech.glide.c_2.getColor(context, dividerColorResId);
            int color = customDividerColor == 0 ? dividerColor : customDividerColor;
            dividerPaint.setColor(color);
            int alpha = Color.alpha(color);
            dividerPaint.setAlpha((int) (alpha * dividerAlpha));
            if (dividerDrawable != null) {
                dividerDrawable.setAlpha((int) (dividerAlpha * 255));
            }
            VBlurUtils.clearMaterial(this);
            applyBlurEffect();
        }
    }

    /**
     * 必须在addView前调用 否则addView后下面取不到子View的方法
     */
    public void setNeedClearAllChildBackground(boolean needClearAllChildBackground) {
        // Only shouldBlurChild reads this, so children added earlier keep the tags computed under
        // the old value.
        this.needClearAllChildBackground = needClearAllChildBackground;
    }

    /**
     * -1 is stored but nothing is pushed, so a group pushed earlier stays applied; any other id is
     * pushed and a background update is forced.
     */
    public void setMaterialGroupId(int materialGroupId) {
        this.materialGroupId = materialGroupId;
        if (materialGroupId == -1) {
            return;
        }
        VBlurUtils.setMaterialGroupId(materialGroupId, this);
        VBlurUtils.setMaterialForceUpdateBg(this);
    }

    public int getMaterialGroupId() {
        return materialGroupId;
    }

    /**
     * The other ViewGroup.addView overloads route through this one, so every child added that way
     * is tagged before it joins the hierarchy.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        clearChildBackgrounds(child);
        super.addView(child, index, params);
    }

    public final void notifyBackgroundDrawable(Drawable drawable) {
        if (blurResultCallback != null) {
            blurResultCallback.onBackgroundChanged(drawable);
        }
        for (int i = 0; i < com.bumptech.glide.d_2.sizeOrZero(blurResultCallbacks); i++) {
            BlurResultCallback callback = (BlurResultCallback) com.bumptech.glide.d_2.getOrNull(i, blurResultCallbacks);
            if (callback != null) {
                callback.onBackgroundChanged(drawable);
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // getBackground() is read after super so callbacks receive the drawable the color ended up
        // on.
        super.setBackgroundColor(color);
        //通知内层
        notifyBackgroundDrawable(getBackground());
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // View.setBackground delegates here, so both setter routes notify the callbacks.
        super.setBackgroundDrawable(background);
        //通知内层
        notifyBackgroundDrawable(background);
    }

    public final void notifyBlurAlpha(float alpha) {
        if (blurResultCallback != null) {
            blurResultCallback.onBlurAlphaChanged(alpha);
        }
        for (int i = 0; i < com.bumptech.glide.d_2.sizeOrZero(blurResultCallbacks); i++) {
            BlurResultCallback callback = (BlurResultCallback) com.bumptech.glide.d_2.getOrNull(i, blurResultCallbacks);
            if (callback != null) {
                callback.onBlurAlphaChanged(alpha);
            }
        }
    }

    /**
     * 设置磨砂程度
     *
     * @param alpha 磨砂程度，0~1f
     */
    public void setBlurAlpha(float alpha) {
        // Exact float equality returns early. blurAlpha itself is not clamped, only the divider
        // copy: passing 1.5 stores 1.5 as blurAlpha but 1 as dividerAlpha. Unlike updateBlurAlpha,
        // the material group is not pushed again.
        if (blurAlpha == alpha) return;
        if (TorviRiaLog.debugEnabled)
            TorviRiaLog.logDebug(TAG, "setBlurAlpha:" + alpha);
        blurAlpha = alpha;
        VBlurUtils.setMaterialAlpha(this, alpha);
        notifyBlurAlpha(blurAlpha);
        setDividerAlpha(alpha);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewUtils.setTagValue(blurAlpha, R.id.vigour_blur_specific_alpha_tag_id, child);//用于子View跟随透明变化
        }
    }

    public void setBlurAlphaAndMaterialAlpha(float alpha) {
        // Forwards with forceUpdate off and the divider update on.
        updateBlurAlpha(alpha, false, true);
    }

    /**
     * The divider alpha is updated before the equality check, so it changes even when blurAlpha is
     * already equal. forceUpdate bypasses that check, and setMaterialGroupId pushes the group
     * again and forces a background update unless the id is -1.
     */
    public final void updateBlurAlpha(float alpha, boolean forceUpdate, boolean setDividerAlpha) {
        if (setDividerAlpha) {
            setDividerAlpha(alpha);
        }
        if (!forceUpdate && blurAlpha == alpha) {
            return;
        }
        blurAlpha = alpha;
        VBlurUtils.setMaterialAlpha(this, alpha);
        notifyBlurAlpha(blurAlpha);
        setMaterialGroupId(materialGroupId);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewUtils.setTagValue(blurAlpha, R.id.vigour_blur_specific_alpha_tag_id, child);//用于子View跟随透明变化
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The divider is drawn after the children so it sits on top of them. With a measured
        // height of 100 and dividerHeight 2, a bottom divider spans 98 to 100 and a top divider
        // spans 0 to 2, across the full measured width.
        super.dispatchDraw(canvas);
        app.viewutils.ViewUtils.setCanvasNightMode(canvas);
        // 绘制分割线
        if (dividerVisible) {
            dividerEnd = getMeasuredWidth();
            if (dividerBottom) {
                dividerTop = getMeasuredHeight() - dividerHeight;
                dividerRight = getMeasuredHeight();
            } else {
                dividerTop = 0;
                dividerRight = dividerHeight;
            }
            // The drawable is used only under a global theme and when it loaded; otherwise the
            // paint draws the rectangle, which is invisible while its alpha is 0.
            if (useDrawableDivider && dividerDrawable != null) {
                dividerDrawable.setBounds(0, dividerTop, dividerEnd, dividerRight);
                dividerDrawable.setAlpha((int) (dividerAlpha * 255));
                dividerDrawable.draw(canvas);
            } else {
                canvas.drawRect(0, dividerTop, dividerEnd, dividerRight, dividerPaint);
            }
        }
    }

    public final void setDividerVisible(boolean visible) {
        this.dividerVisible = visible;
        // 重置子View的标记
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The tag is reset to FALSE on direct children only, before the redraw is requested.
            ViewUtils.setTagValue(Boolean.FALSE, 2131364058, child);
        }
        invalidate();
    }

    public void setDividerAlpha(float alpha) {
        // Clamped to 0..1, for example -0.2 becomes 0 and 1.3 becomes 1; when the clamped value
        // equals the current one, nothing is redrawn and no callback fires.
        float dividerAlpha = Math.max(alpha, 0);
        dividerAlpha = Math.min(1, dividerAlpha);
        if (dividerAlpha == this.dividerAlpha) return;
        if (TorviRiaLog.debugEnabled)
            TorviRiaLog.logDebug(TAG, "setDividerAlpha-alpha: " + dividerAlpha + ",mDividerAlpha:" + this.dividerAlpha);
        this.dividerAlpha = dividerAlpha;
        int color = customDividerColor == 0 ? dividerColor : customDividerColor;
        int alpha1 = Color.alpha(color);
        // For example, a color alpha of 128 and a dividerAlpha of 0.5 give a paint alpha of 64;
        // the drawable's alpha is applied later in dispatchDraw.
        dividerPaint.setAlpha((int) (alpha1 * dividerAlpha));
        invalidate();
        if (blurResultCallback != null) {
            blurResultCallback.onDividerAlphaChanged(dividerAlpha);
        }
        for (int i = 0; i < com.bumptech.glide.d_2.sizeOrZero(blurResultCallbacks); i++) {
            BlurResultCallback callback = (BlurResultCallback) com.bumptech.glide.d_2.getOrNull(i, blurResultCallbacks);
            if (callback != null) {
                callback.onDividerAlphaChanged(dividerAlpha);
            }
        }
    }

    public void setDividerBottom(boolean needDrawDividAtBottom) {
        this.dividerBottom = needDrawDividAtBottom;
        invalidate();
    }

    public void setCustomDividerColor(int color) {
        this.customDividerColor = color;
        // Passing 0 makes the paint fully transparent at once, while later recomputations treat 0
        // as unset and return to dividerColor.
        dividerPaint.setColor(this.customDividerColor);
        dividerPaint.setAlpha((int) (Color.alpha(this.customDividerColor) * dividerAlpha));
        invalidate();
    }

    public void setUseGradientBlur(boolean useGradientBlur) {
        return;
    }

    public void setGradientBlurParams(GradientBlurParams gradientBlurParams) {
        return;
    }

    public VBlurParams getBlurParams() {
        if (TorviRiaLog.debugEnabled)
            TorviRiaLog.logDebug(TAG, "getBlurParams");
        // The layout's own params object is returned, so changes to it take effect on the next
        // applyBlurEffect.
        return blurParams;
    }

    public void setDividerHeight(int dividerHeight) {
        // The new height is used to compute the divider rectangle on the next dispatchDraw.
        this.dividerHeight = dividerHeight;
        requestLayout();
        invalidate();
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setNeedCustomMaterial(boolean needCustomMaterial) {
        // Only stored; it takes effect on the next applyBlurEffect, which runs on attach, on
        // setBlurEnabled or on a uiMode change.
        this.needCustomMaterial = needCustomMaterial;
    }

    public void setMaterial(int material) {
        // Like blurSource and materialNightMode below, this is read only by the standard branch's
        // next applyBlurEffect call.
        this.material = material;
    }

    public void setBlurSource(int blurSource) {
        this.blurSource = blurSource;
    }

    public void setBlurResultCallback(BlurResultCallback blurResultCallback) {
        // Replaces the single slot only; the blurResultCallbacks list is separate and keeps its
        // entries.
        this.blurResultCallback = blurResultCallback;
    }

    public void setJudgeNightModeBySettings(boolean judgeNightModeBySettings) {
        // When true, every configuration change rebuilds the divider colors and the blur, even if
        // uiMode is unchanged.
        this.judgeNightModeBySettings = judgeNightModeBySettings;
    }

    public void setMaterialNightMode(int materialNightMode) {
        this.materialNightMode = materialNightMode;
    }
}
