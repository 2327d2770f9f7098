/*
 * Drives one-dimensional scroll motion with a single ReboundSpring that every mode shares. A fling
 * runs the spring under flingConfig, and crossing an edge switches it to a bounce. Springback
 * eases toward the boundary in relay stages, and startScroll instead runs a fixed-duration
 * decelerating interpolation. A caller starts a motion with startFling, startScrollBack,
 * springBack or startScroll, then calls update once per frame and reads currentPosition and
 * currentVelocity until update returns false. The state field picks the per-frame branch: 0 fling,
 * 1 spring back, 3 bounce, 4 timed scroll. Starting any motion overwrites the shared position,
 * timing and spring fields of the previous one.
 */
package app.rebound;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import app.scroll.effect.ScrollEffectHelper;
import fling.FlingEstimate;
import java.lang.ref.WeakReference;
import spline.SplineScroller;
import spring.ReboundSpring;
import spring.SpringConfig;
import spring.SpringState;
import sybenix.SpringLog;

public final class ReboundOverScroller {

    /**
     * Spring used for the bounce that notifyEdgeReached starts when a fling crosses an edge, and
     * for mode 2 of startScrollBack.
     */
    public static final SpringConfig bounceConfig;
    public static final SpringConfig bounceEndConfig;
    /**
     * Used by mode 0 of startScrollBack and as the duration-estimate config in startSpringback;
     * unlike its siblings it is not final.
     */
    public static SpringConfig cubicConfig;
    public static final SpringConfig scrollConfig;
    /**
     * Tension 0 and friction 2; the same friction feeds the fling distance estimate in startFling
     * and is the base of the low-speed friction adjustment in update.
     */
    public static final SpringConfig flingConfig;
    /**
     * Fractions of the springback distance used to place springStart and springMidPosition; see
     * startSpringback for worked numbers.
     */
    public static final float springbackNearRatio;
    public static final float springbackFarRatio;
    /**
     * relayConfig1 drives the first leg of startSpringback toward springStart.
     */
    public static final SpringConfig relayConfig1;
    public static final SpringConfig relayConfig2;
    /**
     * Rest thresholds for bounce and springback motions, used whenever the instance thresholds are
     * not positive.
     */
    public static final float defaultRestDisplacement;
    public static final float defaultRestVelocity;
    /**
     * Spring config for mode 3 of startScrollBack.
     */
    public static final SpringConfig reboundScrollConfig;
    /**
     * Multiplier applied to every incoming velocity before it reaches the spring; with 1 the value
     * only loses its fraction through the int cast.
     */
    public static final double velocityScale;
    /**
     * Intermediate and final targets of a springback, filled in by startSpringback.
     */
    public int springStart;
    public int springMidPosition;
    public int springTarget;
    /**
     * Spring velocity captured at the moment a fling turns into a bounce.
     */
    public float bounceStartVelocity;
    public int startPosition;
    public int currentPosition;
    public int finalPosition;
    /**
     * Both velocities are overwritten from the spring on every update frame.
     */
    public float currentVelocity;
    public float baseVelocity;
    public long startTimeMillis;
    /**
     * Milliseconds of a timed scroll in state 4; for spring motions it holds the spline or fling
     * estimate instead.
     */
    public int duration;
    public int estimatedDistance;
    public long startElapsedTime = 0L;
    /**
     * Together these gate the friction adjustment that update applies to a slowing fling;
     * startFling clears smoothAdjustDisabled.
     */
    public boolean smoothScrollEnabled = true;
    public boolean smoothAdjustDisabled = false;
    /**
     * How far past the fling range the content may travel; update clamps bounce starts and caps
     * runaway bounces to this margin.
     */
    public int overDistance = 1000;
    public int state;
    /**
     * Bounds saved by startFling; update compares each new position against them to detect an edge
     * crossing.
     */
    public int flingMaxRange;
    public int flingMinRange;
    public final DecelerateInterpolator decelerateInterpolator;
    /**
     * A value of -1 or any non-positive value means each start method substitutes its own default
     * threshold.
     */
    public int restDisplacementThreshold;
    public int restVelocityThreshold;
    /**
     * Speed in px/s below which update starts raising fling friction.
     */
    public final double smoothVelocityLimit;
    public final SpringConfig smoothFrictionConfig;
    /**
     * Frame delta in milliseconds fed to the spring; lastFrameTime is the elapsed time of the
     * previous frame, used to compute that delta.
     */
    public long smoothDeltaTime;
    public long lastFrameTime;
    /**
     * When true, frame deltas near one frame interval are snapped to exactly that interval.
     */
    public final boolean enableDeltaTime;
    public final ReboundVelocityListener springListener;
    public final ReboundSpring springSystem;
    public final SplineScroller splineScroller;
    public final FlingEstimate flingEstimator;
    /**
     * Starts true so a new scroller reads as idle until a motion begins.
     */
    public boolean finished;

