/*
 * A LinearLayout-based page indicator that also acts as a ViewOwner for the flex layout helper. It
 * hands itself out as the owned view, and its grid rules are looked up from the shared
 * FlexLayoutHelper instance, keyed by that view. The public getters and setters cover selection,
 * count, colors, sizes, spacing, fling distance, animation and long-press listening.
 */
package com.torviria.widget.pageindicator;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import app.flexlayout.FlexLayoutHelper;
import app.flexlayout.ViewOwner;
import grid.GridRule;
import pageindicator.listeners.OnPageLongPressListener;

public class VPageIndicator extends LinearLayout implements ViewOwner {
    /**
     * Implement {@link ViewOwner#getView()}.
     */
    @Override
    public View getView() {
        return this;
    }

    /**
     * Returns the {@link GridRule} object that holds the grid rules of this view.
     *
     * @return The {@link GridRule} object that holds the grid rules of this view.
     */
    @Override
    public GridRule getGridRule() {
        // Each call asks the singleton helper again, so the rules returned are whatever the helper
        // currently holds for this view.
        return FlexLayoutHelper.getInstance().getCallbackFor(getView());
    }

    protected VPageIndicator() {
        super(null);
    }

    @Override
    public void setLongClickable(boolean longClickable) {
        // The superclass call comes first, so the View's long-clickable flag is updated before
        // anything else.
        super.setLongClickable(longClickable);
        throw null;
    }

    public int getSelectedPosition() {
        throw null;

    }

    public float getRadiusOfFloat() {
        throw null;
    }

    public int getSelectedColor() {
        throw null;
    }

    @Deprecated
    public void setSelectedColor(int color) {
        throw null;
    }

    public int getUnselectedColor() {
        throw null;
    }

    @Deprecated
    public void setUnselectedColor(int color) {
        throw null;
    }

    public int getColorType() {
        throw null;
    }

    public int getCount() {
        throw null;
    }

    public float getScaleFactor() {
        throw null;
    }

    public int getStrokeWidth() {
        throw null;
    }

    @Deprecated
    public int getRadius() {
        throw null;
    }

    public float getFlingDistance() {
        throw null;
    }

    public int getIndicatorSpacing() {
        throw null;
    }

    public void setScaleFactor(float scaleFactor) {
        throw null;
    }

    public void setStrokeWidth(int strokeWidth) {
        throw null;
    }

    @Deprecated
    public void setRadius(int radius) {
        throw null;
    }

    public void setRadiusOfFloat(float radius) {
        throw null;
    }

    public void setFollowSystemColor(boolean enable) {
        throw null;
    }

    public void setCustomLongClickBgColorId(int colorId) {
        throw null;
    }

    public void setColorType(int type) {
        throw null;
    }

    public void setAnimationType(int type) {
        throw null;
    }

    public int getAnimationType() {
        throw null;
    }

    public void setFlingDistance(float flingDistance) {
        throw null;
    }

    public void setIndicatorSpacing(int spacing) {
        throw null;
    }

    public void setCount(int count) {
        throw null;
    }

    public void setSelection(int position) {
        throw null;
    }

    public void setAnimationDuration(int duration) {
        throw null;
    }

    public void setInterpolator(Interpolator interpolator) {
        throw null;
    }

    @Override
    public void setOrientation(int orientation) {
        throw null;
    }

    public long getAnimationDuration() {
        throw null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {

        throw null;
    }

    /**
     * Receives long-press events on the indicator through the OnPageLongPressListener type.
     */
    public void setOnPageLongPressListener(OnPageLongPressListener listener) {
        throw null;
    }

}
