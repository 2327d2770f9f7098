/*
 * Compares Comparable values in natural order when order is 0 and in reverse for any other value.
 * ASCENDING and DESCENDING are the two shared instances, and reversed() returns the opposite
 * shared instance instead of wrapping this one.
 */
package app.util.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);
    public final int order;

    public NaturalOrderComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Example: ASCENDING.compare(1, 2) returns 1.compareTo(2), which is negative; DESCENDING
        // calls 2.compareTo(1), which is positive. Null arguments throw from the Intrinsics
        // checks, and arguments that are not Comparable throw ClassCastException.
        switch (this.order) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(comparable3, "a");
                Intrinsics.checkNotNullParameter(comparable4, "b");
                return comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final Comparator reversed() {
        // An instance built with order 5 sorts descending, and its reversed() returns ASCENDING.
        switch (this.order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
