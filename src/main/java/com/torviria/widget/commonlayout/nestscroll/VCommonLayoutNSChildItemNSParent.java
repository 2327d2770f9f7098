/*
 * Nested-scroll layout that accepts every nested scroll its children offer. When a gesture ends,
 * it tells a linked outer layout to stop its own nested scroll. dispatchTouchEvent lets the base
 * class handle each event first and logs the result. Then, on ACTION_UP or ACTION_CANCEL, it calls
 * stopNestedScroll on parentNestedScrollChild.
 */
package com.torviria.widget.commonlayout.nestscroll;



import android.view.MotionEvent;
import android.view.View;

import com.torviria.core.utils.TorviRiaLog;
import com.vivo.sybenix.nestedScroll.NestedScrollLayout;

public class VCommonLayoutNSChildItemNSParent extends NestedScrollLayout {
    /**
     * Outer layout whose nested scroll is stopped when a gesture ends here; it is assigned only
     * through setParentNestedScrollChild and may stay null.
     */
    public NestedScrollLayout parentNestedScrollChild;

    protected VCommonLayoutNSChildItemNSParent() {
        super(null, null);
    }

    public void setParentNestedScrollChild(NestedScrollLayout parentNestedScrollChild) {
        this.parentNestedScrollChild = parentNestedScrollChild;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The base class result is kept and returned unchanged, so the stop below runs only after
        // the event has been fully dispatched.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        String actionToString = MotionEvent.actionToString(motionEvent.getAction());
        TorviRiaLog.logErrorMessage("NestedScrollLayout", "dispatchTouchEvent: sb = " + new StringBuffer().append("dispatchTouchEvent  = " + dispatchTouchEvent + ";").append("evenAction  = " + actionToString + ";"));
        // A null parent is allowed and simply skips the stop.
        if ((motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) && this.parentNestedScrollChild != null) {
            this.parentNestedScrollChild.stopNestedScroll();
        }
        return dispatchTouchEvent;
    }

    @Override
    public final boolean onStartNestedScroll(View view, View view2, int i) {
        // The base call still runs for its side effects, but its answer is discarded: returning
        // true accepts a nested scroll for any axes and any child.
        super.onStartNestedScroll(view, view2, i);
        return true;
    }
}
