/*
 * Variant of the emoji edit text that adds an EmojiTextWatcher and turns off the custom touch
 * listener. It also keeps a selection from starting inside the first AbstractMetricSpan it
 * overlaps by moving the start to that span's end.
 */
package com.vivo.pre_pages.widget;

import app.zoom.EmojiTextWatcher;

import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.d_2;

import text.span.AbstractMetricSpan;

public class IQOOKeepStartSpanAndEmojiEditText extends IQOOEditText {

    public IQOOKeepStartSpanAndEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new EmojiTextWatcher(0));
    }

    /**
     * Because the parent's touchListener is then never set, onTouchEvent forwards nothing.
     */
    @Override
    public void setOnCustomTouchListener(View.OnTouchListener listener) {
        // no-op
    }

    @Override
    public void setSelection(int start) {
        super.setSelection(start);
    }

    @Override
    public final void onSelectionChanged(int selectionStart, int selectionEnd) {
        super.onSelectionChanged(selectionStart, selectionEnd);
        Editable text = getText();
        if (text != null && text.length() > 0) {
            int start = getSelectionStart();
            int end = getSelectionEnd();
            AbstractMetricSpan[] spans = text.getSpans(start, end, AbstractMetricSpan.class);
            if (!d_2.isNullOrEmptyArray(spans)) {
                AbstractMetricSpan span = spans[0];
                text.getSpanStart(null);
                span = spans[0];
                int spanEnd = text.getSpanEnd(span);

                // With a span over 0..5, a selection 2..8 becomes 5..8 and a caret at 3 moves to
                // 5. The second onSelectionChanged that setSelection triggers sees start equal to
                // spanEnd and changes nothing.
                if (start < spanEnd) {
                    if (end >= spanEnd) {
                        super.setSelection(spanEnd, end);
                    } else {
                        super.setSelection(spanEnd, spanEnd);
                    }
                }
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new BaseSavedState(superState);
    }

}
