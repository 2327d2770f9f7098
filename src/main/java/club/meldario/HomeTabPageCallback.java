/*
 * Shows the left frame icon of the home tab layout on every ViewPager2 page except the first. On
 * page 0 the icon is hidden.
 */
package club.meldario;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.vivo.club.databinding.ItemHomeFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.ItemHomeFragment;

public final class HomeTabPageCallback extends ViewPager2.OnPageChangeCallback {

    public final ItemHomeFragment fragment;

    public HomeTabPageCallback(ItemHomeFragment fr) {
        super();
        this.fragment = fr;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // Index 0 is the only page that hides the icon. Index 3, for example, shows it.
        if (i != 0) {
            ((ItemHomeFragmentLayoutBinding) fragment.getDataBinding()).ItemHomeTabLayoutleftFrameIv.setVisibility(View.VISIBLE);
        } else {
            ((ItemHomeFragmentLayoutBinding) fragment.getDataBinding()).ItemHomeTabLayoutleftFrameIv.setVisibility(View.GONE);
        }
    }
}
