/*
 * Floating action button container that keeps fill and shadow colors as a requested and an applied
 * value, updating both only when a new value differs. The interceptTouch flag decides whether it
 * swallows gestures or lets them pass through. When the size becomes valid, and whenever
 * followColor changes, ThemeIconColorUtils reapplies theme colors through a DynamicColorApplier
 * bound to this view. Each layout turns off clipping on the button and its parent so drawing can
 * extend past its bounds.
 */
package com.torviria.widget.button.fab;

import dynamiccolor.OnFabClickListener;
import dynamiccolor.AbsFabButtonHelper;
import dynamiccolor.DynamicColorApplier;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;

public class VFabButton extends FrameLayout {

    /**
     * Shadow color last applied; it is set equal to shadowColor whenever setFabShadowColor
     * receives a new value.
     */
    public int appliedShadowColor;
    public int shadowColor;
    /**
     * Fill color last applied; it is kept equal to fillColor by setFabFillColor.
     */
    public int appliedFillColor;
    public int fillColor;
    /**
     * When true, onInterceptTouchEvent takes every event from children, and onTouchEvent consumes
     * actions that would otherwise go to the default handling.
     */
    public boolean interceptTouch;
    /**
     * Passed to applyThemeColorForMode on a valid size change and when setFollowColor changes it.
     */
    public boolean followColor;

    public AbsFabButtonHelper getAbsFabButtonHelper() {
        return null;
    }

    protected VFabButton() {
        super(null);
    }

    public ImageView getIconView() {
        return null;
    }

    public void setFabEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setIcon(Drawable drawable) {

    }

    public void setFabIconSize(int size) {
    }

    public void setFabBorderHLShow(boolean enable) {

    }


    /**
     * 控制fab内阴影显示
     *
     * @param border_show
     */
    public void setFabInnerShadowShow(boolean border_show) {
    }

    /**
     * 控制fab填充色
     *
     * @param fillColor
     */
    public void setFabFillColor(int fillColor) {
        // An unchanged color is ignored. The log prints the new ARGB in lower-case hex without
        // padding, so 0xFF2196F3 logs as ff2196f3.
        if (this.fillColor != fillColor) {
            TorviRiaLog.logDebug("vbutton_6.1.0.1", "setFabFillColor:" + Integer.toHexString(fillColor));
            this.fillColor = fillColor;
            this.appliedFillColor = fillColor;
            throw null;
        }
    }

    /**
     * 控制fab是否显示阴影
     *
     * @param shadowShow
     */
    public void setFabShadowShow(boolean shadowShow) {
    }

    /**
     * 控制fab阴影大小
     *
     * @param shadowRadius
     */
    public void setFabShadowRadius(float shadowRadius) {
    }

    /**
     * 控制fab阴影颜色
     *
     * @param shadowColor
     */
    public void setFabShadowColor(int shadowColor) {
        // An unchanged color is ignored, and a new color updates both the requested and the
        // applied value.
        if (this.shadowColor != shadowColor) {
            this.shadowColor = shadowColor;
            this.appliedShadowColor = shadowColor;
        }
    }

    /**
     * fab是否拦截触摸事件 true：不能透传事件，false：可以透传事件
     *
     * @param enable
     */
    public void setInterceptTouchEvent(boolean enable) {
        this.interceptTouch = enable;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting takes the gesture from children: they receive ACTION_CANCEL, and later
        // events go to this view's onTouchEvent.
        if (this.interceptTouch) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }


    public void setOnFabClickListener(OnFabClickListener click) {}

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled button consumes nothing, so touches fall through to views beneath whatever
        // interceptTouch is set to.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                Rect rect = new Rect();
                throw null;
            }
            case MotionEvent.ACTION_UP:
                throw null;
            case MotionEvent.ACTION_CANCEL:
                throw null;
            case MotionEvent.ACTION_OUTSIDE:
                throw null;
        }
        // Other actions, such as ACTION_MOVE, reach this point. With interception on they are
        // consumed instead of being passed to FrameLayout's default handling.
        if (this.interceptTouch) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A zero width or height, as before the first measure, skips the color pass.
        if (width > 0 && height > 0) {
            // 尺寸有效时按当前模式重新应用颜色
            ThemeIconColorUtils.applyThemeColorForMode(null, followColor, new DynamicColorApplier(this, 0), 0);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 自身和父容器都不裁剪，允许内容绘制越界
        setClipToPadding(false);
        setClipChildren(false);
        // The parent is changed too, because a parent that clips its children still cuts off any
        // drawing outside a child's own bounds.
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.setClipToPadding(false);
            viewGroup.setClipChildren(false);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TorviRiaLog.logDebug("vbutton_6.1.0.1", "fab onConfigurationChanged----mShouldAutoRefreshModeColor:false---mShouldAutoRefreshFollowColor:false");
    }

    /**
     * 默认不跟随系统色
     *
     * @param follow
     */
    public void setFollowColor(boolean follow) {
        // Colors are reapplied only on an actual change, so passing the same value twice does not
        // repeat the color pass.
        if (this.followColor != follow) {
            this.followColor = follow;
            ThemeIconColorUtils.applyThemeColorForMode(null, follow, new DynamicColorApplier(this, 0), 0);
        }
    }
}
