/*
 * RuntimeShader that animates repeating waves. update(f) advances by a time step f and alternates
 * between a random pause and an active wave. When the pause has run out, it draws random lengths,
 * duration and amplitudes into waveState and writes the start and end positions, direction and
 * lengths. While active, each call moves uWavePos from startPos toward endPos plus the three
 * lengths and rewrites the amplitudes; once elapsed reaches duration, the wave switches off and a
 * new pause is drawn. The min and max fields bound each random draw and are read afresh at every
 * wave start.
 */
package shader.effect;

import android.content.Context;
import android.graphics.RuntimeShader;

public final class WaveShader extends RuntimeShader {

  public float startPos = 0.3f;

  public float endPos = 0.8f;

  /**
   * Pause bounds, both 600 by default, so the pause is then always 600 in the units of update's
   * step.
   */
  public float delayMin = 600.0f;

  public float delayMax = 600.0f;

  /**
   * Equal final bounds make the duration multiplier always 5000.
   */
  public final float speedMin = 5000.0f;

  public final float speedMax = 5000.0f;

  /**
   * Amplitudes 1 and 3 are drawn from this first pair, and amplitude 2 from amplitudeMin2 and
   * amplitudeMax2.
   */
  public float amplitudeMin1 = 12.0f;

  public float amplitudeMax1 = 30.0f;

  /**
   * Bounds for waveLength1 and waveLength3; waveLength2 uses controlMin2 and controlMax2.
   */
  public float controlMin1 = 0.3f;

  public float controlMax1 = 0.4f;

  public float amplitudeMin2 = 12.0f;

  public float amplitudeMax2 = 30.0f;

  public float controlMin2 = 0.3f;

  public float controlMax2 = 0.4f;

  /**
   * Starts at 0, so the first update starts a wave at once.
   */
  public float remainingDelay = 0.0f;
  public final WaveState waveState = new WaveState();
  /**
   * Any value other than 2 is written as it is; 2 picks 0 or 1 at random for each wave.
   */
  public int clockWise = 1;

  public WaveShader(Context context) {
    super(com.bumptech.glide.d_2.readRawResourceText(2131820574, context));
  }

  /**
   * Uniform draw in [f, f2) from Math.random; equal bounds return that bound, for example (600,
   * 600) gives 600.
   */
  public static float randomBetween(float f, float f2) {
    return (float) (Math.random() * (f2 - f) + f);
  }

  /**
   * i is appended to the name, so 0, 1 and 2 address uAmplitude0 to uAmplitude2.
   */
  public final void setAmplitude(float f, int i) {
    DiffusionUniforms.setFloatUniformByName(this, "uAmplitude" + i, f);
  }

  public final void setWaveLength(float f, int i) {
    DiffusionUniforms.setFloatUniformByName(this, "uWaveLength" + i, f);
  }

  public final void update(float f) {
    WaveState waveState = this.waveState;
    if (!waveState.isActive) {
      float f2 = this.remainingDelay;
      // A pause at or below zero starts a wave now, and that same call falls through to the active
      // block, so it also advances the wave by f. Otherwise the step is subtracted and no wave
      // runs this call.
      if (f2 <= 0.0f) {
        waveState.isActive = true;
        waveState.elapsed = 0.0f;
        waveState.waveLength1 = randomBetween(this.controlMin1, this.controlMax1);
        this.waveState.waveLength2 = randomBetween(this.controlMin2, this.controlMax2);
        this.waveState.waveLength3 = randomBetween(this.controlMin1, this.controlMax1);
        WaveState waveState2 = this.waveState;
        // Duration is the summed lengths times a speed draw: lengths 0.3, 0.35 and 0.4 give 1.05 ×
        // 5000 = 5250.
        waveState2.duration = (waveState2.waveLength1 + this.waveState.waveLength2 + this.waveState.waveLength3) * randomBetween(this.speedMin, this.speedMax);
        this.waveState.amplitude1 = randomBetween(this.amplitudeMin1, this.amplitudeMax1);
        this.waveState.amplitude2 = randomBetween(this.amplitudeMin2, this.amplitudeMax2);
        this.waveState.amplitude3 = randomBetween(this.amplitudeMin1, this.amplitudeMax1);
        DiffusionUniforms.setStartPos(this, this.startPos);
        DiffusionUniforms.setEndPos(this, this.endPos);
        DiffusionUniforms.setActive(this, 1.0f);
        int i = this.clockWise;
        if (i == 2) {
          // clockwise or counter-clockwise at random
          ShadowUniforms.setClockWise(this, (float) (Math.random() <= 0.5d ? 0 : 1));
        } else {
          ShadowUniforms.setClockWise(this, i);
        }
        setWaveLength(this.waveState.waveLength1, 0);
        setWaveLength(this.waveState.waveLength2, 1);
        setWaveLength(this.waveState.waveLength3, 2);
      } else {
        this.remainingDelay = f2 - f;
      }
    }
    WaveState waveState3 = this.waveState;
    if (waveState3.isActive) {
      float f3 = waveState3.elapsed;
      float f4 = waveState3.duration;
      // Example: elapsed 0, duration 5250 and step 16 give progress of about 0.003. With startPos
      // 0.3, endPos 0.8 and lengths summing to 1.05, the position is (0.8 + 1.05 − 0.3) × 0.003 +
      // 0.3 ≈ 0.305, and it reaches 1.85 at progress 1.
      if (f3 < f4) {
        float f5 = f3 + f;
        waveState3.elapsed = f5;
        // elapsed can overshoot duration by up to one step, and min caps progress at 1 for that
        // last step.
        float min = Math.min(1.0f, f5 / f4);
        float f6 = this.startPos;
        DiffusionUniforms.setWavePos(this, (this.endPos + waveState3.waveLength1 + waveState3.waveLength2 + waveState3.waveLength3 - f6) * min + f6);
        setAmplitude(waveState3.amplitude1, 0);
        setAmplitude(waveState3.amplitude2, 1);
        setAmplitude(waveState3.amplitude3, 2);
        return;
      }
      // Reached on the call after elapsed reaches duration; that call only writes the inactive
      // flag and draws a new pause from delayMin to delayMax.
      waveState3.isActive = false;
      this.remainingDelay = randomBetween(this.delayMin, this.delayMax);
      DiffusionUniforms.setActive(this, 0.0f);
    }
  }
}
