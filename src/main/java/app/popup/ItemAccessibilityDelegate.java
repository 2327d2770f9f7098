/*
 * Fills the accessibility node of one popup row from its DropDownListItem and the list container.
 * The row counts as actionable only when both the container and the item are enabled, and the
 * select, click and long-click actions are added to the node only in that case.
 * ListItemAdapter.getView installs a new delegate on every bind.
 */
package app.popup;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ItemAccessibilityDelegate extends View.AccessibilityDelegate {
    public final ListItemAdapter adapter;
    public final ViewGroup container;
    public final DropDownListItem item;

    public ItemAccessibilityDelegate(ListItemAdapter listItemAdapter, ViewGroup viewGroup, DropDownListItem dropDownListItem) {
        this.adapter = listItemAdapter;
        this.container = viewGroup;
        this.item = dropDownListItem;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction2;
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction3;
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        ViewGroup viewGroup = this.container;
        boolean isEnabled = viewGroup.isEnabled();
        DropDownListItem dropDownListItem = this.item;
        boolean z = isEnabled && dropDownListItem.itemEnable;
        boolean z2 = dropDownListItem.itemSelected;
        final ListItemAdapter listItemAdapter = this.adapter;
        // Selected rows report selected and offer clear-selection; all other rows offer select.
        if (z2) {
            accessibilityNodeInfo.setSelected(true);
            accessibilityAction3 = AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_SELECTION;
            if (z) {
                accessibilityNodeInfo.addAction(accessibilityAction3);
            }
        } else {
            accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SELECT;
            if (z) {
                accessibilityNodeInfo.addAction(accessibilityAction);
            }
        }
        // Click information is set only when the row has no focusable descendant, so a focusable
        // child keeps the click action. API 26 and later use hasExplicitFocusable; older releases
        // use hasFocusable.
        boolean hasFocusable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? view.hasExplicitFocusable() : view.hasFocusable();
        if (!hasFocusable) {
            // A list with exactly one item always reports clickable, even when disabled; otherwise
            // clickability follows the enabled state. ACTION_CLICK is still added only when the
            // row is enabled.
            if (listItemAdapter.items.size() != 1) {
                accessibilityNodeInfo.setClickable(z);
            } else {
                accessibilityNodeInfo.setClickable(true);
            }
            accessibilityAction2 = AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK;
            if (z) {
                accessibilityNodeInfo.addAction(accessibilityAction2);
            }
        }
        // Long-click is reported only if the container itself is long-clickable.
        if (viewGroup.isLongClickable()) {
            accessibilityNodeInfo.setLongClickable(z);
            AccessibilityNodeInfo.AccessibilityAction accessibilityAction4 = AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK;
            if (z) {
                accessibilityNodeInfo.addAction(accessibilityAction4);
            }
        }
    }
}
