package animation;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import java.util.HashMap;
import java.util.Map;

import spring.SpringEndListener;
import spring.SpringItem;
import spring.SpringState;
import spring.SpringUpdateListener;

/**
 * A damped spring that moves a SpringState's position from where it is to an end value, frame by
 * frame (androidx.dynamicanimation's SpringAnimation does the physics), telling its update
 * listeners the position and its end listeners when it comes to rest or is cancelled. The seek bar
 * runs its stretch release on one: position 0 to 1 with damping 0.6.
 */
public final class SpringAnimations {
    private static final FloatPropertyCompat<SpringState> POSITION = new FloatPropertyCompat<SpringState>("position") {
        @Override
        public float getValue(SpringState state) {
            return (float) state.position;
        }

        @Override
        public void setValue(SpringState state, float value) {
            state.position = value;
        }
    };

    public final SpringState state;
    public final SpringAnimation animation;
    /** The configured springs by the id configure was given; cancelling one stops the animation. */
    public final Map<Integer, SpringItem> items = new HashMap<>();
    /** The spring that start runs, the first one configured. */
    public SpringItem primaryItem;
    public float endValue;
    public float dampingRatio;
    public float startVelocity;
    public float threshold = -1f;

    private SpringAnimations(SpringState state) {
        this.state = state;
        this.animation = new SpringAnimation(state, POSITION);
    }

    public static SpringAnimations create(SpringState state) {
        return new SpringAnimations(state);
    }

    /** The end value, damping ratio and start velocity of spring id. */
    public void configure(float endValue, float dampingRatio, float startVelocity, int id) {
        this.endValue = endValue;
        this.dampingRatio = dampingRatio;
        this.startVelocity = startVelocity;
        SpringItem item = animation::cancel;
        items.put(id, item);
        if (primaryItem == null) {
            primaryItem = item;
        }
    }

    /** The smallest change of the value that is still shown. */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    /** Hands the configuration to the spring and puts the start value and velocity in place. */
    public void prepare() {
        SpringForce force = new SpringForce(endValue);
        force.setDampingRatio(dampingRatio);
        force.setStiffness(SpringForce.STIFFNESS_MEDIUM);
        animation.setSpring(force);
        animation.setStartValue((float) state.position);
        animation.setStartVelocity(startVelocity);
        if (threshold > 0) {
            animation.setMinimumVisibleChange(threshold);
        }
    }

    public void addUpdateListener(SpringUpdateListener listener) {
        animation.addUpdateListener((anim, value, velocity) -> listener.onAnimationUpdate(value));
    }

    public void addEndListener(SpringEndListener listener) {
        animation.addEndListener((anim, canceled, value, velocity) -> listener.onAnimationEnd(primaryItem, canceled));
    }

    public void start() {
        animation.start();
    }

    public boolean isRunning() {
        return animation.isRunning();
    }
}
