/*
 * Draws a 200 by 30 rounded rectangle filled by a RuntimeShader with inner and outer colours,
 * placed under a GlowRender that is itself this effect's child. The glow is resized to the view on
 * every size change.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RuntimeShader;

import app.canvas.BaseCanvasEffect;

import app.render.GlowRender;
import app.render.RoundRectRender;

import com.bumptech.glide.d_2;

public class CustomSquareAmbientEffect extends BaseCanvasEffect {

    public final GlowRender squareLight;

    public CustomSquareAmbientEffect(Context context) {
        super(context);

        Paint shdPaint = new Paint();
        shdPaint.setStyle(Paint.Style.FILL);
        RoundRectRender rr = new RoundRectRender(shdPaint);
        rr.width = 200f;
        rr.height = 30f;
        // The corner radii are a quarter of the width, 50, which is larger than half of the 30
        // height.
        rr.radiusX = 200 / 4f;
        rr.radiusY = 200 / 4f;
        rr.left = 0f;
        rr.top = 0f;
        String gradientText = d_2.readRawResourceText(2131820622, context);
        RuntimeShader shader = new RuntimeShader(gradientText);
        // Both colours are white, with alpha 0.8 for the inner colour and 0.1 for the outer.
        shader.setFloatUniform("innerColor", 1, 1, 1, 0.8f);
        shader.setFloatUniform("outerColor", 1, 1, 1, 0.1f);
        shader.setFloatUniform("blend", 1);
        shader.setFloatUniform("size", 200, 30);
        shdPaint.setShader(shader);

        squareLight = new GlowRender(2f, 69f);
        addChild(squareLight);
        // The rectangle sits under the glow rather than directly under this effect.
        squareLight.addChild(rr);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        squareLight.setSize(w, h);
    }
}
