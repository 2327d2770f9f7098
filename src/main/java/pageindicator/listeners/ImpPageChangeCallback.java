/*
 * A ViewPager2 page-change callback bound at construction to one VPageIndicatorImp, which it keeps
 * in a final field.
 */
package pageindicator.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.torviria.widget.pageindicator.VPageIndicatorImp;

/**
 * An implementation of {@link ViewPager2.OnPageChangeCallback} for {@link VPageIndicatorImp}
 */
 
 // 用于 VPageIndicatorImp ViewPager2
public final class ImpPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    /**
     * Set once in the constructor, so one instance serves exactly one indicator for its whole
     * life.
     */
    public final VPageIndicatorImp indicator;

    public ImpPageChangeCallback(VPageIndicatorImp indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        boolean impFlag = VPageIndicatorImp.DEBUG;
        // fails with a NullPointerException
        throw null;
    }

    @Override
    public final void onPageSelected(int position) {
        boolean impFlag = VPageIndicatorImp.DEBUG;
        throw null;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        boolean impFlag = VPageIndicatorImp.DEBUG;
        throw null;
    }

}
