/*
 * Static, null-tolerant helpers for Android views, drawables and colours. Most setters return
 * early on a null or wrong-typed view, and many compare the current value first so an unchanged
 * value costs no relayout. Touch feedback is driven through view tags: setTouchFeedback installs
 * one of two shared PressScaleTouchListener instances and parks the view's previous touch listener
 * under a tag, while animateTouchFeedback reads animators and factors from other tags and animates
 * scale and alpha back to 1. Geometry helpers map a view's bounds into an ancestor using
 * thread-local Matrix and RectF objects. Reflection and capability results are cached in plain
 * static fields that every caller shares.
 */
package com.torviria.core.utils;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.DeviceUtils;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.core.widget.AutoSizeableTextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract so it is never instantiated; every member is static.
 */
public abstract
class ViewUtils
{
    // 共享插值器 - 标准缓出曲线
    public static final PathInterpolator standardInterpolator = new PathInterpolator(0.25f, 0.45f, 0.3f, 1f);

    static {
        new PathInterpolator(0.33f, 0.1f, 0.67f, 1f);
    }

    /**
     * Moves child into parent at a clamped index. If child is already a direct child of parent,
     * nothing changes, even when index names a different slot. A child attached elsewhere is first
     * detached through removeViewFromParent, because ViewGroup.addView throws
     * IllegalStateException for a view that still has a parent.
     */
    public static void addViewSafely(ViewGroup parent, View child, int index, ViewGroup.LayoutParams params) {
        if (parent == null || child == null || child.getParent() == parent) {
            return;
        }

        // 自动从原父视图移除
        if (child.getParent() != null) {
            removeViewFromParent(child.getParent(), child);
        }

        // 默认参数处理
        if(params == null) {
            // With no params given, the child's own layout params are reused; only a child that
            // has none gets WRAP_CONTENT in both directions.
            params = child.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
        }

        // 校验索引
        index = (index < -1) ? -1 : Math.min(index, parent.getChildCount());

        // Index clamping: with 3 children, index 7 becomes 3 and index -5 becomes -1, and both
        // append at the end; 0 to 3 insert at that position.
        parent.addView(child, index, params);
    }

