package ui.switches;

import com.torviria.widget.components.switches.VLoadingMoveBoolButton;

/**
 * Wraps VLoadingMoveBoolButton.startLoading on one button as a Runnable for deferred execution.
 */
public final class LoadingStartRunnable implements Runnable {
    public final VLoadingMoveBoolButton button;

    public LoadingStartRunnable(VLoadingMoveBoolButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        VLoadingMoveBoolButton.startLoading(this.button);
    }
}
