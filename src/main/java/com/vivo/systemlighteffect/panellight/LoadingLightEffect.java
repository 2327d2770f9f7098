/*
 * Builds a loading light effect: the base surface effect plus a glow node whose DST_IN shader
 * masks it. This object is registered on the base class's segments list, and its quadTo calls set
 * the node's bounds. The constructor runs initEffect first, then shader defaults, the mask node,
 * registration, a fixed color filter for scene 4000, and finally HDR on the edge paint.
 */
package com.vivo.systemlighteffect.panellight;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Paint;

import com.vivo.systemlighteffect.R;
import com.vivo.systemlighteffect.base.BaseSurfaceLightEffect;

import app.ui.text.UiUtils2;

import graphics.pathnode.PathSink;

import app.ball.shader.BallColorManager;
import app.ball.shader.BallColorManager2;
import app.ball.shader.ColorFilter2;
import app.ball.shader.PlateKey;

import app.light.effects.GlowPaintNode;

import shader.effect.AreaShaderUniforms;
import shader.effect.ShadowUniforms;
import shader.effect.EffectShader;


/**
 * LoadingLightEffect is a system lighting effect implementation that creates animated loading indicators.
 */
public class LoadingLightEffect extends BaseSurfaceLightEffect implements PathSink {

    /**
     * Final and set in the constructor; quadTo's null check matters only for a call made before
     * that assignment.
     */
    public final GlowPaintNode loadingNode;

    /**
     * The constructor runs initEffect before it touches shader. Every shader use is null-checked,
     * but edgeDrawable is used without a check.
     */
    public LoadingLightEffect(final Context context) {
        super(context, 108, 1);

        initEffect();

        if (shader != null) {
            AreaShaderUniforms.setEffectTypeDefault(shader);
        }

        final Paint loadingPaint = new Paint();
        loadingNode  = new GlowPaintNode(loadingPaint, 1);

        final EffectShader loadingShader = new EffectShader(this.context, R.raw.fs_panel_loading_gradienterlivetwod, 0);
        // Opaque black: each color channel is 0/255 = 0 and alpha is 255/255 = 1.
        ShadowUniforms.setGradientColor(loadingShader, 0 / 255f, 0 / 255f, 0 / 255f, 255 / 255f);
        loadingPaint.setShader(loadingShader);
        // DST_IN keeps pixels already drawn only where the loading shader outputs alpha.
        loadingPaint.setBlendMode(BlendMode.DST_IN);

        addChild(loadingNode);
        // Registers this effect, as a PathSink, in the base class's segments list; quadTo below is
        // the PathSink method it supplies.
        segments.add(this);

        // The logged values match what the block below applies: night mode off and 4000 as the
        // scene.
        com.bumptech.glide.e_2.logInfo("BaseSurfaceLightEffect", "[setEffectEnv] isNightMode:false, enableHdr:false, requestScene:4000");
        if (shader != null) {
            BallColorManager ballRenderer = shader.ballRenderer;
            if (ballRenderer != null) {
                ballRenderer.isNightMode = false;
                ballRenderer.frameCount = 4000;
                // The color filter is looked up by scene 4000, the renderer's plateId and night
                // mode off. Its saturation and brightness are then copied into the area shader.
                PlateKey plateKey = new PlateKey(4000, ballRenderer.plateId, false);
                ballRenderer.colorFilter = BallColorManager2.getColorFilter(plateKey);
                ColorFilter2 colorFilter = shader.ballRenderer.colorFilter;
                AreaShaderUniforms.setSaturation(shader, colorFilter.saturation);
                AreaShaderUniforms.setBrightness(shader, colorFilter.brightness);
            }
        }

        // The edge's glow is drawn with an HDR ratio of 1.32, set on the edge node's paint.
        UiUtils2.setPaintHdrInfo(edgeDrawable.paint, true, 1.32f);
    }

    /**
     * Treats its arguments as left, top, width and height rather than curve points: quadTo(10, 20,
     * 300, 40) puts the node at (10, 20), 300 wide and 40 high.
     */
    @Override
    public final void quadTo(float x1, float y1, float x2, float y2) {
        if (loadingNode != null) {
            loadingNode.left = x1;
            loadingNode.top = y1;
            loadingNode.width = x2;
            loadingNode.height = y2;
        }
    }
}
