package ambient;

/**
 * Told when an ambient light effect's appear or hide animation has ended (AmbientEffectNode's
 * appearEndCallback and hideEndCallback; the upload coordinator takes the hide end to remove the
 * effect's renderer).
 */
public interface AnimationEndCallback {
    void onAnimationEnd();
}
