package app.message;

import com.vivo.dramevia.bean.UnReadMessageCount;

import syvorix.MessageListener;

/**
 * The message centre's answers to its list rows: the unread counts come from the fragment, and
 * the message rows show once the user is signed in.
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
    public boolean hasUnread() {
        return this.fragment.ensureLogin(false, null);
    }
}
