/*
 * Touch handling and slide/release animation for a low-tier seekbar. A touch that starts on the
 * thumb records mTouchX, the offset between thumb and finger. Vertical motion before a drag is
 * pending hands the gesture back to the parent. Horizontal motion first calls beginDrag and then
 * moves progress directly. A lift without tracking is treated as a tap and animates progress to
 * the nearest tick's value. dragPending links beginDrag to resetStretch, which plays
 * releaseAnimator when a gesture ends.
 */
package com.torviria.widget.vgearseekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.animation.PathInterpolator;

abstract class VLowAbsSeekbar extends BaseAbsSeekbar {
    VLowAbsSeekbar(Context context) {
        super(context);
    }

    /**
     * A cubic Bézier curve with control points (0.28, 0.4) and (0.2, 1.0), built once in the
     * static block and shared by all instances.
     */
    public static final PathInterpolator slideInterpolator;
    public ValueAnimator slideAnimator;
    public ValueAnimator releaseAnimator;
    public float animatedTarget;
    public boolean dragPending;

    static {
        slideInterpolator = new PathInterpolator(0.28f, 0.4f, 0.2f, 1.0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a disabled or untouchable bar leaves the whole gesture to other
        // views.
        if (!isEnabled() || !touchable) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Declining ACTION_DOWN outside the thumb means Android sends no further events of
                // this gesture to the view.
                if (!isTouchInThumbRange(event)) {
                    return false;
                }
                enableAnimOnEnabled = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                final int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();

                if (thumbDrawable != null) {
                    // Fraction of the range by which the thumb sits ahead of the finger. With a
                    // range of 0..100 at progress 50, a 200 px track, left padding 10 and a touch
                    // at x 100, the value is 0.5 - 0.45 = 0.05, or 10 px. It is kept as mTouchX
                    // only if within getThumbOffset; otherwise mTouchX is 0.
                    final float pos = (float) (getProgress() - getMinCompat()) / (getMax() - getMinCompat()) - (event.getX() - getPaddingLeft()) / trackWidth;
                    if (Math.abs(pos * trackWidth) > getThumbOffset()) {
                        mTouchX = 0;
                    } else {
                        mTouchX = pos;
                    }
                }

                touchDownX = event.getX();
                mTickOffset = event.getY();

                // A down within thumbSize of the track's starting edge begins a drag at once; that
                // edge is the right edge when mirrored for RTL and is shifted by unusedHeight.
                // Every other in-range down is still consumed.
                if (isLayoutRtl() && mirrorForRtl) {
                    if (Math.abs(touchDownX - getPaddingRight() - trackWidth + unusedHeight) <= thumbSize) {
                        beginDrag();
                        return true;
                    }
                } else if (Math.abs(touchDownX - getPaddingLeft() - unusedHeight) <= thumbSize) {
                    beginDrag();
                    return true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mIsTracking) {
                    updateProgressFromEvent(event, false);
                } else {
                    final float curX = event.getX();
                    final float curY = event.getY();
                    // Any vertical change from the down Y, or a finger above the view, before a
                    // drag is pending gives the gesture back to the parent. mIsPressed then marks
                    // the gesture as handed off, so UP and CANCEL return false.
                    if (Math.abs(curY - mTickOffset) > 0 || curY < 0) {
                        if (!dragPending) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            mIsPressed = true;
                            return false;
                        }
                    }
                    // The first horizontal move only sets dragPending. Later moves press the view,
                    // call onSlideStart and update progress without animation.
                    if (!mIsPressed && Math.abs(curX - touchDownX) > 0) {
                        if (!dragPending) {
                            beginDrag();
                        } else {
                            setPressed(true);
                            if (thumbDrawable != null) {
                                invalidate(thumbDrawable.getBounds());
                            }
                            onSlideStart();
                            updateProgressFromEvent(event, false);
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                enableAnimOnEnabled = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mIsPressed) {
                    mIsPressed = false;
                    return false;
                }
                // A tracked gesture ends with a last direct update. Otherwise the lift is a tap,
                // mIsTracking is set only around the animated update, and onSlideEnd is skipped
                // while the slide animation runs.
                if (mIsTracking) {
                    updateProgressFromEvent(event, false);
                    mIsTracking = false;
                    onSlideEnd();
                    setPressed(false);
                } else {
                    mIsTracking = true;
                    onSlideStart();
                    updateProgressFromEvent(event, true);
                    mIsTracking = false;
                    if (slideAnimator == null || !slideAnimator.isRunning()) {
                        onSlideEnd();
                    }
                }
                // Ending the gesture here clears dragPending through resetStretch, which plays the
                // release animation if a drag was pending.
                resetStretch();
                break;
            case MotionEvent.ACTION_CANCEL:
                enableAnimOnEnabled = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mIsPressed) {
                    mIsPressed = false;
                    return false;
                }
                if (mIsTracking) {
                    mIsTracking = false;
                    if (slideAnimator == null || !slideAnimator.isRunning()) {
                        onSlideEnd();
                    }
                    setPressed(false);
                }
                resetStretch();
                break;
        }
        return true;
    }

