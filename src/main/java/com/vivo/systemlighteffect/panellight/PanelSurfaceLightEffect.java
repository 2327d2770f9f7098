/*
 * Draws a panel light from two parts: an optional looping scan particle emitter, and an arc layer
 * whose look is set through shader uniforms. The constructor builds the emitter unless the device
 * type is 2. It then builds the arc shader, paint and round-rect node, wraps the node in a
 * RectNode that alone joins the scene, and gives both nodes size listeners. Finally it registers
 * three tasks under key 3001. randomizeArcs fills a 3 by 5 table from arcWidth and arcHeight once
 * per arcsInitialized cycle. updateArcs(progress) shrinks the sweep, moves one offset and sends
 * the three rows to the shader, so the table must exist first.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.animation3.AnimationTask;

import app.render.RectNode;
import app.render.ParticleEmitter;
import app.render.RoundRectRender;

import app.lantavio.LantaVio;

import app.light.effects.PanelLightCallback;

import app.albeza.DeviceUtils;

import app.ui.text.UiUtils2;

import shader.ArcUniforms;
import shader.effect.AreaShaderUniforms;
import shader.effect.ResourceShader;
import shader.effect.EffectShader;

import spring.SpringInterpolator;

import step.StepCounter;

public class PanelSurfaceLightEffect extends BaseSurfaceLightEffect {
    public final EffectShader arcShader;
    public final RoundRectRender arcNode;
    public final RectNode arcSweepNode;
    /**
     * Zero until set elsewhere; every size-based value in randomizeArcs and updateArcs scales with
     * these two.
     */
    public int arcWidth;
    public int arcHeight;
    /**
     * 150; also used as the scan emitter's particle count.
     */
    public final int arcCount;
    /**
     * Three rows of five floats built by randomizeArcs; each updateArcs call rewrites row 1, entry
     * 1 in place.
     */
    public float[][] arcParams;
    public boolean arcsInitialized;
    public final float arcMinAlpha;
    public final float arcMidAlpha;
    public final float arcMaxAlpha;
    /**
     * Duration of lightAnim: 2300.
     */
    public final int arcDuration;
    public final float arcRadius;

    public ParticleEmitter scanEmitter;
    public boolean scanEnabled;
    public Paint scanPaint;

    public final Paint arcPaint;

    public PanelSurfaceLightEffect(Context context) {
        super(context, 301, 1.0f);

        arcCount = 150;
        arcMinAlpha = 0.4f;
        arcMidAlpha = 0.3f;
        arcMaxAlpha = 0.7f;
        arcDuration = 2300;
        arcRadius = 50f;
        scanEnabled = false;

        // Built before the emitter branch, but registered under key 10000 only when the emitter is
        // created.
        AnimationTask lightAnim = new AnimationTask(0, arcDuration, new PanelLightCallback(this, 0),
                new LantaVio(this));
        initEffect();
        initAnimations();

        DeviceUtils.getInstance();
        // With type 2, no emitter or paint is made and lightAnim is never registered, so
        // scanEmitter and scanPaint stay null.
        if (DeviceUtils.albeZaType != 2) {
            com.bumptech.glide.e_2.logDebug("PanelSurfaceLightEffect", "addScanParticleEmitter");
            ResourceShader particleShader = new ResourceShader(this.context, 1);
            AreaShaderUniforms.setFeather(particleShader, 1f);
            scanPaint = new Paint();
            UiUtils2.setPaintHdrInfo(scanPaint, true,  1.1F);
            scanPaint.setShader(particleShader);
            scanEmitter = new ParticleEmitter(scanPaint);
            // 150 particles with a 0.8 start speed, spawn radius 60 and a 3 by 1 scale, wider than
            // tall.
            scanEmitter.speedScale = 0.8f;
            scanEmitter.reverse = false;
            scanEmitter.particleCount = arcCount;
            scanEmitter.lifeMillis = 2000;
            scanEmitter.emitShape = 1;
            scanEmitter.minSize = 1.0f;
            scanEmitter.maxSize = 0.5f;
            scanEmitter.spawnRadius = 60.0f;
            scanEmitter.blendOp = 1;
            scanEmitter.setScale(3.0f, 1.0f);
            scanEmitter.loop = true;
            scanEmitter.setSpeed(1.0f);
            scanEmitter.setLifeRange(0.5f, 1.0f);
            
            // The start color is opaque white {1, 1, 1, 1}; the end color #33FFFFFF has alpha 0x33
            // = 51, giving {1, 1, 1, 0.2}.
            final float[] colorStart = colorToFloats(Color.parseColor("#FFFFFFFF"));
            final float[] colorEnd = colorToFloats(Color.parseColor("#33FFFFFF"));
            scanEmitter.setStartColor(colorStart[0], colorStart[1], colorStart[2], colorStart[3],0,0,0,0);
            scanEmitter.setEndColor(colorEnd[0], colorEnd[1], colorEnd[2],colorEnd[3],0,0,0);
            scanEmitter.startAlpha = 0.0f;
            scanEmitter.endAlpha = 1.0f;
            scanEmitter.fadeOut = true;
            addChild(scanEmitter);
            putEffect(10000, lightAnim);
        }


        com.bumptech.glide.e_2.logDebug("PanelSurfaceLightEffect", "[initArcScanLight]");
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.FILL);

        // 加载着色器
        arcShader = new EffectShader(this.context, 11);
        ArcUniforms.setArcWidth(arcShader, 0.4f);
        // Runs while arcWidth and arcHeight still hold their initial values; the size listeners
        // clear arcsInitialized and compute the arcs again from the real size.
        randomizeArcs();
        arcPaint.setShader(arcShader);

        // 创建RoundRectRender
        arcNode = new RoundRectRender(arcPaint);
        // The node follows the base class's useSquircle setting.
        arcNode.useReflection = useSquircle;

        // 创建描边节点 (RectNode)
        arcSweepNode = new RectNode(4.0f, 10.0f);
        // arcNode is not added directly; the RectNode holds it and is the child placed in the
        // tree.
        arcSweepNode.setPaintNode(arcNode);

        // 将描边节点添加到Scene node树中
        addChild(arcSweepNode);

        // Size changes on either node reach this effect through callbacks 1 and 2.
        arcNode.sizeListener = new PanelLightCallback(this, 1);
        arcSweepNode.sizeListener = new PanelLightCallback(this, 2);
        SpringInterpolator interpolator1 = new SpringInterpolator(0.0f, 1.0f, 2.0f, 0.05f);
        SpringInterpolator interpolator2 = new SpringInterpolator(0.0f, 1.0f, 1.2f, 0.1f);
        // All three tasks share key 3001 and are registered in this order. The springs differ in
        // their last two values (2.0, 0.05 against 1.2, 0.1), and the tasks in their first two
        // arguments (400/2000, 150/1200 and 0/750).
        AnimationTask backAnim = new AnimationTask(300 + 100, 2000, interpolator1,
                new PanelLightCallback(this, 3),
                new PanelLightCallback(this, 4));
        putEffect(3001, backAnim);
        AnimationTask forwardAnim = new AnimationTask(50 + 100, 1200, interpolator2,
                new PanelLightCallback(this, 5),
                new PanelLightCallback(this, 6));
        putEffect(3001, forwardAnim);
        AnimationTask phase3Task = new AnimationTask(0, 750, new LinearInterpolator(),
                new StepCounter(23),
                new PanelLightCallback(this, 7),
                new PanelLightCallback(this, 8));
        putEffect(3001, phase3Task);
    }


    /**
     * Splits an ARGB int and returns RGBA floats in 0..1; the & 0xFF masks drop the sign bits that
     * >> copies in. Example: 0xFF804020 gives about {0.502, 0.251, 0.125, 1}.
     */
    public static float[] colorToFloats(int color) {
        int alpha = (color >> 24) & 0xFF;
        int red = (color >> 16) & 0xFF;
        int green = (color >> 8) & 0xFF;
        int blue = color & 0xFF;
        return new float[]{red / 255.0f, green / 255.0f, blue / 255.0f, alpha / 255.0f};
    }

    /**
     * Runs once per size; the flag turns every later call into an immediate return. Row 0
     * holds widths, row 1 holds height offsets, and row 2 holds shape widths.
     */
    public final void randomizeArcs() {
        if (arcsInitialized) {
            return;
        }
        arcsInitialized = true;
        EffectShader shader = arcShader;
        if (shader != null) {
            ArcUniforms.setStartAngle(shader, 0.0f);
            // The sweep starts at the full arcHeight, and updateArcs reduces it from there.
            float sweep = ((float) arcHeight) * 1.0f;
            ArcUniforms.setSweepAngle(shader, sweep);
            ArcUniforms.setArcRange(shader, arcWidth, arcHeight);
            ArcUniforms.setArcOpacity(shader, 1.0f);
        }
        float scale1 = arcWidth * 0.2f;
        // Each Math.min(1, r + 0.5) factor lies in [0.5, 1], and the + 0.6 factors in [0.6, 1].
        // For arcWidth 1000, row 0 gets 100–200, 250–500, 0 to under 1000, 540–900 and 600–1000.
        float random1 = scale1 * Math.min(1.0f, ((float) Math.random()) + 0.5f);
        float scale2 = arcWidth * 0.5f;
        float random2 = scale2 * Math.min(1.0f, ((float) Math.random()) + 0.5f);
        float scale3 = arcWidth * ((float) Math.random());
        float scale4 = arcWidth * 0.9f;
        float random3 = scale4 * Math.min(1.0f, ((float) Math.random()) + 0.6f);
        float scale5 = arcWidth * 1.0f;
        float random4 = scale5 * Math.min(1.0f, ((float) Math.random()) + 0.6f);

        float[][] fArr = new float[3][];

        fArr[0] = new float[]{random1, random2, scale3, random3, random4};

        // For arcHeight 400, row 1 is {-8, -20, -8, 8, 0}.
        float scale6 = -arcHeight;
        float scale7 = scale6 * 0.02f;

        fArr[1] = new float[]{scale7, scale6 * 0.05f, scale7, arcHeight * 0.02f, scale6 * 0.0f};

        // For arcWidth 1000, row 2 is {300, 200, 200, 50, 0}.
        float scaledWidth = arcWidth;
        float scale8 = scaledWidth * 0.2f;
        fArr[2] = new float[]{scaledWidth * 0.3f, scale8, scale8, scaledWidth * 0.05f, scaledWidth * 0.0f};

        this.arcParams = fArr;
    }


    /**
     * At progress 0 the sweep stays at arcHeight, and at progress 1 it reaches 0. Over the same
     * range, row 1 entry 1 moves from -0.05 to -0.025 of arcHeight, e.g. -20 to -10 for height
     * 400. arcParams must already exist, which the constructor's randomizeArcs call ensures.
     */
    public final void updateArcs(float progress) {
        if (arcShader != null) {
            ArcUniforms.setSweepAngle(arcShader,  (1f - progress) * arcHeight);
            final float[][] params = arcParams;
            // Writes into the shared table, so the value from randomizeArcs stays replaced until
            // the table is rebuilt.
            params[1][1] = (1f - progress * 0.5f) * (-arcHeight * 0.05f);
            EffectShader shader = arcShader;
            ArcUniforms.setArcColors(shader, params[0]);
            ArcUniforms.setArcParams(shader, params[1]);
            EffectShader shader2 = arcShader;
            ArcUniforms.setArcShape(shader2, arcParams[2]);
        }
    }
}
