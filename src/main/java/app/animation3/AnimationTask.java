/*
 * One timed animation: delay and duration in milliseconds, an interpolator, optional listeners and
 * repeat settings that AnimationTicker reads each frame. The ticker reports progress through
 * updateListener when it is set, otherwise it calls stepListener with the frame gap. endListener
 * fires once, when the task finishes.
 */
package app.animation3;

import android.animation.ValueAnimator;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import lighteffect.AlphaExitAnimListener;

public final class AnimationTask {
    public final int delay;
    public int duration;
    public Interpolator interpolator;
    public StartListener startListener;
    public UpdateListener updateListener;
    public StepListener stepListener;
    public final EndListener endListener;
    /**
     * Set by AnimationStarter when the group starts and cleared by AnimationTicker when the task
     * ends.
     */
    public boolean running;
    public int repeatMode;
    /**
     * 0 plays once, -1 never ends, and n > 0 ends once overall progress reaches n, that is after n
     * cycles.
     */
    public int repeatCount;

    public AnimationTask(int delay, int duration, Interpolator interpolator, StartListener startListener, UpdateListener updateListener, EndListener endListener) {
        this.repeatMode = ValueAnimator.RESTART;
        this.repeatCount = 0;
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
        this.startListener = startListener;
        this.updateListener = updateListener;
        this.endListener = endListener;
    }

    /**
     * Leaves startListener and stepListener null.
     */
    public AnimationTask(int delay, int duration, Interpolator interpolator, UpdateListener updateListener, EndListener endListener) {
        this.repeatMode = ValueAnimator.RESTART;
        this.repeatCount = 0;
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
        this.updateListener = updateListener;
        this.endListener = endListener;
    }

    public AnimationTask(int delay, int duration, UpdateListener updateListener) {
        this(delay, duration, new LinearInterpolator(), updateListener, null);
    }

    public AnimationTask(int delay, int duration, UpdateListener updateListener, EndListener endListener) {
        this(delay, duration, new LinearInterpolator(), updateListener, endListener);
    }

    /**
     * Starts with no delay; suits step-driven tasks.
     */
    public AnimationTask(int duration, BaseInterpolator interpolator, AlphaExitAnimListener startListener, StepListener stepListener, EndListener endListener) {
        this.repeatMode = ValueAnimator.RESTART;
        this.repeatCount = 0;
        this.delay = 0;
        this.duration = duration;
        this.interpolator = interpolator;
        this.startListener = startListener;
        this.stepListener = stepListener;
        this.endListener = endListener;
    }

    public AnimationTask(int duration, StepListener stepListener) {
        this(duration, new LinearInterpolator(), null, stepListener, null);
    }

    /**
     * Defaults to 350 ms.
     */
    public AnimationTask(PathInterpolator interpolator, StepListener stepListener) {
        this(350, interpolator, null, stepListener, null);
    }

    /**
     * Defaults to 1000 ms with linear timing.
     */
    public AnimationTask(StepListener stepListener, EndListener endListener) {
        this(1000, new LinearInterpolator(), null, stepListener, endListener);
    }
}
