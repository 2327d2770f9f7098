package textutil;

/** Debug-log helpers of the widgets: each writes a label and a value under a tag through TorviRiaLog, or builds the message. */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static String padNumber(int value, String padding) {
        return padding + value;
    }

    public static StringBuilder formatLog(Object value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    public static StringBuilder appendColor(int color, StringBuilder builder, String text) {
        return builder.append(Integer.toHexString(color)).append(text);
    }
}
