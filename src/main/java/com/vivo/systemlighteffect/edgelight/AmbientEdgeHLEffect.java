/*
 * Adds a thin highlight ring over the color-plate edge light. A shader set up with a 1.6 dp stroke
 * fills a rounded-rect child whose paint uses DST_IN, so the child masks the pixels already drawn
 * beneath it rather than adding color. An EdgeHighlightListener receives the same stroke width.
 */
package com.vivo.systemlighteffect.edgelight;

import app.ui.text.UiUtils2;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Paint;

import com.vivo.systemlighteffect.base.ColorPlateBasedEdgeLightEffect;

import app.lighteffect.ShaderUniforms;

import app.render.RoundRectRender;

import app.albeza.ScreenUtils;

import edgecallback.EdgeHighlightListener;

import shader.effect.EffectShader;

public class AmbientEdgeHLEffect extends ColorPlateBasedEdgeLightEffect {
    public final RoundRectRender edgeNode;

    public final EffectShader shader2;

    public AmbientEdgeHLEffect(Context context) {
        super(context);

        initEdgeLight();

        // Computed once and passed both to the shader uniform and to the listener, so the two use
        // the same width.
        float strokeWidth = ScreenUtils.dpToPx(context, 1.6F);

        shader2 = new EffectShader(context, 2131820544, 0);

        ShaderUniforms.setStrokeWidth(shader2, strokeWidth);
        ShaderUniforms.setOpacity(shader2);

        Paint paint = new Paint();
        paint.setShader(shader2);
        // DST_IN keeps the existing destination pixels only where the shader's output has alpha,
        // which trims the edge light to the ring.
        paint.setBlendMode(BlendMode.DST_IN);

        RoundRectRender render = new RoundRectRender(paint);
        addChild(render);

        edgeNode = render;
        edgeNode.listener = new EdgeHighlightListener(this, strokeWidth);

        // The HDR setting goes on the inherited edgeDrawable's paint, not on the mask paint built
        // above.
        UiUtils2.setPaintHdrInfo(edgeDrawable.paint, true, 1.2F);

        ShaderUniforms.setStartAngle(shader2, 45.0F);
        ShaderUniforms.setSweepAngle(shader2);
    }
}
