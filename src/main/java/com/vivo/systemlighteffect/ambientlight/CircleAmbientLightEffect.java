/*
 * Builds one blurred circle of radius 150: a PaintRenderer child whose paint carries a radial
 * gradient, HDR information and a blur mask.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import app.canvas.BaseCanvasEffect;

import app.render.PaintRenderer;

import app.ui.text.UiUtils2;

public class CircleAmbientLightEffect extends BaseCanvasEffect {

    public CircleAmbientLightEffect(Context context) {
        super(context);
        // Both ends parse to the same colour at full alpha, so the gradient is a flat opaque fill
        // and only the blur shapes its edge.
        int startColor = Color.parseColor("#ffffff");
        int endColor = Color.parseColor("#ffffff");
        int[] colors = {Color.argb(255, Color.red(startColor), Color.green(startColor), Color.blue(startColor)),
                Color.argb(255, Color.red(endColor), Color.green(endColor), Color.blue(endColor))};
        float[] positions = {0f, 1f};
        Paint mPaint = new Paint();
        PaintRenderer ra = new PaintRenderer(mPaint);
        ra.setRadius(150f);
        // The gradient is centred at the origin with the same 150 radius as the renderer; CLAMP
        // repeats the end colour beyond that radius.
        RadialGradient radialGradient = new RadialGradient(0f, 0f, 150f, colors, positions, Shader.TileMode.CLAMP);
        UiUtils2.setPaintHdrInfo(mPaint, true, 1.2f);
        mPaint.setShader(radialGradient);
        // A blur radius of 100 in NORMAL style softens the edge both inside and outside the shape.
        mPaint.setMaskFilter(new BlurMaskFilter(100, BlurMaskFilter.Blur.NORMAL));
        addChild(ra);
    }
}
