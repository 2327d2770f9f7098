package com.vivo.systemlighteffect.meshgradient;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import app.albeza.ScreenUtils;
import app.canvas.BaseCanvasEffect;
import app.render.ChildNode;
import app.render.RoundRectRender;
import graphics.pathnode.PaintPathNode;

/**
 * A highlight drawn along the border of a (rounded) rectangle: an edge stroke, and where
 * EdgeLightConfigurer asks for them an inner glow stroke and a gradient fill. The edge stroke is
 * centred on the border and clipped to it, so strokeWidth is twice the visible width. Once nine
 * gradient colours are set, the stroke is painted with a sweep gradient round the border's centre.
 */
public class BorderHighLightEffect extends BaseCanvasEffect {
    /** 1 circle, 2 rounded rectangle, other values a path; set by EdgeLightConfigurer. */
    public int shapeType;
    /** Clip the renderers to the border path before they draw. */
    public boolean enabled;
    /** Whether gradientColors and gradientPositions (nine each) have been set. */
    public boolean gradientSet;
    public int[] gradientColors;
    public float[] gradientPositions;
    public float strokeWidth;
    public Paint edgePaint;
    public ChildNode edgeRenderer;
    public Paint innerPaint;
    public ChildNode innerRenderer;
    /** The inner light style (0 none, 1 to 4 the blur and width pairs below). */
    public int innerStyle;
    public int innerBlurRadius1;
    public int innerBlurRadius2;
    public int innerBlurRadius3;
    public int innerBlurRadius4;
    public int innerStrokeWidth1;
    public int innerStrokeWidth2;
    public int innerStrokeWidth3;
    public int innerStrokeWidth4;
    public Paint gradientPaint;
    public ChildNode gradientRenderer;
    /** The border outline in the effect's coordinates; the clip of the renderers. */
    public final Path clipPath = new Path();
    public final RectF borderRect = new RectF();
    public float radiusX;
    public float radiusY;

    public BorderHighLightEffect(Context context) {
        super(context);
        this.strokeWidth = ScreenUtils.dpToPx(context, 1.0f);
        this.innerStrokeWidth1 = ScreenUtils.dpToPx(context, 1.0f);
        this.innerStrokeWidth2 = ScreenUtils.dpToPx(context, 2.0f);
        this.innerStrokeWidth3 = ScreenUtils.dpToPx(context, 3.0f);
        this.innerStrokeWidth4 = ScreenUtils.dpToPx(context, 1.0f);
        this.innerBlurRadius1 = ScreenUtils.dpToPx(context, 2.0f);
        this.innerBlurRadius2 = ScreenUtils.dpToPx(context, 4.0f);
        this.innerBlurRadius3 = ScreenUtils.dpToPx(context, 6.0f);
        this.innerBlurRadius4 = ScreenUtils.dpToPx(context, 2.0f);
    }

    /**
     * The corner radii of the border: every rounded-rectangle renderer takes them and the clip
     * path is rebuilt with them.
     */
    public final void setCornerRadius(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        ChildNode[] renderers = {this.edgeRenderer, this.innerRenderer, this.gradientRenderer};
        for (ChildNode renderer : renderers) {
            if (renderer instanceof RoundRectRender) {
                ((RoundRectRender) renderer).radiusX = radiusX;
                ((RoundRectRender) renderer).radiusY = radiusY;
            }
        }
        buildClipPath(this, this.clipPath);
    }

    /**
     * Places the border at left/top with the given size: every renderer takes these bounds and the
     * clip path is rebuilt from them.
     */
    public final void setAnimationRange(float left, float top, int width, int height) {
        this.borderRect.set(left, top, left + width, top + height);
        ChildNode[] renderers = {this.edgeRenderer, this.innerRenderer, this.gradientRenderer};
        for (ChildNode renderer : renderers) {
            if (renderer != null) {
                renderer.setPosition(left, top);
                renderer.setSize(width, height);
                if (renderer instanceof RoundRectRender) {
                    ((RoundRectRender) renderer).radiusX = this.radiusX;
                    ((RoundRectRender) renderer).radiusY = this.radiusY;
                }
            }
        }
        buildClipPath(this, this.clipPath);
    }

    /** The border outline: an oval for shape 1, else a rectangle with the corner radii. */
    public static void buildClipPath(BorderHighLightEffect effect, Path path) {
        path.reset();
        if (effect.shapeType == 1) {
            path.addOval(effect.borderRect, Path.Direction.CW);
        } else {
            path.addRoundRect(effect.borderRect, effect.radiusX, effect.radiusY, Path.Direction.CW);
        }
    }

    /**
     * The clip for an edge renderer that draws its rounded rectangle itself: the outline is rebuilt
     * from the current bounds and radii first, so clip and stroke keep the same corners.
     */
    public static void clipRoundRect(BorderHighLightEffect effect, Canvas canvas, Path path) {
        buildClipPath(effect, path);
        canvas.clipPath(path);
    }

    @Override
    public void drawChildren(Canvas canvas) {
        if (this.gradientSet && this.edgePaint != null && this.gradientColors != null) {
            this.edgePaint.setShader(new SweepGradient(this.borderRect.centerX(), this.borderRect.centerY(), this.gradientColors, this.gradientPositions));
        }
        for (ChildNode child : (java.util.ArrayList<ChildNode>) this.children) {
            int save = canvas.save();
            // These renderers draw without running their own listener, so the clip runs here.
            if ((child instanceof RoundRectRender || child instanceof PaintPathNode) && child.listener != null) {
                child.listener.onDraw(canvas);
            }
            child.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