    static {

        // Each tension and friction value is read through getDebugFloat with a key, and the number
        // given is passed as the default.
        float d1 = ReboundOverScroller2.getDebugFloat("test_bounceconfig_tension", 120);
        float d2 = ReboundOverScroller2.getDebugFloat("test_bounceconfig_friction", 26);
        float d3 = ReboundOverScroller2.getDebugFloat("test_bounceendconfig_tension", 260);
        float d4 = ReboundOverScroller2.getDebugFloat("test_bounceendconfig_friction", 45);
        float d5 = ReboundOverScroller2.getDebugFloat("test_cubicconfig_tension", 176);
        float d6 = ReboundOverScroller2.getDebugFloat("test_cubicconfig_friction", 26);
        float d7 = ReboundOverScroller2.getDebugFloat("test_scroll_config_tension", 15.5F);
        float d8 = ReboundOverScroller2.getDebugFloat("test_scroll_config_friction", 8);
        float d9 = ReboundOverScroller2.getDebugFloat("test_cubic_relay_config1_tension", 600);
        float d10 = ReboundOverScroller2.getDebugFloat("test_cubic_relay_config1_friction", 56);
        float d11 = ReboundOverScroller2.getDebugFloat("test_cubic_relay_config2_tension", 196);
        float d12 = ReboundOverScroller2.getDebugFloat("test_cubic_relay_config2_friction", 28);
        float d13 = ReboundOverScroller2.getDebugFloat("test_scroll_config_tension_rebound", 230);
        float d14 = ReboundOverScroller2.getDebugFloat("test_scroll_config_friction_rebound", 27);

        // Each SpringConfig takes tension first, then friction.
        bounceConfig = new SpringConfig(d1, d2);
        bounceEndConfig = new SpringConfig(d3, d4);
        cubicConfig = new SpringConfig(d5, d6);
        scrollConfig = new SpringConfig(d7, d8);
        flingConfig = new SpringConfig(0, 2);
        springbackNearRatio = 0.9f;
        springbackFarRatio = 0.7f;
        relayConfig1 = new SpringConfig(d9, d10);
        relayConfig2 = new SpringConfig(d11, d12);
        defaultRestDisplacement = 0.5f;
        defaultRestVelocity = 10;
        reboundScrollConfig = new SpringConfig(d13, d14);
        velocityScale = 1d;
        Math.log(0.78);
        Math.log(0.9);
    }

