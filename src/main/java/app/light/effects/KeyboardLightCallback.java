/*
 * Animation callback for a keyboard light effect: mode chooses which particle emitter an update
 * advances, and every end stops the scan emitter. It reads and writes the effect's emitter fields
 * and its lastUpdateTime directly.
 */
package app.light.effects;

import app.animation3.EndListener;
import app.animation3.UpdateListener;
import app.render.ParticleEmitter;

import com.vivo.systemlighteffect.panellight.KeyboardSurfaceLightEffect;

public final class KeyboardLightCallback implements UpdateListener, EndListener {
  public final KeyboardSurfaceLightEffect effect;

  public final int mode;

  public KeyboardLightCallback(
      KeyboardSurfaceLightEffect effect,
      int i
  ) {
    mode = i;
    this.effect = effect;
  }

  @Override
  public void onEnd() {
    ParticleEmitter scanParticleEmitter = effect.scanParticleEmitter;
    if (scanParticleEmitter != null) {
      scanParticleEmitter.stop();
    }
  }

  @Override
  public void onUpdate(float progress) {
    switch (mode) {
      case 0: {
        // Drive the emitter by wall-clock time since the first update
        if (effect.inputBoxParticleEmitter != null) {
          long currentTime = System.currentTimeMillis();
          // Zero marks an unset start time, so the first update stores now and reports a delta of
          // 0.
          if (effect.lastUpdateTime == 0L) {
            effect.lastUpdateTime = currentTime;
          }
          long deltaTime = currentTime - effect.lastUpdateTime;
          effect.inputBoxParticleEmitter.setTime(deltaTime);
        }
        break;
      }
      default: {
        ParticleEmitter scanParticle = effect.scanParticleEmitter;
        if (scanParticle != null) {
          // Progress maps to emitter time over 3000 ms; for example 0.5 gives 1500.
          scanParticle.setTime((long) (progress * 3000.0f));
        }
        break;
      }
    }
  }
}
