/*
 * A zooming image view that keeps two matrices, a fit of the drawable to the view and the user's
 * zoom and pan, and always draws their product through ImageView's MATRIX scale type. Touch events
 * go first to the scale and gesture detectors of the gesture listener, then to this view's own
 * drag, fling and tap handling, which all edit transformMatrix. Each change is clamped by
 * checkMatrixBounds and then applied with setImageMatrix(getDisplayMatrix()); the fit is rebuilt
 * whenever the drawable, the frame or the fit type changes.
 */
package com.vivo.dramevia.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import app.zoom.FlingRunnable;
import app.zoom.ViewListener;
import app.zoom.ViewTask;
import app.zoom.ZoomGestureListener;

/**
 * An image view that zooms: a pinch scales the picture, a double tap steps it through min, mid and max scale,
 * a drag moves a zoomed picture and a fling lets it glide. A single tap is delivered (to the single-click
 * callback, else as a click) once the double-tap time has passed without a second tap.
 */
public class ZoomImageView extends AppCompatImageView {
    /** How long a single tap waits for a second one before it counts as a click. */
    public static int tapDelay = ViewConfiguration.getDoubleTapTimeout();

    /**
     * The double-tap steps; setMaxScale pulls midScale down with it, but minScale is never
     * adjusted.
     */
    public float minScale = 1.0f;
    public float midScale = 1.75f;
    public float maxScale = 3.0f;

    /** Fits the drawable into the view as imageScaleType says. */
    public final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of the fit; the pinch (zoomMatrix) and the animations change the same one. */
    public final Matrix transformMatrix = new Matrix();
    public final Matrix zoomMatrix = transformMatrix;
    /**
     * Scratch objects reused on every call: getDisplayMatrix and getDisplayRect return these same
     * instances, so callers must use them before the next call.
     */
    private final Matrix displayMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    public ViewListener viewListener;
    public OnLongClickListener longClickListener;
    public boolean clickPending;
    public boolean clickCancelled;
    public boolean jumpClick;
    public boolean zoomEnabled = true;
    public ScaleType imageScaleType = ScaleType.FIT_CENTER;

