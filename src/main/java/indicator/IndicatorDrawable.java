package indicator;

import android.content.Context;

import drawable.BaseDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the progress indicator's drawables: a spec, the delegate that draws its style, and the
 * callbacks told when the drawable has been shown or hidden (applyState). Its alpha is kept apart
 * from the paint's (withAlpha applies it to each colour the delegate paints).
 */
public abstract class IndicatorDrawable extends BaseDrawable {
    public final Context context;
    public final IndicatorSpec spec;
    public final DrawingDelegate drawingDelegate;
    public List<IndicatorCallback> animationCallbacks;
    private int alpha = 255;

    protected IndicatorDrawable(Context context, IndicatorSpec spec, DrawingDelegate drawingDelegate) {
        this.context = context;
        this.spec = spec;
        this.drawingDelegate = drawingDelegate;
    }

    /**
     * Shows or hides the drawable (restart starts its animation over; animate is taken as a request
     * only, the change is immediate) and tells the callbacks. Returns whether visibility changed.
     */
    public boolean applyState(boolean visible, boolean restart, boolean animate) {
        boolean changed = setVisible(visible, restart);
        onStateApplied(visible, restart);
        if (animationCallbacks != null) {
            for (IndicatorCallback callback : new ArrayList<>(animationCallbacks)) {
                callback.notifyEnd(this);
            }
        }
        return changed;
    }

    /** Starts or stops what the drawable animates when it is shown or hidden. */
    protected void onStateApplied(boolean visible, boolean restart) {
    }

    public void removeCallback(IndicatorCallback callback) {
        if (animationCallbacks != null) {
            animationCallbacks.remove(callback);
        }
    }

    /** A colour at this drawable's alpha. */
    protected int withAlpha(int color) {
        return (color & 0x00FFFFFF) | ((((color >>> 24) * alpha) / 255) << 24);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawingDelegate.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawingDelegate.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }
}
