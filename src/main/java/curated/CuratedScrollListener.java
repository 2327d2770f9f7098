package curated;

import app.adapter.DelegateAdapter;

import com.vivo.base_lib.utils.RecyclerViewScrollHelper;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment;

/**
 * Relays the curated feed's over-one-screen scroll state to the home page through the fragment's
 * dataSource adapter, as tab 0 (the index the home button's back-to-top maps to the curated list).
 */
public final class CuratedScrollListener implements RecyclerViewScrollHelper.OnScrollOverOneScreenListener {
    public final CuratedItemFragment fragment;

    public CuratedScrollListener(CuratedItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(boolean overOneScreen) {
        DelegateAdapter dataSource = this.fragment.dataSource;
        // Without a dataSource the scroll change is dropped.
        if (dataSource != null) {
            dataSource.updateHomeNameIcon(0, overOneScreen);
        }
    }
}
