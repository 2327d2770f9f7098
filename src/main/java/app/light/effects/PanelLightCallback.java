/*
 * Listener for a panel light effect whose mode picks the behaviour of each callback. Size changes
 * resize the scan emitter, the arc outline and the sweep node, then regenerate the arcs. Updates
 * advance the emitter, fade or sweep the arcs, or start the scan. Ends reset alpha, HDR or scale.
 * All state lives in the effect passed to the constructor, which this class reads and writes field
 * by field.
 */
package app.light.effects;

import android.graphics.Paint;

import app.animation3.EndListener;
import app.animation3.UpdateListener;
import widget.MathUtils;
import app.render.RectNode;
import app.render.MeshWarpListener;
import app.render.ParticleEmitter;
import app.render.RoundRectRender;
import app.ui.text.UiUtils2;

import com.vivo.systemlighteffect.panellight.PanelSurfaceLightEffect;

import shader.effect.MaskShaderUniforms;
import shader.effect.EffectShader;

public final class PanelLightCallback implements UpdateListener, MeshWarpListener, EndListener {
  public final PanelSurfaceLightEffect effect;

  public final int mode;

  public PanelLightCallback(
    PanelSurfaceLightEffect effect,
    int i
  ) {
    this.mode = i;
    this.effect = effect;
  }

  @Override
  public void onSizeChanged(int w, int h) {
    switch (mode) {
      // Mode 1 and every other mode do the same work here; they differ only in log text and in
      // whether the emitter is set before or after the arc size.
      case 1: {
        PanelSurfaceLightEffect effect = this.effect;
        com.bumptech.glide.e_2.logDebug("PanelSurfaceLightEffect", "[mScanNode setOnSizeChangedListener] w:" + w + ", h:" + h);
        ParticleEmitter scanNode = effect.scanEmitter;
        if (scanNode != null) {
          // The emitter becomes a strip 10 units high spanning width w, centred at (w/2, 5); for w
          // 1080 the centre is (540, 5).
          scanNode.emitterWidth = (float) w;
          scanNode.emitterHeight = 10.0f;
          scanNode.centerX = (float) w / 2.0f;
          scanNode.centerY = 5.0f;
        }
        // Arc size comes from the effect's own bounds rather than from w and h, and the int cast
        // drops any fraction, so 359.7 becomes 359.
        effect.arcWidth = (int) effect.getWidth();
        effect.arcHeight = (int) effect.getHeight();
        RoundRectRender roundRectRender = effect.arcNode;
        if (roundRectRender != null) {
          roundRectRender.width = effect.arcWidth;
          roundRectRender.height = effect.arcHeight;
          roundRectRender.radiusX = effect.cornerRadius;
          roundRectRender.radiusY = effect.cornerRadius;
        }
        RectNode sweepNode = effect.arcSweepNode;
        if (sweepNode != null) {
          // The sweep node is placed at the effect's top-left and sized to the arc area computed
          // above, so the arc size must be set first.
          sweepNode.setPosition(effect.getLeft(), effect.getTop());
          effect.arcSweepNode.setSize(effect.arcWidth, effect.arcHeight);
        }
        // The arcs are computed again from the new size.
        effect.arcsInitialized = false;
        effect.randomizeArcs();
        // Called only after every node has its new size.
        // The effect re-lays out its nodes on its next draw.
        effect.needsUpdate = true;
        break;
      }
      default: {
        PanelSurfaceLightEffect effect = this.effect;
        com.bumptech.glide.e_2.logDebug("PanelSurfaceLightEffect", "[mBlurNode setOnSizeChangedListener] w:" + w + ", h:" + h);
        effect.arcWidth = (int) effect.getWidth();
        effect.arcHeight = (int) effect.getHeight();
        ParticleEmitter scanNode2 = effect.scanEmitter;
        if (scanNode2 != null) {
          scanNode2.emitterWidth = (float) w;
          scanNode2.emitterHeight = 10.0f;
          scanNode2.centerX = (float) w / 2.0f;
          scanNode2.centerY = 5.0f;
        }
        RoundRectRender roundRectRender2 = effect.arcNode;
        if (roundRectRender2 != null) {
          roundRectRender2.width = effect.arcWidth;
          roundRectRender2.height = effect.arcHeight;
          roundRectRender2.radiusX = effect.cornerRadius;
          roundRectRender2.radiusY = effect.cornerRadius;
        }
        RectNode sweepNode2 = effect.arcSweepNode;
        if (sweepNode2 != null) {
          sweepNode2.setPosition(effect.getLeft(), effect.getTop());
          effect.arcSweepNode.setSize(effect.arcWidth, effect.arcHeight);
        }
        effect.arcsInitialized = false;
        effect.randomizeArcs();
        // The effect re-lays out its nodes on its next draw.
        effect.needsUpdate = true;
        break;
      }
    }
  }

