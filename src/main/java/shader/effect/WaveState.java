package shader.effect;

/**
 * The wave that WaveShader is running: whether one is active, how far it has run of its duration,
 * and the three lengths and amplitudes it was started with.
 */
public final class WaveState {
    public boolean isActive;
    public float elapsed;
    public float duration;
    public float waveLength1;
    public float waveLength2;
    public float waveLength3;
    public float amplitude1;
    public float amplitude2;
    public float amplitude3;
}
