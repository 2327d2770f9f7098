package app.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a list adapter: {@code data} (also readable as {@code dataList}) holds them in order, and
 * {@link #insertItems(int, List)} puts new rows at a position or at the end. {@code owner} is the adapter they
 * belong to; the adapter itself tells the list view what changed.
 */
public final class BlurCallback {
    public final ArrayList<Object> data;
    public final ArrayList<Object> dataList;
    public Object owner;

    /** {@code capacity} is the room reserved for rows before the list grows; {@code kind} only tags the owner. */
    public BlurCallback(byte kind, int capacity) {
        this.data = new ArrayList<>(capacity);
        this.dataList = this.data;
    }

    /**
     * Inserts {@code items} at {@code index}; -1, or any index past the end, appends them. Null or empty input
     * changes nothing.
     */
    public final void insertItems(int index, List<?> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (index < 0 || index > data.size()) {
            data.addAll(items);
        } else {
            data.addAll(index, items);
        }
    }
}
