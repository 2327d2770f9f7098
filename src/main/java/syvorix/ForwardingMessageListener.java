/*
 * Passes every MessageListener callback on to one replaceable delegate, with the arguments
 * unchanged and in the same order. When delegate is null, each void callback does nothing,
 * getUnreadCount returns null and hasUnread returns false. These are the same results as the
 * interface defaults, so a listener with no delegate behaves like an empty implementation. The
 * delegate can be set or swapped at any time, and each call goes to whichever listener is set at
 * that moment.
 */
package syvorix;

import android.widget.ImageView;

import com.vivo.dramevia.bean.DialogMessageItem;
import com.vivo.dramevia.bean.NotifyThreadItemDataNew;
import com.vivo.dramevia.bean.PrivateMsgItemData;
import com.vivo.dramevia.bean.UnReadMessageCount;

import app.dialog.holder.DialogMessageHolder;
import app.dialog.holder.NotifyThreadHolder2;

public final class ForwardingMessageListener implements MessageListener {
    /**
     * The target of every call; null is allowed and turns all forwarding off. Setting it is the
     * only way to route events, because no constructor takes a listener.
     */
    public MessageListener delegate;

    @Override
    public final void onThreadPostChanged(NotifyThreadHolder2 notifyThreadHolder2, NotifyThreadItemDataNew.ThreadData threadData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
        // Reads the field once into a local, so the null check and the call use the same reference
        // even if delegate is reassigned between them; every method below follows this pattern.
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onThreadPostChanged(notifyThreadHolder2, threadData, post, post2);
        }
    }

    @Override
    public final void onDialogShown(DialogMessageHolder dialogMessageHolder, DialogMessageItem dialogMessageItem, String str, String str2) {
        // Both strings are passed on as given, including null, without any checks.
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onDialogShown(dialogMessageHolder, dialogMessageItem, str, str2);
        }
    }

    @Override
    public final void onDialogDismissed() {
        // Callbacks with no arguments forward the bare event; with no delegate the event is simply
        // dropped.
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onDialogDismissed();
        }
    }

    @Override
    public final void onActiveDataChanged(NotifyThreadItemDataNew notifyThreadItemDataNew, NotifyThreadItemDataNew.ActiveData activeData, NotifyThreadItemDataNew.ThreadData threadData, NotifyThreadItemDataNew.Post post) {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onActiveDataChanged(notifyThreadItemDataNew, activeData, threadData, post);
        }
    }

    @Override
    public final void onRefresh() {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onRefresh();
        }
    }

    @Override
    public final void onNotifyThread(NotifyThreadItemDataNew notifyThreadItemDataNew) {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onNotifyThread(notifyThreadItemDataNew);
        }
    }

    @Override
    public final void onClear() {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onClear();
        }
    }

    @Override
    public final void onBindActiveThread(ImageView imageView, ImageView imageView2, NotifyThreadItemDataNew.ActiveData activeData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onBindActiveThread(imageView, imageView2, activeData, post, post2);
        }
    }

    @Override
    public final void onThreadBound(NotifyThreadItemDataNew notifyThreadItemDataNew, NotifyThreadItemDataNew.ActiveData activeData, NotifyThreadItemDataNew.ThreadData threadData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
        // All five arguments go on in their original positions, so the delegate sees exactly what
        // the caller sent.
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onThreadBound(notifyThreadItemDataNew, activeData, threadData, post, post2);
        }
    }

    @Override
    public final void onBindThread(ImageView imageView, ImageView imageView2, NotifyThreadItemDataNew.ThreadData threadData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onBindThread(imageView, imageView2, threadData, post, post2);
        }
    }

    @Override
    public final void onDialogMessage(DialogMessageItem dialogMessageItem) {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onDialogMessage(dialogMessageItem);
        }
    }

    @Override
    public final void onStart() {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onStart();
        }
    }

    @Override
    public final void onPostUpdated(NotifyThreadHolder2 notifyThreadHolder2, NotifyThreadItemDataNew.ActiveData activeData, NotifyThreadItemDataNew.Post post, NotifyThreadItemDataNew.Post post2) {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onPostUpdated(notifyThreadHolder2, activeData, post, post2);
        }
    }

    @Override
    public final UnReadMessageCount getUnreadCount() {
        MessageListener messageListener = this.delegate;
        // Returns null both when no delegate is set and when the delegate itself returns null, so
        // callers can't tell these cases apart.
        return messageListener != null ? messageListener.getUnreadCount() : null;
    }

    @Override
    public final void onNotifyChanged(NotifyThreadItemDataNew notifyThreadItemDataNew) {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onNotifyChanged(notifyThreadItemDataNew);
        }
    }

    @Override
    public final void onPrivateMsgAdded(PrivateMsgItemData privateMsgItemData) {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onPrivateMsgAdded(privateMsgItemData);
        }
    }

    @Override
    public final void onPrivateMsgRemoved(PrivateMsgItemData privateMsgItemData) {
        MessageListener messageListener = this.delegate;
        if (messageListener != null) {
            messageListener.onPrivateMsgRemoved(privateMsgItemData);
        }
    }

    @Override
    public final boolean hasUnread() {
        MessageListener messageListener = this.delegate;
        // Short-circuits to false without a delegate, and otherwise returns the delegate's answer
        // unchanged.
        return messageListener != null && messageListener.hasUnread();
    }
}
