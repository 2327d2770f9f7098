/*
 * A RelativeLayout the user can drag inside its parent's bounds. On release it can bounce to the
 * nearer left or right edge. On ACTION_DOWN it caches the parent's size and its window top, which
 * the later MOVE and UP events use. The styled attributes customIsDrag and customIsAttach switch
 * dragging and edge snapping on and off.
 */
package com.vivo.base_lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import com.vivo.base_lib.AppResources;

public class MoveReleativeLayout extends RelativeLayout {

    private final String TAG = "MoveReleativeLayout";
    private float mLastRawX;
    private float mLastRawY;

    /**
     * Both flags default to true from attributes. With the context-only constructor, initAttrs is
     * skipped and both stay false, so dragging is off.
     */
    private boolean customIsAttach;

    private boolean customIsDrag;
    /**
     * Becomes true once a move travels at least 2 pixels, and stays true until the next down.
     */
    private boolean isDrug = false;
    private int mRootMeasuredWidth = 0;
    private int mRootMeasuredHeight = 0;
    private int mRootTopY = 0;


    public MoveReleativeLayout(Context context) {
        super(context);
    }

    public MoveReleativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(false);
        this.initAttrs(context, attrs);
    }

    public MoveReleativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(false);
        this.initAttrs(context, attrs);
    }

    public MoveReleativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.setClickable(false);
        this.initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.AttachTextureView);
        this.customIsAttach = typedArray.getBoolean(AppResources.styleable.AttachTextureView_customIsAttach, true);
        this.customIsDrag = typedArray.getBoolean(AppResources.styleable.AttachTextureView_customIsDrag, true);
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true claims the whole gesture, so every later event of that touch reaches this
        // view.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (customIsDrag) {
            float rawX = ev.getRawX();
            float rawY = ev.getRawY();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.isDrug = false;
                    this.mLastRawX = rawX;
                    this.mLastRawY = rawY;

                    // Parent metrics are cached at each down; if there is no parent they keep
                    // their last values, starting at 0.
                    ViewGroup rootView = (ViewGroup) this.getParent();
                    if (rootView != null) {
                        int[] location = new int[2];
                        rootView.getLocationInWindow(location);
                        mRootMeasuredHeight = rootView.getMeasuredHeight();
                        mRootMeasuredWidth = rootView.getMeasuredWidth();
                        mRootTopY = location[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves apply only while the raw pointer lies within 0 to the parent's width
                    // and within the parent's vertical span in the window.
                    if ((rawX >= 0 && rawX <= mRootMeasuredWidth && rawY >= mRootTopY && rawY <= mRootMeasuredHeight + mRootTopY)) {
                        float dx = rawX - this.mLastRawX;
                        float dy = rawY - this.mLastRawY;
                        if (!this.isDrug) {
                            double distance = Math.sqrt(dx * dx + dy * dy);
                            // A move of dx 1, dy 1 is about 1.41 pixels, so it moves the view but
                            // does not yet count as a drag.
                            if (distance < 2) {
                                this.isDrug = false;
                            } else {
                                this.isDrug = true;
                            }
                        }
                        float translationX = this.getX() + dx;
                        float translationY = this.getY() + dy;
                        float maxX = mRootMeasuredWidth - this.getWidth();
                        float maxY = mRootMeasuredHeight - this.getHeight();
                        // Keeps the view inside the parent: with a parent 1080 wide and a view 200
                        // wide, x is held to 0 to 880.
                        if (translationX < 0) {
                            translationX = 0;
                        } else if (translationX > maxX) {
                            translationX = maxX;
                        }
                        if (translationY < 0) {
                            translationY = 0;
                        } else if (translationY > maxY) {
                            translationY = maxY;
                        }
                        this.setX(translationX);
                        this.setY(translationY);
                        this.mLastRawX = rawX;
                        this.mLastRawY = rawY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (customIsAttach && isDrug) {
                        // Integer division: a width of 1081 gives centre 540; a release at or left
                        // of it snaps to x 0, otherwise to the right edge.
                        float centerX = this.mRootMeasuredWidth / 2;
                        if (this.mLastRawX <= centerX) {
                            this.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                        } else {
                            this.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x((float) this.mRootMeasuredWidth - this.getWidth()).start();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // During a drag the event is consumed here; otherwise the superclass handles it, for
        // example as a click.
        return this.isDrug ? this.isDrug : super.onTouchEvent(ev);
    }
}
