/*
 * Forwards a ViewPager adapter swap to the layout, together with skipAnimation. It does so only
 * when the pager is the one the layout's viewPager field refers to; swaps on any other pager are
 * ignored.
 */
package app.tabs.callbacks;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.torviria.widget.tabs.internal.VTabLayoutInternal;

public final class TabLayoutPagerListener implements ViewPager.OnAdapterChangeListener {
    public final VTabLayoutInternal layout;
    public boolean skipAnimation;

    public TabLayoutPagerListener(VTabLayoutInternal VTabLayoutInternal) {
        this.layout = VTabLayoutInternal;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter adapter) {
        VTabLayoutInternal vTabLayoutInternal = this.layout;
        if (vTabLayoutInternal.viewPager == viewPager) {
            vTabLayoutInternal.setPagerAdapter(adapter, this.skipAnimation);
        }
    }
}
