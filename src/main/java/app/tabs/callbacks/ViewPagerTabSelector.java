package app.tabs.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.torviria.widget.tabs.internal.m_2;

public final class ViewPagerTabSelector implements PagerTabSelectedListener {
    public final ViewPager pager;

    public ViewPagerTabSelector(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override // app.tabs.callbacks.OnTabSelectedListener
    public final void onTabSelected(m_2 tab) {
        ViewPager viewPager = this.pager;
        // Compares first, so selecting the page the pager already shows does not call
        // setCurrentItem again.
        if (viewPager.getCurrentItem() != tab.d) {
            viewPager.setCurrentItem(tab.d);
        }
    }

    @Override // app.tabs.callbacks.OnTabSelectedListener
    public final void onTabReselected(m_2 tab) {
    }
}
