/*
 * Integer range whose equality, hash and text form depend only on first and last. All empty ranges
 * (first > last) are treated as one value.
 */
package app.range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds. Step is never compared.
            if (!isEmpty() || !((IntRange) o).isEmpty()) {
                IntRange intRange = (IntRange) o;
                if (getFirst() != intRange.getFirst()) {
                    return false;
                }
                if (getLast() != intRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Constant -1 for every empty range keeps hashCode consistent with equals, where all
            // empty ranges match.
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
