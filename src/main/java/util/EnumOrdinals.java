package util;

/**
 * Switch mapping of the corner mode used by RoundedCornersTransform: the mode number is the
 * case number.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** Returns the switch case of the given corner mode. */
    public static int ordinal(int mode) {
        return mode;
    }
}
