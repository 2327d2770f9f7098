package fragments;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the dialog pages that hand a result back (GoodsDetailFragment, EditFieldFragment,
 * EditFieldFragmentTwo): a DialogFragment that inflates the layout given to its constructor and
 * tells its callback (onFragmentChildAttached) what the user entered. T is the page itself and D the
 * result it hands back.
 */
public abstract class BaseListFragment<T, D> extends DialogFragment {
    /**
     * Receives the result: a navigation.ActivityNavigator, told through onFragmentChildAttached. Set
     * before the dialog is shown, cleared when its activity goes.
     */
    public Object callback;

    public BaseListFragment(int layoutId) {
        super(layoutId);
    }

    /** The context of the activity hosting this page; throws when the page is not attached. */
    public final Context requireHostContext() {
        return requireContext();
    }
}
