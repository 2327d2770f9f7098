/*
 * Draws the color-plate edge light inside a SRC_IN layer, so the light only survives where the
 * canvas already has content. The object adds itself to the inherited segments list as a PathSink,
 * and through quadTo it updates the ball shader's scale and global position. Both the edge corner
 * radius and the blur radius are 14.
 */
package com.vivo.systemlighteffect.edgelight;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.base.ColorPlateBasedEdgeLightEffect;

import app.render.RectNode;

import app.ui.text.UiUtils2;

import graphics.pathnode.PathSink;

import shader.effect.AreaShaderUniforms;

import shader.effect.BallShader;

public class BlendEdgeLightEffect extends ColorPlateBasedEdgeLightEffect implements PathSink {
    public final Paint blendPaint = new Paint();

    public float scaleRatio;

    public BlendEdgeLightEffect(Context context) {
        this(context, 101, 1.0F);
    }

    public BlendEdgeLightEffect(Context context, int paramInt, float paramFloat) {
        super(context, paramInt, paramFloat);

        // The inherited layer flag is turned off, so the only layer used is the SRC_IN one opened
        // in draw.
        useLayer = false;

        initEdgeLight();

        // This radius is also the offset quadTo subtracts, so the shader position lines up with
        // the 14 px blur.
        radius = 14.0F;

        RectNode node = edgeDrawable;
        if (node != null) {
            node.setBlurRadius(14.0F);
        }

        blendPaint.setBlendMode(BlendMode.SRC_IN);

        UiUtils2.setPaintHdrInfo(blendPaint, true, 1.4F);
        node = edgeDrawable;
        if (node != null) {
            UiUtils2.setPaintHdrInfo(node.paint, true, 1.4F);
            e_2.logDebug("BlendEdgeLightEffect", "setHdr:1.4");
        } else {
            e_2.logWarn("BlendEdgeLightEffect", "setHdr but mBlurNode is null");
        }

        // Registers this object so that whatever walks segments can reach quadTo.
        segments.add(this);
    }

    @Override
    public final void quadTo(float startX, float startY, float width, float innerWidth) {
        // The first positive width is latched as scaleRatio and kept as the reference for every
        // later call. Example: with widths 1000 and then 900, scaleRatio stays 1000.
        if (scaleRatio <= 0.0F) {
            scaleRatio = width;
        }

        float rawWidth = scaleRatio;
        e_2.logDebug("BlendEdgeLightEffect", "[setScaleRatio] width:" + rawWidth + ",innerWidth:" + width);

        BallShader shader = this.shader;
        if (shader != null) {
            // Example: screenWidth 1080 and scaleRatio 1000 give screenRatio 1.08. A later width
            // of 900 gives minWidth = 100 / 1.08 ≈ 92.6. With scale 1, the x position is -14 +
            // 92.6 ≈ 78.6 and the y position is the same.
            float screenRatio = screenWidth / rawWidth;
            shader.ballRenderer.scale = screenRatio;

            float minWidth = (rawWidth - width) / screenRatio;
            float offsetY = -radius;
            float offsetX = (rawWidth * (scale - 1.0F)) / 2.0F + offsetY + minWidth;

            AreaShaderUniforms.setGlobalPosition(shader, offsetX, offsetY + minWidth);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // SRC_IN means the layer's pixels are kept only where the canvas underneath already has
        // alpha.
        canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), blendPaint);
        super.draw(canvas);
        canvas.restore();
    }
}
