package indicator;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The indeterminate drawable: the track, then a segment of the indicator that its animator moves
 * while the drawable is shown, in the spec's colours one cycle after another.
 */
public final class IndeterminateDrawable extends IndicatorDrawable implements Animatable {
    public final Animator animator;

    public IndeterminateDrawable(Context context, IndicatorSpec spec, DrawingDelegate drawingDelegate,
            Animator animator) {
        super(context, spec, drawingDelegate);
        this.animator = animator;
        animator.drawable = this;
        animator.refreshColors();
    }

    /** Shown, the segment moves (from the start of a cycle when restart); hidden, it stops. */
    @Override
    protected void onStateApplied(boolean visible, boolean restart) {
        if (!visible) {
            animator.stop();
            return;
        }
        if (restart) {
            animator.stop();
        }
        if (!animator.valueAnimator.isStarted()) {
            animator.valueAnimator.start();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawingDelegate.drawTrack(canvas, getBounds(), paint, withAlpha(spec.trackColor));
        drawingDelegate.drawIndicator(canvas, getBounds(), paint, animator.segmentStart, animator.segmentEnd,
                withAlpha(animator.segmentColor));
    }

    @Override
    public void start() {
        animator.resume();
    }

    @Override
    public void stop() {
        animator.stop();
    }

    @Override
    public boolean isRunning() {
        return animator.valueAnimator.isRunning();
    }

    /**
     * Moves the drawable's segment: one cycle of cycleDuration ms takes the fraction from 0 to 1,
     * and updateSegment turns it into the segment's ends. Each new cycle takes the next colour.
     * resume keeps it cycling; start lets the running cycle finish and then tells the callbacks
     * (the indicator then switches to its determinate drawable).
     */
    public abstract static class Animator {
        public IndeterminateDrawable drawable;
        public final IndicatorSpec spec;
        public final ValueAnimator valueAnimator;
        public final List<IndicatorCallback> callbacks = new ArrayList<>();
        public float segmentStart;
        public float segmentEnd;
        public int segmentColor;
        public int colorIndex;
        public boolean endAfterCycle;

        protected Animator(IndicatorSpec spec, long cycleDuration) {
            this.spec = spec;
            valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(cycleDuration);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(animation -> {
                updateSegment((float) animation.getAnimatedValue());
                if (drawable != null) {
                    drawable.invalidateSelf();
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(android.animation.Animator animation) {
                    if (endAfterCycle) {
                        endAfterCycle = false;
                        valueAnimator.cancel();
                        for (IndicatorCallback callback : new ArrayList<>(callbacks)) {
                            callback.notifyEnd(drawable);
                        }
                        return;
                    }
                    if (spec.indicatorColors.length > 0) {
                        colorIndex = (colorIndex + 1) % spec.indicatorColors.length;
                        segmentColor = spec.indicatorColors[colorIndex];
                    }
                }
            });
        }

        /** Sets segmentStart and segmentEnd for a fraction of the cycle. */
        protected abstract void updateSegment(float fraction);

        public void start() {
            endAfterCycle = true;
            if (!valueAnimator.isStarted()) {
                valueAnimator.start();
            }
        }

        public void resume() {
            endAfterCycle = false;
            if (!valueAnimator.isStarted()) {
                valueAnimator.start();
            }
        }

        public void stop() {
            endAfterCycle = false;
            valueAnimator.cancel();
        }

        public void addCallback(IndicatorCallback callback) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        /** Starts the colours over from the spec's first colour. */
        public void refreshColors() {
            colorIndex = 0;
            segmentColor = spec.indicatorColors.length == 0 ? 0 : spec.indicatorColors[0];
            if (drawable != null) {
                drawable.invalidateSelf();
            }
        }
    }
}
