/*
 * Deprecated tick seekbar on VBaseSeekbar that sizes itself from its track and thumb drawables and
 * turns touches and keys into progress. onMeasure takes the size from the progress drawable,
 * clamped to the min and max dimensions, plus padding. updateTrackAndThumbBounds centres the
 * taller of thumb and track and hands the thumb to setThumbPos, which saves the thumb's left
 * offset in unusedHeight. onTouchEvent compares the down position with that offset to detect a
 * thumb hit, keeps gesture state in its boolean fields and passes positions to trackTouchEvent,
 * which maps x to progress. Its tick and toast setters do nothing.
 */
package com.torviria.widget.vgearseekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.List;

import app.club.util.DimenUtils;
import app.viewutils.ViewUtils;

@Deprecated
public class VTickProgressBar extends VBaseSeekbar {
    public VTickProgressBar(Context context) {
        super(context);
    }

    /**
     * 2 dp converted to pixels once, when the class loads.
     */
    public static final int TICK_STROKE_WIDTH = DimenUtils.dpToPx(2);
    // The tick level a bar reports before any level is set (getCurrentTickLevel returns it).
    public static final int DEFAULT_LEVEL = 0;
    /**
     * Created by resetStretch on release after a thumb touch; it runs from 0 to 1 over 250 ms.
     */
    public ValueAnimator pressAnimator;
    /**
     * Built by trackTouchEvent for tap-style updates; it runs from the current progress to the
     * target with zero duration.
     */
    public ValueAnimator progressAnimator;
    /**
     * Y of ACTION_DOWN; vertical travel away from it during a move hands the gesture to the
     * parent.
     */
    public float touchDownY;
    public boolean isDragging;
    /**
     * Set when a move hands the gesture to the parent. The next up or cancel clears it and returns
     * false without tracking.
     */
    public boolean touchIntercepted;
    /**
     * Progress fraction minus touch fraction at ACTION_DOWN. It is added to later touch fractions
     * so the thumb does not jump under the finger, and it is zeroed when it exceeds getThumbOffset
     * in pixels.
     */
    public float touchOffset;
    public int orientation;
    /**
     * True once the gesture has engaged the thumb. resetStretch clears it and starts the press
     * animation only if it was set.
     */
    public boolean thumbTouched;
    /**
     * True from ACTION_DOWN until the gesture ends with up or cancel.
     */
    public boolean isTrackingTouch;

    @Override
    public final boolean isStretchThumbMode() {
        // The deprecated tick bar always draws the legacy style.
        return true;
    }

    @Override
    public final void updateTrackAndThumbBounds(int i, int i2) {
        // Without a thumb, neither VBaseSeekbar's layout nor the bounds below are computed.
        if (this.thumbDrawable == null) {
            return;
        }
        super.updateTrackAndThumbBounds(i, i2);
        int available = i2 - getPaddingTop() - getPaddingBottom();
        Drawable currentDrawableCompat = getCurrentDrawableCompat();
        Drawable thumb = this.thumbDrawable;
        // Track height is the max height, capped to the space inside the vertical padding.
        int trackHeight = Math.min(getMaxHeightCompat(), available);
        int thumbHeight;
        if (thumb == null) {
            thumbHeight = 0;
        } else {
            thumbHeight = thumb.getIntrinsicHeight();
        }
        int thumbTop;
        int trackTop;
        // The taller of thumb and track is centred in the available height; the other one's top is
        // derived from it through d_2.gapShare. Example: available 48, thumb 24, track 4 gives thumbTop
        // 12.
        if (thumbHeight > trackHeight) {
            thumbTop = (available - thumbHeight) / 2;
            trackTop = androidx.activity.result.d_2.gapShare(thumbHeight, trackHeight, 2, thumbTop);
        } else {
            trackTop = (available - trackHeight) / 2;
            thumbTop = androidx.activity.result.d_2.gapShare(trackHeight, thumbHeight, 2, trackTop);
        }
        if (currentDrawableCompat != null) {
            // The track spans the content width starting at 0, in coordinates inside the padding.
            currentDrawableCompat.setBounds(0, trackTop, i - getPaddingEnd() - getPaddingStart(), trackHeight + trackTop);
        }
        if (thumb != null) {
            setThumbPos(i, thumb, getScale(), thumbTop);
        }
    }

    public final boolean setProgressInternal(int i, boolean z, boolean z2) {
        getProgress();
        int width = (getWidth() - getPaddingEnd()) - getPaddingStart();
        if (width > 0) {
            int step = (getMax() - getMinCompat()) * TICK_STROKE_WIDTH / width;
        } else {
            getMax();
            getMinCompat();
        }
        throw null;
    }

