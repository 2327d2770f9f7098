/*
 * Adapts a BaseCanvasEffect to the Drawable API. Drawing and bounds changes are forwarded to the
 * effect while one is attached; alpha and color filters are ignored.
 */
package app.canvas;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.render.BaseRenderNode;

public final class EffectDrawable extends Drawable {
    public BaseCanvasEffect effect;
    public int lastHeight;
    public int lastWidth;

    @Override
    public final int getOpacity() {
        // -1 is PixelFormat.OPAQUE.
        return -1;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void draw(Canvas canvas) {
        BaseCanvasEffect baseCanvasEffect = this.effect;
        // Draws when an effect is attached and either it supports hardware draw and the canvas is
        // accelerated, or it does not support hardware draw at all; a hardware-capable effect on a
        // software canvas is skipped.
        if (baseCanvasEffect != null && ((baseCanvasEffect.supportsHardwareDraw() && canvas.isHardwareAccelerated()) || !this.effect.supportsHardwareDraw())) {
            this.effect.draw(canvas);
        }
    }

    @Override
    public void onBoundsChange(Rect rect) {
        BaseRenderNode baseRenderNode = this.effect;
        if (baseRenderNode != null) {
            // Reports the new size together with the previous one, which is 0x0 on the first
            // change. Sizes are recorded only while an effect is attached, so bounds that change
            // while none is attached are never stored.
            baseRenderNode.onSizeChanged(rect.width(), rect.height(), this.lastWidth, this.lastHeight);
            this.lastWidth = rect.width();
            this.lastHeight = rect.height();
        }
    }
}
