/*
 * Draws an outer glow from three blurred, stroked paths whose alphas move together through
 * setLayerAlpha. FullFlowOuterGrowPathListener instances in modes 0 to 7 drive updates, the node
 * listeners and the animations. It differs from the gradient variant in its widest layer (22
 * instead of 26), in the HDR setting of 2.0 on the edge drawable, and in a 300 px layer margin.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import app.ui.text.UiUtils2;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.animation.PathInterpolator;

import com.vivo.systemlighteffect.base.ColorPlateBasedOuterGrowLightEffect;

import app.animation3.AnimationTask;

import app.lighteffect.listener.FullFlowOuterGrowPathListener;

import app.render.CompatUtils;
import app.render.PathChildNode;

@Deprecated
public class FullFlowOuterGrowPathEffect extends ColorPlateBasedOuterGrowLightEffect {
    public PathChildNode layer1;

    public final float alpha1;

    public PathChildNode layer2;

    public final float alpha2;

    public PathChildNode layer3;

    public final float alpha3;

    public final Path path1;

    public final Path path2;

    public float progress;

    public FullFlowOuterGrowPathEffect(Context context) {
        super(context, 301, 1.0F, 200.0F);

        this.layer1 = null;
        this.alpha1 = 183.0F;

        this.layer2 = null;
        this.alpha2 = 153.0F;

        this.layer3 = null;
        this.alpha3 = 107.0F;

        this.path1 = new Path();
        this.path2 = new Path();

        this.progress = 0.0F;

        this.layer1 = this.createBlurNode(3.0F, 9.0F);
        this.layer2 = this.createBlurNode(13.0F, 18.0F);
        // The outer layer's stroke is 44 px wide in total (22 on each side) with a 45 px blur.
        this.layer3 = this.createBlurNode(22.0F, 45.0F);

        this.initDrawables();
        // Applied after initDrawables, because edgeDrawable only exists once that call has
        // returned.
        UiUtils2.setPaintHdrInfo(this.edgeDrawable.paint, true, 2.0F);

        this.updateCallback = new FullFlowOuterGrowPathListener(this, 0);
        // Mode 0 is the frame update callback. Modes 1 to 4, 6 and 7 are used by the tasks and the
        // outer glow, and mode 5 is reserved for the blur nodes.
        this.putEffect(1001, new AnimationTask(new PathInterpolator(0.33F, 0.0F, 0.67F, 1.0F), new FullFlowOuterGrowPathListener(this, 1)));
        this.putEffect(1002, new AnimationTask(new FullFlowOuterGrowPathListener(this, 2), new FullFlowOuterGrowPathListener(this, 3)));
        this.putEffect(2000, new AnimationTask(Integer.MAX_VALUE, new FullFlowOuterGrowPathListener(this, 4)));
        this.putEffect(1003, new AnimationTask(Integer.MAX_VALUE, new FullFlowOuterGrowPathListener(this, 6)));
        this.initOuterGrow(new FullFlowOuterGrowPathListener(this, 7));
    }

    public final PathChildNode createBlurNode(float width, float radius) {
        Paint paint = new Paint();
        // The stroke is centered on the path, so it spans width pixels on each side. The paint
        // starts at alpha 0, so the node is invisible until setLayerAlpha runs.
        paint.setStrokeWidth(width * 2.0F);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(CompatUtils.blackColor());
        paint.setAlpha(0);
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

        PathChildNode node = new PathChildNode(paint);
        node.listener = new FullFlowOuterGrowPathListener(this, 5);

        this.addChild(node);
        return node;
    }

    public final void setLayerAlpha(float alpha) {
        // Each peak is multiplied by the factor and truncated to an int. Example: 0.25 gives 45,
        // 38 and 26.
        this.layer1.paint.setAlpha((int) (alpha1 * alpha));
        this.layer2.paint.setAlpha((int) (alpha2 * alpha));
        this.layer3.paint.setAlpha((int) (alpha3 * alpha));
    }

    @Override
    public final void draw(Canvas canvas) {
        // The layer extends 300 px past every side, more than the 100 px margin of the gradient
        // variant.
        canvas.saveLayer(this.getLeft() - 300.0F, this.getTop() - 300.0F, this.getRight() + 300.0F, this.getBottom() + 300.0F, null, 31);
        super.draw(canvas);
        canvas.restore();
    }
}
