/*
 * Light drawable whose type picks which setters act: type 0 drives an ambient light effect, type 1
 * a border highlight effect. Each override builds a small Consumer for its operation and hands it
 * to applyAmbient or applyBorder, which run it on the effect held weakly in effectRef, or to
 * applyView for the host view, and then returns this. A call for the other type falls to
 * BaseEffectDrawable and returns null.
 */
package ambientlight;

import app.albeza.DeviceUtils;
import navigation.ActivityNavigator;
import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.ambientlight.AmbientLightEffect;
import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

public final class MultiLightEffectDrawable extends BaseEffectDrawable {
    public final int type; // 0 for Ambient, 1 for Border

    /**
     * The type is fixed at construction; EffectDrawableWrapper.create passes 0 or 1.
     */
    public MultiLightEffectDrawable(int t) {
        this.type = t;
    }

    // --- Ambient Light Methods ---

    @Override
    public MultiLightEffectDrawable initAmbient() {
        if (type == 0) {
            // Returns this even when the light-effect support check fails, so a non-null result
            // does not prove the state was applied.
            if (ActivityNavigator.isLightEffectSupported()) {
                applyAmbient(new AmbientStateSetter());
            }
            return this;
        }
        return super.initAmbient();
    }

    @Override
    public MultiLightEffectDrawable setGradient(int id, int[] colors, float[] ratios, float[] steps) {
        if (type == 0) {
            applyAmbient(new SetColorsConsumer(id, colors, ratios, steps));
            return this;
        }
        return super.setGradient(id, colors, ratios, steps);
    }

    @Override
    public MultiLightEffectDrawable setBlurRadius(int id, float value) {
        if (type == 0) {
            applyAmbient(new BlurRadiusConsumer(value, id, 1));
            return this;
        }
        return super.setBlurRadius(id, value);
    }

    @Override
    public MultiLightEffectDrawable setMode(int mode) {
        if (type == 0) {
            applyAmbient(new AnimationDurationSetter(mode));
            return this;
        }
        return super.setMode(mode);
    }

    @Override
    public MultiLightEffectDrawable setOffset(int offset) {
        if (type == 0) {
            // Shares AmbientShowHideAction with setOffsetMode; the final argument, 0 here and 1
            // there, is the only difference.
            applyAmbient(new AmbientShowHideAction(this, offset, 0));
            return this;
        }
        return super.setOffset(offset);
    }

    @Override
    public MultiLightEffectDrawable setAmbientLight(int id, float a, float b, float cx, float cy, float rx, float ry, float bx, float by) {
        if (type == 0) {
            applyAmbient(new RoundRectAmbientAdder(id, a, b, cx, cy, rx, ry, bx, by));
            return this;
        }
        return super.setAmbientLight(id, a, b, cx, cy, rx, ry, bx, by);
    }

    @Override
    public MultiLightEffectDrawable setHighlight(int id, float x, float y, float w, float h) {
        if (type == 0) {
            applyAmbient(new AmbientSizeUpdater(id, x, y, w, h));
            return this;
        }
        return super.setHighlight(id, x, y, w, h);
    }

    @Override
    public MultiLightEffectDrawable setMaskMode() {
        if (type == 0) {
            // Depends on viewRef being set rather than effectRef, since it goes through applyView.
            applyView(new ViewEffectConsumer(1, this));
            return this;
        }
        return super.setMaskMode();
    }

    @Override
    public MultiLightEffectDrawable setOffsetMode(int mode) {
        if (type == 0) {
            applyAmbient(new AmbientShowHideAction(this, mode, 1));
            return this;
        }
        return super.setOffsetMode(mode);
    }

    // --- Border Light Methods ---

    @Override
    public MultiLightEffectDrawable setColors(int[] colors, float[] ratios) {
        if (type == 1) {
            // Arrays that fail GradientColorsSetter's nine-entry check are dropped without notice,
            // yet this still returns this.
            applyBorder(new GradientColorsSetter(colors, ratios));
            return this;
        }
        return super.setColors(colors, ratios);
    }

    @Override
    public MultiLightEffectDrawable setSize(int w, int h) {
        if (type == 1) {
            // Uses AnimationDurationSetter with two arguments, the same class setMode uses with
            // one for the ambient type.
            applyBorder(new AnimationDurationSetter(w, h));
            return this;
        }
        return super.setSize(w, h);
    }

    @Override
    public MultiLightEffectDrawable setEnabled() {
        if (type == 1) {
            applyBorder(new EnabledSetter());
            return this;
        }
        return super.setEnabled();
    }

    @Override
    public MultiLightEffectDrawable setRenderMode() {
        if (type == 1) {
            applyView(new ViewEffectConsumer(2, this));
            return this;
        }
        return super.setRenderMode();
    }

    @Override
    public MultiLightEffectDrawable setEdgeLight() {
        if (type == 1) {
            applyBorder(new EdgeLightConfigurer());
            return this;
        }
        return super.setEdgeLight();
    }

    @Override
    public MultiLightEffectDrawable setLightStyle() {
        if (type == 1) {
            // setLightStyle and setShadowMode share VibrancyOrBorderAction, passing 2 and 1
            // respectively.
            applyBorder(new VibrancyOrBorderAction(2));
            return this;
        }
        return super.setLightStyle();
    }

    @Override
    public MultiLightEffectDrawable setShadowMode() {
        if (type == 1) {
            applyBorder(new VibrancyOrBorderAction(1));
            return this;
        }
        return super.setShadowMode();
    }

    @Override
    public MultiLightEffectDrawable setPosition(float x, float y) {
        if (type == 1) {
            applyBorder(new PositionSetter(x, y));
            return this;
        }
        return super.setPosition(x, y);
    }

    @Override
    public MultiLightEffectDrawable setStrokeWidth(float width) {
        if (type == 1) {
            // Forwards the width unchanged; StrokeWidthSetter doubles it before storing.
            applyBorder(new StrokeWidthSetter(width));
            return this;
        }
        return super.setStrokeWidth(width);
    }

    // --- Helper Methods ---

    public void applyBorder(Consumer op) {
        // Does nothing when effectRef is unset, the support check fails or the effect has been
        // collected; unlike applyAmbient it logs nothing.
        if (this.effectRef != null && DeviceUtils.getInstance().isAlbeZaSupported()) {
            // The cast assumes effectRef holds a BorderHighLightEffect; only type 1 calls this, so
            // a type 1 drawable's reference must hold that class.
            BorderHighLightEffect drawable = (BorderHighLightEffect) this.effectRef.get();
            if (drawable != null) {
                op.accept(drawable);
            }
        }
    }

    public void applyAmbient(Consumer op) {
        if (this.effectRef != null && DeviceUtils.getInstance().isAlbeZaSupported()) {
            // Same rule as applyBorder, for type 0 and AmbientLightEffect; a referent of another
            // class throws ClassCastException.
            AmbientLightEffect drawable = (AmbientLightEffect) this.effectRef.get();
            if (drawable != null) {
                op.accept(drawable);
            }
        } else {
            e_2.logInfo("AmbientLightDrawable", "ifAmbientLightEffectNotNUll: mMultipleAmbientEffectRef is null");
        }
    }

    /**
     * Raw weak reference to the platform effect, so the drawable never keeps it alive; it must be
     * assigned before any effect setter can change anything.
     */
    public WeakReference effectRef;
}
