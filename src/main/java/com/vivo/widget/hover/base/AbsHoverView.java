/*
 * Abstract ImageView base for hover highlights that holds the pointer position, alpha ranges for a
 * normal and a dark style, scale and move coefficients and an optional decor parent, while
 * subclasses supply shape, background and animation end. The dark or normal choice comes from
 * useDarkStyle, which combines two forced flags with the system night mode, and selectAlpha picks
 * an alpha from it. Setters that change appearance (setBackgroundColor, setUseDarkMode,
 * setUseLightMode) call an update hook right away so a subclass can redraw.
 */
package com.vivo.widget.hover.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class AbsHoverView extends ImageView {

    protected HoverAnimatorListener mAnimatorListener;
    /**
     * Initial value compared by setBackgroundColor; assigning the same value again skips
     * updateBackground.
     */
    protected int mBackgroundColor = 2131101538;
    protected int mCurrentX;
    protected int mCurrentY;
    protected ViewGroup mDecor;
    /**
     * Default alpha bounds; setAlpha replaces any of them with values in (0, 1], and selectAlpha
     * falls back to the two Start values.
     */
    protected float mDarkAlphaEnd = 0.08f;
    protected float mDarkAlphaStart = 0.12f;
    protected float mNormalAlphaEnd = 0.15f;
    protected float mNormalAlphaStart = 0.08f;
    /**
     * Target scale for hover animations; 1 means no change, and getDownAnimatorScaleCoefficient
     * mirrors it around 1.
     */
    protected float mScaleCoefficient = 1f;
    protected boolean isDecorStyle = false;
    protected float moveCoefficientX = 0.1f;
    protected float moveCoefficientY = 0.1f;

    protected boolean isFirst = false;
    protected boolean useDarkMode = false;
    protected boolean useLightMode = false;
    protected boolean isExit = false;

    public AbsHoverView(Context context) {
        super(context);
    }

    public abstract void updateShape(int width, int height);

    public abstract void endAnimator();

    public void endUpAnimator() {

    }

    public void removeCallback() {

    }

    /**
     * Computes 2 - s: with s = 1.1 the result is 0.9, with s = 1 it stays 1.
     */
    public float getDownAnimatorScaleCoefficient() {
        return 1 - (mScaleCoefficient - 1);
    }

    public float getFollowParam1() {
        return followParam1;
    }

    public float getFollowParam2() {
        return followParam2;
    }

    public float getMoveCoefficientX() {
        return moveCoefficientX;
    }

    public float getMoveCoefficientY() {
        return moveCoefficientY;
    }

    public void hideSystemPointer() {

    }

    public boolean isDecorStyle() {
        return isDecorStyle;
    }

    public float selectAlpha(float normalAlpha, float darkAlpha) {
        // Only both arguments equal to -1 act as a sentinel for the stored start alphas; a single
        // -1 is returned unchanged. With defaults in night mode, selectAlpha(-1, -1) yields 0.12.
        if (normalAlpha == -1 && darkAlpha == -1) {
            normalAlpha = mNormalAlphaStart;
            darkAlpha = mDarkAlphaStart;
        }
        return useDarkStyle() ? darkAlpha : normalAlpha;
    }

    public void setAlpha(float normalAlphaStart, float normalAlphaEnd, float darkAlphaStart, float darkAlphaEnd) {
        // Each bound applies only if it lies in (0, 1], so 0 or a negative value keeps the old
        // one; setAlpha(0.2f, -1f, 0f, 0.1f) changes only normal start and dark end.
        if (normalAlphaStart > 0 && normalAlphaStart <= 1) {
            mNormalAlphaStart = normalAlphaStart;
        }
        if (normalAlphaEnd > 0 && normalAlphaEnd <= 1) {
            mNormalAlphaEnd = normalAlphaEnd;
        }
        if (darkAlphaStart > 0 && darkAlphaStart <= 1) {
            mDarkAlphaStart = darkAlphaStart;
        }
        if (darkAlphaEnd > 0 && darkAlphaEnd <= 1) {
            mDarkAlphaEnd = darkAlphaEnd;
        }
    }

    public void setAnimatorListener(HoverAnimatorListener hoverAnimatorListener) {
        mAnimatorListener = hoverAnimatorListener;
    }

    public void setAxis(int x, int y) {
        mCurrentX = x;
        mCurrentY = y;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // View's own setBackgroundColor is not called; the value is stored and updateBackground
        // runs only when it differs from the current one.
        if (mBackgroundColor != backgroundColor) {
            mBackgroundColor = backgroundColor;
            updateBackground();
        }
    }

    public abstract void updateBackground();

    public void setCurrentX(int currentX) {
        mCurrentX = currentX;
    }

    public void setCurrentY(int currentY) {
        mCurrentY = currentY;
    }

    public void setDecor(ViewGroup decor) {
        // Giving a decor also switches isDecorStyle on, which isDecorStyle() then reports.
        mDecor = decor;
        isDecorStyle = true;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setFollowParam1(float followParam1) {
        this.followParam1 = followParam1;
    }

    public void setFollowParam2(float followParam2) {
        this.followParam2 = followParam2;
    }

    public void setMoveCoefficientX(float moveCoefficientX) {
        this.moveCoefficientX = moveCoefficientX;
    }

    public void setMoveCoefficientY(float moveCoefficientY) {
        this.moveCoefficientY = moveCoefficientY;
    }

    public void setPivot(int pivotX, int pivotY) {
    }

    public void setScaleCoefficient(float scaleCoefficient) {
        mScaleCoefficient = scaleCoefficient;
    }

    public void showSystemPointer() {

    }

    public void setUseDarkMode(boolean useDarkMode) {
        this.useDarkMode = useDarkMode;
        // Hook runs right after the flag changes; it is empty here so subclasses can recolor.
        updateDarkColor();
    }

    public void setUseLightMode(boolean useLightMode) {
        this.useLightMode = useLightMode;
        updateLightColor();
    }

    public void updateDarkColor() {

    }

    public void updateLightColor() {

    }

    public void updateLayout(int left, int top, int right, int bottom) {
        // API level Q (29) and later use setLeftTopRightBottom; earlier levels fall back to
        // layout().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setLeftTopRightBottom(left, top, right, bottom);
        } else {
            layout(left, top, right, bottom);
        }
    }

    public boolean useDarkStyle() {
        // Forced dark mode wins over everything; otherwise dark follows the system night flag
        // unless light mode is forced. Night on with useLightMode true gives false; useDarkMode
        // true gives true even with useLightMode true.
        if (useDarkMode) {
            return true;
        } else {
            int nightMode = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return nightMode == Configuration.UI_MODE_NIGHT_YES && !useLightMode;
        }
    }

    /**
     * Backing values for the followParam getters and setters; Java lets the methods above use them
     * despite the later declaration.
     */
    private float followParam1 = 3f;
    private float followParam2 = 1200f;
}
