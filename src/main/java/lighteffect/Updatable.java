/*
 * Hook that EffectCallback.drawClip runs once after a size change to recompute an effect's layout.
 */
package lighteffect;

public interface Updatable {
    void update();
}
