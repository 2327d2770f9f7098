/*
 * One page-change listener serves several pagers: type chooses what the selected position updates,
 * and target is cast to the class that type expects. Types 0 and 2 store the page in a gallery or
 * pager holder and refresh its counter. Type 1 records the tab in a BaseTabFragment. Type 3 and
 * any other type tell each StateChangeListener page of a tab fragment whether it is now the
 * selected one. A target that does not match its type throws ClassCastException when a page is
 * selected.
 */
package app.feed.holders;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.message.MessagePagerAdapter;
import app.message.MessageTabFragment;
import app.page.BaseTabFragment;
import app.pager.PagerViewHolder;
import app.player.listener.StateChangeListener;
import app.userlist.UserTabFragment;
import app.userlist.UserTabPagerAdapter;
import ui.pager.FragmentItem;
import ui.pager.PagerItemAdapter;

public final class PageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
public final int type;
public final Object target;

public PageSelectedListener(int integer, Object obj) {
    this.type = integer;
    this.target = obj;
}

@Override
public final void onPageSelected(int position) {
    switch (this.type) {
        case 0:
            {
                ImageGalleryHolder holder = (ImageGalleryHolder) this.target;
                // The adapter is read on each call, so the count reflects the adapter as it is
                // now.
                PagerAdapter adapter = holder.pager.getAdapter();
                holder.currentPage = position;
                holder.updateCounter(position, adapter.getCount());
                return;
            }
        case 1:
            {
                BaseTabFragment fragment = (BaseTabFragment) this.target;
                // The previous position is read before it is overwritten, and onTabPageSelected
                // receives that old position, not the new one.
                int position2 = fragment.selectedPosition;
                fragment.selectedPosition = position;

                fragment.onTabPageSelected(position2);
                return;
            }
        case 2:
            {
                PagerViewHolder holder = (PagerViewHolder) this.target;
                PagerAdapter adapter = null;

                adapter = holder.viewPager.getAdapter();
                holder.currentPage = position;
                // The counter is one-based: index 0 of a four-page adapter shows 1/4.
                holder.countText.setText((holder.currentPage + 1) + "/" + adapter.getCount());
                return;
            }
        case 3: {
            MessageTabFragment fragment = (MessageTabFragment) this.target;

            PagerItemAdapter pager = (MessagePagerAdapter) fragment.pagerAdapter;
            // With no adapter set, there is nothing to notify.
            if (pager != null) {
                int count = pager.getCount();
                for (int i = 0; i < count; i++) {

                    Fragment item = (Fragment) ((FragmentItem) pager.getItem(i)).item;
                    // Each page gets its own index and whether that index is the selected one;
                    // selecting 1 of 3 sends (0,false), (1,true) and (2,false).
                    if (item != null && item instanceof StateChangeListener) {
                        ((StateChangeListener) item).onStateChanged(i, i == position);
                    }
                }
            }
            return;
        }
        default: {
            // The default branch expects a UserTabFragment that has a UserTabPagerAdapter, and
            // otherwise does the same as type 3.
            BaseTabFragment fragment = (UserTabFragment) this.target;

            PagerItemAdapter pager = (UserTabPagerAdapter) fragment.pagerAdapter;
            if (pager != null) {
                int count = pager.getCount();
                for (int i = 0; i < count; i++) {

                    Fragment item = (Fragment) ((FragmentItem) ((UserTabPagerAdapter) fragment.pagerAdapter).getItem(i)).item;
                    if (item != null && item instanceof StateChangeListener) {
                        ((StateChangeListener) item).onStateChanged(i, i == position);
                    }
                }
            }
            return;
        }
    }
}

}
