/*
 * Pages Fragments through one shared FragmentTransaction. removeItem and attachFragment only queue
 * remove, attach or add operations on getOrCreateTransaction. finishUpdate then commits the whole
 * batch at once with commitNowAllowingStateLoss, so the ViewPager's instantiate and destroy calls
 * for one update land together. bindItem does nothing, so selecting a page adds no work here.
 */
package ui.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public abstract class FragmentTransactionAdapter extends PagerItemAdapter {

    public final FragmentManager fragmentManager;

    public FragmentTransaction transaction;

    public FragmentTransactionAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        // Commits the pending transaction at once and clears the field, so later changes build a
        // new one.
        FragmentTransaction transaction = this.transaction;
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            this.transaction = null;
        }
    }

    @Override
    public final void bindItem(ViewGroup viewGroup, int i, PagerItem pagerItem) {
    }

    @Override
    public final void removeItem(ViewGroup viewGroup, PagerItem pagerItem) {
        // Every item given to this adapter must be a FragmentItem holding a Fragment; otherwise
        // the casts throw.
        FragmentItem fragmentItem = (FragmentItem) pagerItem;
        Fragment fragment = (Fragment) fragmentItem.item;
        List fragments = this.fragmentManager.getFragments();
        // A fragment is removed only if the manager's fragment list contains it. Otherwise nothing
        // is queued.
        if (!com.bumptech.glide.d_2.isEmpty(fragments) && fragments.contains(fragment)) {
            getOrCreateTransaction().remove((Fragment) fragmentItem.item);
        }
    }

    @Override
    public void attachItem(ViewGroup viewGroup, int i, PagerItem pagerItem, boolean z) {
        // Subclasses may override attachFragment to change how fragments are attached or added.
        attachFragment(viewGroup, i, (FragmentItem) pagerItem, z);
    }

    public final FragmentTransaction getOrCreateTransaction() {
        // Created on first use and reused until finishUpdate clears it.
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        return this.transaction;
    }

    public void attachFragment(ViewGroup viewGroup, int i, FragmentItem fragmentItem, boolean z) {
        Fragment fragment = (Fragment) fragmentItem.item;
        List fragments = this.fragmentManager.getFragments();
        // A fragment the manager already holds is attached again. A new one is added to the
        // container's view id.
        if (!com.bumptech.glide.d_2.isEmpty(fragments) && fragments.contains(fragment)) {
            getOrCreateTransaction().attach((Fragment) fragmentItem.item);
        } else {
            FragmentTransaction orCreateTransaction = getOrCreateTransaction();
            // The container's id becomes the fragment's container view id, so the fragment's view
            // is placed inside this container.
            int id = viewGroup.getId();
            orCreateTransaction.add(id, (Fragment) fragmentItem.item);
        }
    }
}
