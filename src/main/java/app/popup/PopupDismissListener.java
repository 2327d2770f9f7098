/*
 * Runs the popup's dismiss cleanup once per showing, then notifies the popup's registered dismiss
 * listeners.
 */
package app.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.bumptech.glide.CompatUtils;

import java.util.HashSet;
import java.util.Iterator;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public boolean dismissHandled;
    public final VListPopupWindow popupWindow;

    public PopupDismissListener(VListPopupWindow vListPopupWindow) {
        this.popupWindow = vListPopupWindow;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        VListPopupWindow vListPopupWindow = this.popupWindow;
        // dismissListener doubles as a guard: clearing it first turns any repeated or reentrant
        // onDismiss into a no-op until it is set again.
        if (vListPopupWindow.dismissListener != null) {
            vListPopupWindow.dismissListener = null;
            VListPopupWindow.resetOnDismissListener(vListPopupWindow);
            // When dismissHandled is false, dismissSilently runs here. The flag is cleared either
            // way, so it affects only one dismissal.
            if (!this.dismissHandled) {
                vListPopupWindow.dismissSilently();
            }
            this.dismissHandled = false;
            vListPopupWindow.hasShown = false;
            vListPopupWindow.animateArrow(false);
            if (vListPopupWindow.getListView() != null && (vListPopupWindow.getListView().getParent() instanceof View)) {
                ((View) vListPopupWindow.getListView().getParent()).getViewTreeObserver().removeOnWindowFocusChangeListener(vListPopupWindow);
            }
            // Listeners are called from a fresh HashSet, so duplicates fire once, order is not
            // fixed, and null entries are skipped.
            HashSet hashSet = new HashSet();
            CompatUtils.addAllIfNotNull(hashSet, vListPopupWindow.dismissListeners);
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                PopupWindow.OnDismissListener onDismissListener2 = (PopupWindow.OnDismissListener) it.next();
                if (onDismissListener2 != null) {
                    onDismissListener2.onDismiss();
                }
            }
        }
    }
}
