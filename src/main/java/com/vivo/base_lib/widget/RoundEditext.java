/*
 * EditText whose corner radius, stroke and background color go through a RoundViewHelper, with a
 * fixed cursor drawable from the library's resources and a method that returns the field to an
 * editable, unfocused state.
 */
package com.vivo.base_lib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.vivo.base_lib.R;

import app.round.ui.RoundViewHelper;

/**
 * Rounded background and stroke are delegated to RoundViewHelper. The delegate is created by every
 * constructor.
 */
public class RoundEditext extends AppCompatEditText {

    private RoundViewHelper delegate;

    public final RoundViewHelper getDelegate() {
        return delegate;
    }

    @Override
    public Drawable getTextCursorDrawable() {
        // Looks the drawable up from resources on every call instead of returning a stored one.
        return ContextCompat.getDrawable(getContext(), R.drawable.edit_cursor_drawable);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Same rule as RoundConstraintLayout: half the height becomes the radius when
        // radiusHalfHeight is set, otherwise the background is only refreshed.
        if (delegate.radiusHalfHeight) {
            delegate.setCornerRadius(getHeight()/2);
        } else {
            delegate.refreshBackground();
        }
    }

    public final void onSetCornerRadius(int newCornerRadius) {
        delegate.setCornerRadius(newCornerRadius);
    }

    public final void onSetStrokeColor(int newStrokeColor) {
        delegate.setStrokeColor(newStrokeColor);
    }

    public final void onSetStrokeWidth(int newStrokeWidth) {
        delegate.setStrokeWidth(newStrokeWidth);
    }

    /**
     * Turns editing and touch focus back on, then drops focus, so the field ends usable but not
     * focused.
     */
    public final void resetState() {
        this.setEnabled(true);
        this.setClickable(true);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.clearFocus();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        delegate.setBackgroundColor(backgroundColor);
    }

    /**
     * Passes a null attribute set to both the parent and the helper, so neither reads XML
     * attributes.
     */
    public RoundEditext (Context mContext) {
        super(mContext, null);
        delegate = new RoundViewHelper(this, mContext, null);
    }

    public RoundEditext ( Context mContext,  AttributeSet attrs) {
        super(mContext, attrs);
        delegate = new RoundViewHelper(this, mContext, attrs);
    }

    public RoundEditext (Context mContext,  AttributeSet attrs, int  defaultStyle) {
        super(mContext, attrs, defaultStyle);
        delegate = new RoundViewHelper(this, mContext, attrs);
    }
}
