package app.club.util;

/**
 * Parameters of a smear light effect. ViewUtils.loadSmearParams fills the effect's values from the
 * public static fields of a parameter class; scale and size are the current scale of the smear and
 * the stroke size its blur radii are derived from.
 */
public final class SmearState {
    public int featherTime;
    public float featherBlurValue;
    public float featherReduceWidthRadio;
    public int emittedCountPerSec;
    public float particleSpeed;
    public float emitterRadius;
    public float emitterStartAngle;
    public float emitterSweepAngle;
    public int bgParticleStartColor;
    public int bgParticleEndColor;
    public float particleStartSize;
    public float particleRandomSize;
    public float particleLifeTime;
    public float glowHdrValue;
    public float circleHdrValue;
    public float particleHdrValue;
    public float brushWidth;
    public float backGroundBlurWidth;
    public float colorBlurWidth;
    public float glowBlurWidth;
    public float circleBlurWidth;
    public float recycleColorWidth;
    public float glowWhiteWidthDp;
    public int bgPathColor;
    /** Unscaled until the effect sets it. */
    public float scale = 1.0f;
    public float size;
}
