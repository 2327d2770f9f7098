/*
 * Tab fragment base pairing a VcTablayout with a SafeViewPager. initView finds both views and
 * calls setupTabs, which creates the PagerAdapter and refills pageItems through the subclass's
 * fillPageItems. It then sets the adapter on the pager, records the current page in
 * selectedPosition and adds two page-change wrappers. onDestroy clears the wrappers' callbacks and
 * the tab provider's listener before the base teardown.
 */
package app.page;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.feed.holders.PageSelectedListener;
import app.tabs.TabItem;
import com.vivo.iqoo_corel.widgets.SafeViewPager;
import com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout.SmartTabProvider;
import com.vivo.iqoo_corel.widgets.vivo_tablayout.VcTablayout;
import pageindicator.listeners.PageListenerWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabFragment<D, VOF, ITI extends TabItem, PA extends PagerAdapter> extends BaseLoadingFragment<D> {
    public final ArrayList pageItems;
    public VcTablayout tabLayout;
    public SafeViewPager viewPager;
    public final SmartTabProvider tabProvider;
    public PagerAdapter pagerAdapter;
    public final PageListenerWrapper pageListener;
    public final PageListenerWrapper pageChangeListener;
    /**
     * Holds -1 when there is no pager or the adapter has no pages.
     */
    public int selectedPosition;

    public BaseTabFragment() {
        pageItems = new ArrayList<>();
        SmartTabProvider provider = new SmartTabProvider();
        provider.listener = null;
        tabProvider = provider;
        pageListener = new PageListenerWrapper(2, new PageSelectedListener(1, this));
        // createPageChangeListener runs inside this constructor, before subclass field
        // initializers, so an override cannot yet rely on its own fields.
        pageChangeListener = new PageListenerWrapper(2, this.createPageChangeListener());
        selectedPosition = -1;
    }

    /**
     * The parameters are not read; the method uses this.viewPager, which must be non-null because
     * it is dereferenced directly.
     */
    public void setupTabs(VcTablayout tabLayout, SafeViewPager viewPager) {
        pagerAdapter = createPagerAdapter();
        rebuildPages();
        this.viewPager.addOnPageChangeListener(pageListener);
        this.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public void onTabPageSelected(int position) {
    }

    public abstract PagerAdapter createPagerAdapter();

    public ViewPager.OnPageChangeListener createPageChangeListener() {
        return null;
    }

    public void updatePagerAdapter() {
        SafeViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }
        PagerAdapter pagerAdapter = this.pagerAdapter;
        boolean isEmpty = pagerAdapter == null || pagerAdapter.getCount() <= 0;
        ViewPager vp = this.viewPager;
        // For example, an adapter with 3 pages showing page 0 gives 0, while an empty or null
        // adapter gives -1.
        int i = vp == null || isEmpty ? -1 : vp.getCurrentItem();
        this.selectedPosition = i;
    }

    public void rebuildPages() {
        ArrayList list = pageItems;
        // pageItems is refilled before setAdapter runs, so the pager is given the adapter after
        // the new items are in place.
        list.clear();
        fillPageItems(list);
        updatePagerAdapter();
    }

    public abstract void fillPageItems(List pageItems);

    @Override
    public int getLayoutResId() {
        return 2131558588;
    }

    @Override
    public void initView(View view) {
        VcTablayout vcTablayout = (VcTablayout) getCachedView(2131364573);
        this.tabLayout = vcTablayout;
        SafeViewPager vp = (SafeViewPager) getCachedView(2131364047);
        this.viewPager = vp;
        this.setupTabs(vcTablayout, vp);
    }

    @Override
    public Object parseExtraJson(String str) {
        return null;
    }

    @Override
    public final void onDestroy() {
        pageChangeListener.mPageChangeCallback = null;
        pageListener.mPageChangeCallback = null;
        tabProvider.listener = null;
        super.onDestroy();
    }
}
