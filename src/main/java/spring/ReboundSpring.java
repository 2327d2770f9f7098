package spring;

import android.content.Context;

import app.spring.SpringListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A damped spring that the over-scrollers move frame by frame: {@link #advance(double)} integrates
 * {@code acceleration = tension * (end - position) - friction * velocity} and tells the listeners. It is at rest
 * once its speed and its distance to the end are within the rest thresholds (or, with tension 0, once it is
 * slow enough).
 */
public final class ReboundSpring {
    /** Integration step, seconds. */
    private static final double STEP = 0.001;

    public WeakReference<Context> contextRef;
    public SpringConfig config = new SpringConfig(0, 0);
    public final SpringState currentState = new SpringState();
    public final CopyOnWriteArraySet<SpringListener> listeners = new CopyOnWriteArraySet<>();
    public double startPosition;
    public double endPosition;
    public double restVelocityThreshold = 0.005;
    public double restDisplacementThreshold = 0.005;
    /** When set, a spring that passes its end stops there instead of swinging back. */
    public boolean clampEnabled;
    public boolean active;

    public final void setConfig(SpringConfig config) {
        this.config = config;
    }

    public final void setSpringConfig(SpringConfig config) {
        setConfig(config);
    }

    public final void setPosition(double position) {
        currentState.position = position;
    }

    public final void setStartPosition(double position) {
        startPosition = position;
        currentState.position = position;
    }

    public final void setVelocity(double velocity) {
        currentState.velocity = velocity;
    }

    public final void setEndPosition(double position) {
        endPosition = position;
    }

    public final void setEndValue(double position) {
        setEndPosition(position);
    }

    /** Starts moving from the current position and velocity. */
    /** Puts the spring at rest at position: start and current position both move there. */
    public final void setCurrentValue(double position) {
        setStartPosition(position);
        endPosition = position;
        currentState.velocity = 0;
    }

    /** Stops the spring where it is: it is no longer active and keeps no velocity. */
    public final void stop() {
        active = false;
        currentState.velocity = 0;
    }

    public final void begin() {
        active = true;
    }

    public final void start() {
        begin();
    }

    /** Stops the motion where it is and drops the listeners (each start adds the ones it needs). */
    public final void reset() {
        active = false;
        currentState.velocity = 0;
        listeners.clear();
    }

    public final boolean isAtRest() {
        boolean slow = Math.abs(currentState.velocity) <= restVelocityThreshold;
        return slow && (config.tension == 0 || Math.abs(endPosition - currentState.position) <= restDisplacementThreshold);
    }

    /** Moves the spring on by {@code seconds}; then every listener hears of the new state. */
    public final void advance(double seconds) {
        if (seconds <= 0 || isAtRest()) {
            return;
        }
        double position = currentState.position;
        double velocity = currentState.velocity;
        boolean above = position > endPosition;
        for (double done = 0; done < seconds; done += STEP) {
            double dt = Math.min(STEP, seconds - done);
            double acceleration = config.tension * (endPosition - position) - config.friction * velocity;
            velocity += acceleration * dt;
            position += velocity * dt;
            if (clampEnabled && config.tension > 0 && (position > endPosition) != above) {
                position = endPosition;
                velocity = 0;
                break;
            }
        }
        currentState.position = position;
        currentState.velocity = velocity;
        for (SpringListener listener : listeners) {
            listener.onSpringUpdate(this);
        }
    }
}
