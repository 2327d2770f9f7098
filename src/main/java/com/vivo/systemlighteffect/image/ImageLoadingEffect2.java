package com.vivo.systemlighteffect.image;

import android.content.Context;
import android.graphics.Paint;

import app.animation3.AnimationTask;
import app.canvas.BaseCanvasEffect;
import app.effect.ImageLoadingEffect2BlurUpdater;
import app.effect.SweepGradientSizeListener;
import app.effect.ValueUpdater;
import app.render.RoundRectRender;

/**
 * The second image-loading light, as ImageLoadingEffect but turning back from +30 degrees: a
 * blurred ring stroked with a sweep gradient of four colours that closes from an ellipse into the
 * image's rectangle. playGroup(0) runs it.
 */
public class ImageLoadingEffect2 extends BaseCanvasEffect {
    /** Half the ring's size, set from the view's size by SweepGradientSizeListener. */
    public float halfWidth;
    public float halfHeight;
    public final RoundRectRender ring;

    public ImageLoadingEffect2(Context context, int[] colors, int duration) {
        super(context);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        ring = new RoundRectRender(paint);
        ring.sizeListener = new SweepGradientSizeListener(this, colors, paint, ring, 1);
        addChild(ring);
        addEffect(new AnimationTask(0, duration, new ImageLoadingEffect2BlurUpdater(this, ring, 0)));
        addEffect(new AnimationTask(0, duration, new ValueUpdater(ring, 1)));
    }
}
