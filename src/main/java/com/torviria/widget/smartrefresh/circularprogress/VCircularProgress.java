/*
 * A ProgressBar that draws its progress with a RingDrawable. The constructor builds the drawable
 * from a RingSpec filled from resources and CommonUtils sizes, and the same spec object goes to
 * both the RingState and the drawable. getProgressDrawable and getCurrentDrawable return the ring
 * when one is installed and null otherwise. Progress changes and invalidation are passed on to
 * that ring.
 */
package com.torviria.widget.smartrefresh.circularprogress;

import app.ui.text.CommonUtils;

import ring.RingDrawable;
import ring.RingSpec;
import ring.RingState;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.bumptech.glide.d_2;

public class VCircularProgress extends ProgressBar {
    public final RingSpec spec;

    public VCircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        RingSpec ringSpec = new RingSpec();
        this.spec = ringSpec;
        // The base stroke width comes from one of two dimension resources, chosen by
        // ViewUtils.isOverSeas().
        int ringBaseWidth = (!app.viewutils.ViewUtils.isOverSeas() ? context.getResources().getDimensionPixelSize(2131168038) : context.getResources().getDimensionPixelSize(2131168039));
        if (d_2.isRomVersionAtLeast16(context)) {
            // Level 4 overseas, 5 otherwise, applied only when d_2.isRomVersionAtLeast16(context) holds.
            int limitLevel = app.viewutils.ViewUtils.isOverSeas() ? 4 : 5;
            // getLimitedFontSize works with the pixel width and its result is rounded back to
            // whole pixels.
            ringBaseWidth = Math.round(CommonUtils.getLimitedFontSize(context, limitLevel, ringBaseWidth));
        }
        ringSpec.width = ringBaseWidth;
        // The cap is half the width by integer division, so a width of 7 gives 3. The max with 0
        // turns a negative width into a cap of 0.
        ringSpec.capLength = Math.max(0, ringBaseWidth / 2);
        // Padding is half the difference between the subtitle and list dimensions, rounded; for
        // example, 40 and 30 give 5.
        ringSpec.padding = Math.round((CommonUtils.getSubtitleDimension(context) - CommonUtils.getListDimension(context)) / 2.0f);
        ringSpec.size = CommonUtils.getListDimension(context);
        ringSpec.gap = context.getResources().getColor(2131101102);
        ringSpec.color = context.getResources().getColor(2131101103);
        getContext();
        RingState mRS = new RingState();
        mRS.segments = 1;
        mRS.spec = ringSpec;
        setProgressDrawable(new RingDrawable(ringSpec, mRS));
    }

    public RingSpec getCircularProgressSpec() {
        return this.spec;
    }

    @Override // android.widget.ProgressBar
    public RingDrawable getProgressDrawable() {
        // Any other drawable, or none, yields null, and the callers below check for that before
        // using the ring.
        if (super.getProgressDrawable() instanceof RingDrawable) {
            return (RingDrawable) super.getProgressDrawable();
        }
        return null;
    }

    @Override // android.widget.ProgressBar
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // After the new value is stored, the ring is asked to jump to its current state instead of
        // animating there.
        if (getProgressDrawable() != null) {
            getProgressDrawable().jumpToCurrentState();
        }
    }

    @Override // android.view.View
    public final void invalidate() {
        super.invalidate();
        // getCurrentDrawable is the ring or null, so a non-ring drawable is not invalidated here.
        if (getCurrentDrawable() != null) {
            getCurrentDrawable().invalidateSelf();
        }
    }

    @Override // android.widget.ProgressBar
    public void setProgressDrawable(Drawable d) {
        if (d == null) {
            super.setProgressDrawable(null);
            return;
        }
        if (d instanceof RingDrawable) {
            RingDrawable progress = (RingDrawable) d;
            super.setProgressDrawable(progress);
            // Maps progress onto the Drawable level range 0 to 10000: progress 25 of max 100 gives
            // 2500. Float division keeps fractions from truncating to 0. With max 0, progress 0
            // casts to level 0 and positive progress casts to Integer.MAX_VALUE.
            progress.setLevel((int) ((float) getProgress() / getMax() * 10000.0f));
        } else {
            super.setProgressDrawable(d);
        }
    }

    @Override // android.widget.ProgressBar
    public Drawable getCurrentDrawable() {
        // Goes through getProgressDrawable, so the result is the ring or null even when the bar is
        // indeterminate.
        return getProgressDrawable();
    }
}
