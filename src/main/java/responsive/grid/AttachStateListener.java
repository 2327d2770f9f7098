/*
 * Reacts to the GridDelegate's view being attached or detached, whatever the kind. Attaching
 * caches the delegate's default padding. Detaching unregisters the listener stored in the
 * delegate's mAttachStateListener field.
 */
package responsive.grid;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final GridDelegate owner;

    public final int kind;

    public AttachStateListener(final GridDelegate delegate, final int kind) {
        this.kind = kind;
        this.owner = delegate;
    }

    @Override
    public final void onViewAttachedToWindow(final View v) {
        switch (this.kind) {
            case 0:
                GridDelegate.cacheDefaultPadding(this.owner);
                return;
            default:
                GridDelegate.cacheDefaultPadding(this.owner);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View v) {
        switch (this.kind) {
            case 0:
                // The listener is removed through the owner's field rather than as this, so the
                // delegate must keep the registered listener in that field before the view
                // detaches.
                owner.mView.removeOnAttachStateChangeListener(owner.mAttachStateListener);
                return;
            default:
                owner.mView.removeOnAttachStateChangeListener(owner.mAttachStateListener);
                return;
        }
    }
}
