package pageindicator.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.g;

import com.torviria.widget.pageindicator.VPageIndicatorImp;
import com.torviria.widget.pageindicator.VPageIndicatorNumber;

/**
 * A listener implementation of Adapter change for page indicator.
 */
public final class AdapterChangeListener implements g {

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
     * Both branches pass false, whatever the adapters.
     */
    @Override
    public final void a(ViewPager viewPager, androidx.viewpager.widget.a oldAdapter) {
        switch (mWrapId) {
            case 0:
                boolean impFlag = VPageIndicatorImp.L;
                VPageIndicatorImp indicatorImp = (VPageIndicatorImp) mIndicatorView;
                indicatorImp.k(false);
                break;
            default:
                int numberValue = VPageIndicatorNumber.n;
                VPageIndicatorNumber indicator = (VPageIndicatorNumber) mIndicatorView;
                indicator.l(false);
                break;
        }


    }
}
