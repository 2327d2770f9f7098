/*
 * Image view used as bubble content for an index bar. It receives item callbacks through
 * IndexBarListener but reacts only to onItemSelected and onImageLoaded. onItemSelected stores a
 * tint color. onImageLoaded wraps a non-recycled bitmap in a drawable, tints it with that stored
 * color and sizes it as a square fitting the padded content area.
 */
package com.torviria.widget.components.indexbar;

import galralin.thumb.IndexBarListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.torviria.core.utils.TorviRiaLog;

public class VToastImageView extends ImageView implements IndexBarListener {
    /**
     * Tint applied to the next loaded bitmap; 0 means no tint, and the value is only replaced by
     * onItemSelected.
     */
    public int tintColor;

    public VToastImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImageView getIconView() {
        return this;
    }

    public TextView getTextView() {
        return null;
    }

    @Override
    public final void onImageLoaded(Bitmap bitmap, boolean forceDisplay, int position) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // When the view has not been measured yet, measure(0, 0) measures it with unspecified
            // specs so the bounds below are not computed from zero sizes.
            if (getMeasuredWidth() == 0 && getMeasuredHeight() == 0) {
                measure(0, 0);
            }
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            // SRC_IN keeps the bitmap's alpha shape but replaces its colors with the tint, so a
            // transparent background stays transparent.
            if (tintColor != 0)
                drawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
            if (TorviRiaLog.debugEnabled) {
                TorviRiaLog.logDebug("galralin_6.1.0.1_VToastImageView", "showBitmapContent MeasuredWidth=" + getMeasuredWidth() + ",MeasuredHeight=" + getMeasuredHeight());
            }
            // The side is the smaller padded dimension; for example, measured 100 by 80 with
            // padding 10 on every side gives min(80, 60) = 60, so the drawable is bounded to 60 by
            // 60.
            int inSize = Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                    getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
            drawable.setBounds(0, 0, inSize, inSize);
            setImageDrawable(drawable);
        }
    }

    @Override
    public final void onItemSelected(int colorFollow) {
        tintColor = colorFollow;
    }

    @Override
    public final void onPositionChanged(int position) {
    }

    @Override
    public final void onScrollChanged(float radius) {
    }

    @Override
    public final void onTitleChanged(CharSequence title) {
    }
}
