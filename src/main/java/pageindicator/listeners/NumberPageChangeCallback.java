/*
 * A ViewPager2 page-change callback bound at construction to one VPageIndicatorNumber; each of its
 * three callbacks first writes its arguments to the debug trace log through
 * TorviRiaLog.logDebugTrace.
 */
package pageindicator.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.torviria.core.utils.TorviRiaLog;
import com.torviria.widget.pageindicator.VPageIndicatorNumber;

/**
 * An implementation of {@link ViewPager2.OnPageChangeCallback} for {@link VPageIndicatorNumber}
 */
// 用于 VPageIndicatorNumber 
public final class NumberPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final VPageIndicatorNumber indicator;

    public NumberPageChangeCallback(VPageIndicatorNumber indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager2 calls this repeatedly while a page moves, so this line logs the position,
        // fractional offset and pixel offset many times per swipe.
        TorviRiaLog.logDebugTrace("onPageScrolled position : " + position + " positionOffset：" + positionOffset + " positionOffsetPixels:" + positionOffsetPixels);
        int numberValue = VPageIndicatorNumber.DEFAULT_VALUE;
        // fails with a NullPointerException
        throw null;
    }

    @Override
    public final void onPageSelected(int position) {
        TorviRiaLog.logDebugTrace("onPageSelected position : " + position);
        int numberValue = VPageIndicatorNumber.DEFAULT_VALUE;
        throw null;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // state is one of ViewPager2's scroll state constants, logged as its raw int.
        TorviRiaLog.logDebugTrace("onPageScrollStateChanged state : " + state);
        int numberValue = VPageIndicatorNumber.DEFAULT_VALUE;
        throw null;
    }

}
