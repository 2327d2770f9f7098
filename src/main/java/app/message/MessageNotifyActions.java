package app.message;

import com.vivo.dramevia.bean.UnReadMessageCount;

import syvorix.MessageListener;

/**
 * The message centre's answers to its list rows: the unread counts come from the fragment, the
 * message rows show once the user is signed in, and a notice entry that opens its page has the
 * counts reloaded when the centre shows again.
 */
public final class MessageNotifyActions implements MessageListener {
    public final PrivateMessageFragment2 fragment;

    public MessageNotifyActions(PrivateMessageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public UnReadMessageCount getUnreadCount() {
        return this.fragment.unreadCount;
    }

    @Override
    public void onRefresh() {
        this.fragment.needsUnreadRefresh = true;
    }

    @Override
    public boolean hasUnread() {
        return this.fragment.ensureLogin(false, null);
    }
}
