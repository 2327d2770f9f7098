/*
 * An ImageView that fades its alpha down while touched and back to full when the touch ends.
 * Durations, interpolators, pressed alpha and an on/off switch are read from theme attributes.
 * dispatchTouchEvent cancels any running animator, starts the press animator on ACTION_DOWN, and
 * on up, cancel or outside records how long the press had played before starting the release
 * animator. Both animators are built once and reused, and the release animator is re-targeted from
 * currentAlpha to 1 on every fetch. The event is passed on to ImageView whether or not animation
 * is enabled.
 */
package com.vivo.rxui.view.sideview;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import app.animation.AnimatorUpdater;
import app.theme.ThemeAttrs;

@SuppressLint("AppCompatCustomView")
public class AlphaAnimImageView extends ImageView {

    public ObjectAnimator releaseAnimator;
    public ObjectAnimator pressAnimator;
    public final Context context;
    public final Integer pressDuration;
    public final Integer releaseDuration;
    public final Float pressedAlpha;
    public final Boolean animationEnabled;
    public final Interpolator releaseInterpolator;
    /**
     * Start value of the release fade, read by getReleaseAnimator each time it is fetched.
     */
    public float currentAlpha;
    public final Interpolator pressInterpolator;
    public ObjectAnimator activeReleaseAnimator;
    public ObjectAnimator activePressAnimator;
    // 当按钮还处于 press 动画中时，跟踪 press 动画时长
    public long playTime;

    public AlphaAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.attrIds, 0, 0);
        // Theme values fall back to a 200 ms press, a 250 ms release, animation enabled and a
        // pressed alpha of 0.3.
        this.pressDuration = typedArray.getInteger(1, 200);
        this.releaseDuration = typedArray.getInteger(2, 250);
        this.pressInterpolator = AnimationUtils.loadInterpolator(this.context, typedArray.getResourceId(4, 2130771980));
        this.releaseInterpolator = AnimationUtils.loadInterpolator(this.context, typedArray.getResourceId(4, 2130771981));
        this.animationEnabled = typedArray.getBoolean(3, true);
        this.pressedAlpha = typedArray.getFloat(0, 0.3f);
        // Building both animators here means later calls from touch handling only reuse or
        // re-target them.
        getPressAnimator();
        getReleaseAnimator();
        typedArray.recycle();
    }

    public final ObjectAnimator getPressAnimator() {
        if (this.pressAnimator == null) {
            // Press always fades from fully opaque down to pressedAlpha, e.g. from 1.0 to 0.3 with
            // the defaults.
            this.pressAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, this.pressedAlpha);
            this.pressAnimator.setDuration(this.pressDuration);
            this.pressAnimator.setInterpolator(this.pressInterpolator);
            this.pressAnimator.addUpdateListener(new AnimatorUpdater(7, this));
        }
        return this.pressAnimator;
    }

    public final ObjectAnimator getReleaseAnimator() {
        if (this.releaseAnimator == null) {
            this.releaseAnimator = ObjectAnimator.ofFloat(this, "alpha", this.currentAlpha, 1.0f);
            // Duration is fixed when the animator is first built. A positive playTime is used,
            // otherwise releaseDuration; since the constructor builds it while playTime is still
            // 0, this gives releaseDuration.
            long duration = this.playTime > 0 ? this.playTime : this.releaseDuration;
            this.releaseAnimator.setDuration(duration);
            this.releaseAnimator.setInterpolator(this.releaseInterpolator);
        }

        // Re-applied on every call so the fade starts from the latest currentAlpha rather than the
        // value captured when the animator was built.
        this.releaseAnimator.setFloatValues(this.currentAlpha, 1.0f);
        return this.releaseAnimator;
    }

    public final void cancelAnimators() {
        // Only running animators are cancelled, so a new press can interrupt a release mid-fade
        // and a release can interrupt a press.
        if (activePressAnimator != null && activePressAnimator.isRunning()) {
            activePressAnimator.cancel();
        }
        if (activeReleaseAnimator != null && activeReleaseAnimator.isRunning()) {
            activeReleaseAnimator.cancel();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent event) {
        if (isEnabled() && animationEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Stopping any release still in flight before the press starts keeps the two
                    // animators from driving alpha at the same time.
                    cancelAnimators();
                    activePressAnimator = getPressAnimator();
                    activePressAnimator.start();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // The press play time can only be read through getCurrentPlayTime on API 26
                    // and above; on older versions playTime is reset to 0.
                    if (activePressAnimator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        playTime = activePressAnimator.getCurrentPlayTime();
                    } else {
                        playTime = 0;
                    }
                    cancelAnimators();
                    activeReleaseAnimator = getReleaseAnimator();
                    activeReleaseAnimator.start();
                    break;
            }
            return super.dispatchTouchEvent(event);
        } else {
            return super.dispatchTouchEvent(event);
        }
    }
}