    /**
     * Sets the scroller to idle with unbounded fling range and no instance thresholds. It gives
     * the spring a weak reference to the context, and builds a fling estimator whose placeholder
     * values startFling replaces.
     */
    public ReboundOverScroller(Context context) {
        ViewConfiguration.getScrollFriction();
        this.state = 0;
        this.flingMaxRange = Integer.MAX_VALUE;
        this.flingMinRange = 0;
        this.decelerateInterpolator = new DecelerateInterpolator();
        this.restDisplacementThreshold = -1;
        this.restVelocityThreshold = -1;
        this.smoothVelocityLimit = 2000d;
        this.smoothFrictionConfig = new SpringConfig(0, 2);
        this.smoothDeltaTime = 0;
        this.lastFrameTime = 0;
        this.enableDeltaTime = true;
        this.springListener = new ReboundVelocityListener(this);
        this.springSystem = new ReboundSpring();
        SpringLog.verbose("ReboundSpring", "setContext");
        this.springSystem.contextRef = new WeakReference<>(context);
        this.splineScroller = new SplineScroller(context);
        FlingEstimate estimate = new FlingEstimate();
        estimate.restVelocity = Float.MIN_VALUE;
        estimate.startVelocity = Float.MIN_VALUE;
        estimate.friction = 2.2F;
        this.flingEstimator = estimate;
        this.finished = true;
        float density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Jumps straight to finalPosition and resets the spring; update calls this when a timed
     * scroll's duration has run out.
     */
    public final void finish() {
        this.currentPosition = this.finalPosition;
        this.finished = true;
        this.springSystem.reset();
    }

    /**
     * Estimates how far the fling will travel from an exponential velocity decay. It picks the
     * range to fling in, or falls back to a springback when starting outside the range and not
     * moving inward. It then starts the spring at the start position with the scaled velocity
     * under flingConfig. finalPosition is only a clamped estimate; update tracks the real spring
     * position each frame.
     */
    public final void startFling(int startPosition, int velocity, int minPosition, int maxPosition, int overscroll) {
        SpringLog.info("ReboundOverScroller", "start fling");
        // Scales the velocity and truncates it to an int; the truncated value is used for both the
        // estimate and the spring.
        int scaledVelocity = (int) (velocity * velocityScale);
        this.overDistance = overscroll;
        this.finished = false;
        float velocityF = scaledVelocity;
        this.currentVelocity = velocityF;
        this.baseVelocity = velocityF;
        this.duration = 0;
        this.startPosition = startPosition;
        this.currentPosition = startPosition;
        int restVelocity = this.restVelocityThreshold;
        // With no positive instance threshold, the fling is considered done once speed falls to
        // 25.
        float restVelocityF = restVelocity > 0 ? (float) restVelocity : 25;
        SpringConfig springConfig = flingConfig;
        float friction = (float) springConfig.friction;
        FlingEstimate flingEstimate = this.flingEstimator;
        flingEstimate.restVelocity = restVelocityF;
        flingEstimate.startVelocity = Math.abs(velocityF);
        flingEstimate.friction = friction;
        float direction = flingEstimate.direction = Math.signum(velocityF);
        double flingDistance;
        // A zero velocity skips the estimate, so distance and duration both stay 0.
        if (scaledVelocity != 0) {
            float startVelocity = flingEstimate.startVelocity;
            float distance = 0.0F;
            if (startVelocity == 0.0F) {
                SpringLog.error("FlingEstimateUtils", "StartVelocity shouldn't be 0");
            } else {
                float estimateFriction = flingEstimate.friction;
                if (estimateFriction != 0.0F) {
                    // For example, with a start velocity of 1000, friction 2 and a computed time
                    // of 1.6 s, the distance is (1 - e^-3.2) * 500, about 480 px in the sign of
                    // the velocity.
                    float time = flingEstimate.computeTime();
                    float negativeFriction = -estimateFriction;
                    // distance covered under exponential decay of the start velocity
                    distance = direction * (float) ((Math.exp(negativeFriction * time) - 1.0) * (startVelocity / negativeFriction));
                    flingEstimate.distance = distance;
                } else {
                    SpringLog.error("FlingEstimateUtils", "Friction shouldn't be 0");
                }
            }
            flingDistance = Math.abs(distance);
        } else {
            flingDistance = 0.0d;
        }
        Math.signum(velocityF);
        int effectiveMin;
        int effectiveMax;
        // A start inside the bounds keeps them as given.
        if (startPosition <= maxPosition && startPosition >= minPosition) {
            effectiveMin = minPosition;
            effectiveMax = maxPosition;
        } else {
            boolean allowSpline;
            // A start outside the bounds but moving back inward stretches that side of the range
            // to include the start. For example, max 500, start 600 and velocity -800 give an
            // effective max of 600, so the fling is not treated as over the edge at once.
            if (startPosition > maxPosition && scaledVelocity < 0) {
                effectiveMax = Math.max(maxPosition, startPosition);
                effectiveMin = minPosition;
                allowSpline = true;
            } else if (startPosition < minPosition && scaledVelocity > 0) {
                effectiveMin = Math.min(minPosition, startPosition);
                allowSpline = true;
                effectiveMax = maxPosition;
            } else {
                effectiveMin = minPosition;
                effectiveMax = maxPosition;
                allowSpline = false;
            }
            // Outside the bounds and moving outward or not at all, the fling is replaced by a
            // springback to the nearer bound: max when above it, min otherwise.
            if (!allowSpline) {
                SpringLog.verbose("ReboundOverScroller", "SplineOverScroller force springback. start=" + startPosition + ", vel=" + scaledVelocity);
                startSpringback(startPosition, startPosition > maxPosition ? maxPosition : minPosition, scaledVelocity);
                return;
            }
            SpringLog.verbose("ReboundOverScroller", "SplineOverScroller fling from outside to inside, allow spline. start=" + startPosition + ", vel=" + scaledVelocity + ", effectiveMax=" + effectiveMax + ", effectiveMin=" + effectiveMin);
        }
        this.flingMaxRange = effectiveMax;
        this.flingMinRange = effectiveMin;
        this.state = 0;

        // When the external scroll view is set, the start time is also passed to the helper in
        // nanoseconds, that is, milliseconds times 1,000,000.
        long startTime = this.startTimeMillis = ReboundOverScroller2.getCurrentAnimationTimeMillis();
        if (ReboundOverScroller2.vivoScrollView != null) {
            ScrollEffectHelper.setScrollerStartTime2(startTime * 1000000L);
        }

        if (scaledVelocity != 0) {
            this.duration = (int) flingEstimate.getDuration();
            SpringLog.verbose("ReboundOverScroller", "SplineOverScroller EstimatedDuration=" + this.duration + " , EstimatedDistance=" + flingDistance);
        }

        // The estimate is signed by direction and clamped to the caller's min and max, not the
        // effective range. For example, start 100 plus 480 with max 400 gives a finalPosition of
        // 400.
        this.estimatedDistance = (int) (flingDistance * Math.signum(velocityF));
        this.finalPosition = this.estimatedDistance + startPosition;
        if (this.finalPosition < minPosition) {
            this.finalPosition = minPosition;
        }
        if (this.finalPosition > maxPosition) {
            this.finalPosition = maxPosition;
        }
        // Re-read so elapsed time in update counts from just before the spring is configured.
        this.startTimeMillis = ReboundOverScroller2.getCurrentAnimationTimeMillis();
        ReboundSpring spring = this.springSystem;
        spring.setPosition(startPosition);
        spring.setVelocity(scaledVelocity);
        spring.config = springConfig;
        spring.begin();
        spring.active = true;
        int restVelocity2 = this.restVelocityThreshold;
        // Rest thresholds fall back to velocity 25 and displacement 5 when the instance values are
        // not positive.
        spring.restVelocityThreshold = restVelocity2 <= 0 ? 25 : restVelocity2;
        int restDisplacement = this.restDisplacementThreshold;
        spring.restDisplacementThreshold = restDisplacement <= 0 ? 5 : restDisplacement;
        SpringLog.verbose("ReboundOverScroller", "sRestThresholdVelocity=25 , mRestDisplacementThreshold=" + this.restDisplacementThreshold);
        // End position is min when starting at or beyond max, and max otherwise.
        spring.setEndPosition(startPosition >= maxPosition ? (double) minPosition : maxPosition);
        this.smoothAdjustDisabled = false;
    }

    /**
     * Acts only in two states. During a fling (state 0) it restarts the spring under bounceConfig
     * from startPosition toward endPosition, keeping the spring's current velocity, and moves to
     * bounce state 3. During a timed scroll (state 4) it snaps positions to 0 and finishes. Any
     * other state is left untouched.
     */
    public final void notifyEdgeReached(int startPosition, int endPosition, int over) {
        SpringLog.verbose("ReboundOverScroller", "start notify edge reached. mState=" + this.state);
        int state = this.state;
        if (state == 0) {
            this.overDistance = over;
            ReboundSpring spring = this.springSystem;
            float velocity = (float) spring.currentState.velocity;
            SpringConfig config = ReboundOverScroller.bounceConfig;
            SpringLog.info("ReboundOverScroller", "notifyEdgeReached, start bounce, tension = " + config.tension + ", friction = " + config.friction);
            this.bounceStartVelocity = velocity;
            spring.config = config;
            this.state = 3;
            this.startPosition = startPosition;
            this.startTimeMillis = ReboundOverScroller2.getCurrentAnimationTimeMillis();
            spring.setPosition(startPosition);
            spring.setVelocity(velocity);
            spring.active = true;
            spring.begin();
            ReboundVelocityListener springListener = this.springListener;
            if (springListener == null) {
                throw new IllegalArgumentException("newListener is required");
            }
            // Attaches the velocity listener so the bounce reports back to this scroller; a null
            // listener fails fast.
            spring.listeners.add(springListener);
            // Bounce rest thresholds are always the tight defaults of 0.5 and 10, whatever the
            // instance thresholds are.
            spring.restDisplacementThreshold = defaultRestDisplacement;
            spring.restVelocityThreshold = defaultRestVelocity;
            spring.setEndPosition(endPosition);
            this.finalPosition = endPosition;
        } else if (state == 4) {
            this.currentPosition = 0;
            this.finalPosition = 0;
            this.finished = true;
        }
    }

    /**
     * Marks the scroller finished first, so a start already inside [min, max] leaves it idle and
     * returns false. A start outside launches a springback to the violated bound and returns true.
     * For example, start -30 with min 0 springs back to 0.
     */
    public final boolean springBack(int start, int min, int max) {
        this.finished = true;
        this.finalPosition = start;
        this.startPosition = start;
        this.currentVelocity = 0;
        this.duration = 0;
        if (start < min) {
            startSpringback(start, min, 0);
        } else if (start > max) {
            startSpringback(start, max, 0);
        }
        return !this.finished;
    }

    /**
     * Mode selects the return motion: 0 eases back under cubicConfig, 1 runs the relay springback,
     * 2 bounces under bounceConfig with the velocity listener attached, and 3 uses
     * reboundScrollConfig. Any other mode only resets start, final, velocity and duration, and
     * returns !finished unchanged. In the spring modes the SplineScroller is started with the same
     * config and thresholds, and its getDuration result becomes duration.
     */
    public final boolean startScrollBack(int start, int end, int velocity, int mode) {
        this.finalPosition = start;
        this.startPosition = start;
        float velocityF = velocity;
        this.currentVelocity = velocityF;
        this.duration = 0;
        SplineScroller splineScroller = this.splineScroller;
        final double velocityScale = ReboundOverScroller.velocityScale;
        ReboundSpring spring = this.springSystem;
        int t;
        switch (mode) {
            case 0:
                SpringLog.verbose("ReboundOverScroller", "start water back");
                this.finished = false;
                this.currentVelocity = velocityF;
                this.baseVelocity = velocityF;
                this.state = 1;
                this.startPosition = start;
                this.currentPosition = start;
                this.finalPosition = end;
                this.startTimeMillis = ReboundOverScroller2.getCurrentAnimationTimeMillis();
                spring.setConfig(ReboundOverScroller.cubicConfig);
                SpringLog.verbose("ReboundOverScroller", "mCubicConfig:" + ReboundOverScroller.cubicConfig.tension + " / " + ReboundOverScroller.cubicConfig.friction);
                spring.setPosition(start);
                t = (int) (velocity * velocityScale);
                spring.setVelocity(t);
                spring.active = true;
                // Defaults here are displacement 5 and velocity 25 when the instance thresholds
                // are not positive.
                spring.restDisplacementThreshold = this.restDisplacementThreshold > 0 ? (double) this.restDisplacementThreshold : 5;
                spring.restVelocityThreshold = this.restVelocityThreshold > 0 ? (double) this.restVelocityThreshold : 25;
                spring.setEndPosition(end);
                splineScroller.startSpline((float) start, (float) end, t, ReboundOverScroller.cubicConfig, this.restDisplacementThreshold <= 0 ? 5 : this.restDisplacementThreshold, this.restVelocityThreshold <= 0 ? 25 : this.restVelocityThreshold);
                this.duration = (int) splineScroller.getDuration();
                break;
            case 1:
                startSpringback(start, end, velocity);
                break;
            case 2:
                double d1 = ReboundOverScroller.bounceConfig.tension;
                double d2 = ReboundOverScroller.bounceConfig.friction;
                SpringLog.info("ReboundOverScroller", "start bound back , tension=" + d1 + " , friction=" + d2 + " , endtension=" + ReboundOverScroller.bounceEndConfig.tension + " , endfriction=" + ReboundOverScroller.bounceEndConfig.friction);
                this.finished = false;
                this.currentVelocity = velocityF;
                this.baseVelocity = velocityF;
                this.state = 1;
                this.startPosition = start;
                this.currentPosition = start;
                this.finalPosition = end;
                this.startTimeMillis = ReboundOverScroller2.getCurrentAnimationTimeMillis();
                spring.config = ReboundOverScroller.bounceConfig;
                spring.setPosition(start);
                t = (int) (velocity * velocityScale);
                spring.setVelocity(t);
                spring.active = true;
                // Bounce back uses the tighter defaults of 0.5 and 10 instead.
                spring.restDisplacementThreshold = this.restDisplacementThreshold > 0 ? (double) this.restDisplacementThreshold : defaultRestDisplacement;
                spring.restVelocityThreshold = this.restVelocityThreshold > 0 ? (double) this.restVelocityThreshold : defaultRestVelocity;
                spring.setEndPosition(end);
                spring.begin();
                if (this.springListener == null) {
                    throw new IllegalArgumentException("newListener is required");
                }
                spring.listeners.add(this.springListener);
                splineScroller.startSpline((float) start, (float) end, t, ReboundOverScroller.bounceConfig, this.restDisplacementThreshold > 0 ? this.restDisplacementThreshold : defaultRestDisplacement, this.restVelocityThreshold > 0 ? this.restVelocityThreshold : defaultRestVelocity);
                this.duration = (int) splineScroller.getDuration();
                break;
            case 3:
                SpringLog.verbose("ReboundOverScroller", "start flingSnap back");
                this.finished = false;
                this.currentVelocity = velocityF;
                this.baseVelocity = velocityF;
                this.state = 1;
                this.startPosition = start;
                this.currentPosition = start;
                this.finalPosition = end;
                // This mode stamps its start time from SystemClock.uptimeMillis rather than the
                // animation clock the other modes use.
                this.startTimeMillis = SystemClock.uptimeMillis();
                spring.setConfig(ReboundOverScroller.reboundScrollConfig);
                SpringLog.verbose("ReboundOverScroller", "mCubicConfig:" + ReboundOverScroller.reboundScrollConfig.tension + " / " + ReboundOverScroller.reboundScrollConfig.friction);
                spring.setPosition(start);
                t = (int) (velocity * velocityScale);
                spring.setVelocity(t);
                spring.active = true;
                spring.restDisplacementThreshold = this.restDisplacementThreshold > 0 ? (double) this.restDisplacementThreshold : 5;
                spring.restVelocityThreshold = this.restVelocityThreshold > 0 ? (double) this.restVelocityThreshold : 25;
                spring.setEndPosition(end);
                splineScroller.startSpline((float) start, (float) end, t, ReboundOverScroller.reboundScrollConfig, this.restDisplacementThreshold <= 0 ? 5 : this.restDisplacementThreshold, this.restVelocityThreshold <= 0 ? 25 : this.restVelocityThreshold);
                this.duration = (int) splineScroller.getDuration();
                break;
        }
        return !this.finished;
    }

    /**
     * Sets up a timed scroll (state 4) that update advances with a DecelerateInterpolator over
     * duration milliseconds; the spring is not used.
     */
    public final void startScroll(int startX, int distance, int duration) {
        this.finished = false;
        this.startPosition = startX;
        this.finalPosition = startX + distance;
        long startTime = this.startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        this.duration = duration;
        this.currentVelocity = 0;
        this.state = 4;
        if (ReboundOverScroller2.vivoScrollView != null) {
            ScrollEffectHelper.setScrollerStartTime2(startTime * 1000000L);
        }
    }

    /**
     * Springs from start toward finish in relay stages. The first leg uses relayConfig1 and
     * targets springStart, 90% of the way. A SpringbackListener built with start and finish is
     * registered on the spring. The SplineScroller is started over the whole distance with
     * cubicConfig to fill duration.
     */
    public final void startSpringback(int start, int finish, int velocity) {

        SpringLog.info("ReboundOverScroller", "startSpringback Cubic back");
        float distance = finish - start;
        // For example, start 100 and finish 0 give a distance of -100, so springStart = -90 + 100
        // = 10 and springMidPosition = -70 + 100 = 30.
        this.springStart = (int) (springbackNearRatio * distance) + start;
        this.springMidPosition = (int) (springbackFarRatio * distance) + start;
        this.springTarget = finish;
        this.finished = false;
        // The raw velocity is stored; only the spring receives the scaled, truncated value.
        this.baseVelocity = this.currentVelocity = velocity;
        this.state = 1;
        this.startPosition = start;
        this.currentPosition = start;
        this.finalPosition = finish;
        this.startTimeMillis = ReboundOverScroller2.getCurrentAnimationTimeMillis();

        ReboundSpring spring = this.springSystem;
        SpringConfig relayConfig1 = ReboundOverScroller.relayConfig1;
        spring.setConfig(relayConfig1);
        SpringLog.info("ReboundOverScroller", "startSpringback startRelay1, friction = " + relayConfig1.friction + ", tension = " + relayConfig1.tension);
        spring.setPosition(start);

        int t = (int) (velocity * velocityScale);

        spring.setVelocity(t);
        spring.active = true;
        spring.restDisplacementThreshold = this.restDisplacementThreshold > 0 ? (double) this.restDisplacementThreshold : defaultRestDisplacement;
        spring.restVelocityThreshold = this.restVelocityThreshold > 0 ? (double) this.restVelocityThreshold : defaultRestVelocity;
        spring.setEndPosition(this.springStart);
        spring.begin();
        SpringbackListener listener = new SpringbackListener(this, start, finish);
        spring.listeners.add(listener);
        splineScroller.startSpline((float) start, (float) finish, t, ReboundOverScroller.cubicConfig, this.restDisplacementThreshold > 0 ? this.restDisplacementThreshold : defaultRestDisplacement, this.restVelocityThreshold > 0 ? this.restVelocityThreshold : defaultRestVelocity);
        this.duration = (int) splineScroller.getDuration();
    }

    /**
     * Advances the active motion by one frame and returns whether it is still running. A timed
     * scroll interpolates by wall time. Every spring motion advances the spring by a smoothed
     * frame delta. States 1 and 3 then return at once. A fling goes on to adjust friction, report
     * to the external view, and turn into a bounce when the position leaves the fling range.
     */
    public final boolean update() {
        long now = ReboundOverScroller2.getCurrentAnimationTimeMillis();
        long startTime = this.startTimeMillis;
        long elapsed = now - startTime;
        // Timed scroll: the fraction elapsed/duration goes through the decelerate curve. For
        // example, duration 300 and elapsed 150 give 1 - (1 - 0.5)^2 = 0.75. A duration of 0
        // finishes on the first call.
        if (this.state == 4) {
            int duration = this.duration;
            if (elapsed < duration) {
                float v = decelerateInterpolator.getInterpolation((float) elapsed / duration);
                if (!this.finished) {
                    applyInterpolation(v);
                }
                return true;
            }
            finish();
            return false;
        }
        // An external scroll view may override elapsed time through a reflected update(long,
        // long). The method is looked up once and cached in ScrollEffectHelper, and any failure
        // yields -1, which keeps the locally computed elapsed time.
        if (ReboundOverScroller2.vivoScrollView != null) {
            Object scrollView = ScrollEffectHelper.ivivoScrollView;
            long updatedTime;
            if (scrollView == null) {
                SpringLog.verbose("IVivoScrollViewHelper", "update() failed: sIVivoScrollView is null");
                updatedTime = -1L;
            } else {
                try {
                    if (ScrollEffectHelper.updateMethod == null) {
                        Class<?> viewClass = scrollView.getClass();
                        Class<?>[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = long.class;
                        (ScrollEffectHelper.updateMethod = viewClass.getDeclaredMethod("update", paramTypes)).setAccessible(true);
                        SpringLog.verbose("IVivoScrollViewHelper", "Invoke success, update()");
                        updatedTime = (Long) ScrollEffectHelper.updateMethod.invoke(ScrollEffectHelper.ivivoScrollView, startTime, now);
                    } else {
                        SpringLog.verbose("IVivoScrollViewHelper", "update(), sIVivoScrollView == true");
                        updatedTime = (Long) ScrollEffectHelper.updateMethod.invoke(ScrollEffectHelper.ivivoScrollView, startTime, now);
                    }
                } catch (Exception e) {
                    SpringLog.error("IVivoScrollViewHelper", "update(), invoke failed, no such method!");
                    updatedTime = -1L;
                }
            }
            if (updatedTime >= 0L) {
                elapsed = updatedTime;
            }
        }
        // A negative delta reuses the previous frame's delta. This happens when elapsed restarts
        // below lastFrameTime, since lastFrameTime is not reset when a new motion starts.
        long time = elapsed - this.lastFrameTime;
        if (time < 0) {
            time = this.smoothDeltaTime;
        }
        this.smoothDeltaTime = time;
        this.lastFrameTime = elapsed;
        if (this.enableDeltaTime) {
            // For example, with a 16 ms frame interval, deltas from 9 to 24 ms become exactly 16,
            // while 30 ms or 8 ms are kept as measured.
            int frameInterval = ReboundOverScroller2.deltaCurrTime;
            // snap the delta to the frame interval when it is close to one frame
            if (time > 0 && frameInterval > 0 && time <= 1.5 * frameInterval && time > frameInterval * 0.5) {
                this.smoothDeltaTime = frameInterval;
            } else {
                SpringLog.info("ReboundOverScroller", "update, disable smooth deltatime = " + this.smoothDeltaTime + " mState = " + this.state);
            }
        }

        // The spring advances in seconds, so the millisecond delta is divided by 1000.
        double deltaS = this.smoothDeltaTime / 1000.0;
        ReboundSpring spring = this.springSystem;
        spring.advance(deltaS);
        SpringState springState = spring.currentState;
        currentVelocity = baseVelocity = (float) springState.velocity;
        SpringLog.verbose("test_log >>", "UPDATE : mVelocity=" + currentVelocity);
        // Spring back (1) and bounce (3) return from inside the switch; only a fling (0) falls
        // through to the rest of the method, and any other state just reports true.
        switch (this.state) {
            case 0:
                break;
            case 1:
                currentPosition = (int) Math.round(springState.position);
                SpringLog.verbose("test_log >>", "CUBIC : mCurrentPosition=" + currentPosition);
                // At rest the reported position becomes 0 and the frame returns false to end the
                // motion.
                if (spring.isAtRest()) {
                    SpringLog.verbose("ReboundOverScroller", "case CUBIC : spring is reset. deltaTime:" + (SystemClock.elapsedRealtime() - startElapsedTime));
                    this.currentPosition = 0;
                    if (!spring.isAtRest()) {
                        spring.reset();
                    }
                    return false;
                }
                return true;
            case 3:
                currentPosition = (int) Math.round(springState.position);
                SpringLog.verbose("test_log >>", "BOUNCE : mCurrentPosition=" + currentPosition);
                SpringLog.verbose("ReboundOverScroller", "overScrollBy, mCurrentPosition = " + currentPosition + ", mOver = " + overDistance + ", mFlingMaxRange = " + flingMaxRange);
                // A bounce that runs more than overDistance past either end is cut off. The spring
                // is reset and a springback starts from exactly that limit. For example, min 0,
                // over 100 and position -150 restart at -100 springing back to 0, and springBack
                // switches state to 1.
                if (currentPosition > flingMaxRange + overDistance || currentPosition < flingMinRange - overDistance) {
                    SpringLog.error("ReboundOverScroller", "case BOUNCE : current position is too over, rest current spring");
                    if (!spring.isAtRest()) {
                        spring.reset();
                    }
                    int minRange = flingMinRange;
                    if (currentPosition < minRange) {
                        currentPosition = minRange - overDistance;
                        springBack(currentPosition, minRange, flingMaxRange);
                    } else if (currentPosition > flingMaxRange) {
                        currentPosition = overDistance + flingMaxRange;
                        springBack(currentPosition, minRange, flingMaxRange);
                    }
                }
                if (spring.isAtRest()) {
                    SpringLog.verbose("ReboundOverScroller", "case BOUNCE : spring is reset");
                    currentPosition = 0;
                    if (!spring.isAtRest()) {
                        spring.reset();
                    }
                    return false;
                }
                return true;
            default:
                return true;
        }

        // Reached only during a fling.
        if (smoothScrollEnabled && !smoothAdjustDisabled) {
            double velocity = springState.velocity;
            if (Math.abs(velocity) <= smoothVelocityLimit) {
                // raise the friction as the fling slows down
                double friction = (float) ((Math.abs(velocity) - smoothVelocityLimit) * -0.0006 + flingConfig.friction);
                // For example, friction is 2 at 2000 px/s, 2.6 at 1000 px/s and 3.2 at rest, so
                // the fling slows harder as it slows down.
                smoothFrictionConfig.friction = friction;
                spring.config = smoothFrictionConfig;
            }
        }
        // The previous position is kept so the frame's pixel distance can be reported.
        int prevCurrentPosition = currentPosition;
        int newPosition = currentPosition = (int) Math.round(springState.position);
        if (ReboundOverScroller2.vivoScrollView != null) {
            double distance = newPosition - prevCurrentPosition;
            long deltaTime = smoothDeltaTime;
            // For example, 12 px over a 16 ms frame gives 750 px/s; a zero delta reports 0 instead
            // of dividing by zero.
            float velocityP = deltaTime > 0 ? (float) (distance / (deltaTime / 1000f)) : 0;
            float velocity = baseVelocity;
            Object scrollView = ScrollEffectHelper.ivivoScrollView;
            if (scrollView == null) {
                SpringLog.verbose("IVivoScrollViewHelper", "onScrollFlingUpdate() failed: sIVivoScrollView is null");
            } else {
                try {
                    String message;
                    // The reflected onScrollFlingUpdate(float, double, float) is looked up once
                    // and cached, then called with spring velocity, frame distance and measured
                    // velocity; failures are only logged.
                    if (ScrollEffectHelper.flingUpdateMethod == null) {
                        Class<?> viewClass = scrollView.getClass();
                        Class<?>[] paramTypes = new Class[3];
                        Class<?> floatType = paramTypes[0] = float.class;
                        paramTypes[1] = double.class;
                        paramTypes[2] = floatType;
                        (ScrollEffectHelper.flingUpdateMethod = viewClass.getDeclaredMethod("onScrollFlingUpdate", paramTypes)).setAccessible(true);
                        ScrollEffectHelper.flingUpdateMethod.invoke(ScrollEffectHelper.ivivoScrollView, velocity, distance, velocityP);
                        message = "Invoke success, onScrollFlingUpdate()";
                    } else {
                        ScrollEffectHelper.flingUpdateMethod.invoke(ScrollEffectHelper.ivivoScrollView, velocity, distance, velocityP);
                        message = "onScrollFlingUpdate(), sIVivoScrollView == true";
                    }
                    SpringLog.verbose("IVivoScrollViewHelper", message);
                } catch (Exception e) {
                    SpringLog.error("IVivoScrollViewHelper", "onScrollFlingUpdate(), invoke failed, no such method!");
                }
            }
        }
        // Below min any fling triggers a bounce, but above max only while velocity is nonzero. The
        // bounce start is clamped to at most overDistance past the edge. For example, max 1000,
        // over 50 and position 1080 bounce from 1050 toward 1000.
        if (this.state == 0 && (currentPosition < flingMinRange || (currentPosition > flingMaxRange && currentVelocity != 0))) {
            SpringLog.verbose("ReboundOverScroller", "over fling need to spring back");
            SpringLog.verbose("ReboundOverScroller", "mOverflingMinRange=" + flingMinRange + " , mOverflingMaxRange=" + flingMaxRange + " , mCurrentPosition=" + currentPosition + " , mOver=" + overDistance);
            int overLimit = flingMaxRange + overDistance;
            if (currentPosition < flingMinRange) {
                if (currentPosition < flingMinRange - overDistance) {
                    notifyEdgeReached(flingMinRange - overDistance, flingMinRange, overDistance);
                } else {
                    notifyEdgeReached(currentPosition, flingMinRange, overDistance);
                }
            }
            if (currentPosition > flingMaxRange) {
                if (currentPosition > overLimit) {
                    notifyEdgeReached(overLimit, flingMaxRange, overDistance);
                } else {
                    notifyEdgeReached(currentPosition, flingMaxRange, overDistance);
                }
            }
        } else if (spring.isAtRest()) {
            finalPosition = currentPosition;
        }
        SpringLog.verbose("test_log >>", "SPLINE : mCurrentPosition=" + currentPosition);
        return !spring.isAtRest();
    }

    /**
     * Linear blend between start and final. For example, start 100, final 300 and fraction 0.75
     * give 250.
     */
    public final void applyInterpolation(float fraction) {
        currentPosition = Math.round((finalPosition - startPosition) * fraction) + startPosition;
    }
}