    private final ZoomGestureListener gestureListener;
    private final FlingRunnable flingRunnable;
    private ViewTask pendingClick;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureListener = new ZoomGestureListener(this, context);
        flingRunnable = new FlingRunnable(this, context);
        // Called after the fields are set so ImageView draws through the image matrix; the
        // requested fit lives in imageScaleType instead.
        super.setScaleType(ScaleType.MATRIX);
    }

    public void setOnSingleClickCallback(ViewListener listener) {
        this.viewListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        // Kept in this field rather than passed to the superclass, so View's own long-press
        // handling is not set up by this call.
        this.longClickListener = listener;
    }

    public void setJumpClick(boolean jumpClick) {
        this.jumpClick = jumpClick;
    }

    public void setIsZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
        if (!enabled) {
            // Dropping the user's matrix returns the picture to its plain fit.
            transformMatrix.reset();
            setImageMatrix(getDisplayMatrix());
        }
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        // Example: setMaxScale(1.5f) with midScale 1.75 leaves midScale at 1.5, so the middle step
        // never exceeds the maximum.
        this.midScale = Math.min(midScale, maxScale);
    }

    /** How the picture fits the view before any zoom; the view itself always draws through its matrix. */
    public void setImageScaleType(ScaleType scaleType) {
        this.imageScaleType = scaleType;
        super.setScaleType(ScaleType.MATRIX);
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (transformMatrix == null) {
            // Called from the superclass constructor before this view's fields exist; setFrame fits it later.
            return;
        }
        // A new picture starts unzoomed and gets a fresh fit.
        transformMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            // A size change needs a new fit, since the fit depends on the view's width and height.
            updateBaseMatrix();
        }
        return changed;
    }

    /** The current zoom: the scale of the user's matrix. */
    public float getScale() {
        transformMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        // sqrt(a² + c²) of the first column gives the scale even if the matrix were rotated; an
        // unrotated zoom of 2 reads back as exactly 2.
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public Matrix getDisplayMatrix() {
        displayMatrix.set(baseMatrix);
        // The fit is applied first and the user's matrix after it, so pans and zooms are in view
        // pixels.
        displayMatrix.postConcat(transformMatrix);
        return displayMatrix;
    }

    /** Keeps the picture on screen: centred where it is smaller than the view, its edges at the view's otherwise. */
    public void checkMatrixBounds() {
        // Example: a 600-high picture with top 100 in a 1000-high view moves by 100 so its top is
        // at 200; a 1500-high picture with top 50 moves up 50.
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        // Only the user's matrix changes here; callers must call setImageMatrix afterwards for it
        // to show.
        transformMatrix.postTranslate(dx, dy);
    }

    public void cancelPendingClick() {
        if (pendingClick != null) {
            removeCallbacks(pendingClick);
            pendingClick = null;
        }
        clickPending = false;
    }

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            // Without a picture there is nothing to zoom, so normal view handling applies.
            return super.onTouchEvent(event);
        }
        if (zoomEnabled) {
            gestureListener.scaleDetector.onTouchEvent(event);
        }
        // The detectors see every event, including those the switch below also handles.
        gestureListener.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // At base zoom the parent (a pager) may still take the swipe; once zoomed in, it
                // may not until an edge is reached.
                getParent().requestDisallowInterceptTouchEvent(zoomEnabled && getScale() > minScale);
                ((OverScroller) flingRunnable.scroller.payload).forceFinished(true);
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                clickCancelled = false;
                // One tracker is reused across gestures and only released on up or cancel.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                // During a pinch the finger movement is not a drag; updating the last point keeps
                // the picture from jumping when the pinch ends.
                if (event.getPointerCount() > 1 || gestureListener.scaleDetector.isInProgress()) {
                    clickCancelled = true;
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                }
                // Movement within the touch slop still counts as a tap.
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > gestureListener.touchSlop) {
                    dragging = true;
                    clickCancelled = true;
                }
                if (dragging && zoomEnabled) {
                    // Moves by the distance since the previous event, then clamps and redraws.
                    transformMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    checkMatrixBounds();
                    setImageMatrix(getDisplayMatrix());
                    RectF rect = getDisplayRect();
                    // Hand the gesture back to a pager once the picture's edge is reached.
                    boolean atEdge = rect == null || rect.left >= 0 || rect.right <= getWidth();
                    // Compares against the full width, padding included.
                    getParent().requestDisallowInterceptTouchEvent(!atEdge);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && zoomEnabled && velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // Velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    float vy = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= gestureListener.minFlingVelocity) {
                        // Negated because the scroller works in scroll offsets: a finger moving
                        // right lowers the offset.
                        fling(-vx, -vy);
                    }
                }
                // Only a clean tap with jumpClick on is posted; any earlier pending tap is dropped
                // first, and the new one waits tapDelay.
                if (!dragging && !clickCancelled && jumpClick) {
                    cancelPendingClick();
                    clickPending = true;
                    pendingClick = new ViewTask(0, this);
                    postDelayed(pendingClick, tapDelay);
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // Claims every event so the whole gesture keeps arriving here.
        return true;
    }

    private void fling(float velocityX, float velocityY) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        // The scroll offset is how far the picture's left and top edges lie before the view's.
        int startX = Math.round(-rect.left);
        int startY = Math.round(-rect.top);
        // Example: a 2000-wide picture in a 1000-wide view can scroll 0 to 1000; a narrower
        // picture gets a range of 0, so it does not move sideways.
        int maxX = Math.max(0, Math.round(rect.width() - getWidth()));
        int maxY = Math.max(0, Math.round(rect.height() - getHeight()));
        OverScroller scroller = (OverScroller) flingRunnable.scroller.payload;
        scroller.fling(startX, startY, Math.round(velocityX), Math.round(velocityY), 0, maxX, 0, maxY);
        // The runnable's last position starts at the fling's start point.
        flingRunnable.lastX = startX;
        flingRunnable.lastY = startY;
        postOnAnimation(flingRunnable);
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        // A drawable with no intrinsic size (such as a plain colour) reports -1, so there is no
        // rectangle to map.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDisplayMatrix().mapRect(displayRect);
        return displayRect;
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        // With no picture or no size yet the fit stays identity; setFrame fits it once the view is
        // laid out.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            setImageMatrix(getDisplayMatrix());
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        if (imageScaleType == ImageView.ScaleType.CENTER) {
            // CENTER keeps the drawable's own pixel size and only centres it.
            baseMatrix.postTranslate((viewWidth - dw) / 2, (viewHeight - dh) / 2);
        } else if (imageScaleType == ImageView.ScaleType.CENTER_CROP) {
            // Example: a 500x500 picture in a 1000x500 view scales by max(2, 1) = 2 to 1000x1000
            // and shifts up 250, cropping top and bottom.
            float scale = Math.max(viewWidth / dw, viewHeight / dh);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - dw * scale) / 2, (viewHeight - dh * scale) / 2);
        } else if (imageScaleType == ImageView.ScaleType.CENTER_INSIDE) {
            // The cap of 1 means a small picture is centred at its own size, never enlarged.
            float scale = Math.min(1.0f, Math.min(viewWidth / dw, viewHeight / dh));
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - dw * scale) / 2, (viewHeight - dh * scale) / 2);
        } else {
            RectF src = new RectF(0, 0, dw, dh);
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // FIT_CENTER and every other type, MATRIX included, fall back to a centred fit.
            Matrix.ScaleToFit fit = imageScaleType == ImageView.ScaleType.FIT_START ? Matrix.ScaleToFit.START
                    : imageScaleType == ImageView.ScaleType.FIT_END ? Matrix.ScaleToFit.END
                    : imageScaleType == ImageView.ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER;
            baseMatrix.setRectToRect(src, dst, fit);
        }
        // Recentres under the existing zoom before the new fit is shown.
        checkMatrixBounds();
        setImageMatrix(getDisplayMatrix());
    }
}
