/*
 * Forwards each view event to an optional delegate listener. An event is dropped while the
 * delegate is null, and the public delegate field can be replaced at any time.
 */
package app.zoom;

import android.view.View;

public final class ChainedViewListener implements ViewListener {
    /**
     * May be null. Each callback reads it once for the check and again to forward.
     */
    public ViewListener delegate;

    public ChainedViewListener(ViewListener viewListener) {
        this.delegate = viewListener;
    }

    @Override
    public void onViewShown(View view) {
        if (this.delegate != null) {
            this.delegate.onViewShown(view);
        }
    }

    @Override
    public void onViewClick(View view) {
        if (this.delegate != null) {
            this.delegate.onViewClick(view);
        }
    }

    @Override
    public void onViewHidden(View view) {
        if (this.delegate != null) {
            this.delegate.onViewHidden(view);
        }
    }

    @Override
    public void onZoomChanged(View view) {
        if (this.delegate != null) {
            this.delegate.onZoomChanged(view);
        }
    }
}
