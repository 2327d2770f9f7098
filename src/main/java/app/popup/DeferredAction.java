/*
 * Runnable that defers one call on the owning popup: action 0 runs syncCheckedItems(), and any
 * other value runs dismissSilently().
 */
package app.popup;

public final class DeferredAction implements Runnable {
    public final int action;
    public final VListPopupWindow owner;

    public DeferredAction(VListPopupWindow vListPopupWindow, int i) {
        this.action = i;
        this.owner = vListPopupWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.owner.syncCheckedItems();
                return;
            default:
                this.owner.dismissSilently();
                return;
        }
    }
}