    /**
     * Uses thumbSize for both width and height. The left edge is f times the content width,
     * rounded half up, and is saved in unusedHeight. Example: width 232, padding 16 each side, f
     * 0.25 gives 200*0.25+0.5 = 50.5, so left is 50.
     */
    public final void setThumbPos(int i, Drawable drawable, float f, int i2) {
        int thumbSize = this.thumbSize;
        int available = i - getPaddingLeft() - getPaddingRight();
        this.unusedHeight = (int) (f * available + 0.5f);
        int top;
        int bottom;
        // Integer.MIN_VALUE keeps the drawable's current vertical bounds. Otherwise top is
        // computed from i2 by gapShare, and bottom is top plus thumbSize.
        if (i2 == Integer.MIN_VALUE) {
            Rect bounds = drawable.getBounds();
            top = bounds.top;
            bottom = bounds.bottom;
        } else {
            top = androidx.activity.result.d_2.gapShare(drawable.getIntrinsicHeight(), this.thumbSize, 2, i2);
            bottom = top + thumbSize;
        }
        int left;
        // Mirrored RTL measures the offset from the right end of the content. Example: content 200
        // and offset 50 give left 150.
        if (isLayoutRtl() && this.mirrorForRtl) {
            left = available - this.unusedHeight;
        } else {
            left = this.unusedHeight;
        }
        int right = thumbSize + left;
        Drawable background = getBackground();
        if (background != null) {
            int paddingLeft = getPaddingLeft() - this.thumbOffset;
            int paddingTop = getPaddingTop();
            background.setHotspotBounds(left + paddingLeft, top + paddingTop, paddingLeft + right, paddingTop + bottom);
        }
        drawable.setBounds(left, top, right, bottom);
        refreshSystemGestureExclusion();
    }

