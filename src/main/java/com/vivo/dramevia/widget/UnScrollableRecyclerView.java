package com.vivo.dramevia.widget;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose scrolling can be switched off with setUnScrollable. While scrollLocked is
 * true, each override returns false: the view reports that it cannot scroll in either direction,
 * does not intercept touches meant for its children, and does not consume touch events itself.
 * When unlocked, every call goes to the RecyclerView behaviour.
 */
public class UnScrollableRecyclerView extends RecyclerView {
    public boolean scrollLocked;

    @Override
    public final boolean canScrollHorizontally(int direction) {
        if (this.scrollLocked) {
            return false;
        }
        return super.canScrollHorizontally(direction);
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        if (this.scrollLocked) {
            return false;
        }
        return super.canScrollVertically(direction);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.scrollLocked) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.scrollLocked) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setUnScrollable(boolean scrollLocked) {
        this.scrollLocked = scrollLocked;
    }

    protected UnScrollableRecyclerView() {
        super(null);
    }
}
