/*
 * Sets up two transparent PaintNode children under a GlowRender, with both paints sharing one
 * colour filter, and resizes the glow to the view on every size change.
 */
package com.vivo.systemlighteffect.ambientlight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import app.canvas.BaseCanvasEffect;

import app.render.GlowRender;
import app.render.PaintNode;

import java.util.HashMap;

public class ImageAmbientLightEffect extends BaseCanvasEffect {

    public final GlowRender imageLight;

    public ImageAmbientLightEffect(Context context) {
        super(context);
        new HashMap<>();
        // Saturation is cut to 0.4, then RGB is scaled by 1.5 with alpha unchanged; postConcat
        // applies the scale after the desaturation.
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(0.4f);
        ColorMatrix scaleMatrix = new ColorMatrix();
        scaleMatrix.setScale(1.5f, 1.5f, 1.5f, 1);
        saturationMatrix.postConcat(scaleMatrix);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(saturationMatrix);
        Paint imagePaint = new Paint();
        Paint bitmapPaint = new Paint();
        imagePaint.setColorFilter(filter);
        // Both paints use one filter instance, so the two nodes are tinted alike.
        bitmapPaint.setColorFilter(filter);
        PaintNode mImageRenderer = new PaintNode(imagePaint, Color.TRANSPARENT);
        PaintNode mBitmapRenderer = new PaintNode(bitmapPaint, Color.TRANSPARENT);
        imageLight = new GlowRender(4f, 0x50);
        // The bitmap node is added before the image node, so it is the glow's first child.
        imageLight.addChild(mBitmapRenderer);
        imageLight.addChild(mImageRenderer);
        addChild(imageLight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        imageLight.setSize(w, h);
    }
}
