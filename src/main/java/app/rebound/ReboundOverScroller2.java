/*
 * Drives two per-axis rebound scrollers, one horizontal and one vertical, behind a single
 * scroller-style API for scrolling views. Callers start motion with startScroll or with fling or
 * one of the spring and positioning methods. Each of these sets the shared state field to 0 for a
 * timed interpolated scroll or to 1 for physics-driven motion, and computeScrollOffset then
 * advances both axes each frame according to that state. Quick repeated flings in the same
 * direction are added together into larger velocities, and velocities can be capped. A system
 * scroll-view helper, if one can be found reflectively, is told when a fling starts and ends. A
 * listener set through setListener is attached to a Choreographer frame driver and detached again
 * by cancelAnimations.
 */
package app.rebound;

import android.content.Context;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.scroll.effect.ScrollEffectHelper;
import app.viewutils.ViewUtils;

import fling.FlingEstimate;

import spring.ChoreographerFrameDriver;
import spring.ReboundSpring;
import spring.SpringConfig;

import sybenix.SpringLog;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;

public final class ReboundOverScroller2 {

    /**
     * Always set to true by the constructor, so the flywheel branch in fling always runs.
     */
    public final boolean flywheel;
    public final Context context;
    /**
     * Static thresholds that every constructor call overwrites from system properties, falling
     * back to 24000 and 30000; being static, the most recently built instance decides them for
     * all.
     */
    public static int THRESHOLD_FLING_VELOCITY = 24000;
    public static int THRESHOLD_FLING_VELOCITY_FLYWHEEL = 30000;
    /**
     * Enables the ±180000 velocity clamp in fling; each constructor call sets it back to true.
     */
    public static boolean VELOCITY_LIMIT_ENABLED = true;
    /**
     * Per-frame interval in milliseconds, picked from the display refresh rate by getDeltaCurrTime
     * and refreshed whenever a fling or spring starts.
     */
    public static int deltaCurrTime = 16;
    /**
     * Process-wide handle to the system scroll-view helper, or null when it is unavailable; its
     * null-ness decides whether fling start and end notifications are sent.
     */
    public static Object vivoScrollView;
    /**
     * Cached reflective handle to AnimationUtils.currentAnimationTimeMillis, resolved on the first
     * call to getCurrentAnimationTimeMillis.
     */
    public static Method currentAnimationTimeMethod;

    public final ReboundOverScroller scrollerX;
    public final ReboundOverScroller scrollerY;

    /**
     * 0 means a timed interpolated scroll started by startScroll; 1 means fling or spring physics.
     * computeScrollOffset switches on it, and fling-end notifications are sent only in state 1.
     */
    public int state;
    public Interpolator interpolator;
    /**
     * Wall-clock time of the previous fling; flings more than 700 ms apart reset both flywheel
     * counts.
     */
    public long lastFlingTime = 0L;
    /**
     * Count of consecutive qualifying flings per axis, starting at 1; updateFlywheelCount writes
     * the new value back here.
     */
    public int flywheelCountX = 1;
    public int flywheelCountY = 1;
    /**
     * Held softly so the listener can be reclaimed; it is cleared under lock in cancelAnimations.
     */
    public SoftReference<ScrollListener> listenerRef;
    public ChoreographerFrameDriver frameDispatcher;
    public OverScrollerRef frameCallback;
    /**
     * Guards only listenerRef.
     */
    public final Object lock = new Object();

