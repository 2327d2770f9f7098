/*
 * SpanWatcher whose callbacks all do nothing; GuardedSpannableFactory attaches one across each
 * text it creates.
 */
package text.span;

import android.text.SpanWatcher;
import android.text.Spannable;

public final class NoOpSpanWatcher implements SpanWatcher {
    public final void onSpanAdded(Spannable text, Object what, int start, int end) {}

    public final void onSpanChanged(Spannable text, Object what, int oldStart, int oldEnd, int start, int end) {}

    public final void onSpanRemoved(Spannable text, Object what, int start, int end) {}
}
