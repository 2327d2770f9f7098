package app.publish.holder;

import android.view.View;

/**
 * Layout listener of the post body's text input (PublishContentHolder): when the input grows or
 * shrinks while it has focus, the caret is brought back into view.
 */
public final class InputLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PublishContentHolder holder;

    public InputLayoutChangeListener(PublishContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop && holder.textInput.hasFocus()) {
            holder.textInput.bringPointIntoView(holder.textInput.getSelectionEnd());
        }
    }
}
