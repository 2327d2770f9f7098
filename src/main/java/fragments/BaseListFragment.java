package fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the goods pages (GoodsDetailFragment, EditFieldFragment, EditFieldFragmentTwo): a
 * Fragment that inflates the layout given to its constructor. T is the page itself and D the data
 * it shows.
 */
public abstract class BaseListFragment<T, D> extends Fragment {

    public BaseListFragment(int layoutId) {
        super(layoutId);
    }

    /** The context of the activity hosting this page; throws when the page is not attached. */
    public final Context requireHostContext() {
        return requireContext();
    }
}