    public ReboundOverScroller2(Context context, PathInterpolator interpolator) {
        boolean e = true;
        SpringLog.verbose("ReboundOverScroller", "flywheel=" + true);
        // A null interpolator falls back to SpringInterpolator; it is used only for state-0
        // scrolls.
        this.interpolator = interpolator != null ? interpolator : new SpringInterpolator();
        this.flywheel = true;
        this.scrollerX = new ReboundOverScroller(context);
        this.scrollerY = new ReboundOverScroller(context);
        this.context = context;
        // Integer.valueOf throws NumberFormatException if the property holds a non-integer, and
        // that exception escapes the constructor.
        THRESHOLD_FLING_VELOCITY = Integer.valueOf(ViewUtils.getSystemProperty("persist.debug.threshold_fling_velocity", String.valueOf(24000)));
        SpringLog.verbose("ReboundOverScroller", "THRESHOLD_FLING_VELOCITY=" + THRESHOLD_FLING_VELOCITY);
        THRESHOLD_FLING_VELOCITY_FLYWHEEL = Integer.valueOf(ViewUtils.getSystemProperty("persist.debug.threshold_fling_velocity_flywheel", String.valueOf(30000)));
        SpringLog.verbose("ReboundOverScroller", "THRESHOLD_FLING_VELOCITY_FLYWHEEL=" + THRESHOLD_FLING_VELOCITY_FLYWHEEL);
        VELOCITY_LIMIT_ENABLED = true;
        // The lookup runs only while the static handle is null, so after one success later
        // instances skip it, while after a failure every new instance tries again.
        if(vivoScrollView == null) {
            SpringLog.verbose("IVivoScrollViewHelper", "initIVivoScrollView()");

            String error = "IVivoScrollView invoke failed!";
            Object invoke = null;

            // The system scroll view is only available on some devices, so it is looked up reflectively
            try {
                // Any step here can throw; the catches below only log, leaving the handle null.
                Class<?> cls = Class.forName("com.vivo.VivoSystemFrameworkFactory");
                Method systemFrameworkFactoryImpl = cls.getMethod("getSystemFrameworkFactoryImpl", new Class[0]);
                systemFrameworkFactoryImpl.setAccessible(true);
                Object systemFrameworkFactoryImplObj = systemFrameworkFactoryImpl.invoke(null, new Object[0]);

                if(systemFrameworkFactoryImplObj == null) {
                    SpringLog.verbose("IVivoScrollViewHelper", "initIVivoScrollView(), Failed to get VivoSystemFrameworkFactory instance");
                } else {
                    Method o = cls.getMethod("createVivoScrollView", Context.class);
                    o.setAccessible(true);
                    SpringLog.verbose("IVivoScrollViewHelper", "initIVivoScrollView(), success to get VivoSystemFrameworkFactory instance");
                    invoke = o.invoke(systemFrameworkFactoryImplObj, context);
                    // Also stored in ScrollEffectHelper, because fling invokes the start
                    // notification on that copy while the static here only gates it.
                    ScrollEffectHelper.ivivoScrollView = invoke;
                }

            } catch(ClassNotFoundException notFound) {
                error = "IVivoScrollView not found!";
                SpringLog.error("IVivoScrollViewHelper", error);
            } catch(NoSuchMethodException noMethod) {
                error = "Method getSystemFrameworkFactoryImpl or createVivoScrollView not found";
                SpringLog.error("IVivoScrollViewHelper", error);
            } catch(Exception failure) {
                SpringLog.error("IVivoScrollViewHelper", error);
            }

            // Assigned whether the lookup succeeded or not, so it stays null after any failure.
            vivoScrollView = invoke;
            StringBuilder sb = new StringBuilder();
            sb.append("IVivoScrollView initialized: ");
            sb.append(vivoScrollView == null ? false : e);
            SpringLog.verbose("ReboundOverScroller", sb.toString());
        }

    }

    /**
     * Reads the property "persist.debug." plus name, passing the default as its fallback string;
     * Float.parseFloat throws NumberFormatException on a non-numeric value.
     */
    public static float getDebugFloat(String name, float defaultValue) {
        String defaultString = String.valueOf(defaultValue);
        String prefix = "persist.debug.";
        String value = ViewUtils.getSystemProperty(prefix.concat(name), defaultString);
        return Float.parseFloat(value);
    }

