/*
 * Edit text for emoji input. It reads the emoji width and height from layout attributes, watches
 * its own text, and installs span-strip, combining-mark and emoji-helper input filters. Line
 * breaking starts high-quality and drops to simple on the first edit. When an animated drawable
 * invalidates, the first emoji span that has a drawable is applied again. Each touch event goes to
 * an optional custom listener before normal handling.
 */
package com.vivo.pre_pages.widget;

import compat.EditTextCompat;

import animation.AnimationDecoder;

import styleable.StyleableAttrs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.text.CommonUtils;
import app.ui.text.UiUtils2;

import com.vivo.base_lib.widget.RoundEditext;
import com.vivo.dramevia.utils.CombiningMarkFilter;
import com.vivo.dramevia.utils.SpanStripFilter;
import com.vivo.dramevia.utils.emoji.EmojiDatasUtil;
import com.vivo.pre_pages.utils.emoji.EmojiSpanDrawable;

/** @noinspection EmptyMethod*/
public class IQOOEditText extends RoundEditext implements TextWatcher {
    /**
     * Returned by getImageSpans for empty text, so callers always get a non-null array without a
     * new allocation.
     */
    public static final EmojiSpanDrawable[] EMPTY_SPANS = new EmojiSpanDrawable[0];

    public int emojiHeight = 57;

    public int emojiWidth = 19;

    public IQOOEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta =  context.obtainStyledAttributes(attrs, StyleableAttrs.EMOJI_TEXT);
        // Index 1 is the width and index 0 the height; the defaults above stay when an attribute
        // is absent.
        emojiWidth = ta.getInt(1, emojiWidth);
        emojiHeight = ta.getInt(0, emojiHeight);
        ta.recycle();

        this.addTextChangedListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EditTextCompat.configure(this);
        }

        setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);

        // The helper gets the sizes as plain ints, so changing emojiWidth or emojiHeight later
        // does not reach it.
        UiUtils2.setFiltersIfNeeded(this,
                new SpanStripFilter(),
                new CombiningMarkFilter(),
                UiUtils2.createTextHelper(this, emojiWidth,emojiHeight, EmojiDatasUtil.EmojiLoaded_Listener));
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before every edit because the constructor made this view its own watcher, and
        // nothing in this class restores high-quality breaking.
        setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable dr) {
        super.invalidateDrawable(dr);
        if (dr instanceof AnimationDecoder) {
            EmojiSpanDrawable imageSpan = getImageSpan();
            if (imageSpan != null) {
                Editable editable = getText();
                if (!CommonUtils.isEmpty(editable) && editable instanceof Editable) {
                    // Setting the span again at its current range makes the editable report it as
                    // changed, so the new animation frame is drawn. Only the first span with a
                    // drawable is refreshed, whichever drawable invalidated.
                    editable.setSpan(imageSpan,
                            editable.getSpanStart(imageSpan),
                            editable.getSpanEnd(imageSpan),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /**
     * Returns the first span whose drawable is non-null: for spans A (no drawable), B and C it
     * returns B, and it returns null when none has one.
     */
    private EmojiSpanDrawable getImageSpan() {
        EmojiSpanDrawable[] spans = getImageSpans();
        if (spans.length > 0) {
            for (EmojiSpanDrawable item : spans) {
                if (item.getDrawable() != null) {
                    return item;
                }
            }
        }

        return null;
    }

    private EmojiSpanDrawable[] getImageSpans() {
        EmojiSpanDrawable [] emptySpan = EMPTY_SPANS;

        Editable editable = getText();
        if (!CommonUtils.isEmpty(editable) && editable instanceof Spanned ) {
            return ((Spanned) editable).getSpans(0, editable.length(), EmojiSpanDrawable.class);
        }

        return emptySpan;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public View.OnTouchListener touchListener;

    public void setOnCustomTouchListener(View.OnTouchListener listener) {
        touchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The listener's return value is ignored, so it can watch events but never consume them.
        if(touchListener != null) {
            touchListener.onTouch(this, event);
        }
        return super.onTouchEvent(event);
    }
}
