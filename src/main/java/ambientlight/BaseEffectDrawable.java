/*
 * Base drawable for the light effects: it draws, sizes and reports opacity through an optional
 * inner EffectDrawable, and implements every EffectOperations setter as a stub that returns null.
 * MultiLightEffectDrawable overrides those setters, so a plain instance accepts the calls and
 * changes nothing. The start/stop helpers route to these overridable setters, and applyView runs a
 * callback against the host view held weakly in viewRef, only when the device support check
 * passes.
 */
package ambientlight;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.canvas.EffectDrawable;
import app.albeza.DeviceUtils;
import com.bumptech.glide.e_2;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

public class BaseEffectDrawable extends Drawable implements EffectOperations {
    /**
     * Held weakly so the drawable does not keep its view alive; applyView skips the callback once
     * the view has been collected.
     */
    public WeakReference<View> viewRef;
    /**
     * Optional delegate; draw, onBoundsChange and getOpacity each test it for null, so leaving it
     * unset yields an empty drawable of unknown opacity.
     */
    public EffectDrawable innerDrawable;

    public final void draw(Canvas canvas) {
        if (this.innerDrawable != null) {
            this.innerDrawable.draw(canvas);
        }
    }

    public final int getOpacity() {
        // Reports PixelFormat.TRANSLUCENT (-3) when an inner drawable exists and PixelFormat.UNKNOWN
        // (0) when there is none.
        return this.innerDrawable != null ? -3 : 0;
    }

    public final void setAlpha(int alpha) {
        if (this.innerDrawable != null) {
            this.innerDrawable.getClass();
        }
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        if (this.innerDrawable != null) {
            this.innerDrawable.getClass();
        }
    }

    public final void onBoundsChange(Rect bounds) {
        // Calls super first so this drawable's own bounds are recorded, then gives the inner
        // drawable the same rectangle so it draws over the identical area.
        super.onBoundsChange(bounds);
        if (this.innerDrawable != null) {
            this.innerDrawable.setBounds(bounds);
        }
    }

    /**
     * Each setter below returns null here; the subclass returns itself only when the call fits its
     * type, so a null result tells the caller the call was not handled.
     */
    public MultiLightEffectDrawable initAmbient() {
        return null;
    }

    public MultiLightEffectDrawable setGradient(int id, int[] int2, float[] float2, float[] float3) {
        return null;

    }

    public MultiLightEffectDrawable setBlurRadius(int id, float radius) {
        return null;
    }

    public MultiLightEffectDrawable setMode(int mode) {
        return null;
    }

    public MultiLightEffectDrawable setColors(int[] cols, float[] radis) {
        return null;
    }

    public MultiLightEffectDrawable setSize(int width, int height) {
        return null;
    }

    public MultiLightEffectDrawable setOffset(int offSet) {
        return null;
    }

    public MultiLightEffectDrawable setEnabled() {
        return
                null;
    }

    public MultiLightEffectDrawable setRenderMode() {
        return
                null;
    }

    public MultiLightEffectDrawable setAmbientLight(int n, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9) {
        return
                null;
    }

    public MultiLightEffectDrawable setHighlight(int n, float f2, float f3, float f4, float f5) {
        return
                null;
    }

    public MultiLightEffectDrawable setEdgeLight() {
        return
                null;
    }

    public MultiLightEffectDrawable setLightStyle() {
        return
                null;
    }

    public MultiLightEffectDrawable setMaskMode() {
        return
                null;
    }

    public MultiLightEffectDrawable setOffsetMode(int n) {
        return
                null;
    }

    public MultiLightEffectDrawable setShadowMode() {
        return
                null;
    }

    public MultiLightEffectDrawable setPosition(float f2, float f3) {
        return
                null;
    }

    public MultiLightEffectDrawable setStrokeWidth(float f2) {
        return
                null;
    }

    /** Shows the ambient light of the given id, as setOffset does; the tab indicator's animation starts it. */
    public final void startAmbient(int id) {
        setOffset(id);
    }

    /** Hides the ambient light of the given id, as setOffsetMode does. */
    public final void stopAmbient(int id) {
        setOffsetMode(id);
    }

    /** Shows the border highlight, as setShadowMode does. */
    public final void startBorder() {
        setShadowMode();
    }

    /** Hides the border highlight, as setLightStyle does. */
    public final void stopBorder() {
        setLightStyle();
    }

    public final void applyView(Consumer consumer) {
        // Runs the consumer only when a view reference exists and the device passes the support
        // check; a reference whose view was collected is skipped without logging, while the log in
        // the else branch also fires when only the support check fails.
        if (this.viewRef != null && DeviceUtils.getInstance().isAlbeZaSupported()) {
            View v = (View) this.viewRef.get();
            if (v != null) {
                consumer.accept(v);
            }
        } else {
            e_2.logInfo("BaseEffectDrawable", "ifViewNotNUll: mViewRef is null");
        }
    }


}