    /**
     * Resolves the method reflectively on first use and reuses it after that; any reflection
     * failure is logged and the time falls back to SystemClock.uptimeMillis.
     */
    public static long getCurrentAnimationTimeMillis() {
        long time;

        try {
            if(ReboundOverScroller2.currentAnimationTimeMethod == null) {
                Class<?> viewUtilsCls = Class.forName("android.view.animation.AnimationUtils");
                Method currentAnimationTimeMethod = viewUtilsCls.getMethod("currentAnimationTimeMillis");
                ReboundOverScroller2.currentAnimationTimeMethod = currentAnimationTimeMethod;
            }
            time = (Long) ReboundOverScroller2.currentAnimationTimeMethod.invoke(null);

        } catch(Exception e) {
            SpringLog.error("ReboundOverScroller", "getCurrentAnimationTimeMillis error: " + e.getMessage());
            time = SystemClock.uptimeMillis();
        }

        return time;
    }

    /**
     * Stops both axes and detaches callbacks before signalling the fling end, and sends that
     * signal only when the helper exists and the scroller is in physics state.
     */
    public final void finishScroll() {
        this.scrollerX.finish();
        this.scrollerY.finish();
        this.cancelAnimations();
        if(vivoScrollView != null && this.state == 1) {
            ScrollEffectHelper.setFlingFlagEnd2();
        }

    }

    /**
     * Drops the listener reference under the lock, then empties this instance's frame driver so no
     * further frames reach any callback.
     */
    public final void cancelAnimations() {
        Object lock = this.lock;
        synchronized(lock) {
            if(this.listenerRef != null) {
                this.listenerRef.clear();
                this.listenerRef = null;
            }
        }

        if(this.frameDispatcher != null) {
            SpringLog.verbose("ReboundOverScroller", "cancel and removeAllListeners");
            // Removes every listener in the driver, not just the one stored in frameCallback.
            this.frameDispatcher.listeners.clear();
            if(this.frameCallback != null) {
                this.frameCallback = null;
            }
        }

    }

    /**
     * Returns false only when both axes were already finished on entry. A call that finishes them
     * still returns true, so the caller gets one last frame to apply the final positions.
     */
    public final boolean computeScrollOffset() {
        SpringLog.verbose("test_log >>", "computeScrollOffset");

        if(this.isFinished()) {
            if(vivoScrollView != null && this.state == 1) {
                ScrollEffectHelper.setFlingFlagEnd2();
            }

            return false;
        }

        int currentState = this.state;
        ReboundOverScroller scrollerX = this.scrollerX;
        ReboundOverScroller scrollerY = this.scrollerY;

        switch(currentState) {
            case 0 :
                // Elapsed time and duration come from the X axis only; startScroll gives both axes
                // the same start and duration, so X stands for both. For example, with duration
                // 250 and 125 ms elapsed, both axes get getInterpolation(0.5).
                long timePassed = AnimationUtils.currentAnimationTimeMillis() - scrollerX.startTimeMillis;
                int duration = scrollerX.duration;

                if(timePassed < duration) {
                    float progress = this.interpolator.getInterpolation((float) timePassed / duration);

                    if(!scrollerX.finished) {
                        scrollerX.applyInterpolation(progress);
                    }

                    if(!scrollerY.finished) {
                        scrollerY.applyInterpolation(progress);
                    }
                } else {
                    // Once the duration has passed, both axes are finished and callbacks are
                    // detached in one step.
                    this.finishScroll();
                }
                break;
            case 1 :
                // update() returning false means the axis has come to rest; finishing it lets
                // isFinished become true on the next call.
                if(!scrollerX.finished && !scrollerX.update()) {
                    scrollerX.finish();
                }

                if(!scrollerY.finished && !scrollerY.update()) {
                    scrollerY.finish();
                }
        }

        return true;
    }

