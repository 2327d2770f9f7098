/*
 * Resizes a chosen child view from vertical touch movement inside a CoordinatorLayout.
 * dispatchTouchEvent records the child's measured size as the base, tracks the gesture in zooming,
 * dragBack and touchStartY, and passes each computed amount to setZoom. setZoom scales width and
 * height by the same factor and shifts the left margin to keep the view centred. On release, a
 * ValueAnimator runs from the extra width back to 0. setmZoomView must be called before any touch
 * arrives, because dispatchTouchEvent reads zoomView without a null check.
 */
package com.vivo.dramevia.widget.coordinatorLayout;

import app.animation.AnimatorUpdater;
import app.animation2.AnimatorDispatcher;
import app.animation2.ZoomCallback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoordinatorLayout extends CoordinatorLayout {
    public static final int DEFAULT_STATE;
    /**
     * Captured lazily from the zoom view's measured size on a touch event while either value is
     * still 0 or below.
     */
    public int baseHeight;
    public int baseWidth;
    public boolean dragBack;
    public int originalWidth;
    public float touchStartY;
    /**
     * While true, later move events keep the existing touchStartY instead of taking a new start
     * point.
     */
    public boolean zooming;
    public View zoomView;

    protected CustomCoordinatorLayout() {
        super(null, null);
    }

    public CustomCoordinatorLayout(Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(ZoomCallback callback) {}

    public void setmZoomView(View view) {
        this.zoomView = view;
        if (view != null)
            view.addOnLayoutChangeListener(null);
        this.zoomView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.zoomView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // This holds the measured width at the time of the call, which is 0 if the view has not
        // been measured yet.
        this.originalWidth = this.zoomView.getMeasuredWidth();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int[] location = new int[2];
        this.zoomView.getLocationOnScreen(location);
        int screenY = location[1];
        if (this.baseWidth <= 0 || this.baseHeight <= 0) {
            this.baseWidth = this.zoomView.getMeasuredWidth();
            this.baseHeight = this.zoomView.getMeasuredHeight();
        }
        int action = event.getAction();
        // In MotionEvent terms, action 1 is ACTION_UP and action 2 is ACTION_MOVE. Other actions
        // go straight to the superclass.
        if (action != 1) {
            if (action == 2) {
                // Zooming is handled only while the zoom view's top sits at screen y 0.
                if (screenY != 0)
                    return super.dispatchTouchEvent(event);
                this.dragBack = false;
                if (!this.zooming) {
                    if (getScrollY() != 0)
                        return super.dispatchTouchEvent(event);
                    this.touchStartY = event.getY();
                }
                int delta = Math.round((event.getY() - this.touchStartY) * 0.0F);
                if (delta >= 0) {
                    this.zooming = true;
                    setZoom(delta);
                    return super.dispatchTouchEvent(event);
                }
                // A negative amount sets dragBack, which stops the next release from starting the
                // return animation.
                this.dragBack = true;
                setZoom(delta);
            }
        } else if (!this.dragBack) {
            this.zooming = false;
            // The animation starts from the width the view has gained over baseWidth and runs back
            // to 0, and its duration is derived from that same amount.
            float distance = this.zoomView.getMeasuredWidth() - this.baseWidth;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[] { distance, 0.0F });
            valueAnimator
                    .setDuration((long)(distance * 0.0F));
            valueAnimator.addUpdateListener(new AnimatorUpdater(1, this));
            valueAnimator.addListener(new AnimatorDispatcher(0, this));
            valueAnimator.start();
        }
        return super.dispatchTouchEvent(event);
    }

    public void setZoom(float zoom) {
        // Until a positive base size has been recorded, calls do nothing.
        if (this.baseWidth > 0 && this.baseHeight > 0) {
            ViewGroup.LayoutParams layoutParams = this.zoomView.getLayoutParams();
            float width = this.baseWidth;
            // Example with base 400x200 and zoom 40: width = round(440/400*400) = 440 and height =
            // round(440/400*200) = 220, with a left margin of -(440-400)/2 = -20, so the view
            // grows equally on both sides.
            int newWidth = Math.round((width + zoom) / width * width);
            float height = this.baseHeight;
            int newHeight = Math.round((zoom + width) / width * height);
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(-(newWidth - this.baseWidth) / 2, 0, 0, 0);
            this.zoomView.setLayoutParams(layoutParams);
        }
    }

    static  {
        DEFAULT_STATE = 0;
    }
}
