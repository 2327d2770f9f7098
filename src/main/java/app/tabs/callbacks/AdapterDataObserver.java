package app.tabs.callbacks;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

import com.torviria.widget.tabs.internal.VTabLayoutInternal;

/**
 * Mode 0 sends both change and invalidation to the layout's populateFromPagerAdapter. Other modes
 * act on a ListPopupWindow owner.
 */
public final class AdapterDataObserver extends DataSetObserver {
    public final int mode;
    public final Object owner;

    public AdapterDataObserver(int mode, Object obj) {
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public final void onChanged() {
        switch (this.mode) {
            case 0:
                ((VTabLayoutInternal) this.owner).populateFromPagerAdapter();
                return;
            default:
                ListPopupWindow popup = (ListPopupWindow) this.owner;
                // A change shows the list again only while the popup is showing. While it is
                // hidden, nothing happens.
                if (popup.isShowing()) {
                    popup.show();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.mode) {
            case 0:
                ((VTabLayoutInternal) this.owner).populateFromPagerAdapter();
                return;
            default:
                ((ListPopupWindow) this.owner).dismiss();
                return;
        }
    }
}
