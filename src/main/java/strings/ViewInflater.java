package strings;

import android.widget.TextView;

/**
 * Small text-building helpers shared by the thread list, the emoji code and the font-limited text view.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Shows title in the view and starts an empty builder for the line that goes with it. */
    public static StringBuilder createTitleBuilder(TextView view, CharSequence title) {
        view.setText(title);
        return new StringBuilder();
    }

    /** Appends count and then suffix, e.g. 12 and "人参与" give "...12人参与". */
    public static String appendSuffix(int count, StringBuilder builder, String suffix) {
        return builder.append(count).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The message followed by the number, e.g. "Unknown auto-size text type: 3". */
    public static String concat(int value, String message) {
        return message + value;
    }

    public static String formatWithPrefix(String prefix, String text) {
        return prefix + text;
    }

    public static String wrapWith(String before, String text, String after) {
        return before + text + after;
    }
}
