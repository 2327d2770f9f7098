/*
 * Reads the indicator's current drawable only when run, so it acts on whatever drawable is
 * installed by then; modes 1 and 2 go through applyState, which also tells the drawable's
 * callbacks.
 */
package indicator;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.torviria.widget.components.progressindicator.VProgressIndicator;

/**
 * Work a progress indicator posts. Mode 0 starts the animated drawable it has just installed; mode 1
 * shows the indicator and its drawable; mode 2 hides the drawable.
 */
public final class IndicatorRunnable implements Runnable {
    public final VProgressIndicator indicator;
    public final int mode;

    public IndicatorRunnable(VProgressIndicator indicator, int mode) {
        this.indicator = indicator;
        this.mode = mode;
    }

    @Override
    public void run() {
        // May be null; then each instanceof test fails and only mode 1's visibility change
        // happens.
        Drawable current = indicator.getCurrentDrawable();
        switch (mode) {
            case 0:
                if (current instanceof Animatable) {
                    ((Animatable) current).start();
                }
                break;
            case 1:
                indicator.setVisibility(View.VISIBLE);
                if (current instanceof IndicatorDrawable) {
                    ((IndicatorDrawable) current).applyState(true, true, true);
                }
                break;
            // Any mode but 0 or 1 hides, without restarting the drawable's animation.
            default:
                if (current instanceof IndicatorDrawable) {
                    ((IndicatorDrawable) current).applyState(false, false, true);
                }
                break;
        }
    }
}
