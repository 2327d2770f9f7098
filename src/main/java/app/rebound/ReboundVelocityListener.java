/*
 * On each spring update, copies the spring's velocity into the scroller and checks whether its
 * sign now differs from the bounce start velocity. When it does, it switches the spring to
 * bounceEndConfig, records the new velocity as the bounce start and restarts the spring.
 */
package app.rebound;

import spring.ReboundSpring;
import app.spring.SpringListener;
import sybenix.SpringLog;

public final class ReboundVelocityListener extends SpringListener {
    public final ReboundOverScroller scroller;

    public ReboundVelocityListener(ReboundOverScroller overScroller) {
        this.scroller = overScroller;
    }

    @Override
    public void onSpringUpdate(ReboundSpring spring) {
        this.scroller.baseVelocity = (float) spring.currentState.velocity;
        // Example: with a bounce start of 800, a velocity of -5 gives signs 1 and -1, so the
        // switch fires. Storing -5 as the new start means a following -3 does not fire again.
        // signum(0) is 0, so a velocity of exactly zero also counts as a change.
        if (Math.signum(this.scroller.baseVelocity) != Math.signum(this.scroller.bounceStartVelocity)) {
            this.scroller.springSystem.setSpringConfig(ReboundOverScroller.bounceEndConfig);
            SpringLog.verbose("ReboundOverScroller", "When velocity begin reverse.");
            ReboundOverScroller overScroller = this.scroller;
            overScroller.bounceStartVelocity = (float) overScroller.baseVelocity;
            this.scroller.springSystem.start();
        }
    }
}
