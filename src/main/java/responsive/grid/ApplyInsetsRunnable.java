/*
 * Runs a deferred action for a GridDelegate, picked by kind: 0 and 1 both make the delegate's view
 * request a new insets pass, and any other value attaches the delegate itself to its state
 * manager.
 */
package responsive.grid;

public final class ApplyInsetsRunnable implements Runnable {

    public final GridDelegate owner;

    public final int kind;

    public ApplyInsetsRunnable(final GridDelegate delegate, final int kind) {
        this.kind = kind;
        this.owner = delegate;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.mView.requestApplyInsets();
                return;
            case 1:
                owner.mView.requestApplyInsets();
                return;
            default:
                owner.mStateManager.attach(owner.mSelf);
                return;
        }
    }
}
