/*
 * Turns touch gestures on a zoomable image view into zoom changes. It is both the tap listener and
 * the pinch listener for detectors it builds itself, and it edits the view's zoom matrix and click
 * state directly. An optional scale listener is told of pinch events after this class handles
 * them.
 */
package app.zoom;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.vivo.dramevia.widget.ZoomImageView;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ScaleGestureDetector scaleDetector;
    public final ZoomImageView zoomView;
    public ScaleGestureDetector.OnScaleGestureListener scaleListener;
    public final GestureDetector gestureDetector;
    public final float touchSlop;
    public final float minFlingVelocity;

    public boolean isScrolling;

    public VelocityTracker velocityTracker;
    public float lastX;
    public float lastY;
    public float lastDistance;

    public ZoomGestureListener(ZoomImageView view, Context context) {
        this.zoomView = view;
        this.scaleDetector = new ScaleGestureDetector(context, this);
        this.gestureDetector = new GestureDetector(context, this);
        // Double-tap events go to this same object, so onDoubleTap is called.
        gestureDetector.setOnDoubleTapListener(this);
        ViewConfiguration config = ViewConfiguration.get(context);
        // Fling velocity and touch slop are the platform's values scaled for the given context's
        // screen density.
        this.minFlingVelocity = config.getScaledMinimumFlingVelocity();
        this.touchSlop = config.getScaledTouchSlop();
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        ZoomImageView view = this.zoomView;
        ZoomAnimator animator;
        try {
            float scale = view.getScale();
            float x = event.getX();
            float y = event.getY();
            // Cycle the zoom level: up to mid, then up to max, then back to min.
            if (scale < view.midScale) {
                // For example, with min 1, mid 2 and max 3: a scale of 1.5 animates to 2, a scale
                // of 2 or 2.5 animates to 3, and a scale of 3 or more goes back to 1.
                animator = new ZoomAnimator(this.zoomView, scale, view.midScale, x, y);
            } else if (scale >= view.midScale && scale < view.maxScale) {
                animator = new ZoomAnimator(this.zoomView, scale, view.maxScale, x, y);
            } else {
                animator = new ZoomAnimator(this.zoomView, scale, view.minScale, x, y);
            }
            // The animator is posted to run later on the view's thread. Any exception while
            // reading the scale or posting is caught, and the zoom listener below is still
            // notified.
            view.post(animator);
        } catch (Exception e) {
        }
        if (view.viewListener != null) {
            view.viewListener.onZoomChanged(view);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        ZoomImageView view = this.zoomView;
        if (view.longClickListener != null) {
            // A pending click is cancelled only when the long-click listener reports that it
            // handled the press, and clickCancelled records this.
            if (view.longClickListener.onLongClick(view) && view.clickPending) {
                view.cancelPendingClick();
                view.clickCancelled = true;
            }
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        ZoomImageView view = this.zoomView;
        float scale = view.getScale();
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Scaling is skipped when there is no image, when the scale is already at or above
        // maxScale and growing, or when it is at or below 0.75 and shrinking. For example, a scale
        // of 0.7 with factor 1.2 still applies because it enlarges.
        if (view.getDrawable() != null && (!(scale >= view.maxScale) || !(scaleFactor > 1.0f)) && (!(scale <= 0.75) || !(scaleFactor < 1.0f))) {
            view.zoomMatrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            // The view's bounds check runs on the scaled matrix before the display matrix is set
            // on the view.
            view.checkMatrixBounds();
            view.setImageMatrix(view.getDisplayMatrix());
            if (this.scaleListener != null) {
                this.scaleListener.onScale(scaleGestureDetector);
            }
        }
        // Any pinch, even one skipped above, cancels a pending click.
        if (view.clickPending) {
            view.cancelPendingClick();
            view.clickCancelled = true;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true keeps the detector delivering onScale for the rest of this pinch.
        if (this.scaleListener != null) {
            this.scaleListener.onScaleBegin(scaleGestureDetector);
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        if (this.scaleListener != null) {
            this.scaleListener.onScaleEnd(scaleGestureDetector);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        int tapDelay = ZoomImageView.tapDelay;
        // Returning false leaves the confirmed single tap unhandled here.
        return false;
    }
}
