package app.message;

import app.player.listener.StateChangeListener;
import app.userlist.UserListBaseFragment;

/**
 * Told by the tab pager whether a list page has become the selected tab; a user list page that
 * becomes selected reloads its first page.
 */
public final class TabSelectListener implements StateChangeListener {
    public final UserListBaseFragment fragment;
    public final int kind;

    public TabSelectListener(UserListBaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(int position, boolean selected) {
        if (selected) {
            this.fragment.loadData(true);
        }
    }
}
