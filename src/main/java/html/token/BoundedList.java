package html.token;

import java.util.ArrayList;

/**
 * An {@link ArrayList} with a capacity limit.
 */
public final class BoundedList extends ArrayList {

    /** Capacity limit checked by {@link #hasCapacity()}. */
    public final int maxSize;

    public BoundedList() {
        super(0);
        maxSize = 0;
    }

    /**
     * True only while size is below maxSize. A list built with the no-arg constructor never has
     * capacity.
     */
    public final boolean hasCapacity() {
        return size() < maxSize;
    }
}
