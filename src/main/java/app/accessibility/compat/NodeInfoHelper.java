package app.accessibility.compat;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Thin static wrappers over AccessibilityNodeInfo. Several of these calls exist only on recent API
 * levels; getUniqueId, for example, needs API 33.
 */
public abstract class NodeInfoHelper {
    public static CollectionItemInfoCompat newCollectionItemInfo(boolean z, int i, int i2, int i3, int i4, boolean z2, String str, String str2) {
        // The argument order is heading, column index, row index, column span, row span, selected,
        // row title, column title. Column comes before row.
        return new CollectionItemInfoCompat(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(z).setColumnIndex(i).setRowIndex(i2).setColumnSpan(i3).setRowSpan(i4).setSelected(z2).setRowTitle(str).setColumnTitle(str2).build());
    }

    public static NodeInfoCompat getChildAt(AccessibilityNodeInfo accessibilityNodeInfo, int i, int i2) {
        // i is the child index and i2 is the prefetching strategy. A missing child gives null, not
        // a wrapper.
        AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(i, i2);
        if (child != null) {
            return new NodeInfoCompat(child, 0);
        }
        return null;
    }

    public static String getColumnTitle2(Object obj) {
        // obj must be a platform CollectionItemInfo, or the cast throws.
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getColumnTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    public static String getRowTitle2(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getRowTitle();
    }

    public static NodeInfoCompat getParentAt(AccessibilityNodeInfo accessibilityNodeInfo, int i) {
        // i is the prefetching strategy. A missing parent returns null.
        AccessibilityNodeInfo parent = accessibilityNodeInfo.getParent(i);
        if (parent != null) {
            return new NodeInfoCompat(parent, 0);
        }
        return null;
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setTextSelectable(z);
    }

    public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String str) {
        accessibilityNodeInfo.setUniqueId(str);
    }
}
