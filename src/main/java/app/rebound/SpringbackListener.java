/*
 * Watches a springback from start to end. The first time the rounded spring position passes the
 * scroller's springMidPosition in the direction of travel, it moves the spring to relayConfig2
 * aimed at springTarget and restarts it. The relayed flag limits that hand-over to once per
 * listener.
 */
package app.rebound;

import android.os.SystemClock;

import spring.ReboundSpring;
import app.spring.SpringListener;
import sybenix.SpringLog;

public final class SpringbackListener extends SpringListener {
    public final int end;
    public final ReboundOverScroller scroller;
    public final int start;
    private boolean relayed;

    public SpringbackListener(ReboundOverScroller overScroller, int start, int end) {
        this.scroller = overScroller;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onSpringUpdate(ReboundSpring spring) {
        int value = (int) Math.round(spring.currentState.position);
        // The direction comes from start and end: when start > end the relay fires once the
        // position drops below the midpoint, and when start < end once it rises above it. When
        // start equals end it never fires. Example: start 0, end 300, mid 150, so position 151
        // triggers it.
        if (!this.relayed && ((this.start > this.end && value < this.scroller.springMidPosition) || (this.start < this.end && value > this.scroller.springMidPosition))) {
            this.relayed = true;
            ReboundSpring springSystem = this.scroller.springSystem;
            springSystem.setSpringConfig(ReboundOverScroller.relayConfig2);
            springSystem.setEndValue(this.scroller.springTarget);
            springSystem.start();
            SpringLog.info("ReboundOverScroller", "startSpringback startRelay2, friction = " + ReboundOverScroller.relayConfig2.friction + ", tension = " + ReboundOverScroller.relayConfig2.tension);
            // The scroller's start time is reset to the moment of the relay.
            this.scroller.startElapsedTime = SystemClock.elapsedRealtime();
        }
    }
}