    public final void beginDrag() {
        // Marks the drag pending: the next horizontal move starts tracking, and resetStretch ends it.
        dragPending = true;
        boolean supported = SeekbarUtils.isSupported;
    }

    public final void updateProgressFromEvent(MotionEvent e, boolean animate) {
        final int x = Math.round(e.getX());
        final int y = Math.round(e.getY());
        final int totalWidth = getWidth();
        final int width = totalWidth - getPaddingLeft() - getPaddingRight();

        float scale;
        // Mirrored RTL reverses the axis: x past the right padding maps to 0, and x left of the
        // left padding maps to 1.
        if (isLayoutRtl() && mirrorForRtl) {
            if (x > totalWidth - getPaddingRight()) {
                scale = 0.0f;
            } else if (x < getPaddingLeft()) {
                scale = 1.0f;
            } else {
                scale = (float) (width - x + getPaddingLeft()) / (float) width + mTouchX;
            }
        } else {
            if (x < getPaddingLeft()) {
                scale = 0.0f;
            } else if (x > totalWidth - getPaddingRight()) {
                scale = 1.0f;
            } else {
                // Inside the track the scale is the finger's share of the width plus mTouchX. For
                // example, width 320 with 10 px padding on each side and x 160 gives 150 / 300 =
                // 0.5. Outside the track the scale is clamped to 0 or 1 without mTouchX.
                scale = (float) (x - getPaddingLeft()) / (float) width + mTouchX;
            }
        }

        final float progress = getMinCompat() + scale * (getMax() - getMinCompat()) + 0.0f;
        updateBackgroundHotspot(x, y);
        if (animate) {
            final float from = getProgress();
            // With animate, the target snaps to the nearest tick's progress, and an unchanged
            // target starts nothing.
            final float to = getTickProgress(Math.round(progress));
            if (from == to) {
                return;
            }

            if (releaseAnimator != null && releaseAnimator.isRunning()) {
                releaseAnimator.cancel();
            }
            // Created lazily once with a 300 ms duration and slideInterpolator, then reused. Each
            // tap cancels a running slide and restarts it from the current progress.
            if (slideAnimator == null) {
                slideAnimator = ValueAnimator.ofFloat();
                slideAnimator.setInterpolator(slideInterpolator);
                slideAnimator.setDuration(300L);
                slideAnimator.addUpdateListener(new LowSeekbarAnimUpdater(this, 1));
                slideAnimator.addListener(new LowSeekbarAnimListener(this, 1));
            }
            animatedTarget = to;
            if (slideAnimator != null) {
                if (slideAnimator.isRunning()) {
                    slideAnimator.cancel();
                }
                slideAnimator.setFloatValues(from, to);
                slideAnimator.start();
            }
        } else {
            // Without animate, the raw rounded progress goes to shouldInterceptStretch without
            // snapping to a tick.
            shouldInterceptStretch(Math.round(progress), true, false);
        }
    }

    @Override
    public final void resetStretch() {
        // Reads and clears dragPending first, so the release animation plays at most once per
        // beginDrag.
        boolean wasDragging = dragPending;
        dragPending = false;
        if (wasDragging) {
            if (releaseAnimator == null) {
                releaseAnimator = ValueAnimator.ofFloat(0f, 1.0f);
                releaseAnimator.setDuration(250L);
                // A null interpolator makes ValueAnimator run linearly over the 250 ms.
                releaseAnimator.setInterpolator(null);
                releaseAnimator.addUpdateListener(new LowSeekbarAnimUpdater(this, 0));
                releaseAnimator.addListener(new LowSeekbarAnimListener(this, 0));
            }
            if (releaseAnimator == null) {
                return;
            }
            releaseAnimator.start();
        }
    }

    @Override
    public void setAnimDistance(int animDistance) {
    }
}
