/*
 * Accessibility delegate whose behaviour depends on kind. Kind 0 serves a VUnderlineTextView as
 * target with a Context as other. When the underline shows, the node gets a state description and
 * loses its click action; otherwise it gains a labelled click action. Clicks set the host's
 * selected flag, and selection events are dropped. Any other kind serves a VSearchView3 with its
 * VSearchEditText. An open search moves focus into the field, a closed one describes itself by its
 * text or hint, and both get a labelled click action.
 */
package app.widget.picker;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.torviria.widget.search.VSearchEditText;
import com.torviria.widget.search.VSearchView3;
import com.torviria.widget.timepicker.VUnderlineTextView;

/**
 * 无障碍代理辅助类
 */
public final class AccessibilityHelper extends View.AccessibilityDelegate {

    /**
     * 0 selects the underline-text behaviour; every other value selects the search-view behaviour.
     */
    public final int kind;
    public final Object target;
    /**
     * A Context for kind 0 and a VSearchEditText for every other kind.
     */
    public final Object other;

    public AccessibilityHelper(int kind, Object target, Object other) {
        super();
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
        switch (kind) {
            case 0: {
                super.onInitializeAccessibilityNodeInfo(v, info);
                VUnderlineTextView underlineView = (VUnderlineTextView) target;
                if (underlineView.underlineVisible) {
                    // setStateDescription exists only from API 30 (R). Older devices get no state
                    // text but still lose the click action.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        info.setStateDescription(underlineView.context.getResources().getString(2131886612));
                    }
                    info.setClickable(false);
                    info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                } else {
                    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, com.bumptech.glide.c_2.getString(2131886636, (Context) other)));
                }
                return;
            }
            default: {
                super.onInitializeAccessibilityNodeInfo(v, info);
                VSearchView3 searchView = (VSearchView3) target;
                VSearchEditText searchEditText = (VSearchEditText) other;
                if (searchView.isSearchOpen()) {
                    // Focus is requested only when the field lacks it, so repeated node refreshes
                    // do not request it again.
                    if (!searchEditText.hasFocus()) {
                        searchEditText.requestFocus();
                    }
                } else {
                    CharSequence editableText = searchEditText.getText();
                    CharSequence hint = searchEditText.getHint();
                    String text = TextUtils.isEmpty(editableText) ? "" : editableText.toString();
                    String hintText = TextUtils.isEmpty(hint) ? "" : hint.toString();
                    // Text wins over the hint: an empty field is described by its hint, and if
                    // both are empty the description is empty.
                    info.setContentDescription(TextUtils.isEmpty(text) ? hintText : text);
                    info.setClickable(true);
                    // The role description is set only when the node has an extras Bundle.
                    if (info.getExtras() != null) {
                        info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", com.bumptech.glide.c_2.getString(2131886631, searchView.mContext));
                    }
                }
                // The click label uses the id returned for whichEditApplicationLabel in the
                // android package. This action is added whether the search is open or closed.
                int resId = com.bumptech.glide.c_2.getIdentifier(searchView.mContext, "whichEditApplicationLabel", "string", "android");
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, com.bumptech.glide.c_2.getString(resId, searchView.mContext)));
                return;
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int i, Bundle arguments) {
        switch (kind) {
            case 0:
                // Every action other than ACTION_CLICK clears the selection. For example, an
                // accessibility-focus action sets selected to false before the default handling
                // runs.
                host.setSelected(i == AccessibilityNodeInfo.ACTION_CLICK);
                return super.performAccessibilityAction(host, i, arguments);
            default:
                return super.performAccessibilityAction(host, i, arguments);
        }
    }

    @Override
    public void sendAccessibilityEvent(View v, int eventType) {
        switch (kind) {
            case 0:
                // Type 4 is AccessibilityEvent.TYPE_VIEW_SELECTED; kind 0 drops it and passes
                // every other event type on.
                if (eventType != 4) {
                    super.sendAccessibilityEvent(v, eventType);
                }
                return;
            default:
                super.sendAccessibilityEvent(v, eventType);
                return;
        }
    }
}
