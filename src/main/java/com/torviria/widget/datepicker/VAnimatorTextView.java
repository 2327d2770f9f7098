package com.torviria.widget.datepicker;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import app.datepicker.TextAnimatorListener;

/**
 * A calendar cell: its text over a circle. Draw type 1 fills the circle with the fill colour
 * fillColor; draw type 2 also rings it in the stroke colour. animateColors() animates the fill and
 * the text colour between two pairs of colours (AnimatorTextStyle.animateTo); each animation's
 * listener leaves the end colour in place.
 */
public class VAnimatorTextView extends TextView {
    private static final long DURATION_MS = 200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float strokeWidth;
    public int fillColor;
    private int strokeColor;
    private int drawType = 1;

    public VAnimatorTextView(Context context) {
        this(context, null);
    }

    public VAnimatorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = context.getResources().getDisplayMetrics().density;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        invalidate();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        invalidate();
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
        invalidate();
    }

    /** Animates the fill from fillFrom to fillTo and the text colour from textFrom to textTo. */
    public void animateColors(int fillFrom, int fillTo, int textFrom, int textTo) {
        ValueAnimator fill = ValueAnimator.ofObject(new ArgbEvaluator(), fillFrom, fillTo);
        fill.addUpdateListener(animation -> setFillColor((Integer) animation.getAnimatedValue()));
        fill.addListener(new TextAnimatorListener(this, fillTo, 0));
        ValueAnimator text = ValueAnimator.ofObject(new ArgbEvaluator(), textFrom, textTo);
        text.addUpdateListener(animation -> setTextColor((Integer) animation.getAnimatedValue()));
        text.addListener(new TextAnimatorListener(this, textTo, 1));
        fill.setDuration(DURATION_MS).start();
        text.setDuration(DURATION_MS).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - strokeWidth;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(cx, cy, radius, paint);
        if (drawType == 2) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        super.onDraw(canvas);
    }
}
