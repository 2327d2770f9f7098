/*
 * A list item holder that shows its items as pages of a SafeViewPager, with a SmartTabLayout strip
 * and a "current/total" counter. The constructor hands the tab factory the pageViews list and
 * registers a PageSelectedListener. onBindData sizes the pager, builds a new adapter, refills
 * pageViews with one DefaultPageFactory per item and reattaches the tabs. The tab factory reads
 * pageViews, so the list must be refilled before setViewPager builds the tabs.
 */
package app.pager;

import com.vivo.club.R;

import android.view.ViewGroup;
import android.widget.TextView;

import app.callbacks.TabPagerAdapter;
import app.feed.holders.PageSelectedListener;
import app.feed.holders.TabItemFactory;
import app.page.BaseViewHolder;
import tabs.adapter.DefaultPageFactory;

import com.vivo.iqoo_corel.utils.AppUtils;
import com.vivo.iqoo_corel.widgets.SafeViewPager;
import com.vivo.iqoo_corel.widgets.iqoo_tablayout.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public final class PagerViewHolder extends BaseViewHolder {
    public int currentPage;
    public final SmartTabLayout tabLayout;
    public final TextView countText;
    public List items = new ArrayList();
    public final ArrayList pageViews = new ArrayList<>();
    /**
     * A field initializer runs right after the super call and before the constructor body, so the
     * pager is found before the tabs are wired.
     */
    public final SafeViewPager viewPager = (SafeViewPager) findView(R.id.pager_view);

    public PagerViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.layout_pager);
        this.tabLayout = (SmartTabLayout) findView(R.id.pager_tabs);
        this.countText = (TextView) findView(R.id.count_text);
        // The factory holds the same pageViews list that onBindData clears and refills, so tabs
        // see its contents at the time they are built.
        this.tabLayout.setCustomTabView(new TabItemFactory(viewGroup.getContext(), this.pageViews, 1));
        this.viewPager.addOnPageChangeListener(new PageSelectedListener(2, this));
    }

    @Override
    public final void onBindData() {
        List items = this.items;
        // The pages are square: as tall as the holder's content is wide.
        int pageHeight = getSpanCount();
        SafeViewPager viewPager = this.viewPager;
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Params are set only when missing or when the height differs, which avoids a
        // setLayoutParams, and the layout request it triggers, on every bind with an unchanged
        // height.
        if (layoutParams == null) {
            ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight);
            viewPager.setLayoutParams(layoutParams2);
        } else if (layoutParams.height != pageHeight) {
            layoutParams.height = pageHeight;
            viewPager.setLayoutParams(layoutParams);
        }
        // A new adapter is made on each bind, with host and listener copied from the holder before
        // it is bound to the pager.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(1);
        tabPagerAdapter.stateListener = this.host;
        tabPagerAdapter.pagerListener = this.listener;
        tabPagerAdapter.bindPager(this.viewPager, items);
        // Clearing first means a rebind with fewer items leaves no stale entries: binding 3 items
        // after 5 leaves exactly 3.
        this.pageViews.clear();
        int size = com.bumptech.glide.d_2.sizeOf(items);
        for (int i = 0; i < size; i++) {
            this.pageViews.add(new DefaultPageFactory());
        }
        // This must follow the refill above, because the tab factory reads pageViews when the tabs
        // are built.
        this.tabLayout.setViewPager(this.viewPager);
        boolean isNotEmpty = !com.bumptech.glide.d_2.isEmpty(this.items);
        AppUtils.setViewVisibilityOrInvisible(this.countText, isNotEmpty, false);
        TextView textView = this.countText;
        StringBuilder stringBuilder = new StringBuilder();
        // The counter is 1-based and its total comes from the adapter's items: page index 0 of 4
        // shows "1/4".
        stringBuilder.append(viewPager.getCurrentItem() + 1);
        stringBuilder.append('/');
        stringBuilder.append(tabPagerAdapter.items.size());
        textView.setText(stringBuilder.toString());
        AppUtils.setViewVisibilityOrInvisible(textView, isNotEmpty, false);
    }
}
