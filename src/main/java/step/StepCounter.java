package step;

import app.animation3.StartListener;

/**
 * The start listener (kind 23) of the panel effect's third phase task. It is given no target, so
 * the task's start has nothing for it to act on; the phase's work is in its update and end
 * listeners.
 */
public final class StepCounter implements StartListener {
    public final int kind;

    public StepCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStart() {
    }
}
