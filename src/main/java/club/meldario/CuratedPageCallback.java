/*
 * Reacts to page changes in the home fragment's ViewPager2. When the selected tab holds a
 * CuratedItemFragment, it reposts the fragment's embed data to the curated view model's
 * errorLiveData and, if an extras map exists, sets its isOnlyQuery flag and reloads tasks. Any
 * other tab hides the join and new-task views. With an empty tab list nothing happens.
 */
package club.meldario;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.mainhome.TabFragmentBean;

import com.vivo.club.Beans.EmbedData;
import com.vivo.club.databinding.ItemHomeFragmentLayoutBinding;
import com.vivo.club.main_home.homeFrag.ItemHomeFragment;
import com.vivo.club.main_home.homeFrag.curatedFrag.CuratedItemFragment;

import java.util.Map;

public final class CuratedPageCallback extends ViewPager2.OnPageChangeCallback {

    public final ItemHomeFragment fragment;

    public CuratedPageCallback(ItemHomeFragment fr) {
        super();
        this.fragment = fr;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        int size = fragment.getHelper().tabs.size();
        // The size check keeps tabs.get(i) from running against an empty list. A non-empty list
        // must still hold an entry at index i.
        if (size != 0) {
            if (((TabFragmentBean) fragment.getHelper().tabs.get(i)).fragment instanceof CuratedItemFragment) {
                //请求数据
                EmbedData embedData = fragment.embedData;
                if (embedData != null) {
                    // postValue hands the stored embed data to observers of errorLiveData. Each
                    // call reposts the same object, so every visit to the curated tab repeats it.
                    fragment.curatedViewModel.errorLiveData.postValue(embedData);
                }

                Map extras = fragment.extras;
                if (extras != null) {
                    // The flag goes into the fragment's shared extras map before loadTasks(true)
                    // is called. It stays set afterwards, because nothing here removes it.
                    extras.put("isOnlyQuery", Boolean.TRUE);
                    fragment.raldaDorShopViewModel.loadTasks(true);
                }
            } else {
                //非精选页面 + viewpage移动到其他页面时都隐藏控件
                ((ItemHomeFragmentLayoutBinding) fragment.getDataBinding()).homeJoinView.setVisibility(View.GONE);
                ((ItemHomeFragmentLayoutBinding) fragment.getDataBinding()).homeNewTaskView.setVisibility(View.GONE);
            }
        }
    }
}
