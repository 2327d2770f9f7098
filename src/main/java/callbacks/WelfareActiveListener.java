/*
 * Turns a picked welfare activity into navigation: the fragment's activity opens the picked item's
 * thread details with type 0.
 */
package callbacks;

import androidx.fragment.app.Fragment;

import app.welfare.WelfareItemCallback;

import com.vivo.club.Beans.WelfareActivityItemData;

import navigation.ActivityNavigator;

/**
 * An activity picked in a search result list opens the activity's thread.
 */
public final class WelfareActiveListener implements WelfareItemCallback {
    public final int kind;
    public final Fragment fragment;

    public WelfareActiveListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(WelfareActivityItemData data) {
        // A null item is ignored. requireActivity throws if the fragment is detached when an item
        // is picked.
        if (data != null) {
            ActivityNavigator.openThreadDetailsWithType(fragment.requireActivity(), data.getThreadId(), 0);
        }
    }
}
