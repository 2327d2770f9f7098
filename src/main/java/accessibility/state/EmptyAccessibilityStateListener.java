/*
 * An accessibility state-change listener whose callback ignores every notification it receives.
 */
package accessibility.state;

import android.view.accessibility.AccessibilityManager;

public final class EmptyAccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    @Override
    public final void onAccessibilityStateChanged(boolean z) {
    }
}
