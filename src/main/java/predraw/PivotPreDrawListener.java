package predraw;

import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Sets a text view's vertical pivot to its baseline once the baseline is known (before the next
 * draw), then removes itself. Its caller, the tab layout, passes mode 1.
 */
public final class PivotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final TextView textView;

    public PivotPreDrawListener(int mode, TextView textView) {
        this.mode = mode;
        this.textView = textView;
    }

    @Override
    public boolean onPreDraw() {
        int baseline = this.textView.getBaseline();
        if (baseline <= 0) {
            return true;
        }
        this.textView.setPivotY(baseline);
        this.textView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
