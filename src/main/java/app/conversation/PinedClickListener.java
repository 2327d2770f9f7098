/*
 * Forwards a click on a pinned conversation row to the adapter's itemListener. Mode 0 reports a
 * follow toggle with the row's position and item, and any other mode reports an item click. When
 * the adapter has no listener, the click does nothing.
 */
package app.conversation;

import android.view.View;

import com.vivo.club.Beans.PinedConverData;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PinedClickListener implements View.OnClickListener {

    public final int mode;

    public final HotTopicAdapter adapter;
    /**
     * Fixed when the listener is created; the item is read at click time, so the item at this
     * index is whatever the list holds at that moment.
     */
    public final int position;

    public PinedClickListener(HotTopicAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            {
                HotTopicAdapter topicAdapter = adapter;
                Intrinsics.checkNotNullParameter(topicAdapter, "this$0");
                PinedActionListener onClickListener = topicAdapter.itemListener;
                if (onClickListener != null) {
                    CopyOnWriteArrayList items = topicAdapter.items;
                    int position2 = position;
                    // Throws IndexOutOfBoundsException if the list has shrunk below this position
                    // since binding.
                    Object item = items.get(position2);
                    // Throws NullPointerException if the list holds a null at this position.
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    onClickListener.onFollowToggled(position2, (PinedConverData) item);
                }
            }
                return;
            default:
            {
                HotTopicAdapter topicAdapter2 = adapter;
                Intrinsics.checkNotNullParameter(topicAdapter2, "this$0");
                PinedActionListener onItemClickListener = topicAdapter2.itemListener;
                if (onItemClickListener != null) {
                    Object item2 = topicAdapter2.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
                    onItemClickListener.onItemClicked((PinedConverData) item2);
                }
            }
                return;
        }
    }
}
