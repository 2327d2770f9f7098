package widget;

import com.vivo.club.main_home.homeFrag.ItemHomeFragment;
import com.vivo.tablayou_lib.SlidingTabLayout;

/**
 * The home page's tab interceptor: every tap may switch tabs, and the tapped index is kept as the
 * page's selected tab (signing out puts it back to 0, the follow tab).
 */
public final class SpringAnimator implements SlidingTabLayout.TabSwitchChecker {
    public final ItemHomeFragment fragment;

    public SpringAnimator(ItemHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canSwitch(int index) {
        fragment.setSelectedTab(index);
        return true;
    }
}
