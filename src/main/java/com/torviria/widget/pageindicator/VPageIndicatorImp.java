/*
 * Indicator view that sizes itself to mCount dots in a row or column, keeps its selection in step
 * with a bound ViewPager or ViewPager2, and animates each change of selection. On attach,
 * findAndBindPager climbs the parent chain looking for a pager by the stored id, and bindPager
 * registers listeners on it; onDetachedFromWindow removes them again. A new selection records the
 * old position and calls startAnimation, which by mAnimationType either just invalidates, runs one
 * fade-and-scale ValueAnimator, or runs two move animators one after the other between centres
 * from getItemCenter. updateColors writes the static default colours, so every instance shares
 * them, and resetFadeColors copies the current colours into the fade state. Accessibility scroll
 * actions step the selection by one and move the pager through followFingerMove.
 */
package com.torviria.widget.pageindicator;

import app.datepicker.ColorApplier;
import app.animation.AnimatorUpdater;
import app.viewutils.ViewUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.torviria.widget.search.helper.child.SearchAnimatorUpdateListener;
import com.vivo.dramevia.thread.publish.fragments.MultiTaskRunnable;

import pageindicator.listeners.AdapterChangeListener;
import listeners.BaseItemBuilder;
import pageindicator.listeners.ImpPageChangeCallback;
import pageindicator.listeners.PageListenerWrapper;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Public fields are read and written directly by the listener and animator helpers, which get this
 * view passed in their constructors.
 */
public class VPageIndicatorImp extends View {
    /**
     * Dot radius in pixels; onMeasure and getItemCenter use twice this value as the dot diameter.
     */
    public float mRadius;
    /**
     * Only 0 and 1 pass setColorType, and updateColors picks its default colour pair from this
     * value.
     */
    public int mColorType = 0;
    /**
     * Gap in pixels between neighbouring dots; it is counted mCount - 1 times in the measured
     * length.
     */
    public int indicatorSpacing;

    /**
     * onMeasure adds this on both sides of every dot, and getItemCenter adds half of it, in
     * integer division, on each side.
     */
    public int mStrokeWidth;
    /**
     * Static, so a value set through setFlingDistance on one instance holds for all of them.
     */
    public static float FLING_DISTANCE = 50f;
    public int mSelectedColor;
    public int mUnselectedColor;
    public int mAnimationDuration;
    public int mAnimationType;
    public int mCount;
    public int mSelectedPosition;
    /**
     * Position the move or fade animation starts from; updateState sets it equal to
     * mSelectedPosition, so no transition is pending.
     */
    public int mLastSelectedPosition;
    /**
     * Set by followFingerMove to the position the pager was asked to jump to.
     */
    public int mIntentPosition;
    public int mFadeColor;
    public int mFadeReverseColor;
    public int mIntentFadeAlphaColor;
    public int mIntentFadeReverseAlphaColor;
    /**
     * setScaleFactor keeps this within 0.3 to 1.0; createScaleHolder multiplies the radius by it.
     */
    public float mScaleFactor;
    public float mScaleRadius;
    public float mIntentScaleRadius;
    public boolean mIsLongPressed;
    public int mCustomLongClickBgColorId = -1;
    // -1 means no custom colour id is set, as for mCustomLongClickBgColorId.
    public int mCustomSelectedColorId = -1;
    public int mCustomUnselectedColorId = -1;
    /**
     * setPositionForViewPager sets this to true when the position did not change, and both
     * selection paths set it to false when they start an animation.
     */
    public boolean mRenderAnim;
    public ViewPager mViewPager;
    public ViewPager2 mViewPager2;
    /**
     * A value of -1 makes findPagerById return null without searching; bindPager stores the id of
     * the pager it binds.
     */
    public int mViewPagerId;
    public int mViewPager2Id;
    /**
     * 0 lays the dots out along the width; any other value lays them out along the height.
     * setOrientation only accepts 0 and 1.
     */
    public int mOrientation;
    /**
     * Chooses the end colours in createFadeHolder; both selection paths set it to true before they
     * animate.
     */
    public boolean mIsReverseAnim;
    /**
     * Rebuilt on every type-3 start, and ended by updateState so that it jumps to its final
     * values.
     */
    public AnimatorSet mMoveAnimatorSet;
    /**
     * Edges of the dot at the start position, as traced in startAnimation.
     */
    public float mMoveStartPos;
    public float mMoveEndPos;
    /**
     * Created on the first type-2 start only; its value holders keep the colours and radii read at
     * that moment, and later starts reuse it.
     */
    public ValueAnimator mFadeScaleAnimator;
    /**
     * True when the target centre has a larger coordinate than the start centre.
     */
    public boolean mIsReverseDirection;

