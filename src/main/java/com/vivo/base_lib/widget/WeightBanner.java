/*
 * Banner that decides, for each drag, whether the drag belongs to it or to its parent. Down
 * records the start point. Each move beyond the touch slop either blocks parent interception for a
 * mostly horizontal drag or hands a mostly vertical one back. Up or cancel lifts the block.
 */
package com.vivo.base_lib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

public class WeightBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    private float startX;
    private float startY;
    /**
     * Pixel distance a finger must travel before a move counts as a drag, read in every
     * constructor.
     */
    private final int touchSlop;

    public WeightBanner(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public WeightBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public WeightBanner(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Secondary-pointer events carry the pointer index in this value, so they match no branch
        // and go straight to the superclass.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                // 用户抬起（手指从屏幕上离开）
                getParent().requestDisallowInterceptTouchEvent(false);
            } else if (action == 2) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float deltaX = Math.abs(x - this.startX);
                float deltaY = Math.abs(y - this.startY);
                // The larger offset wins, and a tie counts as vertical. With a slop of 8, moving
                // from (100,100) to (112,103) gives 12 and 3, so the parent is blocked. Moving to
                // (102,115) gives 2 and 15, so false is returned without reaching the superclass.
                if (deltaX > ((float) this.touchSlop) || deltaY > ((float) this.touchSlop)) {
                    if (deltaX > deltaY) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // Vertical scroll: let the parent handle it
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return false; // Don't handle the swipe here
                    }
                }
            } else if (action == 3) {
                // Cancelled
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // User touches down
            this.startX = motionEvent.getX();
            this.startY = motionEvent.getY();
            // Initially allow parent interception, we reserve our horizontal swipe at ACTION_MOVE
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Never intercepting lets every event reach the banner's children.
        return false;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Same start point as dispatchTouchEvent but no slop, so even a tiny mostly vertical move
        // is refused.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE && Math.abs(motionEvent.getX() - this.startX) < Math.abs(motionEvent.getY() - this.startY)) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

}
