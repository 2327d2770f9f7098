/*
 * A text view that calls CollectionUtils.applyBoldStyle(this, 20) when it is built and again
 * before every super.onDraw, so every frame is drawn with that style applied.
 */
package com.vivo.pre_pages.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.events.CollectionUtils;

public class BlodTextView extends AppCompatTextView {

    public BlodTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CollectionUtils.applyBoldStyle(this,20);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        CollectionUtils.applyBoldStyle(this,20);
        super.onDraw(canvas);
    }
}
