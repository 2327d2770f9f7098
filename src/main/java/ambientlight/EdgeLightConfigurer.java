package ambientlight;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import com.bumptech.glide.e_2;
import com.vivo.systemlighteffect.meshgradient.BorderHighLightEffect;

import app.cache.ViewCache;
import graphics.pathnode.PaintPathNode;
import app.media2.MultiTypeDelegate;
import app.render.BaseLightRenderer;
import app.render.PaintRenderer;
import app.render.RoundRectRender;

import java.util.function.Consumer;

/**
 * Rebuilds the border effect's renderers from four fixed settings: shape 2, edge light 1, inner
 * and gradient light 0. With these values only the edge-light branch runs.
 */
public final class EdgeLightConfigurer implements Consumer {
    public final int shapeType;
    public final int edgeLight;
    public final int innerLight;
    public final int gradientLight;

    public EdgeLightConfigurer() {
        this.shapeType = 2;
        this.edgeLight = 1;
        this.innerLight = 0;
        this.gradientLight = 0;
    }

    public final void accept(Object obj) {
        BorderHighLightEffect effect = (BorderHighLightEffect) obj;
        // Throws NullPointerException on a null effect before any state is changed.
        effect.getClass();
        int edgeStyle = this.gradientLight;
        int innerStyle = this.innerLight;
        int glowStyle = this.edgeLight;

        // Returning before the clear means a call with every light off leaves the existing
        // renderers in place.
        if (glowStyle == 0 && innerStyle == 0 && edgeStyle == 0) {
            e_2.z("EdgeHighLightEffect", "setShapeType error: No configuration parameters are set !");
            return;
        }

        effect.b.clear(); // Clear existing drawables/effects list

        int shapeType = this.shapeType;
        // Stored before the branches so every renderer built below uses the same shape.
        effect.J = shapeType;

        // Set up the gradient light if enabled
        if (edgeStyle != 0) {
            e_2.w("EdgeHighLightEffect", "[initGradientLight]");

            effect.n0 = new Paint(Paint.ANTI_ALIAS_FLAG);
            effect.n0.setStyle(Paint.Style.FILL);

            // Shape 1 maps to PaintRenderer, shape 2 to RoundRectRender and any other value to
            // PaintPathNode. The edge light uses the same mapping.
            if (shapeType == 1) {
                effect.o0 = new PaintRenderer(effect.n0);
            } else if (shapeType == 2) {
                RoundRectRender rectRenderer = new RoundRectRender(effect.n0);
                rectRenderer.useReflection = false;
                effect.o0 = rectRenderer;
            } else {
                effect.o0 = new PaintPathNode(effect.n0);
            }
            effect.c(effect.o0);
        }

        // Setup Inner (Stroke) Light if enabled
        if (innerStyle != 0) {
            e_2.w("EdgeHighLightEffect", "[initInnerLight]");

            effect.V = new Paint(Paint.ANTI_ALIAS_FLAG);
            effect.V.setStyle(Paint.Style.STROKE);

            if (effect.V != null) {
                // Styles 1 to 4 each take a blur radius, color and stroke width from the effect.
                // Any other value leaves a plain stroke paint with default color and width.
                switch (innerStyle) {
                    case 1:
                        BlurMaskFilter blurMaskFilter1 = new BlurMaskFilter((float) effect.x, BlurMaskFilter.Blur.NORMAL);
                        effect.V.setColor(872415231);
                        effect.V.setStrokeWidth((float) effect.v);
                        effect.V.setMaskFilter(blurMaskFilter1);
                        break;
                    case 2:
                        BlurMaskFilter blurMaskFilter2 = new BlurMaskFilter((float) effect.y, BlurMaskFilter.Blur.NORMAL);
                        effect.V.setColor(1728053247);
                        effect.V.setStrokeWidth((float) effect.w);
                        effect.V.setMaskFilter(blurMaskFilter2);
                        break;
                    case 3:
                        BlurMaskFilter blurMaskFilter3 = new BlurMaskFilter((float) effect.z, BlurMaskFilter.Blur.NORMAL);
                        effect.V.setColor(-1543503873);
                        effect.V.setStrokeWidth((float) effect.A);
                        effect.V.setMaskFilter(blurMaskFilter3);
                        break;
                    case 4:
                        BlurMaskFilter blurMaskFilter4 = new BlurMaskFilter((float) effect.s, BlurMaskFilter.Blur.NORMAL);
                        effect.V.setColor(872415231);
                        effect.V.setStrokeWidth((float) effect.r);
                        effect.V.setMaskFilter(blurMaskFilter4);
                        break;
                    default:
                        break;
                }
            }

            // Create the underlying geometry renderer for the inner stroke
            if (shapeType == 1) {
                // Here shape 1 maps to PaintPathNode, not the PaintRenderer used by the gradient
                // and edge branches.
                effect.X = new PaintPathNode(effect.V);
            } else if (shapeType == 2) {
                effect.X = new RoundRectRender(effect.V);
            } else {
                effect.X = new PaintPathNode(effect.V);
            }

            // Attach the renderer callback
            BaseLightRenderer animDrawable = effect.X;
            animDrawable.h = new ViewCache(effect);

            // Insert at the front of the list
            effect.b.add(0, animDrawable);
        }

        effect.t = innerStyle;

        // Set up the edge light if enabled
        if (glowStyle != 0) {
            e_2.z("EdgeHighLightEffect", "[initEdgeLight]: shapeType = " + shapeType + "; mStrokeWidth = " + effect.K + "; id = " + effect.i);

            effect.L = new Paint(Paint.ANTI_ALIAS_FLAG);
            effect.L.setStyle(Paint.Style.STROKE);
            // Read from the effect when the paint is built. StrokeWidthSetter also updates this
            // paint once it exists, so either call order ends with the same paint width.
            effect.L.setStrokeWidth((float) effect.K);

            if (shapeType == 1) {
                effect.M = new PaintRenderer(effect.L);
            } else if (shapeType == 2) {
                effect.M = new RoundRectRender(effect.L);
            } else {
                effect.M = new PaintPathNode(effect.L);
            }

            BaseLightRenderer renderer = effect.M;
            renderer.h = new MultiTypeDelegate(8, effect);

            effect.c(renderer);
        }
    }
}
