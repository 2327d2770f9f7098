/*
 * When run, calls SlidingTabIndicator.disableClipChildren on the tab layout's slidingTabIndicator.
 * The field is read at run time, not when the runnable is built.
 */
package com.torviria.widget.tabs.internal;

public final class IndicatorPostRunnable implements Runnable {
    public final VTabLayoutInternal tabLayout;

    public IndicatorPostRunnable(VTabLayoutInternal tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VTabLayoutInternal.SlidingTabIndicator.disableClipChildren(this.tabLayout.slidingTabIndicator);
    }
}
