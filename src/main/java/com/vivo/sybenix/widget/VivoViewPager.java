/*
 * A ViewPager subclass that records where each touch gesture starts and follows one active pointer
 * horizontally, so each move can be sorted by whether the drag began on the only page, the first
 * page, the last page or a middle page. onInterceptTouchEvent takes a snapshot at touch down: the
 * pointer id, the start x, the current page, and reset flags. onTouchEvent then reads that
 * snapshot on every move and updates it as pointers go down and up. A move that finds edge
 * scrolling started and not blocked is consumed here; moves that get past the page checks go on to
 * ViewPager.
 */
package com.vivo.sybenix.widget;

import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import sybenix.SpringLog;

@Deprecated
public class VivoViewPager extends ViewPager {
    /**
     * Id of the pointer whose x feeds lastMotionX. It is set on touch down and pointer down, moves
     * to another pointer when this one lifts, and is -1 after up or cancel.
     */
    public int activePointerId;
    /**
     * Set when a move on an edge page starts edge handling; cleared on up or cancel.
     */
    public boolean edgeScrolling;
    /**
     * Page shown at touch down. It chooses the single, first, last or middle branch for the whole
     * gesture, whatever page is current later.
     */
    public int downPageIndex;
    /**
     * Cleared on each touch down and set by any move in a gesture that began on a middle page.
     */
    public boolean edgeBlocked;
    public boolean touchActive;
    /**
     * X of the active pointer at the last event, truncated to whole pixels; each move takes its
     * difference from this value.
     */
    public int lastMotionX;
    /**
     * X at touch down, kept for the whole gesture as the baseline for relativeDeltaX.
     */
    public int initialMotionX;

    /**
     * Only ACTION_DOWN is examined here. It records the gesture start so onTouchEvent has a
     * baseline even when ViewPager later intercepts. The superclass still decides the return
     * value.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted;
        int act = ev.getActionMasked();
        SpringLog.verbose("VivoViewPager", "onInterceptTouchEvent action=" + act);

        switch (act) {
            case MotionEvent.ACTION_DOWN:
                int index = 0;
                SpringLog.verbose("VivoViewPager", "onInterceptTouchEvent ACTION_DOWN");
                // A down event carries a single pointer, so index 0 is the one that started the
                // gesture.
                this.activePointerId = ev.getPointerId(index);
                this.lastMotionX = (int) ev.getX();
                this.initialMotionX = lastMotionX;
                ev.getY();
                this.downPageIndex = getCurrentItem();
                this.edgeBlocked = false;
                this.touchActive = true;
                break;
            default:
                break;
        }
        intercepted = super.onInterceptTouchEvent(ev);
        return intercepted;
    }

    /**
     * Each move reads the active pointer's x and diffs it against lastMotionX, then downPageIndex
     * picks the branch. Pointer down and pointer up keep activePointerId and lastMotionX on the
     * same finger, so the step does not jump when fingers change.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        int action;
        int pointerIndex;
        float dx;
        float sx;
        float sy;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                // If the tracked pointer is missing from this event, tracking falls back to the
                // first pointer so the move still has an x to read.
                int activePointerIndex = event.findPointerIndex(this.activePointerId);
                if (activePointerIndex == -1) {
                    this.activePointerId = event.getPointerId(0);
                    activePointerIndex = 0;
                }
                int moveX = (int) event.getX(activePointerIndex);
                // dx is the step for this move. For example, lastMotionX 100 and a move to x 112
                // give dx 12, and lastMotionX becomes 112.
                dx = moveX - this.lastMotionX;
                this.lastMotionX = moveX;
                // The divisor is fixed at zero, so the scaled delta always stays zero.
                sx = 0;
                sy = 0;
                if (sx != 0) {
                    int pos = Math.abs(getLeft());
                    sy = pos / sx;
                    float powa = (1f + sy);
                    int multiply = 0;
                    double power = 0;
                    powa = (float) (multiply * Math.pow(powa, power));
                    float base = (float) Math.pow(sy, power);
                    float result = base * 0;
                    sx = powa + result;
                    sy = (int) (dx / sx);
                }
                int deltaX = (int) sy;
                // Total drag since touch down. For example, initialMotionX 200 and lastMotionX 150
                // give -50, a leftward drag.
                int relativeDeltaX = this.lastMotionX - initialMotionX;
                if (getAdapter().getCount() == 1)
                {
                    if (!this.edgeScrolling) SpringLog.verbose("VivoViewPager", "Single Page");
                    if (deltaX > 0 || deltaX < 0)
                    {
                        throw null;
                    }
                    if (!this.edgeBlocked)
                    {
                        edgeScrolling = true;
                        getLeft();
                        throw null;
                    }
                }
                else if(downPageIndex == 0 || downPageIndex == getAdapter().getCount() - 1)
                {
                    if(downPageIndex == 0)
                    {
                        if (!this.edgeScrolling) SpringLog.verbose("VivoViewPager", "First Page");
                        // On the first page this case is a rightward step while the total drag is
                        // still at or to the right of the start point.
                        if(deltaX > 0 && relativeDeltaX >= 0)
                        {
                            throw null;
                        }
                        if (!this.edgeBlocked)
                        {
                            edgeScrolling = true;
                            getLeft();
                            throw null;
                        }
                    }
                    else
                    {
                        if (!this.edgeScrolling) SpringLog.verbose("VivoViewPager", "Last Page");
                        // On the last page this case is the mirror image: a leftward step while
                        // the total drag is at or to the left of the start point.
                        if(deltaX < 0 && relativeDeltaX <= 0)
                        {
                            throw null;
                        }
                        if (!this.edgeBlocked)
                        {
                            edgeScrolling = true;
                            getRight();
                            throw null;
                        }
                    }
                }
                else
                {
                    if (!this.edgeScrolling) SpringLog.verbose("VivoViewPager", "Else Page");
                    // A gesture that starts on a middle page sets edgeBlocked until the next touch
                    // down resets it.
                    this.edgeBlocked = true;
                }
                // The move is consumed without ViewPager's paging only while edge scrolling is on
                // and not blocked. A middle-page gesture has just set edgeBlocked, so its moves
                // always fall through to the superclass.
                if(this.edgeScrolling && !this.edgeBlocked) return true;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:{
                // Ending the gesture clears the edge flag and the tracked pointer. edgeBlocked is
                // left for the next touch down to reset.
                this.edgeScrolling = false;
                this.activePointerId = -1;
                touchActive = false;
                throw null;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                SpringLog.verbose("VivoViewPager", "onInterceptTouchEvent ACTION_POINTER_DOWN");
                // The new pointer becomes the active one and its x the new baseline, so the next
                // move measures from this finger instead of jumping by the gap between fingers.
                action = event.getActionIndex();
                pointerIndex = event.getPointerId(action);
                final int x = (int) event.getX(action);
                event.getY(action);
                this.lastMotionX = x;
                this.activePointerId = pointerIndex;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Index of the lifting pointer, decoded from the action bits.
                action = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(action) == this.activePointerId) {
                    // When the active pointer lifts, tracking moves to index 1 if index 0 lifted
                    // and to index 0 otherwise, and lastMotionX is rebased on that pointer.
                    final int newPointerIndex = action == 0 ? 1 : 0;
                    this.lastMotionX = (int) event.getX(newPointerIndex);
                    event.getY(newPointerIndex);
                    this.activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
        }
        return super.onTouchEvent(event);
    }
    protected VivoViewPager() {
        super(null);
    }
}
