package spring;

import android.view.Choreographer;

import app.rebound.OverScrollerRef;
import app.rebound.ReboundOverScroller2;
import app.rebound.ScrollListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs the scrollers that ReboundOverScroller2.setListener registered, once a Choreographer frame:
 * each computes its scroll and tells its listener the Y position; a finished one is dropped, and
 * the driver goes idle once none is left (setListener starts it again).
 */
public final class ChoreographerFrameDriver implements Choreographer.FrameCallback {
    public final Choreographer choreographer;
    public final CopyOnWriteArraySet<OverScrollerRef> listeners = new CopyOnWriteArraySet<>();
    public boolean idle = true;

    public ChoreographerFrameDriver(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    public void start() {
        choreographer.postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        for (OverScrollerRef ref : listeners) {
            ReboundOverScroller2 scroller = ref.scroller;
            boolean running = scroller.computeScrollOffset();
            ScrollListener listener = scroller.listenerRef != null ? scroller.listenerRef.get() : null;
            if (listener != null) {
                listener.applyOffset(scroller.scrollerY.currentPosition);
            }
            if (!running) {
                listeners.remove(ref);
            }
        }
        if (listeners.isEmpty()) {
            idle = true;
        } else {
            choreographer.postFrameCallback(this);
        }
    }
}
