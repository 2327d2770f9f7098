package spring;

/** Told when one spring of an animation comes to rest or is cancelled. */
public interface SpringEndListener {
    void onAnimationEnd(SpringItem item, boolean canceled);
}
