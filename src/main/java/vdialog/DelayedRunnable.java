package vdialog;

/**
 * Releases the refresh rate that a dialog's enter (kind 0) or exit (kind 1) animation acquired;
 * every kind makes the same call with the stored token.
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
                com.torviria.core.utils.RmsManager.releaseRefreshRate(this.noop);
                return;
        }
    }
}
