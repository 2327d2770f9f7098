package app.ball.model;

/**
 * One coloured ball of the light effect. red/green/blue carry its position x, y and its radius as
 * the shader reads them; value is the (fractional) index into the colour plate.
 *
 * A ball drifts from its own plate colour to the next one and back over period ms (keyframes).
 * Animated balls use precomputed tables instead, one entry every 500 ms: colorKeys for the colour
 * index over one period and keyPositions (x, y pairs) over the 40 s position loop.
 */
public final class Ball {
    public static final long PERIOD = 12000L;
    private static final int STEP_MS = 500;
    private static final long POSITION_LOOP_MS = 40000L;

    public final BallGeometry geometry;

    public final long period = PERIOD;
    public final float baseValue;
    public final float baseBlue;
    public final long phaseOffset;
    public final ColorKeyframe[] keyframes;

    public final float[] colorKeys;
    public final int colorKeyCount;
    public final float[] keyPositions;
    public final int keyPositionCount;

    public float value;
    public float red;
    public float green;
    public float blue;

    /** animated balls are read through the tables, the others through the keyframes; both are built. */
    public Ball(float size, int colorIndex, BallGeometry geometry, boolean animated) {
        this.geometry = geometry;
        this.baseValue = colorIndex;
        this.value = colorIndex;
        this.baseBlue = size;
        this.blue = size;
        // Balls with different colours pulse out of step.
        this.phaseOffset = colorIndex * 833L;
        long half = PERIOD / 2;
        this.keyframes = new ColorKeyframe[]{
                new ColorKeyframe(0, half, colorIndex, colorIndex + 1, true),
                new ColorKeyframe(half, PERIOD, colorIndex + 1, colorIndex, true)};
        this.colorKeyCount = (int) (PERIOD / STEP_MS) + 1;
        this.colorKeys = new float[colorKeyCount];
        for (int i = 0; i < colorKeyCount; i++) {
            this.colorKeys[i] = valueAt(Math.min(i * (long) STEP_MS, PERIOD - 1));
        }
        int steps = (int) (POSITION_LOOP_MS / STEP_MS) + 1;
        this.keyPositionCount = steps * 2;
        this.keyPositions = new float[keyPositionCount];
        for (int i = 0; i < steps; i++) {
            float[] p = geometry.positionAt(Math.min(i * (float) STEP_MS / POSITION_LOOP_MS, 1f));
            keyPositions[i * 2] = p[0];
            keyPositions[i * 2 + 1] = p[1];
        }
        float[] start = geometry.positionAt(0f);
        this.red = start[0];
        this.green = start[1];
    }

    /** The keyframe that covers time (ms within the period), or null. */
    public ColorKeyframe keyframeAt(long time) {
        for (ColorKeyframe keyframe : keyframes) {
            if (time >= keyframe.startTime && time < keyframe.endTime) {
                return keyframe;
            }
        }
        return null;
    }

    private float valueAt(long time) {
        ColorKeyframe k = keyframeAt(time);
        if (k == null) {
            return baseValue;
        }
        if (!k.interpolate || k.endTime <= k.startTime) {
            return k.fromValue;
        }
        float progress = (float) (time - k.startTime) / (k.endTime - k.startTime);
        return k.fromValue + (k.toValue - k.fromValue) * progress;
    }
}
