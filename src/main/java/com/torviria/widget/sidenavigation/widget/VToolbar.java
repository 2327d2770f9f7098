/*
 * A toolbar that draws an optional divider along its bottom edge and applies a fixed action button
 * margin before each measure. It forwards attach, detach and modal changes to an optional hover
 * effect object through reflective calls to HoverEffect's declared methods. Entering modal mode
 * hides the navigation icon and action menu, and leaving it shows them again; SearchViewBehavior
 * toggles dividerShown.
 */
package com.torviria.widget.sidenavigation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import androidx.core.content.ContextCompat;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.widget.hover.HoverEffect;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class VToolbar extends VToolbarInter {
    public final int actionButtonMargin;
    public final Drawable dividerDrawable;
    public final int dividerHeight;
    public boolean dividerShown;
    /**
     * Only null-checked and handed to the reflected methods; it must be set before attach for the
     * navigation title to be registered.
     */
    public Object hoverEffect;
    public boolean modal;

    static {
        new PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f);
    }

    public VToolbar(Context context, AttributeSet attributeSet) {
        // The base style applies through the wrapped context, while the divider drawable and
        // dimensions are read from the caller's context.
        super(new ContextThemeWrapper(context, R.style.vivo_System_Widget_VToolbar_Base), attributeSet);
        new ArrayList<>();
        this.modal = false;
        this.dividerShown = false;
        this.dividerDrawable = ContextCompat.getDrawable(context, R.drawable.vigour_setting_style_divider_dark);
        this.dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.vigour_dimen_divider_height);
        this.actionButtonMargin = context.getResources().getDimensionPixelOffset(R.dimen.vigour_dimen_1);
        // The toolbar is a view group, so without this call onDraw, and with it the divider, would
        // not run.
        setWillNotDraw(false);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.hoverEffect != null) {
            try {
                // Reflection with setAccessible reaches the declared method; any failure, such as
                // a missing method or a wrong target type, is logged so attaching still completes.
                Method declaredMethod = HoverEffect.class.getDeclaredMethod("addNavigationTitle", ViewGroup.class);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this.hoverEffect, this);
            } catch (Exception e) {
                TorviRiaLog.logError("navigation-pad_6.1.0.1_VToolbar", "addHoverTargets :", e);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.hoverEffect != null) {
            try {
                Method declaredMethod = HoverEffect.class.getDeclaredMethod("removeNavigationTitle", ViewGroup.class);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(this.hoverEffect, this);
            } catch (Exception e) {
                TorviRiaLog.logError("navigation-pad_6.1.0.1_VToolbar", "addHoverTargets :", e);
            }
        }
    }

    public void setHoverEffect(Object obj) {
        this.hoverEffect = obj;
    }

    public void setModal(boolean z) {
        // Only a real change does anything; the hover effect is told the new modal value before
        // the field and visibilities change.
        if (this.modal != z) {
            if (this.hoverEffect != null) {
                try {
                    Method declaredMethod = HoverEffect.class.getDeclaredMethod("updateTargetsPosition", View.class, Boolean.TYPE);
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(this.hoverEffect, this, Boolean.valueOf(z));
                } catch (Exception e) {
                    TorviRiaLog.logError("navigation-pad_6.1.0.1_VToolbar", "updateTargetsPosition :", e);
                }
            }
            this.modal = z;
            setNavigationIconVisible(!z);
            setActionMenuViewVisible(!z);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.dividerShown && this.dividerDrawable != null) {
            // The divider spans the full width across the bottom dividerHeight px; for example, a
            // height of 168 with a divider of 3 gives bounds from y 165 to 168.
            int height = getHeight() - this.dividerHeight;
            this.dividerDrawable.setBounds(0, height, getWidth(), getHeight());
            this.dividerDrawable.draw(canvas);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The margin is set before the base measure so this pass uses it.
        setActionButtonMargin(this.actionButtonMargin);
        super.onMeasure(i, i2);
    }
}
