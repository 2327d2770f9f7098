/*
 * Constraint layout whose background color, stroke and corner radius go through a RoundViewHelper
 * created in each constructor; every layout pass updates the rounded background, and measurement
 * can force a square when the helper's flag asks for it.
 */
package com.vivo.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.round.ui.RoundViewHelper;

public final class RoundConstraintLayout extends ConstraintLayout {

    private RoundViewHelper delegate;

    public RoundConstraintLayout(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        delegate = new RoundViewHelper(this ,mContext, attrs);
    }

    public RoundConstraintLayout(Context mContext, AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);
        delegate = new RoundViewHelper(this ,mContext, attrs);
    }

    public final RoundViewHelper getDelegate() {
        return delegate;
    }

    /**
     * Goes to the helper instead of View's own implementation.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        delegate.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
    }

    /**
     * The height argument is passed on as the stroke width.
     */
    public final void setStrokeWith(int height) {
        delegate.setStrokeWidth(height);
    }

    public final void setStrokeColor(int color) {
        delegate.setStrokeColor(color);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With radiusHalfHeight set, the radius is half the height, so a view 48 px tall gets 24;
        // otherwise the background is only refreshed.
        if (delegate.radiusHalfHeight) {
            delegate.setCornerRadius(getHeight()/2);
        } else {
            delegate.refreshBackground();
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the current size, not the incoming specs: a 120 x 80 view is measured as exactly
        // 120 x 120; while width or height is still 0, the specs pass through unchanged.
        if (delegate.widthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int size = Math.max(getWidth(), getHeight());
            widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
