/*
 * Connects an edit-field fragment to the private-message fragment that opened it. When the edit
 * fragment attaches, the message fragment's insetsListener is installed on the host activity. When
 * the edit fragment hands back a string, that string goes to CommunityApi.reportContent with the
 * id of the held message, but only if the user is logged in.
 */
package app.message;

import androidx.fragment.app.FragmentActivity;

import navigation.ActivityNavigator;
import app.page.BaseActivity2;
import app.publish.holder.ResponseHandler;
import com.vivo.dramevia.bean.DialogMessageItem;
import community.api.CommunityApi;
import goods2.EditFieldFragmentTwo;

public final class DialogMessageCallback extends ActivityNavigator {
    public final PrivateMessageFragment fragment;
    public final DialogMessageItem message;
    public DialogMessageCallback(PrivateMessageFragment fragment, DialogMessageItem message) {
        this.fragment = fragment;
        this.message = message;
    }

    /**
     * The cast throws ClassCastException if any fragment other than EditFieldFragmentTwo arrives.
     */
    @Override
    public final void onFragmentAttached(androidx.fragment.app.Fragment fragment) {
        final EditFieldFragmentTwo editFieldFragmentTwo = (EditFieldFragmentTwo) fragment;
        final PrivateMessageFragment privateMessageFragment = this.fragment;
        final FragmentActivity activity = privateMessageFragment.getActivity();
        // A BaseActivity2 host takes the listener through its windowHelper. Any other activity
        // gets it set directly on its window's decor view.
        if (activity instanceof BaseActivity2) {
            ((BaseActivity2) activity).windowHelper.setListener(privateMessageFragment.insetsListener);
        } else {
            privateMessageFragment.getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(privateMessageFragment.insetsListener);
        }
    }

    @Override
    public final void onFragmentChildAttached(androidx.fragment.app.Fragment editFieldFragmentTwo, Object o) {
        final EditFieldFragmentTwo editFieldFragmentTwo2 = (EditFieldFragmentTwo) editFieldFragmentTwo;
        final String s = (String) o;
        final PrivateMessageFragment fragment = this.fragment;
        // Passing true to ensureLogin starts login handling when the user is logged out. In that
        // case nothing is reported.
        if (fragment.ensureLogin(true, null)) {
            // The handler is given the edit fragment so the response can act on it.
            final ResponseHandler responseHandler = new ResponseHandler(9, editFieldFragmentTwo2);
            CommunityApi.reportContent(5, this.message.id, responseHandler, fragment, s);
        }
    }
}
