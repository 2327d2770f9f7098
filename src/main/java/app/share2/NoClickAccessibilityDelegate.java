/*
 * An accessibility delegate. Mode 0 reports its view as neither clickable nor long-clickable and
 * removes both click actions from the node; any other mode leaves the default node info unchanged.
 */
package app.share2;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NoClickAccessibilityDelegate extends View.AccessibilityDelegate {
    public final int mode;

    public NoClickAccessibilityDelegate(int i) {
        this.mode = i;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        switch (this.mode) {
            case 0:
                // The default info is filled in first, so these overrides are applied on top of it
                // rather than being overwritten by it.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClickable(false);
                accessibilityNodeInfo.setLongClickable(false);
                accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                return;
        }
    }
}
