package app.mainhome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.vivo.base_lib.fragmengs.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Backs a ViewPager2 with an ordered list of tabs, each holding a ready-made fragment, a tag and
 * counters. addTab appends and reports the insert. removeAllTabs removes every fragment from the
 * activity's fragment manager, then empties the list. Item ids come from each fragment's identity
 * hash, so the pager's saved state follows fragment instances rather than positions.
 */
public final class MainTabAdapter extends FragmentStateAdapter {

    public final FragmentActivity activity;

    public final ArrayList<TabFragmentBean> tabs;

    public MainTabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
        this.tabs = new ArrayList<>();
    }

    /**
     * For example addTab(a, f, "home", 7, 4) stores an unread count of 0, while a mask of 0 keeps
     * 7; circleType starts as null either way.
     */
    public static void addTab(MainTabAdapter mainTabAdapter, BaseFragment baseFragment, String str, int i, int i2) {
        // bit 4 of the mask means the unread count was not passed
        if ((i2 & 4) != 0) {
            i = 0;
        }
        mainTabAdapter.getClass();
        Intrinsics.checkNotNullParameter(baseFragment, "frg");
        Intrinsics.checkNotNullParameter(str, "tag");
        Integer valueOf = Integer.valueOf(i);
        TabFragmentBean tabFragmentBean = new TabFragmentBean();
        tabFragmentBean.tagString = str;
        tabFragmentBean.fragment = baseFragment;
        tabFragmentBean.unreadCount = valueOf;
        tabFragmentBean.circleType = (Integer) null;
        ArrayList arrayList = mainTabAdapter.tabs;
        arrayList.add(tabFragmentBean);
        // Only the new last position is reported, so existing pages keep their bindings.
        mainTabAdapter.notifyItemInserted(arrayList.size() - 1);
    }

    @Override
    public final Fragment createFragment(int i) {
        // Hands back the fragment stored in the tab rather than building one, so each tab's
        // instance is reused.
        Object obj = this.tabs.get(i);
        return ((TabFragmentBean) obj).fragment;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    /** A tab is known by its fragment, so a new fragment at a position is created and shown. */
    @Override
    public final long getItemId(int i) {
        return System.identityHashCode(this.tabs.get(i).fragment);
    }

    /**
     * Must agree with getItemId, because FragmentStateAdapter uses it to decide whether a saved
     * fragment id still belongs to a tab. The scan is linear in the tab count.
     */
    @Override
    public final boolean containsItem(long itemId) {
        for (TabFragmentBean tab : this.tabs) {
            if (System.identityHashCode(tab.fragment) == itemId) {
                return true;
            }
        }
        return false;
    }

    public final void removeAllTabs() {
        ArrayList arrayList = this.tabs;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TabFragmentBean tabFragmentBean = (TabFragmentBean) it.next();
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            // Each fragment gets its own transaction, and commit is asynchronous, so the removals
            // run after this method returns.
            supportFragmentManager.beginTransaction().remove(tabFragmentBean.fragment).commit();
        }
        arrayList.clear();
        // Every position is gone, so a full refresh is reported instead of per-item removals.
        notifyDataSetChanged();
    }

    public final ArrayList<String> getTags() {
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator it = this.tabs.iterator();
        while (it.hasNext()) {
            arrayList.add(((TabFragmentBean) it.next()).tagString);
        }
        return arrayList;
    }
}
