package anim;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * A spring that carries a value from its start to a target. configure sets the target, the
 * response (the spring's period in seconds: a shorter one is a stiffer spring) and the starting
 * velocity; the spring is critically damped, so the value settles without bouncing. prepare works
 * out how long it takes to come within half a unit of the target; each frame reports the value to
 * the update listeners, and the last frame reports the target itself.
 */
public final class PhysicsAnimation {
    private static final float REST_DISTANCE = 0.5f;

    private final float startValue;
    private float target;
    private float omega;
    private float velocity;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    private final List<ValueUpdateListener> updateListeners = new ArrayList<>();

    public PhysicsAnimation(float startValue) {
        this.startValue = startValue;
        this.target = startValue;
        animator.addUpdateListener(animation -> {
            float value = animation.getAnimatedFraction() >= 1.0f ? target
                    : valueAt(animation.getCurrentPlayTime() / 1000.0f);
            for (ValueUpdateListener listener : new ArrayList<>(updateListeners)) {
                listener.onValueUpdate(value);
            }
        });
    }

    /** The type is the spring's kind; only the critically damped spring (1) is made. */
    public void configure(float target, float response, float velocity, int type) {
        this.target = target;
        this.omega = (float) (2.0 * Math.PI / Math.max(response, 0.01f));
        this.velocity = velocity;
    }

    public void prepare() {
        float seconds = 0.0f;
        // Steps of one 60 Hz frame until the spring is within REST_DISTANCE of the target.
        while (seconds < 10.0f && Math.abs(valueAt(seconds) - target) > REST_DISTANCE) {
            seconds += 1.0f / 60.0f;
        }
        animator.setDuration(Math.max(1L, (long) (seconds * 1000.0f)));
        animator.setInterpolator(null);
    }

    /** x(t) = target + (d + (v + w d) t) e^(-w t), with d the start's distance from the target. */
    private float valueAt(float seconds) {
        float distance = startValue - target;
        return target + (float) ((distance + (velocity + omega * distance) * seconds) * Math.exp(-omega * seconds));
    }

    public void addUpdateListener(ValueUpdateListener listener) {
        updateListeners.add(listener);
    }

    public void addListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }
}
