package app.scroll.effect;

/** Listener that NestedScrollLayout.setNestedListener takes; no members of its own. */
public interface NestedScrollListener {
}
