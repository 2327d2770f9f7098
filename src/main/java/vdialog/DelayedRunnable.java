package vdialog;

/**
 * Every kind makes the same call with the stored value, so kind does not change behaviour.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final long noop;

    public DelayedRunnable(int kind, long noop) {
        this.kind = kind;
        this.noop = noop;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                com.torviria.core.utils.g.b(this.noop);
                return;
        }
    }
}
