/*
 * Custom toast view on a FrameLayout that takes part in a responsive grid. setGridRule registers
 * the view itself, through getBreakPointChangeListener, on the rule and then hands the rule to the
 * grid container. Breakpoint changes then arrive in onBreakPointChange and are kept in
 * mOldBreakPoint. The background is a transparent RoundRectDrawable, rebuilt by applyCornerRadius
 * or setFollowRadius, and onMeasure tracks the global theme grade before FrameLayout measures.
 */
package com.torviria.widget.toast;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import com.torviria.core.utils.VGlobalThemeUtils;

import responsive.grid.GridContainer;

import grid.GridRule;
import grid.GridRuleDelegate;

import grid.breakpoint.BreakPoint;
import grid.breakpoint.GridLayoutListener;
import grid.breakpoint.GridOp;

import drawable.OrientationChangeListener;
import ui.drawable.RoundRectDrawable;
import drawable.SmallHeightListener;

/**
 * 自定义吐司样式具体实现
 *
 */
public class VToastView extends FrameLayout implements GridRuleDelegate,GridLayoutListener{

    protected VToastView(Context context) {
        super(context);
    }

    /**
     * Fixed at 0, so setFollowRadius applies a corner radius of 0.
     */
    private int getCornerRadius() {
        return 0;
    }

    /**
     * Each call builds a new RoundRectDrawable and replaces the background with it. The float
     * radius is truncated toward zero, so 7.9f becomes 7.
     */
    public final void applyCornerRadius(float radius) {
        RoundRectDrawable roundRectDrawable = new RoundRectDrawable();
        Paint mPaint = new Paint();
        roundRectDrawable.paint = mPaint;
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setAntiAlias(true);
        roundRectDrawable.radius = (int) radius;
        setBackground(roundRectDrawable);
    }

    public void setIcon(Drawable icon) {

    }

    public void setMainText(CharSequence mainText) {

    }

    public void setSecondaryText(CharSequence secondaryText) {

    }

    public void setNeedSmallHeightListener(SmallHeightListener needSmallHeightListener) {

    }

    public boolean getBlurStatus() {
        return false;
    }

    public View getIconView() {
        return null;
    }

    public View getMainTextView() {
        return null;
    }

    public View getSecondaryTextView() {
        return null;
    }

    /**
     * The flag is not read; the background is rebuilt with the radius from getCornerRadius.
     */
    public void setFollowRadius(boolean following) {
        applyCornerRadius(getCornerRadius());
    }

    public void setOrientationChange(OrientationChangeListener orientationChange) {
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The description is set on the event before super dispatches it, so listeners receive this
     * text. An empty result leaves any earlier description in place.
     */
    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        StringBuilder str = new StringBuilder();
        String secondaryText = "";
        if (!TextUtils.isEmpty(secondaryText)) {
            str.append(secondaryText);
        }
        if (!TextUtils.isEmpty(null)) {
            str.append((CharSequence) null);
        }
        if (str.length() > 0) {
            event.setContentDescription(str.toString());
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final void setGridRule(GridRule gridRule) {
        // The call does nothing unless both the container and the rule are non-null. Listener
        // registration happens before the rule is handed to the container.
        if (getGridContainer() != null && gridRule != null) {
            gridRule.addListener(getBreakPointChangeListener());
            getGridContainer().setGridRule(gridRule);
        }
    }


    @Override
    public final void onBreakPointChange(GridOp gridOp) {
        mOldBreakPoint = gridOp.breakPoint;
    }

    /**
     * Last theme grade seen by onMeasure; it starts at 0 before any measure pass.
     */
    private int mGradeTheme;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int gradeTheme = VGlobalThemeUtils.getLatestThemeGrade();
        // The cached grade is refreshed when the global grade has changed or the current height
        // differs from the spec's height. FrameLayout measures in every case.
        if (gradeTheme != mGradeTheme || getHeight() != MeasureSpec.getSize(heightMeasureSpec)) {
            mGradeTheme = gradeTheme;

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public GridContainer getGridContainer() {
        return null;
    }

    @Override
    public GridLayoutListener getBreakPointChangeListener() {
        // Returning the view itself means setGridRule registers this view's onBreakPointChange
        // with the rule.
        return this;
    }

    private BreakPoint mOldBreakPoint;

}
