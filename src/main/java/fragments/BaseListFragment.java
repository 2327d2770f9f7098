package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.presenter.Presenter;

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

    /** The page's window-insets handler, set on its root view once created; null leaves the insets alone. */
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Presenter presenter = createPresenter();
        if (presenter != null) {
            view.setOnApplyWindowInsetsListener(presenter);
        }
    }
}
