/*
 * Per-frame listener that reads the half sizes stored on an ImageLoadingEffect and writes corner
 * radii, a blur mask and a stroke width into a RoundRectRender. The half sizes must already be
 * set; SweepGradientSizeListener sets them when the view is measured and also starts the radii at
 * those full half sizes. Both switch branches run the same code, so mode has no effect on the
 * result.
 */
package app.effect;

import android.graphics.BlurMaskFilter;

import com.vivo.systemlighteffect.image.ImageLoadingEffect;

import app.animation3.UpdateListener;
import app.render.RoundRectRender;

/**
 * Sharpens the loading ring's corners from an ellipse into the rectangle while fading the blur and
 * narrowing the stroke. Every mode behaves the same.
 */
public final class BlurEffectUpdater implements UpdateListener {
    public final ImageLoadingEffect effect;
    public final int mode;
    public final RoundRectRender target;

    public BlurEffectUpdater(ImageLoadingEffect imageLoadingEffect, RoundRectRender roundRectRender, int mode) {
        this.mode = mode;
        this.effect = imageLoadingEffect;
        this.target = roundRectRender;
    }

    @Override // app.animation3.UpdateListener
    public final void onUpdate(float progress) {
        switch (this.mode) {
            case 0:
            case 1: {
                ImageLoadingEffect imageLoadingEffect = this.effect;
                // The half sizes are read on every frame, so a size change stored between frames
                // takes effect at once.
                float halfWidth = imageLoadingEffect.halfWidth;
                // Progress 0 keeps corner radii of the full half sizes, and progress 1 takes them to
                // zero.
                float remaining = 1.0f - progress;
                float scaledHalfHeight = imageLoadingEffect.halfHeight * remaining;
                RoundRectRender roundRectRender = this.target;
                roundRectRender.radiusX = halfWidth * remaining;
                roundRectRender.radiusY = scaledHalfHeight;
                // The blur radius falls from 33 at progress 0 to 3 at progress 1, and the 1.1
                // keeps it above zero at the end. The stroke narrows from 50 to 25, for example
                // 37.5 at progress 0.5.
                roundRectRender.paint.setMaskFilter(new BlurMaskFilter((1.1f - progress) * 30.0f, BlurMaskFilter.Blur.NORMAL));
                roundRectRender.paint.setStrokeWidth((1.0f - (progress * 0.5f)) * 50.0f);
                return;
            }
            default: {
                ImageLoadingEffect imageLoadingEffect = this.effect;
                float halfWidth = imageLoadingEffect.halfWidth;
                // Same computation as the branch above, used for every other mode.
                float remaining = 1.0f - progress;
                float scaledHalfHeight = imageLoadingEffect.halfHeight * remaining;
                RoundRectRender roundRectRender = this.target;
                roundRectRender.radiusX = halfWidth * remaining;
                roundRectRender.radiusY = scaledHalfHeight;
                roundRectRender.paint.setMaskFilter(new BlurMaskFilter((1.1f - progress) * 30.0f, BlurMaskFilter.Blur.NORMAL));
                roundRectRender.paint.setStrokeWidth((1.0f - (progress * 0.5f)) * 50.0f);
                return;
            }
        }
    }
}
