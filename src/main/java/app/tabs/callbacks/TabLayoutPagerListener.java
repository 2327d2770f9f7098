package app.tabs.callbacks;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.g;

import com.torviria.widget.tabs.internal.VTabLayoutInternal;

/**
 * Adapter-change callback that passes skipAnimation through to p0.
 */
public final class TabLayoutPagerListener implements g {
    public final VTabLayoutInternal layout;
    public boolean skipAnimation;

    public TabLayoutPagerListener(VTabLayoutInternal VTabLayoutInternal) {
        this.layout = VTabLayoutInternal;
    }

    @Override // androidx.viewpager.widget.g
    public final void a(ViewPager viewPager, androidx.viewpager.widget.a adapter) {
        VTabLayoutInternal vTabLayoutInternal = this.layout;
        // Changes from any pager other than the one held in U are ignored.
        if (vTabLayoutInternal.U == viewPager) {
            vTabLayoutInternal.p0(adapter, this.skipAnimation);
        }
    }
}
