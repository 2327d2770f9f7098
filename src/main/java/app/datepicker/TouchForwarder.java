/*
 * Item touch listener that either shields the date picker's gestures from its parent or feeds them
 * to a fast scroller. In mode 0, every intercept check asks the picker's parent not to intercept
 * and returns false, so the RecyclerView and its children still receive the gesture. In other
 * modes, intercept checks go to the fast scroller's handleTouchEvent, and when it returns true the
 * RecyclerView routes the rest of the gesture to onTouchEvent.
 */
package app.datepicker;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.torviria.widget.datepicker.VDatePicker;
import app.theme3.VFastScroller;
import ui.CompositeCallbackHolder;

/**
 * The target type depends on mode: mode 0 expects a VDatePicker, any other mode a
 * CompositeCallbackHolder whose target is a VFastScroller. A wrong pairing fails with
 * ClassCastException.
 */
public final class TouchForwarder implements RecyclerView.OnItemTouchListener {
    public final int mode;
    public final Object target;

    public TouchForwarder(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Does nothing in any mode.
     */
    public final void ignoreTouch(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                // Only mode 1 passes follow-up events to the fast scroller; every other mode
                // returns without using them.
                CompositeCallbackHolder compositeCallbackHolder = (CompositeCallbackHolder) this.target;
                compositeCallbackHolder.getClass();
                ((VFastScroller) compositeCallbackHolder.target).handleTouchEvent(motionEvent);
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Keeps the parent from taking over the touch stream of the picker
                ((VDatePicker) this.target).getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event with the RecyclerView and its children.
                return false;
            default:
                CompositeCallbackHolder compositeCallbackHolder = (CompositeCallbackHolder) this.target;
                compositeCallbackHolder.getClass();
                return ((VFastScroller) compositeCallbackHolder.target).handleTouchEvent(motionEvent);
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // No mode reacts to a child's disallow request.
        switch (this.mode) {
            case 0:
            default:
                return;
        }
    }
}
