package indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;

/**
 * The determinate drawable: the track, then the indicator from the start up to the level (0 to
 * 10000, which ProgressBar sets from the progress). A new level is reached in a short animation;
 * jumpToCurrentState ends it at once.
 */
public final class ProgressDrawable extends IndicatorDrawable {
    private static final long LEVEL_DURATION_MS = 200L;
    private float fraction;
    private ValueAnimator levelAnimator;

    public ProgressDrawable(Context context, IndicatorSpec spec, DrawingDelegate drawingDelegate) {
        super(context, spec, drawingDelegate);
    }

    @Override
    protected boolean onLevelChange(int level) {
        float target = level / 10000f;
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
        if (!isVisible()) {
            fraction = target;
            invalidateSelf();
            return true;
        }
        levelAnimator = ValueAnimator.ofFloat(fraction, target);
        levelAnimator.setDuration(LEVEL_DURATION_MS);
        levelAnimator.addUpdateListener(animator -> {
            fraction = (float) animator.getAnimatedValue();
            invalidateSelf();
        });
        levelAnimator.start();
        return true;
    }

    @Override
    public void jumpToCurrentState() {
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
        fraction = getLevel() / 10000f;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        drawingDelegate.drawTrack(canvas, getBounds(), paint, withAlpha(spec.trackColor));
        int color = spec.indicatorColors.length == 0 ? 0 : spec.indicatorColors[0];
        drawingDelegate.drawIndicator(canvas, getBounds(), paint, 0f, fraction, withAlpha(color));
    }
}
