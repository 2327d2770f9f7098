package anim;

/**
 * Told each frame of a PhysicsAnimation the value it has reached.
 */
public interface ValueUpdateListener {
    void onValueUpdate(float value);
}
