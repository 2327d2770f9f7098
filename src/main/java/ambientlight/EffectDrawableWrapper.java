/*
 * Drawable facade built through create, which picks the effect by kind: 0 an ambient
 * MultiLightEffectDrawable, 1 a border one, any other value a plain BaseEffectDrawable. Each
 * method it defines forwards to that effect, and the drawable returned by the setters is
 * discarded.
 */
package ambientlight;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public final class EffectDrawableWrapper extends Drawable {

    public static EffectDrawableWrapper create(int i, View view) {
        BaseEffectDrawable effectDrawable = null;

        switch (i) {
            case 0:
                effectDrawable = new MultiLightEffectDrawable(0);
                effectDrawable.viewRef = new WeakReference<>(view);
                break;
            case 1:
                effectDrawable = new MultiLightEffectDrawable(1);
                effectDrawable.viewRef = new WeakReference<>(view);
                break;
            default:
                // The fallback gets no view reference, so any applyView call on it only logs.
                effectDrawable = new BaseEffectDrawable();
                break;
        }

        EffectDrawableWrapper wrapper = new EffectDrawableWrapper();
        wrapper.effect = effectDrawable;
        return wrapper;
    }

    /**
     * Set only by create; every method dereferences it, so a wrapper built with the default
     * constructor fails on first use.
     */
    public BaseEffectDrawable effect;

    public final void setColors(int[] col, float[] ratios) {
        this.effect.setColors(col, ratios);
    }

    public final void setPosition(float x, float y) {
        this.effect.setPosition(x, y);
    }

    public final void setSize(int i, int i2) {
        this.effect.setSize(i, i2);
    }

    public final void draw(Canvas canvas) {
        this.effect.draw(canvas);
    }

    /**
     * Forwarded as is; only an ambient effect (kind 0) acts on it, receiving it as
     * AmbientSizeUpdater with the id first.
     */
    public final void setHighlight(int i, float f, float f2, float f3, float f4) {
        this.effect.setHighlight(i, f, f2, f3, f4);
    }

    public final int getOpacity() {
        return this.effect.getOpacity();
    }

    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.effect.onBoundsChange(rect);
    }

    public final void setAlpha(int i) {
        this.effect.setAlpha(i);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.effect.setColorFilter(colorFilter);
    }
}