    public static final boolean DEBUG = TorviRiaLog.debugEnabled;
    /**
     * Static and mutable: updateColors overwrites both defaults from resources, so the values seen
     * by one instance follow the last updateColors call on any instance.
     */
    public static int DEFAULT_SELECTED_COLOR = 0x99000000;
    public static int DEFAULT_UNSELECTED_COLOR = 0x4C000000;
    public boolean mFollowSystemColor;
    /**
     * The three listener objects are created lazily in bindPager and reused across rebinds, so the
     * same instances can be removed later.
     */
    public PageListenerWrapper pageChangeListener;
    public AdapterChangeListener adapterChangeListener;
    public ImpPageChangeCallback pager2PageChangeCallback;

    static {
        // 未使用的插值器实例
        new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f);
        new PathInterpolator(0.33f, 0.0f, 0.36f, 1.0f);
    }

    public VPageIndicatorImp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the view with the given id from root or its descendants only if it has the requested
     * pager type. For example, when the id belongs to a ViewPager2 but isViewPager2 is false, the
     * result is null. An empty root or an id of -1 also gives null.
     */
    public static View findPagerById(int pagerId, ViewGroup root, boolean isViewPager2) {
        if (-1 == pagerId) {
            return null;
        }
        if (root.getChildCount() > 0) {
            View child = root.findViewById(pagerId);
            if (child != null) {
                if (isViewPager2 && child instanceof ViewPager2) {
                    return child;
                }
                if (!isViewPager2 && child instanceof ViewPager) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Same pipeline as setSelection, minus the clamping. An unchanged position only marks
     * mRenderAnim and starts nothing; a new one keeps the old position as the animation start.
     */
    private void setPositionForViewPager(int selectedPosition) {
        int lastSelectedPosition = mSelectedPosition;
        if (lastSelectedPosition != selectedPosition) {
            mLastSelectedPosition = lastSelectedPosition;
            mSelectedPosition = selectedPosition;
            mIsReverseAnim = true;
            mRenderAnim = false;
            startAnimation();
        } else {
            mRenderAnim = true;
            mIsReverseAnim = false;
        }
    }

    /**
     * Centre on the cross axis before padding: the dots start at the top or left edge, so their
     * centre lies one radius in.
     */
    private float getVerticalPos() {
        return mRadius;
    }

    /**
     * Puts the fade state at rest: the fading colour starts at selected, its reverse starts at
     * unselected, the intent colours start swapped, and both animated radii return to full size.
     */
    public final void resetFadeColors() {
        mFadeColor = mSelectedColor;
        mFadeReverseColor = mUnselectedColor;
        mIntentFadeAlphaColor = mFadeReverseColor;
        mIntentFadeReverseAlphaColor = mFadeColor;
        int selectedAlpha = Color.alpha(mSelectedColor);
        int unSelectedAlpha = Color.alpha(mUnselectedColor);
        mScaleRadius = mRadius;
        mIntentScaleRadius = mRadius;
    }

    /**
     * Returns true when it changed the colours and false when they already matched the defaults.
     * Order matters: defaults by colour type come first, custom colour ids override them, and the
     * system theme step runs last. Any custom long-click id forces the true path and the reset,
     * even when the colours are unchanged.
     */
    public final boolean updateColors() {
        if (mColorType == 1) {
            DEFAULT_SELECTED_COLOR = getResources().getColor(2131100604);
            DEFAULT_UNSELECTED_COLOR = getResources().getColor(2131100606);
            int i = getResources().getColor(2131101048);
        } else if (mColorType == 0) {
            DEFAULT_SELECTED_COLOR = getResources().getColor(2131100605);
            DEFAULT_UNSELECTED_COLOR = getResources().getColor(2131100607);
            int i = getResources().getColor(2131101048);
        }
        // The custom ids are read after the type defaults, so they win over them.
        if (mCustomSelectedColorId != -1) {
            TorviRiaLog.logErrorMessage("vpageindicator_6.0.2.2", "updateTyleColor mCustomSelectedColorId update ");
            DEFAULT_SELECTED_COLOR = getResources().getColor(mCustomSelectedColorId);
        }
        if (mCustomUnselectedColorId != -1) {
            DEFAULT_UNSELECTED_COLOR = getResources().getColor(mCustomUnselectedColorId);
        }
        if (mCustomLongClickBgColorId != -1) {
            int i = getResources().getColor(mCustomLongClickBgColorId);
        }
        // Runs only when both the overseas check and mFollowSystemColor are true.
        if (ViewUtils.isOverSeas() && mFollowSystemColor) {
            ThemeIconColorUtils.applyThemeColorForMode(getContext(), true, new ColorApplier(4, this), 0);
        }
        // Early exit keeps callers from redrawing when nothing would change.
        if (mSelectedColor == DEFAULT_SELECTED_COLOR && mUnselectedColor == DEFAULT_UNSELECTED_COLOR && mFadeColor == DEFAULT_SELECTED_COLOR && mFadeReverseColor == DEFAULT_UNSELECTED_COLOR && mIntentFadeAlphaColor == DEFAULT_UNSELECTED_COLOR && mIntentFadeReverseAlphaColor == DEFAULT_SELECTED_COLOR && mCustomLongClickBgColorId == -1) {
            return false;
        }
        // Writes the selected and unselected colours and the fade colours the same way
        // resetFadeColors does, but leaves the radii alone.
        mSelectedColor = DEFAULT_SELECTED_COLOR;
        mUnselectedColor = DEFAULT_UNSELECTED_COLOR;
        mFadeColor = mSelectedColor;
        mFadeReverseColor = mUnselectedColor;
        mIntentFadeAlphaColor = mFadeReverseColor;
        mIntentFadeReverseAlphaColor = mFadeColor;
        return true;
    }

    /**
     * Content length along the axis is 2*stroke*count + diameter*count + (count-1)*spacing, and
     * the cross axis is one diameter. For example, count 3, radius 4, stroke 1 and spacing 6 give
     * 6 + 24 + 12 = 42 by 8, before padding. EXACTLY takes the spec size, AT_MOST caps the content
     * size, and UNSPECIFIED keeps it.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;
        // The cast truncates, so a radius of 4.5 gives a diameter of 9 and a radius of 4.3 gives
        // 8.
        int mDiameter = (int) (mRadius * 2.0f);
        // With no dots the size is padding only.
        if (mCount > 0) {
            if (mOrientation == 0) {
                width = (mStrokeWidth * 2 * mCount + mDiameter * mCount + (mCount - 1) * indicatorSpacing);
                height = mDiameter;
            } else {
                width = mDiameter;
                height = (mStrokeWidth * 2 * mCount + mDiameter * mCount + (mCount - 1) * indicatorSpacing);
            }
        }
        width = (getPaddingLeft() + width + getPaddingRight());
        height = (getPaddingTop() + height + getPaddingBottom());
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        } else {
            width = widthSize;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        } else {
            height = heightSize;
        }
        // Clamped so a negative size never reaches setMeasuredDimension.
        width = Math.max(width, 0);
        height = Math.max(height, 0);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The state string is built only when DEBUG is set, so the concatenation costs nothing
        // otherwise.
        if (DEBUG) {
            TorviRiaLog.logDebug("vpageindicator_6.0.2.2", "onDraw, mCount = " + mCount + " mSelectedColor: " + Integer.toHexString(mSelectedColor) + " mUnselectedColor: " + Integer.toHexString(mUnselectedColor) + " mSelectedPosition: " + mSelectedPosition + " mLastSelectedPosition: " + mLastSelectedPosition + " mIntentPosition: " + mIntentPosition + " isMoving: false mIsLongPressed:false renderAnim: " + mRenderAnim + " mFadeColor: " + Integer.toHexString(mFadeColor) + " mFadeReverseColor: " + Integer.toHexString(mFadeReverseColor) + " mIntentFadeReverseAlphaColor: " + Integer.toHexString(mIntentFadeReverseAlphaColor) + " mIntentFadeAlphaColor: " + Integer.toHexString(mIntentFadeAlphaColor));
        }
        setCanvasNightMode(canvas);
        Paint.Style style = Paint.Style.FILL;
        throw null;
    }

    /**
     * Types 0 and 1 only redraw, type 2 runs the fade-and-scale animator, and type 3 runs the
     * two-part move. Any other value does nothing; setAnimationType only stores 0 to 3.
     */
    public final void startAnimation() {
        if (mAnimationType == 0 || mAnimationType == 1) {
            invalidate();
        } else if (mAnimationType == 2) {
            if (mFadeScaleAnimator == null) {
                mFadeScaleAnimator = new ValueAnimator();
                // Fixed at 350 ms; mAnimationDuration is not used for this type.
                mFadeScaleAnimator.setDuration(350);
                mFadeScaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                // Holder names FADE, FADE_REVERSE, SCALE and SCALE_REVERSE are the keys under
                // which the frame values can be read with getAnimatedValue(String).
                mFadeScaleAnimator.setValues(new PropertyValuesHolder[]{createFadeHolder(false), createFadeHolder(true), createScaleHolder(false), createScaleHolder(true)});
                mFadeScaleAnimator.addUpdateListener(new AnimatorUpdater(8, this));
            }
            if (mFadeScaleAnimator != null) {
                mFadeScaleAnimator.start();
            }
        } else if (mAnimationType == 3) {
            float radius = mRadius;
            // Each of the two sequential halves gets half the duration, so 300 ms gives 150 ms
            // each. An odd value loses 1 ms to the shift.
            int duration = mAnimationDuration >> 1;
            float fromCenter = 0.0f;
            int lastSelectedPosition = mLastSelectedPosition;
            // Centres along the active axis are offset by the leading padding: left padding for
            // horizontal, top padding for vertical.
            if (mOrientation == 0) {
                fromCenter = mOrientation == 0 ? getItemCenter(lastSelectedPosition) : getVerticalPos();
                fromCenter += getPaddingLeft();
            } else {
                fromCenter = mOrientation == 0 ? getVerticalPos() : getItemCenter(lastSelectedPosition);
                fromCenter += getPaddingTop();
            }
            float toCenter = 0.0f;
            int selectedPosition = mSelectedPosition;
            if (mOrientation == 0) {
                toCenter = mOrientation == 0 ? getItemCenter(selectedPosition) : getVerticalPos();
                toCenter += getPaddingLeft();
            } else {
                toCenter = mOrientation == 0 ? getVerticalPos() : getItemCenter(selectedPosition);
                toCenter += getPaddingTop();
            }
            // Trace with radius 4, stroke 0, spacing 6, padding 0, moving from position 0 to 2:
            // the centres are 4 and 32, so the direction is reversed, and the start edges are 0
            // and 8. The first animator moves the leading edge from 8 to 36, then the second moves
            // the trailing edge from 0 to 28, so the dot stretches and then shrinks.
            mIsReverseDirection = toCenter > fromCenter;
            mMoveStartPos = fromCenter - radius;
            mMoveEndPos = fromCenter + radius;
            float fromValue1 = 0.0f;
            float toValue1 = 0.0f;
            float fromValue2 = 0.0f;
            float toValue2 = 0.0f;
            // The edge facing the target always moves first, whichever way the dot travels.
            if (mIsReverseDirection) {
                fromValue1 = mMoveEndPos;
                toValue1 = toCenter + radius;
                fromValue2 = mMoveStartPos;
                toValue2 = toCenter - radius;
            } else {
                fromValue1 = mMoveStartPos;
                toValue1 = toCenter - radius;
                fromValue2 = mMoveEndPos;
                toValue2 = toCenter + radius;
            }
            ValueAnimator rAnimator = ValueAnimator.ofFloat(new float[]{fromValue1, toValue1});
            rAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            rAnimator.setDuration(duration);
            rAnimator.addUpdateListener(new SearchAnimatorUpdateListener(this, false, 2));
            ValueAnimator lAnimator = ValueAnimator.ofFloat(new float[]{fromValue2, toValue2});
            lAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            lAnimator.setDuration(duration);
            lAnimator.addUpdateListener(new SearchAnimatorUpdateListener(this, true, 2));
            // A new set is built on every call; a set still running from the previous call is not
            // ended here.
            mMoveAnimatorSet = new AnimatorSet();
            mMoveAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            if (mMoveAnimatorSet != null) {
                mMoveAnimatorSet.playSequentially(rAnimator, lAnimator);
            }
            if (mMoveAnimatorSet != null) {
                mMoveAnimatorSet.start();
            }
        }
    }

    /**
     * FADE runs from mIntentFadeAlphaColor to selected when mIsReverseAnim is set, and to
     * unselected otherwise. FADE_REVERSE runs from mIntentFadeReverseAlphaColor the opposite way.
     * After resetFadeColors with mIsReverseAnim true, FADE goes from unselected to selected and
     * FADE_REVERSE from selected to unselected.
     */
    public final PropertyValuesHolder createFadeHolder(boolean isReverse) {
        String str = "";
        String str2 = "";
        int startValue = 0;
        int endValue = 0;
        if (isReverse) {
            str2 = "FADE_REVERSE";
            if (!mIsReverseAnim) {
                startValue = mIntentFadeReverseAlphaColor;
                endValue = mSelectedColor;
            } else {
                startValue = mIntentFadeReverseAlphaColor;
                endValue = mUnselectedColor;
            }
        } else {
            str2 = "FADE";
            if (mIsReverseAnim) {
                startValue = mIntentFadeAlphaColor;
                endValue = mSelectedColor;
            } else {
                startValue = mIntentFadeAlphaColor;
                endValue = mUnselectedColor;
            }
        }
        str = str2;
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofInt(str, startValue, endValue);
        // ArgbEvaluator blends each channel separately; plain int interpolation of packed ARGB
        // values would pass through unrelated colours.
        valuesHolder.setEvaluator(new ArgbEvaluator());
        return valuesHolder;
    }

    /**
     * SCALE grows from the scaled radius to the full radius, and SCALE_REVERSE shrinks the other
     * way. The scaled value is truncated to int: radius 5 with factor 0.5 gives 2.5, stored as
     * 2.0, so SCALE runs from 2 to 5.
     */
    public final PropertyValuesHolder createScaleHolder(boolean isReverse) {
        String str = "";
        float startValue = 0.0f;
        float endValue = 0.0f;
        if (isReverse) {
            startValue = mRadius;
            endValue = (int) (mRadius * mScaleFactor);
            str = "SCALE_REVERSE";
        } else {
            startValue = (int) (mRadius * mScaleFactor);
            endValue = mRadius;
            str = "SCALE";
        }
        PropertyValuesHolder valuesHolder = PropertyValuesHolder.ofFloat(str, startValue, endValue);
        valuesHolder.setEvaluator(new FloatEvaluator());
        return valuesHolder;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        throw null;
    }

    /**
     * Does nothing when the position is already selected. Otherwise it jumps any bound pager to
     * the position without smooth scrolling. mSelectedPosition itself is not changed here.
     */
    public final void followFingerMove(int position) {
        if (position != mSelectedPosition) {
            TorviRiaLog.logDebug("vpageindicator_6.0.2.2", "doFollowFingerMove mDiffX:0.0  mIndicatorSpacing:" + indicatorSpacing + "   mSelectedPosition:" + mSelectedPosition + " mCount:" + mCount + " newPosition:" + position);
            mIntentPosition = position;
            if (mViewPager != null) {
                mViewPager.setCurrentItem(position, false);
            }
            if (mViewPager2 != null) {
                // A fake drag still running is ended before the jump so the pager is not left
                // partway through a drag.
                if (mViewPager2.isFakeDragging()) {
                    mViewPager2.endFakeDrag();
                }
                mViewPager2.setCurrentItem(position, false);
            }
            invalidate();
        }
    }

    /**
     * Walks the slots from the start edge. Each centre is the slot start + radius + stroke/2, and
     * the next slot starts at that centre + radius + spacing + stroke/2. With radius 4, stroke 0
     * and spacing 6, the centres are 4, 18 and 32. A position outside 0..mCount-1 falls through
     * and returns the start of the slot after the last one: 42 in that example, and 0 when mCount
     * is 0.
     */
    public final int getItemCenter(int position) {
        int rPos = 0;
        for (int i = 0; i < mCount; i++) {
            int x = (int) (rPos + mRadius + mStrokeWidth / 2);
            if (position == i) {
                return x;
            }
            rPos = (int) (mRadius + indicatorSpacing + mStrokeWidth / 2 + x);
        }
        return rPos;
    }

    private void setCanvasNightMode(Canvas canvas) {
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
    }

    /**
     * Binding runs on every attach because onDetachedFromWindow unregisters the listeners.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        findAndBindPager(getParent());
    }

    /**
     * A ViewPager match is bound in preference to a ViewPager2 match in the same parent. If a set
     * id is not found here, the search repeats one level up and stops at the first parent that is
     * not a ViewGroup or has no children.
     */
    public final void findAndBindPager(ViewParent viewParent) {
        if (viewParent instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) viewParent;
            if (root.getChildCount() > 0) {
                View viewPager = findPagerById(mViewPagerId, root, false);
                View viewPager2 = findPagerById(mViewPager2Id, root, true);
                if (viewPager != null) {
                    bindPager((ViewGroup) viewPager, false);
                } else if (viewPager2 != null) {
                    bindPager((ViewGroup) viewPager2, true);
                } else if ((-1 != mViewPagerId && viewPager == null) || (-1 != mViewPager2Id && viewPager2 == null)) {
                    findAndBindPager(viewParent.getParent());
                }
            }
        }
    }

    /**
     * Listeners are removed from any pager of the same kind already bound before the new one is
     * stored, so a rebind never leaves them registered on two pagers. The bound pager's id is
     * saved so that the next attach finds it again.
     */
    public final void bindPager(ViewGroup viewPager, boolean isPager2) {
        if (isPager2) {
            if (mViewPager2 != null) {
                if (pager2PageChangeCallback != null) {
                    mViewPager2.unregisterOnPageChangeCallback(pager2PageChangeCallback);
                }
                mViewPager2 = null;
            }
        } else {
            if (mViewPager != null) {
                if (pageChangeListener != null) {
                    mViewPager.removeOnPageChangeListener(pageChangeListener);
                }
                if (adapterChangeListener != null) {
                    mViewPager.removeOnAdapterChangeListener(adapterChangeListener);
                }
                mViewPager = null;
            }
        }
        if (isPager2) {
            mViewPager2 = (ViewPager2) viewPager;
            if (pager2PageChangeCallback == null) {
                pager2PageChangeCallback = new ImpPageChangeCallback(this);
            }
            mViewPager2.registerOnPageChangeCallback(pager2PageChangeCallback);
            mViewPager2Id = mViewPager2.getId();
        } else {
            mViewPager = (ViewPager) viewPager;
            if (pageChangeListener == null) {
                pageChangeListener = new PageListenerWrapper(0, this);
            }
            mViewPager.addOnPageChangeListener(pageChangeListener);
            if (adapterChangeListener == null) {
                adapterChangeListener = new AdapterChangeListener(0, this);
            }
            mViewPager.addOnAdapterChangeListener(adapterChangeListener);
            mViewPagerId = mViewPager.getId();
        }
        throw null;
    }

    /**
     * Reads the current item and count from the pager's adapter. Without a pager or adapter, the
     * selection becomes 0 and mCount keeps its old value. Setting the last position equal to the
     * selected one and ending any running animator leaves no transition pending.
     */
    public final void updateState(boolean isPager2) {
        int selectedPosition = 0;
        if (isPager2) {
            if (mViewPager2 != null && mViewPager2.getAdapter() != null) {
                selectedPosition = mViewPager2.getCurrentItem();
                mCount = mViewPager2.getAdapter().getItemCount();
            }
        } else {
            if (mViewPager != null && mViewPager.getAdapter() != null) {
                selectedPosition = mViewPager.getCurrentItem();
                mCount = mViewPager.getAdapter().getCount();
            }
        }
        mSelectedPosition = selectedPosition;
        mLastSelectedPosition = mSelectedPosition;
        if (mAnimationType == 2) {
            if (mFadeScaleAnimator != null) {
                mFadeScaleAnimator.end();
            }
        } else {
            if (mAnimationType == 3) {
                if (mMoveAnimatorSet != null) {
                    mMoveAnimatorSet.end();
                }
            }
        }
        TorviRiaLog.logDebug("vpageindicator_6.0.2.2", "updateState, selectedPos = " + selectedPosition + ", mCount = " + mCount);
        // Layout is requested because the count drives the measured size.
        requestLayout();
    }

    /**
     * BACKWARD moves to the next position and FORWARD to the previous one. A step outside
     * 0..mCount-1 is dropped but the action still reports as handled: with count 3 and selection
     * 2, BACKWARD gives 3 and nothing moves.
     */
    @Override
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            int max = mCount - 1;
            int newPosition = mSelectedPosition + 1;
            TorviRiaLog.logDebug("vpageindicator_6.0.2.2", "ACTION_SCROLL_BACKWARD mCount : " + mCount+ " , new position : " + newPosition);
            if (newPosition <= max && newPosition >= 0) {
                announceAccessibilityPosition(newPosition);
                followFingerMove(newPosition);
            }
            return true;
        } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            int max = mCount - 1;
            int newPosition = mSelectedPosition - 1;
            TorviRiaLog.logDebug("vpageindicator_6.0.2.2", "ACTION_SCROLL_FORWARD mCount : " + mCount + " , new position : " + newPosition);
            if (newPosition <= max && newPosition >= 0) {
                announceAccessibilityPosition(newPosition);
                followFingerMove(newPosition);
            }
            return true;
        } else {
            return super.performAccessibilityAction(action, arguments);
        }
    }

    /**
     * Interrupts any speech in progress, then announces the position as 1-based together with the
     * total, so index 0 of 3 is read as position 1 of 3. Any exception is logged and swallowed.
     */
    public final void announceAccessibilityPosition(int newPosition) {
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
            accessibilityManager.interrupt();
            announceForAccessibility(com.bumptech.glide.c_2.getString(getContext(), 2131886579, newPosition + 1, this.getCount()));
        } catch (Exception e) {
            androidx.activity.result.d_2.logError(e, new StringBuilder("accessibilityAction exception = "), "vpageindicator_6.0.2.2");
        }
    }

    /**
     * The node reports the SeekBar class name with a custom role description and a 1-based
     * position description. Its scroll actions reach performAccessibilityAction above.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setContentDescription(com.bumptech.glide.c_2.getString(this.getContext(), 2131886579, this.getSelectedPosition() + 1, this.getCount()));
        String roleName = getResources().getString(2131886580);
        String classNameStr = SeekBar.class.getName() ;
        info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleName);
        info.setClassName(classNameStr);
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Posted so the work runs from the message queue after this configuration callback
        // returns.
        post(new MultiTaskRunnable(12, this));
    }

    @Override
    public final void onDetachedFromWindow() {
        // The pager references stay set, so the next bindPager removes these listeners again
        // before adding them.
        super.onDetachedFromWindow();
        // Listeners are registered again by findAndBindPager when the view is attached.
        if (mViewPager != null) {
            if (pageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(pageChangeListener);
            }
            if (adapterChangeListener != null) {
                mViewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
        }
        if (mViewPager2 != null && pager2PageChangeCallback != null) {
            mViewPager2.unregisterOnPageChangeCallback(pager2PageChangeCallback);
        }
    }

    /**
     * 获取分页指示器点击事件，指示器点击出现的竖线（绘制区域）上下边距
     * @return 指示器点击事件的上下转为外边距
     */
    public int getIndicatorHotPaddingTopBottom() {
        // Always 0; no extra touch margin is added above or below.
        return 0;
    }

    /**
     * 获取分页指示器点击事件，指示器点击出现的竖线（绘制区域）左右边距
     * @return 指示器点击事件的左右转为外边距
     */
    public int getIndicatorHotPaddingStartEnd() {
        // Always 0; no extra touch margin is added at the start or end.
        return 0;
    }

    /**
     * 获取分页指示器点击时，点击事件的偏差值
     * @return 指示器点击时，点击事件的偏差值
     */
    public float getFlingDistance() {
        // Reads the static value, so it reflects setFlingDistance calls on any instance.
        return FLING_DISTANCE;
    }

    public long getAnimationDuration() {
        return mAnimationDuration;
    }

    /**
     * 返回指示点半径
     *
     * @return int mRadius 指示点半径
     */
    @Deprecated
    public int getRadius() {
        // Truncates the float radius, so 4.7 is returned as 4.
        return (int) mRadius;
    }

    /**
     * 返回指示点半径
     *
     * @return float mRadius 指示点半径
     */
    public float getRadiusOfFloat() {
        return mRadius;
    }

    /**
     * 返回指示点图标颜色类型
     *
     * @return int mColorType 指示点图标颜色类型
     */
    public int getColorType() {
        return mColorType;
    }

    /**
     * 返回指示点选中图标宽度
     *
     * @return int mStrokeWidth 指示点选中图标宽度
     */
    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * 返回指示点选中图标颜色
     *
     * @return int mSelectedColor 指示点选中图标颜色
     */
    public int getSelectedColor() {
        return mSelectedColor;
    }

    /**
     * 返回指示点未选中图标颜色
     *
     * @return int mUnselectedColor 指示点未选中图标颜色
     */
    public int getUnselectedColor() {
        return mUnselectedColor;
    }

    /**
     * 返回指示点动画类型
     * @return int mAnimationType 指示点动画类型
     */
    public int getAnimationType() {
        return mAnimationType;
    }

    /**
     * 返回指示点个数
     *
     * @return int mCount 指示点个数
     */
    public int getCount() {
        return mCount;
    }

    /**
     * 返回缩放系数
     *
     * @return float mScaleFactor 缩放系数
     */
    public float getScaleFactor() {
        return mScaleFactor;
    }

    /**
     * 返回指示点选中的位置
     *
     * @return int mSelectedPosition 返回指示点选中的位置
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * 返回指示点图标间隔
     *
     * @return int mIndicatorSpacing 指示点图标间隔
     */
    public int getIndicatorSpacing() {
        return indicatorSpacing;
    }

    /**
     * 设置分页指示器滑动响应值
     * @param flingDistance 滑动响应值
     */
    public void setFlingDistance(float flingDistance) {
        // Zero and negative values are ignored; an accepted value changes the distance for every
        // instance.
        if (flingDistance > 0) {
            FLING_DISTANCE = flingDistance;
        }
    }

    /**
     * 设置分页指示器的半径，单位是像素
     *
     * @param radius 分页指示器的半径，单位是像素
     */
    @Deprecated
    public void setRadius(int radius) {
        // Layout is requested as well as a redraw because the measured size depends on the radius.
        if (radius > 0) {
            mRadius = radius;
            requestLayout();
            invalidate();
        }
    }

    /**
     * 设置分页指示器的半径，单位是像素
     *
     * @param radius 分页指示器的半径，单位是像素
     */
    public void setRadiusOfFloat(float radius) {
        if (radius > 0) {
            mRadius = radius;
            requestLayout();
            invalidate();
        }
    }

    /**
     * 设置长按监听，空实现
     *
     * @param creator 长按监听
     */
    public void setOnPageLongPressListener(BaseItemBuilder creator) {
    }

    /**
     * 设置分页指示器选中和未选中圆点的图标类型
     *
     * @param type 设置分页指示器选中和未选中圆点的图标类型
     */
    public void setColorType (int type) {
        // Only types 0 and 1 are accepted, and an unchanged type does nothing. updateColors runs
        // before resetFadeColors so the fade state and radii are rebuilt from the new colours.
        if (type != 0 && type != 1) {
            return;
        }

        if (mColorType != type) {
            mColorType = type;
            updateColors();
            resetFadeColors();
            invalidate();
        }
    }
    /**
     * 设置分页指示器长按背景的颜色Id
     *
     * @param customLongClickBgColorId 长按背景的颜色Id
     */
    public void setCustomLongClickBgColorId(int customLongClickBgColorId) {
        // Runs even when the id is unchanged; -1 removes the custom long-click colour.
        mCustomLongClickBgColorId = customLongClickBgColorId;
        updateColors();
        resetFadeColors();
        invalidate();
    }
    /**
     * 设置分页指示器选中圆点的图标颜色
     *
     * @param color 分页指示器选中圆点的图标颜色
     */
    @Deprecated
    public void setSelectedColor(int color) {
        // The value only lasts until the next updateColors call, which replaces it with the static
        // default.
        mSelectedColor = color;
        resetFadeColors();
        invalidate();
    }

    /**
     * 设置分页指示器未选中圆点的图标颜色
     *
     * @param color 分页指示器未选中圆点的图标颜色
     */
    @Deprecated
    public void setUnselectedColor(int color) {
        mUnselectedColor = color;
        resetFadeColors();
        invalidate();
    }

    /**
     * 设置分页指示器点选中和未选中的图标宽度，单位是像素
     *
     * @param width 分页指示器点选中和未选中的图标宽度，单位是像素
     */
    public void setStrokeWidth(int width) {
        // Non-positive widths are ignored.
        if (width > 0) {
            mStrokeWidth = width;
            invalidate();
        }
    }

    /**
     * 设置是否跟随系统
     *
     * @param followSystemColor 是否跟随系统
     */
    public void setFollowSystemColor(boolean followSystemColor) {
        // An unchanged flag does nothing; otherwise updateColors runs again so the theme step is
        // applied or left out.
        if (mFollowSystemColor != followSystemColor) {
            TorviRiaLog.logDebugTrace("setFollowSystemColor followSystemColor: " + mFollowSystemColor + " , to : " + followSystemColor);
            mFollowSystemColor = followSystemColor;
            updateColors();
            invalidate();
        }
    }

    /**
     * 设置分页指示器选中和未选中图标间距，单位是像素
     *
     * @param indicatorSpacing 分页指示器选中和未选中图标间距，单位是像素
     */
    public void setIndicatorSpacing(int indicatorSpacing) {
        // Only positive values are taken, so a spacing of 0 cannot be set here.
        if (indicatorSpacing > 0) {
            this.indicatorSpacing = indicatorSpacing;
            invalidate();
        }
    }

    /**
     * 设置指示器方向
     *
     * @param orientation 指示器方向
     */
    public void setOrientation(int orientation) {
        if (orientation == 0 || orientation == 1) {
            mOrientation = orientation;
            // Width and height swap with the orientation, so a new layout is needed.
            requestLayout();
        }
    }

    /**
     * 设置动画类型
     *
     * @param animationType 动画类型
     */
    public void setAnimationType(int animationType) {
        // Values outside 0 to 3 keep the old type, but the view redraws either way.
        if (animationType >= 0 && animationType <= 3) {
            mAnimationType = animationType;
        }
        invalidate();
    }

    /**
     * 设置动画时长
     *
     * @param animationDuration 动画时长
     */
    public void setAnimationDuration(int animationDuration) {
        // Not validated. Type 3 splits it into two halves, and type 2 uses its own fixed length
        // instead.
        mAnimationDuration = animationDuration;
    }

    /**
     * 设置缩放系数
     *
     * @param scaleFactor 缩放系数
     */
    public void setScaleFactor(float scaleFactor) {
        // Clamped into 0.3 to 1.0: 1.5 becomes 1.0, 0.1 becomes 0.3, and 0.6 is kept.
        if (!(scaleFactor > 1.0f)) {
            if (scaleFactor < 0.3f) {
                mScaleFactor = 0.3f;
            } else {
                mScaleFactor = scaleFactor;
            }
        } else {
            mScaleFactor = 1.0f;
        }
    }

    /**
     * 设置个数
     *
     * @param count 个数
     */
    public void setCount(int count) {
        // Negative or unchanged counts are ignored. The selection is clamped into 0..count-1, so
        // with count 0 a selection of 0 becomes -1, while a negative one becomes 0.
        if (count >= 0 && mCount != count) {
            mCount = count;
            mSelectedPosition = mSelectedPosition < 0 ? 0 : (mSelectedPosition > count - 1 ? count - 1 : mSelectedPosition);
            requestLayout();
        }
    }

    /**
     * 设置点击选择位置
     *
     * @param selectedPosition 点击切换位置
     */
    public void setSelection(int selectedPosition) {
        // Clamps the request into 0..mCount-1 before comparing: with 5 dots, 9 becomes 4 and -2
        // becomes 0. An unchanged position starts nothing, unlike setPositionForViewPager, which
        // still sets mRenderAnim.
        selectedPosition = selectedPosition < 0 ? 0 : (selectedPosition > mCount - 1 ? mCount - 1 : selectedPosition);
        if (selectedPosition != mSelectedPosition) {
            mLastSelectedPosition = mSelectedPosition;
            mSelectedPosition = selectedPosition;
            mIsReverseAnim = true;
            mRenderAnim = false;
            startAnimation();
        }
    }

    /**
     * 空实现
     */
    public void setInterpolator(Interpolator interpolator) {
    }

}
