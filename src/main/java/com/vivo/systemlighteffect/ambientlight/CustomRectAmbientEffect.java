/*
 * Draws a 400 by 200 rounded rectangle whose fill comes from a RuntimeShader read from a raw text
 * resource. The paint also gets HDR information and a blur mask. Each draw of the effect is
 * wrapped in a trace section.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RuntimeShader;
import android.os.Trace;

import app.canvas.BaseCanvasEffect;

import app.render.RoundRectRender;

import app.ui.text.UiUtils2;

import com.bumptech.glide.d_2;

public class CustomRectAmbientEffect extends BaseCanvasEffect {

    public CustomRectAmbientEffect(Context context) {
        super(context);
        Paint mShdPaint = new Paint();
        mShdPaint.setStyle(Paint.Style.FILL);
        RoundRectRender roundRects = new RoundRectRender(mShdPaint);
        roundRects.width = 400f;
        roundRects.height = 200f;
        // Both corner radii are a third of the width, about 133.3.
        roundRects.radiusX = 400f / 3;
        roundRects.radiusY = 400f / 3;
        roundRects.left = 0f;
        roundRects.top = 0f;
        String gradientText = d_2.readRawResourceText(2131820557, context);
        RuntimeShader shader = new RuntimeShader(gradientText);
        // Two RGBA colours that share RGB and differ in alpha, 0.8 and 0.2. colorCount is taken
        // from the same array, so it agrees with the flattened colours and the two steps.
        float[][] colors = {{1, 0, 0, 0.8f}, {1, 0, 0, 0.2f}};
        shader.setIntUniform("colorCount", colors.length);
        shader.setFloatUniform("colors2", UiUtils2.flatten(colors));
        shader.setFloatUniform("steps2", new float[]{0, 1});
        shader.setFloatUniform("blurRadius", 100);
        shader.setIntUniform("direction", 0);
        // The shader size matches the renderer's 400 by 200 box.
        shader.setFloatUniform("size", 400, 200);
        shader.setFloatUniform("uAlpha", 0);
        // A blur of 50 is applied to the shaded fill.
        mShdPaint.setMaskFilter(new BlurMaskFilter(50, BlurMaskFilter.Blur.NORMAL));
        UiUtils2.setPaintHdrInfo(mShdPaint, true, 1.2f);
        mShdPaint.setShader(shader);
        addChild(roundRects);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The section brackets only the base draw, so traces show the cost of drawing the
        // children.
        Trace.beginSection("CustomRectAmbientEffect.draw");
        super.draw(canvas);
        Trace.endSection();
    }
}
