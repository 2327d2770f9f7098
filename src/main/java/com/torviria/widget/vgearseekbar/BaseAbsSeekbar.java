/*
 * Keeps a gear seekbar's progress on a fixed number of evenly spaced tick levels. Key presses and
 * the back-layer draw pass send progress through shouldInterceptStretch, which finds the nearest
 * tick, stores the level, applies the progress and saves the last level. The shared
 * tickPositionsDirty flag is set by setTickCount and onMeasure, and it makes the next snap or draw
 * recalculate tick positions before the tickProgressValues array is read. Most configuration
 * setters are empty overrides, and touch events are consumed here without changing progress.
 */
package com.torviria.widget.vgearseekbar;


import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.torviria.core.utils.TorviRiaLog;
import logging.LogHelper;
import app.viewutils.ViewUtils;

public abstract class BaseAbsSeekbar extends VBaseGearAdjuster {
    public BaseAbsSeekbar(Context context) {
        super(context);
    }

    public boolean mIsPressed;
    /**
     * Set by onSlideStart and cleared by onSlideEnd, so it is true only between those two
     * callbacks.
     */
    public boolean mIsTracking;
    /** Passed to saveLastLevel: true records the level even when it did not change. */
    public boolean lastLevelFlag;
    public float mTickOffset;
    public float mTouchX;

    // Centres the track and the thumb vertically inside the padded height.
    @Override
    public final void updateTrackAndThumbBounds(int i, int i1) {
        // Without a thumb nothing is laid out, not even the track drawable.
        if (this.thumbDrawable == null) {
            return;
        }
        super.updateTrackAndThumbBounds(i, i1);
        // Height available inside the vertical padding; the track is capped to this height by the
        // line after next.
        int i2 = getHeight() - getPaddingTop() - getPaddingBottom();
        Drawable currentDrawableCompat = getCurrentDrawableCompat();
        Drawable thumb = this.thumbDrawable;
        int min = Math.min(getMaxHeightCompat(), i2);
        int thumbHeight = this.thumbHeight;
        // A thumbHeight of zero means no explicit size was set, so the drawable's intrinsic height
        // is used instead.
        if (thumbHeight == 0) {
            if (thumb == null) {
                thumbHeight = 0;
            } else {
                thumbHeight = thumb.getIntrinsicHeight();
            }
        }
        int thumbOffset;
        int trackOffset;
        // Whichever of thumb and track is taller is centred first; for example, with 100 px
        // available and a 40 px thumb over a 10 px track, thumbOffset is (100 - 40) / 2 = 30, and
        // the track offset is then taken from both heights and that offset.
        if (thumbHeight > min) {
            thumbOffset = (i2 - thumbHeight) / 2;
            trackOffset = androidx.activity.result.d_2.gapShare(thumbHeight, min, 2, thumbOffset);
        } else {
            trackOffset = (i2 - min) / 2;
            thumbOffset = androidx.activity.result.d_2.gapShare(min, thumbHeight, 2, trackOffset);
        }
        if (currentDrawableCompat != null) {
            // The track spans the full width between the start and end padding.
            currentDrawableCompat.setBounds(0, trackOffset, i - getPaddingEnd() - getPaddingStart(), min + trackOffset);
        }
        if (thumb != null) {
            layoutStretchThumb(i, thumb, getScale(), thumbOffset);
        }
    }

    @Override
    public final void drawBackLayer(Canvas canvas) {
        // With no ticks there are no levels to snap to, so nothing is refreshed.
        if (this.tickCount <= 0) {
            return;
        }
        if (this.levelChanged || this.tickPositionsDirty) {
            if (this.tickProgressValues == null || this.tickPositionsDirty) {
                calculateTickPositions();
            }
            // Clearing this first makes shouldInterceptStretch snap to the stored tick value
            // instead of keeping a raw key-driven progress.
            this.tickLabelsEnabled = false;
            shouldInterceptStretch(this.tickProgressValues[this.currentTickLevel], false, false);
            this.levelChanged = false;
        }
    }

    @Override
    public void onSlideStart() {
        this.mIsTracking = true;
    }

    @Override
    public void onSlideEnd() {
        this.mIsTracking = false;
    }

    @Override
    public int getKeyProgressIncrement() {
        return 0;
    }

    @Override
    public int getTickCount() {
        return this.tickCount;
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
        super.setTickLevel(i);
    }

    @Override
    public void setEnableHighlightProgress(boolean z) {
    }

