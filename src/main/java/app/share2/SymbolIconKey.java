/*
 * Serves as both key and value of the icon table. Equality and hashing use only unicode and size,
 * so resId is payload, and a second put for the same pair replaces the stored entry.
 */
package app.share2;

import java.util.Objects;

public final class SymbolIconKey {
    public int resId;
    public float size;
    public int unicode;

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof SymbolIconKey) && this.unicode == ((SymbolIconKey) o).unicode && this.size == ((SymbolIconKey) o).size);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.unicode), Float.valueOf(this.size)});
    }
}