    /**
     * Maps x to a fraction: before the start padding gives 0, beyond the end padding leaves 1, and
     * inside adds touchOffset to the position fraction. The fraction is then scaled onto min..max.
     * Example LTR: width 220, padding 10 each side, x 110, touchOffset 0 gives 100/200 = 0.5,
     * which is progress 50 for the range 0..100.
     */
    public final void trackTouchEvent(MotionEvent motionEvent, boolean z) {
        int x = Math.round(motionEvent.getX());
        int y = Math.round(motionEvent.getY());
        int width = getWidth();
        int available = width - getPaddingLeft() - getPaddingRight();
        boolean rtl = isLayoutRtl();
        float scale = 1.0f;
        float position;
        if (rtl && this.mirrorForRtl) {
            if (x <= width - getPaddingRight()) {
                if (x >= getPaddingLeft()) {
                    // RTL position is paddingLeft plus available minus x. Example: width 220,
                    // padding 10, x 60 gives 10+200-60 = 150, so scale 0.75.
                    position = getPaddingLeft() + (available - x);
                    scale = position / available + this.touchOffset;
                }
            } else {
                scale = 0.0f;
            }
        } else if (x >= getPaddingLeft()) {
            if (x <= width - getPaddingRight()) {
                position = x - getPaddingLeft();
                scale = position / available + this.touchOffset;
            }
        } else {
            scale = 0.0f;
        }
        float progress = scale * (getMax() - getMinCompat()) + getMinCompat() + 0.0f;
        updateBackgroundHotspot(x, y);
        // With z set, a zero-duration animator from the current progress to the target drives the
        // change through TickBarAnimUpdater and TickBarAnimListener.
        if (z) {
            this.progressAnimator = ValueAnimator.ofFloat(getProgress(), progress);
            this.progressAnimator.setInterpolator(null);
            this.progressAnimator.setDuration(0L);
            this.progressAnimator.addUpdateListener(new TickBarAnimUpdater(this, 1));
            this.progressAnimator.addListener(new TickBarAnimListener(this, progress));
            ValueAnimator valueAnimator = this.progressAnimator;
            if (valueAnimator != null) {
                valueAnimator.start();
            }
            return;
        }
        if (!this.isTrackingTouch) {
            setProgressInternal(Math.round(progress), true, false);
            throw null;
        }
        setProgressInternal(Math.round(progress), true, false);
        throw null;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only records the new orientation; nothing else in this class reacts to it.
        if (this.orientation != configuration.orientation) {
            this.orientation = configuration.orientation;
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // Night mode is set on the canvas before VBaseSeekbar draws. drawThumb runs after the base
        // drawing, so the thumb paints over the track.
        ViewUtils.setCanvasNightMode(canvas);
        super.onDraw(canvas);
        if (this.tickMarkDrawable != null) {
            ViewUtils.setCanvasNightMode(canvas);
            throw null;
        }
        drawThumb(canvas);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Disabled views, and keys other than those listed, go to the base handler.
        if (isEnabled()) {
            // DPAD left/right, minus, equals and plus keys
            if (i != 21) {
                if (i != 22) {
                    if (i != 69) {
                        if (i != 70) {
                            if (i != 81) {
                                return super.onKeyDown(i, keyEvent);
                            }
                        }
                    }
                }
            }
            isLayoutRtl();
            setProgressInternal(getProgress(), true, true);
            throw null;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final boolean shouldInterceptStretch(int i, boolean z, boolean z2) {
        setProgressInternal(i, z, z2);
        throw null;
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        int intrinsicHeight;
        int i3;
        int i4;
        Drawable currentDrawableCompat = getCurrentDrawableCompat();
        Drawable thumb = this.thumbDrawable;
        if (thumb == null) {
            intrinsicHeight = 0;
        } else {
            intrinsicHeight = thumb.getIntrinsicHeight();
        }
        if (currentDrawableCompat != null) {
            i4 = Math.max(getMinWidthCompat(), Math.min(getMaxWidthCompat(), currentDrawableCompat.getIntrinsicWidth()));
            i3 = Math.max(intrinsicHeight, Math.max(getMinHeightCompat(), Math.min(getMaxHeightCompat(), currentDrawableCompat.getIntrinsicHeight())));
        } else {
            i3 = 0;
            i4 = 0;
        }
        int measuredWidth = getPaddingLeft() + getPaddingRight() + i4;
        int measuredHeight = getPaddingTop() + getPaddingBottom() + i3;
        setMeasuredDimension(View.resolveSizeAndState(measuredWidth, i, 0), View.resolveSizeAndState(measuredHeight, i2, 0));
    }

    @Override
    public final void resetStretch() {
        // thumbTouched is read and cleared first, so a second call without a new touch starts no
        // animation.
        boolean z = this.thumbTouched;
        this.thumbTouched = false;
        if (z) {
            this.pressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            PathInterpolator pathInterpolator = new PathInterpolator(0.25f, 0.45f, 0.3f, 1.0f);
            this.pressAnimator.setDuration(250L);
            this.pressAnimator.setInterpolator(pathInterpolator);
            this.pressAnimator.start();
            this.pressAnimator.addUpdateListener(new TickBarAnimUpdater(this, 0));
        }
    }

    @Override
    public final boolean isSlidingDisabled() {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // A disabled bar consumes nothing and returns false.
        if (!isEnabled()) {
            return false;
        }
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // ACTION_MOVE
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (this.isDragging) {
                        motionEvent.getX();
                        trackTouchEvent(motionEvent, false);
                    } else {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        float deltaY = Math.abs(y - this.touchDownY);
                        float slop = 0;
                        // slop is 0, so any vertical movement, or a y above the view, releases the
                        // parent and marks the gesture intercepted when the thumb has not been
                        // touched.
                        if ((deltaY > slop || y < 0.0f) && !this.thumbTouched) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            this.touchIntercepted = true;
                            return false;
                        }
                        // Horizontal movement on a gesture not handed to the parent starts
                        // dragging: pressed state, a redraw of the thumb area, then tracking.
                        if (!this.touchIntercepted && Math.abs(x - this.touchDownX) > slop) {
                            if (!this.thumbTouched) {
                                this.thumbTouched = true;
                                throw null;
                            }
                            setPressed(true);
                            Drawable thumb = this.thumbDrawable;
                            if (thumb != null) {
                                invalidate(thumb.getBounds());
                            }
                            this.isDragging = true;
                            trackTouchEvent(motionEvent, false);
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                } else if (action == 3) {
                    // ACTION_CANCEL
                    this.isTrackingTouch = false;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // A handed-off gesture ends here with false. Otherwise any drag ends, the
                    // pressed state drops and resetStretch runs.
                    if (this.touchIntercepted) {
                        this.touchIntercepted = false;
                        return false;
                    }
                    if (this.isDragging) {
                        this.isDragging = false;
                        setPressed(false);
                    }
                    resetStretch();
                    invalidate();
                }
            } else {
                // ACTION_UP
                this.isTrackingTouch = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (this.touchIntercepted) {
                    this.touchIntercepted = false;
                    return false;
                }
                // A release without dragging counts as a tap. isDragging is set only around one
                // trackTouchEvent call, which animates when the thumb was not touched.
                if (!this.isDragging) {
                    this.isDragging = true;
                    trackTouchEvent(motionEvent, !this.thumbTouched);
                    this.isDragging = false;
                    if (this.thumbTouched) {
                        this.isDragging = false;
                    }
                } else {
                    // A release after dragging tracks the final x directly, then clears dragging
                    // and the pressed state.
                    trackTouchEvent(motionEvent, false);
                    this.isDragging = false;
                    setPressed(false);
                }
                resetStretch();
                invalidate();
            }
        } else {
            // ACTION_DOWN
            this.isTrackingTouch = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            int available = getWidth() - getPaddingLeft() - getPaddingRight();
            if (this.thumbDrawable != null) {
                // Example: progress 50 in 0..100, content 200 and touch 110 px past the padding
                // give 0.5 - 0.55 = -0.05, or 10 px. This is kept when getThumbOffset is at least
                // 10.
                float fraction = (float) (getProgress() - getMinCompat()) / (getMax() - getMinCompat());
                float touchX = motionEvent.getX() - getPaddingLeft();
                float width = available;
                this.touchOffset = fraction - touchX / width;
                if (Math.abs(this.touchOffset * width) > getThumbOffset()) {
                    this.touchOffset = 0.0f;
                }
            }
            // The down coordinates feed the slop tests in ACTION_MOVE.
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
            if (isLayoutRtl() && this.mirrorForRtl) {
                // The thumb counts as hit when the down x lies within thumbSize of its stored left
                // offset, measured from the matching side in mirrored RTL.
                if (Math.abs(this.touchDownX - getPaddingRight() - available + this.unusedHeight) <= this.thumbSize) {
                    this.thumbTouched = true;
                    throw null;
                }
            } else if (Math.abs(this.touchDownX - getPaddingLeft() - this.unusedHeight) <= this.thumbSize) {
                this.thumbTouched = true;
                throw null;
            }
        }
        // Events that are not returned early also reach VBaseSeekbar's onTouchEvent, and its
        // result is returned.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Night mode is applied before children draw, separately from onDraw.
        ViewUtils.setCanvasNightMode(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public void setAllowRefreshColorWhenAttach(boolean z) {
    }

    @Override
    public void setAnimDistance(int i) {
    }

    @Override
    public void setCalculateMode(int i) {
    }

    @Override
    public void setCurrentTickLevel(int i) {
    }

    @Override
    public void setEnableHighlightProgress(boolean z) {
    }

    @Override
    public void setEnableStick(boolean z) {
    }

    @Override
    public void setFollowSystemTalkback(boolean z) {
    }

    @Override
    public void setKeyProgressIncrement(int i) {
    }

    @Override
    public void setMinSlidingValue(int i) {
    }

    @Override
    public void setNeedMinSlidingValue(boolean z) {
    }

    @Override
    public void setProgressChangeImmediately(boolean z) {
    }

    @Override
    public void setShowTickMark(boolean z) {
    }

    @Override
    public void setTickContentDes(List list) {
    }

    @Override
    public void setTickCount(int i) {
    }

    @Override
    public void setTickProgress(int[] iArr) {
    }

    @Override
    public void setToastColor(int i) {
    }

    @Override
    public void setToastListener(ToastListener toastListener) {
    }

    @Override
    public void setToastTextColor(int i) {
    }

    @Override
    public void setToastListener(LegacyToastListener legacyToastListener) {
    }

    @Override
    public void setToastListener(DeprecatedToastListener deprecatedToastListener) {
    }

    @Override
    public int getCurrentTickLevel() {
        return 0;
    }

    @Override
    public int getKeyProgressIncrement() {
        return 0;
    }

    @Override
    public int getTickCount() {
        return 0;
    }

    @Override
    public void setMaxHeight(int i) {
    }

    @Override
    public void setMinHeight(int i) {
        // Stores the value as currentProgressSize; no minimum height is recorded here.
        this.currentProgressSize = i;
    }

    public void setOnSeekBarChangeListener(TickProgressChangeListener tickProgressChangeListener) {
    }

    @Override
    public void setProgressDrawable(Drawable drawable) {
        // Records that a custom progress drawable was supplied and keeps it before installing it.
        this.customProgressDrawable = true;
        this.customProgressSource = drawable;
        setProgressDrawableInternal(drawable);
    }

    @Override
    public void setThumb(Drawable thumb) {
        // Records that a custom thumb was supplied and keeps it before installing it.
        this.customThumb = true;
        this.customThumbDrawable = thumb;
        setThumbInternal(thumb);
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        // The thumb and tick mark are this view's own drawables, so their invalidations are
        // accepted in addition to those the base class verifies.
        return drawable == this.thumbDrawable || drawable == this.tickMarkDrawable || super.verifyDrawable(drawable);
    }
}