  @Override
  public void onEnd() {
    switch (mode) {
      // Both alpha bounds are multiplied by 0, so the arcs end fully transparent, and updateArcs
      // is then called with progress 0.
      case 4: {
        PanelSurfaceLightEffect effect = this.effect;
        com.bumptech.glide.e_2.logDebug("PanelSurfaceLightEffect", "alpha animation end.");
        EffectShader maskShader = effect.arcShader;
        if (maskShader != null) {
          MaskShaderUniforms.setMaxAlpha(maskShader, effect.arcMaxAlpha * 0.0F);
          EffectShader arcShader = effect.arcShader;
          float minAlpha = effect.arcMinAlpha * 0.0F;
          MaskShaderUniforms.setMinAlpha(arcShader, minAlpha);
        }
        effect.updateArcs(0.0f);
        break;
      }
      case 6: {
        // HDR is switched off with ratio 1 before group 1002 is played.
        PanelSurfaceLightEffect effect = this.effect;
        Paint paint = effect.arcPaint;
        if (paint != null) {
          UiUtils2.setPaintHdrInfo(paint, false, 1.0f);
        }
        com.bumptech.glide.e_2.logDebug("PanelSurfaceLightEffect", "[startAnimation] animationId =3002");
        effect.playGroup(1002);
        break;
      }
      default: {
        PanelSurfaceLightEffect effect = this.effect;
        RectNode sweepNode = effect.arcSweepNode;
        if (sweepNode != null) {
          // arcRadius times 0 plus 1 always resets the sweep scale to 1.
          sweepNode.setScale(effect.arcRadius * 0.0F + 1.0f);
        }
        break;
      }
    }
  }

  @Override
  public void onUpdate(float f) {
    switch (mode) {
      case 0: {
        PanelSurfaceLightEffect effect = this.effect;
        // Advance the scan emitter and give it a wave-shaped drift
        ParticleEmitter scanNode = effect.scanEmitter;
        if (scanNode != null) {
          // Emitter time is duration times f, truncated to long, and waveX oscillates with f at
          // half the frequency of waveY. For duration 1000 and f 0.005 the product is 5, giving
          // time 5, waveX = sin(1.5708) = 1 and waveY = sin(3.1416) ≈ 0.
          int duration = effect.arcDuration;
          scanNode.setTime((long) (duration * f));
          double progress = f;
          double durationValue = duration;
          float waveX = (float) Math.sin(0.3141592653589793 * progress * durationValue);
          float waveY = (float) Math.sin(progress * 0.6283185307179586 * durationValue);
          ParticleEmitter emitter = effect.scanEmitter;
          // Math.random adds a value in [0, 1), so waveY ends up in [-1, 2).
          float jitteredY = waveY + (float) Math.random();
          emitter.waveX = waveX;
          emitter.waveY = jitteredY;
        }
        break;
      }
      case 3: {
        PanelSurfaceLightEffect effect = this.effect;
        EffectShader arcShader = effect.arcShader;
        if (arcShader != null) {
          // Both alpha bounds fall linearly with f; arcMaxAlpha 0.8 at f 0.25 gives 0.6. f is not
          // clamped here.
          float remaining = 1.0F - f;
          MaskShaderUniforms.setMaxAlpha(arcShader, effect.arcMaxAlpha * remaining);
          EffectShader shader = effect.arcShader;
          float minAlpha = effect.arcMinAlpha * remaining;
          MaskShaderUniforms.setMinAlpha(shader, minAlpha);
        }
        break;
      }
      case 5: {
                    PanelSurfaceLightEffect effect = this.effect;

                    float value = f;

                    // Start the scan once the rising edge has passed the full height
                    if (!effect.scanEnabled && effect.arcHeight > 0) {
                        // For arcHeight 100, f 0.87 gives 100.05 − 0.435 = 99.6, still below 100,
                        // while f 0.875 gives 100.625 − 0.4375 = 100.19, which starts the scan.
                        float currentHeight = (float) effect.arcHeight * value * 1.15f;
                        float heightThreshold = currentHeight - 0.5f * value;
                        float targetThreshold = (float) effect.arcHeight;

                        if (heightThreshold >= targetThreshold) {
                            // The flag is set before the null check, so if the emitter is null on
                            // this frame, particleCount and group 10000 are not set later by this
                            // block.
                            effect.scanEnabled = true;
                            ParticleEmitter scanNode = effect.scanEmitter;
                            if (scanNode != null) {
                                scanNode.particleCount = effect.arcCount;
                                effect.playGroup(10000);
                            }
                        }
                    }

                    // Values above 1 are capped before updateArcs; values below 1 pass through
                    // unchanged.
                    float progressForUpdate = f > 1.0f ? 1.0f : f;
                    effect.updateArcs(progressForUpdate);

                    float threshold = effect.arcMidAlpha;
                    // When arcMidAlpha is 0 or less, the paint's HDR setting is left as it was.
                    if (threshold > 0.0f) {
                        float alpha = MathUtils.interpolate(1.0f, value, threshold, 1.0F);
                        Paint paint = effect.arcPaint;
                        if (paint != null) {
                            UiUtils2.setPaintHdrInfo(paint, true, alpha);
                        }
                    }
        } break;
      default: {
        PanelSurfaceLightEffect effect = this.effect;
        RectNode sweepNode = effect.arcSweepNode;
        if (sweepNode != null) {
          // Scale grows from 1 with f; arcRadius 0.3 at f 1 gives 1.3.
          sweepNode.setScale(effect.arcRadius * f + 1.0f);
        }
        } break;
    }
  }
}
