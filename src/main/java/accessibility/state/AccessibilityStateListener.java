/*
 * Passes system accessibility callbacks on to the monitor: each callback posts a mode-1
 * StateRefreshTask to the monitor's main-thread handler, which then rereads both the enabled flag
 * and the service list. The boolean the system supplies is passed along but not used, because the
 * task reads the state itself.
 */
package accessibility.state;

import kotlin.jvm.internal.Intrinsics;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityServiceMonitor monitor;

    public AccessibilityStateListener(AccessibilityServiceMonitor accessibilityServiceMonitor) {
        this.monitor = accessibilityServiceMonitor;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        AccessibilityServiceMonitor accessibilityServiceMonitor = this.monitor;
        Intrinsics.checkNotNullParameter(accessibilityServiceMonitor, "this$0");
        accessibilityServiceMonitor.mainHandler.post(new StateRefreshTask(accessibilityServiceMonitor, z));
    }
}
