/*
 * Draws an opaque black shader through a paint in DST_IN mode and registers eased animation tasks
 * whose listeners each receive this renderer. The constructor must run first: it builds the shader
 * from a resource, sets its colour uniform, and binds it to the paint that PaintNode supplies.
 * startAnimation hands four tasks to the caller's effect under one key, and the two setters write
 * diffusion uniforms on the same shader instance that the paint holds.
 */
package app.light.effects;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.view.animation.PathInterpolator;

import action.ActionClickListener;
import app.animation3.AnimationTask;
import app.animation3.EndListener;
import app.cache.ViewCache;
import app.canvas.BaseCanvasEffect;
import app.conversation.MultiTargetCallback;
import app.media2.MultiTypeDelegate;
import app.render.PaintNode;
import app.spring.SpringAnimator;
import shader.effect.AreaShaderUniforms;
import shader.effect.EffectShader;

public final class GlowLightRenderer extends PaintNode {
  public final EffectShader shader;

  public final float baseWidth;

  public final float baseHeight;

  public final float maxSize;

  public GlowLightRenderer(Context context) {
    super(new Paint(), 1);
    baseWidth = 200f;
    baseHeight = 200f;
    maxSize = 400f;
    EffectShader shader = new EffectShader(context, 2131820548, 0);
    this.shader = shader;
    // 0/255 is 0, so red, green and blue are zero and alpha is 255/255 = 1, giving opaque black.
    float f = 0 / 255.0F;
    AreaShaderUniforms.setColor(shader, f, f, f, 255 / 255.0F);
    // The shader masks what was drawn below it
    paint.setShader(shader);
    paint.setBlendMode(BlendMode.DST_IN);
  }

  /**
   * Queues four tasks on the given effect, all under key 1003; the caller's endListener is passed
   * to the third task only, wrapped in an ActionClickListener with code 8.
   */
  public final void startAnimation(
      BaseCanvasEffect baseCanvasEffect,
      EndListener endListener
  ) {
    // PathInterpolator arguments are the two control points of a cubic Bezier easing curve running
    // from (0,0) to (1,1).
    PathInterpolator pathInterpolator = new PathInterpolator(0.78f, 0f, 0.92f, 0.47f);
    baseCanvasEffect.putEffect(1003, new AnimationTask(0, 500, pathInterpolator, new MultiTypeDelegate(10, this), null));

    PathInterpolator pathInterpolator2 = new PathInterpolator(0.44f, 0f, 0.76f, 0f);
    baseCanvasEffect.putEffect(1003, new AnimationTask(0, 250, pathInterpolator2, new ViewCache(this), null));

    PathInterpolator pathInterpolator3 = new PathInterpolator(0.07f, 0.14f, 0.25f, 1.0f);
    baseCanvasEffect.putEffect(1003, new AnimationTask(500, 750, pathInterpolator3, null, new SpringAnimator(this), new ActionClickListener(8, endListener)));

    PathInterpolator pathInterpolator4 = new PathInterpolator(0.51f, 0.33f, 0.74f, 0.87f);
    baseCanvasEffect.putEffect(1003, new AnimationTask(250, 250, pathInterpolator4, new MultiTargetCallback(this), null));

  }

  /**
   * Writes f to the shader's diffusion height scale uniform; setShaderScale below writes the width
   * scale instead.
   */
  public final void setShaderProgress(float f) {
    EffectShader shader = this.shader;
    AreaShaderUniforms.setDiffusionHeightScale(shader, f);
  }

  public final void setShaderScale(float f) {
    EffectShader shader = this.shader;
    AreaShaderUniforms.setDiffusionWidthScale(shader, f);
  }
}
