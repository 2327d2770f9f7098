/*
 * Handles the end of an emoji bitmap load started by EmojiSpanDrawable.getDrawable. It keeps the
 * bitmap on the span's soft reference, re-attaches the span at its current range in the text
 * view's Spannable, and invalidates the view so the next draw finds the bitmap.
 */
package com.vivo.pre_pages.utils.emoji;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.Spanned;

import app.glide.listeners.NoOpRequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.SoftReference;

public final class EmojiResourceCallback extends NoOpRequestListener {
    public final EmojiSpanDrawable span;

    public EmojiResourceCallback(EmojiSpanDrawable emojiSpanDrawable) {
        this.span = emojiSpanDrawable;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // The loaded bitmap is kept until its reference is cleared. The soft reference lets it be reclaimed under
        // memory pressure.
        if (span.cachedBitmap == null || span.cachedBitmap.get() == null) {
            // A bitmap that is still alive is kept, so a second load finishing later does not
            // replace it.
            span.cachedBitmap = new SoftReference(bitmap);
        }
        if (span.textView != null) {
            CharSequence text = span.textView.getText();
            if (text instanceof Spannable) {
                // This local named span is the text; this.span is the emoji drawable.
                Spannable span = (Spannable) text;
                int spanStart = span.getSpanStart(this.span);
                int spanEnd = span.getSpanEnd(this.span);
                // getSpanStart returns -1 once the span has been detached from the text, so a span
                // that is no longer in the text fails this check and is left alone.
                if (spanStart >= 0 && spanEnd > spanStart && spanEnd <= span.length()) {
                    // Re-attach the span so the text view picks up the loaded bitmap
                    try {
                        span.removeSpan(this.span);
                        span.setSpan(this.span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                    }
                }
            }
        }
        // This runs even when the span could not be re-attached, so a redraw still reaches
        // getDrawable and picks up cachedBitmap.
        if (this.span.textView != null) {
            this.span.textView.invalidate();
        }
        return false;
    }
}
