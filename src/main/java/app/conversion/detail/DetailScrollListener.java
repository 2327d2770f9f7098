/*
 * Forwards the fragment's scrolled-past-one-screen flag to its adapter with the fixed code 3.
 */
package app.conversion.detail;

import app.adapter.DelegateAdapter;

import com.vivo.base_lib.utils.RecyclerViewScrollHelper;
import com.vivo.club.hotconversion.details.itemFrag.ConverDetailItemFragment;

public final class DetailScrollListener implements RecyclerViewScrollHelper.OnScrollOverOneScreenListener {
    public final ConverDetailItemFragment fragment;

    public DetailScrollListener(ConverDetailItemFragment converDetailItemFragment) {
        this.fragment = converDetailItemFragment;
    }

    @Override
    public final void onScrollStateChanged(boolean z) {
        // Read on each call, so nothing happens while the field is null and an adapter assigned
        // later is still reached.
        DelegateAdapter delegateAdapter = this.fragment.listener;
        if (delegateAdapter != null) {
            delegateAdapter.updateHomeNameIcon(3, z);
        }
    }
}
