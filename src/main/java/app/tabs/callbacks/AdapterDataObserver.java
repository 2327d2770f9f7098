package app.tabs.callbacks;

import android.database.DataSetObserver;

import androidx.appcompat.widget.C0_2;

import com.torviria.widget.tabs.internal.VTabLayoutInternal;

/**
 * Mode 0 sends both change and invalidation to the layout's k0. Other modes act on a C0_2 owner.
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
                C0_2 c0_2 = (C0_2) this.owner;
                // A change calls c() only while z is showing. While z is hidden, nothing happens.
                if (c0_2.z.isShowing()) {
                    c0_2.c();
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
                ((C0_2) this.owner).dismiss();
                return;
        }
    }
}
