/*
 * An input filter that rebuilds each inserted text without the characters of one regex class,
 * copying the runs between matches into a new builder. It returns null only for empty input, which
 * the framework takes as keeping the text unchanged.
 */
package com.vivo.dramevia.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import app.media.TypedHolder;
import app.ui.text.CommonUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Strips combining diacritics, Thai marks, direction marks, zero-width joiners and the object replacement character
public final class CombiningMarkFilter implements InputFilter {
    public final String replacementChar = String.valueOf(new char[]{65532});
    /**
     * Always false, so the class never gains carriage return and line feed, and line breaks
     * survive.
     */
    public final boolean multiLine = false;

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence charSequence;
        if (!CommonUtils.isEmpty(source)) {
            charSequence = new SpannableStringBuilder();
            // Compiled on every call; flag 2 is Pattern.CASE_INSENSITIVE.
            Pattern pattern = Pattern.compile(new StringBuffer("[\u0300-\u036f\u0e31\u0e34-\u0e3a\u0e47-\u0e4e\u200e\u200f\u200c\u200d").append(this.replacementChar).append(this.multiLine ? "\r\n" : "").append("]").toString(), 2);
            Matcher matcher = pattern.matcher(source);
            int len = source.length();
            int pos = 0;
            while (matcher.find(pos)) {
                int matchStart = matcher.start();
                int matchEnd = matcher.end();
                matcher.group();
                if (pos < matchStart) {
                    ((SpannableStringBuilder) charSequence).append(source, pos, matchStart);
                }
                pos = matchEnd;
            }
            // Copies the tail after the last match, or the whole text when nothing matched, so the
            // result is a new builder even when no character was removed.
            if (pos < len) {
                try {
                    ((SpannableStringBuilder) charSequence).append(source, pos, len);
                } catch (Exception e) {
                    // If the append fails, the message is shown as a toast and the text built so
                    // far is returned.
                    TypedHolder.showToastText(e.getMessage());
                }
            }
        } else {
            charSequence = null;
        }
        return charSequence;
    }
}
