/*
 * Forwards show and hide notifications to the ListenerGroup entries held in the owner's
 * pendingListeners, passing along the popup being shown or hidden.
 */
package app.popup;

import com.bumptech.glide.CompatUtils;

import java.util.HashSet;
import java.util.Iterator;

public final class ListenerGroup {
    public final VListPopupWindow owner;

    public ListenerGroup(VListPopupWindow vListPopupWindow) {
        this.owner = vListPopupWindow;
    }

    /**
     * Iterates a fresh HashSet filled from pendingListeners, so each distinct entry is called
     * once, in no fixed order, and null entries are skipped; dispatchHide follows the same steps.
     */
    public final void dispatchShow(VListPopupWindow vListPopupWindow) {
        HashSet hashSet = new HashSet();
        CompatUtils.addAllIfNotNull(hashSet, this.owner.pendingListeners);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ListenerGroup listenerGroup = (ListenerGroup) it.next();
            if (listenerGroup != null) {
                listenerGroup.dispatchShow(vListPopupWindow);
            }
        }
    }

    public final void dispatchHide(VListPopupWindow vListPopupWindow) {
        HashSet hashSet = new HashSet();
        CompatUtils.addAllIfNotNull(hashSet, this.owner.pendingListeners);
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ListenerGroup listenerGroup = (ListenerGroup) it.next();
            if (listenerGroup != null) {
                listenerGroup.dispatchHide(vListPopupWindow);
            }
        }
    }
}
