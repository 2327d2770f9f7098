/*
 * Holds the paint, renderer, shader and two animation tasks for one ambient light effect, with the
 * int type choosing how it draws. Type 1 uses a white paint with a PaintRenderer, type 4 a
 * RadialGradient with a GradientRenderer, and any other type a RoundRectRender filled by a runtime
 * shader loaded from a raw resource. initShader reads width, height and the renderer bounds at the
 * moment it runs. setPosition also stores mShaderType, which decides how a type 2 node grows.
 * AmbientEffectAnimationListener reads this node's public fields on every tick of appearAnimation
 * and of the task returned by getHideAnimation.
 */
package ambient;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.view.animation.PathInterpolator;

import app.animation3.AnimationTask;
import app.render.ChildNode;
import app.render.GradientRenderer;
import app.render.PaintRenderer;
import app.render.RoundRectRender;
import app.smear.ShaderUniforms;
import app.ui.text.UiUtils2;
import com.vivo.account.AccountHelper;
import effects.ShaderEffects;

import java.math.BigDecimal;

public final class AmbientEffectNode {
    /**
     * Set to true in the constructor and final, so it never changes after construction.
     */
    public final boolean alphaEnabled;
    public final AnimationTask appearAnimation;
    public AnimationEndCallback appearEndCallback;
    /**
     * Start and end colors for the type 4 RadialGradient. They are built opaque here, and
     * initShader makes the end color fully transparent.
     */
    public int[] mColors;
    public int colorStart = Color.parseColor("#ffffff");
    public int colorEnd = Color.parseColor("#ffffff");
    public int duration = 200;
    public float alphaScale = 1.0f;
    public int effectId = 0;
    public final Context mContext;
    public float width;
    public float height;
    public float inset = 0.0f;
    public float blurRadius = 100.0f;
    public float flowX;
    public float flowY;
    /**
     * Latest positive appear progress, or 1 after applyInitialState(0). While it is 0, a hide ends
     * at once and getHideAnimation keeps the hide duration unchanged.
     */
    public float lastAppearValue;
    public final AnimationTask hideAnimation;
    public AnimationEndCallback hideEndCallback;
    /**
     * Rows of RGBA floats for the runtime shader. The row count, from 2 to 10, picks the setter
     * used in applyGradientColors.
     */
    public float[][] mGradientColors;
    public float[] mGradientSteps;
    public float mOffsetX;
    public float mOffsetY;
    public Shader mResultingShader;
    /**
     * Mode stored by setPosition: 0 or 2 for a wide node, 1 or 3 for a tall one, and 5 when no
     * side is picked.
     */
    public int mShaderType;
    public final int type;
    public final ChildNode renderer;
    public final Paint paint;
    public float gradientRadius;
    /**
     * Ratio passed to UiUtils2.setPaintHdrInfo. setHdrRadio only accepts values from 1 to 8.
     */
    public float hdrRadio = 1.2f;

    public AmbientEffectNode(int type, Context context) {
        // Field initializers run before this body, so colorStart, colorEnd and duration (200) are
        // already set when mColors and the hide task are built.
        this.mGradientSteps = new float[]{0.0f, 1.0f};
        this.mColors = new int[]{Color.argb(255, Color.red(this.colorStart), Color.green(this.colorStart), Color.blue(this.colorStart)), Color.argb(255, Color.red(this.colorEnd), Color.green(this.colorEnd), Color.blue(this.colorEnd))};
        this.mGradientColors = new float[][]{new float[]{1.0f, 1.0f, 1.0f, 0.8f}, new float[]{1.0f, 1.0f, 1.0f, 0.2f}};
        Paint paint = new Paint();
        this.paint = paint;
        this.alphaEnabled = true;
        // Each task gets an update listener and an end listener bound to this node. The type
        // numbers 0 to 3 must match the cases in AmbientEffectAnimationListener.
        this.appearAnimation = new AnimationTask(0, 200, new AmbientEffectAnimationListener(this, 0), new AmbientEffectAnimationListener(this, 1));
        this.hideAnimation = new AnimationTask(0, this.duration, new AmbientEffectAnimationListener(this, 2), new AmbientEffectAnimationListener(this, 3));
        this.type = type;
        this.mContext = context;
        ChildNode childNode;
        // The listener casts the renderer by type, so this choice must stay in step with those
        // casts.
        if (type == 1) {
            childNode = new PaintRenderer(paint);
        } else if (type == 4) {
            childNode = new GradientRenderer(paint);
        } else {
            childNode = new RoundRectRender(paint);
        }
        this.renderer = childNode;
        // Both tasks share the same cubic Bezier easing curve.
        this.appearAnimation.interpolator = new PathInterpolator(0.25F, 0.45F, 0.3F, 1.0F);
        this.hideAnimation.interpolator = new PathInterpolator(0.25F, 0.45F, 0.3F, 1.0F);
    }

