package scroll;

import android.widget.Scroller;

import app.rebound.ReboundOverScroller2;

/**
 * One vertical scroller of a picker wheel behind one set of calls. mMode says what mScroller
 * holds: 1 a plain {@link Scroller}, 2 a spring {@link ReboundOverScroller2} (only its Y axis
 * moves the wheel).
 */
public final class ScrollHelper {

    public int mMode;
    public Object mScroller;

    public boolean isFinished() {
        if (mMode == 1) {
            return ((Scroller) mScroller).isFinished();
        }
        return mMode != 2 || ((ReboundOverScroller2) mScroller).isFinished();
    }

    /**
     * Stops the motion at its end position.
     */
    public void abortAnimation() {
        if (mMode == 1) {
            ((Scroller) mScroller).abortAnimation();
        } else if (mMode == 2) {
            ((ReboundOverScroller2) mScroller).finishScroll();
        }
    }

    public int getCurrentPosition() {
        if (mMode == 1) {
            return ((Scroller) mScroller).getCurrY();
        }
        return mMode == 2 ? ((ReboundOverScroller2) mScroller).scrollerY.currentPosition : 0;
    }

    public int getFinalPosition() {
        if (mMode == 1) {
            return ((Scroller) mScroller).getFinalY();
        }
        return mMode == 2 ? ((ReboundOverScroller2) mScroller).scrollerY.finalPosition : 0;
    }

    public void setFinalPosition(int position) {
        if (mMode == 1) {
            ((Scroller) mScroller).setFinalY(position);
        } else if (mMode == 2) {
            ((ReboundOverScroller2) mScroller).setFinalY(position);
        }
    }

    /**
     * True while the spring scroller is springing back or bouncing off an edge (its states 1
     * and 3); the plain scroller never overscrolls.
     */
    public boolean isOverScrolled() {
        if (mMode != 2) {
            return false;
        }
        ReboundOverScroller2 scroller = (ReboundOverScroller2) mScroller;
        int state = scroller.scrollerY.state;
        return !scroller.scrollerY.finished && (state == 1 || state == 3);
    }

    /**
     * Moves the wheel from start by delta to settle on an item: a timed scroll on the plain
     * scroller, a spring-back on the spring one.
     */
    public void startSpringBack(int start, int delta) {
        if (mMode == 1) {
            ((Scroller) mScroller).startScroll(0, start, 0, delta);
        } else if (mMode == 2) {
            ((ReboundOverScroller2) mScroller).startFlingSpringY(start, start + delta, 0);
        }
    }
}
