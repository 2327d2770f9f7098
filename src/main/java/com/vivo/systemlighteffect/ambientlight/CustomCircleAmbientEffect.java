/*
 * Draws a circle of radius 400 whose fill comes from a RuntimeShader built from a raw text
 * resource and configured through ShaderHelper. The shader is set up in a fixed order of create,
 * prepare, colour binding, colours, steps, blend, parameters, mask and finish, and is then
 * attached to the renderer's paint.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RuntimeShader;

import app.canvas.BaseCanvasEffect;

import app.render.PaintRenderer;

import ambient.ShaderHelper;

import com.bumptech.glide.d_2;

public class CustomCircleAmbientEffect extends BaseCanvasEffect {

    public CustomCircleAmbientEffect(Context context) {
        super(context);
        Paint mPaint1 = new Paint();
        mPaint1.setStyle(Paint.Style.FILL);

        Paint mPaint2 = new Paint();
        mPaint2.setStyle(Paint.Style.FILL);
        PaintRenderer ra = new PaintRenderer(mPaint2);
        ra.setRadius(400f);
        ra.offsetX = 0f;
        ra.offsetY = 0f;

        RuntimeShader runtimeShader = ShaderHelper.createShader(d_2.readRawResourceText(2131820557, context));
        ShaderHelper.prepareShader(runtimeShader);
        // Three RGBA colours with components in the 0 to 1 range; the third has alpha 0.5.
        float[][] mColors = {{1, 0, 0, 1}, {1, 1, 0, 1}, {0, 1, 0, 0.5f}};
        ShaderHelper.bindColors(runtimeShader);
        // The colours are flattened row by row into 12 floats, so the second colour fills indices
        // 4 to 7. The array is sized as if every colour had as many components as the first.
        float[] flattenedColors = new float[mColors[0].length * mColors.length];
        int index = 0;
        for (float[] color : mColors) {
            System.arraycopy(color, 0, flattenedColors, index, color.length);
            index += color.length;
        }
        ShaderHelper.setColors(runtimeShader, flattenedColors);
        // One step per colour, placing them at the start, middle and end.
        ShaderHelper.setSteps(runtimeShader, new float[]{0, 0.5f, 1});
        ShaderHelper.setBlend(runtimeShader);
        ShaderHelper.applyParams(runtimeShader);
        ShaderHelper.applyMask(runtimeShader);
        ShaderHelper.finishShader(runtimeShader);
        mPaint2.setShader(runtimeShader);
        addChild(ra);
    }
}
