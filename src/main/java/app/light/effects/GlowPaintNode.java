/*
 * Thin PaintNode subclass that forwards its paint and int unchanged to the parent.
 */
package app.light.effects;

import android.graphics.Paint;

import app.render.PaintNode;

public final class GlowPaintNode extends PaintNode {
  public GlowPaintNode(
      Paint paint,
      int i
  ) {
    super(paint, i);
  }
}
