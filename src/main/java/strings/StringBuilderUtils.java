package strings;

/**
 * Finishes a StringBuilder: appends a value and a closing suffix and returns the text.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
