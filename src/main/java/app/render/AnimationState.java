/*
 * Holds the mutable state of one animated element: an interpolator fixed at construction, start
 * and end positions, velocities, offsets, per-axis scale, alpha, damping, keyframe arrays and an
 * optional parent state. Other code reads and writes the public fields directly.
 */
package app.render;

import android.view.animation.Interpolator;

public final class AnimationState {

    public final Interpolator interpolator;

    public boolean finished;

    public float startX;

    public float startY;

    public float startZ;

    public float endX;

    public float endY;

    public float endZ;

    public float velocityX;

    public float velocityY;

    public float velocityZ;

    public float accelerationX;

    public float offsetX;

    public float offsetY;

    public float offsetZ;

    public float alpha;

    public float damping;

    public float scaleX;

    public float scaleY;

    public float scaleZ;

    public float[] keyframesX;

    public float[] keyframesY;

    public float[] keyframesZ;

    public AnimationState parent;

    /**
     * Scale and alpha start at 1 and parent at null, so a fresh state is unscaled and opaque;
     * every other float keeps Java's default of 0.
     */
    public AnimationState(Interpolator interpolator) {
        this.interpolator = interpolator;
        this.parent = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.scaleZ = 1.0f;
        this.alpha = 1.0f;
        this.damping = 0.33333f;
    }
}
