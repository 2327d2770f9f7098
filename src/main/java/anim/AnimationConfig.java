package anim;

/**
 * Where a PhysicsAnimation starts (physics.Animations.create).
 */
public final class AnimationConfig {
    public float startValue;
}
