/*
 * Steps through ints from first toward last by step, including last, and stops once last has been
 * returned.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RangeIterator implements Iterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public RangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean more = false;
        // Direction follows the sign of step. For example, (5, 1, 1) is empty, so hasMore starts
        // false and next holds last.
        if (step > 0 ? first <= last : first >= last) {
            more = true;
        }
        this.hasMore = more;
        this.next = !more ? last : first;
    }

    public final int nextInt() {
        int value = this.next;
        // Iteration ends only on exact equality with last, so last must be first plus a whole
        // multiple of step. For example, (1, 5, 2) yields 1, 3, 5.
        if (value == this.last) {
            // A call after last has already been returned throws.
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
