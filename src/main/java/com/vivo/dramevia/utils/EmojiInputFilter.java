/*
 * An input filter that turns emoji codes matched by MarkupPatterns.emojiPattern into
 * EmojiSpanDrawable spans as text is entered. Each call first detaches spans in the range being
 * replaced in dest. It then walks the matches in source, copying the text between them and
 * wrapping each accepted code in a span wired to the given text view, bounds and callback. The
 * fields are set once in the constructor and shared by every span the filter creates.
 */
package com.vivo.dramevia.utils;

import android.graphics.Rect;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import app.html.MarkupPatterns;
import navigation.ActivityNavigator;
import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.pre_pages.utils.emoji.EmojiSpanDrawable;
import com.vivo.pre_pages.utils.emoji.EmojiSpanTag;

import java.util.regex.Matcher;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    /**
     * Set as the tag of each span this filter creates.
     */
    public final EmojiSpanTag emojiCallback;
    /**
     * When true, only emoji whose category is "QQ" become spans.
     */
    public final boolean qqOnly;
    public final Rect qqBounds;
    public final Rect defaultBounds;

    public EmojiInputFilter(TextView textView, Rect qqBounds, Rect defaultBounds, boolean qqOnly, EmojiSpanTag emojiCallback) {
        this.textView = textView;
        this.emojiCallback = emojiCallback;
        this.qqOnly = qqOnly;
        this.qqBounds = qqBounds;
        this.defaultBounds = defaultBounds;
    }

    // Replaces emoji codes in the inserted text with emoji spans; returns null when nothing was replaced
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // When a replacement removes characters, the spans in the removed range lose their text
        // view link.
        if (!CommonUtils.isEmpty(dest) && dend > dstart) {
            EmojiSpanDrawable[] spans = dest.getSpans(dstart, dend, EmojiSpanDrawable.class);
            if (spans != null && spans.length > 0) {
                for (EmojiSpanDrawable span : spans) {
                    span.textView = null;
                }
            }
        }
        if (CommonUtils.isEmpty(source)) {
            return null;
        }
        // When UiUtils2.hasNoCopySpan reports true, the source is kept unchanged.
        if (UiUtils2.hasNoCopySpan(source)) {
            return null;
        }
        Matcher matcher = MarkupPatterns.emojiPattern.matcher(source);
        SpannableStringBuilder newString = new SpannableStringBuilder();
        int prev = 0;
        boolean shouldChange = false;
        while (matcher.find(prev)) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            String matched = matcher.group();
            matcher.group(2);
            matcher.group(3);
            if (prev < matchStart) {
                newString.append(source.subSequence(prev, matchStart));
            }
            SpannableString emojiSpannableString = new SpannableString(matched);
            EmojiDatasUtil.EmojiItem item = EmojiDatasUtil.getEmoji(matched);
            // A code becomes a span only when EmojiDatasUtil knows it and, with qqOnly set, its
            // category is "QQ"; any other match is copied as plain text.
            if (item != null && (!qqOnly || CommonUtils.equalsNullSafe(item.category, "QQ"))) {
                EmojiSpanDrawable emojiSpanDrawable = new EmojiSpanDrawable(ActivityNavigator.appContext, item);
                emojiSpanDrawable.drawableHolder = EmojiDatasUtil.getDefaultEmojiRes(item.code);
                // QQ emoji take qqBounds and all others take defaultBounds, so the two sets can be
                // sized apart.
                emojiSpanDrawable.bounds = CommonUtils.equalsNullSafe(item.category, "QQ") ? qqBounds : defaultBounds;
                emojiSpanDrawable.textView = textView;
                emojiSpanDrawable.tag = emojiCallback;
                shouldChange = true;
                // The span covers the whole code with SPAN_EXCLUSIVE_EXCLUSIVE, so text typed
                // right beside it is not drawn into it.
                emojiSpannableString.setSpan(emojiSpanDrawable, 0, matched.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                newString.append(emojiSpannableString);
            } else {
                newString.append(matched);
            }
            prev = matchEnd;
        }
        if (prev < source.length()) {
            newString.append(source.subSequence(prev, source.length()));
        }
        if (shouldChange) {
            return newString;
        }
        return null;
    }
}
