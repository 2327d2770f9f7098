/*
 * Turns a welfare list's item callback into navigation: the fragment's activity hosts the thread
 * screen, and a null item is ignored.
 */
package listeners;

import app.welfare.WelfareItemCallback;

import com.vivo.club.Beans.WelfareActivityItemData;
import com.vivo.club.welfare.ItemWelfareFragment;

import navigation.ActivityNavigator;

/**
 * A picked welfare activity in a welfare tab's list opens the activity's thread.
 */
public final class EmptyClickListener implements WelfareItemCallback {
    public final ItemWelfareFragment fragment;

    public EmptyClickListener(ItemWelfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(WelfareActivityItemData data) {
        if (data != null) {
            // requireActivity throws IllegalStateException when the fragment has no activity.
            ActivityNavigator.openThreadDetailsWithType(fragment.requireActivity(), data.getThreadId(), 0);
        }
    }
}
