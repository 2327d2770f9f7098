/*
 * An input filter that keeps RoundedTagSpan and PaddedTextSpan on inserted text and removes every
 * other span.
 */
package com.vivo.dramevia.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import text.span.PaddedTextSpan;
import text.span.RoundedTagSpan;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

public final class SpanStripFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!CommonUtils.isEmpty(source)) {
            if (UiUtils2.hasNoCopySpan(source)) {
                return null;
            }
            // Only SpannableStringBuilder sources are rewritten; any other source returns null and
            // is kept as entered.
            if (!(source instanceof Spanned) || !(source instanceof SpannableStringBuilder)) {
                return null;
            }
            // Works on a copy of the start..end range, so the spans on the source itself stay in
            // place.
            SpannableStringBuilder copy = new SpannableStringBuilder(source, start, end);
            int len = copy.length();
            for (Object span : copy.getSpans(0, len, Object.class)) {
                if (!(span instanceof RoundedTagSpan)) {
                    if (!(span instanceof PaddedTextSpan)) {
                        copy.removeSpan(span);
                    }
                }
            }
            return copy;
        }
        return null;
    }
}
