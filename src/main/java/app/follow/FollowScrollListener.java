/*
 * Relays the fragment's scroll-over-one-screen state to the fragment's loadingDialog adapter by
 * calling updateHomeNameIcon with a fixed first argument of 2 and the received flag.
 */
package app.follow;

import app.adapter.DelegateAdapter;

import com.vivo.base_lib.utils.RecyclerViewScrollHelper;
import com.vivo.club.main_home.homeFrag.followFrag.HomeFollowFragment;

public final class FollowScrollListener implements RecyclerViewScrollHelper.OnScrollOverOneScreenListener {
    public final HomeFollowFragment fragment;

    public FollowScrollListener(HomeFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(boolean z) {
        DelegateAdapter loadingDialog = this.fragment.loadingDialog;
        // Skipped when the fragment has no adapter yet.
        if (loadingDialog != null) {
            loadingDialog.updateHomeNameIcon(2, z);
        }
    }
}
