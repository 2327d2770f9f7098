/*
 * Listener for a waves scan light effect, where mode picks what each callback does. Size changes
 * store width2 and height2 and resize the border emitter, the blur rectangle and the edge
 * drawable. Updates advance the emitter, fade the scan shader, drive scan progress and HDR, or
 * grow the edge. Start and end swap which of the edge and blur nodes is visible, and they reset
 * alpha, scale or HDR. All state is read from and written to the effect passed to the constructor.
 */
package app.light.effects;

import android.graphics.Paint;

import app.animation3.EndListener;
import app.animation3.StartListener;
import app.animation3.UpdateListener;
import app.render.RectNode;
import app.render.MeshWarpListener;
import app.render.ParticleEmitter;
import app.render.RoundRectRender;
import app.ui.text.UiUtils2;

import com.vivo.systemlighteffect.panellight.WavesBoundScanLightEffect;

import shader.effect.EffectShader;
import shaders.ScanShaderUniforms;

public final class WavesLightCallback implements UpdateListener, EndListener, MeshWarpListener, StartListener {
  public final WavesBoundScanLightEffect effect;

	public final int mode;

  public WavesLightCallback(WavesBoundScanLightEffect effect, int i) {
    this.mode = i;
    this.effect = effect;
  }

  @Override
  public void onSizeChanged(int w, int h) {
    switch (mode) {
      case 2: {
        WavesBoundScanLightEffect effect = this.effect;
        com.bumptech.glide.e_2.logDebug("WavesBoundScanLightEffect", "[setOnSizeChangedListener] mScanNode w:" + w + ", h:" + h);

        effect.width2 = w;
        // Height excludes topOffset; for h 500 and topOffset 40 the nodes get height 460, while
        // width is the full w.
        int height = effect.height2 = h - effect.topOffset;

        ParticleEmitter emitter = effect.borderEffect;
        if (emitter != null) {
          // This is the same strip as the panel effect uses: full width w, 10 units high, centred
          // at (w/2, 5).
          emitter.emitterWidth = (float) w;
          emitter.emitterHeight = 10.0F;
          emitter.centerX = (float) w / 2.0F;
          emitter.centerY = 5.0F;
        }

        RoundRectRender blurNode = effect.blurNode;
        if (blurNode != null) {
          blurNode.width = w;
          blurNode.height = height;
          blurNode.radiusY = effect.cornerRadius;
          blurNode.radiusX = effect.cornerRadius;
        }

        RectNode edgeDrawable = effect.edgeDrawable;
        if (edgeDrawable != null) {
          edgeDrawable.setPosition(effect.getLeft(), effect.getTop());
          effect.edgeDrawable.setSize(effect.width2, effect.height2);
        }

        // The effect re-lays out its nodes on its next draw.
        effect.needsUpdate = true;
        break;
      }
      default: {
        WavesBoundScanLightEffect effect = this.effect;
        com.bumptech.glide.e_2.logDebug("WavesBoundScanLightEffect", "[setOnSizeChangedListener] mBlurNode w:" + w + ", h:" + h);
        // This branch matches mode 2 except that the border emitter is not resized.
        effect.width2 = w;
        int height = effect.height2 = h - effect.topOffset;
        RoundRectRender blurNode = effect.blurNode;
        if (blurNode != null) {
          blurNode.width = w;
          blurNode.height = height;
          blurNode.radiusY = effect.cornerRadius;
          blurNode.radiusX = effect.cornerRadius;
        }

        RectNode edgeDrawable = effect.edgeDrawable;
        if (edgeDrawable != null) {
          edgeDrawable.setPosition(effect.getLeft(), effect.getTop());
          effect.edgeDrawable.setSize(effect.width2, effect.height2);
        }

        // The effect re-lays out its nodes on its next draw.
        effect.needsUpdate = true;
        break;
      }
    }
  }

