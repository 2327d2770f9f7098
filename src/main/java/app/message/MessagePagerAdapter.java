/*
 * Builds the pages of the message pager. createItem picks the fragment by position alone: position
 * 0 gets a RepliedFragment and every other position a RelatedPageFragment. parseItems turns a tab
 * list into pager items that carry only the tab data.
 */
package app.message;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.CompatUtils;

import app.tabs.TextTabItem;
import ui.pager.FragmentItem;
import ui.pager.FragmentTransactionAdapter;
import ui.pager.PagerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 消息页面的ViewPager适配器
 *
 * 第0页创建 RepliedFragment，其余页创建 RelatedPageFragment
 */
public final class MessagePagerAdapter extends FragmentTransactionAdapter {

    public MessagePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Object createItem(ViewGroup container, int position) {
        if (position == 0) {
            return new RepliedFragment();
        } else {
            return new RelatedPageFragment();
        }
    }

    @Override
    public final ArrayList parseItems(Object dataObj) {
        // The cast requires dataObj to be a List of TextTabItem. When
        // CompatUtils.isEmptyCollection reports it empty, an empty item list is returned.
        List tabList = (List) dataObj;
        ArrayList items = new ArrayList();

        if (!CompatUtils.isEmptyCollection(tabList)) {
            Iterator iterator = tabList.iterator();
            while (iterator.hasNext()) {
                TextTabItem tabItem = (TextTabItem) iterator.next();
                PagerItem pagerItem = new FragmentItem();
                pagerItem.itemData = tabItem;
                items.add(pagerItem);
            }
        }

        return items;
    }
}
