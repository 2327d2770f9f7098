package app.render;

import android.graphics.BlendMode;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The edge of a rounded rectangle: a stroke of the given width inside the node's bounds. With a
 * paint node set, the stroke only masks that node's paint: the paint is drawn over the stroke with
 * the blend mode (SRC_IN unless set), moved by the blend offset, so the light shows along the edge.
 */
public class RectNode extends ChildNode {
    public float strokeWidth;
    public float cornerRadius;
    public PaintNode paintNode;
    public float blendOffsetX;
    public float blendOffsetY;
    public BlendMode blendMode = BlendMode.SRC_IN;
    public float scale = 1.0f;

    public RectNode(float strokeWidth, float cornerRadius) {
        super(new Paint(Paint.ANTI_ALIAS_FLAG));
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    public final void setPaintNode(PaintNode paintNode) {
        this.paintNode = paintNode;
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /** Softens the stroke by the given blur radius; 0 or less draws it sharp. */
    public final void setBlurRadius(float blurRadius) {
        paint.setMaskFilter(blurRadius > 0.0f ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null);
    }

    /** Scales the drawn edge about the node's centre; 1 draws it at its size. */
    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setBlend(float offsetX, float offsetY, BlendMode blendMode) {
        this.blendOffsetX = offsetX;
        this.blendOffsetY = offsetY;
        this.blendMode = blendMode;
    }

    @Override
    public String getName() {
        return "drawRectNode";
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        if (listener != null) {
            listener.onDraw(canvas);
        }
        float half = strokeWidth / 2.0f;
        int outer = canvas.save();
        canvas.scale(scale, scale, left + width / 2.0f, top + height / 2.0f);
        int count = canvas.saveLayer(left, top, left + width, top + height, null);
        canvas.drawRoundRect(left + half, top + half, left + width - half, top + height - half, cornerRadius, cornerRadius, paint);
        PaintNode node = paintNode;
        if (node != null && node.paint != null) {
            Paint nodePaint = node.paint;
            BlendMode previous = nodePaint.getBlendMode();
            nodePaint.setBlendMode(blendMode);
            canvas.save();
            canvas.translate(left + blendOffsetX, top + blendOffsetY);
            canvas.drawRect(0.0f, 0.0f, node.width, node.height, nodePaint);
            canvas.restore();
            nodePaint.setBlendMode(previous);
        }
        canvas.restoreToCount(count);
        canvas.restoreToCount(outer);
    }
}
