/*
 * Spannable string whose setSpan skips calls with a negative start or end, or ones that would
 * change nothing, and swallows any exception from the underlying setSpan.
 */
package text.span;

import android.text.SpannableString;

public final class GuardedSpannable extends SpannableString {
    public GuardedSpannable(CharSequence paramCharSequence) {
        super(paramCharSequence);
    }

    public final void setSpan(Object paramObject, int paramInt1, int paramInt2, int paramInt3) {
        // A span already at the same range returns here even if the flags differ.
        if (getSpanStart(paramObject) == paramInt1 && getSpanEnd(paramObject) == paramInt2)
            return;
        if (paramInt1 < 0 || paramInt2 < 0)
            return;
        try {
            super.setSpan(paramObject, paramInt1, paramInt2, paramInt3);
            return;
        } catch (Exception exception) {
            return;
        }
    }
}