    public final void enableVibrancyEffect() {
        // setVibrancyEffect(true) is invoked by name through AccountHelper.invokeMethod rather
        // than called directly on Paint.
        AccountHelper.invokeMethod(this.paint, "setVibrancyEffect", new Class[]{Boolean.TYPE}, new Object[]{Boolean.TRUE});
    }

    public final void initShader() {
        Paint paint = this.paint;
        int type = this.type;
        if (type == 1) {
            paint.setColor(-1);
        } else {
            Shader shader;
            if (type == 4) {
                this.mColors[0] = Color.argb(255, Color.red(this.colorStart), Color.green(this.colorStart), Color.blue(this.colorStart));
                this.mColors[1] = Color.argb(0, Color.red(this.colorEnd), Color.green(this.colorEnd), Color.blue(this.colorEnd));
                ChildNode childNode = this.renderer;
                // The gradient is centred on the renderer's bounds as they are when this runs.
                shader = new RadialGradient(childNode.left + childNode.width / 2.0f, childNode.top + childNode.height / 2.0f, this.gradientRadius, this.mColors, this.mGradientSteps, Shader.TileMode.CLAMP);
            } else {
                // Other types build a runtime shader from raw resource text, then set its colors,
                // reset it, size it to width by height and prepare it, in that order.
                RuntimeShader runtimeShader = BaseItemBuilder.createShaderFromResource(com.bumptech.glide.d_2.readRawResourceText(2131820557, this.mContext));
                shader = runtimeShader;
                applyGradientColors(runtimeShader);
                BaseItemBuilder.resetShader(runtimeShader);
                BaseItemBuilder.setShaderSize(runtimeShader, this.width, this.height);
                BaseItemBuilder.prepareShader(runtimeShader);
            }
            this.mResultingShader = shader;
            paint.setShader(shader);
        }
        UiUtils2.setPaintHdrInfo(paint, true, this.hdrRadio);
        // With the default blurRadius of 100 a normal blur is applied; 0 or less adds no mask
        // filter here.
        if (this.blurRadius > 0.0f) {
            paint.setMaskFilter(new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        // The effect starts transparent until the appear animation or applyInitialState(0) raises
        // the alpha.
        paint.setAlpha(0);
    }

    public final AnimationTask getHideAnimation() {
        float lastAppearValue = this.lastAppearValue;
        AnimationTask animationTask = this.hideAnimation;
        // When lastAppearValue is 0 or 1 the duration is left as it is. For example, duration 200
        // and lastAppearValue 0.37 give 74, because intValue drops the fraction.
        if (lastAppearValue < 1.0f && lastAppearValue > 0.0f) {
            // Shorten the hide animation in proportion to how far the appear animation got
            animationTask.duration = BigDecimal.valueOf(this.duration).multiply(BigDecimal.valueOf(this.lastAppearValue)).intValue();
        }
        return animationTask;
    }

    /**
     * Duration 0 means no animation: the effect is shown at once at its final alpha, and
     * lastAppearValue becomes 1 so a later hide fades from full. Any other duration leaves it
     * transparent for the appear animation.
     */
    public final void applyInitialState(int duration) {
        Paint paint = this.paint;
        if (duration == 0) {
            if (ShaderEffects.isRuntimeShader(this.mResultingShader)) {
                BaseItemBuilder.setShaderAlpha(BaseItemBuilder.toRuntimeShader(this.mResultingShader), this.alphaScale);
            }
            paint.setAlpha(this.type == 1 ? (int) (this.alphaScale * 255.0f) : 255);
            this.lastAppearValue = 1.0f;
            return;
        }
        paint.setAlpha(0);
    }

    public final void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
        Paint paint = this.paint;
        // 0 removes the blur entirely; any other value becomes a normal BlurMaskFilter.
        if (blurRadius == 0.0f) {
            paint.setMaskFilter(null);
        } else {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
    }

    public final void setGradientRadius(float radius) {
        // A non-positive radius is ignored. Type 1 only updates the PaintRenderer. Type 4 also
        // rebuilds the RadialGradient around the renderer's current centre. Other types just store
        // the radius for the animation.
        if (radius > 0.0f) {
            this.gradientRadius = radius;
            ChildNode childNode = this.renderer;
            if (this.type == 1) {
                ((PaintRenderer) childNode).setRadius(radius);
                return;
            }
            if (this.type == 4) {
                ((GradientRenderer) childNode).radius = radius;
                this.mResultingShader = new RadialGradient(childNode.left + childNode.width / 2.0f, childNode.top + childNode.height / 2.0f, radius, this.mColors, this.mGradientSteps, Shader.TileMode.CLAMP);
                this.paint.setShader(this.mResultingShader);
            }
        }
    }

    /**
     * One duration goes to both tasks, then applyInitialState runs. So setDuration(0) shows the
     * effect at once, and any other value hides it until appear runs.
     */
    public final void setDuration(int duration) {
        this.duration = duration;
        this.hideAnimation.duration = duration;
        this.appearAnimation.duration = duration;
        applyInitialState(duration);
    }

    public final void setHdrRadio(float hdrRadio) {
        // The accepted range is 1 to 8 inclusive; values outside it, or equal to the current one,
        // are only logged. A ratio of exactly 1 turns the HDR flag off.
        if (hdrRadio > 8.0f || hdrRadio < 1.0f) {
            com.bumptech.glide.e_2.logError("AmbientEffectNode", "setHdrRadio: hdrRadio is not in the range of 1-8 .hdrRadio =" + hdrRadio);
        } else if (this.hdrRadio != hdrRadio) {
            this.hdrRadio = hdrRadio;
            UiUtils2.setPaintHdrInfo(this.paint, hdrRadio != 1.0f, hdrRadio);
        } else {
            com.bumptech.glide.e_2.logError("AmbientEffectNode", "setHdrRadio hdrRadio is equal so return !");
        }
    }

    public final void applyGradientColors(RuntimeShader runtimeShader) {
        // The color count is set first, then colors and steps go through the setter sized for that
        // count. Lengths outside 2 to 10 set only the count.
        BaseItemBuilder.setShaderColorCount(runtimeShader, this.mGradientColors.length);
        if (this.mGradientColors.length == 2) {
            BaseItemBuilder.setShaderColors2(runtimeShader, UiUtils2.flatten(this.mGradientColors));
            BaseItemBuilder.setShaderSteps2(runtimeShader, this.mGradientSteps);
        } else if (this.mGradientColors.length == 3) {
            BaseItemBuilder.setShaderColors3(runtimeShader, UiUtils2.flatten(this.mGradientColors));
            BaseItemBuilder.setShaderSteps3(runtimeShader, this.mGradientSteps);
        } else if (this.mGradientColors.length == 4) {
            BaseItemBuilder.setShaderColors4(runtimeShader, UiUtils2.flatten(this.mGradientColors));
            BaseItemBuilder.setShaderSteps4(runtimeShader, this.mGradientSteps);
        } else if (this.mGradientColors.length == 5) {
            BaseItemBuilder.setShaderColors5(runtimeShader, UiUtils2.flatten(this.mGradientColors));
            BaseItemBuilder.setShaderSteps5(runtimeShader, this.mGradientSteps);
        } else if (this.mGradientColors.length == 6) {
            BaseItemBuilder.setShaderColors6(runtimeShader, UiUtils2.flatten(this.mGradientColors));
            BaseItemBuilder.setShaderSteps6(runtimeShader, this.mGradientSteps);
        } else if (this.mGradientColors.length == 7) {
            ShaderEffects.setShaderColors7(runtimeShader, UiUtils2.flatten(this.mGradientColors));
            ShaderEffects.setShaderSteps7(runtimeShader, this.mGradientSteps);
        } else if (this.mGradientColors.length == 8) {
            ShaderEffects.setShaderColors8(runtimeShader, UiUtils2.flatten(this.mGradientColors));
            ShaderEffects.setShaderSteps8(runtimeShader, this.mGradientSteps);
        } else if (this.mGradientColors.length == 9) {
            ShaderEffects.setShaderColors9(runtimeShader, UiUtils2.flatten(this.mGradientColors));
            ShaderEffects.setShaderSteps9(runtimeShader, this.mGradientSteps);
        } else if (this.mGradientColors.length == 10) {
            ShaderEffects.setShaderColors10(runtimeShader, UiUtils2.flatten(this.mGradientColors));
            ShaderUniforms.setSteps10(runtimeShader, this.mGradientSteps);
        }
    }

    public final void setSize(float width, float height) {
        StringBuilder sb = new StringBuilder("setSize: mEffectWidth=");
        sb.append(width);
        sb.append(", mEffectHeight=");
        sb.append(height);
        com.bumptech.glide.e_2.logDebug("AmbientEffectNode", sb.toString());
        this.width = width;
        this.height = height;
        ChildNode childNode = this.renderer;
        // Only RoundRectRender and GradientRenderer take the new size; a PaintRenderer is left
        // unchanged.
        if (childNode instanceof RoundRectRender) {
            RoundRectRender roundRectRender = (RoundRectRender) childNode;
            roundRectRender.width = width;
            roundRectRender.height = height;
        }
        if (childNode instanceof GradientRenderer) {
            GradientRenderer gradientRenderer = (GradientRenderer) childNode;
            gradientRenderer.width = width;
            gradientRenderer.height = height;
        }
        // Only type 2 pushes the size to the shader here; other runtime-shader types get it from
        // initShader and the animation ticks.
        if (this.type == 2 && ShaderEffects.isRuntimeShader(this.mResultingShader)) {
            BaseItemBuilder.setShaderSize(BaseItemBuilder.toRuntimeShader(this.mResultingShader), width, height);
        }
    }

    public final void setPosition(float centerX, float centerY, float anchorX, float anchorY) {
        int shaderType;
        // Pick the shader mode from which half of the longer side the anchor lies in; 5 when undecided
        if (this.width > this.height) {
            // For example, width 300, height 100 and anchorX 240 give 0.8, which is mode 2;
            // anchorX exactly 150 gives mode 5.
            if (((double) (anchorX / this.width)) < 0.5d) {
                shaderType = 0;
            } else if (((double) (anchorX / this.width)) > 0.5d) {
                shaderType = 2;
            } else {
                shaderType = 5;
            }
        } else if (this.width < this.height) {
            if (((double) (anchorY / this.height)) < 0.5d) {
                shaderType = 1;
            } else if (((double) (anchorY / this.height)) > 0.5d) {
                shaderType = 3;
            } else {
                shaderType = 5;
            }
        } else {
            shaderType = 5;
        }
        this.mShaderType = shaderType;
        // Only a runtime shader receives the mode, but mShaderType is stored either way for the
        // listener.
        if (ShaderEffects.isRuntimeShader(this.mResultingShader)) {
            BaseItemBuilder.setShaderMode(BaseItemBuilder.toRuntimeShader(this.mResultingShader), shaderType);
        }
        // The offsets are the top-left corner that centres a width-by-height box on centerX,
        // centerY, so the size must already be set.
        this.mOffsetX = centerX - (this.width / 2.0f);
        this.mOffsetY = centerY - (this.height / 2.0f);
        this.renderer.setPosition(this.mOffsetX, this.mOffsetY);
    }
}