    @Override
    public void setEnableStick(boolean z) {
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

    /**
     * The border-light option is stored as the needsStretch flag.
     */
    public void setShowBorderLight(boolean z) {
        this.needsStretch = z;
    }

    public void setShowThumbMaterial(boolean z) {
        // Logs only when the value actually changes.
        if (this.stretchEnabled != z) {
            this.stretchEnabled = z;
            TorviRiaLog.logDebug("VSeekbarColorEffect_vseekbar_6.1.0.1", " setNeedThumbMaterial isSupportVibrancy:false");
        }
    }

    @Override
    public void setShowTickMark(boolean z) {
    }

    @Override
    public void setTickCount(int i) {
        LogHelper.logInt(i, " setTickCount:", "BaseAbsSeekbar_vseekbar_6.1.0.1");
        this.tickCount = i;
        // Marked dirty as well as recalculated, so later snaps and draws also rebuild the
        // positions.
        this.tickPositionsDirty = true;
        calculateTickPositions();
        // A new accessibility delegate is installed on each call.
        androidx.core.view.ViewCompat.setAccessibilityDelegate(this, new SeekbarAccessibilityDelegate(this, 0));
    }

    @Override
    public void setTickProgress(int[] is) {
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

    // Snaps the given progress to the nearest tick and applies it.
    @Override
    public final boolean shouldInterceptStretch(int i, boolean z, boolean z2) {
        int i2;
        if (this.tickProgressValues == null || this.tickPositionsDirty) {
            calculateTickPositions();
        }
        // The tick index is the offset from the minimum divided by the tick spacing, rounded half
        // up; for example, min 0, max 100 and 5 ticks give a spacing of 25, so progress 60 gives
        // 2.4 + 0.5 = 2.9, which becomes level 2.
        float max = getMax() - getMinCompat();
        int i3 = this.tickCount;
        int i4 = (int) (((i - getMinCompat()) / (max / (i3 - 1))) + 0.5f);
        // Clamps the index to 0 through tickCount - 1, so progress outside the range lands on the
        // first or last tick.
        if (i4 >= i3 - 1) {
            i2 = i3 - 1;
        } else {
            i2 = i4 < 0 ? 0 : i4;
        }
        // When a key press set tickLabelsEnabled and SeekbarUtils.isSupported is true, the stored
        // level is left unchanged.
        if (i2 != this.currentTickLevel && (!this.tickLabelsEnabled || !SeekbarUtils.isSupported)) {
            this.currentTickLevel = i2;
        }
        boolean z3 = this.tickLabelsEnabled;
        int i5 = this.tickProgressValues[i2];
        // In that same case the raw progress is applied instead of the tick's stored value.
        if (z3 && SeekbarUtils.isSupported) {
            i5 = i;
        }
        setProgress(i5, z2);
        saveLastLevel(this.lastLevelFlag);
        // Integer.MIN_VALUE is passed as the thumb offset, unlike the explicit offset used in
        // updateTrackAndThumbBounds.
        layoutStretchThumb(getWidth(), getThumb(), getScale(), Integer.MIN_VALUE);
        return true;
    }

    @Override
    public void setToastListener(SeekbarCallbackG seekbarCallbackG) {
    }

    @Override
    public void setToastListener(SeekbarCallbackB seekbarCallbackB) {
    }

    @Override // android.view.View
    public final void dispatchDraw(Canvas canvas) {
        // Night mode is applied to the canvas before any children draw.
        ViewUtils.setCanvasNightMode(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public int getCurrentTickLevel() {
        return this.currentTickLevel;
    }

    @Override // android.view.View, android.view.KeyEvent.Callback
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the DPAD left/right, minus, equals and plus keys are handled here; other keys, and
        // every key while disabled, go to the superclass.
        if (!isEnabled() || !(i == KeyEvent.KEYCODE_DPAD_LEFT || i == KeyEvent.KEYCODE_DPAD_RIGHT || i == KeyEvent.KEYCODE_MINUS || i == KeyEvent.KEYCODE_EQUALS || i == KeyEvent.KEYCODE_PLUS)) {
            return super.onKeyDown(i, keyEvent);
        }
        this.tickLabelsEnabled = true;
        // Each key moves one tick: right, equals and plus toward the end, and mirrored RTL swaps the
        // DPAD keys.
        float step = (float) (getMax() - getMinCompat()) / (this.tickCount - 1);
        boolean increase = i == KeyEvent.KEYCODE_DPAD_RIGHT || i == KeyEvent.KEYCODE_EQUALS || i == KeyEvent.KEYCODE_PLUS;
        if (isLayoutRtl() && (i == KeyEvent.KEYCODE_DPAD_LEFT || i == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            increase = !increase;
        }
        // The step is one tick spacing; for example, with range 100 and 5 ticks, progress 50 moves
        // to Math.round(50 + 25) = 75.
        shouldInterceptStretch(Math.round(getProgress() + (increase ? step : -step)), true, true);
        return true;
    }

    @Override // android.view.View
    public final synchronized void onMeasure(int i, int i2) {
        Drawable drawable;
        int i3;
        int max;
        int max2;
        Drawable currentDrawableCompat = getCurrentDrawableCompat();
        int i4 = 0;
        if (this.thumbDrawable == null) {
            i3 = 0;
        } else {
            i3 = this.thumbDrawable.getIntrinsicHeight();
        }
        // A negative intrinsic height is counted as zero.
        if (i3 < 0) {
            drawable = currentDrawableCompat;
            i3 = 0;
        } else {
            drawable = currentDrawableCompat;
        }
        if (drawable != null) {
            // Each drawable dimension is clamped between the min and max size limits, and the
            // height is raised to at least the thumb's height.
            i4 = Math.max(getMinWidthCompat(), Math.min(getMaxWidthCompat(), drawable.getIntrinsicWidth()));
            max2 = Math.max(i3, Math.max(getMinHeightCompat(), Math.min(getMaxHeightCompat(), drawable.getIntrinsicHeight())));
            max = i4;
        } else {
            max = 0;
            max2 = 0;
        }
        setMeasuredDimension(View.resolveSizeAndState(max + getPaddingLeft() + getPaddingRight(), i, 0), View.resolveSizeAndState(max2 + getPaddingTop() + getPaddingBottom(), i2, 0));
        // A size change can move the ticks, so positions are recalculated at the next snap or
        // draw.
        this.tickPositionsDirty = true;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touch events are consumed without changing progress here.
        return true;
    }

    @Override
    public void setFollowSystemTalkback(boolean z) {
    }
}
