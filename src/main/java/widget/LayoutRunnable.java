/*
 * Runs a layout request for one VFontLimitedTextView, with the mode choosing the rule. Mode 0
 * calls requestLayout only when the view already has a layout requested or is inside a layout
 * pass, so a view that has settled is left alone. Every other mode calls requestLayout without
 * checking.
 */
package widget;

import android.view.View;

import androidx.appcompat.widget.view.VFontLimitedTextView;

import app.collapse.CollapseUtils;

import com.torviria.core.utils.TorviRiaLog;

public final class LayoutRunnable implements Runnable {
    public final int mode;
    public final VFontLimitedTextView view;
    public LayoutRunnable(VFontLimitedTextView view, int mode) { this.mode = mode; this.view = view; }
    public final void run() {
        switch(this.mode) {
            case 0:
                // Re-request layout only while a layout pass is pending or in progress.
                View view = this.view;
                boolean isLayoutRequested = view.isLayoutRequested();
                boolean isInLayout = view.isInLayout();
                // Both flags are read before the decision and logged under the debug switch, so
                // the log shows why a mode-0 run did or did not request layout.
                if (CollapseUtils.debugCollapse) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("isLayoutRequested  = " + isLayoutRequested + ";");
                    TorviRiaLog.logDebug("VFontLimitedTextView",
                            androidx.activity.result.d_2.appendFlagEntry(new StringBuilder("isInLayout  = "), isInLayout, ";",
                                    sb, "forceLayoutImmeditily$run: ").append((Object) sb).toString());
                }
                if (isInLayout || isLayoutRequested) { view.requestLayout(); return; }
                return;
            default: this.view.requestLayout(); return;
        }
    }
}