    /**
     * X always starts at 0 and Y at sY. Velocities go through a minimum check, flywheel boosting
     * and clamping before both axes start their fling, and state becomes 1.
     */
    public final void fling(int sY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overY) {
        SpringLog.verbose("ReboundOverScroller", "fling: Vx=" + velocityX + " , Vy=" + velocityY + " , minVel=750 , sX=0 , sY=" + sY);

        ReboundOverScroller scrollerX = this.scrollerX;
        ReboundOverScroller scrollerY = this.scrollerY;
        int flingVelocityX = velocityX;
        int flingVelocityY = velocityY;

        // When both components are under 750 the fling is made zero-velocity and positions are
        // pinned, X to 0 and Y to sY. For example, Vx=300 and Vy=-600 give a still fling at sY.
        if(Math.abs(velocityX) < 750 && Math.abs(velocityY) < 750) {
            flingVelocityX = 0;
            flingVelocityY = 0;
            scrollerX.currentPosition = 0;
            scrollerX.finalPosition = 0;
            scrollerY.currentPosition = sY;
            scrollerY.finalPosition = sY;
        }

        // Wall-clock time, not animation time, measures the gap between flings.
        long currentTimeMillis = System.currentTimeMillis();
        SpringLog.verbose("ReboundOverScroller", "mFlywheel=" + this.flywheel);

        if(this.flywheel) {
            // Read before this fling's startFling runs, so these hold the velocity last stored on
            // each axis.
            float baseVelocityX = scrollerX.baseVelocity;
            float baseVelocityY = scrollerY.baseVelocity;
            // Because of the abs, a gap of more than 700 ms in either direction resets both counts
            // without boosting.
            if(Math.abs(currentTimeMillis - this.lastFlingTime) > 700L) {
                this.flywheelCountX = 1;
                this.flywheelCountY = 1;
                SpringLog.verbose("ReboundOverScroller", "> sMaxWheelFlingInterval mFlywheelCountX/Y = 1!");
            } else {
                flingVelocityX = this.updateFlywheelCount(this.flywheelCountX, baseVelocityX, flingVelocityX, "X");
                flingVelocityY = this.updateFlywheelCount(this.flywheelCountY, baseVelocityY, flingVelocityY, "Y");
            }
        }

        this.lastFlingTime = currentTimeMillis;
        if(VELOCITY_LIMIT_ENABLED) {
            // Clamps keep the sign, so -250000 becomes -180000.
            if(Math.abs(flingVelocityX) > 180000) {
                flingVelocityX = (int)Math.signum((float)flingVelocityX) * 180000;
            }

            if(Math.abs(flingVelocityY) > 180000) {
                flingVelocityY = (int)Math.signum((float)flingVelocityY) * 180000;
            }
        }

        SpringLog.verbose("ReboundOverScroller", "mFlywheelCountX=" + this.flywheelCountX + " ,velocityX=" + flingVelocityX);
        SpringLog.verbose("ReboundOverScroller", "mFlywheelCountY=" + this.flywheelCountY + " ,velocityY=" + flingVelocityY);

        // The start method is looked up once and cached in ScrollEffectHelper; any exception is
        // logged and the fling goes ahead anyway.
        if(vivoScrollView != null) {
            Object scrollView = ScrollEffectHelper.ivivoScrollView;
            if(scrollView == null) {
                SpringLog.verbose("IVivoScrollViewHelper", "setFlingFlagStart() failed: sIVivoScrollView is null");
            } else {
                try {
                    String message;
                    if(ScrollEffectHelper.setFlingFlagStartMethod == null) {
                        ScrollEffectHelper.setFlingFlagStartMethod = scrollView.getClass().getDeclaredMethod("setFlingFlagStart");
                        ScrollEffectHelper.setFlingFlagStartMethod.setAccessible(true);
                        ScrollEffectHelper.setFlingFlagStartMethod.invoke(ScrollEffectHelper.ivivoScrollView);
                        message = "Invoke success, setFlingFlagStart()";
                    } else {
                        ScrollEffectHelper.setFlingFlagStartMethod.invoke(ScrollEffectHelper.ivivoScrollView);
                        message = "setFlingFlagStart(), sIVivoScrollView == true";
                    }
                    SpringLog.verbose("IVivoScrollViewHelper", message);
                } catch(Exception e) {
                    SpringLog.error("IVivoScrollViewHelper", "setFlingFlagStart() invoke failed, no such method!");
                }
            }
        }

        deltaCurrTime = getDeltaCurrTime();
        this.state = 1;
        this.scrollerX.startFling(0, flingVelocityX, minX, maxX, 0);
        this.scrollerY.startFling(sY, flingVelocityY, minY, maxY, overY);
    }

