/*
 * A horizontal gear seek bar that turns touches and D-pad, plus and minus keys into a progress
 * value and pulls that value toward the tick positions in tickProgressValues. onTouchEvent either
 * hands vertical gestures back to the parent or starts a slide, and each move goes through
 * updateProgressFromTouch, which converts x with touchToProgress. During a drag, seekToPosition
 * derives a snap tolerance from the width, may run a short step animation to a nearby tick when
 * velocity is low, sets progress, refreshes the cached tick index and re-lays out the thumb. The
 * view also places the anchor toast, draws tick marks behind the track and measures itself from
 * the progress drawable and thumb. Flags such as enableAnimOnEnabled, sliding, reverseDirection
 * and velocityTracker are written by onTouchEvent and read by the progress methods, so those
 * methods depend on the order of touch events.
 */
package com.torviria.widget.vgearseekbar;

import com.torviria.core.utils.CacheUtils;
import com.torviria.core.utils.TorviRiaLog;
import com.torviria.core.utils.TextWeightUtils;
import com.torviria.core.utils.ThemeIconColorUtils;
import com.vivo.account.AccountHelper;
import app.club.util.DimenUtils;
import logutils.LogUtils;
import app.viewutils.ViewUtils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.HashMap;

public class VAbsSeekbarNewStyle extends VBaseGearAdjuster {
    public VAbsSeekbarNewStyle(Context context) {
        super(context);
    }

    @Override
    public boolean isStretchThumbMode() {
        // The new style never falls back to the legacy thumb.
        return false;
    }

    /**
     * Created lazily in updateProgressFromTouch and reused afterwards; it animates from the
     * current progress to the released or tapped target with zero duration.
     */
    public ValueAnimator progressAnimator;
    /**
     * A 50 ms animation from the dragged value to a snapped tick, created in seekToPosition. While
     * it runs, seekToPosition starts no new step and skips updateTickIndex.
     */
    public ValueAnimator stepAnimator;
    /**
     * Five dp in pixels, computed once when the class loads; updateTickIndex converts it to
     * progress units.
     */
    public static final int SNAP_DISTANCE = DimenUtils.dpToPx(5);

    public boolean sliding;
    public boolean startedSliding;
    public boolean enableStick;
    public float lastTouchX;
    public float pendingValue;
    public int targetValue;
    /**
     * True when the finger moves toward the start of the track (left in LTR, right in mirrored
     * RTL) and the tracked velocity agrees. seekToPosition uses it to decide which side of a tick
     * counts as not yet passed.
     */
    public boolean reverseDirection;
    public boolean progressChangeImmediately;
    public boolean verticalScrollIntercepted;
    /**
     * The last value given to updateTickIndex; a repeated value returns early.
     */
    public int lastSetValue;
    public boolean firstMove;
    public int tickSnapRange;
    /**
     * Compared with getXVelocity in pixels per second, because the tracker computes velocity with
     * units of 1000. At 0, any horizontal velocity above zero turns snapping off.
     */
    public int velocityThreshold;
    public boolean forceShowTickMark;
    public VelocityTracker velocityTracker;
    public float downY;
    /**
     * Progress units equal to tickSpacing pixels, recomputed on every seekToPosition call and also
     * used by updateTickIndex.
     */
    public int snapTolerance;

    /**
     * Sets progress without animation, then re-lays out the thumb with Integer.MIN_VALUE in place
     * of the centred y that updateThumbInnerRadius computes.
     */
    public static void applyProgress(VAbsSeekbarNewStyle seekbar, int progress) {
        seekbar.setProgress(progress, false);
        seekbar.layoutStretchThumb(seekbar.getWidth(), seekbar.getThumb(), seekbar.getScale(), Integer.MIN_VALUE);
    }

