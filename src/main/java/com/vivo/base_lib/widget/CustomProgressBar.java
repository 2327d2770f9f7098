/*
 * Determinate progress bar that draws itself as two rounded rectangles: a full track inside the
 * padding and, over it from the left, a fill whose width is the progress fraction of the padded
 * width. Colors and corner radius start from built-in defaults, may be replaced from XML
 * attributes at construction, and can be changed later through setters that update the paints and
 * redraw. The standard progress drawable is removed, so these two shapes form the whole bar.
 */
package com.vivo.base_lib.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.vivo.base_lib.AppResources;

public final class CustomProgressBar extends ProgressBar {
    /**
     * Corner radius in pixels shared by track and fill; 0 until set, giving square corners.
     */
    private float cornerRadius;
    private final Paint progressPaint;
    private int progressColor = Color.parseColor("#002A8D");
    private final Paint trackPaint;
    private int trackColor = Color.parseColor("#F2F3F5");

    private final void applyAttributes(AttributeSet attributeSet) throws Exception {
        if (attributeSet == null) {
            return;
        }
        // Each value falls back to the current field, so an attribute missing from XML keeps the
        // built-in default.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AppResources.styleable.CustomProgressBar);
        try {
            setProgressColor(obtainStyledAttributes.getColor(AppResources.styleable.CustomProgressBar_progressColor, this.progressColor));
            setTrackColor(obtainStyledAttributes.getColor(AppResources.styleable.CustomProgressBar_trackColor, this.trackColor));
            // getDimension returns pixels already scaled from the XML unit, for example 4dp at
            // density 2.0 gives 8.0.
            setCornerRadius(obtainStyledAttributes.getDimension(AppResources.styleable.CustomProgressBar_Radius, this.cornerRadius));
        } catch (Throwable e) {
            // On failure the TypedArray is closed in the finally, any close error is attached as
            // suppressed, and the original error is rethrown; on success it is closed after the
            // try.
            try {
                throw e;
            } finally {
                try {
                    obtainStyledAttributes.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
            }
        }
        obtainStyledAttributes.close();
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final int getProgressColor() {
        return this.progressColor;
    }

    public final int getTrackColor() {
        return this.trackColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Float division: progress 30 of max 120 gives 0.25; with max 0 the fraction is NaN or
        // infinite.
        float progress = (float) getProgress() / getMax();
        // Example: width 400 with 20 px padding on each side gives 0.25 * 360 = 90 px of fill.
        float width = progress * ((getWidth() - getPaddingLeft()) - getPaddingRight());
        RectF rectF = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float trackRadius = this.cornerRadius;
        // The track is drawn first so the fill paints over it.
        canvas.drawRoundRect(rectF, trackRadius, trackRadius, this.trackPaint);
        // The fill starts at the left padding and stays inside the track while the fraction is
        // between 0 and 1.
        RectF rectF2 = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getHeight() - getPaddingBottom());
        float progressRadius = this.cornerRadius;
        canvas.drawRoundRect(rectF2, progressRadius, progressRadius, this.progressPaint);
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // invalidate schedules onDraw so the new radius appears.
        invalidate();
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // onDraw reads the color from the paint; the field mirrors it for the getter and as the
        // fallback during attribute parsing.
        this.progressPaint.setColor(progressColor);
        invalidate();
    }

    public final void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
        this.trackPaint.setColor(trackColor);
        invalidate();
    }

    public CustomProgressBar(Context context) throws Exception {
        // Mask 6 defaults the attribute set to null and the style to the platform horizontal
        // progress bar style.
        this(context, null, 0, 6, null);
    }

    public CustomProgressBar(Context context, AttributeSet attributeSet) throws Exception {
        this(context, attributeSet, 0, 4, null);
    }

    public CustomProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) throws Exception {
        super(context, attributeSet, defStyleAttr);
        // Field initializers have run by now, so both paints start from the default colors.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.progressColor);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        this.progressPaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(this.trackColor);
        paint2.setStyle(style);
        this.trackPaint = paint2;
        // Forced determinate and without a progress drawable, so super.onDraw paints no bar of its
        // own.
        setIndeterminate(false);
        setProgressDrawable(null);
        // Runs last, after both paints exist, because the setters it calls write to them.
        applyAttributes(attributeSet);
    }

    // Default-argument constructor: bit 2 defaults the attribute set, bit 4 the style attribute
    public CustomProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker)
            throws Exception {
        // Unlike the sibling widgets, the defaulted style here is the platform horizontal progress
        // bar style, not 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet,
                (defaultsMask & 4) != 0 ? android.R.attr.progressBarStyleHorizontal : defStyleAttr);
    }
}
