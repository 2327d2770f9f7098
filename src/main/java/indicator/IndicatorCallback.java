package indicator;

import android.graphics.drawable.Drawable;

import com.torviria.widget.components.progress.VProgressBar;

/**
 * What a progress bar does when one of its indicator drawables is done. Mode 0: the indeterminate
 * animation has finished its last cycle, so the bar switches to determinate and shows the progress
 * it kept meanwhile. Mode 1: a drawable was shown or hidden, so the bar is drawn again.
 */
public final class IndicatorCallback {
    public final VProgressBar progressBar;
    public final int mode;

    public IndicatorCallback(VProgressBar progressBar, int mode) {
        this.progressBar = progressBar;
        this.mode = mode;
    }

    public void notifyEnd(Drawable drawable) {
        if (mode == 0) {
            progressBar.setIndeterminate(false);
            progressBar.setProgressInternal(progressBar.progressValue, progressBar.animate);
        } else {
            progressBar.invalidate();
        }
    }
}
