package app.scroll.effect;

/** Listener that NestedScrollLayout.setNestedScrollStateListener takes; no members of its own. */
public interface NestedScrollStateListener {
}
