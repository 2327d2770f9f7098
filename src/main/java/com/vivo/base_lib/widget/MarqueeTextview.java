/*
 * A single-line TextView whose text scrolls as a marquee without stopping. It always reports
 * itself focused and passes only focus gains to its superclass, so leaving focus never turns it
 * into a still view.
 */
package com.vivo.base_lib.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class MarqueeTextview extends AppCompatTextView {

    public MarqueeTextview(Context context) {
        this(context, null);
        // Constructors chain, so init runs up to three times; each run applies the same settings.
        this.init();
    }

    public MarqueeTextview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.init();
    }

    public MarqueeTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private final void init() {
        // -1 is the marquee repeat limit that TextView reads as repeating forever.
        this.setRepeatCount(-1);
    }

    // Always report focus so the marquee keeps scrolling.
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused,
                                   int direction,
                                   Rect previouslyFocusedRect) {
        // Focus loss is not forwarded, so the superclass's focus-loss handling is skipped.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        // Losing window focus is likewise not passed to the superclass.
        if (focused) {
            super.onWindowFocusChanged(focused);
        }

    }

    /**
     * Sets the single line, marquee ellipsize and focusability that a marquee needs, then the
     * repeat count.
     */
    public final void setRepeatCount(int count) {
        this.setSingleLine();
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setFocusable(true);
        this.setMarqueeRepeatLimit(count);
        this.setFocusableInTouchMode(true);
    }
}
