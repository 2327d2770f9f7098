package view;

/**
 * Small text builders of the date pickers' formatters.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** {@code builder} with {@code text} and then {@code suffix} appended, as a string. */
    public static String concat(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    /** {@code number} in decimal after {@code prefix}, e.g. (7, "0") gives "07". */
    public static String prefixNumber(int number, String prefix) {
        return prefix + number;
    }
}
