/*
 * Draws an outer glow from three stroked paths, each blurred by a BlurMaskFilter at a different
 * width and radius, inside a layer 100 px wider than the view. The layers start at alpha 0, and
 * setLayerAlpha scales them together against their fixed peak values.
 * FullFlowOuterGrowGradientListener instances in modes 0 to 7 serve as the update callback, the
 * nodes' listeners and the animation tasks.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.animation.PathInterpolator;

import com.vivo.systemlighteffect.base.ColorPlateBasedOuterGrowLightEffect;

import app.animation3.AnimationTask;

import app.lighteffect.listener.FullFlowOuterGrowGradientListener;

import app.render.CompatUtils;
import app.render.PathChildNode;

public class FullFlowOuterGrowGradientEffect extends ColorPlateBasedOuterGrowLightEffect {
    /**
     * The two color stops sit at positions 0 and 1. -1 is opaque white in ARGB.
     */
    public static final int[] GRADIENT_COLORS = {CompatUtils.translucentWhiteColor(), -1};

    public static final float[] GRADIENT_POSITIONS = {0.0F, 1.0F};

    public PathChildNode layer1;

    public final float alpha1;

    public PathChildNode layer2;

    public final float alpha2;

    public PathChildNode layer3;

    public final float alpha3;

    public final Path path1;

    public final Path path2;

    public float progress;

    public FullFlowOuterGrowGradientEffect(Context context) {
        super(context, 301, 1.0F, 200.0F);

        this.layer1 = null;
        // Peak alphas: the innermost, narrowest layer is brightest at 183, then 153, then 107 for
        // the widest.
        this.alpha1 = 183.0F;

        this.layer2 = null;
        this.alpha2 = 153.0F;

        this.layer3 = null;
        this.alpha3 = 107.0F;

        this.path1 = new Path();
        this.path2 = new Path();

        this.progress = 0.0F;

        // Each call adds its node as a child, so the layers are added in this order, narrowest
        // first.
        this.layer1 = this.createBlurNode(3.0F, 9.0F);
        this.layer2 = this.createBlurNode(13.0F, 18.0F);
        this.layer3 = this.createBlurNode(26.0F, 45.0F);

        this.initDrawables();

        this.updateCallback = new FullFlowOuterGrowGradientListener(this, 0);

        this.putEffect(1001, new AnimationTask(new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F), new FullFlowOuterGrowGradientListener(this, 1)));
        this.putEffect(1002, new AnimationTask(new FullFlowOuterGrowGradientListener(this, 2), new FullFlowOuterGrowGradientListener(this, 3)));
        this.putEffect(2000, new AnimationTask(Integer.MAX_VALUE, new FullFlowOuterGrowGradientListener(this, 4)));
        this.putEffect(1003, new AnimationTask(Integer.MAX_VALUE, new FullFlowOuterGrowGradientListener(this, 6)));

        this.initOuterGrow(new FullFlowOuterGrowGradientListener(this, 7));
    }

    public final PathChildNode createBlurNode(float width, float radius) {
        Paint paint = new Paint();
        // A stroke is centered on its path, so doubling the width puts width pixels on each side.
        // For example, 3 gives a 6 px stroke.
        paint.setStrokeWidth(width * 2.0F);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(CompatUtils.blackColor());
        // Starts fully transparent, so nothing shows until setLayerAlpha runs.
        paint.setAlpha(0);
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

        PathChildNode node = new PathChildNode(paint);
        // Each node gets its own mode-5 listener.
        node.listener = new FullFlowOuterGrowGradientListener(this, 5);

        this.addChild(node);
        return node;
    }

    public final void setLayerAlpha(float alpha) {
        // alpha is a factor applied to each peak, and the product is truncated. Example: 0.5 gives
        // 91, 76 and 53, and 1.0 gives 183, 153 and 107.
        this.layer1.paint.setAlpha((int) (alpha1 * alpha));
        this.layer2.paint.setAlpha((int) (alpha2 * alpha));
        this.layer3.paint.setAlpha((int) (alpha3 * alpha));
    }

    @Override
    public final void draw(Canvas canvas) {
        // The 100 px margin has to cover the widest layer, which reaches 26 px of stroke plus a 45
        // px blur outside the path.
        canvas.saveLayer(this.getLeft() - 100.0F, this.getTop() - 100.0F, this.getRight() + 100.0F, this.getBottom() + 100.0F, null, 31);
        super.draw(canvas);
        canvas.restore();
    }
}
