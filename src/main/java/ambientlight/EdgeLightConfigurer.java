/*
 * Rebuilds the renderer list of a border highlight effect from three style codes and a shape type.
 * accept clears the effect's children, then, for each nonzero code, creates a paint and a
 * shape-specific renderer: a filled gradient layer, a blurred inner stroke inserted at the front
 * of the list, and an edge stroke added last. The no-argument constructor fixes shapeType 2 with
 * only the edge light on, so with these values the result is a single RoundRectRender edge stroke.
 */
package ambientlight;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;

import graphics.pathnode.PaintPathNode;
import app.media2.MultiTypeDelegate;
import app.render.ChildNode;
import app.render.PaintRenderer;
import app.render.RoundRectRender;

import java.util.function.Consumer;

public final class EdgeLightConfigurer implements Consumer {
    public final int shapeType;
    public final int edgeLight;
    public final int innerLight;
    public final int gradientLight;

    /**
     * Fixed values: edgeLight 1, innerLight and gradientLight 0, shapeType 2 (round rect); this is
     * the only constructor, so instances always build the edge stroke alone.
     */
    public EdgeLightConfigurer() {
        this.shapeType = 2;
        this.edgeLight = 1;
        this.innerLight = 0;
        this.gradientLight = 0;
    }

    public final void accept(Object obj) {
        BorderHighLightEffect effect = (BorderHighLightEffect) obj;
        effect.getClass();
        // The fields map crosswise onto locals: gradientLight drives the fill layer, innerLight
        // the inner stroke and edgeLight the edge stroke.
        int edgeStyle = this.gradientLight;
        int innerStyle = this.innerLight;
        int glowStyle = this.edgeLight;

        // With all three codes zero the call returns before clearing, so the effect keeps its
        // previous renderers.
        if (glowStyle == 0 && innerStyle == 0 && edgeStyle == 0) {
            e_2.logError("EdgeHighLightEffect", "setShapeType error: No configuration parameters are set !");
            return;
        }

        effect.children.clear(); // Clear existing drawables/effects list

        int shapeType = this.shapeType;
        // Stored on the effect before any renderer is built; shape 1, shape 2 and any other value
        // each select a renderer class in the blocks below.
        effect.shapeType = shapeType;

        // Set up the gradient light if enabled
        if (edgeStyle != 0) {
            e_2.logDebug("EdgeHighLightEffect", "[initGradientLight]");

            effect.gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            effect.gradientPaint.setStyle(Paint.Style.FILL);

            if (shapeType == 1) {
                effect.gradientRenderer = new PaintRenderer(effect.gradientPaint);
            } else if (shapeType == 2) {
                RoundRectRender rectRenderer = new RoundRectRender(effect.gradientPaint);
                // Only the gradient fill turns reflection off; the inner and edge round-rect
                // renderers keep the class default.
                rectRenderer.useReflection = false;
                effect.gradientRenderer = rectRenderer;
            } else {
                effect.gradientRenderer = new PaintPathNode(effect.gradientPaint);
            }
            effect.addChild(effect.gradientRenderer);
        }

        // Setup Inner (Stroke) Light if enabled
        if (innerStyle != 0) {
            e_2.logDebug("EdgeHighLightEffect", "[initInnerLight]");

            effect.innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            effect.innerPaint.setStyle(Paint.Style.STROKE);

            if (effect.innerPaint != null) {
                // Styles 1 to 4 each take their own blur radius and stroke width fields from the
                // effect; any other nonzero style leaves the paint as a plain stroke with no
                // colour or blur set.
                switch (innerStyle) {
                    case 1:
                        BlurMaskFilter blurMaskFilter1 = new BlurMaskFilter((float) effect.innerBlurRadius1, BlurMaskFilter.Blur.NORMAL);
                        effect.innerPaint.setColor(872415231);
                        effect.innerPaint.setStrokeWidth((float) effect.innerStrokeWidth1);
                        effect.innerPaint.setMaskFilter(blurMaskFilter1);
                        break;
                    case 2:
                        BlurMaskFilter blurMaskFilter2 = new BlurMaskFilter((float) effect.innerBlurRadius2, BlurMaskFilter.Blur.NORMAL);
                        effect.innerPaint.setColor(1728053247);
                        effect.innerPaint.setStrokeWidth((float) effect.innerStrokeWidth2);
                        effect.innerPaint.setMaskFilter(blurMaskFilter2);
                        break;
                    case 3:
                        BlurMaskFilter blurMaskFilter3 = new BlurMaskFilter((float) effect.innerBlurRadius3, BlurMaskFilter.Blur.NORMAL);
                        effect.innerPaint.setColor(-1543503873);
                        effect.innerPaint.setStrokeWidth((float) effect.innerStrokeWidth3);
                        effect.innerPaint.setMaskFilter(blurMaskFilter3);
                        break;
                    case 4:
                        BlurMaskFilter blurMaskFilter4 = new BlurMaskFilter((float) effect.innerBlurRadius4, BlurMaskFilter.Blur.NORMAL);
                        effect.innerPaint.setColor(872415231);
                        effect.innerPaint.setStrokeWidth((float) effect.innerStrokeWidth4);
                        effect.innerPaint.setMaskFilter(blurMaskFilter4);
                        break;
                    default:
                        break;
                }
            }

            // Create the underlying geometry renderer for the inner stroke
            if (shapeType == 1) {
                effect.innerRenderer = new PaintPathNode(effect.innerPaint);
            } else if (shapeType == 2) {
                effect.innerRenderer = new RoundRectRender(effect.innerPaint);
            } else {
                effect.innerRenderer = new PaintPathNode(effect.innerPaint);
            }

            // The inner stroke takes the same clip to the border as the edge stroke
            ChildNode animDrawable = effect.innerRenderer;
            animDrawable.listener = new MultiTypeDelegate(8, effect);

            // Insert at the front of the list
            effect.children.add(0, animDrawable);
        }

        // Recorded even when zero, so the effect's innerStyle matches the last configuration that
        // passed the guard.
        effect.innerStyle = innerStyle;

        // Set up the edge light if enabled
        if (glowStyle != 0) {
            e_2.logError("EdgeHighLightEffect", "[initEdgeLight]: shapeType = " + shapeType + "; mStrokeWidth = " + effect.strokeWidth + "; id = " + effect.name);

            effect.edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            effect.edgePaint.setStyle(Paint.Style.STROKE);
            // The width is read once here, so a StrokeWidthSetter applied earlier takes effect
            // now, and one applied later updates edgePaint directly.
            effect.edgePaint.setStrokeWidth((float) effect.strokeWidth);

            if (shapeType == 1) {
                effect.edgeRenderer = new PaintRenderer(effect.edgePaint);
            } else if (shapeType == 2) {
                effect.edgeRenderer = new RoundRectRender(effect.edgePaint);
            } else {
                effect.edgeRenderer = new PaintPathNode(effect.edgePaint);
            }

            ChildNode renderer = effect.edgeRenderer;
            renderer.listener = new MultiTypeDelegate(8, effect);

            // Added after the gradient layer and after the inner stroke that was inserted at index
            // 0.
            effect.addChild(renderer);
        }
    }
}
