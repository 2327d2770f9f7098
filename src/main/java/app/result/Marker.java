/*
 * Provides two shared sentinel objects that other code compares by identity, for example to tell
 * an unset lazy value from a real one.
 */
package app.result;

public final class Marker {
    public static final Marker UNINITIALIZED;
    public static final Marker UNIT;
    public final int kind;

    public Marker(int type) {
        this.kind = type;
    }

    static {
        UNIT = new Marker(0);
        UNINITIALIZED = new Marker(1);
    }

    @Override
    public String toString() {
        // Only kind 0, the UNIT marker, prints a fixed name. Other kinds fall back to Object's
        // default text.
        switch (this.kind) {
            case 0:
                return "kotlin.Unit";
            default:
                return super.toString();
        }
    }
}