    /**
     * enableAnimOnEnabled is true only between ACTION_DOWN and ACTION_UP or ACTION_CANCEL. Outside
     * a drag, progress is animated to a target. With enableStick that target is the tick of the
     * current progress rather than of the touch; otherwise it is the rounded touch progress. For
     * example, progress 37 and a touch mapping to 80.4 without stick animate from 37 to 80. During
     * a drag the rounded touch progress goes to seekToPosition, which updates the tick and fires
     * the callback without animation.
     */
    public final void updateProgressFromTouch(MotionEvent event) {
        // Coordinates are rounded to whole pixels before conversion.
        float xPixel = Math.round(event.getX());
        float yPixel = Math.round(event.getY());
        float newProgress = touchToProgress(xPixel);
        if (!enableAnimOnEnabled) {
            float oldValue = getProgress();
            int nearestTickProgress = getTickProgress(Math.round(oldValue));
            float targetValue = nearestTickProgress;
            if (!enableStick) {
                targetValue = Math.round(newProgress);
            }
            if (oldValue != targetValue) {
                if (progressAnimator == null) {
                    progressAnimator = ValueAnimator.ofFloat();
                    // A null interpolator makes ValueAnimator interpolate linearly.
                    progressAnimator.setInterpolator(null);
                    progressAnimator.setDuration(0);
                    progressAnimator.addUpdateListener(new NewStyleAnimUpdater(this, 1));
                    progressAnimator.addListener(new NewStyleAnimListener(this, 0));
                }
                // The target is stored before the animation starts.
                pendingValue = targetValue;
                if (progressAnimator != null) {
                    // A running animation is cancelled first so that the restart uses the new
                    // start and end values.
                    if (progressAnimator.isRunning()) {
                        progressAnimator.cancel();
                    }
                    progressAnimator.setFloatValues(oldValue, targetValue);
                    progressAnimator.start();
                }
                Math.round(targetValue);
                Math.round(oldValue);
            }
        } else {
            int targetIndex = getTickProgress(Math.round(newProgress));
            seekToPosition(Math.round(newProgress), true, false, false, true);
        }
    }

    /**
     * While stretching during a drag with stretch enabled, the call is ignored. snapTolerance is
     * range times tickSpacing over the content width, so range 100, tickSpacing 20 and width 400
     * give 5. Integer division can reach 0, for example range 100, tickSpacing 3 and width 400
     * give 300/400 = 0, and then no tick is close enough to snap. A width of 0 or less falls back
     * to 1% of the range instead of dividing by zero.
     */
    public final void seekToPosition(int targetValue, boolean updateTick, boolean animate, boolean smooth, boolean triggerCallback) {
        if (isStretchEnabled() && stretching && enableAnimOnEnabled) {
            return;
        }
        this.targetValue = targetValue;
        int width = getWidth() - getPaddingEnd() - getPaddingStart();
        int range = getMax() - getMinCompat();
        if (width <= 0) {
            snapTolerance = range / 100;
        } else {
            snapTolerance = (range * tickSpacing) / width;
        }

        int currentValue = targetValue;
        // Otherwise currentValue stays at getProgress(), so a move against the recorded direction
        // does not pull progress back.
        if (enableAnimOnEnabled) {
            currentValue = getProgress();
            if (reverseDirection ? targetValue <= currentValue : targetValue >= currentValue) {
                int stepSize = width / (tickProgressValues.length - 1);
                AccountHelper.getDisplayWidth(getContext());
                // A target at or past the progress in the drag direction is where the thumb goes.
                currentValue = targetValue;
            }
        }
        boolean needSnap = false;
        int[] tickValues = tickProgressValues;
        // A tick counts only when currentValue is within snapTolerance and has not yet passed it
        // in the drag direction. Going forward with tolerance 5 and tick 50, currentValue 47 snaps
        // (47 <= 50), while 52 does not. With enableStick and low velocity the target becomes the
        // tick, but while stretching the raw target is kept. The loop stops at the first tick
        // where stick applies.
        for (int point : tickValues) {
            if (Math.abs(currentValue - point) < snapTolerance) {
                if (reverseDirection ? currentValue >= point : currentValue <= point) {
                    needSnap = true;
                }
                if (needSnap && enableStick) {
                    if (getXVelocity() <= velocityThreshold) {
                        if (stretching) {
                            this.targetValue = targetValue;
                        } else {
                            this.targetValue = point;
                        }
                    } else {
                        // A fast fling clears needSnap, so progress follows the finger instead of
                        // sticking.
                        needSnap = false;
                    }
                    break;
                }
            }
        }
        // When no snap happens during a drag, progress follows currentValue. That value is either
        // the forward target or the unchanged progress.
        if (!needSnap && enableAnimOnEnabled) {
            this.targetValue = currentValue;
        } else if (enableStick && needSnap && enableAnimOnEnabled && currentValue != this.targetValue && !stretching) {
            // A step animation starts only when none is running and velocity is within the
            // threshold. An existing animator is reused with new float values rather than rebuilt.
            if ((stepAnimator == null || !stepAnimator.isRunning()) && getXVelocity() <= velocityThreshold) {
                if (!isStretchEnabled() || !stretching || this.targetValue != 0) {
                    if (stepAnimator == null) {
                        stepAnimator = ValueAnimator.ofFloat(currentValue, this.targetValue);
                        stepAnimator.setInterpolator(null);
                        stepAnimator.setDuration(50L);
                        stepAnimator.addUpdateListener(new NewStyleAnimUpdater(this, 0));
                        stepAnimator.addListener(new NewStyleAnimListener(this, 1));
                    } else {
                        stepAnimator.setFloatValues(currentValue, this.targetValue);
                    }
                    if (stepAnimator.isRunning()) {
                        stepAnimator.cancel();
                    }
                    stepAnimator.start();
                }
            }
        }
        // With smooth set (key presses, drawBackLayer, shouldInterceptStretch), stick on and no
        // stretch, progress lands on getTickProgress of the target. Otherwise the raw target is
        // used.
        if (smooth && enableStick && !stretching) {
            setProgress(getTickProgress(this.targetValue), animate);
        } else {
            setProgress(this.targetValue, animate);
        }
        // The tick index is refreshed only when no step animation is running and updateTick is
        // true. The first drag move passes false.
        if ((stepAnimator == null || !stepAnimator.isRunning()) && enableStick && !stretching && updateTick) {
            updateTickIndex(this.targetValue);
        }
        // The thumb is re-laid out after every progress change, and the callback is saved only
        // when triggerCallback is set.
        layoutStretchThumb(getWidth(), getThumb(), getScale(), Integer.MIN_VALUE);
        if (triggerCallback) {
            saveLastLevel(forceSeekbarChangeCallback);
        }
    }

