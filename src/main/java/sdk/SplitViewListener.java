package sdk;

/** Listener that SplitView.setOnSplitViewListener takes; no members of its own. */
public interface SplitViewListener {
}
