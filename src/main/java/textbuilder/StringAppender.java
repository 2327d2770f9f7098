package textbuilder;

/**
 * Appends a value and then a separator to a log line.
 */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder append(Object value, StringBuilder builder, String separator) {
        return builder.append(value).append(separator);
    }
}
