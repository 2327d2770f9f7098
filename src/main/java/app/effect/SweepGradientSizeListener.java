/*
 * Sizes the loading ring whenever its view is measured. It insets a rectangle 200 px from the left
 * and right edges and 140 px from the top and bottom, and stores the half sizes on the effect for
 * the blur updaters to read. It then installs a four-stop sweep gradient on the paint and sets the
 * RoundRectRender's bounds. Mode 0 treats the effect as an ImageLoadingEffect and every other mode
 * as an ImageLoadingEffect2; a mismatch throws ClassCastException.
 */
package app.effect;

import android.graphics.Paint;
import android.graphics.SweepGradient;

import com.vivo.systemlighteffect.image.ImageLoadingEffect;
import com.vivo.systemlighteffect.image.ImageLoadingEffect2;

import app.canvas.BaseCanvasEffect;
import app.render.MeshWarpListener;
import app.render.RoundRectRender;

public final class SweepGradientSizeListener implements MeshWarpListener {
    public final BaseCanvasEffect effect;
    /**
     * Must hold exactly four colors, one for each gradient stop; SweepGradient rejects a color
     * array whose length differs from the positions with IllegalArgumentException.
     */
    public final int[] gColors;
    public final int mode;
    public final Paint paint;
    public final RoundRectRender target;

    public SweepGradientSizeListener(BaseCanvasEffect baseCanvasEffect, int[] colors, Paint paint, RoundRectRender roundRectRender, int mode) {
        this.mode = mode;
        this.effect = baseCanvasEffect;
        this.gColors = colors;
        this.paint = paint;
        this.target = roundRectRender;
    }

    @Override // app.render.MeshWarpListener
    public final void onSizeChanged(int width, int height) {
        RoundRectRender roundRectRender = this.target;
        Paint paint = this.paint;
        int[] colors = this.gColors;
        BaseCanvasEffect baseCanvasEffect = this.effect;
        switch (this.mode) {
            case 0: {
                float centerX = width / 2.0f;
                ImageLoadingEffect imageLoadingEffect = (ImageLoadingEffect) baseCanvasEffect;
                // A view narrower than 400 or shorter than 280 gives negative half sizes, and so a
                // rectangle of negative width or height.
                imageLoadingEffect.halfWidth = centerX - 200.0f;
                float centerY = height / 2.0f;
                imageLoadingEffect.halfHeight = centerY - 140.0f;
                // The gradient centre works out to (centerX - halfWidth, centerY - halfHeight),
                // which is the rectangle's top-left corner, not its middle.
                paint.setShader(new SweepGradient(centerX - imageLoadingEffect.halfWidth, centerY - imageLoadingEffect.halfHeight, colors, new float[]{0.0f, 0.33f, 0.66f, 1.0f}));
                float halfWidth = imageLoadingEffect.halfWidth;
                float left = centerX - halfWidth;
                float halfHeight = imageLoadingEffect.halfHeight;
                float top = centerY - halfHeight;
                // Example at 1080 by 720: the centre is (540, 360) and the half sizes are 340 and
                // 220, giving left 200, top 140, width 680 and height 440.
                float rectWidth = halfWidth * 2.0f;
                float rectHeight = halfHeight * 2.0f;
                roundRectRender.left = left;
                roundRectRender.top = top;
                roundRectRender.width = rectWidth;
                roundRectRender.height = rectHeight;
                // Corner radii of the full half sizes make the ring an ellipse; the blur updaters
                // then scale them down by one minus progress.
                roundRectRender.radiusX = halfWidth;
                roundRectRender.radiusY = halfHeight;
                return;
            }
            default: {
                float centerX = width / 2.0f;
                ImageLoadingEffect2 imageLoadingEffect2 = (ImageLoadingEffect2) baseCanvasEffect;
                // Same layout as mode 0, stored on an ImageLoadingEffect2.
                imageLoadingEffect2.halfWidth = centerX - 200.0f;
                float centerY = height / 2.0f;
                imageLoadingEffect2.halfHeight = centerY - 140.0f;
                paint.setShader(new SweepGradient(centerX - imageLoadingEffect2.halfWidth, centerY - imageLoadingEffect2.halfHeight, colors, new float[]{0.0f, 0.33f, 0.66f, 1.0f}));
                float halfWidth = imageLoadingEffect2.halfWidth;
                float left = centerX - halfWidth;
                float halfHeight = imageLoadingEffect2.halfHeight;
                float top = centerY - halfHeight;
                float rectWidth = halfWidth * 2.0f;
                float rectHeight = halfHeight * 2.0f;
                roundRectRender.left = left;
                roundRectRender.top = top;
                roundRectRender.width = rectWidth;
                roundRectRender.height = rectHeight;
                roundRectRender.radiusX = halfWidth;
                roundRectRender.radiusY = halfHeight;
                return;
            }
        }
    }
}
