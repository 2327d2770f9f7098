/*
 * Fragment pager for the user tabs. parseItems wraps each TextTabItem in a FragmentItem, and
 * getPageTitle reads the title back from it. createItem builds the page for a position: 0 gives a
 * FocusListFragment, 1 a FansListFragment and any other position an EmptyLayoutFragment. Both
 * lists carry userCode as their user_code argument.
 */
package app.userlist;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.tabs.TextTabItem;
import ui.pager.FragmentItem;
import ui.pager.FragmentTransactionAdapter;
import ui.pager.PagerItem;

import com.vivo.iqoo_corel.base.manager.fragment.ArgsFragment;
import com.vivo.iqoo_corel.base.manager.fragment.EmptyLayoutFragment;
import com.vivo.iqoo_corel.utils.FragmentArgumentUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserTabPagerAdapter extends FragmentTransactionAdapter {

    public String userCode;

    public UserTabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Object createItem(ViewGroup container, int position) {

        FragmentItem item = (FragmentItem) this.items.get(position);
        // userCode must be set before pages are created; it becomes each fragment's "user_code"
        // argument, which UserListBaseFragment.parseArguments reads.
        String code = this.userCode;
        ArgsFragment fragment;
        // The positions are fixed, so the tab order in UserTabFragment.fillPageItems has to stay
        // focus then fans.
        if (position == 0) {
            FocusListFragment focusFragment = new FocusListFragment();
            FragmentArgumentUtil.setStringArgument(focusFragment, "user_code", code);
            fragment = focusFragment;
        } else if (position == 1) {
            FansListFragment fansFragment = new FansListFragment();
            FragmentArgumentUtil.setStringArgument(fansFragment, "user_code", code);
            fragment = fansFragment;
        } else {
            // A third tab would get an empty placeholder page rather than a list.
            fragment = new EmptyLayoutFragment();
        }


        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {

        // Works only for items built by parseItems, whose itemData is a TextTabItem.
        return ((TextTabItem) ((FragmentItem) this.getItem(position)).itemData).title;

    }

    @Override
    public final ArrayList parseItems(Object source) {

        List tabs = (List) source;
        ArrayList items = new ArrayList();
        // When d_2.isEmpty(tabs) holds, no items are built and an empty list is returned.
        if (!com.bumptech.glide.d_2.isEmpty(tabs)) {
            Iterator iterator = tabs.iterator();

            while (iterator.hasNext()) {
                TextTabItem tab = (TextTabItem) iterator.next();
                PagerItem item = new FragmentItem();
                // The tab is stored as itemData, which getPageTitle relies on.
                item.itemData = tab;
                items.add(item);
            }
        }

        return items;
    }

    @Override
    public final void attachFragment(ViewGroup container, int position, FragmentItem item, boolean attached) {

        if (!attached) {
            Fragment fragment = (Fragment) item.item;
        }

        // Attaching and detaching are left to FragmentTransactionAdapter.
        super.attachFragment(container, position, item, attached);
    }

    @Override
    public final void attachItem(ViewGroup container, int position, PagerItem item, boolean attached) {

        // The cast holds because parseItems creates only FragmentItem instances.
        this.attachFragment(container, position, (FragmentItem) item, attached);

    }
}
