/*
 * Removes a pre-draw listener from a TextView's tree observer once that view is detached from its
 * window. It unregisters itself at the same moment, so it fires at most once per registration, and
 * attaching does nothing.
 */
package tabs.util;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;


public final class PreDrawDetachListener implements View.OnAttachStateChangeListener {
    public final TextView view;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;

    public PreDrawDetachListener(TextView textView, ViewTreeObserver.OnPreDrawListener preDrawListener) {
        view = textView;
        this.preDrawListener = preDrawListener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        TextView textView = this.view;
        textView.removeOnAttachStateChangeListener(this);
        // A ViewTreeObserver that is no longer alive throws IllegalStateException on removal,
        // which is why isAlive is checked first.
        if (textView.getViewTreeObserver() != null && textView.getViewTreeObserver().isAlive()) {
            textView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    }
}