    /**
     * Returns the velocity to use and stores the new count for the axis. A sign change resets the
     * count to 1. When the base is above 2300 and the new velocity above 12000, the count goes up
     * and the base is added; count 8 multiplies the sum by 1.5 and counts 9 to 13 double it.
     * Anything else resets. Example: count 7, base 5000, velocity 15000 gives count 8 and 20000 ×
     * 1.5 = 30000.
     */
    public final int updateFlywheelCount(int count, float baseVelocity, int velocity, String axis) {
        StringBuilder builder = new StringBuilder();
        builder.append(axis).append("-> ").append(Math.abs(baseVelocity)).append(" >").append(2300).append(":").append(Math.abs(baseVelocity) > 2300f).append("-> ").append(Math.abs(velocity)).append(" >").append(12000).append(":").append(Math.abs(velocity) > 12000);
        SpringLog.verbose("ReboundOverScroller", builder.toString());

        float velocityFloat = (float)velocity;
        float velocitySign = Math.signum(velocityFloat);
        float baseSign = Math.signum(baseVelocity);
        // signum of 0 is 0, so a zero velocity against a nonzero base counts as a direction change
        // and resets.
        if(velocitySign != baseSign) {
            count = 1;
            builder = new StringBuilder();
            builder.append("Signum mFlywheelCount").append(axis).append(" = 1!");
            SpringLog.verbose("ReboundOverScroller", builder.toString());
        } else if(Math.abs(baseVelocity) > 2300 && Math.abs(velocity) > 12000) {
            builder = new StringBuilder();
            builder.append("Satisfied mFlywheelCount").append(axis).append(" = ");
            ++count;
            builder.append(count).append("!");
            SpringLog.verbose("ReboundOverScroller", builder.toString());
            velocityFloat = (float)velocity;
            // The previous axis velocity is added in float and then truncated back to int.
            velocityFloat += baseVelocity;
            velocity = (int)velocityFloat;

            // Repeated fast flings get an extra boost
            switch(count) {
                case 8 :
                    velocityFloat = (float)velocity;
                    velocity = (int)(velocityFloat * 1.5f);
                    break;
                case 9 :
                case 10 :
                case 11 :
                case 12 :
                case 13 :
                    velocityFloat = (float)velocity;
                    velocity = (int)(velocityFloat * 2.0f);
                    break;
                default :
                    break;
            }
        } else {
            count = 1;
            builder = new StringBuilder();
            builder.append("Unsatisfied mFlywheelCount").append(axis).append(" = 1!");
            SpringLog.verbose("ReboundOverScroller", builder.toString());
        }

        // The axis string picks the field; any other string leaves both counts as they were.
        if(axis.equals("X")) {
            this.flywheelCountX = count;
        } else if(axis.equals("Y")) {
            this.flywheelCountY = count;
        }

        return velocity;
    }

