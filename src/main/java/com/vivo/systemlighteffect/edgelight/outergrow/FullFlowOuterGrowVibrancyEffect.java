/*
 * Builds an edge glow from two children: a blurred stroke tagged with HDR info, and a
 * GlowLightRenderer. Both are drawn into one offscreen layer that extends past the view bounds.
 * FullFlowOuterGrowVibrancyListener instances, told apart by their int argument, do the animation
 * work. Selector 5 listens on the stroke, 0 is the update callback, 1 to 3 drive the tasks stored
 * under keys 1001 and 1002, and 4 is handed to the glow renderer when its animation starts. While
 * the debug flag is on, draw re-reads the stroke width and blur radius from system properties on
 * every frame.
 */
package com.vivo.systemlighteffect.edgelight.outergrow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemProperties;
import android.view.animation.PathInterpolator;

import app.albeza.AlbeZaDebug;
import app.animation3.AnimationTask;
import app.light.effects.GlowLightRenderer;
import app.lighteffect.listener.FullFlowOuterGrowVibrancyListener;
import app.render.ChildNode;
import app.render.CompatUtils;
import app.render.PathChildNode;
import app.ui.text.UiUtils2;

import com.vivo.account.AccountHelper;
import com.vivo.systemlighteffect.base.DiffusionOuterGrowLightEffect;

import vibrancy.VibrancySupport;

public class FullFlowOuterGrowVibrancyEffect extends DiffusionOuterGrowLightEffect {
    public final float mAlphaScale = 255.0f;
    public final Path mMask = new Path();
    public final Path mMaskTrace = new Path();
    public float mProgress = 0.0f;
    public PathChildNode mStrokeRenderer = null;

    public FullFlowOuterGrowVibrancyEffect(Context context) {
        super(context, 301, 1.0f, 200.0f);
        Paint paint = new Paint();
        paint.setStrokeWidth(21.2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(CompatUtils.blackColor());
        // The stroke starts fully transparent, so it shows only once something raises this alpha.
        paint.setAlpha(0);
        paint.setMaskFilter(new BlurMaskFilter(22.8f, BlurMaskFilter.Blur.NORMAL));
        UiUtils2.setPaintHdrInfo(paint, true, 1.02f);
        // The vibrancy effect is switched on by reflection where it is available
        if (VibrancySupport.isSupported()) {
            AccountHelper.invokeMethod(paint, "setVibrancyEffect", new Class[]{Boolean.TYPE}, new Object[]{Boolean.TRUE});
        }
        this.mStrokeRenderer = new PathChildNode(paint);
        this.mStrokeRenderer.listener = new FullFlowOuterGrowVibrancyListener(this, 5);
        addChild(this.mStrokeRenderer);
        this.updateCallback = new FullFlowOuterGrowVibrancyListener(this, 0);
        putEffect(1001, new AnimationTask(new PathInterpolator(0.33f, 0.0f, 0.67f, 1.0f), new FullFlowOuterGrowVibrancyListener(this, 1)));
        putEffect(1002, new AnimationTask(new FullFlowOuterGrowVibrancyListener(this, 2), new FullFlowOuterGrowVibrancyListener(this, 3)));
        FullFlowOuterGrowVibrancyListener callback = new FullFlowOuterGrowVibrancyListener(this, 4);
        this.outerGrow = new GlowLightRenderer(this.context);
        // Scale and progress are both set to 1 before the renderer is added and its animation
        // started.
        this.outerGrow.setShaderScale(1.0f);
        this.outerGrow.setShaderProgress(1.0f);
        addChild(this.outerGrow);
        // The renderer gets this effect together with the selector 4 listener, so that listener
        // runs against this instance.
        this.outerGrow.startAnimation(this, callback);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The margin is 100 on each side. The stroke reaches about half its 21.2 width plus the
        // 22.8 blur radius, roughly 33.4, past the path, so the blur stays well inside the layer.
        // The flag 31 is the value of Canvas.ALL_SAVE_FLAG.
        canvas.saveLayer(getLeft() - 100.0f, getTop() - 100.0f, getRight() + 100.0f, getBottom() + 100.0f, null, 31);
        // In debug mode stroke width and blur radius can be overridden through system properties
        if (AlbeZaDebug.albeZaEnabled) {
            // The default "10.6" doubled gives 21.2, and the default blur is 22.8, so with neither
            // property set the debug path gives the constructor's values. A property that is not a
            // number makes Float.parseFloat throw, and a new BlurMaskFilter is built on every
            // frame in this mode.
            float strokeWidth = Float.parseFloat(SystemProperties.get("persist.debug.albeza.outergrow.strokewidth", "10.6"));
            float blurRadius = Float.parseFloat(SystemProperties.get("persist.debug.albeza.outergrow.blurradius", "22.8"));
            ChildNode renderer = this.mStrokeRenderer;
            renderer.paint.setStrokeWidth(strokeWidth * 2.0f);
            renderer.paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        // Children draw into the saved layer, and restore composites it back onto the canvas.
        super.draw(canvas);
        canvas.restore();
    }
}
