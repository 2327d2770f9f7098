/*
 * Deferred work for a tab layout, chosen by mode. Mode 0 calls the layout's W(). Any other mode
 * passes the layout's e to its hover effect's updateTargetsPosition, but only on tablets.
 */
package app.tabs.callbacks;

import app.pool.SynchronizedPool;

import com.torviria.widget.tabs.VTabLayout;
import com.torviria.widget.tabs.internal.VTabLayoutInternal;
import com.vivo.account.AccountHelper;
import com.vivo.widget.hover.HoverEffect;

public final class TabLayoutRunnable implements Runnable {
    public final int mode;
    public final VTabLayoutInternal tabLayout;

    /**
     * The constructor takes a VTabLayout and stores it as a VTabLayoutInternal, which the
     * assignment requires VTabLayout to extend.
     */
    public TabLayoutRunnable(VTabLayout VTabLayout, int mode) {
        this.mode = mode;
        this.tabLayout = VTabLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VTabLayoutInternal vTabLayoutInternal = this.tabLayout;
        switch (this.mode) {
            case 0:
                SynchronizedPool synchronizedPool = VTabLayoutInternal.tabPool;
                vTabLayoutInternal.W();
                return;
            default:
                SynchronizedPool synchronizedPool2 = VTabLayoutInternal.tabPool;
                vTabLayoutInternal.getClass();
                // Off tablets, or when a1 is null, running this mode has no effect.
                if (AccountHelper.isDeviceType("tablet")) {
                    HoverEffect hoverEffect = vTabLayoutInternal.a1;
                    if (hoverEffect != null) {
                        hoverEffect.updateTargetsPosition(vTabLayoutInternal.e);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
