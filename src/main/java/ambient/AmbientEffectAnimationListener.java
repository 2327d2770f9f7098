/*
 * Turns animation ticks into the visual state of one AmbientEffectNode, for both its appear and
 * its hide animation. The node builds four instances: types 0 and 1 go to the appear task, and
 * types 2 and 3 go to the hide task. The update types write paint alpha, renderer radius, size,
 * position and runtime-shader uniforms from the node's public fields. The end types run the node's
 * stored callbacks. Appear saves its latest value in lastAppearValue, and hide multiplies every
 * quantity by it, so a hide that cuts off a half-finished appear starts from where appear stopped
 * rather than from full size.
 */
package ambient;

import android.graphics.RuntimeShader;

import app.animation3.EndListener;
import app.animation3.UpdateListener;
import app.render.ChildNode;
import app.render.GradientRenderer;
import app.render.PaintRenderer;
import app.render.RoundRectRender;
import effects.ShaderEffects;
import widget.MathUtils;

/**
 * One class fills all four roles. Only the type field picks the behaviour: in onEnd every type
 * other than 1 takes the hide path, and in onUpdate every type other than 0 does.
 */
public final class AmbientEffectAnimationListener implements UpdateListener, EndListener {
    /**
     * Role number as wired by the AmbientEffectNode constructor: 0 is appear update, 1 is appear
     * end, 2 is hide update and 3 is hide end.
     */
    public final int type;
    public final AmbientEffectNode node;

    public AmbientEffectAnimationListener(AmbientEffectNode ambientEffectNode, int type) {
        this.type = type;
        this.node = ambientEffectNode;
    }

    @Override // app.animation3.EndListener
    public final void onEnd() {
        // Type 1 runs the appear callback and any other type runs the hide callback. A null
        // callback is skipped, so ending with no callback set does nothing.
        int listenerType = this.type;
        AmbientEffectNode ambientEffectNode = this.node;
        switch (listenerType) {
            case 1:
                AnimationEndCallback appearCallback = ambientEffectNode.appearEndCallback;
                if (appearCallback != null) {
                    appearCallback.onAnimationEnd();
                    return;
                }
                return;
            default:
                AnimationEndCallback hideCallback = ambientEffectNode.hideEndCallback;
                if (hideCallback != null) {
                    hideCallback.onAnimationEnd();
                    return;
                }
                return;
        }
    }

