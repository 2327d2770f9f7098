/*
 * Receives message-list events: thread and post binding, dialog messages, private message changes,
 * refresh and clear, plus two queries for unread state. Every method has a default, so an
 * implementation overrides only the events it needs. ForwardingMessageListener implements every
 * method and sends each on to a delegate.
 */
package syvorix;

import android.widget.ImageView;

import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PrivateMsgItemData;
import com.vivo.dramevia.bean.UnReadMessageCount;

import app.dialog.holder.DialogMessageHolder;
import app.dialog.holder.NotifyThreadHolder2;

public interface MessageListener {
    /**
     * Each void default has an empty body, so an event an implementation does not override is
     * ignored.
     */
    default void onThreadPostChanged(NotifyThreadHolder2 notifyThreadHolder2, NotifyThreadItemDataNew.ThreadData threadData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
    }

    default void onDialogShown(DialogMessageHolder dialogMessageHolder, DialogMessageItem dialogMessageItem, String str, String str2) {
    }

    default void onDialogDismissed() {
    }

    default void onActiveDataChanged(NotifyThreadItemDataNew notifyThreadItemDataNew, NotifyThreadItemDataNew.ActiveData activeData, NotifyThreadItemDataNew.ThreadData threadData, NotifyThreadItemDataNew.Post post) {
    }

    default void onRefresh() {
    }

    default void onNotifyThread(NotifyThreadItemDataNew notifyThreadItemDataNew) {
    }

    default void onClear() {
    }

    default void onBindActiveThread(ImageView imageView, ImageView imageView2, NotifyThreadItemDataNew.ActiveData activeData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
    }

    default void onThreadBound(NotifyThreadItemDataNew notifyThreadItemDataNew, NotifyThreadItemDataNew.ActiveData activeData, NotifyThreadItemDataNew.ThreadData threadData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
    }

    default void onBindThread(ImageView imageView, ImageView imageView2, NotifyThreadItemDataNew.ThreadData threadData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
    }

    default void onDialogMessage(DialogMessageItem dialogMessageItem) {
    }

    default void onStart() {
    }

    default void onPostUpdated(NotifyThreadHolder2 notifyThreadHolder2, NotifyThreadItemDataNew.ActiveData activeData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
    }

    /**
     * The default reports no count as null, so callers must handle a null result.
     */
    default UnReadMessageCount getUnreadCount() {
        return null;
    }

    default void onNotifyChanged(NotifyThreadItemDataNew notifyThreadItemDataNew) {
    }

    default void onPrivateMsgAdded(PrivateMsgItemData privateMsgItemData) {
    }

    default void onPrivateMsgRemoved(PrivateMsgItemData privateMsgItemData) {
    }

    /**
     * The default reports no unread messages; ForwardingMessageListener also returns false when it
     * has no delegate.
     */
    default boolean hasUnread() {
        return false;
    }
}
