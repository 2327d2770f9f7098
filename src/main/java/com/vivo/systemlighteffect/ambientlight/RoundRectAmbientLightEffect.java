/*
 * Builds one blurred rounded rectangle with 50-pixel corners and reflection on, painted with a
 * white linear gradient that goes from half alpha to near-zero alpha, with HDR information on the
 * shader and a blur mask.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import app.canvas.BaseCanvasEffect;

import app.render.RoundRectRender;

import app.ui.text.UiUtils2;

public class RoundRectAmbientLightEffect extends BaseCanvasEffect {

    public RoundRectAmbientLightEffect(Context context) {
        super(context);
        int startColor = Color.parseColor("#ffffff");
        int endColor = Color.parseColor("#ffffff");
        // Alpha 127 of 255 is about half; 13 is about 5 percent.
        int[] colors = {Color.argb(127, Color.red(startColor), Color.green(startColor), Color.blue(startColor)),
                Color.argb(13, Color.red(endColor), Color.green(endColor), Color.blue(endColor))};
        Paint shdPaint = new Paint();
        RoundRectRender roundRect = new RoundRectRender(shdPaint);
        roundRect.radiusX = 50f;
        roundRect.radiusY = 50f;
        roundRect.useReflection = true;
        // The start and end points are both the origin; the null positions spread the two colours
        // evenly.
        Shader gradient = new LinearGradient(0,
                0, 0, 0,
                colors,
                null,
                Shader.TileMode.CLAMP);
        UiUtils2.setShaderHdrInfo(gradient, 8);
        shdPaint.setAntiAlias(true);
        shdPaint.setShader(gradient);
        // Anti-aliasing and a blur of 100 in NORMAL style soften the rectangle's edge.
        shdPaint.setMaskFilter(new BlurMaskFilter(100, BlurMaskFilter.Blur.NORMAL));
        addChild(roundRect);
    }
}