    @Override // app.animation3.UpdateListener
    public final void onUpdate(float value) {
        // The branch depends on the node's type. Types 1 and 4 change a radius, type 2 resizes
        // along the long side using mShaderType from setPosition, and the other types grow a
        // centred square.
        int listenerType = this.type;
        AmbientEffectNode ambientEffectNode = this.node;
        switch (listenerType) {
            case 0: {
                float alphaScale = ambientEffectNode.alphaScale;
                int effectType = ambientEffectNode.type;
                // Zero or NaN progress is ignored, so appear never stores 0 in lastAppearValue. A
                // hide that starts before the first positive frame therefore takes its early exit.
                if (value <= 0.0f || Float.isNaN(value)) {
                    return;
                }
                com.bumptech.glide.e_2.logDebug("AmbientEffectNode", "doAppearAnimation effectId=" + ambientEffectNode.effectId + " value=" + value + " appearAnimation=" + ambientEffectNode.appearAnimation.hashCode());
                if (value == 0.0f) {
                    return;
                }
                // The hide branch multiplies alpha, size and radii by this value.
                ambientEffectNode.lastAppearValue = value;
                // Type 1 is also scaled by alphaScale. For example, alphaScale 0.5 and value 0.4
                // give (int) 51.0 = 51, while other types reach 255 at value 1.
                ambientEffectNode.paint.setAlpha(effectType == 1 ? (int) (alphaScale * 255.0f * value) : (int) (value * 255.0f));
                // These types only change a radius. The constructor makes renderer a PaintRenderer
                // for type 1 and a GradientRenderer for type 4, which is what the casts below rely
                // on.
                if (effectType == 1 || effectType == 4) {
                    float gradientRadius = ambientEffectNode.gradientRadius;
                    float inset = ambientEffectNode.inset;
                    float radius = MathUtils.lerp(gradientRadius, inset, value, inset);
                    ChildNode childNode = ambientEffectNode.renderer;
                    if (effectType == 1) {
                        ((PaintRenderer) childNode).setRadius(radius);
                        return;
                    } else {
                        if (effectType == 4) {
                            ((GradientRenderer) childNode).radius = radius;
                            return;
                        }
                        return;
                    }
                }
                ChildNode renderer = ambientEffectNode.renderer;
                if (effectType != 2) {
                    // Types other than 1, 2 and 4 use a RoundRectRender. Without a runtime shader,
                    // only the alpha set above changes.
                    if (ShaderEffects.isRuntimeShader(ambientEffectNode.mResultingShader)) {
                        BaseItemBuilder.setShaderAlpha(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader), value);
                        RuntimeShader runtimeShader = BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader);
                        // The side grows linearly from 2*inset at value 0 to width at value 1. For
                        // example, width 400, inset 20 and value 0.5 give 360*0.5+40 = 220. Width
                        // is used for both sides, so the shape stays square.
                        float minShaderSize = ambientEffectNode.inset * 2.0f;
                        float shaderSize = (ambientEffectNode.width - minShaderSize) * value + minShaderSize;
                        BaseItemBuilder.setShaderSize(runtimeShader, shaderSize, shaderSize);
                        float minNodeSize = ambientEffectNode.inset * 2.0f;
                        float nodeSize = (ambientEffectNode.width - minNodeSize) * value + minNodeSize;
                        renderer.setSize(nodeSize, nodeSize);
                        RoundRectRender roundRectRender = (RoundRectRender) renderer;
                        // Corner radii grow from 0 at value 0 to flowX and flowY at value 1.
                        roundRectRender.radiusX = ambientEffectNode.flowX * value;
                        roundRectRender.radiusY = ambientEffectNode.flowY * value;
                        // Shifting both coordinates by (1-value)*(width/2-inset) keeps the square
                        // centred width/2 from the offsets. With the numbers above, the shift is
                        // 90, and 90+220/2 = 200.
                        float shift = (1.0f - value) * ((ambientEffectNode.width / 2.0f) - ambientEffectNode.inset);
                        renderer.setPosition(ambientEffectNode.mOffsetX + shift, shift + ambientEffectNode.mOffsetY);
                        return;
                    }
                    return;
                }
                // Type 2 is a rectangle whose longer side grows or shrinks according to the mode
                // chosen in setPosition.
                if (ShaderEffects.isRuntimeShader(ambientEffectNode.mResultingShader)) {
                    BaseItemBuilder.setShaderAlpha(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader), value);
                }
                boolean alphaEnabled = ambientEffectNode.alphaEnabled;
                if (!alphaEnabled) {
                    ambientEffectNode.paint.setAlpha((int) (255.0f * value));
                }
                float width = ambientEffectNode.width;
                float height = ambientEffectNode.height;
                // Modes 0 and 1 only change width or height and keep the renderer at the offsets.
                // Modes 2 and 3 also move the renderer and return early. Mode 5, or any other
                // value, leaves size and position untouched.
                int shaderType = ambientEffectNode.mShaderType;
                if (shaderType == 0) {
                    if (alphaEnabled) {
                        width = MathUtils.lerp(width, height, value, height);
                    }
                } else if (shaderType != 1) {
                    if (shaderType != 2) {
                        if (shaderType != 3) {
                            return;
                        }
                        if (alphaEnabled) {
                            // Mode 3 is a tall node with its anchor in the lower half. Height
                            // grows from width to the full height; for example, width 100, height
                            // 300 and value 0.5 give span 200 and height 200.
                            float span = height - width;
                            renderer.setPosition(ambientEffectNode.mOffsetX, MathUtils.lerp(1.0f, value, span, ambientEffectNode.mOffsetY));
                            height = (span * value) + width;
                        } else {
                            renderer.setPosition(ambientEffectNode.mOffsetX, ambientEffectNode.mOffsetY);
                        }
                    } else if (alphaEnabled) {
                        // Mode 2 is the horizontal counterpart. Width goes from height at value 0
                        // to the full width at value 1, and x comes from MathUtils.lerp over span
                        // and mOffsetX.
                        float span = width - height;
                        renderer.setPosition(MathUtils.lerp(1.0f, value, span, ambientEffectNode.mOffsetX), ambientEffectNode.mOffsetY);
                        width = (span * value) + height;
                    } else {
                        renderer.setPosition(ambientEffectNode.mOffsetX, ambientEffectNode.mOffsetY);
                    }
                    BaseItemBuilder.setShaderSize(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader), width, height);
                    renderer.setSize(width, height);
                    return;
                } else if (alphaEnabled) {
                    // Mode 1 changes only the height, through MathUtils.lerp over height, width
                    // and value.
                    height = MathUtils.lerp(height, width, value, width);
                }
                BaseItemBuilder.setShaderSize(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader), width, height);
                renderer.setSize(width, height);
                renderer.setPosition(ambientEffectNode.mOffsetX, ambientEffectNode.mOffsetY);
                return;
            }
            default: {
                com.bumptech.glide.e_2.logDebug("AmbientEffectNode", "doHideAnimation effectId=" + ambientEffectNode.effectId + " value=" + value + " mLastAppearAnimationValue=" + ambientEffectNode.lastAppearValue + " hideAnimation=" + ambientEffectNode.hideAnimation.hashCode());
                // If appearing never drew a frame, there is nothing to fade. The hide callback
                // fires at once, and the task stops so that it fires only this time.
                if (Float.isNaN(value) || ambientEffectNode.lastAppearValue == 0.0f) {
                    com.bumptech.glide.e_2.logError("AmbientEffectNode", ambientEffectNode.effectId + " doHideAnimation 直接结束");
                    ambientEffectNode.hideAnimation.running = false;
                    AnimationEndCallback hideCallback = ambientEffectNode.hideEndCallback;
                    if (hideCallback != null) {
                        hideCallback.onAnimationEnd();
                        return;
                    }
                    return;
                }
                float alphaScale = ambientEffectNode.alphaScale;
                int effectType = ambientEffectNode.type;
                // Alpha fades from the level appear reached down to 0. For example,
                // lastAppearValue 0.6 and value 0.5 give (int)(0.5*0.6*255) = 76; type 1 is also
                // scaled by alphaScale.
                ambientEffectNode.paint.setAlpha(effectType == 1 ? (int) ((1.0f - value) * ambientEffectNode.lastAppearValue * (alphaScale * 255.0f)) : (int) ((1.0f - value) * ambientEffectNode.lastAppearValue * 255.0f));
                if (effectType == 1 || effectType == 4) {
                    float lastAppearValue = ambientEffectNode.lastAppearValue;
                    if (lastAppearValue > 0.0f) {
                        float inset = ambientEffectNode.inset;
                        // The radius shrinks toward inset from the radius appear reached, because
                        // the span gradientRadius-inset is scaled by lastAppearValue.
                        float radius = MathUtils.lerp(1.0f, value, (ambientEffectNode.gradientRadius - inset) * lastAppearValue, inset);
                        ChildNode childNode = ambientEffectNode.renderer;
                        if (effectType == 1) {
                            ((PaintRenderer) childNode).setRadius(radius);
                            return;
                        } else {
                            if (effectType == 4) {
                                ((GradientRenderer) childNode).radius = radius;
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                ChildNode renderer = ambientEffectNode.renderer;
                if (effectType != 2) {
                    if (ShaderEffects.isRuntimeShader(ambientEffectNode.mResultingShader)) {
                        RuntimeShader alphaShader = BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader);
                        float remaining = 1.0f - value;
                        BaseItemBuilder.setShaderAlpha(alphaShader, ambientEffectNode.lastAppearValue * remaining);
                        RuntimeShader runtimeShader = BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader);
                        float minShaderSize = ambientEffectNode.inset * 2.0f;
                        // The square side shrinks from the size appear reached toward 2*inset. For
                        // example, width 400, inset 20, lastAppearValue 0.5 and value 0.5 give
                        // 360*0.5*0.5+40 = 130.
                        float shaderSize = (ambientEffectNode.width - minShaderSize) * remaining * ambientEffectNode.lastAppearValue + minShaderSize;
                        BaseItemBuilder.setShaderSize(runtimeShader, shaderSize, shaderSize);
                        float minNodeSize = ambientEffectNode.inset * 2.0f;
                        float nodeSize = (ambientEffectNode.width - minNodeSize) * remaining * ambientEffectNode.lastAppearValue + minNodeSize;
                        renderer.setSize(nodeSize, nodeSize);
                        RoundRectRender roundRectRender = (RoundRectRender) renderer;
                        float flowX = ambientEffectNode.flowX * remaining;
                        float lastAppearValue = ambientEffectNode.lastAppearValue;
                        float flowY = ambientEffectNode.flowY * remaining * lastAppearValue;
                        roundRectRender.radiusX = flowX * lastAppearValue;
                        roundRectRender.radiusY = flowY;
                        // startShift is where appear left the square, and extraShift moves it the
                        // rest of the way to halfSpan by value 1. With the numbers above, 90+45 =
                        // 135, and 135+130/2 = 200 keeps the centre at width/2.
                        float halfSpan = (ambientEffectNode.width / 2.0f) - ambientEffectNode.inset;
                        float startShift = (1.0f - lastAppearValue) * halfSpan;
                        float extraShift = (halfSpan - startShift) * value;
                        renderer.setPosition(ambientEffectNode.mOffsetX + startShift + extraShift, startShift + ambientEffectNode.mOffsetY + extraShift);
                    }
                    return;
                }
                if (ShaderEffects.isRuntimeShader(ambientEffectNode.mResultingShader)) {
                    // Shader alpha falls from lastAppearValue to 0 over the hide.
                    BaseItemBuilder.setShaderAlpha(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader), (1.0f - value) * ambientEffectNode.lastAppearValue);
                }
                boolean alphaEnabled = ambientEffectNode.alphaEnabled;
                if (!alphaEnabled) {
                    ambientEffectNode.paint.setAlpha((int) ((1.0f - value) * 255.0f * ambientEffectNode.lastAppearValue));
                }
                float width = ambientEffectNode.width;
                float height = ambientEffectNode.height;
                int shaderType = ambientEffectNode.mShaderType;
                // The mode split matches appear. Modes 2 and 3 move the renderer and return early,
                // modes 0 and 1 fall through to the shared size update, and any other mode returns
                // with nothing resized.
                if (shaderType != 0) {
                    if (shaderType == 2) {
                        if (alphaEnabled) {
                            float span = width - height;
                            // Width shrinks from span*lastAppearValue+height toward height while x
                            // moves right by span*value. At value 1 the width equals height and
                            // the right edge sits at mOffsetX plus the full width.
                            width = (1.0f - value) * span * ambientEffectNode.lastAppearValue + height;
                            renderer.setPosition(span * value + ambientEffectNode.mOffsetX, ambientEffectNode.mOffsetY);
                        } else {
                            renderer.setPosition(ambientEffectNode.mOffsetX, ambientEffectNode.mOffsetY);
                        }
                        BaseItemBuilder.setShaderSize(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader), width, height);
                        renderer.setSize(width, height);
                        return;
                    }
                    if (shaderType != 1) {
                        if (shaderType != 3) {
                            return;
                        }
                        if (alphaEnabled) {
                            float span = height - width;
                            float lastAppearValue = ambientEffectNode.lastAppearValue;
                            // Vertical counterpart of mode 2: y moves down by
                            // span*value*lastAppearValue while height shrinks toward width.
                            renderer.setPosition(ambientEffectNode.mOffsetX, span * value * lastAppearValue + ambientEffectNode.mOffsetY);
                            height = (1.0f - value) * span * lastAppearValue + width;
                        } else {
                            renderer.setPosition(ambientEffectNode.mOffsetX, ambientEffectNode.mOffsetY);
                        }
                        BaseItemBuilder.setShaderSize(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader), width, height);
                        renderer.setSize(width, height);
                        return;
                    }
                    if (alphaEnabled) {
                        // Mode 1 shrinks only the height, toward width.
                        height = (1.0f - value) * (height - width) * ambientEffectNode.lastAppearValue + width;
                    }
                } else if (alphaEnabled) {
                    // Mode 0 shrinks only the width, toward height.
                    width = (1.0f - value) * (width - height) * ambientEffectNode.lastAppearValue + height;
                }
                BaseItemBuilder.setShaderSize(BaseItemBuilder.toRuntimeShader(ambientEffectNode.mResultingShader), width, height);
                renderer.setSize(width, height);
                renderer.setPosition(ambientEffectNode.mOffsetX, ambientEffectNode.mOffsetY);
                return;
            }
        }
    }
}
