/*
 * Draws an inner glow through one mesh node whose shader gets its alpha, position, color and three
 * pairs of curve control points at construction. Four TrailFlowListener instances, modes 0 to 3,
 * drive it: mode 0 is the per-frame update callback, and modes 1 to 3 back the tasks keyed 1001,
 * 2001 and 2002. Alpha starts at zero, and draw returns early while alpha is not positive, so
 * nothing appears until a listener raises it.
 */
package com.vivo.systemlighteffect.edgelight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.vivo.systemlighteffect.base.BaseInnerLightEffect;

import app.animation3.AnimationTask;

import render.MeshRenderNode;

import app.ui.text.UiUtils2;

import edgecallback.TrailFlowListener;

import shader.effect.ShadowUniforms;

import shader.effect.EffectShader;

public class TrailFlowInnerGlowEffect extends BaseInnerLightEffect {
    /**
     * Tuning values are fixed when the constructor runs: innerSize 1200, ratio 0.2, threshold 0.6
     * and fadeWidth 36. outerSize alone is not final and may be changed later.
     */
    public final float innerSize;

    public float outerSize;

    public final float ratio;

    public final float threshold;

    public final float fadeWidth;

    public EffectShader shader;

    public MeshRenderNode flowNode;

    public float alpha;

    public float position;

    public TrailFlowInnerGlowEffect(Context context) {
        super(context);
        innerSize = 1200.0F;
        outerSize = 2000.0F;
        ratio = 0.2F;
        fadeWidth = 36.0F;
        shader = null;
        flowNode = null;
        alpha = 0.0F;
        threshold = 0.6F;
        position = 0.0F;

        // Each array holds two control points as (x, y) pairs. The first pair goes to the CP1
        // setter and the second to CP2.
        float[] verIndentCp = {1.0F, 1.0F, 1.0F, 1.0F};
        float[] verCp = {1.0F, 0.0F, 1.0F, 0.0F};
        float[] horCp = {1.0F, 1.0F, 1.0F, 1.0F};

        shader = new EffectShader(this.context, 2131820578, 0);
        ShadowUniforms.setAlpha(shader, alpha);

        EffectShader shaderEffect = shader;
        float pos = position;
        // getClass() throws NullPointerException on a null reference, so each of these calls stops
        // construction if the shader was not created.
        shaderEffect.getClass();
        ShadowUniforms.setPos(shaderEffect, pos);

        shaderEffect = shader;
        // 255 / 255.0F is 1.0, so all four color channels are set to full.
        pos = 255 / 255.0F;
        shaderEffect.getClass();
        ShadowUniforms.setColor(shaderEffect, pos, pos, pos, pos);

        shaderEffect = shader;
        shaderEffect.getClass();
        ShadowUniforms.setVerIndentCP1(shaderEffect, verIndentCp[0], verIndentCp[1]);
        ShadowUniforms.setVerIndentCP2(shaderEffect, verIndentCp[2], verIndentCp[3]);

        shaderEffect = shader;
        shaderEffect.getClass();
        ShadowUniforms.setVerCP1(shaderEffect, verCp[0], verCp[1]);
        ShadowUniforms.setVerCP2(shaderEffect, verCp[2], verCp[3]);

        shaderEffect = shader;
        shaderEffect.getClass();
        ShadowUniforms.setHorCP1(shaderEffect, horCp[0], horCp[1]);
        ShadowUniforms.setHorCP2(shaderEffect, horCp[2], horCp[3]);

        Paint paint = new Paint();
        paint.setShader(shader);

        flowNode = new MeshRenderNode(paint);
        addChild(flowNode);

        // HDR headroom of 1.4 is applied both to the shader and to the node's paint.
        UiUtils2.setShaderHdrInfo(shader, 1.4F);
        UiUtils2.setPaintHdrInfo(flowNode.paint, true, 1.4F);

        this.updateCallback = new TrailFlowListener(this, 0);

        this.putEffect(1001, new AnimationTask(500, new TrailFlowListener(this, 1)));
        // The 1001 and 2002 tasks get 500, while 2001 gets Integer.MAX_VALUE.
        this.putEffect(2001, new AnimationTask(Integer.MAX_VALUE, new TrailFlowListener(this, 2)));
        this.putEffect(2002, new AnimationTask(500, new TrailFlowListener(this, 3)));
    }

    @Override
    public final void draw(Canvas canvas) {
        // Skips all drawing, children included, while the effect is invisible or fully
        // transparent. This also avoids drawing before any animation has raised alpha.
        if (!visible || alpha <= 0.0F) {
            return;
        }
        super.draw(canvas);
    }
}
