package app.util;

/**
 * Check failure for the colour dispatch paths: a caller reaches fail() only when a value it needs
 * was never set.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail() {
        throw new IllegalStateException("required value not set");
    }
}
