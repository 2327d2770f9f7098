package pageindicator.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.torviria.widget.pageindicator.VPageIndicatorImp;
import com.torviria.widget.pageindicator.VPageIndicatorNumber;

/**
 * A listener implementation of Adapter change for page indicator.
 */
public final class AdapterChangeListener implements ViewPager.OnAdapterChangeListener {

    public final View mIndicatorView;
    /**
     * 0 expects a VPageIndicatorImp view and every other value a VPageIndicatorNumber. A view of
     * the other type fails with ClassCastException.
     */
    public final int mWrapId;

    public AdapterChangeListener(int wrapId, View indicatorView) {
        mWrapId = wrapId;
        mIndicatorView = indicatorView;
    }

    /**
     * The dot indicator re-reads the ViewPager (not a ViewPager2), whatever the adapters.
     */
    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        switch (mWrapId) {
            case 0:
                boolean impFlag = VPageIndicatorImp.DEBUG;
                VPageIndicatorImp indicatorImp = (VPageIndicatorImp) mIndicatorView;
                indicatorImp.updateState(false);
                break;
            default:
                int numberValue = VPageIndicatorNumber.DEFAULT_VALUE;
                VPageIndicatorNumber indicator = (VPageIndicatorNumber) mIndicatorView;
                // The number indicator keeps no pager state of its own: it is laid out again.
                indicator.requestLayout();
                break;
        }


    }
}
