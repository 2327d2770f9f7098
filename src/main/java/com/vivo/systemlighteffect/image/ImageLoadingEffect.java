package com.vivo.systemlighteffect.image;

import android.content.Context;
import android.graphics.Paint;

import app.animation3.AnimationTask;
import app.canvas.BaseCanvasEffect;
import app.effect.BlurEffectUpdater;
import app.effect.SweepGradientSizeListener;
import app.effect.ValueUpdater;
import app.render.RoundRectRender;

/**
 * The image-loading light: a blurred ring stroked with a sweep gradient of four colours that closes
 * from an ellipse into the image's rectangle while it turns back from -30 degrees. playGroup(0)
 * runs it.
 */
public class ImageLoadingEffect extends BaseCanvasEffect {
    /** Half the ring's size, set from the view's size by SweepGradientSizeListener. */
    public float halfWidth;
    public float halfHeight;
    public final RoundRectRender ring;

    public ImageLoadingEffect(Context context, int[] colors, int duration) {
        super(context);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        ring = new RoundRectRender(paint);
        ring.sizeListener = new SweepGradientSizeListener(this, colors, paint, ring, 0);
        addChild(ring);
        addEffect(new AnimationTask(0, duration, new BlurEffectUpdater(this, ring, 0)));
        addEffect(new AnimationTask(0, duration, new ValueUpdater(ring, 0)));
    }
}
