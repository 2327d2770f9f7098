package ui.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.Z_2;

import java.util.List;

/**
 * Fragment pages. Every add, attach and remove goes into one pending transaction kept in
 * transaction.
 */
public abstract class FragmentTransactionAdapter extends PagerItemAdapter {

    public final Z_2 fragmentManager;

    public androidx.fragment.app.a transaction;

    public FragmentTransactionAdapter(Z_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void b() {
        // Hands the pending transaction to f() and clears the field, so later changes build a new
        // one.
        androidx.fragment.app.a transaction = this.transaction;
        if (transaction != null) {
            transaction.f();
            this.transaction = null;
        }
    }

    @Override
    public final void bindItem(ViewGroup viewGroup, int i, PagerItem pagerItem) {
    }

    @Override
    public final void removeItem(ViewGroup viewGroup, PagerItem pagerItem) {
        FragmentItem fragmentItem = (FragmentItem) pagerItem;
        Fragment fragment = (Fragment) fragmentItem.item;
        // Only a fragment already in the manager's list goes into the transaction. Otherwise
        // nothing is done.
        List fragments = this.fragmentManager.c.g();
        if (!com.bumptech.glide.d_2.T(fragments) && fragments.contains(fragment)) {
            getOrCreateTransaction().i((Fragment) fragmentItem.item);
        }
    }

    @Override
    public void attachItem(ViewGroup viewGroup, int i, PagerItem pagerItem, boolean z) {
        attachFragment(viewGroup, i, (FragmentItem) pagerItem, z);
    }

    public final androidx.fragment.app.a getOrCreateTransaction() {
        // Created on first use and reused until b() clears it.
        if (this.transaction == null) {
            Z_2 fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.transaction = new androidx.fragment.app.a(fragmentManager);
        }
        return this.transaction;
    }

    public void attachFragment(ViewGroup viewGroup, int i, FragmentItem fragmentItem, boolean z) {
        Fragment fragment = (Fragment) fragmentItem.item;
        List fragments = this.fragmentManager.c.g();
        // A fragment the manager already holds goes to l(). A new one is passed to b() with the
        // container's view id.
        if (!com.bumptech.glide.d_2.T(fragments) && fragments.contains(fragment)) {
            getOrCreateTransaction().l((Fragment) fragmentItem.item);
        } else {
            androidx.fragment.app.a orCreateTransaction = getOrCreateTransaction();
            int id = viewGroup.getId();
            orCreateTransaction.b((Fragment) fragmentItem.item, id);
        }
    }
}