    /**
     * The cached tick index moves only when value lies within tickSnapRange of its tick.
     * tickSnapRange is range times SNAP_DISTANCE over the content width; range 100, 15 px and
     * width 300 give 5. The view must be laid out, because a content width of 0 makes this integer
     * division throw ArithmeticException. A jump of more than snapTolerance from the last accepted
     * value sets fromUser, which forces a refresh even when the index is unchanged.
     */
    public final void updateTickIndex(int value) {
        if (lastSetValue == value) {
            return;
        }
        lastSetValue = value;
        if (Math.abs(value - pendingTickIndex) > snapTolerance && pendingTickIndex != -1) {
            fromUser = true;
        }
        int tickIdx = progressToTickIndex(Math.round(value));
        int width = getWidth() - getPaddingEnd() - getPaddingStart();
        tickSnapRange = ((getMax() - getMinCompat()) * SNAP_DISTANCE) / width;
        // A result of -1 from progressToTickIndex is treated as no tick, and nothing changes.
        if (tickIdx == -1 || Math.abs(value - tickProgressValues[tickIdx]) >= tickSnapRange) {
            return;
        }
        if (tickIndexCache != tickIdx || fromUser) {
            tickIndexCache = tickIdx;
            fromUser = false;
            // pendingTickIndex keeps the accepted progress value, which the next jump check
            // compares against.
            pendingTickIndex = value;
        }
    }

    /**
     * Returns the absolute horizontal speed from the last computeCurrentVelocity(1000) call. It is
     * 0 with no tracker, for example on key presses or draw-triggered seeks, so those pass the
     * velocity check whenever velocityThreshold is not negative.
     */
    private float getXVelocity() {
        if (velocityTracker != null) {
            return Math.abs(velocityTracker.getXVelocity());
        }
        return 0f;
    }

    @Override
    public int getCurrentTickLevel() {
        return currentTickLevel;
    }

    @Override
    public int getTickCount() {
        return tickCount;
    }

    /**
     * onKeyDown moves by whole ticks, so no key increment is reported.
     */
    @Override
    public int getKeyProgressIncrement() {
        return 0;
    }

