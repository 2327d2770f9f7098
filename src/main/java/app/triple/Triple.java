/*
 * Holds two Items and an IntValue in final fields, with equality that tolerates null fields.
 */
package app.triple;

import app.items.IntValue;
import app.items.Item;

import java.util.Objects;

public final class Triple {
    public final Item first;
    public final Item second;
    public final IntValue third;

    public Triple(Item first, Item second, IntValue third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple other = (Triple) obj;
        Item ownFirst = this.first;
        Item otherFirst = other.first;
        return Objects.equals(ownFirst, otherFirst) && Objects.equals(this.second, other.second) && Objects.equals(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        // XOR of the field hashes agrees with equals, which compares the same three fields.
        // Swapping first and second yields the same hash. A triple whose first and second are
        // equal hashes to just the third's hash.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        // third prints as its int value or "null", as in "[ a , b : 5 ]".
        return "[ " + this.first + " , " + this.second + " : " + (this.third == null ? "null" : Integer.valueOf(this.third.value)) + " ]";
    }
}