  @Override
  public void onEnd() {
    switch (mode) {
      case 1: {
        WavesBoundScanLightEffect effect = this.effect;
        RectNode edgeDrawable = effect.edgeDrawable;
        if (edgeDrawable != null) {
          // glowWidth times 0 adds nothing, so the edge scale returns to 1.
          edgeDrawable.setScale((effect.glowWidth - 0.0F) * 0.0F + 1.0F + 0.0F);
        }
        // These lines dereference edgeDrawable and blurNode without a null check, so both must
        // exist when this end runs; they undo the visibility swap made in onStart.
        effect.edgeDrawable.visible = false;
        effect.blurNode.visible = true;
        break;
      }
      case 5: {
        WavesBoundScanLightEffect effect = this.effect;
        EffectShader scanShader = effect.scanShader;
        if (scanShader != null) {
          // glowFade times 0 makes the scan fully transparent before scan progress is reset to 0.
          ScanShaderUniforms.setAlpha(scanShader, effect.glowFade * 0.0F);
        }
        effect.updateScanProgress(0.0f);
        break;
      }
      default: {
        // Any mode other than 1 and 5 ends by turning HDR off on the scan paint with ratio 1.
        Paint scanPaint = this.effect.scanPaint;
        if (scanPaint != null) {
          UiUtils2.setPaintHdrInfo(scanPaint, false, 1.0F);
        }
        break;
      }
    }
  }

  @Override
  public void onUpdate(float f) {
    switch (mode) {
      case 0: {
        WavesBoundScanLightEffect effect = this.effect;
        // Advance the border emitter and give it a wave-shaped drift
        ParticleEmitter emitter = effect.borderEffect;
        if (emitter != null) {
          // This is the same wave drift as the panel scan: time is scanDuration × f, waveX runs at
          // half waveY's frequency, and Math.random lifts waveY into [-1, 2).
          int duration = effect.scanDuration;
          emitter.setTime((long) (duration * f));
          double progress = f;
          double durationValue = duration;
          float waveX = (float) Math.sin(0.3141592653589793 * progress * durationValue);
          float waveY = (float) Math.sin(progress * 0.6283185307179586 * durationValue);
          ParticleEmitter borderEffect = effect.borderEffect;
          float jitteredY = waveY + (float) Math.random();
          borderEffect.waveX = waveX;
          borderEffect.waveY = jitteredY;
        }
        break;
      }
      case 4: {
        WavesBoundScanLightEffect effect = this.effect;
        // f is capped at 1 so the factor 1 − f stays at or above 0; glowFade 0.9 at f 0.5 gives
        // 0.45.
        if (f > 1.0F) {
          f = 1.0F;
        }
        EffectShader scanShader = effect.scanShader;
        if (scanShader != null) {
          ScanShaderUniforms.setAlpha(scanShader, (1.0F - f) * effect.glowFade);
        }
        break;
      }
      case 7: {
        WavesBoundScanLightEffect effect = this.effect;
        // updateScanProgress receives f without a cap, unlike mode 4 and the default branch.
        effect.updateScanProgress(f);
        // Start the scan once the progress reaches 88% of the height
        if (!effect.scanEnabled) {
          int height = effect.height2;
          if (height > 0) {
            float heightValue = height;
            // With height above 0, both sides scale by height, so the test reduces to f ≥ 0.88;
            // for height 460 the threshold is 404.8.
            if (heightValue * f >= heightValue * 0.88F) {
              // The flag is set before the null check, so a null emitter here means the particle
              // count and group 10000 are not set by this block on a later frame.
              effect.scanEnabled = true;
              ParticleEmitter emitter = effect.borderEffect;
              if (emitter != null) {
                emitter.particleCount = 150;
                effect.playGroup(10000);
              }
            }
          }
        }
        // HDR ratio falls linearly from 1 + glowSpeed at f 0 to 1 at f 1. For example, glowSpeed 2
        // at f 0.5 gives 2.
        float hdrRatio = (1.0F - f) * effect.glowSpeed + 1.0F;
        Paint paint = effect.scanPaint;
        if (paint != null) {
          UiUtils2.setPaintHdrInfo(paint, true, hdrRatio);
        }
        break;
      }
      default: {
        WavesBoundScanLightEffect effect = this.effect;
        if (f > 1.0F) {
          f = 1.0F;
        }
        RectNode edgeDrawable = effect.edgeDrawable;
        if (edgeDrawable != null) {
          // Edge scale grows from 1 to 1 + glowWidth. For example, glowWidth 0.2 at f 0.5 gives
          // 1.1.
          edgeDrawable.setScale((effect.glowWidth - 0.0F) * f + 1.0F + 0.0F);
        }
        break;
      }
    }
  }

  @Override
  public void onStart() {
    switch (mode) {
      case 6: {
        break;
      }
      default: {
        WavesBoundScanLightEffect effect = this.effect;
        // Every mode except 6 hides blurNode and shows edgeDrawable; both fields must be non-null.
        effect.blurNode.visible = false;
        effect.edgeDrawable.visible = true;
        break;
      }
    }
  }
}