    /**
     * The toast view is inflated once. Each call detaches it from its previous host, drops the old
     * container and popup, and attaches it to exactly one host in this order: customAnchor, the
     * activity's content FrameLayout, or a new PopupWindow. Views added to a parent start
     * INVISIBLE.
     */
    @Override
    public final void onAnchorChanged() {
        if (toastView == null) {
            toastView = LayoutInflater.from(getContext()).inflate(R.layout.torviria_vseekbar_anchor_layout_rom14_0, null);
        }

        // A View can have only one parent, so addView on a still-attached toast would throw
        // IllegalStateException.
        if (toastView != null && toastView.getParent() != null) {
            ((ViewGroup) toastView.getParent()).removeView(toastView);
        }
        toastContainer = null;
        if (toastPopup != null && toastPopup.isShowing()) {
            toastPopup.dismiss();
        }
        toastPopup = null;
        if (customAnchor != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            customAnchor.addView(toastView, params);
            toastView.setVisibility(View.INVISIBLE);
        } else if (getContext() instanceof Activity && ((Activity) getContext()).findViewById(android.R.id.content) instanceof FrameLayout) {
            toastContainer = (FrameLayout) ((Activity) getContext()).findViewById(android.R.id.content);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            toastContainer.addView(toastView, params);
            toastView.setVisibility(View.INVISIBLE);
        } else {
            toastPopup = new PopupWindow(toastView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            toastPopup.setAnimationStyle(R.style.VToastPopupWindowStyle_vigour_rom14_0);
        }
        HashMap cache = CacheUtils.cache;
        // The text view is looked up once and kept for later setText and colour calls.
        if (toastText == null) {
            toastText = (TextView) toastView.findViewById(R.id.tv_toast_view);
            if (com.bumptech.glide.d_2.getMergedRomVersion(null) >= 14.0F) {
                TextWeightUtils.setTextWeight60(toastText);
            }
        }
        // The corner radius is reapplied after every re-hosting.
        updateToastRadius();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Both GONE and INVISIBLE dismiss the toast, so a popup never stays on screen over a
        // hidden bar.
        if ((visibility == View.GONE || visibility == View.INVISIBLE)) {
            dismissToast();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        if (!hasWindowFocus) {
            dismissToast();
        }
    }

    /**
     * Only the popup host is dismissed. A toast inside customAnchor or the content container is
     * left as it is here.
     */
    public final void dismissToast() {
        if (toastContainer == null && customAnchor == null) {
            if (toastPopup != null && toastPopup.isShowing()) {
                toastPopup.dismiss();
            }
        }
    }

    /**
     * Always consumes the stretch by seeking with tick snapping and callback. tickLevelSet maps to
     * updateTick and notifyTick maps to animate.
     */
    @Override
    public final boolean shouldInterceptStretch(int supposedValue, boolean tickLevelSet, boolean notifyTick) {
        seekToPosition(supposedValue, tickLevelSet, notifyTick, true, true);
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // RTL mirroring flips only the D-pad arrows, not minus, equals or plus.
        if (isEnabled() && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_MINUS || keyCode == KeyEvent.KEYCODE_EQUALS
                || keyCode == KeyEvent.KEYCODE_PLUS)) {
            boolean increase = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_EQUALS
                    || keyCode == KeyEvent.KEYCODE_PLUS;
            if (isLayoutRtl() && mirrorForRtl
                    && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                increase = !increase;
            }
            // Every listed key moves one tick from the tick of the current progress, and keyCode
            // picks the direction.
            int level = progressToTickIndex(getTickProgress(getProgress())) + (increase ? 1 : -1);
            // The level is clamped to the tick array. With ticks 0, 25, 50, 75, 100 and progress
            // on tick 25 (index 1), RIGHT seeks to 50, and RIGHT on index 4 stays at 100.
            level = Math.max(0, Math.min(tickProgressValues.length - 1, level));
            seekToPosition(tickProgressValues[level], true, true, true, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN, whether disabled, not touchable or outside the thumb,
        // means the rest of the gesture is not delivered here.
        if (!isEnabled() || !touchable) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isTouchInThumbRange(event)) {
                    return false;
                }
                long downTime = System.currentTimeMillis();
                // This flag sends updateProgressFromTouch down the seekToPosition path until
                // ACTION_UP or ACTION_CANCEL clears it.
                enableAnimOnEnabled = true;
                firstMove = true;
                stretchAnimating = true;
                updateEdgeBounds();
                // The parent is asked not to intercept until a vertical move gives the gesture
                // back in ACTION_MOVE.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                int w = getWidth() - getPaddingLeft() - getPaddingRight();
                touchDownX = event.getX();
                downY = event.getY();
                float xPixel = event.getX();
                float filledScale = 0f;
                if (isLayoutRtl() && mirrorForRtl) {
                    filledScale = touchDownX - getPaddingRight() - w + unusedHeight;
                } else {
                    filledScale = touchDownX - getPaddingLeft() - unusedHeight;
                }
                filledScale = Math.abs(filledScale);
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (velocityTracker == null) {
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    }
                }
                if (velocityTracker != null) {
                    // Velocity is computed in pixels per second and read by getXVelocity and the
                    // direction checks below.
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                }
                if (sliding) {
                    // -10000 marks that there is no previous x since the last UP or CANCEL.
                    // Direction changes only after more than 1 px of movement, and only when
                    // velocity agrees with it.
                    if (lastTouchX != -10000f) {
                        boolean difDirection = Math.abs(event.getX() - lastTouchX) > 1;
                        if (difDirection) {
                            if (isLayoutRtl() && mirrorForRtl) {
                                reverseDirection = event.getX() - lastTouchX > 0
                                        && velocityTracker != null
                                        && velocityTracker.getXVelocity() > 0;
                            } else {
                                reverseDirection = event.getX() - lastTouchX < 0
                                        && velocityTracker != null
                                        && velocityTracker.getXVelocity() < 0;
                            }
                        }
                        Math.abs(event.getX() - lastTouchX);
                    }
                    lastTouchX = event.getX();
                    float x = event.getX();
                    updateProgressFromTouch(event);
                    handleTouchStretch(event);
                } else {
                    float x = event.getX();
                    float y = event.getY();
                    float separatedScale = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    // separatedScale is the touch slop, so vertical movement beyond it, or a touch above the view,
                    // hands the gesture back to the parent unless stretchLocked is set.
                    // verticalScrollIntercepted then blocks sliding until UP or CANCEL.
                    boolean isSeparate = Math.abs(y - downY) > separatedScale || y < 0;
                    if ((isSeparate && !stretchLocked)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        verticalScrollIntercepted = true;
                        return false;
                    } else if (!verticalScrollIntercepted && Math.abs(x - touchDownX) > separatedScale) {
                        // The first horizontal move beyond the slop only jumps progress to the
                        // finger, without updating the tick. The next such move sets the direction
                        // relative to touchDownX and starts the slide.
                        if (firstMove) {
                            firstMove = false;
                            seekToPosition(Math.round(touchToProgress(x)), false, false, false, true);
                        } else {
                            if (isLayoutRtl() && mirrorForRtl) {
                                reverseDirection = x > touchDownX
                                        && velocityTracker != null
                                        && velocityTracker.getXVelocity() > 0;
                            } else {
                                reverseDirection = x < touchDownX
                                        && velocityTracker != null
                                        && velocityTracker.getXVelocity() < 0;
                            }
                            Math.abs(event.getX() - touchDownX);
                            setPressed(true);
                            Drawable thumb = thumbDrawable;
                            if (thumb != null) {
                                // Only the thumb bounds are invalidated so that the pressed thumb
                                // redraws.
                                invalidate(thumb.getBounds());
                            }
                            sliding = true;
                            startedSliding = true;
                            lastTouchX = event.getX();
                            onSlideStart();
                            updateProgressFromTouch(event);
                            ViewParent parent = getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                lastTouchX = -10000f;
                enableAnimOnEnabled = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                // A gesture already given to the parent ends here without changing progress.
                if (verticalScrollIntercepted) {
                    verticalScrollIntercepted = false;
                    return false;
                }
                if (sliding) {
                    // enableAnimOnEnabled is now false, so with stick this call animates progress
                    // to the tick of the current progress. onSlideEnd then runs only if progress
                    // already sits on a tick.
                    if (enableStick) {
                        updateProgressFromTouch(event);
                    }
                    sliding = false;
                    if(getProgress() == getTickProgress(getProgress())){
                        onSlideEnd();
                    }
                    setPressed(false);
                } else {
                    // A tap without a slide is wrapped in sliding true and false so that progress
                    // moves to the tapped value through the animator path.
                    sliding = true;
                    onSlideStart();
                    updateProgressFromTouch(event);
                    sliding = false;
                    if (stretchLocked) {
                        if (progressAnimator != null && !progressAnimator.isRunning()) {
                            onSlideEnd();
                        }
                    }
                }
                releaseStretch();
                // The tracker is recycled and nulled so the next gesture obtains a new one.
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                lastTouchX = -10000f;
                enableAnimOnEnabled = false;
                getParent().requestDisallowInterceptTouchEvent(true);

                if (verticalScrollIntercepted) {
                    verticalScrollIntercepted = false;
                    return false;
                }
                // Cancel ends the slide like ACTION_UP but leaves progress where the drag left it.
                if (sliding) {
                    sliding = false;
                    startedSliding = false;
                    if (progressAnimator != null && !progressAnimator.isRunning()) {
                        onSlideEnd();
                    }
                    setPressed(false);
                }
                releaseStretch();
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return true;
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        // Claiming the thumb and tick drawables lets their invalidations redraw this view.
        return drawable == thumbDrawable || drawable == tickMarkDrawable || super.verifyDrawable(drawable);
    }

    @Override
    public final void onSlideEnd() {
        sliding = false;
    }

    @Override
    public final void onSlideStart() {
        sliding = true;
    }

    @Override
    public final boolean supportsStretch() {
        return true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Tick positions are recalculated at once, and a new accessibility delegate is installed for
     * the new count.
     */
    @Override
    public void setTickCount(int count) {
        this.tickCount = count;
        tickPositionsDirty = true;
        calculateTickPositions();
        androidx.core.view.ViewCompat.setAccessibilityDelegate(this, new SeekbarAccessibilityDelegate(this, 0));
    }

    @Override
    public void setKeyProgressIncrement(int increment) {
    }

    @Override
    public void setCalculateMode(int mode) {
    }

    @Override
    public void setToastColor(int color) {
        // When the toast follows the system colour, the mode is on and a primary colour is set (-1
        // means unset), the given colour is ignored. ensureInitialized runs before primaryColor is
        // read.
        boolean isSystemColorOn = ThemeIconColorUtils.isSystemColorModeOn();
        ThemeIconColorUtils.ensureInitialized();
        int primaryColor = ThemeIconColorUtils.primaryColor;

        if (followSystemColor && isSystemColorOn && primaryColor != -1) {
            return;
        }
        setToastBackgroundColor(color);
    }

    @Override
    public void setMinSlidingValue(int minSlidingValue) {
    }

    @Override
    public void setNeedMinSlidingValue(boolean needMinSlidingValue) {
    }

    @Override
    public void setToastTextColor(int color) {
        // -1 is treated as no colour, so opaque white (0xFFFFFFFF, which is also -1) cannot be set
        // through this method.
        if (toastText != null && color != -1) {
            toastText.setTextColor(color);
        }
    }

    @Override
    public void setEnableHighlightProgress(boolean enable) {
    }

    @Override
    public void setProgressChangeImmediately(boolean enable) {
        this.progressChangeImmediately = enable;
    }

    @Override
    public void setEnableStick(boolean enable) {
        this.enableStick = enable;
    }

    /**
     * Maps x to a float between min and max, clamped at the padded edges. LTR with width 440 and
     * padding 20 on each side gives content 400, so x 120 maps to 0.25, which is 50 for the range
     * 0..200. Mirrored RTL gives (400 - 120 + 20) / 400 = 0.75, which is 150.
     */
    public final float touchToProgress(float eventX) {
        boolean isRtlMirrored = isLayoutRtl() && mirrorForRtl;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float touchProgress = 0;
        if (isRtlMirrored) {
            // In mirrored RTL the right end of the content is width - paddingRight.
            if (eventX > getWidth() - getPaddingRight()) {
                touchProgress = 0;
            } else if (eventX < getPaddingLeft()) {
                touchProgress = 1;
            } else {
                touchProgress = 0 + ((contentWidth - eventX + getPaddingLeft()) / contentWidth);
            }
        } else if (eventX < getPaddingLeft()) {
            touchProgress = 0f;
        } else if (eventX > getWidth() - getPaddingRight()) {
            touchProgress = 1f;
        } else {
            touchProgress = 0f + (eventX - getPaddingLeft()) / contentWidth;
        }
        return touchProgress * (getMax() - getMinCompat()) + getMinCompat() + 0f;
    }

    @Override
    public void setFollowSystemTalkback(boolean followSystemTalkback) {
    }

    @Override
    public void setToastListener(ToastListener listener) {
    }

    @Override
    public void setToastListener(ToastCallback listener) {
    }

    @Override
    public void setToastListener(ToastChangeListener listener) {
    }

    private void setToastContent(int progress) {
        if (toastText != null) {
            int tickIndex = progressToTickIndex(progress);
            // The description for the tick is shown only when the list has an entry at that index.
            if (tickContentDes != null && tickContentDes.size() > tickIndex) {
                String currentContentDes = (String) tickContentDes.get(tickIndex);
                toastText.setText(currentContentDes);
            }
        }
    }

    @Override
    public void setTickProgress(int[] tickProgress) {
    }

    public void setVelocityThreshold(int velocityThreshold) {
        this.velocityThreshold = velocityThreshold;
    }

    public void setForceShowTickMark(boolean isShow) {
        // The view redraws only when the value actually changes. The flag affects which ticks
        // drawBackLayer skips or draws while stretching.
        if (forceShowTickMark == isShow) {
            return;
        }
        forceShowTickMark = isShow;
        invalidate();
    }

    @Override
    public void setAnimDistance(int progressAnimatorDistance) {
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Night mode is set on the canvas before the children draw.
        ViewUtils.setCanvasNightMode(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public final void drawBackLayer(Canvas canvas) {
        if (tickMarkDrawable == null) {
            return;
        }
        // A pending level change or stale tick positions first recomputes the positions, then
        // seeks to the tick of currentTickLevel with snapping and no animation.
        if (levelChanged || tickPositionsDirty) {
            if (tickProgressValues == null || tickPositionsDirty) {
                calculateTickPositions();
            }
            seekToPosition(tickProgressValues[currentTickLevel], false, false, true, forceSeekbarChangeCallback);
            levelChanged = false;
        }
        ViewUtils.setCanvasNightMode(canvas);
        int steps = tickCount - 1;
        // Marks are drawn only for three or more ticks. They are spaced evenly between the first
        // and last tick centres: width 440, padding 20 on each side and a 10 px mark give (400 -
        // 10) / 4 = 97.5 for five ticks.
        if (steps > 1) {
            int tickWidth = tickMarkDrawable.getIntrinsicWidth();
            int tickHeight = tickMarkDrawable.getIntrinsicHeight();
            // A negative intrinsic size (-1 when a drawable has none) falls back to half-size 1.
            int halfTickWidth = tickWidth >= 0 ? tickWidth / 2 : 1;
            int halfTickHeight = tickHeight >= 0 ? tickHeight / 2 : 1;
            int cy = getHeight() / 2;
            tickMarkDrawable.setBounds(-halfTickWidth, cy - halfTickHeight, halfTickWidth, cy + halfTickHeight);
            float stepSpacing = (float) (getWidth() - getPaddingLeft() - getPaddingRight() - tickWidth) / (float) steps;
            // Each mark is drawn at the origin, and the canvas moves one step after it. The save
            // and restore keep these translations from reaching later drawing.
            int savedCount = canvas.save();
            canvas.translate((float) getPaddingStart() + halfTickWidth, 0.0f);
            for (int i = 0; i < tickCount; i++) {
                if (progressInThumbCenter && !forceShowTickMark && tickCount > 1 && SeekbarUtils.shouldUseCompatStyle()
                        && getProgressInternal() > tickProgressValues[i]) {
                    // tick marks already passed by the progress are skipped
                    if (i != tickCount - 1) {
                        canvas.translate(stepSpacing, 0);
                    }
                } else if (tickMarkAlpha != -1 && i == tickMarkAlpha && tickMarkGradient != null) {
                    tickMarkGradient.setBounds(tickMarkDrawable.getBounds());
                    tickMarkGradient.draw(canvas);
                    if (i != tickCount - 1) {
                        canvas.translate(stepSpacing, 0);
                    }
                } else if (stretching && !stretchToLeft) {
                    // When forceShowTickMark is off, this branch neither draws nor translates.
                    if (forceShowTickMark && i != tickCount - 1) {
                        tickMarkDrawable.draw(canvas);
                        canvas.translate(stepSpacing, 0.0F);
                    }
                } else if (stretching && i == 0) {
                    canvas.translate(stepSpacing, 0);
                } else if (i == tickCount - 1) {
                    tickMarkDrawable.draw(canvas);
                } else {
                    tickMarkDrawable.draw(canvas);
                    canvas.translate(stepSpacing, 0.0F);
                }
            }
            canvas.restoreToCount(savedCount);
        }
    }

    @Override
    public void setAllowRefreshColorWhenAttach(boolean allow) {
        // Only logs the value; nothing is stored.
        LogUtils.w(" setAllowRefreshColorWhenAttach allow:", "VAbsSeekbarNewStyle_vseekbar_6.1.0.1", allow);
    }

    @Override
    public void setShowTickMark(boolean showTickMark) {

    }

    public void setShowThumbMaterial(boolean needThumbMaterial) {
        // The log runs only when the value changes.
        if (stretchEnabled != needThumbMaterial) {
            stretchEnabled = needThumbMaterial;
            TorviRiaLog.logDebug("VSeekbarColorEffect_vseekbar_6.1.0.1", " setNeedThumbMaterial isSupportVibrancy:" + false);
        }
    }

    @Override
    public void setCurrentTickLevel(int currentTickLevel) {
        super.setTickLevel(currentTickLevel);
    }

    public void setShowBorderLight(boolean showBorderLight) {
        this.needsStretch = showBorderLight;
    }

    @Override
    public final void updateThumbInnerRadius(int w, int h) {
        // With no thumb drawable nothing is laid out. The track is centred vertically: available
        // height 48 and progress size 8 give bgCy 20, so the track spans 20..28. thumbCy uses the
        // larger of minHeight and the progress size.
        if (thumbDrawable == null) {
            return;
        }
        super.updateThumbInnerRadius(w, h);
        int availableHeight = h - getPaddingTop() - getPaddingBottom();

        Drawable bgMaterial = getCurrentDrawableCompat();
        Drawable thumb = thumbDrawable;

        int trackDrawableMinHeight = Math.max(minHeight, currentProgressSize);
        int bgCy = (availableHeight - currentProgressSize) / 2;
        int thumbCy = (availableHeight - trackDrawableMinHeight) / 2;
        if (bgMaterial != null) {
            int progressDrawableWidth = w - getPaddingEnd() - getPaddingStart();
            // The background grows by the stretch width and shifts left by leftStretchDistance.
            // Width 400, stretch 10 and left 4 give bounds from -4 to 406.
            bgMaterial.setBounds(-leftStretchDistance, bgCy, progressDrawableWidth + getStretchWidth() - leftStretchDistance, bgCy + currentProgressSize);
        }
        if (thumb != null) {
            float scaleX = getScale();
            layoutStretchThumb(w, thumb, scaleX, thumbCy);
        }
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable bgMaterial = getCurrentDrawableCompat();
        int topPadding = 0;
        int bottomPadding = 0;
        if (!progressInThumbCenter) {
            topPadding = getPaddingTop();
            bottomPadding = getPaddingBottom();
        } else {
            topPadding = getPaddingTop();
            bottomPadding = getPaddingBottom();
        }

        // Left and right padding are reset to 0 on every measure, so later width calculations use
        // the full view width.
        setPadding(0, topPadding, 0, bottomPadding);
        int keepTargetDrawableHeight = 0;
        // On supported tablets the thumb height does not set a minimum height.
        if ((SeekbarUtils.isSupported && AccountHelper.isDeviceType("tablet"))) {
            keepTargetDrawableHeight = 0;
        } else {
            keepTargetDrawableHeight = thumbDrawable == null?0:thumbDrawable.getIntrinsicHeight();
            if (keepTargetDrawableHeight < 0) {
                keepTargetDrawableHeight = 0;
            }
        }

        int dw = 0;
        int dh = 0;

        if (bgMaterial != null) {
            dw = Math.max(getMinWidthCompat(), Math.min(getMaxWidthCompat(), bgMaterial.getIntrinsicWidth()));
            // Width is the drawable width clamped to the min and max width. Height is at least the
            // thumb height. With no progress drawable, both start from 0 and only padding remains.
            dh = Math.max(keepTargetDrawableHeight, Math.max(getMinHeightCompat(), Math.min(getMaxHeightCompat(), bgMaterial.getIntrinsicHeight())));
        }
        dw += getPaddingLeft() + getPaddingRight();
        dh += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(View.resolveSizeAndState(dw, widthMeasureSpec, 0), View.resolveSizeAndState(dh, heightMeasureSpec, 0));
        // Measuring invalidates tick positions, so the next drawBackLayer recomputes them for the
        // new size.
        tickPositionsDirty = true;
    }

    @Override
    public final void resetStretch() {
        // Stretch is reset only in vigourStyle; otherwise the call returns without effect.
        if (!vigourStyle) {
            return;
        }
        super.resetStretch();
    }

    @Deprecated
    public void setOnSeekBarChangeListener(OnSeekbarChangeListener onSeekbarChangeListener) {

    }
}
