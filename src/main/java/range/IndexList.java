/*
 * Stores ints in an array that doubles when full; clear only resets the count and keeps the array
 * for reuse.
 */
package range;

import java.util.Arrays;

/** A growable list of int indices. */
public final class IndexList {
    private int[] values;
    private int size;

    public IndexList(int capacity) {
        // The floor of 4 keeps a zero capacity from doubling to zero forever.
        this.values = new int[Math.max(capacity, 4)];
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return values[index];
    }

    public int size() {
        return size;
    }

    public void clear() {
        size = 0;
    }
}
