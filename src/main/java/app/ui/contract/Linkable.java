package app.ui.contract;

/**
 * Each implementation exposes a following Linkable, so instances can form a chain.
 */
public interface Linkable {
    /**
     * Gets next
     *
     * @return the next
     */
    Linkable getNext();
}
