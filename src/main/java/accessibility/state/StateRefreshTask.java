/*
 * Runs one accessibility refresh for the monitor, in one of two modes fixed by the constructor
 * used. Mode 0, scheduled by startPolling, reads state on the scheduler thread and posts an
 * AppBarSyncRunnable carrying the monitor and the reading to the main handler. Mode 1, posted by
 * AccessibilityStateListener, already runs on the main thread, so it sets the LiveData directly
 * and then calls notifyListeners.
 */
package accessibility.state;

import common.AppBarSyncRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class StateRefreshTask implements Runnable {
    public final int mode;
    public final AccessibilityServiceMonitor monitor;

    public StateRefreshTask(AccessibilityServiceMonitor accessibilityServiceMonitor) {
        this.mode = 0;
        this.monitor = accessibilityServiceMonitor;
    }

    /**
     * The boolean only selects mode 1; its value is not stored.
     */
    public StateRefreshTask(AccessibilityServiceMonitor accessibilityServiceMonitor, boolean z) {
        this.mode = 1;
        this.monitor = accessibilityServiceMonitor;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AccessibilityServiceMonitor accessibilityServiceMonitor = this.monitor;
                Intrinsics.checkNotNullParameter(accessibilityServiceMonitor, "this$0");
                // The reading is taken on the scheduler thread, and only the hand-off is posted.
                ServiceState serviceState = new ServiceState(accessibilityServiceMonitor.isAccessibilityEnabled(), accessibilityServiceMonitor.getEnabledServices());
                accessibilityServiceMonitor.mainHandler.post(new AppBarSyncRunnable(16, accessibilityServiceMonitor, serviceState));
                return;
            default:
                AccessibilityServiceMonitor accessibilityServiceMonitor2 = this.monitor;
                Intrinsics.checkNotNullParameter(accessibilityServiceMonitor2, "this$0");
                ServiceState serviceState2 = new ServiceState(accessibilityServiceMonitor2.isAccessibilityEnabled(), accessibilityServiceMonitor2.getEnabledServices());
                accessibilityServiceMonitor2.stateLiveData.setValue(serviceState2);
                accessibilityServiceMonitor2.notifyListeners();
                return;
        }
    }
}
