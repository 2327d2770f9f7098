/*
 * A RecyclerView that settles touch conflicts with its parent. On ACTION_DOWN it saves the touch
 * point and asks the parent not to intercept. On the first moves it keeps that block only while
 * the finger travels mostly sideways past the touch slop; otherwise it hands the gesture back and
 * stops intercepting itself. The fields downX, downY and isParentIntercept carry that decision
 * from one event to the next.
 */
package com.vivo.base_lib.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalRecyclerView extends RecyclerView {

    /**
     * Scaled system distance, in pixels, that a finger must travel before the move counts as a
     * scroll.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Set once a move is judged vertical or too short; until the next down, this view then
     * declines to intercept.
     */
    private boolean isParentIntercept;

    public HorizontalRecyclerView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and defaults only defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // Bits in mask mark the arguments that take their default value.
    public HorizontalRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        int action = motionEvent.getAction();
        // Action codes are compared unmasked: 0 down, 1 up, 2 move, 3 cancel; pointer actions
        // match no case.
        if (action != 0) {
            switch (action) {
                case 1:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case 2:
                    float abs = Math.abs(motionEvent.getX() - this.downX);
                    float abs2 = Math.abs(motionEvent.getY() - this.downY);
                    float f = (float) this.touchSlop;
                    // With touchSlop 8, a move of dx 10 and dy 4 is horizontal and keeps the
                    // parent blocked. A move of dx 10 and dy 12, or dx 6, gives the gesture back
                    // to the parent.
                    if (abs <= f || abs <= abs2) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        this.isParentIntercept = true;
                        break;
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        this.isParentIntercept = false;
                        break;
                    }
                case 3:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.isParentIntercept = false;
            // The block is set at down time so the parent cannot steal the first moves before the
            // direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // When the parent should have the gesture, returning false keeps this list from taking it.
        return !(this.isParentIntercept) ? super.onInterceptTouchEvent(motionEvent) : false;
    }
}
