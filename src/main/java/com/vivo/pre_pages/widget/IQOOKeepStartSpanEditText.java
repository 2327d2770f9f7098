/*
 * Plain EditText, not derived from the emoji edit text, with the same rule that a selection must
 * not start inside the first AbstractMetricSpan it overlaps. It adds an EmojiTextWatcher,
 * configures span editing on Android Q and later, and installs span-strip and combining-mark
 * filters with no emoji helper.
 */
package com.vivo.pre_pages.widget;

import compat.EditTextCompat;

import app.zoom.EmojiTextWatcher;

import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import app.ui.text.UiUtils2;

import com.bumptech.glide.d_2;
import com.vivo.dramevia.utils.CombiningMarkFilter;
import com.vivo.dramevia.utils.SpanStripFilter;

import text.span.AbstractMetricSpan;

public class IQOOKeepStartSpanEditText extends EditText {

    public IQOOKeepStartSpanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EditTextCompat.configureSpanEdit(this);
        }

        // Nothing in this class changes the break strategy afterwards, so high-quality breaking
        // stays set.
        setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
        addTextChangedListener(new EmojiTextWatcher(1));

        UiUtils2.setFiltersIfNeeded(this,
                new SpanStripFilter(),
                new CombiningMarkFilter());
    }

    /**
     * Not an override, since EditText has no such method; it stores nothing, so callers get no
     * touch forwarding from it.
     */
    @SuppressWarnings("EmptyMethod")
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

                // With a span over 4..10, a selection 6..7 becomes a caret at 10 because end is
                // before spanEnd, and a selection 6..12 becomes 10..12. A selection already
                // starting at 10 is left alone, which stops the re-entrant call from looping.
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
