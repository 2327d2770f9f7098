/*
 * Runs one of two static layout calls on a TextView later, picked by mode. 0 goes to N and any
 * other value to O, both with the layout and view captured at construction.
 */
package app.tabs.callbacks;

import android.widget.TextView;

import com.torviria.widget.tabs.internal.VTabLayoutInternal;

public final class TabTextRunnable implements Runnable {
    public final int mode;
    public final TextView textView;
    public final VTabLayoutInternal layout;

    public TabTextRunnable(VTabLayoutInternal VTabLayoutInternal, TextView textView, int mode) {
        this.mode = mode;
        this.layout = VTabLayoutInternal;
        this.textView = textView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VTabLayoutInternal.N(this.layout, this.textView);
                return;
            default:
                VTabLayoutInternal.O(this.layout, this.textView);
                return;
        }
    }
}
