/*
 * Accessibility delegate for a banner tip, with its behaviour picked by a mode fixed at
 * construction. Every branch first lets the default delegate fill the node info. It then either
 * appends the banner's title to the node's description or changes which banner views accessibility
 * services see, depending on the banner's widgetType.
 */
package app.banner;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.torviria.widget.bannertip.VBannerTipBase;

/**
 * Mode 0 merges the banner title into the host's content description. Any other mode hides the
 * banner's click area from accessibility when widgetType is 1 or 2.
 */
public final class BannerTipAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int mode;
    public final VBannerTipBase banner;

    public BannerTipAccessibilityDelegate(VBannerTipBase vBannerTipBase, int i) {
        this.mode = i;
        this.banner = vBannerTipBase;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Only mode 0 is special; any other value, for example 1 or 7, takes the default branch.
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                VBannerTipBase tip = this.banner;
                String titleText = tip.titleText.getText().toString();
                CharSequence description = info.getContentDescription();
                // A null or empty description becomes just the title. Otherwise the title follows
                // after one space, so "Tip" and "Save" give "Tip Save".
                if (TextUtils.isEmpty(description)) {
                    info.setContentDescription(titleText);
                } else {
                    info.setContentDescription(new StringBuilder().append(description).append(' ').append(titleText));
                }
                // For widgetType 3 or 4 the host itself stops being clickable and is hidden from
                // accessibility services; other types leave the host as it is.
                if (tip.widgetType == 3 || tip.widgetType == 4) {
                    host.setClickable(false);
                    // not important for accessibility
                    host.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                VBannerTipBase tipBase = this.banner;
                // Types 1 and 2 act on clickArea, not on the host, and do the same thing. Any
                // other type changes nothing beyond the default node info.
                if (tipBase.widgetType == 1) {
                    tipBase.clickArea.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    return;
                } else if (tipBase.widgetType == 2) {
                    tipBase.clickArea.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    return;
                } else {
                    return;
                }
        }
    }
}
