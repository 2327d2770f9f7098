/*
 * Image view for avatars that sets an accessibility label and prepares four paints with a thick
 * and a thin stroke width. It keeps equal padding on every side, sized from the active stroke
 * width. The mode flag picks the thick or thin width, and the strokable flag can reduce it to 0.1.
 * Every padding change passes through setPadding, which adds one pixel per side, and drawing is
 * left to the parent image view.
 */
package com.vivo.pre_pages.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.e_2;
import com.vivo.base_lib.utils.AccesibiltyUtil;
import com.vivo.pre_pages.R;

@SuppressWarnings("UnnecessaryLocalVariable")
public class ImageOfAvatarView extends AppCompatImageView {

    public Paint strokePaint;
    public Paint colorPaint;
    public Paint fillPaint;
    public Paint borderPaint;
    public float strokeWidth;
    public final float thinStrokeWidth;
    public boolean defaultMode;

    static {
        Math.sin(0);
        Math.cos(0);
        Math.sin(Math.PI / 2);
        Math.cos(Math.PI / 2);
        Math.sin(Math.PI);
        Math.cos(Math.PI);
        Math.sin(3 * Math.PI / 2);
        Math.cos(3 * Math.PI / 2);
        Math.sin(2 * Math.PI);
        Math.cos(2 * Math.PI);
        Math.sin(0);
        Math.cos(0);
        Math.sin(Math.PI);
        Math.cos(Math.PI / 2);
    }

    public ImageOfAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        AccesibiltyUtil.setContentDescription(this, R.string.image_content_desc);

        this.defaultMode = true;
        // Set before setDefaultOrWhiteMode below so the first padding uses a stroke width rather
        // than 0.1.
        this.strokable = true;
        this.strokeWidth = e_2.dpToPx(getContext(), 2.0F);
        this.thinStrokeWidth = e_2.dpToPx(getContext(), 1.0F);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(strokeWidth);

        colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint.setStyle(Paint.Style.STROKE);
        colorPaint.setStrokeJoin(Paint.Join.ROUND);
        colorPaint.setStrokeCap(Paint.Cap.ROUND);
        colorPaint.setStrokeWidth(thinStrokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeWidth(0);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);

        setDefaultOrWhiteMode(defaultMode);
    }

    /**
     * If strokeWidth is 6.0, default mode gives padding round(6.0) = 6, stored as 7 per side;
     * white mode computes it from thinStrokeWidth instead.
     */
    public void setDefaultOrWhiteMode(boolean isDefaultMode) {
        defaultMode = isDefaultMode;

        // update padding.
        int padding = Math.round(getRealStrokeWidth());
        setPadding(padding, padding, padding, padding);

        invalidate();
    }

    /**
     * Only the strokeWidth-based paints and the padding change; colorPaint keeps the thin width,
     * and in white mode the new padding still comes from thinStrokeWidth.
     */
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(strokeWidth);
        }
        if (borderPaint != null) {
            borderPaint.setStrokeWidth(strokeWidth);
        }
        // update padding.
        int padding = Math.round(getRealStrokeWidth());
        setPadding(padding, padding, padding, padding);

        invalidate();
    }

    public boolean strokable;

    @SuppressWarnings("SameParameterValue")
    public void setStrokable(boolean strokeable) {
        this.strokable = strokeable;
    }

    private float getRealStrokeWidth() {
        if (strokable) {
            return this.defaultMode ? strokeWidth : thinStrokeWidth;
        } else {
            // With the stroke off, round(0.1) is 0, so padding becomes one pixel per side.
            return 0.1f;
        }
    }

    public void setTintGray(boolean gray) {
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setColorId(int colorId) {
        if (colorPaint != null) {
            // colorId is a color resource id resolved through the view's resources; only
            // colorPaint changes and nothing is invalidated.
            colorPaint.setColor(getResources().getColor(colorId));
        }
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left + 1, top + 1, right + 1, bottom + 1);
    }
}
