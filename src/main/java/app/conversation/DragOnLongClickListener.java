/*
 * Starts a drag-and-drop when a view is long-clicked. The drag carries the clicked view's tag as
 * plain text, and its shadow is drawn from the stored target view. Every mode runs the same steps
 * and consumes the long click.
 */
package app.conversation;

import android.content.ClipData;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragOnLongClickListener implements android.view.View.OnLongClickListener {

    public final int mode;

    public final View target;

    public DragOnLongClickListener(int mode, View target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
            case 1:
            {
                View dragTarget = target;
                // Throws NullPointerException when target is null, before any drag data is built.
                Intrinsics.checkNotNullParameter(dragTarget, "$this_apply");
                Object tag = view.getTag();
                // The tag is used only when it is a CharSequence; an Integer tag, for example,
                // gives the item null text and the clip a null label.
                ClipData.Item item = new ClipData.Item(tag instanceof CharSequence ? (CharSequence) tag : null);
                Object labelTag = view.getTag();
                ClipData dragData = new ClipData(labelTag instanceof CharSequence ? (CharSequence) labelTag : null,
                        new String[]{"text/plain"}, item);
                // The shadow is drawn from target, not from the clicked view, so the dragged image
                // and the view that carries the tag can be different views.
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(dragTarget);
                // No local state is passed and the flags are 0; the boolean that startDragAndDrop
                // returns is ignored.
                view.startDragAndDrop(dragData, shadowBuilder, null, 0);
            }
                // Returning true marks the long click as handled, so no click event follows it.
                return true;
            default:
            {
                View dragTarget = target;
                Intrinsics.checkNotNullParameter(dragTarget, "$this_apply");
                Object tag = view.getTag();
                ClipData.Item item = new ClipData.Item(tag instanceof CharSequence ? (CharSequence) tag : null);
                Object labelTag = view.getTag();
                ClipData dragData = new ClipData(labelTag instanceof CharSequence ? (CharSequence) labelTag : null,
                        new String[]{"text/plain"}, item);
                View.DragShadowBuilder shadowBuilder2 = new View.DragShadowBuilder(dragTarget);
                view.startDragAndDrop(dragData, shadowBuilder2, null, 0);
            }
                return true;
        }
    }
}
