package app.ui.contract;

/**
 * A read-only trio of size, offset and count, with no setters declared.
 */
public interface Metrics {
    /**
     * Gets size.
     *
     * @return the size
     */
    int getSize();

    /**
     * Gets offset.
     *
     * @return the offset
     */
    int getOffset();

    /**
     * Gets count.
     *
     * @return the count
     */
    int getCount();
}