    /**
     * Maps the refresh-rate bucket to roughly 1000 / rate milliseconds; a null context or an
     * unlisted bucket gives 16.
     */
    public final int getDeltaCurrTime() {
        Context context = this.context;
        int deltaCurrTime = 16;
        if(context == null) {
            return deltaCurrTime;
        } else {
            int refreshRateBucket = ViewUtils.getRefreshRateBucket(context);
            SpringLog.verbose("ReboundOverScroller", "getDeltaCurrTime rate = " + refreshRateBucket);
            switch(refreshRateBucket) {
                case 144 :
                    deltaCurrTime = 7;
                    break;
                case 120 :
                    deltaCurrTime = 8;
                    break;
                case 90 :
                    deltaCurrTime = 11;
                    break;
                case 72 :
                    deltaCurrTime = 14;
                    break;
                case 60 :
                // The default shares the 60 Hz branch, so unknown rates are treated as 60.
                default :
                    deltaCurrTime = 16;
                    break;
                case 30 :
                    deltaCurrTime = 33;
            }

            return deltaCurrTime;
        }
    }

    /**
     * Estimates how far the Y axis would travel for a velocity under the shared fling friction. A
     * zero velocity skips the estimate and returns whatever estimatedDistance already held.
     */
    public final int getFlingDistance(int velocity) {
        ReboundOverScroller scroller = this.scrollerY;

        SpringConfig friction = ReboundOverScroller.flingConfig;
        float flingFriction = (float) friction.friction;
        FlingEstimate flingEstimator = scroller.flingEstimator;
        // The estimator belongs to scrollerY and its inputs are overwritten on every call.
        flingEstimator.restVelocity = 25;
        flingEstimator.startVelocity = Math.abs((float) velocity);
        flingEstimator.friction = flingFriction;
        flingEstimator.direction = Math.signum((float) velocity);

        if(velocity != 0) {
            flingEstimator.initialize();
            float distance;

            if(flingEstimator.startVelocity == 0.0f) {
                distance = 0.0F;
                String message = "StartVelocity shouldn\'t be 0";
                SpringLog.error("FlingEstimateUtils", message);
            } else {
                if (flingEstimator.friction == 0.0f) {
                    distance = 0.0F;
                    String message = "Friction shouldn\'t be 0";
                    SpringLog.error("FlingEstimateUtils", message);
                } else {
                    // Slow case: a single exponential decay with a fixed rate of 3.2, which gives
                    // distance = direction × v/3.2 × (1 − e^(−3.2t)) over computeTime.
                    if(flingEstimator.startVelocity < 2000.0 && 3.2F > flingEstimator.friction) {
                        float slowTime = flingEstimator.computeTime();
                        float direction = flingEstimator.direction;
                        double startVelocity = (double) (flingEstimator.startVelocity / -3.2F);
                        flingEstimator.distance = direction * ((float) ((Math.exp(-3.2F * slowTime) - 1.0D) * startVelocity));
                    } else {
                        // Fast case: the decay under the configured friction, minus the part that
                        // decay would cover from 2000 down to the rest velocity, then a fixed 557
                        // added in the fling direction.
                        float computeTime = flingEstimator.computeTime();
                        flingEstimator.distance = flingEstimator.direction * ((float) ((Math.exp(-flingEstimator.friction * computeTime) - 1.0D) * (flingEstimator.startVelocity / -flingEstimator.friction)));
                        float fastDistance = flingEstimator.distance;
                        float direction = flingEstimator.direction;
                        // This is the time for a velocity of 2000 to decay to the rest velocity of
                        // 25 under this friction.
                        float slowTime = Math.abs((float) (Math.log(flingEstimator.restVelocity / 2000.0) / ((double) flingEstimator.friction)));

                        fastDistance -= direction * ((float) ((Math.exp(-flingEstimator.friction * slowTime) - 1.0D) * (2000.0 / ((double) (-flingEstimator.friction)))));
                        flingEstimator.distance = fastDistance + flingEstimator.direction * 557.0f;
                    }

                    distance = flingEstimator.distance;
                }
            }
            // Truncated toward zero when stored.
            scroller.estimatedDistance = (int) distance;
        }

        return scroller.estimatedDistance;
    }

    public final boolean isFinished() {
        return this.scrollerX.finished && this.scrollerY.finished;
    }

