/*
 * Draw node of the text transition effect: it keeps its own fresh Paint, and each draw sets that
 * paint to a half-transparent green without drawing anything on the canvas.
 */
package effects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.ViewHelper;
import com.vivo.systemlighteffect.text.TextTransitionEffect;

import app.render.PaintNode;

public final class TextTransitionNode extends PaintNode {
  public final TextTransitionEffect transitionEffect;
  public final Paint paint;

  public TextTransitionNode(TextTransitionEffect effect, Paint paint) {
    super(paint, 1);
    this.transitionEffect = effect;
    // The paint passed in goes only to the superclass; this field is a separate Paint, the one
    // onDraw recolours.
    this.paint = new Paint();
    new Paint();
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Logs how many milliseconds this draw took and the node's size; drawSwitch is always
    // logged as 0.
    var time = System.currentTimeMillis();

    transitionEffect.getClass();
    this.paint.setColor(0x8000FF00);

    var du = (System.currentTimeMillis() - time);
    ViewHelper.logInfo("TextTransitionEffect", "onDraw: du=" + du + ", w=" + width + ", h=" + height + ", drawSwitch=0");
  }
}
