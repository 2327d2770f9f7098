/*
 * Text view used as bubble content for an index bar. onTitleChanged sets the text and
 * onItemSelected sets the text color; the other IndexBarListener callbacks are ignored. onDraw
 * draws plain text that TextLayoutUtils flags as complex script by hand, centered in the padded
 * area. Spanned or ordinary text is left to the normal TextView drawing.
 */
package com.torviria.widget.components.indexbar;

import galralin.thumb.IndexBarListener;
import galralin.thumb.TextLayoutUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

public class VToastTextView extends TextView implements IndexBarListener {
    public VToastTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImageView getIconView() {
        return null;
    }

    public TextView getTextView() {
        return this;
    }

    @Override
    public final void onTitleChanged(CharSequence title) {
        setText(title);
    }

    @Override
    public final void onItemSelected(int colorFollow) {
        setTextColor(colorFollow);
    }

    @Override
    public final void onScrollChanged(float radius) {
    }

    @Override
    public final void onPositionChanged(int position) {
    }

    @Override
    public final void onImageLoaded(Bitmap bitmap, boolean forceDisplay, int position) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Hand drawing is used only for non-Spanned text, so any styling carried by spans is
        // always drawn by the regular TextView path.
        if (!(getText() instanceof Spanned) && TextLayoutUtils.isComplexScript(getText().toString())) {
            String displayText = getText().toString();
            // The paint is set to the current text color explicitly because drawText below
            // bypasses TextView's own color handling.
            getPaint().setColor(getCurrentTextColor());
            // Draw the text centered by hand
            float phoneBaseX = getPaint().measureText(displayText);
            // Horizontal start of the centered text: for example, width 200, padding 10 on each
            // side and text width 60 give (200 - 20 - 60) / 2 + 10 = 70.
            float centerX = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - phoneBaseX) / 2 + getPaddingLeft();
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            float v = Math.abs(fontMetrics.ascent + fontMetrics.leading);
            // Baseline that centers ascent plus descent vertically: for example, height 100 with
            // no padding, ascent -30, leading 0 and descent 8 give (100 - 38) / 2 + 30 = 61.
            float centerY = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - (v + Math.abs(fontMetrics.descent))) / 2 + getPaddingTop() + v;
            // The final drawing coordinates come from TextLayoutUtils, which receives the computed
            // center point; offsets[0] is x and offsets[1] is y.
            float[] offsets = TextLayoutUtils.getCenteredTextPosition(displayText, getPaint(), centerX, centerY, null);
            canvas.drawText(displayText, offsets[0], offsets[1], getPaint());
        } else {
            super.onDraw(canvas);
        }
    }
}