    /**
     * True while either axis is unfinished and has an axis state other than 0.
     */
    public final boolean isAnimating() {
        ReboundOverScroller scrollerX = this.scrollerX;
        if(scrollerX.finished || scrollerX.state == 0) {
            ReboundOverScroller scrollerY = this.scrollerY;
            if(scrollerY.finished || scrollerY.state == 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Works on Y only. A start inside the inclusive range runs a spring together with a spline
     * toward end; a start outside it springs back to the bound that was passed. Returns whether Y
     * is still running.
     */
    public final boolean startScrollingPositioning(int start, int end, int velocity, int minRange, int maxRange, int overDistance) {
        this.state = 1;
        deltaCurrTime = this.getDeltaCurrTime();
        ReboundOverScroller scroller = this.scrollerY;

        SpringLog.verbose("ReboundOverScroller", "start scrolling positioning, start = " + start + ", end = " + end);
        scroller.overDistance = overDistance;
        scroller.finished = false;
        scroller.currentVelocity = velocity;
        scroller.baseVelocity = velocity;
        scroller.duration = 0;
        scroller.startPosition = start;
        scroller.currentPosition = start;

        // Move the target slightly past the end so the spring settles on it
        int limit = scroller.restDisplacementThreshold;
        // A non-positive threshold counts as 1. The target is pushed that far beyond end in the
        // direction of travel: with threshold 2, 100→500 targets 502 and 500→100 targets 98.
        if(limit <= 0) {
            limit = 1;
        }
        if(start > end) {
            end -= limit;
        } else {
            end += limit;
        }

        scroller.finalPosition = end;
        if(start <= maxRange && start >= minRange) {
            scroller.flingMaxRange = maxRange;
            scroller.flingMinRange = minRange;
            SpringConfig scrollConfig = ReboundOverScroller.scrollConfig;

            SpringLog.info("ReboundOverScroller", "scrollingPositioning, tension = " + scrollConfig.tension + ", friction = " + scrollConfig.friction + ", end = " + end);
            scroller.state = 0;
            // The start time comes from the reflective animation clock, and the duration set below
            // comes from the spline.
            scroller.startTimeMillis = getCurrentAnimationTimeMillis();
            ReboundSpring spring = scroller.springSystem;
            spring.config = scrollConfig;
            spring.setStartPosition((double) start);
            // Only the spring and spline get the scaled velocity; currentVelocity and baseVelocity
            // keep the unscaled value stored above.
            velocity = (int) (velocity * ReboundOverScroller.velocityScale);
            spring.clampEnabled = false;

            int restVelocityThreshold = scroller.restVelocityThreshold;
            // Non-positive thresholds fall back to 25 for velocity and 1 for displacement,
            // matching the spline limits below.
            spring.restVelocityThreshold = restVelocityThreshold > 0 ? (double) restVelocityThreshold : 25;

            int restDisplacementThreshold = scroller.restDisplacementThreshold;
            spring.restDisplacementThreshold = restDisplacementThreshold > 0 ? (double) restDisplacementThreshold : 1;

            spring.setVelocity((double) velocity);
            spring.setEndPosition((double) end);

            float startPosition = (float) start;
            float endPosition = (float) end;
            int displacement = scroller.restDisplacementThreshold;
            float displacementLimit = displacement > 0 ? (float) displacement : 1;
            int restVelocity = scroller.restVelocityThreshold;
            float velocityLimit = restVelocity > 0 ? (float) restVelocity : 25;

            scroller.splineScroller.startSpline(startPosition, endPosition, velocity, scrollConfig, displacementLimit, velocityLimit);
            // The spline's duration is truncated to int milliseconds.
            scroller.duration = ((int)scroller.splineScroller.getDuration());
            scroller.smoothAdjustDisabled = true;
        } else {
            // The springback gets the unscaled velocity.
            scroller.startSpringback(start, start > maxRange ? maxRange : minRange, velocity);
        }

        if(scroller.finished) {
            return false;
        }

        return true;
    }

    /**
     * Retargets Y and marks it unfinished without resetting its timing or velocity.
     */
    public final void setFinalY(int finalY) {
        ReboundOverScroller scroller = this.scrollerY;
        scroller.finalPosition = finalY;
        scroller.finished = false;
    }

    /**
     * Negative values are made positive and applied to both axes. Zero stays zero, and
     * startScrollingPositioning then falls back to 25.
     */
    public final void setRestVelocityThreshold(int value) {

        if(value < 0) {
            value = Math.abs(value);
        }

        this.scrollerX.restVelocityThreshold = value;
        this.scrollerY.restVelocityThreshold = value;

        SpringLog.verbose("ReboundOverScroller", "mRestVelocityThreshold = " + value);
    }

    /**
     * Springs X back toward 0 with mode 2; startFlingSpringY passes 1 instead.
     */
    public final void startSpringX(int start, int velocity) {
        this.state = 1;
        deltaCurrTime = this.getDeltaCurrTime();
        this.scrollerX.startScrollBack(start, 0, velocity, 2);
    }

    public final void startSpringY(int start, int finish, int velocity) {
        this.state = 1;
        deltaCurrTime = this.getDeltaCurrTime();
        this.scrollerY.startScrollBack(start, finish, velocity, 2);
    }

    /**
     * The finished flag, positions and velocity are set before startSpringback runs from finalY
     * toward 0 with no velocity.
     */
    public final void forceFinishedY(int finalY) {
        this.state = 1;
        deltaCurrTime = this.getDeltaCurrTime();
        ReboundOverScroller scroller = this.scrollerY;

        scroller.finished = true;
        scroller.finalPosition = finalY;
        scroller.startPosition = finalY;
        scroller.currentVelocity = 0.0F;
        scroller.startSpringback(finalY, 0, 0);
    }

    public final void startFlingSpringY(int start, int finish, int velocity) {
        this.state = 1;
        deltaCurrTime = this.getDeltaCurrTime();
        ReboundOverScroller scroller = this.scrollerY;
        scroller.startScrollBack(start, finish, velocity, 1);
    }

    /**
     * Returns whatever the Y scroller's springBack reports for the start and bounds.
     */
    public final boolean springBackY(int start, int min, int max) {
        this.state = 1;
        deltaCurrTime = this.getDeltaCurrTime();
        ReboundOverScroller scroller = this.scrollerY;
        return scroller.springBack(start, min, max);
    }

    /**
     * A null listener leaves any earlier reference in place. The driver is created on the first
     * call. Each call adds a new callback to the driver's list, and only frameCallback is
     * replaced, so earlier callbacks stay registered until cancelAnimations empties the list.
     */
    public final void setListener(ScrollListener listener) {
        if(listener != null) {
            this.listenerRef = new SoftReference<>(listener);
        }

        if(this.frameDispatcher == null) {
            this.frameDispatcher = new ChoreographerFrameDriver(Choreographer.getInstance());
        }

        OverScrollerRef overScrollerRef = new OverScrollerRef(this);
        this.frameCallback = overScrollerRef;
        ChoreographerFrameDriver dispatcher = this.frameDispatcher;
        dispatcher.listeners.add(overScrollerRef);
        // Start the frame driver if it is idle
        if(dispatcher.idle) {
            // The idle flag is cleared before start so that later calls do not start the driver
            // again.
            dispatcher.idle = false;
            dispatcher.start();
        }
    }

    /**
     * Both axes get the same duration, which computeScrollOffset relies on when it reads timing
     * from X alone.
     */
    public final void startScroll(int initX, int initY, int dx, int dy, int duration) {
        this.state = 0;
        this.scrollerX.startScroll(initX, dx, duration);
        this.scrollerY.startScroll(initY, dy, duration);
    }
}
