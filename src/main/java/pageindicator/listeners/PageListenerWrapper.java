/*
 * Receives a classic ViewPager's page-change events and dispatches each one by mWrapId. Id 0
 * treats the stored object as a VPageIndicatorImp, id 1 as a VPageIndicatorNumber, and any other
 * id as a ViewPager.OnPageChangeListener that gets the event forwarded with the same arguments.
 * The id and the object must agree, because each branch casts without checking and a mismatched
 * non-null object raises ClassCastException.
 */
package pageindicator.listeners;

import androidx.viewpager.widget.ViewPager;

import com.torviria.widget.pageindicator.VPageIndicatorImp;
import com.torviria.widget.pageindicator.VPageIndicatorNumber;

/**
 * A listener wrapper for page indicator.
 */
public final class PageListenerWrapper implements ViewPager.OnPageChangeListener {

    /**
     * Unlike mWrapId this field is not final; on the forwarding branch it may be null, in which
     * case events are dropped.
     */
    public Object mPageChangeCallback;
    /**
     * Fixed at construction; it picks the branch that every callback takes.
     */
    public final int mWrapId;

    public PageListenerWrapper(int wrapId, Object listener) {
        mWrapId = wrapId;
        mPageChangeCallback = listener;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Cases 0 and 1 each end in a throw, so neither falls through into default.
        switch (mWrapId) {
            case 0:
                boolean impFlag = VPageIndicatorImp.DEBUG;
                VPageIndicatorImp viewPagerPageChangeCallback = (VPageIndicatorImp) mPageChangeCallback;
                // fails with a NullPointerException
                throw null;
            case 1:
                int numberValue = VPageIndicatorNumber.DEFAULT_VALUE;
                VPageIndicatorNumber indicator = (VPageIndicatorNumber) mPageChangeCallback;
                throw null;
            default:
                // For ids other than 0 and 1 the wrapped listener gets the same position, offset
                // and pixels; a null listener turns the call into a no-op.
                ViewPager.OnPageChangeListener viewPagerListener = (ViewPager.OnPageChangeListener) mPageChangeCallback;
                if (viewPagerListener != null) {
                    viewPagerListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
        }

    }

    @Override
    public final void onPageSelected(int position) {
        switch (mWrapId) {
            case 0:
                boolean impFlag = VPageIndicatorImp.DEBUG;
                VPageIndicatorImp viewPagerPageChangeCallback = (VPageIndicatorImp) mPageChangeCallback;
                // fails with a NullPointerException
                throw null;
            case 1:
                int numberValue = VPageIndicatorNumber.DEFAULT_VALUE;
                VPageIndicatorNumber indicator = (VPageIndicatorNumber) mPageChangeCallback;
                throw null;
            default:
                // Same dispatch as onPageScrolled: a null listener skips forwarding.
                ViewPager.OnPageChangeListener viewPagerListener = (ViewPager.OnPageChangeListener) mPageChangeCallback;
                if (viewPagerListener != null) {
                    viewPagerListener.onPageSelected(position);
                }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (mWrapId) {
            case 0:
                boolean impFlag = VPageIndicatorImp.DEBUG;
                VPageIndicatorImp viewPagerPageChangeCallback = (VPageIndicatorImp) mPageChangeCallback;
                // fails with a NullPointerException
                throw null;
            case 1:
                int numberValue = VPageIndicatorNumber.DEFAULT_VALUE;
                VPageIndicatorNumber indicator = (VPageIndicatorNumber) mPageChangeCallback;
                throw null;
            default:
                ViewPager.OnPageChangeListener viewPagerListener = (ViewPager.OnPageChangeListener) mPageChangeCallback;
                if (viewPagerListener != null) {
                    viewPagerListener.onPageScrollStateChanged(state);
                }
        }
    }
}
