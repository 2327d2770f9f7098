/*
 * Builds a fixed catalogue of accessibility actions when the class loads and keeps ten of them in
 * public constants, each wrapping an AccessibilityNodeInfo.AccessibilityAction. Every constructor
 * passes through the five-argument one, which makes a new platform action whenever none is given,
 * so platformAction is never null after construction. Ids come in two kinds: single-bit ids from 1
 * up to 2097152, and android.R.id action ids, some of which are chosen by Build.VERSION.SDK_INT.
 * toString names an action through NodeInfoHelper.actionIdToString and falls back to the platform
 * action's label.
 */
package app.accessibility.compat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Pairs a platform AccessibilityAction with an id, an optional handler and an optional argument
 * class (androidx's AccessibilityViewCommand and its argument classes). Equality and hash depend
 * only on the platform action.
 */
public final class AccessibilityActionCompat {
    /**
     * Kept as given; every instance built in the static block below has a null handler.
     */
    public final AccessibilityViewCommand commandHandler;
    /**
     * The id as passed in: a single bit for the first group of entries, an android.R.id value for
     * the rest. toString names the action from this field, not from the platform action.
     */
    public final int actionId;
    /**
     * Typed Object, but getId and toString cast it to AccessibilityNodeInfo.AccessibilityAction,
     * so anything else passed to the five-argument constructor makes those calls throw
     * ClassCastException.
     */
    public final Object platformAction;
    /**
     * Holds the cls argument, the argument class that goes with the action, for example
     * ScrollToPositionArguments for SCROLL_TO_POSITION; null when the action takes no arguments.
     */
    public final Class viewClass;
    public static final AccessibilityActionCompat CLICK;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat EXPAND;
    public static final AccessibilityActionCompat COLLAPSE;
    public static final AccessibilityActionCompat DISMISS;
    public static final AccessibilityActionCompat SCROLL_TO_POSITION;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SET_PROGRESS;

    static {
        // Each entry in this group uses a single-bit id from 1 << 0 up to 1 << 21 with a null
        // label. The constructor builds the platform action from that id, so CLICK wraps new
        // AccessibilityAction(16, null).
        new AccessibilityActionCompat(1, (CharSequence) null);
        new AccessibilityActionCompat(2, (CharSequence) null);
        new AccessibilityActionCompat(4, (CharSequence) null);
        new AccessibilityActionCompat(8, (CharSequence) null);
        CLICK = new AccessibilityActionCompat(16, (CharSequence) null);
        new AccessibilityActionCompat(32, (CharSequence) null);
        new AccessibilityActionCompat(64, (CharSequence) null);
        new AccessibilityActionCompat(128, (CharSequence) null);
        // Movement, HTML, selection and text entries get their androidx argument class through the
        // (int, Class) constructor; their label is null.
        new AccessibilityActionCompat(256, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(512, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(1024, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionCompat(2048, AccessibilityViewCommand.MoveHtmlArguments.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(4096, (CharSequence) null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(8192, (CharSequence) null);
        new AccessibilityActionCompat(16384, (CharSequence) null);
        new AccessibilityActionCompat(32768, (CharSequence) null);
        new AccessibilityActionCompat(65536, (CharSequence) null);
        new AccessibilityActionCompat(131072, AccessibilityViewCommand.SetSelectionArguments.class);
        EXPAND = new AccessibilityActionCompat(262144, (CharSequence) null);
        COLLAPSE = new AccessibilityActionCompat(524288, (CharSequence) null);
        DISMISS = new AccessibilityActionCompat(1048576, (CharSequence) null);
        new AccessibilityActionCompat(2097152, AccessibilityViewCommand.SetTextArguments.class);
        // For the gated entries below, a running SDK under the threshold passes null as the
        // platform action, so the constructor builds a new one from the android.R.id and a null
        // label. For example, on API 28 PAGE_UP wraps new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null), while on 29 and up it
        // wraps the platform constant.
        int sdkInt = Build.VERSION.SDK_INT;
        // Entries without an sdkInt test use the platform constant directly.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null, null);
        SCROLL_TO_POSITION = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, null, AccessibilityViewCommand.ScrollToPositionArguments.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null, null);
        SET_PROGRESS = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, null, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionCompat(sdkInt >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
                android.R.id.accessibilityActionMoveWindow, null, null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null,
                android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * Label-only form; it has no handler and no argument class.
     */
    public AccessibilityActionCompat(int i, CharSequence charSequence) {
        this(null, i, charSequence, null, null);
    }

    // a null platform action is replaced by a new one built from the id and label
    public AccessibilityActionCompat(Object obj, int i, CharSequence charSequence, AccessibilityViewCommand accessibilityConductorProvider, Class cls) {
        this.actionId = i;
        this.commandHandler = accessibilityConductorProvider;
        this.platformAction = obj == null ? new AccessibilityNodeInfo.AccessibilityAction(i, charSequence) : obj;
        this.viewClass = cls;
    }

    /**
     * Argument-class form; the label is null, so the platform action built for it has no label.
     */
    public AccessibilityActionCompat(int i, Class cls) {
        this(null, i, null, null, cls);
    }

    /**
     * Reads the id from the platform action, not from actionId.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        // Handler, actionId and argument class take no part in the comparison. For example, two
        // instances wrapping the same platform constant but holding different handlers are equal.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = ((AccessibilityActionCompat) obj).platformAction;
        Object obj3 = this.platformAction;
        // Covers a null platform action on either side: two nulls count as equal, and a null
        // compared with a non-null counts as unequal.
        if (obj3 == null) {
            if (obj2 != null) {
                return false;
            }
        } else if (!obj3.equals(obj2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, so equal instances always hash alike.
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // Example: an id of 5 matches no case, so it gives ACTION_UNKNOWN. With the label "Share"
        // the result is "AccessibilityActionCompat: Share"; with a null label it stays
        // "AccessibilityActionCompat: ACTION_UNKNOWN".
        String actionName = NodeInfoHelper.actionIdToString(this.actionId);
        if (actionName.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            actionName = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        return sb.append(actionName).toString();
    }
}
