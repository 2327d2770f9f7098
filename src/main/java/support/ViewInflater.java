package support;

/**
 * String helper of the HTML text parser.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Returns first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