    /**
     * Plays the release half of the press feedback, animating scaleX, scaleY and alpha from their
     * pressed values back to 1. Settings come from view tags, each with a default: feedback
     * enabled (true), duration (250 ms), scale animator, alpha animator, listener mode (2),
     * pressed scale (0.9) and pressed alpha (0.3). Example with nothing running and default tags:
     * scale goes 0.9 to 1 and alpha 0.3 to 1 over 250 ms.
     */
    public static void animateTouchFeedback(View view) {
        // Duration stays 0 unless feedback is enabled in the tag and the view is enabled and
        // clickable, so a ValueAnimator with zero duration jumps straight to the end values.
        long duration = 0;
        boolean hasTouchFeedback = com.vivo.account.AccountHelper.asBoolean(getTagValue(2131363535, view), true);
        if (hasTouchFeedback && isViewInteractive(view)) {
            duration = com.vivo.account.AccountHelper.asInt(250, getTagValue(2131363540, view));
        }

        Object scaleAnimObj = getTagValue(2131363538, view);
        Object alphaAnimObj = getTagValue(2131363541, view);
        Object listenerObj = getTagValue(2131363534, view);
        Object scaleXPressedObj = getTagValue(2131363539, view);
        Object alphaFactorObj = getTagValue(2131363533, view);

        final ValueAnimator scaleAnim = scaleAnimObj instanceof ValueAnimator ? (ValueAnimator) scaleAnimObj : null;
        final ValueAnimator alphaAnim = alphaAnimObj instanceof ValueAnimator ? (ValueAnimator) alphaAnimObj : null;
        final int currentListener = listenerObj instanceof Integer ? (Integer) listenerObj : 2;
        final float xFactor = scaleXPressedObj instanceof Float ? (Float) scaleXPressedObj : 0.9f;
        // The same pressed factor is used on both axes.
        final float yFactor = xFactor;
        final float targetAlpha = alphaFactorObj instanceof Float ? (Float) alphaFactorObj : 0.3f;

        // 保存当前属性动画的进度值
        float currentScaleX = xFactor;
        float currentScaleY = yFactor;
        float currentAlpha = targetAlpha;
        // If the stored scale animator is mid-run, the new animation starts from its current
        // values so the view does not snap back to the pressed factors first.
        if (scaleAnim != null) {
            if (scaleAnim.isRunning()) {
                // Reads by holder name; holders built from View.SCALE_X, View.SCALE_Y and
                // View.ALPHA carry the names scaleX, scaleY and alpha, as on the lines that build
                // this call's holders.
                currentScaleX = (float) scaleAnim.getAnimatedValue("scaleX");
                currentScaleY = (float) scaleAnim.getAnimatedValue("scaleY");
                currentAlpha = (float) scaleAnim.getAnimatedValue("alpha");
                // Cancelled before its listeners are removed, so those listeners still receive the
                // cancel and end callbacks.
                scaleAnim.cancel();
            }
            scaleAnim.removeAllUpdateListeners();
            scaleAnim.removeAllListeners();
        }
        if (alphaAnim != null) {
            if (alphaAnim.isRunning()) {
                alphaAnim.cancel();
            }
            alphaAnim.removeAllUpdateListeners();
            alphaAnim.removeAllListeners();
        }

        // The alpha animator is reused when a tag holds one; otherwise a new one with the shared
        // interpolator is stored under the tag, so the next call finds it and cancels it.
        ValueAnimator animator = alphaAnim;
        if (animator == null) {
            animator = new ValueAnimator();
            animator.setInterpolator(standardInterpolator);
            setTagValue(animator, 2131363541, view);
        }

        animator.setDuration(duration);
        animator.removeAllUpdateListeners();
        // Passes the view, the listener mode read from the tag and the value 1 to
        // ScaleAlphaUpdateListener.
        animator.addUpdateListener(new ScaleAlphaUpdateListener(view, currentListener, 1));
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, currentScaleX, 1.0f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, currentScaleY, 1.0f);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat(View.ALPHA, currentAlpha, 1.0f);
        // setValues replaces whatever holders the reused animator had before.
        animator.setValues(scaleXHolder, scaleYHolder, alphaHolder);
        animator.start();
    }

    /**
     * Depth-first search for view anywhere below viewGroup; viewGroup itself does not count as a
     * match. A detached view returns false at once, and view must not be null because its parent
     * is read before any check.
     */
    public static boolean containsView(View view, ViewGroup viewGroup) {
        if (viewGroup == null || view.getParent() == null) {
            return false;
        }

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            // 直接子视图匹配
            if (viewGroup.getChildAt(i) == view) {
                return true;
            }
            // 递归子 ViewGroup
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                if (containsView(view, (ViewGroup) child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null for a null parent or an index outside 0 to childCount - 1 instead of letting
     * getChildAt fail.
     */
    public static View findChildViewAt(ViewGroup parentView, int index) {
        return (parentView != null && index < parentView.getChildCount() && index >= 0)
                ? parentView.getChildAt(index)
                : null;
    }

    /**
     * Packs the view's margins into a Rect with start in left and end in right, so in a
     * right-to-left layout left holds the physical right margin. A null view or params without
     * margins give an all-zero Rect.
     */
    public static Rect getMarginRect(View view) {
        Rect rect = new Rect();
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return rect;
        }
        rect.left = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginStart();
        rect.top = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
        rect.right = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
        rect.bottom = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        return rect;
    }

    // 为 true 时交换矩形的左右边界
    public static Rect swapLeftRight(Rect rect, boolean swap) {
        // Mutates and returns the same Rect: (10, 0, 30, 0) with swap true becomes left 30, right
        // 10.
        int left = rect.left;
        int right = rect.right;
        rect.left = swap ? right : left;
        rect.right = swap ? left : right;
        return rect;
    }

    /**
     * Returns {width, height} from the last measure pass, or {0, 0} for a null view.
     */
    public static int[] getMeasuredSize(View view) {
        if (view != null) {
            return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
        }
        return new int[2];
    }

    /**
     * A null view or an absent tag both give null.
     */
    public static Object getTagValue(int id, View view) {
        if (view == null) {
            return null;
        }
        return getTagValueOrDefault(null, id, view);
    }

    /**
     * The comparison uses the unclamped value, so with alpha already 1.0 a request of 1.5 still
     * calls setAlpha, with the clamped 1.0.
     */
    public static void setAlphaClamped(View view, float alpha) {
        if (view != null && view.getAlpha() != alpha) {
            view.setAlpha(Math.max(0.0f, Math.min(1.0f, alpha)));
        }
    }

    /**
     * Rounds each float preset to an int, so {12.4f, 14.6f} becomes {12, 15}, and applies uniform
     * auto-size with unit 0, which is TypedValue.COMPLEX_UNIT_PX, so the presets are pixels.
     * AutoSizeableTextView is tried first; a plain TextView is only changed on API 26 and later
     * and is otherwise left alone. A null or empty array does nothing.
     */
    public static void setAutoSizePresetSizes(View view, float autoSizePresetSizes[]) {
        int size = (autoSizePresetSizes == null) ? 0 : autoSizePresetSizes.length;
        if (size <= 0) {
            return;
        }

        int[] presetSizes = new int[size];
        for (int i = 0; i < size; i++) {
            presetSizes[i] = (int) Math.round(autoSizePresetSizes[i]);//强制转换，取整
        }

        // 仅支持可自动调整字号的视图或 TextView
        if (!(view instanceof AutoSizeableTextView) && !(view instanceof TextView)) {
            return;
        }

        // 调用方式分类
        if (view instanceof AutoSizeableTextView) {
            AutoSizeableTextView autoSizeView = (AutoSizeableTextView) view;
            autoSizeView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
        } else if (view instanceof TextView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((TextView) view).setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
        }
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        if (view == null) {
            return;
        }
        view.setBackground(drawable);
    }

    /**
     * Skips only when the same ColorStateList instance is already set, since the check is by
     * reference. SRC_IN makes the tint replace the background's colour while keeping its alpha.
     */
    public static void setBackgroundTint(View view, ColorStateList color) {
        if (view == null) {
            return;
        }
        if (view.getBackgroundTintList() == color) {
            return;
        }
        view.setBackgroundTintList(color);
        view.setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
    }

    public static void setContentDescription(View view, CharSequence contentDescription) {
        if (view == null) {
            return;
        }
        view.setContentDescription(contentDescription);
    }

    /**
     * Alpha is given as 0 to 1 and truncated to 0 to 255, so 0.5 becomes 127. mutate() gives the
     * drawable its own state, so other drawables sharing the same constant state keep their alpha.
     */
    public static void setDrawableAlpha(Drawable drawable, float drawableAlpha){
        if (drawable == null) {
            return;
        }
        if(drawable.getAlpha() == (int)(drawableAlpha * 255)){
            return;
        }
        drawable.mutate().setAlpha((int)(drawableAlpha * 255));
    }

    public static void setEllipsizeAt(View widget, TextUtils.TruncateAt at) {
        if (!(widget instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) widget;
        if (textView.getEllipsize() == at) {
            return;
        }
        textView.setEllipsize(at);
    }

    /**
     * Writes height and reassigns the params only when height differs; a view without layout
     * params is left alone.
     */
    public static void setHeightIfChanged(int newHeight, View view) {
        if (view == null || view.getLayoutParams() == null || view.getLayoutParams().height == newHeight) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = newHeight;
        view.setLayoutParams(lp);
    }

    /**
     * Sets the drawable on every call; there is no comparison with the current one.
     */
    public static void setImageDrawableIfChanged(ImageView imageView, Drawable drawable) {
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(drawable);
    }

    public static void setScaleType(ImageView imageView, ImageView.ScaleType scaleType) {
        if (imageView == null) {
            return;
        }
        imageView.setScaleType(scaleType);
    }

    /**
     * A null listener also turns clickable off, because setOnClickListener leaves the view
     * clickable.
     */
    public static void setOnClickListener(View view, View.OnClickListener onClickListener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(onClickListener);

        // 如果监听器为null，则setClickable(false)
        if(onClickListener == null){
            view.setClickable(false);
        }
    }

    /**
     * Accepts any View and ignores anything that is not an ImageView.
     */
    public static void setScaleTypeIfImage(View imageView, ImageView.ScaleType scaleType) {
        if (!(imageView instanceof ImageView)) {
            return;
        }
        ImageView imageView2 = (android.widget.ImageView) imageView;
        imageView2.setScaleType(scaleType);
    }

    public static void setSingleLineIfChanged(View view, boolean singleLine) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        // isSingleLine exists only from API 29, so below that setSingleLine runs on every call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && textView.isSingleLine() == singleLine){
            return;
        }
        textView.setSingleLine(singleLine);
    }

    /**
     * Keys for setTag(int, Object) must be application resource ids; the framework throws
     * IllegalArgumentException for other keys.
     */
    public static void setTagValue(Object value, int tag, View view) {
        if (view == null) {
            return;
        }
        view.setTag(tag, value);
    }

    /**
     * Sizes below -1 are ignored. The comparison is done in pixels: with COMPLEX_UNIT_SP, size 14
     * and a scaled density of 2, resizePx is 28, and a view already at 28 px is left unchanged.
     * Exact float equality is used.
     */
    public static void setTextSizeIfChanged(TextView textView, int type, float size) {
        if (textView == null || size < -1) {
            return;
        }
        // 将 size 转换为像素值
        float resizePx = TypedValue.applyDimension(type, size, textView.getResources().getDisplayMetrics());
        // 判断当前文字大小像素值，是否已经等于 resizePx，避免重复设置
        if (textView.getTextSize() == resizePx) {
            return;
        }
        // 设置文字大小
        textView.setTextSize(type, size);
    }

    public static void enableTouchFeedback(View view) {
        setTouchFeedback(view, true);
    }

    /**
     * Installs a shared touch listener on the view and keeps the one it replaces. View has no
     * public getter for its touch listener, so reflection calls getListenerInfo and reads that
     * object's mOnTouchListener field. Both reflection handles are cached in static fields and
     * reused for every later view. Any reflection failure is caught and treated as no previous
     * listener.
     */
    public static void setTouchFeedback(View view, boolean hasTouchFeedback) {
        View.OnTouchListener prevTouchListener = null;

        // 安全获取原监听器
        if (view != null) {
            try {
                // 反射获取ListenerInfo对象
                if (listenerInfoMethod == null) {
                    // findMethod from app.viewutils.ViewUtils is asked once; the Method is kept
                    // for all later calls.
                    listenerInfoMethod = app.viewutils.ViewUtils.findMethod(view, "getListenerInfo", new Class[0]);
                }
                Object listenerObject = null;
                if (listenerInfoMethod != null) {
                    listenerInfoMethod.setAccessible(true);
                    // Returns null when the view has not yet created its listener info.
                    listenerObject = listenerInfoMethod.invoke(view);
                }

                // 反射获取原监听器
                if (onTouchListenerField == null) {
                    // The field lookup waits until a listener info object exists, and if no class
                    // in the chain declares mOnTouchListener the field stays null and is searched
                    // again on the next call.
                    if (listenerObject != null) {
                        Class<?> listenerInfoClass = listenerObject.getClass();
                        // Walks up the superclasses until Object, catching each
                        // NoSuchFieldException and trying the parent class.
                        while (listenerInfoClass != Object.class) {
                            try {
                                onTouchListenerField = listenerInfoClass.getDeclaredField("mOnTouchListener");
                                break;
                            } catch (Exception e) {
                                listenerInfoClass = listenerInfoClass.getSuperclass();
                            }
                        }
                    }

                }
                Object touchListenerObject = null;
                if (onTouchListenerField != null) {
                    onTouchListenerField.setAccessible(true);
                    // With a null listener info this throws, and the catch below turns that into
                    // no previous listener.
                    touchListenerObject = onTouchListenerField.get(listenerObject);
                }

                // 强转为OnTouchListener
                if (touchListenerObject instanceof View.OnTouchListener) {
                    prevTouchListener = (View.OnTouchListener) touchListenerObject;
                }
            } catch (Exception e) {
                prevTouchListener = null;
            }
        } else {
            prevTouchListener = null;
        }

        // 更新标记和监听器
        setTagValue(2, 2131363534, view);
        // If one of the shared feedback listeners is already installed, only the shared listener is
        // switched here. This keeps the stored previous listener from being overwritten with our own listener.
        if (view == null) {
            return;
        }
        if (prevTouchListener == touchFeedbackListener || prevTouchListener == noTouchFeedbackListener) {
            view.setOnTouchListener(hasTouchFeedback ? touchFeedbackListener : noTouchFeedbackListener);
            return;
        }
        // The replaced listener is parked under its own tag before being overwritten; a null
        // previous listener clears that tag.
        view.setTag(2131363536, prevTouchListener);
        view.setOnTouchListener(hasTouchFeedback ? touchFeedbackListener : noTouchFeedbackListener);
    }

    /**
     * Writes visibility only when it differs, which avoids an extra layout pass.
     */
    public static void setVisibilityIfChanged(int visibility, View view) {
        if (view == null || view.getVisibility() == visibility) {
            return;
        }
        view.setVisibility(visibility);
    }

    public static void setWidthIfChanged(int newWidth, View view) {
        if (view == null || view.getLayoutParams() == null || view.getLayoutParams().width == newWidth) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = newWidth;
        view.setLayoutParams(lp);
    }

    /**
     * 将视图从其直接父视图中移除
     * @param parent 目标父视图
     * @param view 需要移除子视图
     */
    public static void removeViewFromParent(ViewParent parent, View view) {
        // 视图及父视图 有效性校验
        if (parent == null || view == null) {
            // Only the view's current direct parent may remove it; any other ViewParent passed in
            // is ignored.
            return;
        }
        // 判断是否为当前解析的直接父视图（不允许移除任意父视图）
        ViewParent currentParent = view.getParent();
        if (currentParent != parent) {
            return;
        }
        // 强制转换为 ViewGroup（因为只有 ViewGroup 能移除子视图）
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        } else {
            // 若父视图不是 ViewGroup，无法移除
            return;
        }
    }

    /**
     * 提取 Drawable 移除包装层并校验类型的公共方法
     * @param drawable 待处理的 Drawable 对象
     * @return 目标 GradientDrawable / BorderDrawable 或 null（无效类型时）
     */
    public static Drawable unwrapGradientDrawable(Drawable drawable) {
        // Finds the GradientDrawable or BorderDrawable behind one wrapper level. An InsetDrawable
        // yields its inner drawable and a LayerDrawable its first layer; only one level is
        // unwrapped, so an InsetDrawable around a LayerDrawable returns null. Any result of
        // another type also returns null.
        Drawable targetDrawable = null;
        // 1. 解析 Drawable 包装层，获取目标 GradientDrawable
        if (drawable instanceof GradientDrawable || drawable instanceof BorderDrawable) {
            targetDrawable = drawable;
        } else if (drawable instanceof InsetDrawable) {
            targetDrawable = ((InsetDrawable) drawable).getDrawable();
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            // 至少一层时取第一层
            if (layerDrawable.getNumberOfLayers() >= 1) {
                targetDrawable = layerDrawable.getDrawable(0);
            }
        }

        // 2. 最终目标类型校验，确保返回的是 GradientDrawable / BorderDrawable 或 null
        if (targetDrawable instanceof GradientDrawable || targetDrawable instanceof BorderDrawable) {
            return targetDrawable;
        }
        return null;
    }

    /**
     * Builds a list from one colour with a faded variant for disabled, pressed, selected and
     * activated. The variant keeps RGB and takes 30% of the alpha: 0xFF2196F3 becomes alpha 76
     * (255 × 0.3 = 76.5, truncated), giving 0x4C2196F3.
     */
    public static ColorStateList createColorStateListWithDisabled(int baseColor) {
        int disabledColor = multiplyAlpha(0.3f, baseColor);
        return createColorStateList(baseColor, disabledColor, disabledColor, disabledColor, baseColor);
    }


    /**
     * ColorStateList picks the first entry whose state set matches, so the order here decides
     * priority: enabled and focused, then not enabled, then enabled and pressed, then enabled and
     * selected or activated, and finally the empty set that matches anything. A colour argument of
     * 0 drops its entries, so fully transparent black cannot be given for those states; normal2 is
     * always added as the catch-all.
     */
    public static ColorStateList createColorStateList(int normal,
                                                      int disabled, int pressed, int selected, int normal2) {

        List<int[]> stateList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();

        if (normal != 0) {
            stateList.add(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused});
            colorList.add(normal);
        }
        if (disabled != 0) {
            stateList.add(new int[]{-android.R.attr.state_enabled});
            colorList.add(disabled);
        }
        if (pressed != 0) {
            stateList.add(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed});
            colorList.add(pressed);
        }
        // selected adds two entries with the same colour, one for state_selected and one for
        // state_activated.
        if (selected != 0) {
            stateList.add(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected});
            stateList.add(new int[]{android.R.attr.state_enabled, android.R.attr.state_activated});
            colorList.add(selected);
            colorList.add(selected);
        }
        // 添加一个默认状态
        stateList.add(new int[]{});
        colorList.add(normal2);

        int[][] states = stateList.toArray(new int[stateList.size()][0]);
        int[] colors = new int[colorList.size()];
        for (int i = 0; i < colorList.size(); i++) {
            colors[i] = colorList.get(i);
        }

        return new ColorStateList(states, colors);
    }

    /**
     * Returns null for an id CommonUtils.isValidResId rejects; otherwise resolves the colour and
     * builds the faded disabled variant from it.
     */
    public static ColorStateList getColorStateList(int colorResId, Context context) {
        if (!CommonUtils.isValidResId(colorResId)) {
            return null;
        }
        int baseColor = CommonUtils.getColor(context, colorResId);
        return createColorStateListWithDisabled(baseColor);
    }

    /**
     * Follows the getBaseContext chain until it meets an Activity. Activity is itself a
     * ContextWrapper, so it is checked inside the loop. An application context ends at a base
     * context that is not a wrapper and yields null.
     */
    public static Activity getActivity(Context context) {
        Context currentContext = context;
        while (currentContext instanceof ContextWrapper) {
            if (currentContext instanceof Activity) {
                return (Activity) currentContext;
            }
            currentContext = ((ContextWrapper) currentContext).getBaseContext();
        }
        return null;
    }

    /**
     * Looks for the first state set whose first entry is state_enabled and whose second entry
     * equals the disabledColor argument, and writes the list's default colour into that slot of
     * the array returned by getColors. The list object is not rebuilt, and nothing is written when
     * no state set matches.
     */
    public static void replaceEnabledStateColor(ColorStateList list, int disabledColor) {
        // 获取原始状态数组和颜色数组
        int[][] states = list.getStates();
        int[] colors = list.getColors();
        // 遍历状态数组，找到对应状态的索引
        int enabledIndex = -1;
        for (int i = 0; i < states.length; i++) {
            if (states[i] != null && states[i].length > 1
                    && states[i][0] == android.R.attr.state_enabled
                    && states[i][1] == disabledColor) {
                enabledIndex = i;
                break;
            }
        }
        // 若存在该状态，将其颜色替换为默认颜色
        if (enabledIndex == -1) {
            return;
        }
        colors[enabledIndex] = list.getDefaultColor();
    }

    /**
     * Scales the colour's existing alpha: alpha 200 with percent 0.5 gives 100; RGB is kept.
     */
    public static int multiplyAlpha(float percent, int color) {
        return Color.argb(
                (int) (Color.alpha(color) * percent),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        );
    }

    /**
     * Rewrites both dimensions if either differs, so (100, 50) set to (100, 60) also reassigns
     * width 100.
     */
    public static void setSizeIfChanged(View view, int newWidth, int newHeight) {
        if(view == null || view.getLayoutParams() == null
                || (view.getLayoutParams().width == newWidth
                && view.getLayoutParams().height == newHeight)){
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = newWidth;
        lp.height = newHeight;
        view.setLayoutParams(lp);
    }

    public static void setViewEnabled(View view, boolean isEnabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(isEnabled);
    }

    public static void setTextColorValue(TextView textView, int textColor) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(textColor);
    }

    public static void setTextColorFromResource(TextView textView, int textColorId) {
        if (textView == null || !CommonUtils.isValidResId(textColorId)) {
            return;
        }
        // 从资源获取颜色值
        int actualColor = CommonUtils.getColor(textView.getContext(), textColorId);
        textView.setTextColor(actualColor);
    }

    /**
     * Skips only for the identical ColorStateList instance; a null list is ignored rather than
     * cleared.
     */
    public static void setTextColorIfChanged(TextView textView, ColorStateList textColor) {
        if (textView == null || textColor == null) {
            return;
        }
        if (textView.getTextColors() == textColor) {
            return;
        }
        textView.setTextColor(textColor);
    }

    /**
     * Accepts any object and ignores non-ViewGroups; each flag is written only while it is still
     * true.
     */
    public static void disableClipping(Object target) {
        if (!(target instanceof ViewGroup)) {
            return;
        }
        ViewGroup view = (ViewGroup) target;
        if (view.getClipChildren()) {
            view.setClipChildren(false);
        }
        if (view.getClipToPadding()) {
            view.setClipToPadding(false);
        }
    }

    /**
     * Tints a mutated copy of the state so drawables sharing the same constant state are not
     * tinted too. Callers should use the returned drawable. A null tint clears any tint list.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        if (drawable == null) {
            return null;
        }
        Drawable wrappedDrawable = drawable.mutate();

        wrappedDrawable.setTintList(tint);
        wrappedDrawable.setTintMode(tintMode);
        return wrappedDrawable;
    }

    /**
     * Unlike multiplyAlpha, the existing alpha is ignored: 0.5 always gives alpha 127.
     */
    public static int withAlpha(float alphaPercent, int baseColor) {
        return Color.argb(
                (int) (alphaPercent * 255),
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
        );
    }

    /**
     * resolveLayoutDirection turns the relative end margin into the left or right margin for the
     * view's direction. requestLayout is needed because the params are changed in place and never
     * passed back through setLayoutParams.
     */
    public static void setMarginEndValue(int marginEnd, View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (lp.getMarginEnd() == marginEnd) {
            return;
        }
        lp.setMarginEnd(marginEnd);
        lp.resolveLayoutDirection(view.getLayoutDirection());
        view.requestLayout();
    }

    public static void setMarginStartValue(int marginStart, View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (lp.getMarginStart() == marginStart) {
            return;
        }
        lp.setMarginStart(marginStart);
        lp.resolveLayoutDirection(view.getLayoutDirection());
        view.requestLayout();
    }


    /**
     * Sets both relative margins with no change check, so it always requests a layout.
     */
    public static void setHorizontalMargins(View view, int marginStart, int marginEnd) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMarginStart(marginStart);
        marginLayoutParams.setMarginEnd(marginEnd);
        marginLayoutParams.resolveLayoutDirection(view.getLayoutDirection());
        view.requestLayout();
    }


    /**
     * Only the top margin changes; the params are changed in place, so requestLayout triggers the
     * new layout.
     */
    public static void setTopMargin(int topMargin, View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (lp.topMargin == topMargin) {
            return;
        }
        lp.topMargin = topMargin;
        view.requestLayout();
    }

    /**
     * Only TextView is compared before writing; LinearLayout and RelativeLayout get setGravity on
     * every call, and other view types are ignored.
     */
    public static void setGravityValue(int gravityValue, View view) {
        if (view == null) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getGravity() == gravityValue) {
                return;
            }
            textView.setGravity(gravityValue);
        } else if(view instanceof LinearLayout){
            LinearLayout linearLayout = (LinearLayout) view;
            linearLayout.setGravity(gravityValue);
        } else if(view instanceof RelativeLayout){
            RelativeLayout relativeLayout = (RelativeLayout) view;
            relativeLayout.setGravity(gravityValue);
        }
    }

    public static void setMarqueeRepeatLimit(int marqueeLimit, View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        if (textView.getMarqueeRepeatLimit() == marqueeLimit) {
            return;
        }
        textView.setMarqueeRepeatLimit(marqueeLimit);
    }

    /**
     * Builds, inside matrix, the mapping from view's local coordinates to those of stopViewParent.
     * Recursion reaches the highest ancestor below stopViewParent first, and every step uses
     * pre-operations, so a point goes through the view's own matrix, then its left and top offset,
     * then minus the parent's scroll, and so on upward. Example: view at (10, 20) in a parent
     * scrolled by (0, 5) that sits at (100, 0) inside the stop view maps (0, 0) to (110, 15). The
     * stop view's own scroll is not subtracted.
     */
    public static void prependViewTransform(ViewParent stopViewParent, View view, Matrix matrix) {
        if (view != stopViewParent) {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof View && viewParent != stopViewParent) {
                View v = (View) viewParent;
                prependViewTransform(stopViewParent, v, matrix);
                matrix.preTranslate(-v.getScrollX(), -v.getScrollY());
            }
        }

        matrix.preTranslate(view.getLeft(), view.getTop());
        // Only a non-identity matrix from rotation, scale or translation is concatenated.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    /**
     * Writes into destRect the bounds of view in rootView's coordinate space, rounded to ints.
     * With rotation or scaling, mapRect yields the axis-aligned box around the transformed
     * rectangle. destRect must be non-null; a null root or view leaves it untouched.
     */
    public static void getBoundsInAncestor(ViewGroup rootView, View view, Rect destRect) {
        // 入参空校验（rootView/view任一为空直接返回）
        if (rootView == null || view == null) {
            return;
        }

        // 1. 视图自身坐标系下的矩形
        RectF viewRect = new RectF();
        // 初始化视图原始坐标矩阵：left/top=0（相对于自身），right/bottom=视图宽高
        viewRect.set(0, 0, view.getWidth(), view.getHeight());

        // 2. 线程本地复用矩阵（避免频繁创建Matrix，复用已缓存的矩阵引用）
        Matrix matrix = matrixCache.get();
        // Each thread keeps one Matrix, created on first use and reset on later calls, so repeated
        // calls allocate nothing.
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix); // 首次使用时创建并复用，后续直接reset()
        } else {
            matrix.reset(); // 再次复用，仅重置矩阵（清除上次数据）
        }

        // 3. 累积从祖先到目标视图的变换矩阵
        prependViewTransform(rootView, view, matrix);

        // 4. 映射矩形（复用线程本地的 RectF）
        RectF mappedRectF = rectCache.get();
        if (mappedRectF == null) {
            mappedRectF = new RectF();
            rectCache.set(mappedRectF);
        }
        mappedRectF.set(viewRect);
        matrix.mapRect(mappedRectF);

        // 5. 转换为Rect并赋值给destRect
        viewRect.set(mappedRectF.left, mappedRectF.top, mappedRectF.right, mappedRectF.bottom);
        destRect.left = Math.round(viewRect.left);
        destRect.top = Math.round(viewRect.top);
        destRect.right = Math.round(viewRect.right);
        destRect.bottom = Math.round(viewRect.bottom);
    }

    /**
     * Accepts any View and changes only TextViews whose max lines differ.
     */
    public static void setMaxLines(int maxLines, View view) {
        if (!(view instanceof TextView)) {
            return;
        }

        TextView textView = (TextView) view;
        if (textView.getMaxLines() == maxLines) {
            return;
        }
        textView.setMaxLines(maxLines);
    }


    /**
     * Physical left and right padding; setPadding runs only if at least one of the four sides
     * differs.
     */
    public static void setPaddingIfChanged(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        if(left == view.getPaddingLeft()
                && top == view.getPaddingTop()
                && right == view.getPaddingRight()
                && bottom == view.getPaddingBottom()){
            return;
        }
        view.setPadding(left, top, right, bottom);
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        if (view == null) {
            return;
        }
        view.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * Returns null for a null base view or an id CommonUtils.isValidResId rejects, before any tree
     * search.
     */
    public static View findViewByIdSafe(int id, View baseView) {
        if (baseView == null) {
            return null;
        }
        if (!CommonUtils.isValidResId(id)) {
            return null;
        }
        return baseView.findViewById(id);
    }

    /**
     * Changes only the bottom padding; the other three sides are read back, so the change check in
     * setPaddingIfChanged covers bottom alone.
     */
    public static void setPaddingBottom(int paddingBottom, View view) {
        if (view == null) {
            return;
        }
        View view2 = view;
        setPaddingIfChanged(view2, view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
    }

    /**
     * Marks both views as important for accessibility and makes screen readers visit root before
     * viewToInsert. The call takes viewToInsert's id, so a view whose id is not a valid resource
     * id is skipped.
     */
    public static void setTraversalBefore(View root, View viewToInsert) {
        if (root == null || viewToInsert == null) return;
        int viewToInsertId = viewToInsert.getId();
        if (!CommonUtils.isValidResId(viewToInsertId)) return;

        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES, root);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES, viewToInsert);
        root.setAccessibilityTraversalBefore(viewToInsert.getId());
    }

    public static View findRootView(Activity activity) {
        if (activity == null) {
            return null;
        }

        int rootId = 0;
        if (!CommonUtils.isValidResId(rootId)) {
            return null;
        }
        return activity.findViewById(rootId);
    }

    /**
     * Changes only the top padding, keeping the other sides as they are.
     */
    public static void setPaddingTop(int paddingTop, View view) {
        if (view == null) {
            return;
        }
        View view2 = view;
        setPaddingIfChanged(view2, view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Relative variant: start and end follow layout direction, and the current relative padding is
     * compared first.
     */
    public static void setPaddingRelativeIfChanged(View view, int start, int top, int end, int bottom) {
        if (view == null) {
            return;
        }
        if(start == view.getPaddingStart()
                && top == view.getPaddingTop()
                && end == view.getPaddingEnd()
                && bottom == view.getPaddingBottom()){
            return;
        }
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static void setMaxWidth(int maxWidth, View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        if (textView.getMaxWidth() == maxWidth) {
            return;
        }
        textView.setMaxWidth(maxWidth);
    }

    /**
     * Takes an Object so non-View values are ignored without a cast.
     */
    public static void setImportantForAccessibility(int mode, Object view) {
        if (view instanceof View) {
            View targetView = (View) view;
            if (targetView.getImportantForAccessibility() == mode) {
                return;
            }
            targetView.setImportantForAccessibility(mode);
        }
    }

    public static boolean isVisible(View view) {
        if (view == null) {
            return false;
        }
        return view.getVisibility() == View.VISIBLE;
    }


    /**
     * Writes focusable only when it differs.
     */
    public static void setFocusableState(View view, boolean isFocusable) {
        if(view == null || view.isFocusable() == isFocusable){
            return;
        }
        view.setFocusable(isFocusable);
    }

    /**
     * Clamps alpha to 0 to 1 and writes the transition alpha. If the method is absent at runtime,
     * the NoSuchMethodError clears the shared flag, and from then on every call in the process
     * uses ordinary view alpha instead.
     */
    public static void setTransitionAlphaSafe(View view, float alpha) {
        if (view == null){
            return;
        }

        float limitedAlpha = Math.max(0.0f, Math.min(1.0f, alpha));
        if (!transitionAlphaSupported){
            setAlphaClamped(view, limitedAlpha);
            return;
        }
        try {
            if (view.getTransitionAlpha() == limitedAlpha){
                return; // 已在目标，无需更新
            }
            view.setTransitionAlpha(limitedAlpha); // 调用接口方法
        } catch (NoSuchMethodError e) {
            transitionAlphaSupported = false;
            setAlphaClamped(view, limitedAlpha);
        }
    }

    /**
     * Returns 0 for a null view and 1 when the transition alpha cannot be read: below API 29 or
     * after the shared flag was cleared.
     */
    public static float getTransitionAlpha(View view) {
        if (view == null) {
            return 0.0f;
        }
        if (transitionAlphaSupported) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return view.getTransitionAlpha();
                }
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return 1.0f;
    }

    /**
     * Reflection handles cached by setTouchFeedback and shared by every view and thread.
     */
    public static Method listenerInfoMethod = null;
    public static Field onTouchListenerField = null;

    /**
     * The first parameter is the fallback; a null view or an absent tag both return it.
     */
    public static Object getTagValueOrDefault(Object obj, int i, View view) {
        if (view == null) {
            return obj;
        }
        if (view.getTag(i) == null) {
            return obj;
        }
        return view.getTag(i);
    }

    // 优先返回内容描述，为空时取 TextView 的文本
    public static CharSequence getAccessibilityText(View view) {
        // Returns the content description if non-empty, otherwise a TextView's non-empty text;
        // when both are empty the original, possibly null or empty, description is returned.
        if (view == null) {
            return null;
        }
        CharSequence contentDescription = view.getContentDescription();
        if (!android.text.TextUtils.isEmpty(contentDescription)) {
            return contentDescription;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!android.text.TextUtils.isEmpty(text)) {
                contentDescription = text;
            }
        }
        return contentDescription;
    }

    /**
     * -1 means not read yet; once set, the value is cached for the process, including the fallback
     * 1.
     */
    public static int pritaDexVersion = -1;

    // 通过反射读取字体符号版本，失败时视为 1
    public static int getPritaDexVersion() {
        if (pritaDexVersion != -1) {
            return pritaDexVersion;
        }
        try {
            // A static, no-argument method is invoked reflectively; any exception, including an
            // absent class or a non-Integer result, leaves the version at 1.
            pritaDexVersion = (Integer) Class.forName("android.graphics.text.pritadex.PritaDexSpan")
                    .getDeclaredMethod("getFontVersion").invoke(null);
        } catch (Exception e) {
            pritaDexVersion = 1;
        }
        return pritaDexVersion;
    }

    public static void setScaledSize(View view, int width, int height, int scaleLevel) {
        // Does nothing unless the device check passes and the font symbol version is above 1. So
        // the fallback value of 1 from getPritaDexVersion disables scaling.
        if (view == null || !DeviceUtils.isSupported(view.getContext()) || getPritaDexVersion() <= 1) {
            return;
        }
        // Views without layout params get new plain ViewGroup.LayoutParams; both dimensions go
        // through getLimitedFontSize with the same scaleLevel and are truncated to int.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams((int) app.ui.text.CommonUtils.getLimitedFontSize(view.getContext(), scaleLevel, width),
                    (int) app.ui.text.CommonUtils.getLimitedFontSize(view.getContext(), scaleLevel, height));
        } else {
            lp.width = (int) app.ui.text.CommonUtils.getLimitedFontSize(view.getContext(), scaleLevel, width);
            lp.height = (int) app.ui.text.CommonUtils.getLimitedFontSize(view.getContext(), scaleLevel, height);
        }
        view.setLayoutParams(lp);
    }

    /**
     * True only for a non-null activity that is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    /** Whether the vector drawable compat classes are present: -1 not checked yet, 0 absent, 1 present. */
    public static int vectorCompatState = -1;
    /**
     * Cache for the compat probe in isAnimatedDrawable: -1 not probed yet, 0 unavailable, 1
     * available.
     */
    public static int drawableCheckState = -1;
    public static boolean isAnimatedDrawable(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            return true;
        }
        // The AnimatedVectorDrawableCompat probe runs once. Its result is cached as 0 for unavailable or 1 for
        // available, so a failed probe makes every non-AVD drawable report false.
        if (drawableCheckState == -1) {
            // 探测该类是否可用
            Class strongRefClass;
            try {
                strongRefClass = AnimatedVectorDrawableCompat.class;
            } catch (Exception ignored) {
                strongRefClass = null;
            }
            drawableCheckState = strongRefClass == null ? 0 : 1;
        }
        if (drawableCheckState == 0) {
            return false;
        }
        return drawable instanceof AnimatedVectorDrawableCompat;
    }

    /**
     * Returns the negation of AppUtils.isPortrait for the context.
     */
    public static boolean isNonTabletDevice(Context context) {
        return !com.vivo.iqoo_corel.utils.AppUtils.isPortrait(context);
    }

    /**
     * Tests whether the event's point, rounded to ints, lies in the view. With isClipped true the
     * hit rect is in parent coordinates, so the event must be in the parent's coordinate space;
     * otherwise (0, 0, width, height) is used and the event must be in the view's own coordinates.
     * A detached view returns false. The event is read before any check, so it must not be null.
     */
    public static boolean isTouchInsideView(View v, MotionEvent e, boolean isClipped) {
        float x = e.getX();
        float y = e.getY();
        float[] point = {x, y};
        boolean isInside = false;

        // 校验入参有效性，避免空指针异常
        if (v == null || v.getParent() == null) {
            return isInside;
        }

        // 视图范围计算（为 true 时取父坐标系下的点击区域，否则取自身范围）
        Rect viewRect;
        if (isClipped) {
            viewRect = new Rect();
            v.getHitRect(viewRect);
            isInside = viewRect.contains(Math.round(point[0]), Math.round(point[1]));
        } else {
            viewRect = new Rect(0, 0, v.getWidth(), v.getHeight());
            isInside = viewRect.contains(Math.round(point[0]), Math.round(point[1]));
        }
        return isInside;
    }

    /**
     * One shared instance per mode for all views; setTouchFeedback identifies them by reference to
     * tell its own listeners from a previous one.
     */
    public static final PressScaleTouchListener touchFeedbackListener = new PressScaleTouchListener(true);
    public static final PressScaleTouchListener noTouchFeedbackListener = new PressScaleTouchListener(false);

    /**
     * A view counts as interactive only when it is non-null, enabled and clickable;
     * animateTouchFeedback keeps a zero duration otherwise.
     */
    public static boolean isViewInteractive(View canAnim) {
        if (canAnim == null || !canAnim.isEnabled() || !canAnim.isClickable()) {
            return false;
        }
        return true;
    }

    // 线程本地复用的 Matrix
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    // 线程本地复用的 RectF
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    /**
     * Cleared process-wide by the first NoSuchMethodError from a transition alpha call and never
     * set back.
     */
    public static boolean transitionAlphaSupported = true;
}
