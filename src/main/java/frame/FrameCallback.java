package frame;

import app.animation3.StartListener;

/**
 * The start listener (kind 23) of the unbounded waves effect's scan task. It is given no target,
 * so the task's start has nothing for it to act on; the scan's work is in its update and end
 * listeners.
 */
public final class FrameCallback implements StartListener {
    public final int kind;

    public FrameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onStart() {
    }
}
