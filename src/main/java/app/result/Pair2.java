/*
 * Holds a fixed pair of values, either of which may be null, with value-based equality, hashing
 * and printing.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        // Each side is compared with a null-aware equality, so two pairs of nulls are equal.
        return Intrinsics.areEqual(this.first, other.first) && Intrinsics.areEqual(this.second, other.second);
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        // Nulls hash as 0, and the result is 31 times the first hash plus the second. For example,
        // a null first and a second hashing to 5 gives 5.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
