/*
 * Builds a GuardedSpannable for any text and attaches a NoOpSpanWatcher over its full length with
 * exclusive-exclusive flags.
 */
package text.span;

import android.text.Spannable;
import android.text.Spanned;

public final class GuardedSpannableFactory extends Spannable.Factory {
    public final Spannable newSpannable(CharSequence paramCharSequence) {
        GuardedSpannable guardedSpannable = new GuardedSpannable(paramCharSequence);
        // This attach itself goes through the guarded setSpan.
        guardedSpannable.setSpan(new NoOpSpanWatcher(), 0, guardedSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return guardedSpannable;
    }
}
